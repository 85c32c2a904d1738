/*
 * Builds PaymentProcessor objects for Dagger from an auth facade and a payment result repository,
 * both reached through providers. The graph obtains this factory with create and later calls get,
 * which resolves both providers and passes the results to newInstance, the single place here that
 * calls the constructor.
 */
package com.yandex.pay.domain.transaction;

import com.yandex.pay.data.auth.AuthFacade;
import com.yandex.pay.data.payment.PaymentResultRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentProcessor_Factory implements Factory<PaymentProcessor> {
  private final Provider<AuthFacade> authFacadeProvider;

  private final Provider<PaymentResultRepository> paymentResultRepositoryProvider;

  public PaymentProcessor_Factory(Provider<AuthFacade> authFacadeProvider,
      Provider<PaymentResultRepository> paymentResultRepositoryProvider) {
    this.authFacadeProvider = authFacadeProvider;
    this.paymentResultRepositoryProvider = paymentResultRepositoryProvider;
  }

  @Override
  public PaymentProcessor get() {
    // Both providers are resolved on every call, so each get yields a new processor; the argument
    // order must match the constructor, auth facade first.
    return newInstance(authFacadeProvider.get(), paymentResultRepositoryProvider.get());
  }

  public static PaymentProcessor_Factory create(Provider<AuthFacade> authFacadeProvider,
      Provider<PaymentResultRepository> paymentResultRepositoryProvider) {
    return new PaymentProcessor_Factory(authFacadeProvider, paymentResultRepositoryProvider);
  }

  public static PaymentProcessor newInstance(AuthFacade authFacade,
      PaymentResultRepository paymentResultRepository) {
    return new PaymentProcessor(authFacade, paymentResultRepository);
  }
}
