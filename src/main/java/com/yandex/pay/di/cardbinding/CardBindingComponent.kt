/*
 * Dagger subcomponent for the card-binding flow, scoped to CardBindingScope, that takes its
 * bindings from CardBindingModule. It exposes view model factories for adding a card, add-card
 * feedback and 3DS confirmation, and a parent obtains it through the nested Factory.
 */
package com.yandex.pay.di.cardbinding

import com.yandex.pay.di.activity.ComponentFactory
import com.yandex.pay.domain.cardbinding.CardBindingProcessor
import com.yandex.pay.presentation.addcard.AddCardViewModel
import com.yandex.pay.presentation.addcard.backed_feedback.AddCardBackedFeedBackViewModel
import com.yandex.pay.presentation.confirm3ds.Confirm3DSViewModel
import dagger.Subcomponent

@CardBindingScope
@Subcomponent(modules = [CardBindingModule::class])
internal interface CardBindingComponent {
    val addCardViewModelFactory: AddCardViewModel.Factory

    val addCardBackedFeedBackViewModel: AddCardBackedFeedBackViewModel.Factory

    /**
     * The shared 3DS view model is typed with CardBindingProcessor here, so confirmation runs
     * against card binding rather than payment.
     */
    val addCard3DSViewModelFactory: Confirm3DSViewModel.Factory<CardBindingProcessor>

    @Subcomponent.Factory
    interface Factory : ComponentFactory<CardBindingComponent>
}
