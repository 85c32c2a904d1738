package com.brararia.engine;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import com.android.vending.LicensingServer;
import com.brararia.sige.CommonActivity;
import com.brararia.sige.LoggerInfo;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The program's start: plays the native engine's part. It launches CommonActivity under
 * Robolectric, then calls the glue's public methods as the engine does through JNI, one job
 * after another, and prints the log and the engine calls (README: the start command).
 */
@RunWith(RobolectricTestRunner.class)
public class EngineExample {
  @Test
  public void run() {
    ShadowLog.stream = System.out;
    ActivityController<CommonActivity> controller = Robolectric.buildActivity(CommonActivity.class).setup();
    CommonActivity activity = controller.get();

    // Job 2: log settings.
    LoggerInfo.setLoggerTag("brararia");
    ShadowLog.setLoggable("brararia", Log.INFO);
    System.out.println("engine example: log tag " + LoggerInfo.getLoggerTag() + ", level " + LoggerInfo.logLevel());

    // Job 5: licence check. The engine creates LicenseChecker (package-private) through JNI.
    LicensingServer.install();
    try {
      Constructor<?> create = Class.forName("com.brararia.google.license.LicenseChecker").getDeclaredConstructor(CommonActivity.class);
      create.setAccessible(true);
      Object checker = create.newInstance(activity);
      Method checkLicense = checker.getClass().getMethod("checkLicense", String.class);
      checkLicense.setAccessible(true);
      checkLicense.invoke(checker, publicKey());
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("engine example: licence check " + Engine.calls());

    controller.pause().stop().destroy();
    System.out.println("engine example: engine calls " + Engine.calls());
  }

  // The game's licensing public key (base64 of an X.509 RSA key).
  static String publicKey() {
    try {
      KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
      generator.initialize(1024);
      return Base64.encodeToString(generator.generateKeyPair().getPublic().getEncoded(), Base64.NO_WRAP);
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }
}
