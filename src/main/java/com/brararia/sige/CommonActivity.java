package com.brararia.sige;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// The game's activity: the native engine runs inside it, and it creates and holds the glue's
// helpers, forwarding its lifecycle to them.
public class CommonActivity extends ComponentActivity {
  private static final Logger LOG = LoggerFactory.getLogger(CommonActivity.class);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LOG.debug("activity: create, log tag {}", LoggerInfo.getLoggerTag());
  }
}
