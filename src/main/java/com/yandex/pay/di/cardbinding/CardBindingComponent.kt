package com.yandex.pay.di.cardbinding

import com.yandex.pay.di.activity.ComponentFactory
import com.yandex.pay.presentation.addcard.AddCardViewModel
import com.yandex.pay.presentation.addcard.backed_feedback.AddCardBackedFeedBackViewModel
import dagger.Subcomponent

@CardBindingScope
@Subcomponent(modules = [CardBindingModule::class])
internal interface CardBindingComponent {
    val addCardViewModelFactory: AddCardViewModel.Factory

    val addCardBackedFeedBackViewModel: AddCardBackedFeedBackViewModel.Factory

    @Subcomponent.Factory
    interface Factory : ComponentFactory<CardBindingComponent>
}
