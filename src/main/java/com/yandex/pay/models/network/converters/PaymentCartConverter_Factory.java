/*
 * Produces PaymentCartConverter objects for Dagger's Factory interface from a single
 * ProductsListConverter provider. Each get() call resolves that provider and wraps the result in a
 * new PaymentCartConverter.
 */
package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentCartConverter_Factory implements Factory<PaymentCartConverter> {
  private final Provider<ProductsListConverter> productsListConverterProvider;

  public PaymentCartConverter_Factory(
      Provider<ProductsListConverter> productsListConverterProvider) {
    this.productsListConverterProvider = productsListConverterProvider;
  }

  @Override
  public PaymentCartConverter get() {
    // The provider is asked again on every call; whether the ProductsListConverter is shared
    // depends on that provider.
    return newInstance(productsListConverterProvider.get());
  }

  public static PaymentCartConverter_Factory create(
      Provider<ProductsListConverter> productsListConverterProvider) {
    return new PaymentCartConverter_Factory(productsListConverterProvider);
  }

  public static PaymentCartConverter newInstance(
      ProductsListConverter productsListConverter) {
    return new PaymentCartConverter(productsListConverter);
  }
}
