/*
 * A single instance per session keeps the user settings state in a base state-flow repository,
 * starting at UserSettingsState.Empty.
 */
package com.yandex.pay.data.settings

import com.yandex.pay.data.base.BaseStateFlowRepository
import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.models.domain.settings.UserSettingsState
import javax.inject.Inject

@SessionScope
internal class UserSettingsRepository @Inject constructor()
    : BaseStateFlowRepository<UserSettingsState>(UserSettingsState.Empty)
