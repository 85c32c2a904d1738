/*
 * Holds the state for the external-link screen. When created, it reads the URL from the
 * saved-state handle and either publishes it as an OpenUrl state or, when the URL is absent,
 * navigates back. Back presses sent from the fragment also go to the router. The assisted Factory
 * supplies the handle for each instance, while injection supplies the store config and the router.
 */
package com.yandex.pay.presentation.externallink

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.yandex.pay.core.mvi.Store
import com.yandex.pay.core.mvi.StoreConfig
import com.yandex.pay.core.mvi.StoreHost
import com.yandex.pay.core.mvi.intent
import com.yandex.pay.core.mvi.reducer
import com.yandex.pay.core.mvi.store
import com.yandex.pay.core.navigation.Router
import com.yandex.pay.models.presentation.externallink.ExternalLinkSideEffect
import com.yandex.pay.models.presentation.externallink.ExternalLinkUiState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

internal class ExternalLinkViewModel @AssistedInject constructor(
  storeConfig: StoreConfig,
  @Assisted private val savedStateHandle: SavedStateHandle,
  private val router: Router
) : ViewModel(),
  StoreHost<ExternalLinkUiState, ExternalLinkSideEffect> {

  override val store: Store<ExternalLinkUiState, ExternalLinkSideEffect> = store(
    initialState = ExternalLinkUiState.Initial,
    config = storeConfig
  )

  init {
    initViewModel(savedStateHandle)
  }

  fun onBackPressed() {
    router.goBack()
  }

  private fun initViewModel(savedStateHandle: SavedStateHandle) {
    intent {
      val externalLink = savedStateHandle.get<String>(EXTERNAL_LINK_HANDLE_KEY)
      // A missing key leaves the state at Initial, so nothing is loaded and the screen closes
      // instead.
      if (externalLink != null) {
        reducer { ExternalLinkUiState.OpenUrl(externalLink) }
      } else {
        router.goBack()
      }
    }
  }

  @AssistedFactory
  interface Factory {
    fun create(savedStateHandle: SavedStateHandle): ExternalLinkViewModel
  }

  companion object {
    internal const val EXTERNAL_LINK_HANDLE_KEY = "external_link"
  }
}
