/*
 * Walks the screens of the Yandex Pay payment sheet inside the game and checks what each one shows
 * or sends to YPayBackend. The @Before builds one signed-in checkout: it starts the backend with
 * one product and has YandexPay.buy open YPayActivity over CommonActivity. It then approves the
 * sign-in activity and waits for the checkout button. The helpers tap, type and tapCard reach each
 * view through ActivityHost.view before acting on it. The @After closes the sheet, waits for the
 * SDK activity to finish and stops the backend.
 */
package com.brararia.google.yap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.server.ActivityHost;
import com.brararia.sige.CommonActivity;
import com.yandex.authsdk.StandInLoginActivity;
import com.yandex.pay.R;
import com.yandex.pay.backend.YPayBackend;
import com.yandex.pay.presentation.YPayActivity;
import com.yandex.pay.presentation.payment.PaymentFragment;

import java.io.IOException;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Inside the game's Yandex Pay checkout, signed in on the payment screen: the card list (picking
 * another card), the card entry (validation, binding through the backend stand-in, 3-D Secure),
 * choosing another account, the cashback info and its external link.
 */
@RunWith(RobolectricTestRunner.class)
public class YandexPayScreensTest {
  private YPayBackend m_backend;
  private CommonActivity m_activity;
  private ActivityController<YPayActivity> m_controller;
  /**
   * The SDK activity that every view lookup goes through.
   */
  private Activity m_sdk;

  @Before
  public void start() throws IOException {
    m_backend = YPayBackend.start();
    m_backend.product("gems", "Gems", "99.00");
    m_activity = Robolectric.buildActivity(CommonActivity.class).setup().get();
    YandexPay.buy("gems", "account-7");
    m_controller = ActivityHost.open(m_activity, YPayActivity.class);
    m_sdk = m_controller.get();
    ActivityController<StandInLoginActivity> login = ActivityHost.open(m_sdk, StandInLoginActivity.class);
    // button1 approves the sign-in, and the finish call then waits for the login activity to
    // close.
    login.get().findViewById(android.R.id.button1).performClick();
    ActivityHost.finish(m_sdk, login, 1000);
    // The checkout button marks the payment screen as ready for each test.
    ActivityHost.view(m_sdk, R.id.ypay_checkout_button, 10000);
  }

  @After
  public void stop() throws IOException {
    // the user closes the checkout (tapping outside its sheet)
    m_sdk.findViewById(R.id.ypay_coordinator).performClick();
    ActivityHost.finish(m_activity, m_controller, 10000);
    m_backend.stop();
  }

  @Test
  public void pickingACardInTheListMakesItThePaymentsCard() {
    // The card ending 4242 starts as the payment card, and position 1 of the list holds the one
    // ending 4444.
    assertEquals("•••• 4242", paymentCard());
    tap(R.id.ypay_card_item);
    tapCard(1);
    ActivityHost.view(m_sdk, R.id.ypay_checkout_button, 10000);
    assertEquals("•••• 4444", paymentCard());
  }

  @Test
  public void aValidNewCardIsBoundAndListed() {
    addCard("5105105105105100", "1230", "123");
    ActivityHost.view(m_sdk, R.id.ypay_checkout_button, 10000);
    assertEquals("•••• 5100", paymentCard());
    // The two cards there before plus the new one, so the binding reached the backend.
    assertEquals(3, m_backend.cards().size());
  }

  @Test
  public void cardEntryRefusesAnInvalidNumberPastExpiryAndShortCvv() {
    tap(R.id.ypay_card_item);
    tapCard(2);
    // This number differs from the one accepted below only in its last digit, and the entry
    // rejects it.
    type(R.id.ypay_pan_input_text, "4111111111111112");
    assertEquals("Invalid card number", errorLabel());
    assertFalse(m_sdk.findViewById(R.id.continue_button).isEnabled());
    type(R.id.ypay_pan_input_text, "4111111111111111");
    tap(R.id.continue_button);
    // 01/20 is refused as already past, while 12/30 is accepted.
    type(R.id.ypay_expiration_date_input_text, "0120");
    assertEquals("Invalid expiry date", errorLabel());
    type(R.id.ypay_expiration_date_input_text, "1230");
    // A two-digit CVV keeps continue disabled.
    type(R.id.ypay_cvn_input_text, "12");
    assertFalse(m_sdk.findViewById(R.id.continue_button).isEnabled());
  }

  // the card entry's error message, when it shows one
  private String errorLabel() {
    TextView label = m_sdk.findViewById(R.id.ypay_card_input_error_label);
    // isShown also needs every ancestor to be visible, so a hidden label gives null.
    return label.isShown() ? label.getText().toString() : null;
  }

  @Test
  public void aBindingThatAsksFor3dsShowsThe3dsPage() {
    addCard("4111111111111111", "1230", "123");
    // This card's binding leads to a 3-D Secure page served under the backend's url.
    String url = ActivityHost.loadedUrl(m_sdk.findViewById(R.id.ypay_webview), 10000);
    assertTrue(url, url.startsWith(m_backend.url() + "3ds/"));
  }

  private void addCard(String number, String expiry, String cvv) {
    // New-card entry opens from the list's third item. The number comes first, then expiry and CVV
    // on the next step.
    tap(R.id.ypay_card_item);
    tapCard(2);
    type(R.id.ypay_pan_input_text, number);
    tap(R.id.continue_button);
    type(R.id.ypay_expiration_date_input_text, expiry);
    type(R.id.ypay_cvn_input_text, cvv);
    tap(R.id.continue_button);
  }

  private String paymentCard() {
    return ((TextView) m_sdk.findViewById(R.id.ypay_card_item).findViewById(R.id.ypay_card_subtitle)).getText().toString();
  }

  private void tap(int id) {
    ActivityHost.view(m_sdk, id, 10000).performClick();
  }

  // taps the card list's item at position, once the list shows it
  private void tapCard(int position) {
    ViewGroup list = (ViewGroup) ActivityHost.view(m_sdk, R.id.ypay_cards_list, 10000);
    // The wait is bounded at 250 passes; after that, getChildAt gives null for a position the list
    // still lacks.
    for (int i = 0; i < 250 && list.getChildCount() <= position; i++)
      ActivityHost.pass();
    ActivityHost.tap(list.getChildAt(position));
  }

  @Test
  public void choosingAnotherAccountSignsInAgainAndReturnsToThePayment() {
    tap(R.id.ypay_avatar);
    ActivityController<StandInLoginActivity> login = ActivityHost.open(m_sdk, StandInLoginActivity.class);
    login.get().findViewById(android.R.id.button1).performClick();
    ActivityHost.finish(m_sdk, login, 1000);
    ActivityHost.view(m_sdk, R.id.ypay_checkout_button, 10000);
    // Signing in again lands back on the payment fragment in ypay_container.
    assertTrue(screen() instanceof PaymentFragment);
  }

  @Test
  public void cashbackInfoShowsTheBackendsLimitsAndOpensTheConditionsLink() throws ReflectiveOperationException {
    tap(R.id.ypay_plus_points_view);
    View progress = ActivityHost.view(m_sdk, R.id.ypay_plus_points_progress, 10000);
    // progress and maxProgress are read by reflection from the progress view, which shows 250 of
    // 3000.
    assertEquals(250, field(progress, "progress"));
    assertEquals(3000, field(progress, "maxProgress"));
    tap(R.id.ypay_cashback_loyalty_conditions_text);
    WebView page = (WebView) ActivityHost.view(m_sdk, R.id.web_view, 10000);
    assertEquals("https://yandex.ru/legal/yandexpay_points/?lang=en", ActivityHost.loadedUrl(page, 10000));
  }

  private Fragment screen() {
    return ((YPayActivity) m_sdk).getSupportFragmentManager().findFragmentById(R.id.ypay_container);
  }

  private static Object field(Object object, String name) throws ReflectiveOperationException {
    // getDeclaredField looks only at the object's own class, not at its superclasses.
    Field field = object.getClass().getDeclaredField(name);
    field.setAccessible(true);
    return field.get(object);
  }

  // types the text key by key into the field
  private void type(int id, String text) {
    EditText field = (EditText) ActivityHost.view(m_sdk, id, 10000);
    field.requestFocus();
    field.getText().clear();
    // Appending one character at a time fires the field's text listeners once per key, as typing
    // would.
    for (char key : text.toCharArray())
      field.append(String.valueOf(key));
    ActivityHost.view(m_sdk, id, 10000);
  }
}
