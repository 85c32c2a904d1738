package com.brararia.sige;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// The game's activity: the native engine runs inside it, and it creates and holds the glue's
// helpers, forwarding its lifecycle to them.
public class CommonActivity extends ComponentActivity {
  private static final Logger LOG = LoggerFactory.getLogger(CommonActivity.class);

  private APKExpansionHelper m_apkExpansionHelper = null;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LOG.debug("activity: create, log tag {}", LoggerInfo.getLoggerTag());
    m_apkExpansionHelper = new APKExpansionHelper(this);
  }

  @Override
  protected void onStart() {
    super.onStart();
    m_apkExpansionHelper.start();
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

  public APKExpansionHelper getAPKExpansionHelper() {
    return m_apkExpansionHelper;
  }
}
