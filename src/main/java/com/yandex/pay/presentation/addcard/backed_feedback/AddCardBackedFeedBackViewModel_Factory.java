/*
 * Makes AddCardBackedFeedBackViewModel instances from four injected providers: store config,
 * router, card binding processor and user details use case. get() reads every provider once per
 * call and passes the values, in constructor order, to newInstance. This class does not implement
 * Dagger's Factory; AddCardBackedFeedBackViewModel_Factory_Impl reaches it through get().
 */
package com.yandex.pay.presentation.addcard.backed_feedback;

import com.yandex.pay.core.mvi.YPayStoreConfig;
import com.yandex.pay.base.architecture.navigation.Router;
import com.yandex.pay.domain.cardbinding.CardBindingProcessor;
import com.yandex.pay.domain.user.GetUserDetailsUseCase;

import javax.inject.Provider;

public final class AddCardBackedFeedBackViewModel_Factory {
  private final Provider<YPayStoreConfig> storeConfigProvider;

  private final Provider<Router> routerProvider;

  /**
   * Supplies the CardBindingProcessor, which must stay third in the argument list to match the
   * constructor.
   */
  private final Provider<CardBindingProcessor> confirm3DSProcessorProvider;

  private final Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider;

  public AddCardBackedFeedBackViewModel_Factory(Provider<YPayStoreConfig> storeConfigProvider,
      Provider<Router> routerProvider,
      Provider<CardBindingProcessor> confirm3DSProcessorProvider,
      Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.routerProvider = routerProvider;
    this.confirm3DSProcessorProvider = confirm3DSProcessorProvider;
    this.getUserDetailsUseCaseProvider = getUserDetailsUseCaseProvider;
  }

  /**
   * Takes no runtime arguments, so every view model it returns is built wholly from the providers'
   * current values.
   */
  public AddCardBackedFeedBackViewModel get() {
    return newInstance(storeConfigProvider.get(), routerProvider.get(), confirm3DSProcessorProvider.get(), getUserDetailsUseCaseProvider.get());
  }

  /**
   * Only stores the providers; none is read until get() runs.
   */
  public static AddCardBackedFeedBackViewModel_Factory create(
      Provider<YPayStoreConfig> storeConfigProvider, Provider<Router> routerProvider,
      Provider<CardBindingProcessor> confirm3DSProcessorProvider,
      Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider) {
    return new AddCardBackedFeedBackViewModel_Factory(storeConfigProvider, routerProvider, confirm3DSProcessorProvider, getUserDetailsUseCaseProvider);
  }

  /**
   * Static, so code holding ready values can build the view model without any providers.
   */
  public static AddCardBackedFeedBackViewModel newInstance(YPayStoreConfig storeConfig,
      Router router, CardBindingProcessor confirm3DSProcessor,
      GetUserDetailsUseCase getUserDetailsUseCase) {
    return new AddCardBackedFeedBackViewModel(storeConfig, router, confirm3DSProcessor, getUserDetailsUseCase);
  }
}
