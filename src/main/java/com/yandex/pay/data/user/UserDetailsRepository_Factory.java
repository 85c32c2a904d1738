/*
 * Supplies UserDetailsRepository instances to Dagger; the factory is one shared object held in a
 * lazily loaded holder class, and get builds a new repository each time.
 */
package com.yandex.pay.data.user;

import dagger.internal.Factory;

public final class UserDetailsRepository_Factory implements Factory<UserDetailsRepository> {
  @Override
  public UserDetailsRepository get() {
    return newInstance();
  }

  public static UserDetailsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserDetailsRepository newInstance() {
    return new UserDetailsRepository();
  }

  private static final class InstanceHolder {
    private static final UserDetailsRepository_Factory INSTANCE = new UserDetailsRepository_Factory();
  }
}
