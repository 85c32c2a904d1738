/*
 * Supplies BoltTypeHolder instances with no dependencies: every get() goes through newInstance and
 * builds a new object. create() reuses a single factory held in InstanceHolder.
 */
package com.yandex.pay.metrica;

import dagger.internal.Factory;

public final class BoltTypeHolder_Factory implements Factory<BoltTypeHolder> {
  @Override
  public BoltTypeHolder get() {
    return newInstance();
  }

  public static BoltTypeHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BoltTypeHolder newInstance() {
    return new BoltTypeHolder();
  }

  private static final class InstanceHolder {
    private static final BoltTypeHolder_Factory INSTANCE = new BoltTypeHolder_Factory();
  }
}
