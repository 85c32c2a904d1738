/*
 * Supplies the card-binding environment: a key resource chosen by build flavor, plus a service
 * token and a region id read from app resources. CardBindingEnvironmentValues bundles these three
 * values. The module also provides the 3DS result handler that routes add-card outcomes through
 * the Router.
 */
package com.yandex.pay.di.cardbinding

import android.content.Context
import com.yandex.pay.R
import com.yandex.pay.base.architecture.navigation.Router
import com.yandex.pay.core.di.ApplicationContext
import com.yandex.pay.core.utils.isStageFlavor
import com.yandex.pay.models.domain.CardBindingEncodedKey
import com.yandex.pay.models.domain.CardBindingEnvironmentValues
import com.yandex.pay.models.domain.RegionId
import com.yandex.pay.models.domain.ServiceToken
import com.yandex.pay.presentation.addcard.confirm3ds.AddCard3DSResultHandler
import com.yandex.pay.presentation.confirm3ds.Confirm3DSResultHandler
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

    /**
     * Scoped, so there is one ServiceToken per CardBindingComponent instance.
     */
    @CardBindingScope
    @Provides
    fun provideServiceToken(@ApplicationContext context: Context) = ServiceToken(context.getString(R.string.ypay_diehard_service_token))

    @CardBindingScope
    @Provides
    fun provideRegionId(@ApplicationContext context: Context) = RegionId(context.resources.getInteger(R.integer.yandexpay_diehard_region_id))

    /**
     * Unscoped, so each injection wraps the Router in a new AddCard3DSResultHandler.
     */
    @Provides
    fun providesConfirm3DSResultHandler(router: Router): Confirm3DSResultHandler = AddCard3DSResultHandler(router)

    /**
     * Calls the sibling provider functions directly, so each provision builds fresh key, token and
     * region values rather than reusing the scoped instances above.
     */
    @Provides
    fun provideCardBindingEnvironmentRepository(@ApplicationContext context: Context) = CardBindingEnvironmentValues(
        providerCipher(),
        provideServiceToken(context),
        provideRegionId(context),
    )
}
