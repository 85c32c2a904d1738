/*
 * Supplies the PayFlow for the activity scope. It takes a PaymentData from its provider and passes
 * it to the module companion's providesPayFlow. Each get() call asks the provider again and builds
 * a new result, because nothing is cached here.
 */
package com.yandex.pay.di.activity;

import com.yandex.pay.PaymentData;
import com.yandex.pay.models.presentation.common.PayFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityScopeModule_Companion_ProvidesPayFlowFactory implements Factory<PayFlow> {
  private final Provider<PaymentData> paymentDataProvider;

  public ActivityScopeModule_Companion_ProvidesPayFlowFactory(
      Provider<PaymentData> paymentDataProvider) {
    this.paymentDataProvider = paymentDataProvider;
  }

  @Override
  public PayFlow get() {
    return providesPayFlow(paymentDataProvider.get());
  }

  public static ActivityScopeModule_Companion_ProvidesPayFlowFactory create(
      Provider<PaymentData> paymentDataProvider) {
    return new ActivityScopeModule_Companion_ProvidesPayFlowFactory(paymentDataProvider);
  }

  /**
   * A null from the module method is rejected with a NullPointerException instead of being handed
   * to consumers.
   */
  public static PayFlow providesPayFlow(PaymentData paymentData) {
    return Preconditions.checkNotNullFromProvides(ActivityScopeModule.Companion.providesPayFlow(paymentData));
  }
}
