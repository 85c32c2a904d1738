/*
 * Builds the SDK's object graph through Dagger providers. A root component is created from an
 * Android Context and a YPayConfig. A per-payment activity component is created from PaymentData,
 * and a per-button component from a CoroutineScope. Eight feature components hang off the activity
 * component. Each component's initialize method assigns its provider fields in dependency order,
 * and child components read their parents' provider fields directly, so anything wrapped in
 * DoubleCheck is built once on first use and shared by everything beneath that component. Auth
 * tokens flow from a memory cache and a SharedPreferences file cache through AuthFacadeImpl into
 * the HTTP interceptor, the network facade, the middleware binder and the view models.
 */
package com.yandex.pay.di.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import coil.ImageLoader;

import com.yandex.authsdk.YandexAuthSdk;
import com.yandex.metrica.IReporter;
import com.yandex.pay.MerchantData;
import com.yandex.pay.PaymentData;
import com.yandex.pay.YPayApiEnvironment;
import com.yandex.pay.YPayConfig;
import com.yandex.pay.core.coroutines.YPayCoroutineDispatchers;
import com.yandex.pay.core.coroutines.YPayCoroutineDispatchers_Factory;
import com.yandex.pay.core.coroutines.YPayCoroutineScopes;
import com.yandex.pay.core.coroutines.YPayCoroutineScopes_Factory;
import com.yandex.pay.core.mvi.YPayStoreConfig;
import com.yandex.pay.core.mvi.YPayStoreConfig_Factory;
import com.yandex.pay.data.auth.AuthFacade;
import com.yandex.pay.data.auth.AuthFacadeImpl;
import com.yandex.pay.data.auth.AuthFacadeImpl_Factory;
import com.yandex.pay.data.auth.AuthTokenFileCache;
import com.yandex.pay.data.auth.AuthTokenFileCache_Factory;
import com.yandex.pay.data.auth.AuthTokenMemoryCache;
import com.yandex.pay.data.auth.AuthTokenMemoryCache_Factory;
import com.yandex.pay.data.auth.AuthTokenRepository;
import com.yandex.pay.data.auth.AuthTokenRepository_Factory;
import com.yandex.pay.data.cards.UserCardsRepository;
import com.yandex.pay.data.cards.UserCardsRepository_Factory;
import com.yandex.pay.data.cashback.CashbackRepository;
import com.yandex.pay.data.cashback.CashbackRepository_Factory;
import com.yandex.pay.data.paymentsheet.PaymentSheetMemoryCache;
import com.yandex.pay.data.paymentsheet.PaymentSheetMemoryCache_Factory;
import com.yandex.pay.data.paymentsheet.PaymentSheetRepository;
import com.yandex.pay.data.paymentsheet.PaymentSheetRepository_Factory;
import com.yandex.pay.data.user.UserAvatarLoader;
import com.yandex.pay.data.user.UserAvatarLoader_Factory;
import com.yandex.pay.data.user.UserDetailsRepository;
import com.yandex.pay.data.user.UserDetailsRepository_Factory;
import com.yandex.pay.di.activity.ActivityScopeModule_Companion_ProvidesPayFlowFactory;
import com.yandex.pay.di.activity.YPayActivityComponent;
import com.yandex.pay.di.auth.AuthComponent;
import com.yandex.pay.di.auth.AuthModule_ProvideAuthSdkFactory;
import com.yandex.pay.di.cardbinding.CardBindingComponent;
import com.yandex.pay.di.cardbinding.CardBindingModule_Companion_ProvidesConfirm3DSResultHandlerFactory;
import com.yandex.pay.di.cardbinding.CardBindingModule_ProvideRegionIdFactory;
import com.yandex.pay.di.cardbinding.CardBindingModule_ProvideServiceTokenFactory;
import com.yandex.pay.di.cardbinding.CardBindingModule_ProviderCipherFactory;
import com.yandex.pay.di.cardlist.CardListComponent;
import com.yandex.pay.di.cashbackinfo.CashbackInfoComponent;
import com.yandex.pay.di.externallink.ExternalLinkComponent;
import com.yandex.pay.di.payment.PaymentComponent;
import com.yandex.pay.di.payment.PaymentModule_Companion_ProvidesConfirm3DSResultHandlerFactory;
import com.yandex.pay.di.webview.CheckoutWebViewComponent;
import com.yandex.pay.di.ypaybutton.YPayButtonComponent;
import com.yandex.pay.domain.auth.AuthResultContract;
import com.yandex.pay.domain.auth.AuthResultContract_Factory;
import com.yandex.pay.domain.cardbinding.CardBindingInteractor;
import com.yandex.pay.domain.cardbinding.CardBindingInteractor_Factory;
import com.yandex.pay.domain.cardbinding.CheckCardBindingUseCase;
import com.yandex.pay.domain.cardbinding.CheckCardBindingUseCase_Factory;
import com.yandex.pay.domain.cardbinding.EncryptCardDataUseCase;
import com.yandex.pay.domain.cardbinding.EncryptCardDataUseCase_Factory;
import com.yandex.pay.domain.cardbinding.NewCardBindingUseCase;
import com.yandex.pay.domain.cardbinding.NewCardBindingUseCase_Factory;
import com.yandex.pay.domain.cardbinding.SyncCardUseCase;
import com.yandex.pay.domain.cardbinding.SyncCardUseCase_Factory;
import com.yandex.pay.domain.cardbinding.VerifyCardBindingUseCase;
import com.yandex.pay.domain.cardbinding.VerifyCardBindingUseCase_Factory;
import com.yandex.pay.domain.cards.AddCardUseCase;
import com.yandex.pay.domain.cards.AddCardUseCase_Factory;
import com.yandex.pay.domain.cards.GetCardsStateUseCase;
import com.yandex.pay.domain.cards.GetCardsStateUseCase_Factory;
import com.yandex.pay.domain.cards.GetCardsUseCase;
import com.yandex.pay.domain.cards.GetCardsUseCase_Factory;
import com.yandex.pay.domain.cards.GetCurrentCardsSizeUseCase;
import com.yandex.pay.domain.cards.GetCurrentCardsSizeUseCase_Factory;
import com.yandex.pay.domain.cards.GetCurrentDefaultCardUseCase;
import com.yandex.pay.domain.cards.GetCurrentDefaultCardUseCase_Factory;
import com.yandex.pay.domain.cards.GetDefaultCardStateUseCase;
import com.yandex.pay.domain.cards.GetDefaultCardStateUseCase_Factory;
import com.yandex.pay.domain.cards.GetDefaultCardUseCase;
import com.yandex.pay.domain.cards.GetDefaultCardUseCase_Factory;
import com.yandex.pay.domain.cards.SelectCardUseCase;
import com.yandex.pay.domain.cards.SelectCardUseCase_Factory;
import com.yandex.pay.domain.cards.UpdateCardsInitiator;
import com.yandex.pay.domain.cards.UpdateCardsInitiator_Factory;
import com.yandex.pay.domain.cashback.ButtonCashbackUseCase;
import com.yandex.pay.domain.cashback.ButtonCashbackUseCase_Factory;
import com.yandex.pay.domain.cashback.GetCashbackLimitsUseCase;
import com.yandex.pay.domain.cashback.GetCashbackLimitsUseCase_Factory;
import com.yandex.pay.domain.middleware.CardsMiddleware;
import com.yandex.pay.domain.middleware.CardsMiddleware_Factory;
import com.yandex.pay.domain.middleware.Middleware;
import com.yandex.pay.domain.middleware.MiddlewareBinder;
import com.yandex.pay.domain.middleware.MiddlewareBinder_Factory;
import com.yandex.pay.domain.middleware.UpdateCardsMiddleware;
import com.yandex.pay.domain.middleware.UpdateCardsMiddleware_Factory;
import com.yandex.pay.domain.middleware.UserDetailsMiddleware;
import com.yandex.pay.domain.middleware.UserDetailsMiddleware_Factory;
import com.yandex.pay.domain.paymentsheet.CreatePaymentSheetUseCase;
import com.yandex.pay.domain.paymentsheet.CreatePaymentSheetUseCase_Factory;
import com.yandex.pay.domain.paymentsheet.GetPaymentDetailsUseCase;
import com.yandex.pay.domain.paymentsheet.GetPaymentDetailsUseCase_Factory;
import com.yandex.pay.domain.transaction.PaymentInteractor;
import com.yandex.pay.domain.transaction.PaymentInteractor_Factory;
import com.yandex.pay.domain.transaction.PaymentProcessor;
import com.yandex.pay.domain.transaction.PaymentProcessor_Factory;
import com.yandex.pay.data.payment.PaymentResultRepository;
import com.yandex.pay.data.payment.PaymentResultRepository_Factory;
import com.yandex.pay.presentation.payment.FinishPaymentHandler;
import com.yandex.pay.presentation.payment.FinishPaymentHandler_Factory;
import com.yandex.pay.presentation.confirm3ds.Confirm3DSResultHandler;
import com.yandex.pay.presentation.confirm3ds.Confirm3DSViewModel;
import com.yandex.pay.presentation.confirm3ds.Confirm3DSViewModel_Factory;
import com.yandex.pay.presentation.confirm3ds.Confirm3DSViewModel_Factory_Impl;
import com.yandex.pay.presentation.paymentresult.PaymentResultViewModel;
import com.yandex.pay.domain.cardbinding.CardBindingProcessor;
import com.yandex.pay.domain.cardbinding.CardBindingProcessor_Factory;
import com.yandex.pay.presentation.addcard.backed_feedback.AddCardBackedFeedBackViewModel;
import com.yandex.pay.presentation.addcard.backed_feedback.AddCardBackedFeedBackViewModel_Factory;
import com.yandex.pay.presentation.addcard.backed_feedback.AddCardBackedFeedBackViewModel_Factory_Impl;
import com.yandex.pay.presentation.paymentresult.PaymentResultViewModel_Factory;
import com.yandex.pay.presentation.paymentresult.PaymentResultViewModel_Factory_Impl;
import com.yandex.pay.domain.user.GetUserAvatarUseCase;
import com.yandex.pay.domain.user.GetUserAvatarUseCase_Factory;
import com.yandex.pay.domain.user.GetUserDetailsUseCase;
import com.yandex.pay.domain.user.GetUserDetailsUseCase_Factory;
import com.yandex.pay.domain.web.CheckoutUrlGenerationUseCase;
import com.yandex.pay.domain.web.CheckoutUrlGenerationUseCase_Factory;
import com.yandex.pay.domain.web.WebMessageHandler;
import com.yandex.pay.domain.web.WebMessageHandler_Factory;
import com.yandex.pay.metrica.BoltTypeHolder;
import com.yandex.pay.metrica.BoltTypeHolder_Factory;
import com.yandex.pay.metrica.MetricaImpl;
import com.yandex.pay.metrica.MetricaImpl_Factory;
import com.yandex.pay.metrica.RequestsLoggerImpl;
import com.yandex.pay.metrica.RequestsLoggerImpl_Factory;
import com.yandex.pay.metrica.SessionHolder;
import com.yandex.pay.metrica.SessionHolder_Factory;
import com.yandex.pay.models.domain.CardBindingEncodedKey;
import com.yandex.pay.models.domain.MobilePaymentApiBaseUrl;
import com.yandex.pay.models.domain.RegionId;
import com.yandex.pay.models.domain.ServiceToken;
import com.yandex.pay.models.domain.TrustApiBaseUrl;
import com.yandex.pay.models.network.NetworkName;
import com.yandex.pay.models.network.converters.AgentConverter;
import com.yandex.pay.models.network.converters.AgentConverter_Factory;
import com.yandex.pay.models.network.converters.AuthMethodConverter_Factory;
import com.yandex.pay.models.network.converters.BankLogosConverter_Factory;
import com.yandex.pay.models.network.converters.BillingContactConverter_Factory;
import com.yandex.pay.models.network.converters.CardNetworkConverter_Factory;
import com.yandex.pay.models.network.converters.CartConverter;
import com.yandex.pay.models.network.converters.CartConverter_Factory;
import com.yandex.pay.models.network.converters.CartItemQuantityConverter_Factory;
import com.yandex.pay.models.network.converters.CartItemsConverter;
import com.yandex.pay.models.network.converters.CartItemsConverter_Factory;
import com.yandex.pay.models.network.converters.CartTotalConverter_Factory;
import com.yandex.pay.models.network.converters.CashbackRequestConverter_Factory;
import com.yandex.pay.models.network.converters.CashbackResponseConverter_Factory;
import com.yandex.pay.models.network.converters.CouponsConverter_Factory;
import com.yandex.pay.models.network.converters.DiscountsConverter_Factory;
import com.yandex.pay.models.network.converters.MarkQuantityConverter_Factory;
import com.yandex.pay.models.network.converters.MeasurementsConverter_Factory;
import com.yandex.pay.models.network.converters.OrderDetailsConverter;
import com.yandex.pay.models.network.converters.OrderDetailsConverter_Factory;
import com.yandex.pay.models.network.converters.PaymentCartConverter;
import com.yandex.pay.models.network.converters.PaymentCartConverter_Factory;
import com.yandex.pay.models.network.converters.PaymentsOperatorConverter_Factory;
import com.yandex.pay.models.network.converters.ProductsListConverter_Factory;
import com.yandex.pay.models.network.converters.ReceiptConverter;
import com.yandex.pay.models.network.converters.ReceiptConverter_Factory;
import com.yandex.pay.models.network.converters.SupplierConverter_Factory;
import com.yandex.pay.models.network.converters.TransferOperatorConverter_Factory;
import com.yandex.pay.models.network.converters.UserCardConverter;
import com.yandex.pay.models.network.converters.UserCardConverter_Factory;
import com.yandex.pay.models.network.converters.WebPaymentSheetConverter_Factory;
import com.yandex.pay.models.presentation.common.PayFlow;
import com.yandex.pay.navigation.YPayIntentFactory;
import com.yandex.pay.navigation.YPayIntentFactory_Factory;
import com.yandex.pay.navigation.YPayRouter;
import com.yandex.pay.navigation.YPayRouter_Factory;
import com.yandex.pay.network.Network;
import com.yandex.pay.network.NetworkFacade;
import com.yandex.pay.network.NetworkFacade_Factory;
import com.yandex.pay.network.NetworkStateChecker;
import com.yandex.pay.network.NetworkStateChecker_Factory;
import com.yandex.pay.network.SSLContextCreator;
import com.yandex.pay.network.base.YPayApiImpl;
import com.yandex.pay.network.base.YPayApiImpl_Factory;
import com.yandex.pay.network.base.YPayNetwork;
import com.yandex.pay.network.base.YPayNetwork_Factory;
import com.yandex.pay.network.interceptors.AuthInterceptor;
import com.yandex.pay.network.interceptors.AuthInterceptor_Factory;
import com.yandex.pay.network.interceptors.SessionIdInterceptor;
import com.yandex.pay.network.interceptors.SessionIdInterceptor_Factory;
import com.yandex.pay.network.mobpayment.MobilePaymentApiImpl;
import com.yandex.pay.network.mobpayment.MobilePaymentApiImpl_Factory;
import com.yandex.pay.network.mobpayment.MobilePaymentNetwork;
import com.yandex.pay.network.mobpayment.MobilePaymentNetwork_Factory;
import com.yandex.pay.network.polling.PollingOptions;
import com.yandex.pay.network.serializers.KotlinSerializer;
import com.yandex.pay.network.serializers.KotlinSerializer_Factory;
import com.yandex.pay.network.trust.TrustApiImpl;
import com.yandex.pay.network.trust.TrustApiImpl_Factory;
import com.yandex.pay.network.trust.TrustNetwork;
import com.yandex.pay.network.trust.TrustNetwork_Factory;
import com.yandex.pay.network.usecases.BackendGetButtonCashbackUseCase;
import com.yandex.pay.network.usecases.BackendGetButtonCashbackUseCase_Factory;
import com.yandex.pay.network.usecases.BackendGetCashbackUseCase;
import com.yandex.pay.network.usecases.BackendGetCashbackUseCase_Factory;
import com.yandex.pay.network.usecases.BackendGetUserCardsUseCase;
import com.yandex.pay.network.usecases.BackendGetUserCardsUseCase_Factory;
import com.yandex.pay.network.usecases.BackendGetUserDetailsUseCase;
import com.yandex.pay.network.usecases.BackendGetUserDetailsUseCase_Factory;
import com.yandex.pay.network.usecases.BackendRenderUseCase;
import com.yandex.pay.network.usecases.BackendRenderUseCase_Factory;
import com.yandex.pay.network.usecases.CheckTrxUseCase;
import com.yandex.pay.network.usecases.CheckTrxUseCase_Factory;
import com.yandex.pay.network.usecases.CreateOrderUseCase;
import com.yandex.pay.network.usecases.CreateOrderUseCase_Factory;
import com.yandex.pay.network.usecases.SetCardSettingsUseCase;
import com.yandex.pay.network.usecases.SetCardSettingsUseCase_Factory;
import com.yandex.pay.network.usecases.StartTrxUseCase;
import com.yandex.pay.network.usecases.StartTrxUseCase_Factory;
import com.yandex.pay.presentation.YPayActivityViewModel;
import com.yandex.pay.presentation.YPayActivityViewModel_Factory;
import com.yandex.pay.presentation.YPayActivityViewModel_Factory_Impl;
import com.yandex.pay.presentation.addcard.AddCardViewModel;
import com.yandex.pay.presentation.addcard.AddCardViewModel_Factory;
import com.yandex.pay.presentation.addcard.AddCardViewModel_Factory_Impl;
import com.yandex.pay.presentation.addcard.CardNetworkPatternDictionary;
import com.yandex.pay.presentation.addcard.CardNetworkPatternDictionary_Factory;
import com.yandex.pay.presentation.addcard.CardNetworkWithPatternChecker;
import com.yandex.pay.presentation.addcard.CardNetworkWithPatternChecker_Factory;
import com.yandex.pay.presentation.addcard.CardNumberFormatter;
import com.yandex.pay.presentation.addcard.CardNumberFormatter_Factory;
import com.yandex.pay.presentation.addcard.ExpirationDateFormatter;
import com.yandex.pay.presentation.addcard.ExpirationDateFormatter_Factory;
import com.yandex.pay.presentation.addcard.ExpirationDateParser;
import com.yandex.pay.presentation.addcard.ExpirationDateParser_Factory;
import com.yandex.pay.presentation.addcard.NetworkImageFacade;
import com.yandex.pay.presentation.addcard.NetworkImageFacade_Factory;
import com.yandex.pay.presentation.addcard.validators.CvvLengthValidator;
import com.yandex.pay.presentation.addcard.validators.CvvLengthValidator_Factory;
import com.yandex.pay.presentation.addcard.validators.ExpiryDateNonEmptyValidator_Factory;
import com.yandex.pay.presentation.addcard.validators.ExpiryDateValidator_Factory;
import com.yandex.pay.presentation.addcard.validators.LuhnValidator;
import com.yandex.pay.presentation.addcard.validators.LuhnValidator_Factory;
import com.yandex.pay.presentation.addcard.validators.NumberLengthValidator;
import com.yandex.pay.presentation.addcard.validators.NumberLengthValidator_Factory;
import com.yandex.pay.presentation.addcard.validators.ValidationFacade;
import com.yandex.pay.presentation.addcard.validators.ValidationFacade_Factory;
import com.yandex.pay.presentation.auth.AuthViewModel;
import com.yandex.pay.presentation.auth.AuthViewModel_Factory;
import com.yandex.pay.presentation.auth.AuthViewModel_Factory_Impl;
import com.yandex.pay.presentation.cardlist.CardListViewModel;
import com.yandex.pay.presentation.cardlist.CardListViewModel_Factory;
import com.yandex.pay.presentation.cardlist.CardListViewModel_Factory_Impl;
import com.yandex.pay.presentation.cashbackinfo.CashbackInfoViewModel;
import com.yandex.pay.presentation.cashbackinfo.CashbackInfoViewModel_Factory;
import com.yandex.pay.presentation.cashbackinfo.CashbackInfoViewModel_Factory_Impl;
import com.yandex.pay.presentation.checkoutwebview.CheckoutWebViewViewModel;
import com.yandex.pay.presentation.checkoutwebview.CheckoutWebViewViewModel_Factory;
import com.yandex.pay.presentation.checkoutwebview.CheckoutWebViewViewModel_Factory_Impl;
import com.yandex.pay.presentation.externallink.ExternalLinkViewModel;
import com.yandex.pay.presentation.externallink.ExternalLinkViewModel_Factory;
import com.yandex.pay.presentation.externallink.ExternalLinkViewModel_Factory_Impl;
import com.yandex.pay.presentation.payment.PaymentViewModel;
import com.yandex.pay.presentation.payment.PaymentViewModel_Factory;
import com.yandex.pay.presentation.payment.PaymentViewModel_Factory_Impl;
import com.yandex.pay.presentation.ypaybutton.YPayButtonStoreHost;
import com.yandex.pay.presentation.ypaybutton.YPayButtonStoreHost_Factory;
import com.yandex.pay.data.contacts.BillingContactsRepository;
import com.yandex.pay.data.contacts.BillingContactsRepository_Factory;
import com.yandex.pay.data.order.RequiredFieldsRepository;
import com.yandex.pay.data.order.RequiredFieldsRepository_Factory;
import com.yandex.pay.data.settings.UserSettingsRepository;
import com.yandex.pay.data.settings.UserSettingsRepository_Factory;
import com.yandex.pay.di.billingcontacts.BillingContactListComponent;
import com.yandex.pay.domain.contact.ValidateContactUseCase;
import com.yandex.pay.domain.contact.ValidateContactUseCase_Factory;
import com.yandex.pay.domain.contact.ValidateEmailUseCase;
import com.yandex.pay.domain.contact.ValidateEmailUseCase_Factory;
import com.yandex.pay.domain.contact.ValidatePhoneUseCase;
import com.yandex.pay.domain.contact.ValidatePhoneUseCase_Factory;
import com.yandex.pay.domain.contact.billing.CreateBillingContactUseCase;
import com.yandex.pay.domain.contact.billing.CreateBillingContactUseCase_Factory;
import com.yandex.pay.domain.contact.billing.GetBillingContactsFlowUseCase;
import com.yandex.pay.domain.contact.billing.GetBillingContactsFlowUseCase_Factory;
import com.yandex.pay.domain.contact.billing.GetBillingContactsStateFlowUseCase;
import com.yandex.pay.domain.contact.billing.GetBillingContactsStateFlowUseCase_Factory;
import com.yandex.pay.domain.contact.billing.GetOwnerServiceUseCase;
import com.yandex.pay.domain.contact.billing.GetOwnerServiceUseCase_Factory;
import com.yandex.pay.domain.contact.billing.IsBillingContactMutableUseCase;
import com.yandex.pay.domain.contact.billing.IsBillingContactMutableUseCase_Factory;
import com.yandex.pay.domain.contact.billing.RemoveBillingContactUseCase;
import com.yandex.pay.domain.contact.billing.RemoveBillingContactUseCase_Factory;
import com.yandex.pay.domain.contact.billing.SelectBillingContactUseCase;
import com.yandex.pay.domain.contact.billing.SelectBillingContactUseCase_Factory;
import com.yandex.pay.domain.contact.billing.UpdateBillingContactUseCase;
import com.yandex.pay.domain.contact.billing.UpdateBillingContactUseCase_Factory;
import com.yandex.pay.domain.order.GetCurrentRequiredFieldsUseCase;
import com.yandex.pay.domain.order.GetCurrentRequiredFieldsUseCase_Factory;
import com.yandex.pay.domain.order.GetRequiredFieldsFlowUseCase;
import com.yandex.pay.domain.order.GetRequiredFieldsFlowUseCase_Factory;
import com.yandex.pay.domain.settings.UpdateBillingIdSettingsUseCase;
import com.yandex.pay.domain.settings.UpdateBillingIdSettingsUseCase_Factory;
import com.yandex.pay.models.network.converters.ContactChangesErrorConverter_Factory;
import com.yandex.pay.models.network.converters.UserContactConverter_Factory;
import com.yandex.pay.network.usecases.contact.BackendCreateContactUseCase;
import com.yandex.pay.network.usecases.contact.BackendCreateContactUseCase_Factory;
import com.yandex.pay.network.usecases.contact.BackendDeleteContact;
import com.yandex.pay.network.usecases.contact.BackendDeleteContact_Factory;
import com.yandex.pay.network.usecases.contact.BackendUpdateContactUseCase;
import com.yandex.pay.network.usecases.contact.BackendUpdateContactUseCase_Factory;
import com.yandex.pay.presentation.billingcontacts.BillingContactListViewModel;
import com.yandex.pay.presentation.billingcontacts.BillingContactListViewModel_Factory;
import com.yandex.pay.presentation.billingcontacts.BillingContactListViewModel_Factory_Impl;
import com.yandex.pay.presentation.billingcontacts.edit.EditContactViewModel;
import com.yandex.pay.presentation.billingcontacts.edit.EditContactViewModel_Factory;
import com.yandex.pay.presentation.billingcontacts.edit.EditContactViewModel_Factory_Impl;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

/**
 * Several provider fields are declared as raw Provider, and the network map casts each network
 * provider to a raw Provider, so unchecked, rawtypes and cast warnings are suppressed for the
 * whole class instead of at each site.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerSdkComponent {
  // The constructor is private so that no instance of the outer class exists; components are
  // obtained only through factory().
  private DaggerSdkComponent() {
  }

  // Each call returns a fresh Factory, and each create call on it builds an independent root
  // graph. Two roots would therefore hold separate token caches, HTTP clients, repositories and
  // session holders instead of sharing them.
  public static SdkComponent.Factory factory() {
    return new Factory();
  }

  // This is the only implementation of SdkComponent.Factory here; it owns no state and simply
  // forwards both arguments into a new root component.
  private static final class Factory implements SdkComponent.Factory {
    @Override
    public SdkComponent create(Context context, YPayConfig config) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException on null. A missing Context
      // or config therefore fails at creation, rather than later inside whichever provider first
      // touches it.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(config);
      return new SdkComponentImpl(context, config);
    }
  }

  // Root scope of the graph. Every DoubleCheck provider assigned here yields one instance per
  // SdkComponentImpl. The activity, button and feature components reach into these private fields
  // directly, which nested classes of the same top-level class are allowed to do.
  private static final class SdkComponentImpl implements SdkComponent {
    /**
     * The config is held as a plain field, so getConfig and the button component's getYPayConfig
     * return the exact object passed to create without going through configProvider.
     */
    private final YPayConfig config;

    /**
     * Self-reference handed to the button and activity factories, so the child components they
     * build share this root's providers.
     */
    private final SdkComponentImpl sdkComponentImpl = this;

    /**
     * Holds the caller's Context through InstanceFactory, so every get returns that same object.
     * It backs the shared preferences, network-state checks, base URLs, reporter, image loader,
     * avatar loader, auth SDK and card-binding module values.
     */
    private Provider<Context> contextProvider;

    /**
     * Raw-typed holder for the coroutine dispatchers. It is scoped, so one instance feeds the
     * coroutine scopes, the store config, the network facade and the use cases at every level of
     * the graph.
     */
    private Provider yPayCoroutineDispatchersProvider;

    /**
     * One scopes object per root, derived from the dispatchers. It is used by the cards initiator,
     * the middleware binder, the cashback repository, the store config and every activity
     * component's router.
     */
    private Provider yPayCoroutineScopesProvider;

    /**
     * The in-memory half of token storage; it is combined with the file cache in the token
     * repository.
     */
    private Provider<AuthTokenMemoryCache> authTokenMemoryCacheProvider;

    /**
     * A single SharedPreferences instance per root, obtained from the Context; only the token file
     * cache consumes it here.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<AuthTokenFileCache> authTokenFileCacheProvider;

    /**
     * This repository receives the memory cache first and the file cache second, matching the
     * parameter order of its factory; swapping the two would pass the wrong cache to each
     * parameter.
     */
    private Provider<AuthTokenRepository> authTokenRepositoryProvider;

    /**
     * The single AuthFacadeImpl of this root, built on the token repository. The auth interceptor,
     * network facade, middleware binder, cashback repository, card-binding use cases, checkout URL
     * generation and several view models all receive this same provider, so they observe one
     * shared token state.
     */
    private Provider authFacadeImplProvider;

    /**
     * Scoped per root and built from the coroutine scopes. The same initiator goes to
     * CardsMiddleware, the middleware binder and the activity view model.
     */
    private Provider<UpdateCardsInitiator> updateCardsInitiatorProvider;

    /**
     * Shared card store. CardsMiddleware and UpdateCardsMiddleware receive it, and so do the card
     * state, add and select use cases, so all of them work against one instance per root.
     */
    private Provider<UserCardsRepository> userCardsRepositoryProvider;

    private Provider<CardsMiddleware> cardsMiddlewareProvider;

    /**
     * Shared user-details store. UserDetailsMiddleware receives it, and so does
     * GetUserDetailsUseCase, which in turn feeds the avatar use case and several view models.
     */
    private Provider<UserDetailsRepository> userDetailsRepositoryProvider;

    private Provider<NetworkStateChecker> networkStateCheckerProvider;

    /**
     * Wraps configParam for injection. It is assigned only after the earlier providers because
     * none of them need the config; the first consumer is the API environment provider on the
     * following line.
     */
    private Provider<YPayConfig> configProvider;

    /**
     * The API environment is derived from the config. The checkout URL use case and the checkout
     * view model read it through this same provider.
     */
    private Provider<YPayApiEnvironment> provideYPayApiEnvironmentProvider;

    private Provider<SSLContextCreator> provideSslContentCreatorProvider;

    private Provider<AuthInterceptor> authInterceptorProvider;

    /**
     * Merchant data is derived from the config and scoped. It is read by the session holder,
     * metrica, the cashback repository and the payment interactor.
     */
    private Provider<MerchantData> provideMerchantDataProvider;

    /**
     * One session holder per root, shared by the session-id interceptor, metrica, the activity
     * view model and checkout URL generation, so all of them see the same session.
     */
    private Provider<SessionHolder> sessionHolderProvider;

    private Provider<SessionIdInterceptor> sessionIdInterceptorProvider;

    /**
     * A single OkHttpClient per root, built from the SSL context creator and the auth and
     * session-id interceptors. All three networks receive this same provider, so they share one
     * client configuration.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider kotlinSerializerProvider;

    /**
     * Not wrapped in DoubleCheck, so each get builds a new YPayNetwork. By contrast, the trust and
     * mobile-payment networks are scoped to the root.
     */
    private Provider<YPayNetwork> yPayNetworkProvider;

    /**
     * The trust base URL is derived from the Context, not from the config, unlike the Pay network,
     * which takes its environment from the config.
     */
    private Provider<TrustApiBaseUrl> provideTrustApiBaseUrlProvider;

    private Provider<TrustNetwork> trustNetworkProvider;

    private Provider<MobilePaymentApiBaseUrl> provideMobilePaymentApiBaseUrlProvider;

    private Provider<MobilePaymentNetwork> mobilePaymentNetworkProvider;

    /**
     * Three-entry map keyed by NetworkName; NetworkFacade receives the whole map and resolves a
     * network by its key.
     */
    private Provider<Map<NetworkName, Network>> mapOfNetworkNameAndNetworkProvider;

    /**
     * Scoped facade over the three networks. It also receives the dispatchers, the network-state
     * checker and the auth facade, and is itself the shared transport for the Pay, Trust and
     * mobile-payment API implementations.
     */
    private Provider<NetworkFacade> networkFacadeProvider;

    private Provider<IReporter> providesReporterProvider;

    /**
     * Raw-typed, scoped request logger built from the Context and the reporter. All three API
     * implementations receive it.
     */
    private Provider requestsLoggerImplProvider;

    /**
     * One polling-options instance per root, given to both the Pay and Trust API implementations.
     */
    private Provider<PollingOptions> providePollingOptionsProvider;

    /**
     * Raw-typed, scoped Pay API implementation. Every Backend* use case, CreateOrder, StartTrx,
     * CheckTrx, SetCardSettings and SyncCard go through it.
     */
    private Provider yPayApiImplProvider;

    /**
     * Unscoped, so each get produces a new loader; only the user-details backend use case consumes
     * it, and that consumer is scoped, so in practice it asks once.
     */
    private Provider<UserAvatarLoader> userAvatarLoaderProvider;

    private Provider<BackendGetUserDetailsUseCase> backendGetUserDetailsUseCaseProvider;

    private Provider<UserDetailsMiddleware> userDetailsMiddlewareProvider;

    /**
     * Middlewares keyed on AuthFacade.TokenState; the middleware binder receives this set
     * alongside the auth facade.
     */
    private Provider<Set<Middleware<AuthFacade.TokenState>>> setOfMiddlewareOfTokenStateProvider;

    private Provider<UserCardConverter> userCardConverterProvider;

    private Provider<BackendGetUserCardsUseCase> backendGetUserCardsUseCaseProvider;

    private Provider<UpdateCardsMiddleware> updateCardsMiddlewareProvider;

    /**
     * Middlewares keyed on Unit; the binder receives this set alongside the update-cards
     * initiator.
     */
    private Provider<Set<Middleware<Unit>>> setOfMiddlewareOfUnitProvider;

    private Provider<MiddlewareBinder> middlewareBinderProvider;

    /**
     * Wraps the middleware binder. Calling getInitEvents is what first constructs the binder and,
     * through it, the auth, cards and user-details chains.
     */
    private Provider<SdkComponentInitEvents> sdkComponentInitEventsProvider;

    private Provider<YPayIntentFactory> yPayIntentFactoryProvider;

    private Provider<ImageLoader> provideImageLoaderProvider;

    /**
     * Raw-typed, scoped store configuration built from the scopes and dispatchers. Every view
     * model factory and the button store host take this same instance.
     */
    private Provider yPayStoreConfigProvider;

    /**
     * One holder per root; metrica and the activity view model read it through the same provider,
     * so a value set by one is the value the other sees.
     */
    private Provider<BoltTypeHolder> boltTypeHolderProvider;

    /**
     * Raw-typed, scoped metrics sink combining the Context, merchant data, reporter, session
     * holder and bolt-type holder.
     */
    private Provider metricaImplProvider;

    private Provider<BackendGetButtonCashbackUseCase> backendGetButtonCashbackUseCaseProvider;

    /**
     * Scoped cashback store built from the scopes, the auth facade, the button cashback backend
     * call and merchant data. Activity payment details, payment cashback limits and the button
     * cashback use case all read this one instance.
     */
    private Provider<CashbackRepository> cashbackRepositoryProvider;

    /**
     * Reads cards from the shared repository; both the default-card state and the plain card list
     * use cases are layered on it.
     */
    private Provider<GetCardsStateUseCase> getCardsStateUseCaseProvider;

    private Provider<GetDefaultCardStateUseCase> getDefaultCardStateUseCaseProvider;

    private Provider<GetDefaultCardUseCase> getDefaultCardUseCaseProvider;

    private Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider;

    private Provider<GetUserAvatarUseCase> getUserAvatarUseCaseProvider;

    private Provider trustApiImplProvider;

    private Provider mobilePaymentApiImplProvider;

    private Provider<AddCardUseCase> addCardUseCaseProvider;

    private Provider<SelectCardUseCase> selectCardUseCaseProvider;

    private Provider<GetCardsUseCase> getCardsUseCaseProvider;

    private Provider<GetCurrentCardsSizeUseCase> getCurrentCardsSizeUseCaseProvider;

    /**
     * Converter providers from here to the order-details converter are not scoped, so each
     * consumer get builds fresh converter objects. They carry no shared state through this graph.
     */
    private Provider<PaymentCartConverter> paymentCartConverterProvider;

    private Provider<AgentConverter> agentConverterProvider;

    private Provider<ReceiptConverter> receiptConverterProvider;

    private Provider<CartItemsConverter> cartItemsConverterProvider;

    private Provider<CartConverter> cartConverterProvider;

    private Provider<OrderDetailsConverter> orderDetailsConverterProvider;

    private Provider<BackendRenderUseCase> backendRenderUseCaseProvider;

    private Provider<BackendGetCashbackUseCase> backendGetCashbackUseCaseProvider;

    /**
     * The top of the default-card chain: the card repository feeds the cards state, then the
     * default-card state, then the default card, then the current default card, which the payment
     * interactor consumes.
     */
    private Provider<GetCurrentDefaultCardUseCase> getCurrentDefaultCardUseCaseProvider;

    private Provider<CreateOrderUseCase> createOrderUseCaseProvider;

    private Provider<StartTrxUseCase> startTrxUseCaseProvider;

    private Provider<CheckTrxUseCase> checkTrxUseCaseProvider;

    private Provider<SetCardSettingsUseCase> setCardSettingsUseCaseProvider;

    /**
     * Stores the config first and then wires providers; the getters are usable only after
     * initialize has assigned every field.
     */
    private SdkComponentImpl(Context context, YPayConfig configParam) {
      this.config = configParam;
      initialize(context, configParam);

    }

    /**
     * Assignment order matters. Each create call captures the current value of the provider fields
     * it is given, so using a field before its assignment would capture null and fail on the first
     * get. Only wiring happens here; DoubleCheck defers construction until the first get and then
     * caches the result for the rest of this component's life.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Context context, final YPayConfig configParam) {
      // InstanceFactory holds the given object as-is, so the Context is never recreated; its
      // lifetime is whatever the caller passed in.
      this.contextProvider = InstanceFactory.create(context);
      this.yPayCoroutineDispatchersProvider = DoubleCheck.provider(YPayCoroutineDispatchers_Factory.create());
      // Scopes depend on dispatchers, so the dispatchers provider must be assigned first; both are
      // scoped, so the scopes object always sees the same dispatchers.
      this.yPayCoroutineScopesProvider = DoubleCheck.provider(YPayCoroutineScopes_Factory.create(yPayCoroutineDispatchersProvider));
      this.authTokenMemoryCacheProvider = DoubleCheck.provider(AuthTokenMemoryCache_Factory.create());
      this.provideSharedPreferencesProvider = DoubleCheck.provider(SdkModule_Companion_ProvideSharedPreferencesFactory.create(contextProvider));
      // The file cache reads and writes through the scoped SharedPreferences provider, so the
      // token persists across root instances that use the same preferences.
      this.authTokenFileCacheProvider = DoubleCheck.provider(AuthTokenFileCache_Factory.create(provideSharedPreferencesProvider));
      this.authTokenRepositoryProvider = DoubleCheck.provider(AuthTokenRepository_Factory.create(authTokenMemoryCacheProvider, authTokenFileCacheProvider));
      // The facade depends only on the token repository and not on the network, so the interceptor
      // can depend on the facade without a cycle.
      this.authFacadeImplProvider = DoubleCheck.provider(AuthFacadeImpl_Factory.create(authTokenRepositoryProvider));
      this.updateCardsInitiatorProvider = DoubleCheck.provider(UpdateCardsInitiator_Factory.create(yPayCoroutineScopesProvider));
      this.userCardsRepositoryProvider = DoubleCheck.provider(UserCardsRepository_Factory.create());
      // Cards middleware takes the repository and the initiator that were just assigned; both are
      // scoped, so it shares them with the card use cases and the binder.
      this.cardsMiddlewareProvider = DoubleCheck.provider(CardsMiddleware_Factory.create(userCardsRepositoryProvider, updateCardsInitiatorProvider));
      this.userDetailsRepositoryProvider = DoubleCheck.provider(UserDetailsRepository_Factory.create());
      this.networkStateCheckerProvider = DoubleCheck.provider(NetworkStateChecker_Factory.create(contextProvider));
      this.configProvider = InstanceFactory.create(configParam);
      // The environment is read from the injected config; for example, a config pointing at a test
      // backend changes the Pay network's environment and the checkout URL generation together,
      // because both read this one provider.
      this.provideYPayApiEnvironmentProvider = DoubleCheck.provider(NetworkModule_Companion_ProvideYPayApiEnvironmentFactory.create(configProvider));
      this.provideSslContentCreatorProvider = DoubleCheck.provider(NetworkModule_Companion_ProvideSslContentCreatorFactory.create());
      // The interceptor is built from the auth facade, so requests from all three networks reach
      // the same token state through the shared OkHttpClient.
      this.authInterceptorProvider = DoubleCheck.provider(AuthInterceptor_Factory.create(authFacadeImplProvider));
      this.provideMerchantDataProvider = DoubleCheck.provider(SdkModule_Companion_ProvideMerchantDataFactory.create(configProvider));
      // The session holder is derived from merchant data, which is itself derived from the config,
      // so it can only be wired after both configProvider and provideMerchantDataProvider exist.
      this.sessionHolderProvider = DoubleCheck.provider(SessionHolder_Factory.create(provideMerchantDataProvider));
      this.sessionIdInterceptorProvider = DoubleCheck.provider(SessionIdInterceptor_Factory.create(sessionHolderProvider));
      // The client needs the SSL creator, the auth interceptor and the session-id interceptor, so
      // those three must be assigned before this line.
      this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_Companion_ProvideOkHttpClientFactory.create(provideSslContentCreatorProvider, authInterceptorProvider, sessionIdInterceptorProvider));
      this.kotlinSerializerProvider = DoubleCheck.provider(KotlinSerializer_Factory.create());
      // This provider is left unwrapped; a DoubleCheck wrapper would make the Pay network a single
      // instance per root like the other two.
      this.yPayNetworkProvider = YPayNetwork_Factory.create(provideYPayApiEnvironmentProvider, provideOkHttpClientProvider, kotlinSerializerProvider);
      this.provideTrustApiBaseUrlProvider = DoubleCheck.provider(NetworkModule_Companion_ProvideTrustApiBaseUrlFactory.create(contextProvider));
      // Trust and mobile-payment networks share the same client and serializer as the Pay network
      // and differ only in the base URL each receives.
      this.trustNetworkProvider = DoubleCheck.provider(TrustNetwork_Factory.create(provideTrustApiBaseUrlProvider, provideOkHttpClientProvider, kotlinSerializerProvider));
      this.provideMobilePaymentApiBaseUrlProvider = DoubleCheck.provider(NetworkModule_Companion_ProvideMobilePaymentApiBaseUrlFactory.create(contextProvider));
      this.mobilePaymentNetworkProvider = DoubleCheck.provider(MobilePaymentNetwork_Factory.create(provideMobilePaymentApiBaseUrlProvider, provideOkHttpClientProvider, kotlinSerializerProvider));
      // builder(3) sizes the map for exactly three entries, with Pay, Trust and MobPayment mapped
      // to their network providers. Adding a fourth network needs both a larger size and another
      // put call before build.
      this.mapOfNetworkNameAndNetworkProvider = MapFactory.<NetworkName, Network>builder(3).put(NetworkName.Pay, (Provider) yPayNetworkProvider).put(NetworkName.Trust, (Provider) trustNetworkProvider).put(NetworkName.MobPayment, (Provider) mobilePaymentNetworkProvider).build();
      // The facade receives the map provider, not the networks themselves. For the Pay entry,
      // every get on that entry builds a new network, while the Trust and MobPayment entries
      // return their scoped instances.
      this.networkFacadeProvider = DoubleCheck.provider(NetworkFacade_Factory.create(yPayCoroutineDispatchersProvider, networkStateCheckerProvider, mapOfNetworkNameAndNetworkProvider, authFacadeImplProvider));
      this.providesReporterProvider = DoubleCheck.provider(MetricaModule_Companion_ProvidesReporterFactory.create(contextProvider));
      // The logger combines the Context with the scoped reporter, so all request logs go to one
      // reporter instance per root.
      this.requestsLoggerImplProvider = DoubleCheck.provider(RequestsLoggerImpl_Factory.create(contextProvider, providesReporterProvider));
      this.providePollingOptionsProvider = DoubleCheck.provider(NetworkModule_Companion_ProvidePollingOptionsFactory.create());
      // The Pay API needs the network facade, the logger, the polling options and the serializer,
      // all scoped, so every backend use case talks through one API object.
      this.yPayApiImplProvider = DoubleCheck.provider(YPayApiImpl_Factory.create(networkFacadeProvider, requestsLoggerImplProvider, providePollingOptionsProvider, kotlinSerializerProvider));
      this.userAvatarLoaderProvider = UserAvatarLoader_Factory.create(contextProvider, yPayCoroutineDispatchersProvider);
      // User details are fetched through the Pay API, and avatars are loaded with the freshly
      // built loader; this scoped use case is also reused by card-binding verification.
      this.backendGetUserDetailsUseCaseProvider = DoubleCheck.provider(BackendGetUserDetailsUseCase_Factory.create(yPayCoroutineDispatchersProvider, yPayApiImplProvider, userAvatarLoaderProvider));
      this.userDetailsMiddlewareProvider = DoubleCheck.provider(UserDetailsMiddleware_Factory.create(userDetailsRepositoryProvider, backendGetUserDetailsUseCaseProvider));
      // builder(2, 0) declares two individual providers and zero collection providers, matching
      // the two addProvider calls that add cards and user details. Changing the number of
      // middlewares requires changing the first argument too.
      this.setOfMiddlewareOfTokenStateProvider = SetFactory.<Middleware<AuthFacade.TokenState>>builder(2, 0).addProvider(cardsMiddlewareProvider).addProvider(userDetailsMiddlewareProvider).build();
      // Card conversion is composed of three stateless sub-converters. This provider is also
      // handed to the card-binding sync use case, so both sync and list fetch convert cards the
      // same way.
      this.userCardConverterProvider = UserCardConverter_Factory.create(AuthMethodConverter_Factory.create(), CardNetworkConverter_Factory.create(), BankLogosConverter_Factory.create());
      this.backendGetUserCardsUseCaseProvider = DoubleCheck.provider(BackendGetUserCardsUseCase_Factory.create(yPayCoroutineDispatchersProvider, yPayApiImplProvider, userCardConverterProvider));
      // The update-cards middleware writes through the same card repository that CardsMiddleware
      // and the read use cases hold, using the backend card fetch built just above.
      this.updateCardsMiddlewareProvider = DoubleCheck.provider(UpdateCardsMiddleware_Factory.create(userCardsRepositoryProvider, backendGetUserCardsUseCaseProvider));
      // Here builder(1, 0) declares a single individual provider, the update-cards middleware.
      this.setOfMiddlewareOfUnitProvider = SetFactory.<Middleware<Unit>>builder(1, 0).addProvider(updateCardsMiddlewareProvider).build();
      // The binder needs both middleware sets, the auth facade and the update-cards initiator.
      // Because the init events wrap it, all five are created together on the first getInitEvents
      // call.
      this.middlewareBinderProvider = DoubleCheck.provider(MiddlewareBinder_Factory.create(yPayCoroutineScopesProvider, authFacadeImplProvider, updateCardsInitiatorProvider, setOfMiddlewareOfTokenStateProvider, setOfMiddlewareOfUnitProvider));
      this.sdkComponentInitEventsProvider = DoubleCheck.provider(SdkComponentInitEvents_Factory.create(middlewareBinderProvider));
      this.yPayIntentFactoryProvider = DoubleCheck.provider(YPayIntentFactory_Factory.create());
      this.provideImageLoaderProvider = DoubleCheck.provider(SdkModule_Companion_ProvideImageLoaderFactory.create(contextProvider));
      this.yPayStoreConfigProvider = DoubleCheck.provider(YPayStoreConfig_Factory.create(yPayCoroutineScopesProvider, yPayCoroutineDispatchersProvider));
      this.boltTypeHolderProvider = DoubleCheck.provider(BoltTypeHolder_Factory.create());
      // Metrica is scoped, so all view models, the finish-payment handler and the button store
      // host report through one instance per root.
      this.metricaImplProvider = DoubleCheck.provider(MetricaImpl_Factory.create(contextProvider, provideMerchantDataProvider, providesReporterProvider, sessionHolderProvider, boltTypeHolderProvider));
      this.backendGetButtonCashbackUseCaseProvider = DoubleCheck.provider(BackendGetButtonCashbackUseCase_Factory.create(yPayCoroutineDispatchersProvider, yPayApiImplProvider));
      // The cashback repository depends on the auth facade and merchant data, so cashback requests
      // are tied to the same token and merchant that the rest of the root uses.
      this.cashbackRepositoryProvider = DoubleCheck.provider(CashbackRepository_Factory.create(yPayCoroutineScopesProvider, authFacadeImplProvider, backendGetButtonCashbackUseCaseProvider, provideMerchantDataProvider));
      this.getCardsStateUseCaseProvider = DoubleCheck.provider(GetCardsStateUseCase_Factory.create(yPayCoroutineDispatchersProvider, userCardsRepositoryProvider));
      this.getDefaultCardStateUseCaseProvider = DoubleCheck.provider(GetDefaultCardStateUseCase_Factory.create(yPayCoroutineDispatchersProvider, getCardsStateUseCaseProvider));
      // The default-card use case is read both by the button store host and, through
      // GetCurrentDefaultCardUseCase, by payment.
      this.getDefaultCardUseCaseProvider = DoubleCheck.provider(GetDefaultCardUseCase_Factory.create(yPayCoroutineDispatchersProvider, getDefaultCardStateUseCaseProvider));
      this.getUserDetailsUseCaseProvider = DoubleCheck.provider(GetUserDetailsUseCase_Factory.create(yPayCoroutineDispatchersProvider, userDetailsRepositoryProvider));
      this.getUserAvatarUseCaseProvider = DoubleCheck.provider(GetUserAvatarUseCase_Factory.create(yPayCoroutineDispatchersProvider, getUserDetailsUseCaseProvider));
      // The Trust API gets the same facade, logger, serializer and polling options as the Pay API,
      // but in a different parameter order; its consumers are the new-binding and check-binding
      // use cases.
      this.trustApiImplProvider = DoubleCheck.provider(TrustApiImpl_Factory.create(networkFacadeProvider, requestsLoggerImplProvider, kotlinSerializerProvider, providePollingOptionsProvider));
      // The mobile-payment API takes no polling options; only card-binding verification uses it.
      this.mobilePaymentApiImplProvider = DoubleCheck.provider(MobilePaymentApiImpl_Factory.create(networkFacadeProvider, requestsLoggerImplProvider, kotlinSerializerProvider));
      // Adding and selecting a card both write through the shared card repository, so a card added
      // during binding shows up in the card list and default-card state of the same root.
      this.addCardUseCaseProvider = DoubleCheck.provider(AddCardUseCase_Factory.create(yPayCoroutineDispatchersProvider, userCardsRepositoryProvider));
      this.selectCardUseCaseProvider = DoubleCheck.provider(SelectCardUseCase_Factory.create(yPayCoroutineDispatchersProvider, userCardsRepositoryProvider));
      this.getCardsUseCaseProvider = DoubleCheck.provider(GetCardsUseCase_Factory.create(yPayCoroutineDispatchersProvider, getCardsStateUseCaseProvider));
      this.getCurrentCardsSizeUseCaseProvider = DoubleCheck.provider(GetCurrentCardsSizeUseCase_Factory.create(yPayCoroutineDispatchersProvider, getCardsStateUseCaseProvider));
      this.paymentCartConverterProvider = PaymentCartConverter_Factory.create(ProductsListConverter_Factory.create());
      this.agentConverterProvider = AgentConverter_Factory.create(TransferOperatorConverter_Factory.create(), PaymentsOperatorConverter_Factory.create());
      // The receipt converter nests the agent converter, which itself nests the transfer and
      // payments operator converters; a change to agent conversion therefore reaches receipts,
      // cart items, carts and order details.
      this.receiptConverterProvider = ReceiptConverter_Factory.create(SupplierConverter_Factory.create(), agentConverterProvider, MarkQuantityConverter_Factory.create());
      this.cartItemsConverterProvider = CartItemsConverter_Factory.create(CartItemQuantityConverter_Factory.create(), MeasurementsConverter_Factory.create(), receiptConverterProvider);
      // The cart converter takes a second, separate MeasurementsConverter instance from the one
      // inside the cart items converter, because each factory create call yields its own provider.
      this.cartConverterProvider = CartConverter_Factory.create(cartItemsConverterProvider, CartTotalConverter_Factory.create(), MeasurementsConverter_Factory.create(), CouponsConverter_Factory.create(), DiscountsConverter_Factory.create());
      // Order details are the outermost conversion: cart items, receipts, agents, totals, coupons
      // and discounts all feed into it through the chain above.
      this.orderDetailsConverterProvider = OrderDetailsConverter_Factory.create(cartConverterProvider, BillingContactConverter_Factory.create());
      // Rendering combines the payment-cart converter with the order-details converter, and it is
      // shared by activity payment details and the payment interactor.
      this.backendRenderUseCaseProvider = DoubleCheck.provider(BackendRenderUseCase_Factory.create(yPayCoroutineDispatchersProvider, yPayApiImplProvider, paymentCartConverterProvider, orderDetailsConverterProvider));
      // The cashback request and response converters are created inline and used only by this
      // scoped use case.
      this.backendGetCashbackUseCaseProvider = DoubleCheck.provider(BackendGetCashbackUseCase_Factory.create(yPayCoroutineDispatchersProvider, yPayApiImplProvider, CashbackRequestConverter_Factory.create(), CashbackResponseConverter_Factory.create()));
      this.getCurrentDefaultCardUseCaseProvider = DoubleCheck.provider(GetCurrentDefaultCardUseCase_Factory.create(yPayCoroutineDispatchersProvider, getDefaultCardUseCaseProvider));
      // Order creation uses the cart converter directly rather than the order-details converter,
      // together with its own billing-contact converter instance.
      this.createOrderUseCaseProvider = DoubleCheck.provider(CreateOrderUseCase_Factory.create(yPayCoroutineDispatchersProvider, yPayApiImplProvider, cartConverterProvider, BillingContactConverter_Factory.create()));
      this.startTrxUseCaseProvider = DoubleCheck.provider(StartTrxUseCase_Factory.create(yPayCoroutineDispatchersProvider, yPayApiImplProvider));
      this.checkTrxUseCaseProvider = DoubleCheck.provider(CheckTrxUseCase_Factory.create(yPayCoroutineDispatchersProvider, yPayApiImplProvider));
      // Transaction start, check and card-settings calls each wrap the Pay API with the
      // dispatchers; all three are scoped and consumed by the payment interactor.
      this.setCardSettingsUseCaseProvider = DoubleCheck.provider(SetCardSettingsUseCase_Factory.create(yPayCoroutineDispatchersProvider, yPayApiImplProvider));
    }

    /**
     * The first call constructs the middleware binder chain; later calls return the same init
     * events because the provider is scoped.
     */
    @Override
    public SdkComponentInitEvents getInitEvents() {
      return sdkComponentInitEventsProvider.get();
    }

    @Override
    public YPayIntentFactory getIntentFactory() {
      // Scoped, so the intent factory is the same object on every call for this root.
      return yPayIntentFactoryProvider.get();
    }

    @Override
    public YPayConfig getConfig() {
      // Returns the stored field directly, which is the same instance that configProvider wraps.
      return config;
    }

    @Override
    public ImageLoader getImageLoader() {
      // The image loader is built once from the Context and reused for every call on this root.
      return provideImageLoaderProvider.get();
    }

    /**
     * Each call creates a new factory object, but every factory refers to this root, so buttons
     * created through any of them share the root's singletons.
     */
    @Override
    public YPayButtonComponent.Factory buttonComponentFactory() {
      return new YPayButtonComponentFactory(sdkComponentImpl);
    }

    /**
     * As with buttons, each call returns a new factory; the activity components it creates are
     * separate per PaymentData, yet they share this root's providers.
     */
    @Override
    public YPayActivityComponent.Factory activityComponentFactory() {
      return new YPayActivityComponentFactory(sdkComponentImpl);
    }
  }

  // Captures both parents so that the billing contact components it creates read repositories from
  // this activity component and dispatchers and store config from the root.
  private static final class BillingContactListComponentFactory implements BillingContactListComponent.Factory {
    private final SdkComponentImpl sdkComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private BillingContactListComponentFactory(SdkComponentImpl sdkComponentImpl,
        YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
    }

    @Override
    public BillingContactListComponent create() {
      // Every create call builds a new billing contact component; because its own providers are
      // unscoped, only the parents' scoped objects carry over between calls.
      return new BillingContactListComponentImpl(sdkComponentImpl, yPayActivityComponentImpl);
    }
  }

  // The auth factory holds the same pair of parents; each create yields a component with its own
  // scoped auth SDK and result contract.
  private static final class AuthComponentFactory implements AuthComponent.Factory {
    private final SdkComponentImpl sdkComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private AuthComponentFactory(SdkComponentImpl sdkComponentImpl,
        YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
    }

    @Override
    public AuthComponent create() {
      return new AuthComponentImpl(sdkComponentImpl, yPayActivityComponentImpl);
    }
  }

  // Each card binding component built from this factory gets its own cipher key, validators,
  // interactor and binding processor.
  private static final class CardBindingComponentFactory implements CardBindingComponent.Factory {
    private final SdkComponentImpl sdkComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private CardBindingComponentFactory(SdkComponentImpl sdkComponentImpl,
        YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
    }

    @Override
    public CardBindingComponent create() {
      return new CardBindingComponentImpl(sdkComponentImpl, yPayActivityComponentImpl);
    }
  }

  // The card list factory is stateless apart from its parents, and the component it builds has no
  // scoped objects of its own.
  private static final class CardListComponentFactory implements CardListComponent.Factory {
    private final SdkComponentImpl sdkComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private CardListComponentFactory(SdkComponentImpl sdkComponentImpl,
        YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
    }

    @Override
    public CardListComponent create() {
      return new CardListComponentImpl(sdkComponentImpl, yPayActivityComponentImpl);
    }
  }

  // The cashback info component reads the config and the router from its parents and adds nothing
  // scoped.
  private static final class CashbackInfoComponentFactory implements CashbackInfoComponent.Factory {
    private final SdkComponentImpl sdkComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private CashbackInfoComponentFactory(SdkComponentImpl sdkComponentImpl,
        YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
    }

    @Override
    public CashbackInfoComponent create() {
      return new CashbackInfoComponentImpl(sdkComponentImpl, yPayActivityComponentImpl);
    }
  }

  // Each checkout web view component built here gets its own scoped URL generation use case and
  // web message handler.
  private static final class CheckoutWebViewComponentFactory implements CheckoutWebViewComponent.Factory {
    private final SdkComponentImpl sdkComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private CheckoutWebViewComponentFactory(SdkComponentImpl sdkComponentImpl,
        YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
    }

    @Override
    public CheckoutWebViewComponent create() {
      return new CheckoutWebViewComponentImpl(sdkComponentImpl, yPayActivityComponentImpl);
    }
  }

  // The external link component needs only the store config and the router, both taken from its
  // parents.
  private static final class ExternalLinkComponentFactory implements ExternalLinkComponent.Factory {
    private final SdkComponentImpl sdkComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private ExternalLinkComponentFactory(SdkComponentImpl sdkComponentImpl,
        YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
    }

    @Override
    public ExternalLinkComponent create() {
      return new ExternalLinkComponentImpl(sdkComponentImpl, yPayActivityComponentImpl);
    }
  }

  // Each payment component gets its own scoped interactor and payment processor, while the payment
  // sheet repository and the finish handler come from the activity component and are shared.
  private static final class PaymentComponentFactory implements PaymentComponent.Factory {
    private final SdkComponentImpl sdkComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private PaymentComponentFactory(SdkComponentImpl sdkComponentImpl,
        YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
    }

    @Override
    public PaymentComponent create() {
      return new PaymentComponentImpl(sdkComponentImpl, yPayActivityComponentImpl);
    }
  }

  // The factory keeps only the root; PaymentData is supplied per create call and becomes the root
  // of one activity scope.
  private static final class YPayActivityComponentFactory implements YPayActivityComponent.Factory {
    private final SdkComponentImpl sdkComponentImpl;

    private YPayActivityComponentFactory(SdkComponentImpl sdkComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
    }

    @Override
    public YPayActivityComponent create(PaymentData paymentDataParam) {
      // A null PaymentData throws NullPointerException here, before any provider is wired.
      Preconditions.checkNotNull(paymentDataParam);
      return new YPayActivityComponentImpl(sdkComponentImpl, paymentDataParam);
    }
  }

  // The factory keeps only the root; each create call takes the button's own CoroutineScope.
  private static final class YPayButtonComponentFactory implements YPayButtonComponent.Factory {
    private final SdkComponentImpl sdkComponentImpl;

    private YPayButtonComponentFactory(SdkComponentImpl sdkComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
    }

    @Override
    public YPayButtonComponent create(CoroutineScope buttonCoroutineScopeParam) {
      // A null scope throws NullPointerException here instead of inside the store host later.
      Preconditions.checkNotNull(buttonCoroutineScopeParam);
      return new YPayButtonComponentImpl(sdkComponentImpl, buttonCoroutineScopeParam);
    }
  }

  // Activity scope, one per PaymentData. Its scoped router, payment sheet cache and repository,
  // payment details, result repository, finish handler, billing, required-field and settings
  // repositories, and contact backend calls live as long as this object. All eight feature
  // components built from it share those objects.
  private static final class YPayActivityComponentImpl implements YPayActivityComponent {
    private final SdkComponentImpl sdkComponentImpl;

    /**
     * Self-reference passed to each feature factory, so the feature components read this
     * activity's providers.
     */
    private final YPayActivityComponentImpl yPayActivityComponentImpl = this;

    /**
     * Holds the PaymentData passed to create; it feeds the pay-flow derivation and the payment
     * sheet repository.
     */
    private Provider<PaymentData> paymentDataProvider;

    /**
     * Unscoped, so each get derives a new PayFlow from the payment data. Consumers therefore
     * receive separate but equally derived objects.
     */
    private Provider<PayFlow> providesPayFlowProvider;

    /**
     * Raw-typed, scoped router built from the root's coroutine scopes. Every feature view model
     * factory, both 3DS result handlers and the finish-payment handler use this one router per
     * activity.
     */
    private Provider yPayRouterProvider;

    /**
     * Kept as the concrete view-model factory because the assisted-factory wrapper on the next
     * field is built from it.
     */
    private YPayActivityViewModel_Factory yPayActivityViewModelProvider;

    private Provider<YPayActivityViewModel.Factory> factoryProvider;

    private Provider<PaymentSheetMemoryCache> paymentSheetMemoryCacheProvider;

    private Provider<CreatePaymentSheetUseCase> createPaymentSheetUseCaseProvider;

    private Provider<PaymentSheetRepository> paymentSheetRepositoryProvider;

    private Provider<GetPaymentDetailsUseCase> getPaymentDetailsUseCaseProvider;

    private Provider<PaymentResultRepository> paymentResultRepositoryProvider;

    private Provider<FinishPaymentHandler> finishPaymentHandlerProvider;

    private Provider<BillingContactsRepository> billingContactsRepositoryProvider;

    private Provider<RequiredFieldsRepository> requiredFieldsRepositoryProvider;

    private Provider<UserSettingsRepository> userSettingsRepositoryProvider;

    private Provider<BackendCreateContactUseCase> backendCreateContactUseCaseProvider;

    private Provider<BackendDeleteContact> backendDeleteContactProvider;

    private Provider<BackendUpdateContactUseCase> backendUpdateContactUseCaseProvider;

    private YPayActivityComponentImpl(SdkComponentImpl sdkComponentImpl,
        PaymentData paymentDataParam) {
      this.sdkComponentImpl = sdkComponentImpl;
      initialize(paymentDataParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PaymentData paymentDataParam) {
      // InstanceFactory returns the given PaymentData on every get; it is never copied or rebuilt
      // by this component.
      this.paymentDataProvider = InstanceFactory.create(paymentDataParam);
      this.providesPayFlowProvider = ActivityScopeModule_Companion_ProvidesPayFlowFactory.create(paymentDataProvider);
      this.yPayRouterProvider = DoubleCheck.provider(YPayRouter_Factory.create(sdkComponentImpl.yPayCoroutineScopesProvider));
      // The same router provider fills two separate parameters of the activity view model, so both
      // receive one scoped router instance. The view model also receives the root's session,
      // bolt-type, metrica, auth, init-events and update-cards providers.
      this.yPayActivityViewModelProvider = YPayActivityViewModel_Factory.create(sdkComponentImpl.yPayStoreConfigProvider, providesPayFlowProvider, sdkComponentImpl.sessionHolderProvider, sdkComponentImpl.boltTypeHolderProvider, sdkComponentImpl.metricaImplProvider, yPayRouterProvider, yPayRouterProvider, sdkComponentImpl.authFacadeImplProvider, sdkComponentImpl.sdkComponentInitEventsProvider, sdkComponentImpl.updateCardsInitiatorProvider);
      // Wraps the unscoped view-model factory into the factory type the activity asks for; a fresh
      // view model is built through the unscoped factory each time the returned factory creates
      // one.
      this.factoryProvider = YPayActivityViewModel_Factory_Impl.create(yPayActivityViewModelProvider);
      this.paymentSheetMemoryCacheProvider = DoubleCheck.provider(PaymentSheetMemoryCache_Factory.create());
      // Unscoped, so each get builds a new sheet-creating use case from the dispatchers and the
      // config; only the scoped repository below consumes it.
      this.createPaymentSheetUseCaseProvider = CreatePaymentSheetUseCase_Factory.create(sdkComponentImpl.yPayCoroutineDispatchersProvider, sdkComponentImpl.configProvider);
      // The repository is built from this activity's PaymentData, the sheet use case and the
      // scoped memory cache, so each activity component holds exactly one sheet state, shared by
      // payment details, payment and checkout.
      this.paymentSheetRepositoryProvider = DoubleCheck.provider(PaymentSheetRepository_Factory.create(paymentDataProvider, createPaymentSheetUseCaseProvider, paymentSheetMemoryCacheProvider));
      // Payment details combine the activity's payment sheet with root-level cashback, rendering
      // and cashback-backend providers, so a new activity reuses the root's network objects but
      // not another activity's sheet.
      this.getPaymentDetailsUseCaseProvider = DoubleCheck.provider(GetPaymentDetailsUseCase_Factory.create(sdkComponentImpl.yPayCoroutineDispatchersProvider, paymentSheetRepositoryProvider, sdkComponentImpl.cashbackRepositoryProvider, sdkComponentImpl.backendRenderUseCaseProvider, sdkComponentImpl.backendGetCashbackUseCaseProvider));
      this.paymentResultRepositoryProvider = DoubleCheck.provider(PaymentResultRepository_Factory.create());
      // The finish handler holds the router, metrica and result repository. Both 3DS view model
      // factories and the payment result view model route their completion through it.
      this.finishPaymentHandlerProvider = DoubleCheck.provider(FinishPaymentHandler_Factory.create(yPayRouterProvider, sdkComponentImpl.metricaImplProvider, paymentResultRepositoryProvider));
      // The billing contacts, required fields and user settings repositories are scoped here, not
      // in the billing contact component, so their contents outlive any single billing contact
      // component for this activity.
      this.billingContactsRepositoryProvider = DoubleCheck.provider(BillingContactsRepository_Factory.create());
      this.requiredFieldsRepositoryProvider = DoubleCheck.provider(RequiredFieldsRepository_Factory.create());
      this.userSettingsRepositoryProvider = DoubleCheck.provider(UserSettingsRepository_Factory.create());
      // The contact create, delete and update backend calls are scoped per activity and reuse the
      // root's Pay API; the billing contact use cases consume them.
      this.backendCreateContactUseCaseProvider = DoubleCheck.provider(BackendCreateContactUseCase_Factory.create(sdkComponentImpl.yPayCoroutineDispatchersProvider, sdkComponentImpl.yPayApiImplProvider));
      this.backendDeleteContactProvider = DoubleCheck.provider(BackendDeleteContact_Factory.create(sdkComponentImpl.yPayCoroutineDispatchersProvider, sdkComponentImpl.yPayApiImplProvider));
      this.backendUpdateContactUseCaseProvider = DoubleCheck.provider(BackendUpdateContactUseCase_Factory.create(sdkComponentImpl.yPayCoroutineDispatchersProvider, sdkComponentImpl.yPayApiImplProvider));
    }

    @Override
    public YPayActivityViewModel.Factory getActivityViewModelFactory() {
      // Returns the wrapped assisted factory; repeated calls reuse the same wrapping provider
      // built in initialize.
      return factoryProvider.get();
    }

    @Override
    public AuthComponent.Factory authComponentFactory() {
      // Each call creates a new factory and therefore, on create, a new auth component with its
      // own auth SDK instance.
      return new AuthComponentFactory(sdkComponentImpl, yPayActivityComponentImpl);
    }

    @Override
    public CardBindingComponent.Factory cardBindingComponentFactory() {
      return new CardBindingComponentFactory(sdkComponentImpl, yPayActivityComponentImpl);
    }

    @Override
    public CardListComponent.Factory cardListComponentFactory() {
      return new CardListComponentFactory(sdkComponentImpl, yPayActivityComponentImpl);
    }

    @Override
    public CashbackInfoComponent.Factory cashbackInfoComponentFactory() {
      return new CashbackInfoComponentFactory(sdkComponentImpl, yPayActivityComponentImpl);
    }

    @Override
    public CheckoutWebViewComponent.Factory checkoutWebViewComponentFactory() {
      return new CheckoutWebViewComponentFactory(sdkComponentImpl, yPayActivityComponentImpl);
    }

    @Override
    public ExternalLinkComponent.Factory externalLinkComponentFactory() {
      return new ExternalLinkComponentFactory(sdkComponentImpl, yPayActivityComponentImpl);
    }

    @Override
    public PaymentComponent.Factory paymentComponentFactory() {
      // A new factory per call; payment components built from separate factories share the sheet
      // repository, the result repository and the finish handler, but not the interactor or the
      // processor.
      return new PaymentComponentFactory(sdkComponentImpl, yPayActivityComponentImpl);
    }

    @Override
    public BillingContactListComponent.Factory billingContactListComponentFactory() {
      return new BillingContactListComponentFactory(sdkComponentImpl, yPayActivityComponentImpl);
    }
  }

  // Billing contact scope. All of its own providers are unscoped, so its use cases are rebuilt on
  // each get. State persists only in the activity's repositories and the root's providers it
  // reads.
  private static final class BillingContactListComponentImpl implements BillingContactListComponent {
    private final SdkComponentImpl sdkComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private final BillingContactListComponentImpl billingContactListComponentImpl = this;

    private Provider<GetBillingContactsStateFlowUseCase> getBillingContactsStateFlowUseCaseProvider;

    private Provider<GetBillingContactsFlowUseCase> getBillingContactsFlowUseCaseProvider;

    private Provider<GetOwnerServiceUseCase> getOwnerServiceUseCaseProvider;

    private Provider<IsBillingContactMutableUseCase> isBillingContactMutableUseCaseProvider;

    private Provider<UpdateBillingIdSettingsUseCase> updateBillingIdSettingsUseCaseProvider;

    private Provider<SelectBillingContactUseCase> selectBillingContactUseCaseProvider;

    private BillingContactListViewModel_Factory billingContactListViewModelProvider;

    private Provider<BillingContactListViewModel.Factory> factoryProvider;

    private Provider<ValidatePhoneUseCase> validatePhoneUseCaseProvider;

    private Provider<ValidateEmailUseCase> validateEmailUseCaseProvider;

    private Provider<ValidateContactUseCase> validateContactUseCaseProvider;

    private Provider<GetRequiredFieldsFlowUseCase> getRequiredFieldsFlowUseCaseProvider;

    private Provider<GetCurrentRequiredFieldsUseCase> getCurrentRequiredFieldsUseCaseProvider;

    private Provider<CreateBillingContactUseCase> createBillingContactUseCaseProvider;

    private Provider<RemoveBillingContactUseCase> removeBillingContactUseCaseProvider;

    private Provider<UpdateBillingContactUseCase> updateBillingContactUseCaseProvider;

    private EditContactViewModel_Factory editContactViewModelProvider;

    /**
     * A second factory field, which getEditBillingContactViewModelFactory returns; factoryProvider
     * itself belongs to the contact list view model.
     */
    private Provider<EditContactViewModel.Factory> factoryProvider2;

    private BillingContactListComponentImpl(SdkComponentImpl sdkComponentImpl,
        YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The contacts state flow reads the activity's billing contacts repository, so every billing
      // contact component of the same activity observes one contact list.
      this.getBillingContactsStateFlowUseCaseProvider = GetBillingContactsStateFlowUseCase_Factory.create(sdkComponentImpl.yPayCoroutineDispatchersProvider, yPayActivityComponentImpl.billingContactsRepositoryProvider);
      this.getBillingContactsFlowUseCaseProvider = GetBillingContactsFlowUseCase_Factory.create(sdkComponentImpl.yPayCoroutineDispatchersProvider, getBillingContactsStateFlowUseCaseProvider);
      this.getOwnerServiceUseCaseProvider = GetOwnerServiceUseCase_Factory.create(sdkComponentImpl.yPayCoroutineDispatchersProvider);
      // Mutability is derived from the owner-service use case built just above, which must be
      // assigned first.
      this.isBillingContactMutableUseCaseProvider = IsBillingContactMutableUseCase_Factory.create(sdkComponentImpl.yPayCoroutineDispatchersProvider, getOwnerServiceUseCaseProvider);
      this.updateBillingIdSettingsUseCaseProvider = UpdateBillingIdSettingsUseCase_Factory.create(sdkComponentImpl.yPayCoroutineDispatchersProvider, yPayActivityComponentImpl.userSettingsRepositoryProvider);
      // Selecting a contact takes the contacts repository and the billing-id settings use case,
      // which writes through the activity's user settings repository.
      this.selectBillingContactUseCaseProvider = SelectBillingContactUseCase_Factory.create(sdkComponentImpl.yPayCoroutineDispatchersProvider, yPayActivityComponentImpl.billingContactsRepositoryProvider, updateBillingIdSettingsUseCaseProvider);
      // The list view model receives the store config, the router, the contacts flow, the
      // mutability check and the selection use case; it must be wired after all five are assigned.
      this.billingContactListViewModelProvider = BillingContactListViewModel_Factory.create(sdkComponentImpl.yPayStoreConfigProvider, yPayActivityComponentImpl.yPayRouterProvider, getBillingContactsFlowUseCaseProvider, isBillingContactMutableUseCaseProvider, selectBillingContactUseCaseProvider);
      this.factoryProvider = BillingContactListViewModel_Factory_Impl.create(billingContactListViewModelProvider);
      this.validatePhoneUseCaseProvider = ValidatePhoneUseCase_Factory.create(sdkComponentImpl.yPayCoroutineDispatchersProvider);
      this.validateEmailUseCaseProvider = ValidateEmailUseCase_Factory.create(sdkComponentImpl.yPayCoroutineDispatchersProvider);
      // Contact validation composes the phone and email validators; the edit view model also
      // receives those two validators directly.
      this.validateContactUseCaseProvider = ValidateContactUseCase_Factory.create(sdkComponentImpl.yPayCoroutineDispatchersProvider, validatePhoneUseCaseProvider, validateEmailUseCaseProvider);
      this.getRequiredFieldsFlowUseCaseProvider = GetRequiredFieldsFlowUseCase_Factory.create(sdkComponentImpl.yPayCoroutineDispatchersProvider, yPayActivityComponentImpl.requiredFieldsRepositoryProvider);
      // Current required fields are derived from the required-fields flow, which reads the
      // activity's required-fields repository; contact creation, update and editing all consult
      // it.
      this.getCurrentRequiredFieldsUseCaseProvider = GetCurrentRequiredFieldsUseCase_Factory.create(sdkComponentImpl.yPayCoroutineDispatchersProvider, getRequiredFieldsFlowUseCaseProvider);
      // Creation validates the contact, checks the required fields, calls the backend create use
      // case and stores the result in the contacts repository, using its own UserContactConverter
      // and ContactChangesErrorConverter instances.
      this.createBillingContactUseCaseProvider = CreateBillingContactUseCase_Factory.create(sdkComponentImpl.yPayCoroutineDispatchersProvider, yPayActivityComponentImpl.billingContactsRepositoryProvider, UserContactConverter_Factory.create(), yPayActivityComponentImpl.backendCreateContactUseCaseProvider, validateContactUseCaseProvider, getCurrentRequiredFieldsUseCaseProvider, ContactChangesErrorConverter_Factory.create());
      // Removal pairs the backend delete call with the same contacts repository and its own error
      // converter instance.
      this.removeBillingContactUseCaseProvider = RemoveBillingContactUseCase_Factory.create(sdkComponentImpl.yPayCoroutineDispatchersProvider, yPayActivityComponentImpl.backendDeleteContactProvider, yPayActivityComponentImpl.billingContactsRepositoryProvider, ContactChangesErrorConverter_Factory.create());
      // Update takes the same ingredients as creation, but with the backend update use case, and
      // it passes its arguments in a different order.
      this.updateBillingContactUseCaseProvider = UpdateBillingContactUseCase_Factory.create(sdkComponentImpl.yPayCoroutineDispatchersProvider, yPayActivityComponentImpl.backendUpdateContactUseCaseProvider, UserContactConverter_Factory.create(), yPayActivityComponentImpl.billingContactsRepositoryProvider, validateContactUseCaseProvider, getCurrentRequiredFieldsUseCaseProvider, ContactChangesErrorConverter_Factory.create());
      // The edit view model combines the create, remove and update use cases with required-field
      // lookup and the two validators, plus store config, router and metrica from the parents.
      this.editContactViewModelProvider = EditContactViewModel_Factory.create(sdkComponentImpl.yPayStoreConfigProvider, yPayActivityComponentImpl.yPayRouterProvider, sdkComponentImpl.metricaImplProvider, createBillingContactUseCaseProvider, removeBillingContactUseCaseProvider, updateBillingContactUseCaseProvider, getCurrentRequiredFieldsUseCaseProvider, validateEmailUseCaseProvider, validatePhoneUseCaseProvider);
      this.factoryProvider2 = EditContactViewModel_Factory_Impl.create(editContactViewModelProvider);
    }

    @Override
    public BillingContactListViewModel.Factory getBillingContactListViewModelFactory() {
      return factoryProvider.get();
    }

    @Override
    public EditContactViewModel.Factory getEditBillingContactViewModelFactory() {
      return factoryProvider2.get();
    }
  }

  // Auth scope. The Yandex auth SDK and the result contract built on it are scoped to this
  // component, so each auth component creates its own SDK instance from the root's Context.
  private static final class AuthComponentImpl implements AuthComponent {
    private final SdkComponentImpl sdkComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private final AuthComponentImpl authComponentImpl = this;

    private Provider<YandexAuthSdk> provideAuthSdkProvider;

    private Provider<AuthResultContract> authResultContractProvider;

    private AuthViewModel_Factory authViewModelProvider;

    private Provider<AuthViewModel.Factory> factoryProvider;

    private AuthComponentImpl(SdkComponentImpl sdkComponentImpl,
        YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideAuthSdkProvider = DoubleCheck.provider(AuthModule_ProvideAuthSdkFactory.create(sdkComponentImpl.contextProvider));
      // The result contract wraps the scoped auth SDK, and the auth view model receives both it
      // and the root's auth facade, linking the login result to the shared token state.
      this.authResultContractProvider = DoubleCheck.provider(AuthResultContract_Factory.create(provideAuthSdkProvider));
      // The view model also takes the activity's router and pay flow, so auth behaviour follows
      // the PaymentData of the enclosing activity component.
      this.authViewModelProvider = AuthViewModel_Factory.create(sdkComponentImpl.yPayStoreConfigProvider, sdkComponentImpl.metricaImplProvider, yPayActivityComponentImpl.yPayRouterProvider, yPayActivityComponentImpl.providesPayFlowProvider, sdkComponentImpl.authFacadeImplProvider, authResultContractProvider);
      this.factoryProvider = AuthViewModel_Factory_Impl.create(authViewModelProvider);
    }

    @Override
    public AuthViewModel.Factory getAuthViewModelFactory() {
      return factoryProvider.get();
    }
  }

  // Card binding scope. The cipher key, the binding use cases, the interactor, the validators, the
  // formatters and the binding processor are scoped here. The card repository use cases and the
  // network APIs come from the root, and the router and finish handler from the activity.
  private static final class CardBindingComponentImpl implements CardBindingComponent {
    private final SdkComponentImpl sdkComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private final CardBindingComponentImpl cardBindingComponentImpl = this;

    /**
     * Scoped encoded key provided by the card binding module; the encryption use case receives it
     * together with the Context and dispatchers.
     */
    private Provider<CardBindingEncodedKey> providerCipherProvider;

    private Provider<EncryptCardDataUseCase> encryptCardDataUseCaseProvider;

    /**
     * The service token and region id are derived from the Context and scoped, so every binding
     * use case in this component sees the same values.
     */
    private Provider<ServiceToken> provideServiceTokenProvider;

    private Provider<RegionId> provideRegionIdProvider;

    private Provider<NewCardBindingUseCase> newCardBindingUseCaseProvider;

    private Provider<VerifyCardBindingUseCase> verifyCardBindingUseCaseProvider;

    private Provider<CheckCardBindingUseCase> checkCardBindingUseCaseProvider;

    private Provider<SyncCardUseCase> syncCardUseCaseProvider;

    private Provider<CardBindingInteractor> cardBindingInteractorProvider;

    private Provider<CardNetworkPatternDictionary> cardNetworkPatternDictionaryProvider;

    private Provider<CardNetworkWithPatternChecker> cardNetworkWithPatternCheckerProvider;

    private Provider<NumberLengthValidator> numberLengthValidatorProvider;

    private Provider<LuhnValidator> luhnValidatorProvider;

    private Provider<CvvLengthValidator> cvvLengthValidatorProvider;

    private Provider<ValidationFacade> validationFacadeProvider;

    private Provider<NetworkImageFacade> networkImageFacadeProvider;

    private Provider<CardNumberFormatter> cardNumberFormatterProvider;

    private Provider<ExpirationDateFormatter> expirationDateFormatterProvider;

    private Provider<ExpirationDateParser> expirationDateParserProvider;

    private AddCardViewModel_Factory addCardViewModelProvider;

    private Provider<AddCardViewModel.Factory> factoryProvider;

    private Provider<CardBindingProcessor> cardBindingProcessorProvider;

    private Provider<AddCardBackedFeedBackViewModel.Factory> addCardBackedFeedBackFactoryProvider;

    private Provider<Confirm3DSResultHandler> providesConfirm3DSResultHandlerProvider;

    private Provider<Confirm3DSViewModel.Factory<CardBindingProcessor>> addCard3DSFactoryProvider;

    private CardBindingComponentImpl(SdkComponentImpl sdkComponentImpl,
        YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.providerCipherProvider = DoubleCheck.provider(CardBindingModule_ProviderCipherFactory.create());
      this.encryptCardDataUseCaseProvider = DoubleCheck.provider(EncryptCardDataUseCase_Factory.create(sdkComponentImpl.contextProvider, providerCipherProvider, sdkComponentImpl.yPayCoroutineDispatchersProvider));
      this.provideServiceTokenProvider = DoubleCheck.provider(CardBindingModule_ProvideServiceTokenFactory.create(sdkComponentImpl.contextProvider));
      this.provideRegionIdProvider = DoubleCheck.provider(CardBindingModule_ProvideRegionIdFactory.create(sdkComponentImpl.contextProvider));
      // A new binding goes through the Trust API with the auth facade, the service token and the
      // region id.
      this.newCardBindingUseCaseProvider = DoubleCheck.provider(NewCardBindingUseCase_Factory.create(sdkComponentImpl.yPayCoroutineDispatchersProvider, sdkComponentImpl.trustApiImplProvider, sdkComponentImpl.authFacadeImplProvider, provideServiceTokenProvider, provideRegionIdProvider));
      // Verification goes through the mobile-payment API and also reuses the root's scoped
      // user-details backend use case.
      this.verifyCardBindingUseCaseProvider = DoubleCheck.provider(VerifyCardBindingUseCase_Factory.create(sdkComponentImpl.yPayCoroutineDispatchersProvider, sdkComponentImpl.mobilePaymentApiImplProvider, sdkComponentImpl.authFacadeImplProvider, sdkComponentImpl.backendGetUserDetailsUseCaseProvider, provideServiceTokenProvider));
      this.checkCardBindingUseCaseProvider = DoubleCheck.provider(CheckCardBindingUseCase_Factory.create(sdkComponentImpl.yPayCoroutineDispatchersProvider, sdkComponentImpl.trustApiImplProvider, sdkComponentImpl.authFacadeImplProvider, provideServiceTokenProvider));
      // Sync fetches through the Pay API and converts with the root's user-card converter, the
      // same conversion the card list fetch uses.
      this.syncCardUseCaseProvider = DoubleCheck.provider(SyncCardUseCase_Factory.create(sdkComponentImpl.yPayCoroutineDispatchersProvider, sdkComponentImpl.yPayApiImplProvider, sdkComponentImpl.userCardConverterProvider));
      // The interactor chains encryption, new binding, verification, check and sync, and ends with
      // the root's add-card and select-card use cases, so a bound card lands in the shared card
      // repository.
      this.cardBindingInteractorProvider = DoubleCheck.provider(CardBindingInteractor_Factory.create(encryptCardDataUseCaseProvider, newCardBindingUseCaseProvider, verifyCardBindingUseCaseProvider, checkCardBindingUseCaseProvider, syncCardUseCaseProvider, sdkComponentImpl.addCardUseCaseProvider, sdkComponentImpl.selectCardUseCaseProvider));
      this.cardNetworkPatternDictionaryProvider = DoubleCheck.provider(CardNetworkPatternDictionary_Factory.create());
      // The network pattern checker wraps the scoped pattern dictionary and is shared by
      // validation, the network image facade and the card number formatter within this component.
      this.cardNetworkWithPatternCheckerProvider = DoubleCheck.provider(CardNetworkWithPatternChecker_Factory.create(cardNetworkPatternDictionaryProvider));
      this.numberLengthValidatorProvider = DoubleCheck.provider(NumberLengthValidator_Factory.create());
      this.luhnValidatorProvider = DoubleCheck.provider(LuhnValidator_Factory.create());
      this.cvvLengthValidatorProvider = DoubleCheck.provider(CvvLengthValidator_Factory.create());
      // The validation facade is unscoped, and the two expiry validators are created inline, so
      // each get produces new validation objects around the scoped checker and length, Luhn and
      // CVV validators.
      this.validationFacadeProvider = ValidationFacade_Factory.create(cardNetworkWithPatternCheckerProvider, numberLengthValidatorProvider, luhnValidatorProvider, ExpiryDateNonEmptyValidator_Factory.create(), ExpiryDateValidator_Factory.create(), cvvLengthValidatorProvider);
      // Unscoped image facade; each get wraps the shared pattern checker anew.
      this.networkImageFacadeProvider = NetworkImageFacade_Factory.create(cardNetworkWithPatternCheckerProvider);
      this.cardNumberFormatterProvider = DoubleCheck.provider(CardNumberFormatter_Factory.create(cardNetworkWithPatternCheckerProvider));
      this.expirationDateFormatterProvider = DoubleCheck.provider(ExpirationDateFormatter_Factory.create());
      this.expirationDateParserProvider = DoubleCheck.provider(ExpirationDateParser_Factory.create());
      // The add-card view model pulls the interactor, the validation facade, the image facade and
      // the three formatting helpers together with the store config and the router.
      this.addCardViewModelProvider = AddCardViewModel_Factory.create(sdkComponentImpl.yPayStoreConfigProvider, yPayActivityComponentImpl.yPayRouterProvider, cardBindingInteractorProvider, validationFacadeProvider, networkImageFacadeProvider, cardNumberFormatterProvider, expirationDateFormatterProvider, expirationDateParserProvider);
      this.factoryProvider = AddCardViewModel_Factory_Impl.create(addCardViewModelProvider);
      // Scoped binding processor. The feedback view model factory and the 3DS view model factory
      // both receive this provider, so they share one processor per card binding component.
      this.cardBindingProcessorProvider = DoubleCheck.provider(CardBindingProcessor_Factory.create());
      // The feedback factory is built inline from store config, router, processor and user
      // details; no separate field keeps the unwrapped factory.
      this.addCardBackedFeedBackFactoryProvider = AddCardBackedFeedBackViewModel_Factory_Impl.create(AddCardBackedFeedBackViewModel_Factory.create(sdkComponentImpl.yPayStoreConfigProvider, yPayActivityComponentImpl.yPayRouterProvider, cardBindingProcessorProvider, sdkComponentImpl.getUserDetailsUseCaseProvider));
      // Unscoped handler built from the router; each get yields a new handler, which the 3DS
      // factory below receives as a provider.
      this.providesConfirm3DSResultHandlerProvider = CardBindingModule_Companion_ProvidesConfirm3DSResultHandlerFactory.create(yPayActivityComponentImpl.yPayRouterProvider);
      // The 3DS view model is parameterised with the card binding processor here, while the
      // payment component builds the same view model type with the payment processor and its own
      // handler.
      this.addCard3DSFactoryProvider = Confirm3DSViewModel_Factory_Impl.create(Confirm3DSViewModel_Factory.create(sdkComponentImpl.yPayStoreConfigProvider, yPayActivityComponentImpl.finishPaymentHandlerProvider, cardBindingProcessorProvider, providesConfirm3DSResultHandlerProvider));
    }

    @Override
    public Confirm3DSViewModel.Factory<CardBindingProcessor> getAddCard3DSViewModelFactory() {
      // Returns the 3DS factory typed on CardBindingProcessor, so the returned view models drive
      // the binding processor scoped to this component.
      return addCard3DSFactoryProvider.get();
    }

    @Override
    public AddCardBackedFeedBackViewModel.Factory getAddCardBackedFeedBackViewModel() {
      return addCardBackedFeedBackFactoryProvider.get();
    }

    @Override
    public AddCardViewModel.Factory getAddCardViewModelFactory() {
      return factoryProvider.get();
    }
  }

  // Card list scope; it holds no scoped objects and reads the card list and select-card use cases
  // from the root.
  private static final class CardListComponentImpl implements CardListComponent {
    private final SdkComponentImpl sdkComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private final CardListComponentImpl cardListComponentImpl = this;

    private CardListViewModel_Factory cardListViewModelProvider;

    private Provider<CardListViewModel.Factory> factoryProvider;

    private CardListComponentImpl(SdkComponentImpl sdkComponentImpl,
        YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The card list view model pairs the store config and the router with the root's card list
      // and select-card use cases, so a selection updates the same repository the payment screen
      // reads.
      this.cardListViewModelProvider = CardListViewModel_Factory.create(sdkComponentImpl.yPayStoreConfigProvider, yPayActivityComponentImpl.yPayRouterProvider, sdkComponentImpl.getCardsUseCaseProvider, sdkComponentImpl.selectCardUseCaseProvider);
      this.factoryProvider = CardListViewModel_Factory_Impl.create(cardListViewModelProvider);
    }

    @Override
    public CardListViewModel.Factory getCardListViewModelFactory() {
      return factoryProvider.get();
    }
  }

  // Cashback info scope; the view model takes the store config and the YPayConfig from the root
  // and the router from the activity.
  private static final class CashbackInfoComponentImpl implements CashbackInfoComponent {
    private final SdkComponentImpl sdkComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private final CashbackInfoComponentImpl cashbackInfoComponentImpl = this;

    private CashbackInfoViewModel_Factory cashbackInfoViewModelProvider;

    private Provider<CashbackInfoViewModel.Factory> factoryProvider;

    private CashbackInfoComponentImpl(SdkComponentImpl sdkComponentImpl,
        YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.cashbackInfoViewModelProvider = CashbackInfoViewModel_Factory.create(sdkComponentImpl.yPayStoreConfigProvider, sdkComponentImpl.configProvider, yPayActivityComponentImpl.yPayRouterProvider);
      this.factoryProvider = CashbackInfoViewModel_Factory_Impl.create(cashbackInfoViewModelProvider);
    }

    @Override
    public CashbackInfoViewModel.Factory getCashbackInfoViewModelFactory() {
      return factoryProvider.get();
    }
  }

  // Checkout web view scope; URL generation and the web message handler are scoped here and
  // rebuilt for every new checkout component.
  private static final class CheckoutWebViewComponentImpl implements CheckoutWebViewComponent {
    private final SdkComponentImpl sdkComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private final CheckoutWebViewComponentImpl checkoutWebViewComponentImpl = this;

    private Provider<CheckoutUrlGenerationUseCase> checkoutUrlGenerationUseCaseProvider;

    private Provider<WebMessageHandler> webMessageHandlerProvider;

    private CheckoutWebViewViewModel_Factory checkoutWebViewViewModelProvider;

    private Provider<CheckoutWebViewViewModel.Factory> factoryProvider;

    private CheckoutWebViewComponentImpl(SdkComponentImpl sdkComponentImpl,
        YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // URL generation combines the environment, the auth facade, the serializer, the session
      // holder and this activity's payment sheet repository, converted by an inline web payment
      // sheet converter.
      this.checkoutUrlGenerationUseCaseProvider = DoubleCheck.provider(CheckoutUrlGenerationUseCase_Factory.create(sdkComponentImpl.yPayCoroutineDispatchersProvider, sdkComponentImpl.provideYPayApiEnvironmentProvider, sdkComponentImpl.authFacadeImplProvider, sdkComponentImpl.kotlinSerializerProvider, sdkComponentImpl.sessionHolderProvider, yPayActivityComponentImpl.paymentSheetRepositoryProvider, WebPaymentSheetConverter_Factory.create()));
      this.webMessageHandlerProvider = DoubleCheck.provider(WebMessageHandler_Factory.create());
      // The view model receives the environment and the serializer in addition to the URL use case
      // and the message handler, both from the root.
      this.checkoutWebViewViewModelProvider = CheckoutWebViewViewModel_Factory.create(sdkComponentImpl.yPayStoreConfigProvider, yPayActivityComponentImpl.yPayRouterProvider, sdkComponentImpl.metricaImplProvider, sdkComponentImpl.provideYPayApiEnvironmentProvider, checkoutUrlGenerationUseCaseProvider, webMessageHandlerProvider, sdkComponentImpl.kotlinSerializerProvider);
      this.factoryProvider = CheckoutWebViewViewModel_Factory_Impl.create(checkoutWebViewViewModelProvider);
    }

    @Override
    public CheckoutWebViewViewModel.Factory getCheckoutWebViewViewModelFactory() {
      return factoryProvider.get();
    }
  }

  // External link scope; it needs only the store config and the router.
  private static final class ExternalLinkComponentImpl implements ExternalLinkComponent {
    private final SdkComponentImpl sdkComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private final ExternalLinkComponentImpl externalLinkComponentImpl = this;

    private ExternalLinkViewModel_Factory externalLinkViewModelProvider;

    private Provider<ExternalLinkViewModel.Factory> factoryProvider;

    private ExternalLinkComponentImpl(SdkComponentImpl sdkComponentImpl,
        YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.externalLinkViewModelProvider = ExternalLinkViewModel_Factory.create(sdkComponentImpl.yPayStoreConfigProvider, yPayActivityComponentImpl.yPayRouterProvider);
      this.factoryProvider = ExternalLinkViewModel_Factory_Impl.create(externalLinkViewModelProvider);
    }

    @Override
    public ExternalLinkViewModel.Factory getViewModelFactory() {
      return factoryProvider.get();
    }
  }

  // Payment scope. The interactor and the payment processor are scoped here, so each payment
  // component gets its own, while the sheet, result repository and finish handler are shared at
  // activity level.
  private static final class PaymentComponentImpl implements PaymentComponent {
    private final SdkComponentImpl sdkComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private final PaymentComponentImpl paymentComponentImpl = this;

    private Provider<PaymentInteractor> paymentInteractorProvider;

    private Provider<GetCashbackLimitsUseCase> getCashbackLimitsUseCaseProvider;

    private PaymentViewModel_Factory paymentViewModelProvider;

    private Provider<PaymentViewModel.Factory> factoryProvider;

    private Provider<PaymentProcessor> paymentProcessorProvider;

    private Provider<Confirm3DSResultHandler> providesConfirm3DSResultHandlerProvider;

    private Provider<Confirm3DSViewModel.Factory<PaymentProcessor>> payment3DSFactoryProvider;

    private Provider<PaymentResultViewModel.Factory> paymentResultFactoryProvider;

    private PaymentComponentImpl(SdkComponentImpl sdkComponentImpl,
        YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The interactor joins this activity's payment sheet with the root's default card, render,
      // order, transaction and card-settings use cases and merchant data.
      this.paymentInteractorProvider = DoubleCheck.provider(PaymentInteractor_Factory.create(yPayActivityComponentImpl.paymentSheetRepositoryProvider, sdkComponentImpl.getCurrentDefaultCardUseCaseProvider, sdkComponentImpl.backendRenderUseCaseProvider, sdkComponentImpl.createOrderUseCaseProvider, sdkComponentImpl.startTrxUseCaseProvider, sdkComponentImpl.checkTrxUseCaseProvider, sdkComponentImpl.setCardSettingsUseCaseProvider, sdkComponentImpl.provideMerchantDataProvider));
      // Unscoped cashback-limits use case reading the root's cashback repository; only the payment
      // view model consumes it.
      this.getCashbackLimitsUseCaseProvider = GetCashbackLimitsUseCase_Factory.create(sdkComponentImpl.yPayCoroutineDispatchersProvider, sdkComponentImpl.cashbackRepositoryProvider);
      // The payment view model draws on both parents and on this component's interactor and
      // cashback limits; it takes the sheet repository both directly and through the interactor.
      this.paymentViewModelProvider = PaymentViewModel_Factory.create(sdkComponentImpl.yPayStoreConfigProvider, yPayActivityComponentImpl.yPayRouterProvider, sdkComponentImpl.metricaImplProvider, sdkComponentImpl.getDefaultCardStateUseCaseProvider, sdkComponentImpl.getCurrentCardsSizeUseCaseProvider, sdkComponentImpl.getUserDetailsUseCaseProvider, yPayActivityComponentImpl.getPaymentDetailsUseCaseProvider, paymentInteractorProvider, sdkComponentImpl.authFacadeImplProvider, yPayActivityComponentImpl.paymentSheetRepositoryProvider, getCashbackLimitsUseCaseProvider);
      this.factoryProvider = PaymentViewModel_Factory_Impl.create(paymentViewModelProvider);
      // The processor depends on the auth facade and the activity's result repository, so a result
      // it records is visible to every payment component of the same activity.
      this.paymentProcessorProvider = DoubleCheck.provider(PaymentProcessor_Factory.create(sdkComponentImpl.authFacadeImplProvider, yPayActivityComponentImpl.paymentResultRepositoryProvider));
      this.providesConfirm3DSResultHandlerProvider = PaymentModule_Companion_ProvidesConfirm3DSResultHandlerFactory.create(yPayActivityComponentImpl.yPayRouterProvider);
      // This builds the same 3DS view model type as card binding, but with the payment processor
      // and the payment module's handler.
      this.payment3DSFactoryProvider = Confirm3DSViewModel_Factory_Impl.create(Confirm3DSViewModel_Factory.create(sdkComponentImpl.yPayStoreConfigProvider, yPayActivityComponentImpl.finishPaymentHandlerProvider, paymentProcessorProvider, providesConfirm3DSResultHandlerProvider));
      // The payment result view model receives the same scoped processor as the 3DS factory, so
      // both see one processor per payment component.
      this.paymentResultFactoryProvider = PaymentResultViewModel_Factory_Impl.create(PaymentResultViewModel_Factory.create(sdkComponentImpl.yPayStoreConfigProvider, yPayActivityComponentImpl.yPayRouterProvider, paymentProcessorProvider, yPayActivityComponentImpl.finishPaymentHandlerProvider, sdkComponentImpl.metricaImplProvider));
    }

    @Override
    public PaymentResultViewModel.Factory getPaymentResultViewModelFactory() {
      return paymentResultFactoryProvider.get();
    }

    @Override
    public Confirm3DSViewModel.Factory<PaymentProcessor> getPayment3DSViewModelFactory() {
      return payment3DSFactoryProvider.get();
    }

    @Override
    public PaymentViewModel.Factory getPaymentViewModelFactory() {
      return factoryProvider.get();
    }
  }

  // Button scope, one per CoroutineScope passed in. Only the store host is scoped here; the
  // cashback use case, the default card, the avatar, metrica and the config come from the root.
  private static final class YPayButtonComponentImpl implements YPayButtonComponent {
    private final SdkComponentImpl sdkComponentImpl;

    private final YPayButtonComponentImpl yPayButtonComponentImpl = this;

    /**
     * Holds the caller's scope via InstanceFactory; the store host receives this exact scope.
     */
    private Provider<CoroutineScope> buttonCoroutineScopeProvider;

    private Provider<ButtonCashbackUseCase> buttonCashbackUseCaseProvider;

    private Provider<YPayButtonStoreHost> yPayButtonStoreHostProvider;

    private YPayButtonComponentImpl(SdkComponentImpl sdkComponentImpl,
        CoroutineScope buttonCoroutineScopeParam) {
      this.sdkComponentImpl = sdkComponentImpl;

      initialize(buttonCoroutineScopeParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CoroutineScope buttonCoroutineScopeParam) {
      this.buttonCoroutineScopeProvider = InstanceFactory.create(buttonCoroutineScopeParam);
      // Unscoped button cashback use case built on the root's cashback repository; the store host
      // is its only consumer here.
      this.buttonCashbackUseCaseProvider = ButtonCashbackUseCase_Factory.create(sdkComponentImpl.yPayCoroutineDispatchersProvider, sdkComponentImpl.cashbackRepositoryProvider);
      // The store host is scoped, so repeated getButtonStoreHost calls on one button component
      // return the same host. A second button component built with another scope gets its own
      // host.
      this.yPayButtonStoreHostProvider = DoubleCheck.provider(YPayButtonStoreHost_Factory.create(buttonCoroutineScopeProvider, sdkComponentImpl.yPayStoreConfigProvider, sdkComponentImpl.configProvider, sdkComponentImpl.metricaImplProvider, buttonCashbackUseCaseProvider, sdkComponentImpl.getDefaultCardUseCaseProvider, sdkComponentImpl.getUserAvatarUseCaseProvider));
    }

    @Override
    public YPayButtonStoreHost getButtonStoreHost() {
      // The first call constructs the store host, which pulls in the cashback, default-card and
      // avatar use cases from the root.
      return yPayButtonStoreHostProvider.get();
    }

    @Override
    public YPayConfig getYPayConfig() {
      // Reads the root's stored config field directly, so every button component returns the
      // config that the root was created with.
      return sdkComponentImpl.config;
    }
  }
}
