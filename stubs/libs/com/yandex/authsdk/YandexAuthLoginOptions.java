package com.yandex.authsdk;

import java.util.Set;

/**
 * Replacement for Yandex AuthSDK's login options (no registry serves the library): the OAuth
 * scopes a login asks for, and whether the user must confirm again.
 */
public final class YandexAuthLoginOptions {
  final Set<String> scopes;
  final boolean forceConfirm;

  private YandexAuthLoginOptions(Set<String> scopes, boolean forceConfirm) {
    this.scopes = scopes;
    this.forceConfirm = forceConfirm;
  }

  public static final class Builder {
    private Set<String> m_scopes;
    private boolean m_forceConfirm;

    public Builder setScopes(Set<String> scopes) {
      m_scopes = scopes;
      return this;
    }

    public Builder setForceConfirm(boolean forceConfirm) {
      m_forceConfirm = forceConfirm;
      return this;
    }

    public YandexAuthLoginOptions build() {
      return new YandexAuthLoginOptions(m_scopes, m_forceConfirm);
    }
  }
}
