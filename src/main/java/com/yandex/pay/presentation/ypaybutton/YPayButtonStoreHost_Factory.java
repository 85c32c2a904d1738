/*
 * Builds YPayButtonStoreHost objects for Dagger from seven injected dependencies. The constructor
 * (or create) only stores the providers. Each get call asks every provider for a value and hands
 * the results, in a fixed order, to newInstance, which invokes the host constructor. Between calls
 * the only state kept is the seven final provider references.
 */
package com.yandex.pay.presentation.ypaybutton;

import com.yandex.pay.YPayConfig;
import com.yandex.pay.base.architecture.mvi.components.StoreConfig;
import com.yandex.pay.domain.cards.GetDefaultCardUseCase;
import com.yandex.pay.domain.cashback.ButtonCashbackUseCase;
import com.yandex.pay.domain.user.GetUserAvatarUseCase;
import com.yandex.pay.metrica.Metrica;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Each get call returns a new YPayButtonStoreHost, because newInstance always calls the
 * constructor. Whether the dependencies inside it are shared depends on what each provider
 * returns.
 */
public final class YPayButtonStoreHost_Factory implements Factory<YPayButtonStoreHost> {
  /**
   * Supplies the CoroutineScope that is passed as the host's first constructor argument.
   */
  private final Provider<CoroutineScope> buttonScopeProvider;

  private final Provider<StoreConfig> storeConfigProvider;

  private final Provider<YPayConfig> ypayConfigProvider;

  private final Provider<Metrica> metricaProvider;

  private final Provider<ButtonCashbackUseCase> buttonCashbackUseCaseProvider;

  private final Provider<GetDefaultCardUseCase> getDefaultCardUseCaseProvider;

  private final Provider<GetUserAvatarUseCase> getUserAvatarUseCaseProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is resolved until get runs.
   */
  public YPayButtonStoreHost_Factory(Provider<CoroutineScope> buttonScopeProvider,
      Provider<StoreConfig> storeConfigProvider, Provider<YPayConfig> ypayConfigProvider,
      Provider<Metrica> metricaProvider,
      Provider<ButtonCashbackUseCase> buttonCashbackUseCaseProvider,
      Provider<GetDefaultCardUseCase> getDefaultCardUseCaseProvider,
      Provider<GetUserAvatarUseCase> getUserAvatarUseCaseProvider) {
    this.buttonScopeProvider = buttonScopeProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.ypayConfigProvider = ypayConfigProvider;
    this.metricaProvider = metricaProvider;
    this.buttonCashbackUseCaseProvider = buttonCashbackUseCaseProvider;
    this.getDefaultCardUseCaseProvider = getDefaultCardUseCaseProvider;
    this.getUserAvatarUseCaseProvider = getUserAvatarUseCaseProvider;
  }

  @Override
  public YPayButtonStoreHost get() {
    // Java evaluates the arguments left to right, so the scope provider is queried first and the
    // avatar use case provider last. If any provider throws, the host is not built.
    return newInstance(buttonScopeProvider.get(), storeConfigProvider.get(), ypayConfigProvider.get(), metricaProvider.get(), buttonCashbackUseCaseProvider.get(), getDefaultCardUseCaseProvider.get(), getUserAvatarUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns a factory wired to the same seven providers.
   */
  public static YPayButtonStoreHost_Factory create(
      Provider<CoroutineScope> buttonScopeProvider,
      Provider<StoreConfig> storeConfigProvider, Provider<YPayConfig> ypayConfigProvider,
      Provider<Metrica> metricaProvider,
      Provider<ButtonCashbackUseCase> buttonCashbackUseCaseProvider,
      Provider<GetDefaultCardUseCase> getDefaultCardUseCaseProvider,
      Provider<GetUserAvatarUseCase> getUserAvatarUseCaseProvider) {
    return new YPayButtonStoreHost_Factory(buttonScopeProvider, storeConfigProvider, ypayConfigProvider, metricaProvider, buttonCashbackUseCaseProvider, getDefaultCardUseCaseProvider, getUserAvatarUseCaseProvider);
  }

  /**
   * Lets callers that already hold the dependency values build a host directly, with no providers
   * involved.
   */
  public static YPayButtonStoreHost newInstance(CoroutineScope scope, StoreConfig storeConfig,
      YPayConfig ypayConfig, Metrica metrica, ButtonCashbackUseCase buttonCashbackUseCase,
      GetDefaultCardUseCase getDefaultCardUseCase, GetUserAvatarUseCase getUserAvatarUseCase) {
    return new YPayButtonStoreHost(scope, storeConfig, ypayConfig, metrica, buttonCashbackUseCase, getDefaultCardUseCase, getUserAvatarUseCase);
  }
}
