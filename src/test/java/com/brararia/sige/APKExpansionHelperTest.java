/*
 * Checks how CommonActivity's expansion-file helper finds, validates and downloads the .obb files
 * in the app's obb folder, and what it reports to Engine. Engine.settings supplies the engine's
 * answers: mainVersion and patchVersion pick the file names, validateExpansionFile gives the
 * validation result and base64PublicKey gives the licensing key. A test either writes the files
 * with zip before setup, or leaves them missing so the storage permission and DownloaderService
 * come into play.
 */
package com.brararia.sige;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.util.Base64;

import com.android.server.ServiceHost;
import com.android.vending.LicensingServer;
import com.brararia.astwo.DownloaderService;
import com.brararia.engine.Engine;
import com.brararia.engine.ShadowAPKExpansionHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

@RunWith(RobolectricTestRunner.class)
public class APKExpansionHelperTest {
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * Expansion files live at Android/obb/com.brararia.astwo on external storage, and setUp creates
   * the folder.
   */
  private final File folder = new File(Environment.getExternalStorageDirectory(), "Android/obb/com.brararia.astwo");
  private DownloaderService service;

  @Before
  public void setUp() {
    Engine.reset();
    LicensingServer.install();
    // The download service instance that the download test drives with deliverStarts.
    service = ServiceHost.run(DownloaderService.class);
    folder.mkdirs();
  }

  private File zip(String name, String entry, String text) throws IOException {
    // Writes one entry of UTF-8 text into a zip in the obb folder. try-with-resources closes the
    // zip, so the file is complete before setup reads it.
    File file = new File(folder, name);
    try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
      out.putNextEntry(new ZipEntry(entry));
      out.write(text.getBytes(StandardCharsets.UTF_8));
    }
    return file;
  }

  // The start, then the engine's setup() through JNI.
  private CommonActivity setup() {
    CommonActivity activity = Robolectric.buildActivity(CommonActivity.class).setup().get();
    activity.getAPKExpansionHelper().setup();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  private static void answerPermission(CommonActivity activity, int result) {
    PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    // Answers the last permission request with the single result given, then idles so the reaction
    // runs.
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] { result });
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void deliveredFilesAreHandedToTheEngine() throws Exception {
    Engine.settings.put("mainVersion", 3);
    Engine.settings.put("patchVersion", 4);
    // Names follow main or patch, then the version, the package and .obb, so versions 3 and 4 give
    // main.3 and patch.4 here.
    zip("main.3.com.brararia.astwo.obb", "data/level.txt", "level 1");
    zip("patch.4.com.brararia.astwo.obb", "data/patch.txt", "patched");
    setup();
    List<String> calls = Engine.calls();
    // Found files end in resourceReady, and the resource then serves entries from both main and
    // patch.
    assertEquals("resourceReady", calls.get(calls.size() - 1));
    byte[] level = ShadowAPKExpansionHelper.resource.getInputStream("data/level.txt").readAllBytes();
    assertEquals("level 1", new String(level, StandardCharsets.UTF_8));
    byte[] patch = ShadowAPKExpansionHelper.resource.getInputStream("data/patch.txt").readAllBytes();
    assertEquals("patched", new String(patch, StandardCharsets.UTF_8));
  }

  @Test
  public void missingFilesDownloadEndsUnlicensed() throws Exception {
    KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
    generator.initialize(1024);
    Engine.settings.put("base64PublicKey", Base64.encodeToString(generator.generateKeyPair().getPublic().getEncoded(), Base64.NO_WRAP));
    Engine.settings.put("mainVersion", 1);
    CommonActivity activity = setup();
    // The permission is granted in the shadow app and the request answered as granted.
    // deliverStarts then runs the starts delivered to the service.
    shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    answerPermission(activity, PackageManager.PERMISSION_GRANTED);
    ServiceHost.deliverStarts(service);
    // After the first four recorded calls come the download start, the engine's salt and
    // base64PublicKey answers, and downloadStopped 15.
    assertEquals(List.of("downloadStarted", "salt", "base64PublicKey", "downloadStopped 15"),
        Engine.calls().subList(4, Engine.calls().size()));
    NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    // The download notification uses the hash of "DownloadNotification" as its id and opens
    // CommonActivity when tapped.
    PendingIntent open = shadowOf(notifications).getNotification("DownloadNotification".hashCode()).contentIntent;
    assertEquals(CommonActivity.class.getName(), shadowOf(open).getSavedIntent().getComponent().getClassName());
  }

  @Test
  public void deniedPermissionStopsTheDownload() {
    Engine.settings.put("mainVersion", 1);
    answerPermission(setup(), PackageManager.PERMISSION_DENIED);
    // Denying the permission ends with downloadStopped 100 and no download start.
    assertEquals(List.of("downloadStopped 100"), Engine.calls().subList(4, Engine.calls().size()));
  }

  @Test
  public void invalidFileIsDeletedAndDownloaded() throws Exception {
    Engine.settings.put("mainVersion", 2);
    // The engine rejects the file, so the helper deletes it and starts the download. The
    // permission was granted before setup, so no request needs answering.
    Engine.settings.put("validateExpansionFile", false);
    File main = zip("main.2.com.brararia.astwo.obb", "data/level.txt", "level 1");
    shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    setup();
    assertFalse(main.exists());
    // The validate call passes the file path, false and 1.
    assertEquals(List.of("validateExpansionFile " + main.getPath() + " false 1", "downloadStarted"),
        Engine.calls().subList(4, Engine.calls().size()));
  }
}
