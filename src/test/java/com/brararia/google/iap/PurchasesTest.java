/*
 * Runs the Play billing flow of CommonActivity's Purchases against PlayStore, whose owned items
 * are set with setBought. It checks the engine calls for product details, failed buys,
 * consumption, acknowledgement and restores. Engine.settings supplies the engine's answers:
 * updateReceipt decides whether receipts pass verification, and isConsumable names the products
 * that are consumed. Each test connects first, since buy and restore results only follow setup and
 * requestInfo.
 */
package com.brararia.google.iap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brararia.engine.Engine;
import com.brararia.engine.ShadowPurchases;
import com.brararia.playstore.PlayStore;
import com.brararia.sige.CommonActivity;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PurchasesTest {
  private ActivityController<CommonActivity> m_controller;
  private Purchases m_purchases;

  @Before
  public void start() {
    Engine.reset();
    PlayStore.install();
    m_controller = Robolectric.buildActivity(CommonActivity.class).setup();
    m_purchases = m_controller.get().getPurchases();
  }

  // As the engine does: register, set up, and load the details (which restores owned items).
  private void connect(String[] purchases, String... subscriptions) {
    // Ids are registered before setup. setup must report iapReady true before requestInfo runs,
    // and the test waits for purchasesReady before it asserts anything.
    for (String id : purchases)
      m_purchases.registerPurchase(id);
    for (String id : subscriptions)
      m_purchases.registerSubscription(id);
    m_purchases.setup();
    ShadowPurchases.await("iapReady true");
    m_purchases.requestInfo();
    ShadowPurchases.await("purchasesReady");
  }

  @Test
  public void detailsReachTheEngineAndAnUnpaidBuyFails() {
    connect(new String[] {"gems", "noads"}, "vip");
    List<String> calls = Engine.calls();
    // Details arrive as id, title, description, price and currency, and gems must be reported
    // exactly once.
    assertEquals(1, Collections.frequency(calls, "updateInfo gems Pile of gems (Astwo) 500 gems for the shop $0.99 USD"));
    assertTrue(calls.contains("updateInfo noads No ads (Astwo) Turns the ads off $2.99 USD"));
    assertTrue(calls.contains("updateInfo vip VIP (Astwo) Daily bonus every month $4.99 USD"));
    assertTrue(calls.contains("purchasesReady false"));
    assertTrue(calls.contains("restoreBought vip false"));

    m_purchases.buy("noads");
    // noads was never set as bought, so the buy flow ends as failed with code 1 and no bought
    // call.
    PlayStore.finishBuyFlow();
    ShadowPurchases.await("failed noads");
    assertTrue(Engine.calls().contains("failed noads 1 User cancelled fallback"));
    assertFalse(Engine.calls().toString().contains("bought noads"));
  }

  @Test
  public void ownedItemsAreConsumedOrAcknowledgedAndSubscriptionsRestored() {
    PlayStore.setBought("gems");
    PlayStore.setBought("noads");
    PlayStore.setBought("vip");
    // Without updateReceipt the receipts fail verification, as the next test shows.
    Engine.settings.put("updateReceipt", true);
    Engine.settings.put("isConsumable", Set.of("gems"));
    connect(new String[] {"gems", "noads"}, "vip", "season");
    ShadowPurchases.await("bought noads");
    ShadowPurchases.await("bought gems");
    List<String> calls = Engine.calls();
    // Each report carries the package name and the purchase token. The token numbers fit the order
    // of the setBought calls: gems 1, noads 2, vip 3 and the later gems 4.
    assertTrue(calls.contains("bought gems com.brararia.astwo token.gems.1"));
    assertTrue(calls.contains("bought noads com.brararia.astwo token.noads.2"));
    assertTrue(calls.contains("restoreBought vip true"));
    // season was never bought, so it restores false, while the owned vip restores true.
    assertTrue(calls.contains("restoreBought season false"));

    // More gems bought in the Play Store: its broadcast restores them; the first pack was consumed.
    Engine.calls.clear();
    PlayStore.setBought("gems");
    ShadowPurchases.await("bought gems");
    // The new gems token 4 shows a fresh purchase after the first pack was consumed. noads is
    // reported again with token 2 because it was only acknowledged.
    assertEquals(List.of("bought gems com.brararia.astwo token.gems.4", "bought noads com.brararia.astwo token.noads.2"),
        Engine.calls().stream().filter(call -> call.startsWith("bought")).sorted().collect(Collectors.toList()));
  }

  @Test
  public void receiptFailingVerificationIsReported() {
    PlayStore.setBought("noads");
    PlayStore.setBought("vip");
    connect(new String[] {"noads"}, "vip");
    ShadowPurchases.await("restoreBought vip");
    List<String> calls = Engine.calls();
    assertTrue(calls.contains("failed noads -1000 Verification failed"));
    assertTrue(calls.contains("failed vip -1000 Verification failed"));
    assertTrue(calls.contains("restoreBought vip false"));
    assertFalse(calls.toString().contains("bought noads"));
  }

  @Test
  public void paymentCheckPricedAt77DisablesPayments() {
    // No subscriptions are passed, so the varargs list is empty.
    connect(new String[] {"gems", "astwo.payment_check"});
    // With astwo.payment_check registered, the purchasesReady flag turns true, and that product
    // gets no updateInfo.
    assertTrue(Engine.calls().contains("purchasesReady true"));
    assertFalse(Engine.calls().toString().contains("updateInfo astwo.payment_check"));
  }

  @Test
  public void pendingProductMissingAfterReconnectIsCancelled() {
    connect(new String[] {"noads"});
    m_purchases.buy("noads");
    // The Play UI covers the game and the update is lost: the restore after resume has no noads.
    m_controller.pause().resume();
    // The lost buy is ended as a cancel with code 1, the same as an unpaid flow.
    ShadowPurchases.await("failed noads");
    assertTrue(Engine.calls().contains("failed noads 1 User cancelled fallback"));
  }
}
