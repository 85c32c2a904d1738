/*
 * Names the HTTP headers used by the network layer; Connection and Content-Type are set on
 * requests, and X-Request-Id is read from responses.
 */
package com.yandex.pay.network

/**
 * Request headers
 */
internal enum class Header(val value: String) {
    Accept("Accept"),
    Authorization("Authorization"),
    Connection("Connection"),
    ContentType("Content-Type"),
    OAuthToken("X-Oauth-Token"),
    RequestId("X-Request-Id"),
    ServiceToken("X-Service-Token"),
    SessionId("x-pay-session-id"),
    FormId("x-pay-form-id"),
    UserAgent("User-Agent"),
}
