package com.brararia.engine;

import com.brararia.google.common.AuthHelperFragment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The engine's side of AuthHelperFragment's native: records the sign-in result it gets. */
@Implements(AuthHelperFragment.class)
public class ShadowAuthHelperFragment {
  @Implementation
  protected static void nativeOnAuthResult(int statusCode, String authCode, String email, String idToken) {
    Engine.record("nativeOnAuthResult", statusCode, authCode, email, idToken);
  }
}
