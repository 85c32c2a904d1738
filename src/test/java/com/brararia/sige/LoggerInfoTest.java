/*
 * Checks how LoggerInfo trims the logger tag and how it maps the level that Log.isLoggable allows
 * onto its own numbers.
 */
package com.brararia.sige;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoggerInfoTest {
  @Test
  public void longTagIsCutToAndroidsLimit() {
    String tag = "brararia.game.engine.logger.tag";
    LoggerInfo.setLoggerTag(tag);
    // Android caps log tags at 23 characters. A longer tag is kept as its prefix, and a short one
    // stays unchanged.
    assertTrue(LoggerInfo.getLoggerTag().length() <= 23);
    assertTrue(tag.startsWith(LoggerInfo.getLoggerTag()));
    LoggerInfo.setLoggerTag("brararia");
    assertEquals("brararia", LoggerInfo.getLoggerTag());
  }

  @Test
  public void levelFollowsIsLoggable() {
    LoggerInfo.setLoggerTag("brararia");
    ShadowLog.setLoggable("brararia", Log.WARN);
    // The mapping pinned here: WARN gives 3, DEBUG gives 5 and ASSERT gives 1.
    assertEquals(3, LoggerInfo.logLevel());
    ShadowLog.setLoggable("brararia", Log.DEBUG);
    assertEquals(5, LoggerInfo.logLevel());
    ShadowLog.setLoggable("brararia", Log.ASSERT);
    assertEquals(1, LoggerInfo.logLevel());
  }
}
