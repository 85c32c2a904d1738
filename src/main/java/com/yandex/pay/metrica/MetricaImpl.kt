/*
 * Sends each Event to an IReporter under its name. The parameter map combines the current session
 * id, bolt type and description, the fixed merchant and environment parameters, and the event's
 * own parameters.
 */
package com.yandex.pay.metrica

import android.content.Context
import com.yandex.metrica.IReporter
import com.yandex.pay.MerchantData
import com.yandex.pay.core.di.ApplicationContext
import com.yandex.pay.di.sdk.AppScope
import javax.inject.Inject

@AppScope
@Suppress("LongParameterList")
internal class MetricaImpl @Inject constructor(
    @ApplicationContext context: Context,
    merchantData: MerchantData,
    private val reporter: IReporter,
    private val sessionHolder: SessionHolder,
    private val boltTypeHolder: BoltTypeHolder,
) : Metrica {

    /**
     * The environment and merchant maps are built once at construction. The session id and bolt
     * type are read again on every send, so session changes show up without rebuilding this
     * object.
     */
    private val environmentParams = MetricaParams.environmentParams(context.applicationInfo.packageName)
    private val merchantParams = MetricaParams.merchantParams(merchantData)

    override fun send(event: Event) {
        reporter.reportEvent(
            event.name,
            buildMap {
                // The maps are merged left to right with plus, so a later key wins. For example,
                // an event parameter named merchant_id would replace the merchant's value.
                val packedParams = listOf(
                    mapOf(
                        KEY_SESSION_ID to sessionHolder.sessionId,
                        KEY_BOLT_TYPE to boltTypeHolder.boltType,
                        KEY_DESCRIPTION to event.description,
                    ),
                    merchantParams,
                    environmentParams,
                    event.additionalParams,
                ).reduce { merged, additional -> merged + additional }

                putAll(packedParams)
            },
        )
    }

    companion object {
        private const val KEY_SESSION_ID = "session_id"
        private const val KEY_BOLT_TYPE = "bolt_type"
        private const val KEY_DESCRIPTION = "description"
    }
}
