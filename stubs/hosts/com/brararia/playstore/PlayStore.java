/*
 * Answers the billing library from two static maps: BillingService.onTransact reads each call's
 * arguments from the parcel and passes them to the synchronized helpers, which answer from the
 * fixed catalogue and from the owned map that install() clears and setBought() fills.
 * finishBuyFlow() builds the library's proxy activity and closes it with the owned purchase or a
 * cancel. A buy therefore succeeds only when a test calls install() before the library binds and
 * setBought() before finishBuyFlow().
 */
package com.brararia.playstore;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import com.android.billingclient.api.ProxyBillingActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Stand-in for the Play Store app (package com.android.vending): its in-app billing service, the
 * AIDL interface com.android.vending.billing.IInAppBillingService that the Play Billing Library
 * binds to (action com.android.vending.billing.InAppBillingService.BIND), and its purchase
 * screen. It sells from its own small catalogue and answers unpaid: nothing is owned and a buy
 * ends cancelled, unless a test's own call ({@link #setBought}) says the user has paid.
 */
public final class PlayStore {
  static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
  static final ComponentName SERVICE = new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");

  // Transaction codes of IInAppBillingService, the calls billing 5.1.0 makes.
  static final int IS_BILLING_SUPPORTED = 1;
  static final int GET_BUY_INTENT_EXTRA_PARAMS = 8;
  static final int IS_BILLING_SUPPORTED_EXTRA_PARAMS = 10;
  static final int GET_PURCHASES_EXTRA_PARAMS = 11;
  static final int CONSUME_PURCHASE_EXTRA_PARAMS = 12;
  static final int GET_SKU_DETAILS_EXTRA_PARAMS = 901;
  static final int ACKNOWLEDGE_PURCHASE_EXTRA_PARAMS = 902;

  static final int OK = 0, USER_CANCELED = 1, ITEM_UNAVAILABLE = 4, ITEM_NOT_OWNED = 8;

  /** The catalogue: product id to its details (the JSON the service sends). */
  private static final Map<String, JSONObject> s_catalogue = new LinkedHashMap<>();
  /** What the user owns: product id to the purchase (the JSON the service sends). */
  private static final Map<String, JSONObject> s_owned = new LinkedHashMap<>();
  private static int s_orders = 0;

  static {
    product("gems", "inapp", "Pile of gems", "500 gems for the shop", "$0.99", 990000, "USD");
    product("noads", "inapp", "No ads", "Turns the ads off", "$2.99", 2990000, "USD");
    product("astwo.payment_check", "inapp", "Payment check", "", "0,77 €", 770000, "EUR");
    product("vip", "subs", "VIP", "Daily bonus every month", "$4.99", 4990000, "USD");
    product("season", "subs", "Season pass", "Every event for three months", "$9.99", 9990000, "USD");
  }

  private PlayStore() {
  }

  private static void product(String id, String type, String title, String description, String price, long micros, String currency) {
    try {
      s_catalogue.put(id, new JSONObject().put("productId", id).put("type", type).put("title", title + " (Astwo)")
          .put("name", title).put("description", description).put("price", price)
          .put("price_amount_micros", micros).put("price_currency_code", currency));
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Installs the store on the device Robolectric runs: its billing service answers the
   * library's bind intent. Nothing is owned.
   */
  public static synchronized void install() {
    s_owned.clear();
    s_orders = 0;
    Application application = RuntimeEnvironment.getApplication();
    shadowOf(application.getPackageManager()).addServiceIfNotPresent(SERVICE);
    shadowOf(application.getPackageManager()).addIntentFilterForService(SERVICE, new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
    Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage(SERVICE.getPackageName()).setComponent(SERVICE);
    shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(bind, SERVICE, new BillingService());
  }

  /**
   * For tests only: the user has paid for {@code productId}, which is now owned, not yet
   * acknowledged; the store tells the app with its purchases-updated broadcast.
   */
  public static synchronized void setBought(String productId) {
    Application application = RuntimeEnvironment.getApplication();
    try {
      JSONObject product = s_catalogue.get(productId);
      s_orders++;
      s_owned.put(productId, new JSONObject().put("orderId", "GPA.0000-" + s_orders)
          .put("packageName", application.getPackageName()).put("productId", productId)
          .put("purchaseTime", 1765400000000L + s_orders).put("purchaseState", 0)
          .put("purchaseToken", "token." + productId + "." + s_orders)
          .put("acknowledged", false).put("autoRenewing", product.getString("type").equals("subs")));
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
    application.sendBroadcast(new Intent("com.android.vending.billing.PURCHASES_UPDATED").setPackage(application.getPackageName())
        .putExtra("RESPONSE_CODE", OK));
  }

  /**
   * The system and the purchase screen: opens the activity the library started for a buy
   * (ProxyBillingActivity, which starts the store's buy intent), and the screen closes with the
   * store's answer: cancelled, unless the product was set bought.
   */
  public static void finishBuyFlow() {
    Application application = RuntimeEnvironment.getApplication();
    Intent started;
    do {
      started = shadowOf(application).getNextStartedActivity();
    } while (!started.getComponent().getClassName().equals(ProxyBillingActivity.class.getName()));
    Activity proxy = Robolectric.buildActivity(ProxyBillingActivity.class, started).setup().get();
    ShadowActivity.IntentSenderRequest request = shadowOf(proxy).getLastIntentSenderRequest();
    PendingIntent buy = started.getParcelableExtra("BUY_INTENT");
    String productId = shadowOf(buy).getSavedIntent().getStringExtra("productId");
    Intent answer = new Intent();
    synchronized (PlayStore.class) {
      JSONObject purchase = s_owned.get(productId);
      if (purchase == null) {
        // No purchase screen is ever shown: the answer depends only on setBought, whereas the Play
        // Store lets the user pay on its own screen.
        answer.putExtra("RESPONSE_CODE", USER_CANCELED).putExtra("DEBUG_MESSAGE", "Not paid");
      } else {
        // The signature is a fixed string, unlike the Play Store, which signs the purchase data
        // with the developer's key.
        answer.putExtra("RESPONSE_CODE", OK).putExtra("INAPP_PURCHASE_DATA", purchase.toString())
            .putExtra("INAPP_DATA_SIGNATURE", "stand-in");
      }
      shadowOf(proxy).callOnActivityResult(request.requestCode, purchase == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, answer);
    }
  }

  static synchronized int isBillingSupported(String type) {
    return type.equals("inapp") || type.equals("subs") ? OK : ITEM_UNAVAILABLE;
  }

  static synchronized Bundle skuDetails(String type, ArrayList<String> ids) {
    ArrayList<String> details = new ArrayList<>();
    for (String id : ids) {
      JSONObject product = s_catalogue.get(id);
      if (product != null && product.optString("type").equals(type))
        details.add(product.toString());
    }
    Bundle reply = response(OK);
    reply.putStringArrayList("DETAILS_LIST", details);
    return reply;
  }

  static synchronized Bundle buyIntent(String productId, String type) {
    JSONObject product = s_catalogue.get(productId);
    if (product == null || !product.optString("type").equals(type))
      return response(ITEM_UNAVAILABLE);
    Intent screen = new Intent("com.android.vending.billing.PURCHASE").setPackage(SERVICE.getPackageName()).putExtra("productId", productId);
    Bundle reply = response(OK);
    reply.putParcelable("BUY_INTENT", PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, screen,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    return reply;
  }

  static synchronized Bundle purchases(String type) {
    ArrayList<String> ids = new ArrayList<>(), data = new ArrayList<>(), signatures = new ArrayList<>();
    for (Map.Entry<String, JSONObject> owned : s_owned.entrySet()) {
      if (s_catalogue.get(owned.getKey()).optString("type").equals(type)) {
        ids.add(owned.getKey());
        data.add(owned.getValue().toString());
        signatures.add("stand-in");
      }
    }
    Bundle reply = response(OK);
    reply.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", ids);
    reply.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
    reply.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
    return reply;
  }

  static synchronized Bundle consume(String token) {
    for (Map.Entry<String, JSONObject> owned : s_owned.entrySet()) {
      if (owned.getValue().optString("purchaseToken").equals(token)) {
        s_owned.remove(owned.getKey());
        return response(OK);
      }
    }
    return response(ITEM_NOT_OWNED);
  }

  static synchronized Bundle acknowledge(String token) {
    for (JSONObject purchase : s_owned.values()) {
      if (purchase.optString("purchaseToken").equals(token)) {
        try {
          purchase.put("acknowledged", true);
        } catch (JSONException e) {
          throw new IllegalStateException(e);
        }
        return response(OK);
      }
    }
    return response(ITEM_NOT_OWNED);
  }

  private static Bundle response(int code) {
    Bundle reply = new Bundle();
    reply.putInt("RESPONSE_CODE", code);
    return reply;
  }

  /** The service side of IInAppBillingService: reads each call's arguments from the parcel. */
  static final class BillingService extends Binder {
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
      data.enforceInterface(DESCRIPTOR);
      data.readInt(); // API version
      data.readString(); // package name
      Object answer;
      switch (code) {
        case IS_BILLING_SUPPORTED:
        case IS_BILLING_SUPPORTED_EXTRA_PARAMS:
          answer = isBillingSupported(data.readString());
          break;
        case GET_SKU_DETAILS_EXTRA_PARAMS: {
          String type = data.readString();
          answer = skuDetails(type, bundle(data).getStringArrayList("ITEM_ID_LIST"));
          break;
        }
        case GET_BUY_INTENT_EXTRA_PARAMS:
          answer = buyIntent(data.readString(), data.readString());
          break;
        case GET_PURCHASES_EXTRA_PARAMS:
          answer = purchases(data.readString());
          break;
        case CONSUME_PURCHASE_EXTRA_PARAMS:
          answer = consume(data.readString());
          break;
        case ACKNOWLEDGE_PURCHASE_EXTRA_PARAMS:
          answer = acknowledge(data.readString());
          break;
        default:
          return false;
      }
      reply.writeNoException();
      if (answer instanceof Integer) {
        reply.writeInt((Integer) answer);
      } else {
        reply.writeInt(1);
        ((Bundle) answer).writeToParcel(reply, 0);
      }
      return true;
    }

    private static Bundle bundle(Parcel data) {
      return data.readInt() == 0 ? new Bundle() : Bundle.CREATOR.createFromParcel(data);
    }
  }
}
