/*
 * Builds OrderDetailsConverter objects for Dagger's Factory interface from a CartConverter
 * provider and a BillingContactConverter provider. Each get() resolves both providers and
 * constructs a new OrderDetailsConverter. A CartConverter itself depends on five further
 * converters, as CartConverter_Factory shows.
 */
package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDetailsConverter_Factory implements Factory<OrderDetailsConverter> {
  private final Provider<CartConverter> cartConverterProvider;

  private final Provider<BillingContactConverter> billingContactConverterProvider;

  public OrderDetailsConverter_Factory(Provider<CartConverter> cartConverterProvider,
      Provider<BillingContactConverter> billingContactConverterProvider) {
    this.cartConverterProvider = cartConverterProvider;
    this.billingContactConverterProvider = billingContactConverterProvider;
  }

  @Override
  public OrderDetailsConverter get() {
    // The cart provider is queried before the billing-contact provider, following the
    // constructor's parameter order; each call produces a separate OrderDetailsConverter.
    return newInstance(cartConverterProvider.get(), billingContactConverterProvider.get());
  }

  public static OrderDetailsConverter_Factory create(
      Provider<CartConverter> cartConverterProvider,
      Provider<BillingContactConverter> billingContactConverterProvider) {
    return new OrderDetailsConverter_Factory(cartConverterProvider, billingContactConverterProvider);
  }

  public static OrderDetailsConverter newInstance(CartConverter cartConverter,
      BillingContactConverter billingContactConverter) {
    return new OrderDetailsConverter(cartConverter, billingContactConverter);
  }
}
