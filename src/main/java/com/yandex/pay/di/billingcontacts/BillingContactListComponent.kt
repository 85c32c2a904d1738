/*
 * Subcomponent scoped to BillingContactListScope that exposes factories for the contact list and
 * contact edit view models. Its Factory follows the shared IComponentFactory contract.
 */
package com.yandex.pay.di.billingcontacts

import com.yandex.pay.base.architecture.dagger.abstrations.IComponentFactory
import com.yandex.pay.presentation.billingcontacts.BillingContactListViewModel
import com.yandex.pay.presentation.billingcontacts.edit.EditContactViewModel
import dagger.Subcomponent

@BillingContactListScope
@Subcomponent
internal interface BillingContactListComponent {

    val billingContactListViewModelFactory: BillingContactListViewModel.Factory

    val editBillingContactViewModelFactory: EditContactViewModel.Factory

    @Subcomponent.Factory
    interface Factory : IComponentFactory<BillingContactListComponent>
}
