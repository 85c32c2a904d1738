/*
 * Assembles UserCardConverter objects for Dagger's Factory interface from providers of an
 * AuthMethodConverter, a CardNetworkConverter and a BankLogosConverter. Each get() resolves all
 * three providers and constructs a new UserCardConverter from the results. newInstance() does the
 * same for callers that already hold the converters.
 */
package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserCardConverter_Factory implements Factory<UserCardConverter> {
  private final Provider<AuthMethodConverter> authMethodConverterProvider;

  private final Provider<CardNetworkConverter> cardNetworkConverterProvider;

  private final Provider<BankLogosConverter> bankLogosConverterProvider;

  public UserCardConverter_Factory(Provider<AuthMethodConverter> authMethodConverterProvider,
      Provider<CardNetworkConverter> cardNetworkConverterProvider,
      Provider<BankLogosConverter> bankLogosConverterProvider) {
    this.authMethodConverterProvider = authMethodConverterProvider;
    this.cardNetworkConverterProvider = cardNetworkConverterProvider;
    this.bankLogosConverterProvider = bankLogosConverterProvider;
  }

  @Override
  public UserCardConverter get() {
    // The auth-method provider is asked first and bank logos last, matching the constructor's
    // parameter order. The three converters come from the providers on every call rather than
    // being cached here.
    return newInstance(authMethodConverterProvider.get(), cardNetworkConverterProvider.get(), bankLogosConverterProvider.get());
  }

  public static UserCardConverter_Factory create(
      Provider<AuthMethodConverter> authMethodConverterProvider,
      Provider<CardNetworkConverter> cardNetworkConverterProvider,
      Provider<BankLogosConverter> bankLogosConverterProvider) {
    return new UserCardConverter_Factory(authMethodConverterProvider, cardNetworkConverterProvider, bankLogosConverterProvider);
  }

  public static UserCardConverter newInstance(AuthMethodConverter authMethodConverter,
      CardNetworkConverter cardNetworkConverter, BankLogosConverter bankLogosConverter) {
    return new UserCardConverter(authMethodConverter, cardNetworkConverter, bankLogosConverter);
  }
}
