/*
 * On any broadcast, and without reading the intent, asks its Purchases instance to query owned
 * in-app purchases and subscriptions again.
 */
package com.brararia.iap.gpm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PurchasesBroadcastReceiver extends BroadcastReceiver  {
  private static final Logger LOG = LoggerFactory.getLogger(Purchases.class);

  private Purchases m_purchases = null;

  PurchasesBroadcastReceiver(Purchases aPurchases) {
    m_purchases = aPurchases;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // With no instance the broadcast is only logged and otherwise dropped.
    if (m_purchases != null) {
      LOG.debug("Handle purchases updated intent");
      m_purchases.requestRestorePurchases();
    } else {
      LOG.error("Can't handle purchases updated intent");
    }
  }
}
