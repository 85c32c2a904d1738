/*
 * Builds the URL and headers for loading the checkout page in a WebView, running on the IO
 * dispatcher passed to UseCase. It reads the current auth token and fails early if there is none.
 * Otherwise it fetches the payment sheet, converts it and serializes it into a connection message.
 * That message goes into the query string beside session and random id parameters. The token
 * becomes an Authorization header, returned with the URL in CheckoutLoadingData.
 */
package com.yandex.pay.domain.web

import android.net.Uri
import com.yandex.pay.YPayApiEnvironment
import com.yandex.pay.core.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.data.auth.AuthFacade
import com.yandex.pay.data.paymentsheet.PaymentSheetRepository
import com.yandex.pay.di.webview.CheckoutWebViewScope
import com.yandex.pay.metrica.SessionHolder
import com.yandex.pay.models.domain.CheckoutLoadingData
import com.yandex.pay.models.network.ConnectionMessageDto
import com.yandex.pay.models.network.PostMessageDto
import com.yandex.pay.models.network.WebPaymentSheetDto
import com.yandex.pay.models.network.converters.WebPaymentSheetConverter
import com.yandex.pay.network.NetworkScheme
import com.yandex.pay.network.serializers.Serializer
import com.yandex.pay.network.serializers.encodeToJson
import javax.inject.Inject

/**
 * Сценарий, отвечающий за формирование данных для загрузки WebView
 */
@CheckoutWebViewScope
internal class CheckoutUrlGenerationUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val apiEnvironment: YPayApiEnvironment,
    private val authFacade: AuthFacade,
    private val serializer: Serializer,
    private val sessionHolder: SessionHolder,
    private val paymentSheetRepository: PaymentSheetRepository,
    private val webPaymentSheetConverter: WebPaymentSheetConverter
) : UseCase<Unit, Result<CheckoutLoadingData>>(dispatchers.io) {

    /**
     * The only failure Result built here is for an empty token; exceptions from the repository,
     * converter or serializer are not caught inside run.
     */
    override suspend fun run(params: Unit): Result<CheckoutLoadingData> {
        // The token state is read once, so a token change after this point does not affect the URL
        // or header being built.
        val token = when (val state = authFacade.tokenState.value) {
            is AuthFacade.TokenState.Authorized -> state.token
            is AuthFacade.TokenState.Empty -> return Result.failure(IllegalArgumentException("empty oauth token"))
        }

        // The payment sheet is fetched while building this message, so the repository is called
        // only after the token check has passed.
        val connectionMessage = serializer.encodeToJson(value = ConnectionMessageDto(
            payload = PostMessageDto.payment(getPaymentSheet()),
            channel = CHANNEL,
            origin = apiEnvironment.baseUrl
        ))

        val url = Uri.Builder().apply {
            scheme(NetworkScheme.SCHEME_HTTPS.value)
            authority(apiEnvironment.authority)
            path(CHECKOUT_PATH)
            appendQueryParameter(YANDEX_METRICA_UID_KEY, generateUid())
            appendQueryParameter(YANDEX_METRICA_MSID_KEY, sessionHolder.sessionId)
            appendQueryParameter(YANDEX_METRICA_MCID_KEY, YANDEX_METRICA_MCID_VALUE)
            appendQueryParameter(YANDEX_PAY_KEY, connectionMessage)
        }.toString()

        // The header value is the prefix, one space, then the token, so token abc gives "OAuth
        // abc".
        val authKey = "$AUTHORIZATION_HEADER_PREFIX $token"
        val headers = mapOf(AUTHORIZATION_HEADER to authKey)

        return Result.success(CheckoutLoadingData(url, headers))
    }

    private suspend fun getPaymentSheet(): WebPaymentSheetDto {
        val paymentSheet = paymentSheetRepository.getPaymentSheet()

        return webPaymentSheetConverter.convert(paymentSheet)
    }

    /**
     * Each call builds a fresh string of UID_SIZE independent random decimal digits using Kotlin's
     * default Random. A leading zero is possible and is kept, since the result is a string, not a
     * number.
     */
    private fun generateUid(): String {
        val available = ('0'..'9').toList()

        return List(UID_SIZE) { available.random() }.joinToString(separator = "")
    }

    private companion object {
        private const val CHECKOUT_PATH = "/web/mobile/checkout"
        private const val UID_SIZE = 19
        private const val AUTHORIZATION_HEADER = "Authorization"
        private const val AUTHORIZATION_HEADER_PREFIX = "OAuth"
        private const val YANDEX_METRICA_UID_KEY = "ymuid"
        private const val YANDEX_METRICA_MSID_KEY = "msid"
        private const val YANDEX_METRICA_MCID_KEY = "mcid"
        private const val YANDEX_PAY_KEY = "__YP__"
        private const val YANDEX_METRICA_MCID_VALUE = "0"
        private const val CHANNEL = "*"
    }
}
