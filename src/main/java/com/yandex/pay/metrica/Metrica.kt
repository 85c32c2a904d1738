package com.yandex.pay.metrica

@JvmDefaultWithCompatibility
internal interface Metrica {
    fun send(event: Event)
}
