package com.brararia.engine;

import android.util.Log;

import com.brararia.google.iap.Purchases;
import com.brararia.playstore.PlayStore;
import com.brararia.sige.CommonActivity;
import com.brararia.sige.LoggerInfo;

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

    // Job 3: Google Play purchases, through the Play Store stand-in (unpaid: the buy fails).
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
    System.out.println("engine example: purchases " + Engine.calls());

    controller.pause().stop().destroy();
    System.out.println("engine example: engine calls " + Engine.calls());
  }
}
