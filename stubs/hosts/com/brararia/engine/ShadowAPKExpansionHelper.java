package com.brararia.engine;

import com.android.vending.expansion.zipfile.ZipResourceFile;
import com.brararia.sige.APKExpansionHelper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the engine's natives of sige.APKExpansionHelper: records each call in {@link Engine}.
 * The files' versions (settings "mainVersion", "patchVersion", default 0: none) and the validation
 * ("validateExpansionFile", default true) answer from Engine's settings; {@link #resource} is the
 * file the engine was handed.
 */
@Implements(APKExpansionHelper.class)
public class ShadowAPKExpansionHelper {
  public static ZipResourceFile resource;

  @Implementation
  protected static String activityClass() {
    Engine.record("activityClass");
    return "com.brararia.sige.CommonActivity";
  }

  @Implementation
  protected static String downloadServiceClass() {
    Engine.record("downloadServiceClass");
    return "com.brararia.astwo.DownloaderService";
  }

  @Implementation
  protected static void showExplanation() {
    Engine.record("showExplanation");
  }

  @Implementation
  protected static void resourceReady(ZipResourceFile zipFile) {
    resource = zipFile;
    Engine.record("resourceReady");
  }

  @Implementation
  protected static void downloadProgress(long total, long progress) {
    Engine.record("downloadProgress", total, progress);
  }

  @Implementation
  protected static void downloadStarted() {
    Engine.record("downloadStarted");
  }

  @Implementation
  protected static void downloadStopped(int error) {
    Engine.record("downloadStopped", error);
  }

  @Implementation
  protected static int expansionFileVersion(boolean patch) {
    Engine.record("expansionFileVersion", patch);
    return Engine.setting(patch ? "patchVersion" : "mainVersion", 0);
  }

  @Implementation
  protected static boolean validateExpansionFile(String fileName, boolean patch, int validationLevel) {
    Engine.record("validateExpansionFile", fileName, patch, validationLevel);
    return Engine.setting("validateExpansionFile", true);
  }
}
