/*
 * Builds PaymentInteractor objects for Dagger from eight providers: a payment sheet repository, a
 * default-card lookup, five network use cases (backend render, order creation, transaction start,
 * transaction check and card settings) and merchant data. The providers are stored once at
 * construction and read only inside get(). get() resolves all eight and passes them to
 * newInstance, so every get() call asks each provider again. create() and the public constructor
 * are equivalent entry points. newInstance lets callers supply ready objects without any provider.
 */
package com.yandex.pay.domain.transaction;

import com.yandex.pay.MerchantData;
import com.yandex.pay.data.paymentsheet.PaymentSheetRepository;
import com.yandex.pay.domain.cards.GetCurrentDefaultCardUseCase;
import com.yandex.pay.network.usecases.BackendRenderUseCase;
import com.yandex.pay.network.usecases.CheckTrxUseCase;
import com.yandex.pay.network.usecases.CreateOrderUseCase;
import com.yandex.pay.network.usecases.SetCardSettingsUseCase;
import com.yandex.pay.network.usecases.StartTrxUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentInteractor_Factory implements Factory<PaymentInteractor> {
  /**
   * Providers are kept instead of resolved values, so nothing is fetched when the factory is built
   * and resolution waits until get() runs.
   */
  private final Provider<PaymentSheetRepository> paymentSheetRepositoryProvider;

  private final Provider<GetCurrentDefaultCardUseCase> currentDefaultCardUseCaseProvider;

  private final Provider<BackendRenderUseCase> backendRenderUseCaseProvider;

  private final Provider<CreateOrderUseCase> createOrderUseCaseProvider;

  private final Provider<StartTrxUseCase> startTrxUseCaseProvider;

  private final Provider<CheckTrxUseCase> checkTrxUseCaseProvider;

  private final Provider<SetCardSettingsUseCase> setCardSettingsUseCaseProvider;

  private final Provider<MerchantData> merchantDataProvider;

  public PaymentInteractor_Factory(
      Provider<PaymentSheetRepository> paymentSheetRepositoryProvider,
      Provider<GetCurrentDefaultCardUseCase> currentDefaultCardUseCaseProvider,
      Provider<BackendRenderUseCase> backendRenderUseCaseProvider,
      Provider<CreateOrderUseCase> createOrderUseCaseProvider,
      Provider<StartTrxUseCase> startTrxUseCaseProvider,
      Provider<CheckTrxUseCase> checkTrxUseCaseProvider,
      Provider<SetCardSettingsUseCase> setCardSettingsUseCaseProvider,
      Provider<MerchantData> merchantDataProvider) {
    this.paymentSheetRepositoryProvider = paymentSheetRepositoryProvider;
    this.currentDefaultCardUseCaseProvider = currentDefaultCardUseCaseProvider;
    this.backendRenderUseCaseProvider = backendRenderUseCaseProvider;
    this.createOrderUseCaseProvider = createOrderUseCaseProvider;
    this.startTrxUseCaseProvider = startTrxUseCaseProvider;
    this.checkTrxUseCaseProvider = checkTrxUseCaseProvider;
    this.setCardSettingsUseCaseProvider = setCardSettingsUseCaseProvider;
    this.merchantDataProvider = merchantDataProvider;
  }

  @Override
  public PaymentInteractor get() {
    // Java evaluates the arguments left to right, so providers are asked in this order, which
    // matches the PaymentInteractor constructor's parameter list. If one provider throws, the ones
    // after it are never asked and no interactor is built.
    return newInstance(paymentSheetRepositoryProvider.get(), currentDefaultCardUseCaseProvider.get(), backendRenderUseCaseProvider.get(), createOrderUseCaseProvider.get(), startTrxUseCaseProvider.get(), checkTrxUseCaseProvider.get(), setCardSettingsUseCaseProvider.get(), merchantDataProvider.get());
  }

  /**
   * Static entry point used in place of the constructor. It does no checks, so a null provider is
   * stored as given and only fails with a NullPointerException when get() calls it.
   */
  public static PaymentInteractor_Factory create(
      Provider<PaymentSheetRepository> paymentSheetRepositoryProvider,
      Provider<GetCurrentDefaultCardUseCase> currentDefaultCardUseCaseProvider,
      Provider<BackendRenderUseCase> backendRenderUseCaseProvider,
      Provider<CreateOrderUseCase> createOrderUseCaseProvider,
      Provider<StartTrxUseCase> startTrxUseCaseProvider,
      Provider<CheckTrxUseCase> checkTrxUseCaseProvider,
      Provider<SetCardSettingsUseCase> setCardSettingsUseCaseProvider,
      Provider<MerchantData> merchantDataProvider) {
    return new PaymentInteractor_Factory(paymentSheetRepositoryProvider, currentDefaultCardUseCaseProvider, backendRenderUseCaseProvider, createOrderUseCaseProvider, startTrxUseCaseProvider, checkTrxUseCaseProvider, setCardSettingsUseCaseProvider, merchantDataProvider);
  }

  /**
   * Builds a PaymentInteractor directly from resolved objects, and get() funnels through here. Any
   * change to the PaymentInteractor constructor needs matching changes here, in get(), in
   * create(), in the constructor above and in the fields. Because the eight parameter types all
   * differ, a swapped argument fails to compile rather than wiring the wrong object.
   */
  public static PaymentInteractor newInstance(
      PaymentSheetRepository paymentSheetRepository,
      GetCurrentDefaultCardUseCase currentDefaultCardUseCase,
      BackendRenderUseCase backendRenderUseCase, CreateOrderUseCase createOrderUseCase,
      StartTrxUseCase startTrxUseCase, CheckTrxUseCase checkTrxUseCase,
      SetCardSettingsUseCase setCardSettingsUseCase, MerchantData merchantData) {
    return new PaymentInteractor(paymentSheetRepository, currentDefaultCardUseCase, backendRenderUseCase, createOrderUseCase, startTrxUseCase, checkTrxUseCase, setCardSettingsUseCase, merchantData);
  }
}
