/*
 * Supplies the activity graph with the PayFlow value that is derived from the PaymentData bound on
 * the component.
 */
package com.yandex.pay.di.activity

import com.yandex.pay.PaymentData
import com.yandex.pay.models.presentation.common.PayFlow

import dagger.Module
import dagger.Provides

@Module
internal interface ActivityScopeModule {

  companion object {

    @Provides
    fun providesPayFlow(paymentData: PaymentData): PayFlow {
      // A present orderId selects CLASSIC, and a null orderId selects CHECKOUT.
      return if (paymentData.orderId != null) PayFlow.CLASSIC else PayFlow.CHECKOUT
    }
  }
}
