/*
 * Wraps a session identifier string in its own distinct type.
 */
package com.yandex.pay.models.domain

internal class SessionId(val value: String)
