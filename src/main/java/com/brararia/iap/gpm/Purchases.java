/*
 * Connects Google Play Billing to native code through static native methods. setup checks any keys
 * in a JSON catalog, then runSetup opens a BillingClient whose connection listener stores the
 * client and reports iapReady. requestInfo queries in-app and subscription details in parallel,
 * and detailsReady caches each SkuDetails, forwards its text and price to native code and fires
 * purchasesReady once both types have answered. requestRestorePurchases and onPurchasesUpdated
 * pass each purchase through receipt validation, then consume or acknowledge it where needed and
 * report bought, failed or restoreBought. Purchases whose SKUs have no cached details are not
 * reported.
 */
package com.brararia.iap.gpm;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.brararia.sige.CommonActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Purchases implements PurchasesUpdatedListener {
  private static final Logger LOG = LoggerFactory.getLogger(Purchases.class);

  private static final SimpleDateFormat s_dateFormatter;
  static {
    s_dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    s_dateFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
  }

  /**
   * SKU ids from registerPurchase and registerSubscription. They become the lists for the detail
   * queries, and each subscription query reports restoreBought for every id in m_subscriptions.
   */
  private final Set<String> m_purchases = new HashSet<>();
  private final Set<String> m_subscriptions = new HashSet<>();

  private final CommonActivity m_activity;
  private BillingClient m_billingClient = null;

  /**
   * Holds the SkuType of each detail query that has answered OK. Because it is a set, a repeated
   * answer for one type cannot count twice, so size 2 means both INAPP and SUBS are in.
   */
  private final Set<String> m_readyTypes = new HashSet<>();
  /**
   * Details by SKU id, filled by detailsReady and guarded by its own lock. The purchase handlers
   * skip any SKU that is absent here.
   */
  private final Map<String, SkuDetails> m_skuDetails = new HashMap<>();

  public Purchases(final CommonActivity aActivity) {
    m_activity = aActivity;
    LOG.debug("create Purchases instance...");
  }

  private List<String> GetSkuList(final Set<String> aSet) {
    List<String> skuList = new ArrayList<>(aSet);
    return skuList;
  }

  /**
   * A failed detail query returns before detailsReady, which leaves its type missing and keeps
   * this false.
   */
  private boolean detailsLoaded() {
    synchronized (m_readyTypes) {
      return m_readyTypes.size() == 2;
    }
  }

  /**
   * True from onBillingSetupFinished until a disconnect or pause clears the client.
   */
  public boolean available() {
    return m_billingClient != null;
  }

  /**
   * Does nothing without a connected client or cached details for the SKU. Only a failure to
   * launch is logged here, because the outcome of the flow arrives later in onPurchasesUpdated.
   */
  public void buy(final String aSkuId) {
    if (!available()) return;

    SkuDetails skuDetails;
    synchronized (m_skuDetails) {
      skuDetails = m_skuDetails.get(aSkuId);
      if (null == skuDetails) {
        LOG.error("Can't find item for purchase '{}'", aSkuId);
        return;
      }
    }

    BillingFlowParams.Builder flowParams =
        BillingFlowParams.newBuilder().setSkuDetails(skuDetails);
    BillingResult result =
        m_billingClient.launchBillingFlow(m_activity, flowParams.build());
    if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
      LOG.error("launchBillingFlow failed: {}", result.getResponseCode());
      LOG.debug("Debug message {}", result.getDebugMessage());
    }
  }

  /**
   * Expects an object that maps each SKU to an object with an optional key, for example
   * {"a":{"key":"k"},"b":{}}. Here b is skipped because it has no key, and a is passed to checkPK.
   * A false result, a parse error or a non-object value stops setup before any client is created.
   */
  public void setup(final String aPurchases) {
    try {
      JSONObject jobj = new JSONObject(aPurchases);
      Iterator<String> iter = jobj.keys();
      while (iter.hasNext()) {
        final String sku = iter.next();

        JSONObject purchasesObj = jobj.getJSONObject(sku);
        final String key = purchasesObj.optString("key");
        if (!key.isEmpty() && !checkPK(key)) return;
      }
    } catch (JSONException ex) {
      LOG.error("JSON parse error: {}", ex.getMessage());
      return;
    }

    runSetup();
  }

  /**
   * isConsumable decides whether a bought SKU is consumed rather than acknowledged.
   */
  public static native boolean isConsumable(final String aSku);

  public static native void purchasesReady();

  public static native void updateInfo(final String aSku, final String aTitle,
                                        final String aDescription, final String aPrice, final String aPriceCurrencyCode);

  /**
   * Returns the first of the purchase's SKUs that has cached details, or null when none does.
   */
  private String getSku(Purchase aPurchase) {
    for (String id: aPurchase.getSkus()) {
      synchronized (m_skuDetails) {
        SkuDetails details = m_skuDetails.get(id);
        if (null != details) return id;
      }
    }
    return null;
  }

  /**
   * Every registered subscription is reported. Those backed by a purchase that passes
   * handleSubscriptionUpdate get true, and all others, including ones missing from the list, get
   * false.
   */
  private void handleSubscriptions(List<Purchase> aPurchases) {
    Set<String> purchased = new HashSet<>();
    for (Purchase purchase: aPurchases) {
      if (handleSubscriptionUpdate(purchase)){
        final String sku = getSku(purchase);
        if (null != sku) {
          purchased.add(sku);
        }
      }
    }

    for (String id: m_subscriptions) {
      restoreBought(id, purchased.contains(id));
    }
  }

  private void handlePurchases(List<Purchase> aPurchases) {
    for (Purchase purchase: aPurchases) handlePurchase(purchase);
  }

  /**
   * The acknowledgement runs asynchronously, and bought is reported from its callback only when it
   * returns OK.
   */
  private void purchaseAcknowledge(Purchase aPurchase) {
    AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
        .setPurchaseToken(aPurchase.getPurchaseToken()).build();

    final Purchases self = this;
    m_billingClient.acknowledgePurchase(params, new AcknowledgePurchaseResponseListener() {
      @Override
      public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
          LOG.error("Error while acknowledge: ({}) {}", billingResult.getResponseCode(), billingResult.getDebugMessage());
          return;
        }
        self.purchaseSuccess(aPurchase);
      }
    });
  }

  /**
   * Reports the fixed code -1000, not a billing response code, once for each SKU of the purchase
   * that has cached details.
   */
  private void verificationFailed(Purchase aPurchase) {
    for (String id: aPurchase.getSkus()) {
      synchronized(m_skuDetails) {
        SkuDetails details =  m_skuDetails.get(id);
        if (null != details) failed(id, -1000, "Verification failed");
      }
    }
  }

  private void purchaseSuccess(Purchase aPurchase) {
    for (String id: aPurchase.getSkus()) {
      synchronized (m_skuDetails) {
        SkuDetails details =  m_skuDetails.get(id);
        if (null != details) {
          bought(id, aPurchase.getPackageName(), aPurchase.getPurchaseToken());
        }
      }
    }
  }

  /**
   * True if native code marks any one of the purchase's SKUs as consumable.
   */
  private boolean purchaseIsConsumable(Purchase aPurchase) {
    for (String id: aPurchase.getSkus()) {
      if (isConsumable(id)) return true;
    }
    return false;
  }

  /**
   * Sends one consume request, with the same purchase token, for each SKU that has cached details.
   * bought gets the token returned in the callback, and a failed consume is only logged.
   */
  private void purchaseConsume(Purchase aPurchase) {
    for (String id: aPurchase.getSkus()) {
      synchronized(m_skuDetails) {
        SkuDetails details =  m_skuDetails.get(id);
        if (null == details) continue;

        final String sku = id;
        ConsumeParams params = ConsumeParams.newBuilder()
            .setPurchaseToken(aPurchase.getPurchaseToken()).build();
        ConsumeResponseListener listener = new ConsumeResponseListener() {
          @Override
          public void onConsumeResponse(BillingResult billingResult, String outToken) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
              bought(sku, aPurchase.getPackageName(), outToken);
            } else {
              LOG.error("Error while consuming: ({}) {}", billingResult.getResponseCode(), billingResult.getDebugMessage());
            }
          }
        };
        m_billingClient.consumeAsync(params, listener);
      }
    }
  }

  /**
   * Returns whether the subscription counts as owned now. A pending state or a failed receipt
   * gives false. An auto-renewing purchase counts without an acknowledgement check. An
   * unacknowledged one gives false while the acknowledgement starts, and its bought report comes
   * from that callback.
   */
  private boolean handleSubscriptionUpdate(Purchase aPurchase) {
    if (aPurchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) return false;
    if (invalidReceipt(aPurchase)) {
      verificationFailed(aPurchase);
      return false;
    }

    if (aPurchase.isAutoRenewing()) return true;

    if (!aPurchase.isAcknowledged()) {
      purchaseAcknowledge(aPurchase);
      return false;
    }

    return true;
  }

  /**
   * Consumables are consumed, auto-renewing purchases are reported at once, and unacknowledged
   * ones are acknowledged first. An acknowledged purchase that is neither consumable nor
   * auto-renewing gets no report.
   */
  private void handlePurchase(Purchase aPurchase) {
    if (aPurchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
      LOG.error("Skip purchase by state: ({})", aPurchase.getPurchaseState());
      return;
    }
    if (invalidReceipt(aPurchase)) {
      verificationFailed(aPurchase);
      return;
    }

    if (purchaseIsConsumable(aPurchase)) {
      purchaseConsume(aPurchase);
    } else if (aPurchase.isAutoRenewing()) {
      purchaseSuccess(aPurchase);
    } else if (!aPurchase.isAcknowledged()) {
      purchaseAcknowledge(aPurchase);
    }
  }

  @Override
  public void onPurchasesUpdated(final BillingResult aBillingResult,
                                 final List<Purchase> aPurchases) {
    // A null list is only logged, whatever the response code is.
    if (aPurchases == null) {
      LOG.debug("No purchases in update {} ({})", aBillingResult.getResponseCode(), aBillingResult.getDebugMessage());
      return;
    }

    if (aBillingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
      handlePurchases(aPurchases);
      return;
    }

    // On a non-OK code, each SKU with cached details gets failed with that code and its debug
    // message.
    for (Purchase purchase: aPurchases) {
      for (String id: purchase.getSkus()) {
        synchronized (m_skuDetails) {
          SkuDetails details = m_skuDetails.get(id);
          if (details != null) {
            failed(id, aBillingResult.getResponseCode(), aBillingResult.getDebugMessage());
          }
        }
      }
    }
  }

  public static native boolean updateReceipt(final String aReceipt, final String aSignature);

  public static native void iapReady(boolean aReady);

  public static native void bought(final String aSku, final String aPackageName, final String aToken);

  public static native void failed(final String aSku, final int aErrorCode, final String aMessage);

  public static native void restoreBought(final String aSku, final boolean aIsBought);

  private static native boolean checkPK(final String aPK);

  /**
   * Returns early if a client is already stored. The new client is stored only when
   * onBillingSetupFinished runs, so available() stays false until then.
   */
  private void runSetup() {
    if (m_billingClient != null) {
      LOG.error("m_billingClient in not null. Skip run setup");
      return;
    }

    final Purchases self = this;
    BillingClient billingClient = BillingClient.newBuilder(m_activity)
        .enablePendingPurchases().setListener(this).build();
    billingClient.startConnection(new BillingClientStateListener() {
      @Override
      public void onBillingServiceDisconnected() {
        // A lost connection clears the client, so later calls reconnect through pause and resume.
        self.m_billingClient = null;
      }

      @Override
      public void onBillingSetupFinished(BillingResult billingResult) {
        self.m_billingClient = billingClient;
        iapReady(true);
        // Covers a reconnect after details have loaded. On a first connection, the restore comes
        // from detailsReady instead.
        if (self.detailsLoaded()) self.requestRestorePurchases();
      }
    });
  }

  /**
   * Null details still mark the type as ready. purchasesReady fires on any call made while the set
   * holds both types, starting with the call that completes it.
   */
  private void detailsReady(final List<SkuDetails> aDetails, final String aType) {
    if (aDetails != null) {
      for (SkuDetails skuDetails : aDetails) {
        updateInfo(skuDetails.getSku(), skuDetails.getTitle(), skuDetails.getDescription(),
            skuDetails.getPrice(), skuDetails.getPriceCurrencyCode());
        synchronized (m_skuDetails) {
          m_skuDetails.put(skuDetails.getSku(), skuDetails);
        }
      }
    }
    synchronized (m_readyTypes){
      m_readyTypes.add(aType);
      if (m_readyTypes.size() == 2) {
        purchasesReady();
      }
    }

    // Whichever answer arrives first reaches requestRestorePurchases before detailsLoaded is true,
    // so it only logs there. The second answer starts the restore if a client is connected.
    requestRestorePurchases();
  }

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
   * Sends the INAPP and SUBS queries together, and their answers may arrive in either order.
   */
  private void querySkuDetails() {
    final Purchases self = this;
    SkuDetailsResponseListener purchasesListener = new SkuDetailsResponseListener() {
      @Override
      public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> outDetails) {
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
          LOG.error("querySkuDetailsAsync failed for purchases: {} ({})", result.getResponseCode(), result.getDebugMessage());
          return;
        }
        LOG.debug("got purchases details: {}", result.getDebugMessage());
        self.detailsReady(outDetails, BillingClient.SkuType.INAPP);
      }
    };
    m_billingClient.querySkuDetailsAsync(purchasesDetailParam(), purchasesListener);

    SkuDetailsResponseListener subListener = new SkuDetailsResponseListener() {
      @Override
      public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> outDetails) {
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
          LOG.error("querySkuDetailsAsync failed for subs: {} ({})", result.getResponseCode(), result.getDebugMessage());
          return;
        }
        self.detailsReady(outDetails, BillingClient.SkuType.SUBS);
      }
    };
    m_billingClient.querySkuDetailsAsync(subscriptionsDetailParam(), subListener);
  }

  /**
   * Without a client this only reconnects, since pause is a no-op then. The restore follows from
   * onBillingSetupFinished if details are already loaded.
   */
  public void requestRestorePurchases() {
    if (!available()) {
      pause();
      resume();
    } else if (!detailsLoaded()) {
      LOG.error("Can't restore purchases when not ready...");
    } else {
      // In-app results go through handlePurchase one at a time, while subscription results also
      // set restoreBought for every registered subscription.
      PurchasesResponseListener purchases = new PurchasesResponseListener() {
        @Override
        public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
          handlePurchases(purchases);
        }
      };
      m_billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, purchases);

      PurchasesResponseListener subscriptions = new PurchasesResponseListener() {
        @Override
        public void onQueryPurchasesResponse(BillingResult result, List<Purchase> subscriptions) {
          handleSubscriptions(subscriptions);
        }
      };
      m_billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, subscriptions);
    }
  }

  /**
   * A missing client only triggers a reconnect, and that reconnect does not query details, so
   * requestInfo has to be called again once it is ready.
   */
  public void requestInfo() {
    if (!available()) {
      pause();
      resume();
    } else if (detailsLoaded()) {
      LOG.error("iap: Details already loaded. Skip load...");
    } else {
      querySkuDetails();
    }
  }

  /**
   * Registration must come before requestInfo, because each detail query builds its list from a
   * copy of these sets.
   */
  public void registerPurchase(final String aStoreId) {
    m_purchases.add(aStoreId);
  }

  public void registerSubscription(final String aStoreId) {
    m_subscriptions.add(aStoreId);
  }

  /**
   * Passes the raw purchase JSON and signature to native updateReceipt, where a false result means
   * the receipt failed verification.
   */
  boolean invalidReceipt(Purchase aPurchase) {
    return !updateReceipt(aPurchase.getOriginalJson(), aPurchase.getSignature());
  }

  /**
   * resume rebuilds the client through runSetup, which would return early if a client were still
   * stored.
   */
  public void pause() {
    if (m_billingClient != null) {
      m_billingClient.endConnection();
      m_billingClient = null;
    }
  }

  public void resume() {
    runSetup();
  }
}
