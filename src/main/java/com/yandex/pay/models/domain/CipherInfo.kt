package com.yandex.pay.models.domain

import java.security.interfaces.RSAPublicKey

/**
 * RSA-OAEP cipher for the card data: SHA-256 when the data fits the key with it, SHA-1 otherwise.
 */
internal class CipherInfo private constructor(
    val algorithm: String,
    val hashAlgorithm: String,
) {

    companion object {
        private const val SHA256_HASH_SIZE = 32

        fun from(dataSize: Int, publicKey: RSAPublicKey): CipherInfo {
            val keySize = (publicKey.modulus.bitLength() + 7) / 8
            return if (dataSize <= keySize - 2 * SHA256_HASH_SIZE - 2) {
                CipherInfo("RSA/ECB/OAEPWithSHA-256AndMGF1Padding", "SHA256")
            } else {
                CipherInfo("RSA/ECB/OAEPWithSHA-1AndMGF1Padding", "SHA1")
            }
        }
    }
}
