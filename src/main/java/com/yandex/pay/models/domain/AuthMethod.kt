/*
 * Lists the two card authentication methods: PAN only or cloud token.
 */
package com.yandex.pay.models.domain

enum class AuthMethod {
    PanOnly,
    CloudToken,
}
