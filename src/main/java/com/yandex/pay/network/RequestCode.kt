package com.yandex.pay.network

/**
 * Request http codes
 */
internal enum class RequestCode(val value: Int) {
    /**
     * Only 403 gets special handling: NetworkFacade logs out on it.
     */
    FORBIDDEN(403)
}
