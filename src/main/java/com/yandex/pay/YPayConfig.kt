package com.yandex.pay

/**
 * Настройки Яндекс.Пэй
 *
 * @property [locale] - необязательный, по умолчанию RU
 * @property [merchantData] - обязательный, данные мерчанта
 * @property [environment] - обязательный, окружение
 */
class YPayConfig(
    internal val merchantData: MerchantData,
    internal val environment: YPayApiEnvironment,
    internal val locale: Locale = Locale.RU
)
