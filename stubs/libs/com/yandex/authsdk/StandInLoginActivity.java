package com.yandex.authsdk;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

/**
 * Stand-in for the Yandex sign-in service (the login screen Yandex AuthSDK opens). It shows one
 * button, android.R.id.button1, that signs in the stand-in account: it answers RESULT_OK with the
 * account's token. Backing out answers RESULT_CANCELED, the activity's default result.
 */
public class StandInLoginActivity extends Activity {
  private static final Logger LOG = LoggerFactory.getLogger(StandInLoginActivity.class);

  static final String EXTRA_SCOPES = "com.yandex.authsdk.SCOPES";
  static final String EXTRA_FORCE_CONFIRM = "com.yandex.authsdk.FORCE_CONFIRM";
  static final String EXTRA_TOKEN = "com.yandex.authsdk.TOKEN";

  /** The stand-in account and its OAuth token. */
  public static final String ACCOUNT = "stand-in.user";
  public static final String TOKEN = "stand-in-oauth-token";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LOG.info("Yandex sign-in asked for scopes {} (force confirm {})",
        getIntent().getStringArrayListExtra(EXTRA_SCOPES),
        getIntent().getBooleanExtra(EXTRA_FORCE_CONFIRM, false));
    Button signIn = new Button(this);
    signIn.setId(android.R.id.button1);
    signIn.setText("Sign in as " + ACCOUNT);
    signIn.setOnClickListener(v -> {
      LOG.info("Yandex sign-in: {} signed in", ACCOUNT);
      setResult(RESULT_OK, new Intent().putExtra(EXTRA_TOKEN, TOKEN));
      finish();
    });
    setContentView(signIn);
  }
}
