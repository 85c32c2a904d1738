/*
 * Abstraction for sending one analytics event, implemented by MetricaImpl on top of a reporter.
 */
package com.yandex.pay.metrica

internal interface Metrica {
    fun send(event: Event)
}
