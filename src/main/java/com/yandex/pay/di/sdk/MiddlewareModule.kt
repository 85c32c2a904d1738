/*
 * Adds middleware implementations to Dagger multibound sets, where each IntoSet binding
 * contributes one element to the set of its declared return type.
 */
package com.yandex.pay.di.sdk

import com.yandex.pay.data.auth.AuthFacade
import com.yandex.pay.domain.middleware.CardsMiddleware
import com.yandex.pay.domain.middleware.Middleware
import com.yandex.pay.domain.middleware.UpdateCardsMiddleware
import com.yandex.pay.domain.middleware.UserDetailsMiddleware
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
internal interface MiddlewareModule {

    /**
     * The generic argument decides the set: the two TokenState bindings go into
     * Set<Middleware<AuthFacade.TokenState>>, and the Unit one sits alone in
     * Set<Middleware<Unit>>.
     */
    @Binds
    @IntoSet
    fun cardsMiddleware(impl: CardsMiddleware): Middleware<AuthFacade.TokenState>

    @Binds
    @IntoSet
    fun updateCardsMiddleware(impl: UpdateCardsMiddleware): Middleware<Unit>

    @Binds
    @IntoSet
    fun userDetailsMiddleware(impl: UserDetailsMiddleware): Middleware<AuthFacade.TokenState>
}
