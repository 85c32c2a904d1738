/*
 * Checks that Robolectric's full setup sequence leaves CommonActivity in the RESUMED state.
 */
package com.brararia.sige;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonActivityTest {
  @Test
  public void startsAsTheLauncher() {
    CommonActivity activity = Robolectric.buildActivity(CommonActivity.class).setup().get();
    assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
  }
}
