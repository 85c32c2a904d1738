/*
 * Builds the web payment sheet request from a domain payment sheet, in one direction only. The
 * top-level convert stamps a fixed version and takes the value out of the merchant id, order id
 * and metadata wrappers. It then hands currency, cart items and locale to private toDto
 * extensions. Order id, locale and metadata stay null when absent. A SYSTEM locale is resolved at
 * conversion time from the JVM default.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.CurrencyCode
import com.yandex.pay.Locale
import com.yandex.pay.PaymentCart
import com.yandex.pay.Product
import com.yandex.pay.core.converter.OneWayConverter
import com.yandex.pay.models.domain.PaymentSheet
import com.yandex.pay.models.network.CurrencyCodeDto
import com.yandex.pay.models.network.LocaleDto
import com.yandex.pay.models.network.WebCartDto
import com.yandex.pay.models.network.WebOrderCardItemQuantityDto
import com.yandex.pay.models.network.WebOrderCartItemDto
import com.yandex.pay.models.network.WebPaymentSheetDto
import com.yandex.pay.models.presentation.LanguageCode
import javax.inject.Inject

internal class WebPaymentSheetConverter @Inject constructor(): OneWayConverter<PaymentSheet, WebPaymentSheetDto> {

    override fun convert(from: PaymentSheet): WebPaymentSheetDto {
        return WebPaymentSheetDto(
            version = PAYMENT_SHEET_VERSION,
            merchantId = from.merchantId.value,
            currencyCode = from.currencyCode.toDto(),
            cart = from.cart.toDto(),
            orderId = from.orderId?.value,
            locale = from.locale?.toDto(),
            metadata = from.metadata?.value
        )
    }

    private fun CurrencyCode.toDto(): CurrencyCodeDto {
        // Written without an else branch, so a CurrencyCode with no case here fails to compile
        // until it is mapped to a DTO counterpart.
        return when (this) {
            CurrencyCode.RUB -> CurrencyCodeDto.RUB
            CurrencyCode.BYN -> CurrencyCodeDto.BYN
            CurrencyCode.USD -> CurrencyCodeDto.USD
            CurrencyCode.EUR -> CurrencyCodeDto.EUR
            CurrencyCode.KZT -> CurrencyCodeDto.KZT
            CurrencyCode.UAH -> CurrencyCodeDto.UAH
            CurrencyCode.AMD -> CurrencyCodeDto.AMD
            CurrencyCode.GEL -> CurrencyCodeDto.GEL
            CurrencyCode.AZN -> CurrencyCodeDto.AZN
            CurrencyCode.KGS -> CurrencyCodeDto.KGS
            CurrencyCode.GBP -> CurrencyCodeDto.GBP
            CurrencyCode.SEK -> CurrencyCodeDto.SEK
            CurrencyCode.PLN -> CurrencyCodeDto.PLN
            CurrencyCode.INR -> CurrencyCodeDto.INR
            CurrencyCode.CZK -> CurrencyCodeDto.CZK
            CurrencyCode.CAD -> CurrencyCodeDto.CAD
            CurrencyCode.BRL -> CurrencyCodeDto.BRL
            CurrencyCode.AUD -> CurrencyCodeDto.AUD
            CurrencyCode.UZS -> CurrencyCodeDto.UZS
        }
    }

    private fun PaymentCart.toDto(): WebCartDto {
        // Cart items are mapped in order, one web item per product.
        return WebCartDto(
            items = items.map { it.toDto() }
        )
    }

    /**
     * Carries the same fields as ProductsListConverter, but into the web item types.
     */
    private fun Product.toDto(): WebOrderCartItemDto {
        return WebOrderCartItemDto(
            productId = id,
            quantity = WebOrderCardItemQuantityDto(quantity.count),
            total = total
        )
    }

    private fun Locale.toDto(): LocaleDto {
        // RU and EN map directly. SYSTEM has no DTO of its own and is replaced by EN or RU based
        // on the JVM default locale.
        return when (this) {
            Locale.RU -> LocaleDto.RU
            Locale.EN -> LocaleDto.EN
            Locale.SYSTEM -> getDefaultLocaleDto()
        }
    }

    private fun getDefaultLocaleDto(): LocaleDto {
        // Only an English default language yields EN; any other, for example de, falls back to RU.
        // The default is read on every call, so the result follows the current default locale.
        return if (java.util.Locale.getDefault().language == LanguageCode.EN.code) {
            LocaleDto.EN
        } else {
            LocaleDto.RU
        }
    }

    companion object {
        private const val PAYMENT_SHEET_VERSION = 3
    }
}
