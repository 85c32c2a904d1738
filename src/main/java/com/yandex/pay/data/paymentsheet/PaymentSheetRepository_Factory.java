/*
 * Builds PaymentSheetRepository objects for Dagger from providers of payment data, the
 * create-payment-sheet use case and the in-memory payment sheet cache. The providers are stored at
 * construction and read only inside get, one value each per call and in that order. newInstance
 * then calls the repository constructor.
 */
package com.yandex.pay.data.paymentsheet;

import com.yandex.pay.PaymentData;
import com.yandex.pay.domain.paymentsheet.CreatePaymentSheetUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentSheetRepository_Factory implements Factory<PaymentSheetRepository> {
  private final Provider<PaymentData> paymentDataProvider;

  private final Provider<CreatePaymentSheetUseCase> createPaymentSheetUseCaseProvider;

  /**
   * The repository receives whatever cache instance this provider returns on each get.
   */
  private final Provider<PaymentSheetMemoryCache> paymentSheetMemoryCacheProvider;

  public PaymentSheetRepository_Factory(Provider<PaymentData> paymentDataProvider,
      Provider<CreatePaymentSheetUseCase> createPaymentSheetUseCaseProvider,
      Provider<PaymentSheetMemoryCache> paymentSheetMemoryCacheProvider) {
    this.paymentDataProvider = paymentDataProvider;
    this.createPaymentSheetUseCaseProvider = createPaymentSheetUseCaseProvider;
    this.paymentSheetMemoryCacheProvider = paymentSheetMemoryCacheProvider;
  }

  @Override
  public PaymentSheetRepository get() {
    // Each call yields a new repository; whether two repositories share one cache depends on what
    // the cache provider returns.
    return newInstance(paymentDataProvider.get(), createPaymentSheetUseCaseProvider.get(), paymentSheetMemoryCacheProvider.get());
  }

  public static PaymentSheetRepository_Factory create(
      Provider<PaymentData> paymentDataProvider,
      Provider<CreatePaymentSheetUseCase> createPaymentSheetUseCaseProvider,
      Provider<PaymentSheetMemoryCache> paymentSheetMemoryCacheProvider) {
    return new PaymentSheetRepository_Factory(paymentDataProvider, createPaymentSheetUseCaseProvider, paymentSheetMemoryCacheProvider);
  }

  /**
   * Builds the repository directly without providers, for callers that already hold all three
   * dependencies.
   */
  public static PaymentSheetRepository newInstance(PaymentData paymentData,
      CreatePaymentSheetUseCase createPaymentSheetUseCase,
      PaymentSheetMemoryCache paymentSheetMemoryCache) {
    return new PaymentSheetRepository(paymentData, createPaymentSheetUseCase, paymentSheetMemoryCache);
  }
}
