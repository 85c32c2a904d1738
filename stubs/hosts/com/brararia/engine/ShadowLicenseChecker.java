package com.brararia.engine;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the engine's natives of google.license.LicenseChecker: records each call in {@link Engine}. */
@Implements(className = "com.brararia.google.license.LicenseChecker")
public class ShadowLicenseChecker {
  @Implementation
  protected static void nativeApplicationError(String error) {
    Engine.record("nativeApplicationError", error);
  }

  @Implementation
  protected static void nativeLicenceAllow() {
    Engine.record("nativeLicenceAllow");
  }

  @Implementation
  protected static void nativeLicenceDisallow() {
    Engine.record("nativeLicenceDisallow");
  }
}
