/*
 * Holds the MVI store that drives the pay button's look. The store starts unpersonalized, and
 * loadPersonalizedData then turns the default card, user avatar and cashback into one of four
 * button states through prepareState. onAttach, onPersonalizationFinished and onButtonClick only
 * send analytics events, with theme and size derived from their arguments. State lives in the
 * store, which runs in the button-scoped coroutine scope.
 */
package com.yandex.pay.presentation.ypaybutton

import android.graphics.drawable.Drawable
import android.util.Log
import com.yandex.pay.Locale
import com.yandex.pay.YPayButton
import com.yandex.pay.YPayConfig
import com.yandex.pay.core.domain.execute
import com.yandex.pay.core.mvi.Store
import com.yandex.pay.core.mvi.StoreConfig
import com.yandex.pay.core.mvi.StoreHost
import com.yandex.pay.core.mvi.intent
import com.yandex.pay.core.mvi.reducer
import com.yandex.pay.core.mvi.store
import com.yandex.pay.di.sdk.SdkComponentHolder
import com.yandex.pay.di.ypaybutton.ButtonScope
import com.yandex.pay.domain.cards.GetDefaultCardUseCase
import com.yandex.pay.domain.cashback.ButtonCashbackUseCase
import com.yandex.pay.domain.user.GetUserAvatarUseCase
import com.yandex.pay.metrica.Event
import com.yandex.pay.metrica.Metrica
import com.yandex.pay.models.domain.ButtonCashback
import com.yandex.pay.models.domain.UserCard
import com.yandex.pay.models.metrica.hasAvatar
import com.yandex.pay.models.metrica.isCashBackShown
import com.yandex.pay.models.metrica.toMetrica
import com.yandex.pay.models.presentation.ypaybutton.YPayButtonSideEffect
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine

@ButtonScope
internal class YPayButtonStoreHost @Inject constructor(
    buttonScope: CoroutineScope,
    storeConfig: StoreConfig,
    private val ypayConfig: YPayConfig,
    private val metrica: Metrica,
    private val buttonCashbackUseCase: ButtonCashbackUseCase,
    private val getDefaultCardUseCase: GetDefaultCardUseCase,
    private val getUserAvatarUseCase: GetUserAvatarUseCase,
) : StoreHost<YandexPayButtonState, YPayButtonSideEffect> {

    /**
     * The button starts with no card, avatar or cashback and keeps that look until the first
     * combined emission is reduced.
     */
    override val store: Store<YandexPayButtonState, YPayButtonSideEffect> = store(
        YandexPayButtonState.NoPersonalized(null),
        buttonScope,
        storeConfig,
    )

    /**
     * Read from the config on every access, not cached.
     */
    val locale: Locale get() = ypayConfig.locale

    fun onAttach(
        colorScheme: YPayButton.ColorScheme,
        sizeRange: YandexPayButtonSizeRange,
        isDarkMode: Boolean,
    ) {
        metrica.send(
            Event.PayButtonShown(
                theme = colorScheme.toMetrica(isDarkMode),
                size = sizeRange.toMetrica(),
            )
        )
    }

    /**
     * combine emits only after all three flows have emitted once, then again whenever any one
     * changes, and each emission replaces the whole state. An error from any flow is logged and
     * ends collection, so the last reduced state stays.
     */
    fun loadPersonalizedData() = intent {
        SdkComponentHolder.get().initEvents.start() // Сигнализируем для инициализации необходимых классов
        combine(
            getDefaultCardUseCase.execute(),
            getUserAvatarUseCase.execute(),
            buttonCashbackUseCase.execute()
        ) { userCard, userAvatar, cashback ->
            Triple(userCard, userAvatar, cashback)
        }.catch { Log.e(TAG, it.message.toString()) }
            .collect { (defaultCard, userAvatar, cashback) ->
                reducer {
                    // getOrNull turns a failed cashback lookup into null, so a card or avatar
                    // state is still produced, just without cashback.
                    prepareState(
                        userAvatar?.image,
                        defaultCard,
                        cashback.getOrNull()
                    )
                }
            }
    }

    /**
     * The given state supplies the reported type and the avatar and cashback flags; cashBackAmount
     * is null when that state carries no cashback.
     */
    fun onPersonalizationFinished(
        colorScheme: YPayButton.ColorScheme,
        sizeRange: YandexPayButtonSizeRange,
        state: YandexPayButtonState,
        isDarkMode: Boolean
    ) {
        metrica.send(
            Event.PayButtonPersonalizationFinished(
                theme = colorScheme.toMetrica(isDarkMode),
                size = sizeRange.toMetrica(),
                type = state.toMetrica(),
                hasAvatar = state.hasAvatar,
                isCashBackShown = state.isCashBackShown,
                cashBackAmount = state.cashback?.value
            )
        )
    }

    fun onButtonClick() {
        metrica.send(Event.PayClassicButtonTapped)
    }

    /**
     * Cashback is passed through in every branch. For example, a card with no avatar gives
     * OnlyCard, and neither gives NoPersonalized with the same cashback.
     */
    private fun prepareState(
        userAvatar: Drawable?,
        userCard: UserCard?,
        cashback: ButtonCashback?,
    ): YandexPayButtonState =
        when {
            userCard != null && userAvatar == null -> YandexPayButtonState.OnlyCard(userCard, cashback)
            userCard == null && userAvatar != null -> YandexPayButtonState.OnlyAvatar(userAvatar, cashback)
            userCard != null && userAvatar != null -> YandexPayButtonState.Personalized(userCard, userAvatar, cashback)
            else -> YandexPayButtonState.NoPersonalized(cashback)
        }

    private companion object {
        /**
         * Used only by the error log in loadPersonalizedData.
         */
        private const val TAG = "YandexPayButtonViewModel"
    }
}
