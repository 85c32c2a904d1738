/*
 * Assembles CartConverter objects for Dagger's Factory interface from five injected providers: the
 * cart items, cart total, measurements, coupons and discounts converters. Each get() asks every
 * provider for a value and passes the five results to CartConverter's constructor, so a new
 * CartConverter is built on each call. The static create() wraps a set of providers in a factory,
 * while newInstance() builds a converter directly from converters the caller already holds.
 */
package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartConverter_Factory implements Factory<CartConverter> {
  // There is one provider per CartConverter constructor argument; all five are final and assigned
  // once, so the factory never changes after construction.
  private final Provider<CartItemsConverter> cartItemsConverterProvider;

  private final Provider<CartTotalConverter> cartTotalConverterProvider;

  private final Provider<MeasurementsConverter> measurementsConverterProvider;

  private final Provider<CouponsConverter> couponsConverterProvider;

  private final Provider<DiscountsConverter> discountsConverterProvider;

  public CartConverter_Factory(Provider<CartItemsConverter> cartItemsConverterProvider,
      Provider<CartTotalConverter> cartTotalConverterProvider,
      Provider<MeasurementsConverter> measurementsConverterProvider,
      Provider<CouponsConverter> couponsConverterProvider,
      Provider<DiscountsConverter> discountsConverterProvider) {
    this.cartItemsConverterProvider = cartItemsConverterProvider;
    this.cartTotalConverterProvider = cartTotalConverterProvider;
    this.measurementsConverterProvider = measurementsConverterProvider;
    this.couponsConverterProvider = couponsConverterProvider;
    this.discountsConverterProvider = discountsConverterProvider;
  }

  @Override
  public CartConverter get() {
    // Providers are queried left to right, items first and discounts last. All five parameter
    // types differ, so a misplaced argument fails to compile rather than silently passing the
    // wrong converter.
    return newInstance(cartItemsConverterProvider.get(), cartTotalConverterProvider.get(), measurementsConverterProvider.get(), couponsConverterProvider.get(), discountsConverterProvider.get());
  }

  public static CartConverter_Factory create(
      Provider<CartItemsConverter> cartItemsConverterProvider,
      Provider<CartTotalConverter> cartTotalConverterProvider,
      Provider<MeasurementsConverter> measurementsConverterProvider,
      Provider<CouponsConverter> couponsConverterProvider,
      Provider<DiscountsConverter> discountsConverterProvider) {
    return new CartConverter_Factory(cartItemsConverterProvider, cartTotalConverterProvider, measurementsConverterProvider, couponsConverterProvider, discountsConverterProvider);
  }

  public static CartConverter newInstance(CartItemsConverter cartItemsConverter,
      CartTotalConverter cartTotalConverter, MeasurementsConverter measurementsConverter,
      CouponsConverter couponsConverter, DiscountsConverter discountsConverter) {
    return new CartConverter(cartItemsConverter, cartTotalConverter, measurementsConverter, couponsConverter, discountsConverter);
  }
}
