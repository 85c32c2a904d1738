/*
 * Dagger subcomponent with no modules of its own, scoped to ExternalLinkScope, that exposes the
 * external link view model factory.
 */
package com.yandex.pay.di.externallink

import com.yandex.pay.di.activity.ComponentFactory
import com.yandex.pay.presentation.externallink.ExternalLinkViewModel
import dagger.Subcomponent

@ExternalLinkScope
@Subcomponent
internal interface ExternalLinkComponent {
    val viewModelFactory: ExternalLinkViewModel.Factory

    @Subcomponent.Factory
    interface Factory : ComponentFactory<ExternalLinkComponent>
}
