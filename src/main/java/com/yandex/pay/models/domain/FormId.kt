/*
 * Gives a string identifier its own type; as an inline value class it is usually just the bare
 * string at runtime.
 */
package com.yandex.pay.models.domain

@JvmInline
public value class FormId(public val value: String)
