/*
 * Supplies CheckoutUrlGenerationUseCase instances to Dagger from seven providers: coroutine
 * dispatchers, the API environment, an auth facade, a serializer, the session holder, the payment
 * sheet repository and a converter for the web payment sheet. The providers are captured at
 * construction, and none is read until get(). get() resolves all seven in declaration order and
 * forwards them to newInstance. The static create() and the public constructor build the same
 * factory, while newInstance skips providers entirely.
 */
package com.yandex.pay.domain.web;

import com.yandex.pay.YPayApiEnvironment;
import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.auth.AuthFacade;
import com.yandex.pay.data.paymentsheet.PaymentSheetRepository;
import com.yandex.pay.metrica.SessionHolder;
import com.yandex.pay.models.network.converters.WebPaymentSheetConverter;
import com.yandex.pay.network.serializers.Serializer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutUrlGenerationUseCase_Factory implements Factory<CheckoutUrlGenerationUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApiEnvironment> apiEnvironmentProvider;

  private final Provider<AuthFacade> authFacadeProvider;

  private final Provider<Serializer> serializerProvider;

  private final Provider<SessionHolder> sessionHolderProvider;

  private final Provider<PaymentSheetRepository> paymentSheetRepositoryProvider;

  private final Provider<WebPaymentSheetConverter> webPaymentSheetConverterProvider;

  /**
   * Stores providers only, so a null provider goes unnoticed here and surfaces on the first get().
   */
  public CheckoutUrlGenerationUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApiEnvironment> apiEnvironmentProvider,
      Provider<AuthFacade> authFacadeProvider, Provider<Serializer> serializerProvider,
      Provider<SessionHolder> sessionHolderProvider,
      Provider<PaymentSheetRepository> paymentSheetRepositoryProvider,
      Provider<WebPaymentSheetConverter> webPaymentSheetConverterProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiEnvironmentProvider = apiEnvironmentProvider;
    this.authFacadeProvider = authFacadeProvider;
    this.serializerProvider = serializerProvider;
    this.sessionHolderProvider = sessionHolderProvider;
    this.paymentSheetRepositoryProvider = paymentSheetRepositoryProvider;
    this.webPaymentSheetConverterProvider = webPaymentSheetConverterProvider;
  }

  @Override
  public CheckoutUrlGenerationUseCase get() {
    // Providers are asked left to right, dispatchers first and converter last. If one throws, the
    // later ones are never resolved and no use case is built.
    return newInstance(dispatchersProvider.get(), apiEnvironmentProvider.get(), authFacadeProvider.get(), serializerProvider.get(), sessionHolderProvider.get(), paymentSheetRepositoryProvider.get(), webPaymentSheetConverterProvider.get());
  }

  public static CheckoutUrlGenerationUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApiEnvironment> apiEnvironmentProvider,
      Provider<AuthFacade> authFacadeProvider, Provider<Serializer> serializerProvider,
      Provider<SessionHolder> sessionHolderProvider,
      Provider<PaymentSheetRepository> paymentSheetRepositoryProvider,
      Provider<WebPaymentSheetConverter> webPaymentSheetConverterProvider) {
    return new CheckoutUrlGenerationUseCase_Factory(dispatchersProvider, apiEnvironmentProvider, authFacadeProvider, serializerProvider, sessionHolderProvider, paymentSheetRepositoryProvider, webPaymentSheetConverterProvider);
  }

  /**
   * Any parameter added to the CheckoutUrlGenerationUseCase constructor must be threaded through
   * this method, get(), create(), the constructor and a new field, keeping the same position in
   * each.
   */
  public static CheckoutUrlGenerationUseCase newInstance(CoroutineDispatchers dispatchers,
      YPayApiEnvironment apiEnvironment, AuthFacade authFacade, Serializer serializer,
      SessionHolder sessionHolder, PaymentSheetRepository paymentSheetRepository,
      WebPaymentSheetConverter webPaymentSheetConverter) {
    return new CheckoutUrlGenerationUseCase(dispatchers, apiEnvironment, authFacade, serializer, sessionHolder, paymentSheetRepository, webPaymentSheetConverter);
  }
}
