package com.yandex.pay.models.domain

/**
 * The class that represents the progress state of a card binding operation.
 */
public sealed interface CardBindingState {

    /**
     * Initial operation state.
     */
    public object Initial : CardBindingState

    /**
     * The state in which user should pass through the challenge to continue the binding operation.
     *
     * @param challengeUrl url that should be passed through in webview.
     */
    public data class ThreeDSChallenge(val challengeUrl: String) : CardBindingState

    /**
     * The state in which the binding operation is completed successfully, but not [finished][Success].
     *
     * @param cardId identifier of the bound card
     */
    public data class Authorized(val cardId: CardId) : CardBindingState

    /**
     * The operation is finished with an error.
     *
     * @param exception exception that caused the failure.
     */
    public data class Error(val exception: Throwable) : CardBindingState

    /**
     * The state in which binding operation is finished successfully.
     *
     * @param card user's card.
     */
    public data class Success(val card: UserCard) : CardBindingState
}
