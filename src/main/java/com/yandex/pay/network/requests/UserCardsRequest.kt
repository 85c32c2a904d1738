package com.yandex.pay.network.requests

import com.yandex.pay.network.RestMethod

/**
 * Allows to request user cards from backend.
 */
internal class UserCardsRequest : YPayRequest {
    override val requestName = "user_cards"
    override val method = RestMethod.GET
    override val requestPath = "api/mobile/v1/user_cards"
    /**
     * Query encoding, but params() keeps the default empty object, so no query parameters are
     * sent.
     */
    override val requestEncoding = RequestEncoding.Query
}
