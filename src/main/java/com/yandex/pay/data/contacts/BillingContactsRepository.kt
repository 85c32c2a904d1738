/*
 * Session-scoped holder of billing contacts state that starts as Empty and changes only through
 * the inherited reduce.
 */
package com.yandex.pay.data.contacts

import com.yandex.pay.data.base.BaseStateFlowRepository
import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.models.domain.contact.BillingContactsState
import javax.inject.Inject

@SessionScope
internal class BillingContactsRepository @Inject constructor()
    : BaseStateFlowRepository<BillingContactsState>(BillingContactsState.Empty)
