/*
 * Builds ReceiptConverter objects for Dagger's Factory interface from three injected providers: a
 * SupplierConverter, an AgentConverter and a MarkQuantityConverter. Each get() resolves all three
 * and passes them to ReceiptConverter's constructor, producing a new converter per call. The
 * AgentConverter it receives in turn needs two operator converters, as AgentConverter_Factory
 * shows.
 */
package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReceiptConverter_Factory implements Factory<ReceiptConverter> {
  private final Provider<SupplierConverter> supplierConverterProvider;

  private final Provider<AgentConverter> agentConverterProvider;

  private final Provider<MarkQuantityConverter> markQuantityConverterProvider;

  public ReceiptConverter_Factory(Provider<SupplierConverter> supplierConverterProvider,
      Provider<AgentConverter> agentConverterProvider,
      Provider<MarkQuantityConverter> markQuantityConverterProvider) {
    this.supplierConverterProvider = supplierConverterProvider;
    this.agentConverterProvider = agentConverterProvider;
    this.markQuantityConverterProvider = markQuantityConverterProvider;
  }

  @Override
  public ReceiptConverter get() {
    // Providers are queried in constructor order: supplier, agent, then mark quantity. The three
    // parameter types differ, so a misordered argument fails to compile instead of passing the
    // wrong converter.
    return newInstance(supplierConverterProvider.get(), agentConverterProvider.get(), markQuantityConverterProvider.get());
  }

  public static ReceiptConverter_Factory create(
      Provider<SupplierConverter> supplierConverterProvider,
      Provider<AgentConverter> agentConverterProvider,
      Provider<MarkQuantityConverter> markQuantityConverterProvider) {
    return new ReceiptConverter_Factory(supplierConverterProvider, agentConverterProvider, markQuantityConverterProvider);
  }

  public static ReceiptConverter newInstance(SupplierConverter supplierConverter,
      AgentConverter agentConverter, MarkQuantityConverter markQuantityConverter) {
    return new ReceiptConverter(supplierConverter, agentConverter, markQuantityConverter);
  }
}
