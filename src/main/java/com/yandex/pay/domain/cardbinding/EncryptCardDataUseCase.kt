/*
 * Encrypts a new card's details for binding on the IO dispatcher. The card is mapped to
 * NewCardDto, encoded as JSON and turned into UTF-8 bytes, then encrypted with an RSA public key
 * read from a raw resource. CipherInfo picks the cipher transformation and the hash algorithm from
 * the data length and the key. The result holds the Base64 ciphertext together with that hash
 * algorithm name.
 */
package com.yandex.pay.domain.cardbinding

import android.content.Context
import android.util.Base64
import com.yandex.pay.core.coroutines.CoroutineDispatchers
import com.yandex.pay.core.di.ApplicationContext
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.di.cardbinding.CardBindingScope
import com.yandex.pay.models.domain.CardBindingEncodedKey
import com.yandex.pay.models.domain.CipherInfo
import com.yandex.pay.models.domain.EncryptedCardData
import com.yandex.pay.models.domain.NewCard
import com.yandex.pay.models.network.NewCardDto
import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.inject.Inject
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@CardBindingScope
internal class EncryptCardDataUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val cardBindingEncodedKey: CardBindingEncodedKey,
    coroutineDispatchers: CoroutineDispatchers
) : UseCase<NewCard, EncryptedCardData>(coroutineDispatchers.io) {

    override suspend fun run(params: NewCard): EncryptedCardData {
        val serializedDto = serializeCard(params)

        val data = serializedDto.toByteArray(Charsets.UTF_8)

        // The resource id comes from CardBindingEncodedKey, and the file is read again on each
        // call. Its bytes must be a DER X.509 SubjectPublicKeyInfo, or generatePublic throws
        // InvalidKeySpecException.
        val keyBytes = context.resources.openRawResource(cardBindingEncodedKey.value)
            .readBytes()
        val keySpec = X509EncodedKeySpec(keyBytes)
        val keyFactory = KeyFactory.getInstance(KEY_ALGORITHM)

        val publicKey = keyFactory.generatePublic(keySpec) as RSAPublicKey

        val cipherInfo = CipherInfo.from(data.size, publicKey)
        val cipher = Cipher.getInstance(cipherInfo.algorithm)
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)

        // RSA output is as long as the key modulus. For example, a 2048-bit key gives 256 bytes,
        // which NO_WRAP Base64 turns into a single 344-character line with no line breaks.
        val encryptedData = cipher.doFinal(data)
        return EncryptedCardData(
            dataEncryptedBase64 = Base64.encodeToString(encryptedData, Base64.NO_WRAP),
            hashAlgorithm = cipherInfo.hashAlgorithm
        )
    }

    private fun serializeCard(newCard: NewCard): String {
        val dto = NewCardDto(
            cardNumber = newCard.cardNumber,
            expireMonth = newCard.expirationMonth,
            expireYear = newCard.expirationYear,
            cvn = newCard.cvn
        )

        return Json.encodeToString(dto)
    }

    companion object {
        @Deprecated("Используем только RSA ключи для шифрования данных")
        private const val KEY_ALGORITHM = "RSA"
    }
}
