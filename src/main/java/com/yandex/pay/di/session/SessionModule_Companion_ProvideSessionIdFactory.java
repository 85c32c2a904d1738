/*
 * Provides the SessionId by passing a SessionIdGenerator to the session module's provideSessionId.
 * Since get calls the module on every use, whether callers share one id depends on how the binding
 * is scoped in the component, not on this class.
 */
package com.yandex.pay.di.session;

import com.yandex.pay.domain.session.SessionIdGenerator;
import com.yandex.pay.models.domain.SessionId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionModule_Companion_ProvideSessionIdFactory implements Factory<SessionId> {
  private final Provider<SessionIdGenerator> sessionIdGeneratorProvider;

  public SessionModule_Companion_ProvideSessionIdFactory(
      Provider<SessionIdGenerator> sessionIdGeneratorProvider) {
    this.sessionIdGeneratorProvider = sessionIdGeneratorProvider;
  }

  @Override
  public SessionId get() {
    // The generator is resolved only at this point, once per call.
    return provideSessionId(sessionIdGeneratorProvider.get());
  }

  public static SessionModule_Companion_ProvideSessionIdFactory create(
      Provider<SessionIdGenerator> sessionIdGeneratorProvider) {
    return new SessionModule_Companion_ProvideSessionIdFactory(sessionIdGeneratorProvider);
  }

  public static SessionId provideSessionId(SessionIdGenerator sessionIdGenerator) {
    // Throws NullPointerException if the module returns no id.
    return Preconditions.checkNotNullFromProvides(SessionModule.Companion.provideSessionId(sessionIdGenerator));
  }
}
