/*
 * Builds AgentConverter objects for Dagger's Factory interface by taking a
 * TransferOperatorConverter and a PaymentsOperatorConverter from two injected providers and
 * passing them to the AgentConverter constructor. The factory keeps only the providers and never
 * caches a converter, so each get() call resolves both providers again and constructs a new
 * AgentConverter.
 */
package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AgentConverter_Factory implements Factory<AgentConverter> {
  private final Provider<TransferOperatorConverter> transferOperatorConverterProvider;

  private final Provider<PaymentsOperatorConverter> paymentsOperatorConverterProvider;

  public AgentConverter_Factory(
      Provider<TransferOperatorConverter> transferOperatorConverterProvider,
      Provider<PaymentsOperatorConverter> paymentsOperatorConverterProvider) {
    this.transferOperatorConverterProvider = transferOperatorConverterProvider;
    this.paymentsOperatorConverterProvider = paymentsOperatorConverterProvider;
  }

  @Override
  public AgentConverter get() {
    // The providers are queried left to right, transfer before payments, matching the
    // constructor's parameter order; the two parameter types differ, so swapped arguments would
    // not compile.
    return newInstance(transferOperatorConverterProvider.get(), paymentsOperatorConverterProvider.get());
  }

  public static AgentConverter_Factory create(
      Provider<TransferOperatorConverter> transferOperatorConverterProvider,
      Provider<PaymentsOperatorConverter> paymentsOperatorConverterProvider) {
    return new AgentConverter_Factory(transferOperatorConverterProvider, paymentsOperatorConverterProvider);
  }

  public static AgentConverter newInstance(TransferOperatorConverter transferOperatorConverter,
      PaymentsOperatorConverter paymentsOperatorConverter) {
    return new AgentConverter(transferOperatorConverter, paymentsOperatorConverter);
  }
}
