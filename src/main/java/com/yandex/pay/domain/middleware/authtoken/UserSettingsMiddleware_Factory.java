/*
 * Produces UserSettingsMiddleware objects for Dagger from four providers: an AuthFacade, a
 * UserSettingsRepository, a BackendGetUserSettingsUseCase and a UserSettingsConverter. The
 * factory's only state is those providers, set once in the constructor and never changed. get()
 * resolves all four and passes them through newInstance(), the only code here that calls the
 * middleware constructor. create() is the static way to build the factory from providers.
 */
package com.yandex.pay.domain.middleware.authtoken;

import com.yandex.pay.data.auth.AuthFacade;
import com.yandex.pay.data.settings.UserSettingsRepository;
import com.yandex.pay.models.network.converters.UserSettingsConverter;
import com.yandex.pay.network.usecases.user.BackendGetUserSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSettingsMiddleware_Factory implements Factory<UserSettingsMiddleware> {
  private final Provider<AuthFacade> authFacadeProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<BackendGetUserSettingsUseCase> backendGetUserSettingsUseCaseProvider;

  /**
   * The converter is the fourth and last dependency and is supplied after the backend use case on
   * every call path.
   */
  private final Provider<UserSettingsConverter> userSettingsConverterProvider;

  public UserSettingsMiddleware_Factory(Provider<AuthFacade> authFacadeProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<BackendGetUserSettingsUseCase> backendGetUserSettingsUseCaseProvider,
      Provider<UserSettingsConverter> userSettingsConverterProvider) {
    this.authFacadeProvider = authFacadeProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.backendGetUserSettingsUseCaseProvider = backendGetUserSettingsUseCaseProvider;
    this.userSettingsConverterProvider = userSettingsConverterProvider;
  }

  @Override
  public UserSettingsMiddleware get() {
    // Each call queries the providers in field order and builds a fresh middleware. The factory
    // never keeps a built instance, so any sharing depends on how the providers themselves behave.
    return newInstance(authFacadeProvider.get(), userSettingsRepositoryProvider.get(), backendGetUserSettingsUseCaseProvider.get(), userSettingsConverterProvider.get());
  }

  public static UserSettingsMiddleware_Factory create(Provider<AuthFacade> authFacadeProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<BackendGetUserSettingsUseCase> backendGetUserSettingsUseCaseProvider,
      Provider<UserSettingsConverter> userSettingsConverterProvider) {
    return new UserSettingsMiddleware_Factory(authFacadeProvider, userSettingsRepositoryProvider, backendGetUserSettingsUseCaseProvider, userSettingsConverterProvider);
  }

  public static UserSettingsMiddleware newInstance(AuthFacade authFacade,
      UserSettingsRepository userSettingsRepository,
      BackendGetUserSettingsUseCase backendGetUserSettingsUseCase,
      UserSettingsConverter userSettingsConverter) {
    return new UserSettingsMiddleware(authFacade, userSettingsRepository, backendGetUserSettingsUseCase, userSettingsConverter);
  }
}
