package com.brararia.engine;

import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import com.android.server.ServiceHost;
import com.android.vending.LicensingServer;
import com.brararia.astwo.DownloaderService;
import com.brararia.sige.CommonActivity;
import com.brararia.sige.LoggerInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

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

    // Job 6: APK expansion files. The main and patch zips are in the app's expansion folder;
    // the engine calls setup() and reads an entry of the file it is handed.
    Engine.settings.put("mainVersion", 1);
    Engine.settings.put("patchVersion", 1);
    File obb = new File(Environment.getExternalStorageDirectory(), "Android/obb/" + activity.getPackageName());
    writeZip(new File(obb, "main.1." + activity.getPackageName() + ".obb"), "data/level1.txt", "level 1");
    writeZip(new File(obb, "patch.1." + activity.getPackageName() + ".obb"), "data/fix.txt", "patched");
    ServiceHost.run(DownloaderService.class);
    activity.getAPKExpansionHelper().setup();
    shadowOf(Looper.getMainLooper()).idle();
    try (InputStream entry = ShadowAPKExpansionHelper.resource.getInputStream("data/fix.txt")) {
      System.out.println("engine example: expansion entry data/fix.txt: " + new String(entry.readAllBytes(), StandardCharsets.UTF_8));
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }

    controller.pause().stop().destroy();
    System.out.println("engine example: engine calls " + Engine.calls());
  }

  static void writeZip(File file, String entry, String text) {
    file.getParentFile().mkdirs();
    try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
      out.putNextEntry(new ZipEntry(entry));
      out.write(text.getBytes(StandardCharsets.UTF_8));
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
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
