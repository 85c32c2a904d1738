/*
 * Assembles a CardBindingInteractor from seven card-binding and card use cases, each reached
 * through its own javax.inject Provider. The constructor or create only stores the providers. get
 * resolves all of them and hands the results to newInstance, which calls the interactor's
 * constructor. Nothing is cached here, so each get builds a new interactor. Whether the use cases
 * inside it are shared depends on what each Provider returns.
 */
package com.yandex.pay.domain.cardbinding;

import com.yandex.pay.domain.cards.AddCardUseCase;
import com.yandex.pay.domain.cards.SelectCardUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardBindingInteractor_Factory implements Factory<CardBindingInteractor> {
  private final Provider<EncryptCardDataUseCase> encryptCardDataUseCaseProvider;

  private final Provider<NewCardBindingUseCase> newCardBindingUseCaseProvider;

  private final Provider<VerifyCardBindingUseCase> verifyCardBindingUseCaseProvider;

  private final Provider<CheckCardBindingUseCase> checkCardBindingUseCaseProvider;

  private final Provider<SyncCardUseCase> syncCardUseCaseProvider;

  private final Provider<AddCardUseCase> addCardUserCaseProvider;

  private final Provider<SelectCardUseCase> selectCardUseCaseProvider;

  /**
   * The providers are kept unresolved, so no use case is created until get runs.
   */
  public CardBindingInteractor_Factory(
      Provider<EncryptCardDataUseCase> encryptCardDataUseCaseProvider,
      Provider<NewCardBindingUseCase> newCardBindingUseCaseProvider,
      Provider<VerifyCardBindingUseCase> verifyCardBindingUseCaseProvider,
      Provider<CheckCardBindingUseCase> checkCardBindingUseCaseProvider,
      Provider<SyncCardUseCase> syncCardUseCaseProvider,
      Provider<AddCardUseCase> addCardUserCaseProvider,
      Provider<SelectCardUseCase> selectCardUseCaseProvider) {
    this.encryptCardDataUseCaseProvider = encryptCardDataUseCaseProvider;
    this.newCardBindingUseCaseProvider = newCardBindingUseCaseProvider;
    this.verifyCardBindingUseCaseProvider = verifyCardBindingUseCaseProvider;
    this.checkCardBindingUseCaseProvider = checkCardBindingUseCaseProvider;
    this.syncCardUseCaseProvider = syncCardUseCaseProvider;
    this.addCardUserCaseProvider = addCardUserCaseProvider;
    this.selectCardUseCaseProvider = selectCardUseCaseProvider;
  }

  @Override
  public CardBindingInteractor get() {
    // Java evaluates the arguments left to right, so the providers are called in constructor
    // parameter order. If one of them throws, the later ones are never called and no interactor is
    // built.
    return newInstance(encryptCardDataUseCaseProvider.get(), newCardBindingUseCaseProvider.get(), verifyCardBindingUseCaseProvider.get(), checkCardBindingUseCaseProvider.get(), syncCardUseCaseProvider.get(), addCardUserCaseProvider.get(), selectCardUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor; it returns a factory over the same seven providers.
   */
  public static CardBindingInteractor_Factory create(
      Provider<EncryptCardDataUseCase> encryptCardDataUseCaseProvider,
      Provider<NewCardBindingUseCase> newCardBindingUseCaseProvider,
      Provider<VerifyCardBindingUseCase> verifyCardBindingUseCaseProvider,
      Provider<CheckCardBindingUseCase> checkCardBindingUseCaseProvider,
      Provider<SyncCardUseCase> syncCardUseCaseProvider,
      Provider<AddCardUseCase> addCardUserCaseProvider,
      Provider<SelectCardUseCase> selectCardUseCaseProvider) {
    return new CardBindingInteractor_Factory(encryptCardDataUseCaseProvider, newCardBindingUseCaseProvider, verifyCardBindingUseCaseProvider, checkCardBindingUseCaseProvider, syncCardUseCaseProvider, addCardUserCaseProvider, selectCardUseCaseProvider);
  }

  /**
   * Builds an interactor straight from ready use cases, skipping the providers. get also goes
   * through here, so both paths share one construction call.
   */
  public static CardBindingInteractor newInstance(
      EncryptCardDataUseCase encryptCardDataUseCase,
      NewCardBindingUseCase newCardBindingUseCase,
      VerifyCardBindingUseCase verifyCardBindingUseCase,
      CheckCardBindingUseCase checkCardBindingUseCase,
      SyncCardUseCase syncCardUseCase,
      AddCardUseCase addCardUserCase,
      SelectCardUseCase selectCardUseCase) {
    return new CardBindingInteractor(encryptCardDataUseCase, newCardBindingUseCase, verifyCardBindingUseCase, checkCardBindingUseCase, syncCardUseCase, addCardUserCase, selectCardUseCase);
  }
}
