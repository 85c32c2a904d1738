package com.yandex.pay.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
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
import com.yandex.pay.YPaySdk;
import com.yandex.pay.backend.YPayBackend;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A payment without an order id runs as the checkout web page: after the sign-in, the web screen
 * is given the checkout address the SDK builds, with the user's token.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutWebViewTest {
  @Test
  public void signedInCheckoutLoadsTheCheckoutPage() throws IOException, JSONException {
    YPayBackend backend = YPayBackend.start();
    Application app = RuntimeEnvironment.getApplication();
    YPaySdk.INSTANCE.init(app, new YPayConfig(new MerchantData(new MerchantId("merchant-1"),
        new MerchantName("Brararia"), new MerchantUrl("https://brararia.com")), YPayApiEnvironment.PROD, Locale.SYSTEM));
    PaymentData data = new PaymentData(new PaymentCart(List.of(new Product("gems", null, new Quantity("1")))),
        CurrencyCode.RUB, null, null);
    ActivityController<YPayActivity> sdk = Robolectric.buildActivity(YPayActivity.class,
        new YPayContract().createIntent(app, data)).setup();
    ActivityController<StandInLoginActivity> login = ActivityHost.open(sdk.get(), StandInLoginActivity.class);
    login.get().findViewById(android.R.id.button1).performClick();
    ActivityHost.finish(sdk.get(), login, 1000);

    WebView page = (WebView) ActivityHost.view(sdk.get(), R.id.checkout_web_view, 10000);
    // the screen renders an empty address until the SDK has built the page's
    for (int i = 0; i < 500 && (shadowOf(page).getLastLoadedUrl() == null || shadowOf(page).getLastLoadedUrl().isEmpty()); i++)
      ActivityHost.pass();
    Uri url = Uri.parse(shadowOf(page).getLastLoadedUrl());
    assertEquals("https://pay.yandex.ru/web/mobile/checkout", url.getScheme() + "://" + url.getAuthority() + url.getPath());
    JSONObject message = new JSONObject(url.getQueryParameter("__YP__"));
    assertEquals(backend.url(), message.getString("origin"));
    assertTrue(message.getJSONObject("payload").toString(), message.getJSONObject("payload").toString().contains("gems"));
    Map<String, String> headers = shadowOf(page).getLastAdditionalHttpHeaders();
    assertEquals("OAuth " + StandInLoginActivity.TOKEN, headers.get("Authorization"));
    sdk.pause().stop().destroy();
    backend.stop();
  }
}
