/*
 * Connects Google Play Billing to native code. Product ids are registered first, then
 * `requestInfo` queries details for in-app items and subscriptions. Once both detail lists are in,
 * owned purchases are restored. Each purchase is checked through native `updateReceipt`, then
 * consumed or acknowledged, and its outcome goes back through native callbacks. `setup` must run
 * before `resume` can create a client. A single pending SKU tracks the purchase flow in progress,
 * so an update that matches none of its purchases can be reported as a cancellation.
 */
package com.brararia.google.iap;

import android.content.IntentFilter;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.brararia.sige.CommonActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Purchases implements PurchasesUpdatedListener {
  private static final Logger LOG = LoggerFactory.getLogger(Purchases.class);

  private final CommonActivity m_activity;
  /**
   * Ids added by `registerPurchase` and `registerSubscription` form the detail query lists;
   * subscriptions are also walked on every restore to report each one's state.
   */
  private final Set<String> m_purchases = new HashSet<>();
  private final Set<String> m_subscriptions = new HashSet<>();
  /**
   * Null until `onBillingSetupFinished`, and set back to null by `pause` or a service disconnect;
   * `available()` reads only this field.
   */
  private BillingClient m_billingClient = null;
  /**
   * Holds the `SkuType` strings of the detail queries that have succeeded; a size of 2 means both
   * INAPP and SUBS details are loaded.
   */
  private final Set<String> m_readyTypes = new HashSet<>();
  /**
   * Only product ids present here are treated as known; `getSku`, `purchaseSuccess`,
   * `purchaseConsume` and the failure paths all filter by this map.
   */
  private final Map<String, SkuDetails> m_skuDetails = new HashMap<>();
  /**
   * An empty string means no purchase flow is in progress; reads and writes lock on `this`.
   */
  private String m_pending_sku = "";
  /**
   * Stays false until `setup` has run on the UI thread, so `resume` does not build a client
   * earlier.
   */
  private boolean m_nativeSetupDone = false;
  private boolean m_paymentDisabled = false;

  private final static SimpleDateFormat s_dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

  public Purchases(CommonActivity activity) {
    m_activity = activity;
    s_dateFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
    LOG.debug("iap: create Purchases instance...");
  }

  private List<String> GetSkuList(Set<String> source) {
    List<String> ret = new ArrayList<>(source);
    return ret;
  }

  /**
   * True only after both detail callbacks have succeeded; if a query fails, its type is never
   * added, so `requestInfo` can query again later.
   */
  private boolean detailsLoaded() {
    synchronized (m_readyTypes) {
      return m_readyTypes.size() == 2;
    }
  }

  public boolean available() {
    return m_billingClient != null;
  }

  /**
   * Returns silently without a client; for an unknown SKU it only logs and does not call `failed`.
   * The pending SKU is set before launch so the later `onPurchasesUpdated` can match it; if launch
   * fails, it is cleared and the failure reported.
   */
  public void buy(final String aSkuId) {
    if (!available())
      return;

    final SkuDetails details;
    synchronized (m_skuDetails) {
      details = m_skuDetails.get(aSkuId);
      if (details == null) {
        LOG.error("iap: Can't find item for purchase '{}'", aSkuId);
        return;
      }
    }
    m_activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        setPendingSku(aSkuId);
        BillingResult result = m_billingClient.launchBillingFlow(m_activity, BillingFlowParams.newBuilder().setSkuDetails(details).build());
        if (result.getResponseCode() != BillingResponseCode.OK) {
          LOG.error("iap: launchBillingFlow failed: ({}), {}", result.getResponseCode(), result.getDebugMessage());
          cleanPendingSku(aSkuId);
          failed(aSkuId, result.getResponseCode(), result.getDebugMessage());
        }
      }
    });
  }

  /**
   * The broadcast receiver and client creation both happen on the UI thread; the flag is set
   * afterwards, so a `resume` posted earlier still does nothing.
   */
  public void setup() {
    m_activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        m_activity.registerReceiver(new PurchasesBroadcastReceiver(Purchases.this), new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED"));
        runSetup();
        m_nativeSetupDone = true;
      }
    });
  }

  /**
   * Returns the first product id of the purchase that has loaded details, or null; for products
   * [a, b] with only b known, it returns b.
   */
  private String getSku(Purchase aHistoryRecord) {
    for (String skuId : aHistoryRecord.getProducts()) {
      synchronized (m_skuDetails) {
        if (m_skuDetails.get(skuId) != null) {
          return skuId;
        }
      }
    }
    return null;
  }

  /**
   * Every registered subscription gets a `restoreBought` call: true when some purchase of it
   * passed `handleSubscriptionUpdate`, false otherwise, so subscriptions absent from the results
   * are reported as off.
   */
  private void handleSubscriptions(List<Purchase> purchases) {
    Set<String> processedSubs = new HashSet<>();
    for (Purchase purchase : purchases) {
      if (handleSubscriptionUpdate(purchase)) {
        String sku = getSku(purchase);
        if (sku != null) {
          processedSubs.add(sku);
        }
      }
    }

    for (String sub : m_subscriptions) {
      restoreBought(sub, processedSubs.contains(sub));
    }
  }

  private void setPendingSku(String aSku) {
    synchronized (this) {
      m_pending_sku = aSku;
    }
  }

  /**
   * Clears only when the argument matches the pending SKU; a null argument from `getSku` never
   * matches.
   */
  private boolean cleanPendingSku(String aSku) {
    synchronized (this) {
      if (m_pending_sku.equals(aSku)) {
        m_pending_sku = "";
        return true;
      }
    }
    return false;
  }

  /**
   * Copies and clears the pending SKU under the lock, then reports `USER_CANCELED` outside it;
   * does nothing when nothing was pending.
   */
  private void resetPendingSku() {
    String lastSku = null;
    synchronized (this) {
      if (!m_pending_sku.equals("")) {
        lastSku = m_pending_sku;
        m_pending_sku = "";
      }
    }
    if (lastSku != null)
      failed(lastSku, BillingResponseCode.USER_CANCELED, "User cancelled fallback");
  }

  /**
   * Every purchase is handled, but only the first one matching the pending SKU clears it. A null
   * or empty list, or one with no match, ends in `resetPendingSku`. In-app restore results also
   * come through here, so a still-pending SKU missing from them is reported as cancelled.
   */
  private void handlePurchases(List<Purchase> purchases) {
    boolean eventProcessed = false;
    if (purchases != null) {
      for (Purchase purchase : purchases) {
        handlePurchase(purchase);
        if (!eventProcessed) {
          eventProcessed = cleanPendingSku(getSku(purchase));
        }
      }
    }
    if (!eventProcessed) {
      resetPendingSku();
    }
  }

  /**
   * With `force`, the acknowledgement is sent without reporting `bought` (subscription path);
   * without it, `bought` follows a successful acknowledgement. Failures are only logged.
   */
  private void purchaseAcknowledge(final Purchase purchase, final boolean force) {
    AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
      .setPurchaseToken(purchase.getPurchaseToken())
      .build();
    m_billingClient.acknowledgePurchase(params, result1 -> {
      if (result1.getResponseCode() != BillingResponseCode.OK) {
        LOG.error("iap: Error while acknowledge: ({}) {}", result1.getResponseCode(), result1.getDebugMessage());
      } else if (!force) {
        purchaseSuccess(purchase);
      }
    });
  }

  /**
   * Reports error code -1000 once for each product id of the purchase that has loaded details.
   */
  private void verificationFailed(Purchase purchase) {
    for (String skuId : purchase.getProducts()) {
      synchronized (m_skuDetails) {
        if (m_skuDetails.get(skuId) != null) {
          failed(skuId, -1000, "Verification failed");
        }
      }
    }
  }

  private void purchaseSuccess(Purchase purchase) {
    for (String skuId : purchase.getProducts()) {
      synchronized (m_skuDetails) {
        if (m_skuDetails.get(skuId) != null) {
          bought(skuId, purchase.getPackageName(), purchase.getPurchaseToken());
        }
      }
    }
  }

  /**
   * The purchase counts as consumable if native `isConsumable` accepts any one of its product ids.
   */
  private boolean purchaseIsConsumable(Purchase purchase) {
    for (String skuId : purchase.getProducts()) {
      if (isConsumable(skuId)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Starts one consume per known product id; `bought` is called only in the callback on OK, using
   * the token that callback returns.
   */
  private void purchaseConsume(Purchase purchase) {
    for (String skuId : purchase.getProducts()) {
      synchronized (m_skuDetails) {
        if (m_skuDetails.get(skuId) != null) {
          ConsumeParams consumeParams =
              ConsumeParams.newBuilder()
                  .setPurchaseToken(purchase.getPurchaseToken())
                  .build();

          ConsumeResponseListener listener =
              (billingResult, purchaseToken) -> {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                  bought(skuId, purchase.getPackageName(), purchaseToken);
                } else
                  LOG.error("iap: Error while consuming: ({}) {}", billingResult.getResponseCode(), billingResult.getDebugMessage());
              };

          m_billingClient.consumeAsync(consumeParams, listener);
        }
      }
    }
  }

  /**
   * A subscription counts as active only if it is PURCHASED, has a valid receipt, and is either
   * auto-renewing or already acknowledged. One that is neither starts an acknowledgement and is
   * reported off on this pass.
   */
  private boolean handleSubscriptionUpdate(Purchase purchase) {
    if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
      return false;
    }
    if (invalidReceipt(purchase)) {
      verificationFailed(purchase);
      return false;
    }

    if (purchase.isAutoRenewing()) {
      return true;
    }

    if (!purchase.isAcknowledged()) {
      purchaseAcknowledge(purchase, true);
      return false;
    }
    return true;
  }

  /**
   * Order: state check, receipt check, then consume for consumables; non-renewing unacknowledged
   * items are acknowledged before `bought`; everything else gets `bought` at once.
   */
  private void handlePurchase(Purchase purchase) {
    if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
      LOG.error("iap: Skip purchase by state: ({})", purchase.getPurchaseState());
      return;
    }

    if (invalidReceipt(purchase)) {
      verificationFailed(purchase);
      return;
    }

    if (purchaseIsConsumable(purchase)) {
      purchaseConsume(purchase);
      return;
    }

    if (!purchase.isAutoRenewing() && !purchase.isAcknowledged()) {
      purchaseAcknowledge(purchase, false);
      return;
    }
    purchaseSuccess(purchase);
  }

  /**
   * On an error with a purchase list, `failed` goes out for each known product, but the pending
   * SKU stays set.
   */
  @Override
  public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
    if (billingResult.getResponseCode() == BillingResponseCode.OK) {
      handlePurchases(purchases);
    } else if (purchases == null) {
      LOG.debug("iap: No purchases in update {} ({})", billingResult.getResponseCode(), billingResult.getDebugMessage());
      resetPendingSku();
    } else {
      for (Purchase purchase : purchases) {
        for (String skuId : purchase.getProducts()) {
          synchronized (m_skuDetails) {
            if (m_skuDetails.get(skuId) != null) {
              failed(skuId, billingResult.getResponseCode(), billingResult.getDebugMessage());
            }
          }
        }
      }
    }
  }

  /**
   * Does nothing while a client exists; the new client is stored only when setup finishes, so
   * `available()` stays false until then.
   */
  private void runSetup() {
    if (m_billingClient != null) {
      LOG.debug("iap: m_billingClient in not null. Skip run setup");
      return;
    }

    final BillingClient billingClient = BillingClient.newBuilder(m_activity).enablePendingPurchases().setListener(this).build();
    billingClient.startConnection(new BillingClientStateListener() {
      @Override
      public void onBillingSetupFinished(BillingResult billingResult) {
        // Stored and reported ready without checking `billingResult`'s response code.
        m_billingClient = billingClient;
        iapReady(true);
        if (detailsLoaded()) {
          requestRestorePurchases();
        }
      }

      @Override
      public void onBillingServiceDisconnected() {
        m_billingClient = null;
      }
    });
  }

  /**
   * Each non-check item is passed to `updateInfo` and stored. The type is added under the lock, so
   * `purchasesReady` fires when the second distinct type arrives; a repeated type does not grow
   * the set. A restore is then requested.
   */
  private void detailsReady(List<SkuDetails> skuDetailsList, String skuType) {
    if (skuDetailsList != null) {
      for (SkuDetails details : skuDetailsList) {
        // A ".payment_check" item priced with ".77"/",77" marks payments as disabled
        if (details.getSku().endsWith(".payment_check")) {
          // The ".77" or ",77" must not start the price string; for "1,77", `indexOf` gives 1,
          // which sets the flag.
          if (details.getPrice().indexOf(",77") > 0 ||
              details.getPrice().indexOf(".77") > 0) {
            m_paymentDisabled = true;
          }
          continue;
        }

        updateInfo(details.getSku(), details.getTitle(), details.getDescription(), details.getPrice(), details.getPriceCurrencyCode());
        synchronized (m_skuDetails) {
          m_skuDetails.put(details.getSku(), details);
        }
      }
    }
    synchronized (m_readyTypes) {
      m_readyTypes.add(skuType);
      if (m_readyTypes.size() == 2) {
        purchasesReady(m_paymentDisabled);
      }
    }
    if (detailsLoaded()) {
      requestRestorePurchases();
    }
  }

  /**
   * Built from the registered set at query time; ids registered afterwards are not included.
   */
  private SkuDetailsParams purchasesDetailParam() {
    SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
    params.setSkusList(GetSkuList(m_purchases)).setType(BillingClient.SkuType.INAPP);
    return params.build();
  }

  private SkuDetailsParams subscriptionsDetailParam() {
    SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
    params.setSkusList(GetSkuList(m_subscriptions)).setType(BillingClient.SkuType.SUBS);
    return params.build();
  }

  /**
   * The two queries run independently; a failed one logs and leaves its type unready, so neither
   * `purchasesReady` nor a restore happens.
   */
  private void querySkuDetails() {
    m_billingClient.querySkuDetailsAsync(purchasesDetailParam(), (billingResult, skuDetailsList) -> {
      if (billingResult.getResponseCode() != BillingResponseCode.OK) {
        LOG.error("iap: querySkuDetailsAsync failed for purchases: {} ({})", billingResult.getResponseCode(), billingResult.getDebugMessage());
        return;
      }
      detailsReady(skuDetailsList, BillingClient.SkuType.INAPP);
    });

    m_billingClient.querySkuDetailsAsync(subscriptionsDetailParam(), (billingResult, skuDetailsList) -> {
      if (billingResult.getResponseCode() != BillingResponseCode.OK) {
        LOG.error("iap: querySkuDetailsAsync failed for subs: {} ({})", billingResult.getResponseCode(), billingResult.getDebugMessage());
        return;
      }
      detailsReady(skuDetailsList, BillingClient.SkuType.SUBS);
    });
  }

  /**
   * Without a client, `pause` then `resume` rebuilds it (once `setup` has run) and returns. The
   * restore then comes from `onBillingSetupFinished` if details are loaded.
   */
  public void requestRestorePurchases() {
    LOG.debug("iap: requestRestorePurchases");
    if (!available()) {
      pause();
      resume();
      return;
    }

    if (!detailsLoaded()) {
      LOG.warn("iap: Can't restore purchases when not ready...");
      return;
    }

    // The callbacks ignore `billingResult` and pass the list straight on: in-app to
    // `handlePurchases`, subscriptions to `handleSubscriptions`.
    m_billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, (billingResult, purchases) -> handlePurchases(purchases));
    m_billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, (billingResult, purchases) -> handleSubscriptions(purchases));
  }

  /**
   * Uses the same reconnect path as a restore; once both detail types are loaded, further calls
   * only log.
   */
  public void requestInfo() {
    if (!available()) {
      pause();
      resume();
      return;
    }

    if (detailsLoaded()) {
      LOG.error("iap: Details already loaded. Skip load...");
      return;
    }

    querySkuDetails();
  }

  public void registerPurchase(String id) {
    m_purchases.add(id);
  }

  public void registerSubscription(String id) {
    m_subscriptions.add(id);
  }

  /**
   * A receipt counts as valid only when native `updateReceipt` returns true for the purchase's
   * original JSON and signature.
   */
  boolean invalidReceipt(Purchase receipt) {
    return !updateReceipt(receipt.getOriginalJson(), receipt.getSignature());
  }

  /**
   * Ends the connection and drops the client; `available()` is false until `runSetup` completes
   * again.
   */
  public void pause() {
    if (m_billingClient != null) {
      m_billingClient.endConnection();
      m_billingClient = null;
    }
  }

  /**
   * Posted to the UI thread; a no-op until `setup` has finished.
   */
  public void resume() {
    m_activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (!m_nativeSetupDone)
          return;
        runSetup();
      }
    });
  }

  /**
   * Declared here and implemented in a native library; each is called from billing callbacks or
   * the public methods above.
   */
  public static native void iapReady(boolean iapReady);
  public static native void purchasesReady(boolean iapNotPossible);
  public static native void updateInfo(String sku, String title, String description, String price, String priceCc);
  public static native boolean updateReceipt(String jsonData, String signature);
  public static native void bought(String sku, String packageName, String token);
  public static native void restoreBought(String sku, boolean enabled);
  public static native boolean isConsumable(String sku);
  public static native void failed(String sku, int response, String message);
}
