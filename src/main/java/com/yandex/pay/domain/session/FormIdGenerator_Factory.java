/*
 * Produces FormIdGenerator objects from a SessionId provider. The session id is read only when
 * get() is called and is passed to the constructor through newInstance.
 */
package com.yandex.pay.domain.session;

import com.yandex.pay.models.domain.SessionId;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormIdGenerator_Factory implements Factory<FormIdGenerator> {
  private final Provider<SessionId> sessionIdProvider;

  public FormIdGenerator_Factory(Provider<SessionId> sessionIdProvider) {
    this.sessionIdProvider = sessionIdProvider;
  }

  @Override
  public FormIdGenerator get() {
    // Each call yields a new generator built from whatever SessionId the provider returns at that
    // moment.
    return newInstance(sessionIdProvider.get());
  }

  public static FormIdGenerator_Factory create(Provider<SessionId> sessionIdProvider) {
    return new FormIdGenerator_Factory(sessionIdProvider);
  }

  public static FormIdGenerator newInstance(SessionId sessionId) {
    return new FormIdGenerator(sessionId);
  }
}
