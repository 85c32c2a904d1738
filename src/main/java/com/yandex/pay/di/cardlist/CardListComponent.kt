/*
 * Dagger subcomponent with no modules of its own, scoped to CardListScope, that exposes the card
 * list view model factory.
 */
package com.yandex.pay.di.cardlist

import com.yandex.pay.di.activity.ComponentFactory
import com.yandex.pay.presentation.cardlist.CardListViewModel
import dagger.Subcomponent

@CardListScope
@Subcomponent
internal interface CardListComponent {
    val cardListViewModelFactory: CardListViewModel.Factory

    @Subcomponent.Factory
    interface Factory : ComponentFactory<CardListComponent>
}
