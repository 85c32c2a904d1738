/*
 * Supplies NetworkImageFacade objects built around a CardNetworkWithPatternChecker from an
 * injected Provider, the same checker type that CardNumberFormatter_Factory consumes.
 * AddCardViewModel_Factory then hands the facade to AddCardViewModel.
 */
package com.yandex.pay.presentation.addcard;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkImageFacade_Factory implements Factory<NetworkImageFacade> {
  private final Provider<CardNetworkWithPatternChecker> cardNetworkCheckerProvider;

  public NetworkImageFacade_Factory(
      Provider<CardNetworkWithPatternChecker> cardNetworkCheckerProvider) {
    this.cardNetworkCheckerProvider = cardNetworkCheckerProvider;
  }

  @Override
  public NetworkImageFacade get() {
    // The checker is fetched anew on each get, so whether it is shared with the formatter depends
    // on how its provider is bound.
    return newInstance(cardNetworkCheckerProvider.get());
  }

  public static NetworkImageFacade_Factory create(
      Provider<CardNetworkWithPatternChecker> cardNetworkCheckerProvider) {
    return new NetworkImageFacade_Factory(cardNetworkCheckerProvider);
  }

  public static NetworkImageFacade newInstance(
      CardNetworkWithPatternChecker cardNetworkChecker) {
    return new NetworkImageFacade(cardNetworkChecker);
  }
}
