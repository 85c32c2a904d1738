/*
 * Declares an empty marker interface with no members or behavior.
 */
package com.yandex.pay.models.presentation.onboarding

internal interface LoginOnBoardingSideEffect
