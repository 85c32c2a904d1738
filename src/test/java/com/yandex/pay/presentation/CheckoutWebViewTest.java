/*
 * Each test starts a YPayBackend, initialises the SDK, builds YPayActivity from YPayContract's
 * intent for a cart with null order id and metadata, then opens StandInLoginActivity over it,
 * clicks its button1 and finishes it back into the SDK activity. The tests then use page() to wait
 * until a web view found by id has an address. They read the URL and headers from its Robolectric
 * shadow and act as the page through one end of the message channel the SDK created.
 */
package com.yandex.pay.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;
import android.webkit.WebView;

import com.android.server.ActivityHost;
import com.yandex.authsdk.StandInLoginActivity;
import com.yandex.pay.CurrencyCode;
import com.yandex.pay.Locale;
import com.yandex.pay.MerchantData;
import com.yandex.pay.MerchantId;
import com.yandex.pay.MerchantName;
import com.yandex.pay.MerchantUrl;
import com.yandex.pay.PaymentCart;
import com.yandex.pay.PaymentData;
import com.yandex.pay.Product;
import com.yandex.pay.Quantity;
import com.yandex.pay.R;
import com.yandex.pay.YPayApiEnvironment;
import com.yandex.pay.YPayConfig;
import com.yandex.pay.YPayContract;
import com.yandex.pay.YPayResult;
import com.yandex.pay.YPaySdk;
import com.yandex.pay.backend.YPayBackend;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A payment without an order id runs as the checkout web page: after the sign-in, the web screen
 * is given the checkout address the SDK builds, with the user's token; the page's messages open
 * the licence in the external link screen and end the payment.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutWebViewTest {
  private YPayBackend m_backend;
  private ActivityController<YPayActivity> m_sdk;

  @Before
  public void start() throws IOException {
    m_backend = YPayBackend.start();
    Application app = RuntimeEnvironment.getApplication();
    YPaySdk.INSTANCE.init(app, new YPayConfig(new MerchantData(new MerchantId("merchant-1"),
        new MerchantName("Brararia"), new MerchantUrl("https://brararia.com")), YPayApiEnvironment.PROD, Locale.SYSTEM));
    PaymentData data = new PaymentData(new PaymentCart(List.of(new Product("gems", null, new Quantity("1")))),
        CurrencyCode.RUB, null, null);
    // setup() takes the activity through create, start and resume before the login activity is
    // opened over it.
    m_sdk = Robolectric.buildActivity(YPayActivity.class, new YPayContract().createIntent(app, data)).setup();
    ActivityController<StandInLoginActivity> login = ActivityHost.open(m_sdk.get(), StandInLoginActivity.class);
    // The click completes the sign-in whose StandInLoginActivity.TOKEN the Authorization header is
    // later expected to carry.
    login.get().findViewById(android.R.id.button1).performClick();
    ActivityHost.finish(m_sdk.get(), login, 1000);
  }

  @After
  public void stop() throws IOException {
    m_backend.stop();
  }

  @Test
  public void signedInCheckoutLoadsTheCheckoutPage() throws JSONException {
    WebView page = page(R.id.checkout_web_view);
    // Only the scheme, authority and path of the last loaded URL are compared, leaving the query
    // for the checks below.
    Uri url = Uri.parse(shadowOf(page).getLastLoadedUrl());
    assertEquals("https://pay.yandex.ru/web/mobile/checkout", url.getScheme() + "://" + url.getAuthority() + url.getPath());
    // The __YP__ query parameter holds a JSON message: its origin must equal the backend's URL,
    // and its payload must mention the cart's product.
    JSONObject message = new JSONObject(url.getQueryParameter("__YP__"));
    assertEquals(m_backend.url(), message.getString("origin"));
    // The payload text is also the assertion's message, so a failure shows what was sent.
    assertTrue(message.getJSONObject("payload").toString(), message.getJSONObject("payload").toString().contains("gems"));
    // These are the headers passed along with the last loadUrl.
    Map<String, String> headers = shadowOf(page).getLastAdditionalHttpHeaders();
    assertEquals("OAuth " + StandInLoginActivity.TOKEN, headers.get("Authorization"));
    m_sdk.pause().stop().destroy();
  }

  @Test
  public void pageMessagesOpenTheLicenceAndEndThePayment() {
    WebView page = page(R.id.checkout_web_view);
    // the page has loaded: the SDK opens its message channel, and the page answers on its end
    shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
    // The created channel is a pair of ports; index 1 is used to post messages as the page would.
    WebMessagePort pagePort = shadowOf(page).getCreatedPorts().get(0)[1];
    String licence = m_sdk.get().getString(R.string.ypay_license_agreement_url);
    // An openExternalLink message with the licence URL is expected to load that URL into the
    // separate web_view.
    pagePort.postMessage(new WebMessage("{\"payload\":{\"type\":\"openExternalLink\",\"url\":\"" + licence + "\"}}"));
    assertEquals(licence, shadowOf(page(R.id.web_view)).getLastLoadedUrl());

    // A success for order-5 is posted before an abort, and the result checked below must still be
    // that success.
    pagePort.postMessage(new WebMessage("{\"payload\":{\"type\":\"success\",\"orderId\":\"order-5\"}}"));
    pagePort.postMessage(new WebMessage("{\"payload\":{\"type\":\"abort\",\"reason\":\"MANUAL_CLOSE\"}}"));
    // ActivityHost.pass() is repeated, at most 250 times, until the activity is finishing, since
    // the messages are not handled at once.
    for (int i = 0; i < 250 && !m_sdk.get().isFinishing(); i++)
      ActivityHost.pass();
    // The result code and Intent the activity set are read back through YPayContract.parseResult.
    YPayResult result = new YPayContract().parseResult(shadowOf(m_sdk.get()).getResultCode(), shadowOf(m_sdk.get()).getResultIntent());
    assertEquals("order-5", ((YPayResult.Success) result).getOrderId().getValue());
  }

  // the web view, once it has been given an address
  private WebView page(int id) {
    // The id selects between the checkout web view and the external-link web view.
    WebView page = (WebView) ActivityHost.view(m_sdk.get(), id, 10000);
    ActivityHost.loadedUrl(page, 20000);
    return page;
  }
}
