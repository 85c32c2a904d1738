/*
 * Base MVI fragment that sends back presses to its view model and feeds the view model's states
 * and side effects into the overridable render and sideEffect hooks, which do nothing by default.
 */
package com.yandex.pay.base.architecture.mvi

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.yandex.pay.core.mvi.observe

abstract class BaseFragment<
  STATE : Any,
  SIDE_EFFECT : Any
  > : Fragment {

  protected abstract val viewModel: BaseViewModel<STATE, SIDE_EFFECT>

  constructor() : super()

  constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Tied to this fragment's lifecycle, so it intercepts back only while the fragment is started.
    requireActivity().onBackPressedDispatcher.addCallback(this) {
      viewModel.onBackPressed()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Tied to viewLifecycleOwner because the view can be destroyed while the fragment lives on.
    viewModel.observe(
      owner = viewLifecycleOwner,
      render = ::render,
      sideEffect = ::sideEffect
    )
  }

  protected open fun render(state: STATE) = Unit

  protected open fun sideEffect(sideEffect: SIDE_EFFECT) = Unit
}
