/*
 * Defines the metrica events as a sealed hierarchy, each with a wire name, a description in
 * Russian and optional extra parameters. Events without data are singleton objects. Events with
 * data are classes that turn their arguments into string entries of additionalParams, which
 * MetricaImpl merges last into the reported map.
 */
package com.yandex.pay.metrica

import com.yandex.pay.models.metrica.MetricaYPayButtonTheme
import com.yandex.pay.models.metrica.MetricaYPayButtonType
import com.yandex.pay.models.metrica.MetricaYandexPayButtonSizeRange

/**
 * additionalParams defaults to an empty map. Because every value must be a String, booleans and
 * numbers are converted with toString before they reach the reporter.
 */
@Suppress("LongParameterList", "WildcardImport")
internal sealed class Event(
    val name: String,
    val additionalParams: Map<String, String> = mapOf(),
    val description: String,
) {
    /**
    Send manually when the pay process is started.
     */
    object StartSession : Event(name = "start_session", description = "Платежная сессия запущена")

    /**
    Send manually when the bolt is closed.
     */
    object CloseSession : Event(name = "close_session", description = "Платежная сессия завершена")

    /**
    Confirmed payment.
     */
    object PaySuccess : Event(name = "pay_success", description = "Платеж прошел успешно")

    /**
    Cancelled payment.
     */
    object PayCancel : Event(name = "pay_cancel", description = "Платеж отменен")

    /**
     * The message is sent as it is under error_message, so each failure needs its own instance.
     */
    class PayFailure(message: String) : Event(
        name = "pay_failure",
        additionalParams = mapOf("error_message" to message),
        description = "Платеж завершен с ошибкой",
    )

    /**
     * Theme and size are sent as their value strings.
     */
    class PayButtonShown(theme: MetricaYPayButtonTheme, size: MetricaYandexPayButtonSizeRange) : Event(
        name = "pay_button_shown",
        additionalParams = mapOf(
            "theme" to theme.value,
            "size" to size.value,
        ),
        description = "Кнопка показана пользователю",
    )

    /**
     * Each of the six arguments becomes one param, and the booleans become true or false. A
     * cashBackAmount of 150 is sent as cash_back_amount=150, while null is sent as no_cashback.
     */
    class PayButtonPersonalizationFinished(
        theme: MetricaYPayButtonTheme,
        size: MetricaYandexPayButtonSizeRange,
        type: MetricaYPayButtonType,
        hasAvatar: Boolean,
        isCashBackShown: Boolean,
        cashBackAmount: Int?,
    ) : Event(
        name = "pay_button_personalization_finished",
        additionalParams = mapOf(
            "theme" to theme.value,
            "size" to size.value,
            "type" to type.value,
            "has_avatar" to hasAvatar.toString(),
            "cash_back_shown" to isCashBackShown.toString(),
            "cash_back_amount" to (cashBackAmount?.toString() ?: "no_cashback"),
        ),
        description = "Кнопка завершила персонализацию",
    )

    /**
     * The reporter receives the name string, not the class name, so renaming the class leaves
     * reports unchanged.
     */
    object PayClassicButtonTapped : Event(name = "pay_classic_button_click", description = "Клик по кнопке 'Yandex Pay Classic'")

    object AuthorizationRequested : Event(name = "authorization_requested", description = "Запрос авторизации")

    object UserChangeAttempt : Event(name = "user_change_attempt", description = "Переход на экран авторизации после тапа на аватар")

    object AuthorizationHappenedGranted : Event(name = "authorization_happened_granted", description = "Авторизация прошла успешно")

    object AuthorizationHappenedCancelled : Event(name = "authorization_happened_cancelled", description = "Авториазция отменена")

    object PaymentTransactionSuccessScreenShown : Event(name = "payment_transaction_success_screen_shown", description = "Показан экран успешной оплаты")

    object PaymentTransactionFailureScreenShown : Event(name = "payment_transaction_failure_screen_shown", description = "Показан экран неуспешной оплаты")

    object BillingContactScreenShown : Event(name = "billing_contact_screen_shown", description = "Показан экран контакта плательщика")

    object BillingContactScreenCancelled : Event(name = "billing_contact_screen_cancelled", description = "Экран контакта плательщика закрыт без сохранения")
}
