/*
 * Supplies GetUserDetailsUseCase instances to Dagger by pairing coroutine dispatchers with a
 * UserDetailsRepository. Both providers are held from construction, resolved only when get() runs,
 * and passed in that order to newInstance.
 */
package com.yandex.pay.domain.user;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.user.UserDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserDetailsUseCase_Factory implements Factory<GetUserDetailsUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<UserDetailsRepository> userDetailsRepositoryProvider;

  public GetUserDetailsUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserDetailsRepository> userDetailsRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.userDetailsRepositoryProvider = userDetailsRepositoryProvider;
  }

  @Override
  public GetUserDetailsUseCase get() {
    return newInstance(dispatchersProvider.get(), userDetailsRepositoryProvider.get());
  }

  public static GetUserDetailsUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserDetailsRepository> userDetailsRepositoryProvider) {
    return new GetUserDetailsUseCase_Factory(dispatchersProvider, userDetailsRepositoryProvider);
  }

  /**
   * Direct construction path with no provider involved. The argument order, dispatchers then
   * repository, must track the GetUserDetailsUseCase constructor; since the two types differ, a
   * swap is a compile error rather than a silent miswiring.
   */
  public static GetUserDetailsUseCase newInstance(CoroutineDispatchers dispatchers,
      UserDetailsRepository userDetailsRepository) {
    return new GetUserDetailsUseCase(dispatchers, userDetailsRepository);
  }
}
