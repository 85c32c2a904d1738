/*
 * A single instance per session keeps RequiredFields in a base state-flow repository, starting
 * from a default RequiredFields().
 */
package com.yandex.pay.data.order

import com.yandex.pay.data.base.BaseStateFlowRepository
import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.models.domain.RequiredFields
import javax.inject.Inject

@SessionScope
internal class RequiredFieldsRepository @Inject constructor()
    : BaseStateFlowRepository<RequiredFields>(RequiredFields())
