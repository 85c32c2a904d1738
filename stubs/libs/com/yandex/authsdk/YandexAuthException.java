package com.yandex.authsdk;

/**
 * Replacement for Yandex AuthSDK's error (no registry serves the library): a login that answered
 * without a token.
 */
public class YandexAuthException extends Exception {
  public YandexAuthException(String message) {
    super(message);
  }
}
