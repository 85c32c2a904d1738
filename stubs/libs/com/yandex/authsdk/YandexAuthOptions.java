package com.yandex.authsdk;

import android.content.Context;

/**
 * Replacement for Yandex AuthSDK's sign-in options (no registry serves the library): the
 * options of the app's sign-in. The stand-in sign-in needs nothing more than the app's context.
 */
public final class YandexAuthOptions {
  final Context context;

  private YandexAuthOptions(Context context) {
    this.context = context;
  }

  public static final class Builder {
    private final Context m_context;

    public Builder(Context context) {
      m_context = context;
    }

    public YandexAuthOptions build() {
      return new YandexAuthOptions(m_context);
    }
  }
}
