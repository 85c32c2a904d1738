/*
 * Handles a remove click by emitting the RemoveDialog side effect through the intent context. It
 * changes no state, and because it takes no constructor arguments, every instance behaves the
 * same.
 */
package com.yandex.pay.presentation.billingcontacts.edit

import com.yandex.pay.base.architecture.mvi.components.IntentContext
import com.yandex.pay.core.mvi.sideEffect
import com.yandex.pay.models.presentation.editcontact.EditContactSideEffect
import com.yandex.pay.models.presentation.editcontact.EditContactUiState

internal class EditContactViewModelOnRemoveClickClosure :
    suspend (IntentContext<EditContactUiState, EditContactSideEffect>) -> Unit {
    override suspend fun invoke(context: IntentContext<EditContactUiState, EditContactSideEffect>) {
        context.sideEffect(EditContactSideEffect.RemoveDialog)
    }
}
