/*
 * Declares the authentication screen's subcomponent, which provides the AuthViewModel factory
 * under AuthScope.
 */
package com.yandex.pay.di.auth

import com.yandex.pay.di.activity.ComponentFactory
import com.yandex.pay.presentation.auth.AuthViewModel

import dagger.Subcomponent

@AuthScope
@Subcomponent(
    modules = [
        AuthModule::class
    ]
)
internal interface AuthComponent {

    val authViewModelFactory: AuthViewModel.Factory

    /**
     * Its create method comes from ComponentFactory, so it takes no arguments.
     */
    @Subcomponent.Factory
    interface Factory : ComponentFactory<AuthComponent>
}
