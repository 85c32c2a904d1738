/*
 * Builds UserAvatarLoader objects for Dagger from a provider of an Android Context and a provider
 * of coroutine dispatchers. get reads one value from each provider and passes both to newInstance,
 * which calls the loader constructor, so each call yields a new loader.
 */
package com.yandex.pay.data.user;

import android.content.Context;

import com.yandex.pay.core.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAvatarLoader_Factory implements Factory<UserAvatarLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public UserAvatarLoader_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UserAvatarLoader get() {
    // The Context is read before the dispatchers on every call.
    return newInstance(contextProvider.get(), dispatchersProvider.get());
  }

  public static UserAvatarLoader_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new UserAvatarLoader_Factory(contextProvider, dispatchersProvider);
  }

  public static UserAvatarLoader newInstance(Context context, CoroutineDispatchers dispatchers) {
    return new UserAvatarLoader(context, dispatchers);
  }
}
