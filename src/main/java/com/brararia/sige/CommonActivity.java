package com.brararia.sige;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import com.brararia.ad.IronSource.IronSourceHelper;
import com.brararia.google.iap.Purchases;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// The game's activity: the native engine runs inside it, and it creates and holds the glue's
// helpers, forwarding its lifecycle to them.
public class CommonActivity extends ComponentActivity {
  private static final Logger LOG = LoggerFactory.getLogger(CommonActivity.class);
  private Purchases m_purchases;
  private IronSourceHelper m_ironSourceHelper;
  private APKExpansionHelper m_apkExpansionHelper;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LOG.debug("activity: create, log tag {}", LoggerInfo.getLoggerTag());
    m_purchases = new Purchases(this);
    m_ironSourceHelper = new IronSourceHelper(this);
    m_apkExpansionHelper = new APKExpansionHelper(this);
  }

  @Override
  protected void onStart() {
    super.onStart();
    m_apkExpansionHelper.start();
  }

  @Override
  protected void onResume() {
    super.onResume();
    m_purchases.resume();
    m_ironSourceHelper.resume();
  }

  @Override
  protected void onPause() {
    m_purchases.pause();
    m_ironSourceHelper.pause();
    super.onPause();
  }

  @Override
  protected void onStop() {
    m_apkExpansionHelper.stop();
    super.onStop();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    PermissionsHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  public Purchases getPurchases() {
    return m_purchases;
  }

  public IronSourceHelper getIronSourceHelper() {
    return m_ironSourceHelper;
  }

  public APKExpansionHelper getAPKExpansionHelper() {
    return m_apkExpansionHelper;
  }
}
