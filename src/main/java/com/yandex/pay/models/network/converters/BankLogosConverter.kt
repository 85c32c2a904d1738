/*
 * Builds the domain bank logo from its DTO. The full and short logo variants go through the same
 * nullable helper, so either one can be absent.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.core.converter.OneWayConverter
import com.yandex.pay.models.domain.BankLogo
import com.yandex.pay.models.domain.BankLogoItem
import com.yandex.pay.models.network.BankLogoDto
import com.yandex.pay.models.network.BankLogoItemDto

import javax.inject.Inject

internal class BankLogosConverter @Inject constructor() : OneWayConverter<BankLogoDto, BankLogo> {
    override fun convert(from: BankLogoDto): BankLogo = BankLogo(
        fullLogo = from.fullLogo.toDomain(),
        shortLogo = from.shortLogo.toDomain(),
    )
}

/**
 * A null item DTO stays null; otherwise the light, dark and mono values are copied as they are.
 */
private fun BankLogoItemDto?.toDomain(): BankLogoItem? = this?.let {
    BankLogoItem(
        light = it.light,
        dark = it.dark,
        mono = it.mono,
    )
}
