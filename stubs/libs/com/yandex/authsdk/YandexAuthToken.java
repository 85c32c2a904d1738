package com.yandex.authsdk;

/**
 * Replacement for Yandex AuthSDK's token (no registry serves the library): the OAuth token a
 * login returns.
 */
public final class YandexAuthToken {
  private final String m_value;

  public YandexAuthToken(String value) {
    m_value = value;
  }

  public String getValue() {
    return m_value;
  }
}
