/*
 * Loading carries no data; Content holds the card, points, summary and billing contact states
 * together.
 */
package com.yandex.pay.models.presentation.payment

internal sealed interface PaymentContentState {
    object Loading : PaymentContentState
    /**
     * Every field is non-null, so all four sub-states must exist first.
     */
    data class Content(
        val cardsState: CardsState,
        val pointsState: PlusPointsState,
        val summaryState: SummaryState,
        val billingContactState: BillingContactState
    ) : PaymentContentState
}
