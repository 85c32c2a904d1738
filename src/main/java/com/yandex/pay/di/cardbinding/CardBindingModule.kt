package com.yandex.pay.di.cardbinding

import android.content.Context
import com.yandex.pay.R
import com.yandex.pay.core.di.ApplicationContext
import com.yandex.pay.core.utils.isStageFlavor
import com.yandex.pay.models.domain.CardBindingEncodedKey
import com.yandex.pay.models.domain.RegionId
import com.yandex.pay.models.domain.ServiceToken
import dagger.Module
import dagger.Provides

@Module
internal object CardBindingModule {
    @CardBindingScope
    @Provides
    fun providerCipher() = CardBindingEncodedKey(
        if (isStageFlavor()) {
            R.raw.yandexpay_bindings_key_stage
        } else {
            R.raw.yandexpay_bindings_key_prod
        },
    )

    @CardBindingScope
    @Provides
    fun provideServiceToken(@ApplicationContext context: Context) = ServiceToken(context.getString(R.string.ypay_diehard_service_token))

    @CardBindingScope
    @Provides
    fun provideRegionId(@ApplicationContext context: Context) = RegionId(context.resources.getInteger(R.integer.yandexpay_diehard_region_id))
}
