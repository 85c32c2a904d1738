/*
 * Supplies KotlinSerializer objects to the injection graph, each get() building a new one with no
 * inputs.
 */
package com.yandex.pay.network.serializers;

import dagger.internal.Factory;

public final class KotlinSerializer_Factory implements Factory<KotlinSerializer> {
  @Override
  public KotlinSerializer get() {
    return newInstance();
  }

  public static KotlinSerializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KotlinSerializer newInstance() {
    return new KotlinSerializer();
  }

  /**
   * Holder class defers creating the shared factory until create() first touches it, and JVM class
   * initialization makes that happen once even when threads race.
   */
  private static final class InstanceHolder {
    private static final KotlinSerializer_Factory INSTANCE = new KotlinSerializer_Factory();
  }
}
