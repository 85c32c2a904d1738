/*
 * Translates card-binding progress into the generic 3DS confirmation state. Each CardBindingState
 * passed to process is mapped to a Confirm3DSState and emitted into a state flow that starts as
 * Idle.
 */
package com.yandex.pay.domain.cardbinding

import com.yandex.pay.base.architecture.dagger.scopes.FragmentScope
import com.yandex.pay.models.domain.CardBindingState
import com.yandex.pay.models.domain.UserCard
import com.yandex.pay.presentation.confirm3ds.Confirm3DSProcessor
import com.yandex.pay.presentation.confirm3ds.Confirm3DSState

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

@FragmentScope
internal class CardBindingProcessor @Inject constructor() :
    Confirm3DSProcessor<CardBindingState, UserCard> {

    /**
     * The getter runs on access, not during construction, so referring to the property declared
     * below is fine.
     */
    override val confirm3DSState: MutableStateFlow<Confirm3DSState<UserCard>>
        get() = internalConfirm3DSState

    private val internalConfirm3DSState = MutableStateFlow<Confirm3DSState<UserCard>>(
        Confirm3DSState.Idle
    )

    /**
     * StateFlow drops values equal to the current one, so repeating an object state such as
     * Authorized does not reach collectors again. A challenge passes its URL with an empty
     * parameter map.
     */
    override suspend fun process(params: CardBindingState) = internalConfirm3DSState.emit(
        when (params) {
            is CardBindingState.Initial -> Confirm3DSState.Initializing

            is CardBindingState.ThreeDSChallenge -> Confirm3DSState.Init3DS(params.challengeUrl, emptyMap())

            is CardBindingState.Authorized -> Confirm3DSState.Authorized

            is CardBindingState.Success -> Confirm3DSState.Success(params.card)

            is CardBindingState.Error -> Confirm3DSState.Error(params.exception)
        },
    )
}
