/*
 * Builds AppFlagsRepository instances on top of an AppFlagsFileCache obtained from a Provider;
 * create stores the provider in a new factory, and get resolves it before calling newInstance.
 */
package com.yandex.pay.data.flags;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppFlagsRepository_Factory implements Factory<AppFlagsRepository> {
  private final Provider<AppFlagsFileCache> appFlagsFileCacheProvider;

  public AppFlagsRepository_Factory(Provider<AppFlagsFileCache> appFlagsFileCacheProvider) {
    this.appFlagsFileCacheProvider = appFlagsFileCacheProvider;
  }

  @Override
  public AppFlagsRepository get() {
    // A new repository is built on each call, and whether repositories share one cache depends on
    // how the provider is bound.
    return newInstance(appFlagsFileCacheProvider.get());
  }

  public static AppFlagsRepository_Factory create(
      Provider<AppFlagsFileCache> appFlagsFileCacheProvider) {
    return new AppFlagsRepository_Factory(appFlagsFileCacheProvider);
  }

  public static AppFlagsRepository newInstance(AppFlagsFileCache appFlagsFileCache) {
    return new AppFlagsRepository(appFlagsFileCache);
  }
}
