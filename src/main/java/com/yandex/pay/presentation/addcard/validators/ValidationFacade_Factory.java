/*
 * Builds ValidationFacade from six injected parts: the CardNetworkWithPatternChecker plus the
 * NumberLengthValidator, LuhnValidator, ExpiryDateNonEmptyValidator, ExpiryDateValidator and
 * CvvLengthValidator. The factory stores one Provider per part. Each get call asks every provider
 * once, in constructor order, and passes the results to newInstance. The factory keeps no built
 * facade, so each get yields a new ValidationFacade. Whether the parts inside it are shared
 * depends on the providers passed to create.
 */
package com.yandex.pay.presentation.addcard.validators;

import com.yandex.pay.presentation.addcard.CardNetworkWithPatternChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidationFacade_Factory implements Factory<ValidationFacade> {
  /**
   * Providers are held instead of values, so dependencies are resolved only when get runs and not
   * when the factory is built.
   */
  private final Provider<CardNetworkWithPatternChecker> cardNetworkCheckerProvider;

  private final Provider<NumberLengthValidator> numberLengthValidatorProvider;

  private final Provider<LuhnValidator> luhnValidatorProvider;

  private final Provider<ExpiryDateNonEmptyValidator> expiryDateNonEmptyValidatorProvider;

  private final Provider<ExpiryDateValidator> expiryDateValidatorProvider;

  private final Provider<CvvLengthValidator> cvvLengthValidatorProvider;

  public ValidationFacade_Factory(
      Provider<CardNetworkWithPatternChecker> cardNetworkCheckerProvider,
      Provider<NumberLengthValidator> numberLengthValidatorProvider,
      Provider<LuhnValidator> luhnValidatorProvider,
      Provider<ExpiryDateNonEmptyValidator> expiryDateNonEmptyValidatorProvider,
      Provider<ExpiryDateValidator> expiryDateValidatorProvider,
      Provider<CvvLengthValidator> cvvLengthValidatorProvider) {
    this.cardNetworkCheckerProvider = cardNetworkCheckerProvider;
    this.numberLengthValidatorProvider = numberLengthValidatorProvider;
    this.luhnValidatorProvider = luhnValidatorProvider;
    this.expiryDateNonEmptyValidatorProvider = expiryDateNonEmptyValidatorProvider;
    this.expiryDateValidatorProvider = expiryDateValidatorProvider;
    this.cvvLengthValidatorProvider = cvvLengthValidatorProvider;
  }

  @Override
  public ValidationFacade get() {
    // The arguments must stay in newInstance's parameter order. All six types differ, so a
    // mismatch fails to compile instead of silently swapping two parts.
    return newInstance(cardNetworkCheckerProvider.get(), numberLengthValidatorProvider.get(), luhnValidatorProvider.get(), expiryDateNonEmptyValidatorProvider.get(), expiryDateValidatorProvider.get(), cvvLengthValidatorProvider.get());
  }

  public static ValidationFacade_Factory create(
      Provider<CardNetworkWithPatternChecker> cardNetworkCheckerProvider,
      Provider<NumberLengthValidator> numberLengthValidatorProvider,
      Provider<LuhnValidator> luhnValidatorProvider,
      Provider<ExpiryDateNonEmptyValidator> expiryDateNonEmptyValidatorProvider,
      Provider<ExpiryDateValidator> expiryDateValidatorProvider,
      Provider<CvvLengthValidator> cvvLengthValidatorProvider) {
    return new ValidationFacade_Factory(cardNetworkCheckerProvider, numberLengthValidatorProvider, luhnValidatorProvider, expiryDateNonEmptyValidatorProvider, expiryDateValidatorProvider, cvvLengthValidatorProvider);
  }

  /**
   * Calls the constructor directly without providers, for code that already holds all six objects.
   */
  public static ValidationFacade newInstance(
      CardNetworkWithPatternChecker cardNetworkChecker,
      NumberLengthValidator numberLengthValidator, LuhnValidator luhnValidator,
      ExpiryDateNonEmptyValidator expiryDateNonEmptyValidator,
      ExpiryDateValidator expiryDateValidator, CvvLengthValidator cvvLengthValidator) {
    return new ValidationFacade(cardNetworkChecker, numberLengthValidator, luhnValidator, expiryDateNonEmptyValidator, expiryDateValidator, cvvLengthValidator);
  }
}
