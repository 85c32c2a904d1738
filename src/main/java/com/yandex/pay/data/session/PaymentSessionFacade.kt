package com.yandex.pay.data.session

import com.yandex.pay.YPayConfig
import com.yandex.pay.di.session.SessionComponent
import javax.inject.Inject

/**
 * Opens a payment session: the session graph for the given config.
 */
internal class PaymentSessionFacade @Inject constructor(
    private val sessionComponentFactory: SessionComponent.Factory,
) {
    fun startSession(config: YPayConfig): SessionComponent = sessionComponentFactory.create(config)
}
