package com.brararia.engine;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.ViewGroup;

import com.android.server.ActivityHost;
import com.android.server.ServiceHost;
import com.android.vending.LicensingServer;
import com.brararia.ad.IronSource.IronSourceHelper;
import com.brararia.astwo.DownloaderService;
import com.brararia.google.common.AuthHelperFragment;
import com.brararia.google.iap.Purchases;
import com.brararia.google.yap.YandexPay;
import com.brararia.hosts.PlayServicesSignIn;
import com.brararia.playstore.PlayStore;
import com.brararia.sige.CommonActivity;
import com.brararia.sige.LoggerInfo;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.yandex.authsdk.StandInLoginActivity;
import com.yandex.pay.R;
import com.yandex.pay.backend.YPayBackend;
import com.yandex.pay.presentation.YPayActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The program's start: plays the native engine's part. It launches CommonActivity under
 * Robolectric, then calls the glue's public methods as the engine does through JNI, one job
 * after another, and prints the log and the engine calls (README: the start command).
 */
@RunWith(RobolectricTestRunner.class)
public class EngineExample {
  @Test
  public void run() throws IOException {
    ShadowLog.stream = System.out;
    // The Yandex Pay backend stand-in, which the SDK (set up in CommonActivity.onCreate) calls.
    YPayBackend ypayBackend = YPayBackend.start();
    ActivityController<CommonActivity> controller = Robolectric.buildActivity(CommonActivity.class).setup();
    CommonActivity activity = controller.get();

    // Log settings.
    LoggerInfo.setLoggerTag("brararia");
    ShadowLog.setLoggable("brararia", Log.INFO);
    System.out.println("engine example: log tag " + LoggerInfo.getLoggerTag() + ", level " + LoggerInfo.logLevel());

    // A push broadcast posts its notification.
    activity.sendBroadcast(new Intent("com.parse.push.intent.RECEIVE").setPackage(activity.getPackageName())
        .putExtra("com.parse.Data", "{\"title\":\"News\",\"message\":\"A new level is out\",\"unique_id\":8}"));
    ShadowLooper.idleMainLooper();
    for (Notification n : Shadows.shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications()) {
      System.out.println("engine example: push notification " + n.extras.getString(Notification.EXTRA_TITLE) + ": " + n.extras.getString(Notification.EXTRA_TEXT));
    }

    // ironSource ads.
    IronSourceHelper ads = activity.getIronSourceHelper();
    System.out.println("engine example: ads setup " + ads.setup("{\"app_id\": \"brararia-app\"}"));
    shadowOf(getMainLooper()).idle();
    System.out.println("engine example: ads add rewarded video " + ads.addAdvertisement("coins_video",
        "{\"revardedVideo\": true, \"currency\": \"coins\", \"ammount\": 50}"));
    System.out.println("engine example: ads add interstitial " + ads.addAdvertisement("level_end", "{\"autocache\": true}"));
    ads.cache("coins_video");
    ads.cache("level_end");
    shadowOf(getMainLooper()).idle();
    System.out.println("engine example: ads available " + ads.contentAvailable("coins_video") + " " + ads.contentAvailable("level_end"));
    ads.show("coins_video");
    shadowOf(getMainLooper()).idle();
    ads.show("level_end");
    shadowOf(getMainLooper()).idle();
    System.out.println("engine example: ads available after show " + ads.contentAvailable("coins_video") + " " + ads.contentAvailable("level_end"));
    printCalls("ads");

    // Google sign-in for Play Games; Play services' stand-in answers the sign-in screen.
    PlayServicesSignIn.install(activity);
    System.out.println("engine example: sign-in request " + AuthHelperFragment.makeRequest(activity,
        "1000-web.apps.googleusercontent.com", true, false, true, true, false, null, new String[0]));
    shadowOf(Looper.getMainLooper()).idle();
    PlayServicesSignIn.signIn(activity);
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("engine example: signed in as " + GoogleSignIn.getLastSignedInAccount(activity).getEmail());
    AuthHelperFragment.signOut();
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("engine example: signed out, last account " + GoogleSignIn.getLastSignedInAccount(activity));
    printCalls("sign-in");

    // Google Play purchases, through the Play Store stand-in (unpaid: the buy fails).
    PlayStore.install();
    Purchases purchases = activity.getPurchases();
    purchases.registerPurchase("gems");
    purchases.registerPurchase("noads");
    purchases.registerSubscription("vip");
    purchases.setup();
    ShadowPurchases.await("iapReady");
    purchases.requestInfo();
    ShadowPurchases.await("purchasesReady");
    purchases.buy("noads");
    PlayStore.finishBuyFlow();
    ShadowPurchases.await("failed noads");
    printCalls("purchases");
    // Licence check. The engine creates LicenseChecker (package-private) through JNI.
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
    printCalls("licence check");

    // APK expansion files. The main and patch zips are in the app's expansion folder;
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
    printCalls("expansion files");

    // Yandex Pay checkout. The user signs in to Yandex and pays; the backend stand-in
    // answers unpaid, so the payment fails.
    ypayBackend.product("gems", "Pile of gems", "99.00");
    YandexPay.buy("gems", "player-1");
    ActivityController<YPayActivity> ypay = ActivityHost.open(activity, YPayActivity.class);
    ActivityController<StandInLoginActivity> yandexLogin = ActivityHost.open(ypay.get(), StandInLoginActivity.class);
    yandexLogin.get().findViewById(android.R.id.button1).performClick();
    ActivityHost.finish(ypay.get(), yandexLogin, 1000);
    // the user picks the other card in the card list, then pays
    ActivityHost.view(ypay.get(), R.id.ypay_checkout_button, 10000);
    ActivityHost.view(ypay.get(), R.id.ypay_card_item, 10000).performClick();
    ViewGroup cards = (ViewGroup) ActivityHost.view(ypay.get(), R.id.ypay_cards_list, 10000);
    for (int i = 0; i < 500 && cards.getChildCount() < 2; i++)
      ActivityHost.pass();
    ActivityHost.tap(cards.getChildAt(1));
    ActivityHost.view(ypay.get(), R.id.ypay_checkout_button, 10000).performClick();
    ActivityHost.finish(activity, ypay, 20000);
    printCalls("yandex pay");
    ypayBackend.stop();

    controller.pause().stop().destroy();
    System.out.println("engine example: engine calls " + Engine.calls());
  }

  private int m_printed = 0;

  // Prints the engine calls the last job made.
  private void printCalls(String job) {
    List<String> calls = Engine.calls();
    System.out.println("engine example: " + job + " engine calls " + calls.subList(m_printed, calls.size()));
    m_printed = calls.size();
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
