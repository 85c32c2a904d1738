package com.brararia.google.yap;

import static org.junit.Assert.assertEquals;

import com.android.server.ActivityHost;
import com.brararia.engine.Engine;
import com.brararia.sige.CommonActivity;
import com.yandex.authsdk.StandInLoginActivity;
import com.yandex.pay.R;
import com.yandex.pay.backend.YPayBackend;
import com.yandex.pay.presentation.YPayActivity;

import java.io.IOException;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The Yandex Pay checkout from the game: the engine's YandexPay.buy opens the SDK from
 * CommonActivity, the user signs in on the Yandex sign-in stand-in and pays against the backend
 * stand-in, and the result reaches the engine through Purchases' natives.
 */
@RunWith(RobolectricTestRunner.class)
public class YandexPayTest {
  /**
   * Started fresh per test and stopped in stop(), so a product or paid mark never carries over
   * between tests.
   */
  private YPayBackend m_backend;
  private CommonActivity m_activity;

  @Before
  public void start() throws IOException {
    // Reset before the activity starts, so the assertions on Engine.calls() see only this test's
    // calls.
    Engine.reset();
    m_backend = YPayBackend.start();
    m_backend.product("gems", "Gems", "99.00");
    m_activity = Robolectric.buildActivity(CommonActivity.class).setup().get();
  }

  @After
  public void stop() throws IOException {
    m_backend.stop();
  }

  @Test
  public void unpaidCheckoutFails() {
    checkout("gems");
    // Without markPaid the order is unpaid on the backend, so the purchase reaches the engine as
    // failed. Expected strings are compared whole, trailing spaces included.
    assertEquals(List.of("failed gems 100 "), Engine.calls());
  }

  @Test
  public void checkoutPaidOnTheBackendIsBought() {
    m_backend.markPaid("gems");
    checkout("gems");
    assertEquals(List.of("bought gems  "), Engine.calls());
  }

  @Test
  public void secondBuyWhilePendingFailsAndBackingOutOfSignInCancels() {
    YandexPay.buy("gems", "account-7");
    ActivityController<YPayActivity> sdk = ActivityHost.open(m_activity, YPayActivity.class);
    // This buy comes while the first one's payment screen is open. Its failure is recorded before
    // the first purchase ends.
    YandexPay.buy("coins", "account-7");
    ActivityController<StandInLoginActivity> login = ActivityHost.open(sdk.get(), StandInLoginActivity.class);
    // Backing out of sign-in ends the pending "gems" purchase as failed, with a different code
    // than an unpaid checkout.
    login.get().onBackPressed();
    ActivityHost.finish(sdk.get(), login, 1000);
    ActivityHost.finish(m_activity, sdk, 20000);
    assertEquals(List.of("failed coins 101 ", "failed gems 1 "), Engine.calls());
  }

  // The engine buys; the user signs in and pays on the payment screen once it shows the order.
  private void checkout(String productId) {
    YandexPay.buy(productId, "account-7");
    ActivityController<YPayActivity> sdk = ActivityHost.open(m_activity, YPayActivity.class);
    ActivityController<StandInLoginActivity> login = ActivityHost.open(sdk.get(), StandInLoginActivity.class);
    // button1 accepts the sign-in, and the result goes back to the payment screen.
    login.get().findViewById(android.R.id.button1).performClick();
    ActivityHost.finish(sdk.get(), login, 1000);
    ActivityHost.view(sdk.get(), R.id.ypay_checkout_button, 10000).performClick();
    ActivityHost.finish(m_activity, sdk, 20000);
  }
}
