package com.brararia.engine;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brararia.google.iap.Purchases;

import java.util.Collections;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native engine's side of google/iap/Purchases: its natives record their calls
 * in {@link Engine}. Settings: "updateReceipt" (Boolean, the engine's receipt check; false
 * unless set) and "isConsumable" (a Set of the product ids the engine consumes).
 */
@Implements(Purchases.class)
public class ShadowPurchases {
  @Implementation
  public static void iapReady(boolean iapReady) {
    Engine.record("iapReady", iapReady);
  }

  @Implementation
  public static void purchasesReady(boolean iapNotPossible) {
    Engine.record("purchasesReady", iapNotPossible);
  }

  @Implementation
  public static void updateInfo(String sku, String title, String description, String price, String priceCc) {
    Engine.record("updateInfo", sku, title, description, price, priceCc);
  }

  @Implementation
  public static boolean updateReceipt(String jsonData, String signature) {
    Engine.record("updateReceipt", jsonData, signature);
    return Engine.setting("updateReceipt", false);
  }

  @Implementation
  public static void bought(String sku, String packageName, String token) {
    Engine.record("bought", sku, packageName, token);
  }

  @Implementation
  public static void restoreBought(String sku, boolean enabled) {
    Engine.record("restoreBought", sku, enabled);
  }

  @Implementation
  public static boolean isConsumable(String sku) {
    Engine.record("isConsumable", sku);
    Set<String> consumable = Engine.setting("isConsumable", Collections.emptySet());
    return consumable.contains(sku);
  }

  @Implementation
  public static void failed(String sku, int response, String message) {
    Engine.record("failed", sku, response, message);
  }

  /**
   * Waits, as the engine waits for its callbacks, until a call starting with {@code call} has
   * come and the billing library is quiet: it works on its own threads (PlayBillingLibrary-n),
   * which report from there or post to the main looper.
   */
  public static void await(String call) {
    boolean quiet = false;
    for (int i = 0; i < 1000; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      if (called(call) && libraryIdle()) {
        if (quiet)
          return;
        quiet = true;
      } else {
        quiet = false;
      }
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new IllegalStateException(e);
      }
    }
    throw new IllegalStateException("no engine call " + call + " in " + Engine.calls());
  }

  private static boolean called(String call) {
    for (String made : Engine.calls())
      if (made.startsWith(call))
        return true;
    return false;
  }

  private static boolean libraryIdle() {
    for (Thread thread : Thread.getAllStackTraces().keySet())
      if (thread.getName().startsWith("PlayBillingLibrary") && thread.getState() != Thread.State.WAITING)
        return false;
    return true;
  }
}
