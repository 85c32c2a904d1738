/*
 * ViewModel base that builds its store from the initial state and config, and by default answers
 * back presses by calling router.goBack().
 */
package com.yandex.pay.base.architecture.mvi

import androidx.lifecycle.ViewModel
import com.yandex.pay.base.architecture.mvi.components.Store
import com.yandex.pay.base.architecture.mvi.components.StoreConfig
import com.yandex.pay.base.architecture.mvi.components.StoreHost
import com.yandex.pay.core.mvi.store
import com.yandex.pay.base.architecture.navigation.Router

abstract class BaseViewModel<
  STATE : Any,
  SIDE_EFFECT : Any>(
  initialState: STATE,
  storeConfig: StoreConfig,
  val router: Router
) : ViewModel(), StoreHost<STATE, SIDE_EFFECT> {

  override val store: Store<STATE, SIDE_EFFECT> = store<STATE, SIDE_EFFECT>(
    initialState = initialState,
    config = storeConfig
  )

  /**
   * Called from BaseFragment's back callback; override it to handle back before navigating.
   */
  open fun onBackPressed() {
    router.goBack()
  }
}
