/*
 * Maps a list of coupons between domain and DTO form, copying the value, status and description of
 * each one.
 */
package com.yandex.pay.models.network.converters

import com.yandex.pay.core.converter.Converter
import com.yandex.pay.models.domain.Coupon
import com.yandex.pay.models.network.CouponDto

import javax.inject.Inject

internal class CouponsConverter @Inject constructor(): Converter<List<Coupon>?, List<CouponDto>?> {
    /**
     * A null list stays null and an empty list stays empty. This keeps "no coupons" distinct from
     * "coupons not given".
     */
    override fun convert(from: List<Coupon>?): List<CouponDto>? = from?.map {
        CouponDto(value = it.value, status = it.status, description = it.description)
    }

    override fun reverse(from: List<CouponDto>?): List<Coupon>? = from?.map {
        Coupon(value = it.value, status = it.status, description = it.description)
    }
}
