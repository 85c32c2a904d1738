package com.yandex.authsdk;

import java.util.ArrayList;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Replacement for Yandex AuthSDK's entry point (no registry serves the library). The login intent
 * opens {@link StandInLoginActivity}, the stand-in for the Yandex sign-in service, and
 * {@link #extractToken} reads its answer: a token, or none when the user backed out.
 */
public final class YandexAuthSdk {
  private final YandexAuthOptions m_options;

  public YandexAuthSdk(Context context, YandexAuthOptions options) {
    m_options = options;
  }

  public Intent createLoginIntent(YandexAuthLoginOptions options) {
    return new Intent(m_options.context, StandInLoginActivity.class)
        .putStringArrayListExtra(StandInLoginActivity.EXTRA_SCOPES, new ArrayList<>(options.scopes))
        .putExtra(StandInLoginActivity.EXTRA_FORCE_CONFIRM, options.forceConfirm);
  }

  /** The token of a login that answered RESULT_OK, or null when the user backed out. */
  public YandexAuthToken extractToken(int resultCode, Intent data) throws YandexAuthException {
    if (resultCode != Activity.RESULT_OK)
      return null;
    String token = data == null ? null : data.getStringExtra(StandInLoginActivity.EXTRA_TOKEN);
    if (token == null)
      throw new YandexAuthException("the login answered without a token");
    return new YandexAuthToken(token);
  }
}
