/*
 * Supplies CardNumberFormatter objects, each wrapping a CardNetworkWithPatternChecker obtained
 * from an injected Provider. AddCardViewModel_Factory then passes the formatter on to
 * AddCardViewModel.
 */
package com.yandex.pay.presentation.addcard;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardNumberFormatter_Factory implements Factory<CardNumberFormatter> {
  private final Provider<CardNetworkWithPatternChecker> cardNetworkCheckerProvider;

  public CardNumberFormatter_Factory(
      Provider<CardNetworkWithPatternChecker> cardNetworkCheckerProvider) {
    this.cardNetworkCheckerProvider = cardNetworkCheckerProvider;
  }

  @Override
  public CardNumberFormatter get() {
    // The checker provider is resolved inside get, not in the constructor, so no checker is built
    // until a formatter is requested.
    return newInstance(cardNetworkCheckerProvider.get());
  }

  public static CardNumberFormatter_Factory create(
      Provider<CardNetworkWithPatternChecker> cardNetworkCheckerProvider) {
    return new CardNumberFormatter_Factory(cardNetworkCheckerProvider);
  }

  public static CardNumberFormatter newInstance(CardNetworkWithPatternChecker cardNetworkChecker) {
    return new CardNumberFormatter(cardNetworkChecker);
  }
}
