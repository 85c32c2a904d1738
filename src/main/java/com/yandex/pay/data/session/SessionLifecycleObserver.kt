package com.yandex.pay.data.session

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.metrica.Event
import com.yandex.pay.metrica.Metrica
import javax.inject.Inject

/**
 * Follows the lifecycle that owns a payment session: reports its start and close, and starts
 * the session's event handling.
 */
@SessionScope
internal class SessionLifecycleObserver @Inject constructor(
    private val metrica: Metrica,
    private val eventsHandler: EventsHandler,
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        metrica.send(Event.StartSession)
        eventsHandler.start()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        metrica.send(Event.CloseSession)
    }
}
