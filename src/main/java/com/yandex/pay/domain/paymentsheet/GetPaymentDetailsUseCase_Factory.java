/*
 * Creates GetPaymentDetailsUseCase instances, the widest wiring among these factories. It takes
 * five dependencies: coroutine dispatchers, the payment sheet repository, the cashback repository,
 * a backend render use case and a backend cashback use case. The constructor stores the five
 * providers without checks. get resolves them in declaration order and passes them to newInstance,
 * which calls the use case constructor with the same order. Nothing else is held between calls, so
 * every get yields a separate use case object.
 */
package com.yandex.pay.domain.paymentsheet;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.cashback.CashbackRepository;
import com.yandex.pay.data.paymentsheet.PaymentSheetRepository;
import com.yandex.pay.network.usecases.BackendGetCashbackUseCase;
import com.yandex.pay.network.usecases.BackendRenderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentDetailsUseCase_Factory implements Factory<GetPaymentDetailsUseCase> {
  /**
   * Named coroutineDispatchersProvider, unlike the dispatchersProvider fields in sibling
   * factories, but it plays the same role of supplying dispatchers.
   */
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<PaymentSheetRepository> paymentSheetRepositoryProvider;

  private final Provider<CashbackRepository> cashbackRepositoryProvider;

  /**
   * The two backend use case providers below sit beside the two repository providers, so the built
   * use case gets both the stored repositories and the backend calls.
   */
  private final Provider<BackendRenderUseCase> backendRenderUseCaseProvider;

  private final Provider<BackendGetCashbackUseCase> backendGetCashbackUseCaseProvider;

  public GetPaymentDetailsUseCase_Factory(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<PaymentSheetRepository> paymentSheetRepositoryProvider,
      Provider<CashbackRepository> cashbackRepositoryProvider,
      Provider<BackendRenderUseCase> backendRenderUseCaseProvider,
      Provider<BackendGetCashbackUseCase> backendGetCashbackUseCaseProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.paymentSheetRepositoryProvider = paymentSheetRepositoryProvider;
    this.cashbackRepositoryProvider = cashbackRepositoryProvider;
    this.backendRenderUseCaseProvider = backendRenderUseCaseProvider;
    this.backendGetCashbackUseCaseProvider = backendGetCashbackUseCaseProvider;
  }

  @Override
  public GetPaymentDetailsUseCase get() {
    // All five providers are resolved in one expression, left to right. If any provider throws or
    // is null, no use case is built and the failure propagates to the caller.
    return newInstance(coroutineDispatchersProvider.get(), paymentSheetRepositoryProvider.get(), cashbackRepositoryProvider.get(), backendRenderUseCaseProvider.get(), backendGetCashbackUseCaseProvider.get());
  }

  public static GetPaymentDetailsUseCase_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<PaymentSheetRepository> paymentSheetRepositoryProvider,
      Provider<CashbackRepository> cashbackRepositoryProvider,
      Provider<BackendRenderUseCase> backendRenderUseCaseProvider,
      Provider<BackendGetCashbackUseCase> backendGetCashbackUseCaseProvider) {
    return new GetPaymentDetailsUseCase_Factory(coroutineDispatchersProvider, paymentSheetRepositoryProvider, cashbackRepositoryProvider, backendRenderUseCaseProvider, backendGetCashbackUseCaseProvider);
  }

  /**
   * Both repository parameters come before the two backend use cases; keep this order in step with
   * the constructor, because swapping arguments of distinct types would fail to compile, but
   * reordering in get must be matched here.
   */
  public static GetPaymentDetailsUseCase newInstance(CoroutineDispatchers coroutineDispatchers,
      PaymentSheetRepository paymentSheetRepository, CashbackRepository cashbackRepository,
      BackendRenderUseCase backendRenderUseCase,
      BackendGetCashbackUseCase backendGetCashbackUseCase) {
    return new GetPaymentDetailsUseCase(coroutineDispatchers, paymentSheetRepository, cashbackRepository, backendRenderUseCase, backendGetCashbackUseCase);
  }
}
