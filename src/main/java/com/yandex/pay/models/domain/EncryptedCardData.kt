/*
 * Pairs Base64 card ciphertext with the name of its hash algorithm.
 */
package com.yandex.pay.models.domain

internal class EncryptedCardData(
    val dataEncryptedBase64: String,
    val hashAlgorithm: String,
)
