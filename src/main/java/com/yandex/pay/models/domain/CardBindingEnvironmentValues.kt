/*
 * Groups the encoded key, the service token and the region identifier into one value.
 */
package com.yandex.pay.models.domain

internal data class CardBindingEnvironmentValues(
    val cardBindingEncodedKey: CardBindingEncodedKey,
    val serviceToken: ServiceToken,
    val regionId: RegionId,
)
