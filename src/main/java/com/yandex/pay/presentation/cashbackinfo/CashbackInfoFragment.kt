/*
 * Shows a cashback details screen whose content switches between three layouts depending on the
 * state its view model emits. A companion factory puts an optional cashback limit into the
 * arguments bundle, and the view model is built through a factory producer that receives this
 * fragment. When the view is created, click handlers are wired and the landscape height is capped
 * before observation starts, so render and sideEffect always act on a prepared layout. Every
 * render branch sets the visibility of the same three views and the constraints of the
 * loyalty-conditions text, so switching states does not leave stale visibility.
 */
package com.yandex.pay.presentation.cashbackinfo

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.yandex.pay.R
import com.yandex.pay.core.di.scopedComponent
import com.yandex.pay.core.mvi.observe
import com.yandex.pay.core.utils.hide
import com.yandex.pay.core.utils.isLandscape
import com.yandex.pay.core.utils.show
import com.yandex.pay.di.activity.ComponentFinder
import com.yandex.pay.di.cashbackinfo.CashbackInfoComponent
import com.yandex.pay.extensions.getScreenHeight
import com.yandex.pay.models.domain.CashbackLimit
import com.yandex.pay.models.presentation.cashbackinfo.CashbackInfoSideEffect
import com.yandex.pay.models.presentation.cashbackinfo.CashbackInfoState
import com.yandex.pay.presentation.boilerplates.viewBinding
import com.yandex.pay.databinding.YpayFragmentCashbackInfoBinding

internal class CashbackInfoFragment : Fragment(R.layout.ypay_fragment_cashback_info) {

    private val binding by viewBinding(viewBindingFactory = YpayFragmentCashbackInfoBinding::bind)

    /**
     * Built lazily, on first access, from the activity component's cashbackInfoComponentFactory.
     */
    internal val component: CashbackInfoComponent by scopedComponent {
        ComponentFinder.findActivityComponent(this).cashbackInfoComponentFactory().create()
    }

    /**
     * Uses this fragment's own viewModelStore, so the view model is scoped to the fragment rather
     * than shared with the activity.
     */
    private val viewModel: CashbackInfoViewModel by createViewModelLazy(
        CashbackInfoViewModel::class,
        { viewModelStore },
        factoryProducer = CashbackInfoFragmentSpecialInlinedInjectedViewModelClosure(this, this)
    )

    companion object {

        // A null limit is still stored, under the "cashback_limits" key; any reader of the
        // arguments must use the same key.
        fun newInstance(cashbackLimit: CashbackLimit?): Fragment {
            return CashbackInfoFragment().apply {
                arguments = bundleOf(
                    "cashback_limits" to cashbackLimit
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupLandscapeMode()
        // Runs last, so the first rendered state lands on views that already have listeners and
        // their landscape height.
        viewModel.observe(viewLifecycleOwner, render = ::render, sideEffect = ::sideEffect)
    }

    private fun initViews() {
        val contentBinding = binding.layoutContent

        // The back button and the OK button both lead to close, so either one dismisses the screen
        // the same way.
        binding.ypayBackButton.setOnClickListener { viewModel.close() }
        contentBinding.ypayCashbackLoyaltyConditionsText.setOnClickListener {
            viewModel.openCashbackLoyaltyConditions()
        }
        binding.okButton.setOnClickListener { viewModel.close() }
    }

    private fun setupLandscapeMode() {
        // Portrait keeps the height from the layout XML. In landscape the smaller value wins: a
        // 900px screen with a 600px dimension gives 600, and a 500px screen gives 500.
        if (requireContext().resources.isLandscape()) {
            val targetHeight = minOf(
                getScreenHeight(),
                requireContext().resources.getDimension(R.dimen.ypay_bottom_sheet_max_landscape_height).toInt()
            )
            binding.root.layoutParams.height = targetHeight
            // The height is written into the existing layoutParams object rather than set again,
            // so a layout pass has to be requested explicitly.
            binding.root.requestLayout()
        }
    }

    internal fun render(cashbackInfoState: CashbackInfoState) {
        when (cashbackInfoState) {
            is CashbackInfoState.NoPlusLimitsInfo -> showNoPlusLimitsInfo()
            is CashbackInfoState.WithPlusLimits -> showPlusLimitsInfo(cashbackInfoState)
            is CashbackInfoState.EmptyPlusLimits -> showEmptyPlusLimitsInfo(cashbackInfoState)
        }
    }

    private fun showNoPlusLimitsInfo() = with(binding.layoutContent) {
        ypayAccruedPointsTitle.hide()
        ypayPlusPointsProgress.hide()
        ypayNoPlusPointsPlaceholderText.show()
        // Without limits, the conditions link is pinned to the start of contentRoot and its end
        // constraint is cleared; the other two branches do the reverse.
        ypayCashbackLoyaltyConditionsText.updateLayoutParams<LayoutParams> {
            startToStart = contentRoot.id
            endToEnd = LayoutParams.UNSET
            topMargin = resources.getDimension(R.dimen.margin_small).toInt()
        }
        ypayHistoryDescriptionText.updateLayoutParams<LayoutParams> {
            topMargin = resources.getDimension(R.dimen.margin_medium).toInt()
        }
    }

    private fun showPlusLimitsInfo(cashbackInfoState: CashbackInfoState.WithPlusLimits) = with(binding.layoutContent) {
        ypayAccruedPointsTitle.show()
        ypayPlusPointsProgress.show()
        ypayNoPlusPointsPlaceholderText.hide()
        ypayCashbackLoyaltyConditionsText.updateLayoutParams<LayoutParams> {
            startToStart = LayoutParams.UNSET
            endToEnd = contentRoot.id
            topMargin = resources.getDimension(R.dimen.margin_xlarge).toInt()
        }
        ypayHistoryDescriptionText.updateLayoutParams<LayoutParams> {
            topMargin = resources.getDimension(R.dimen.margin_xxxmedium).toInt()
        }

        // The month is formatted into the title string, and both the limit and the progress are
        // passed to the progress view as they come from the state.
        ypayAccruedPointsTitle.text = getString(R.string.ypay_cashback_info_accrued_points_title, cashbackInfoState.month)
        ypayPlusPointsProgress.setMaxProgress(cashbackInfoState.limit)
        ypayPlusPointsProgress.setProgress(cashbackInfoState.progress)
    }

    private fun showEmptyPlusLimitsInfo(cashbackInfoState: CashbackInfoState.EmptyPlusLimits) = with(binding.layoutContent) {
        ypayAccruedPointsTitle.show()
        ypayPlusPointsProgress.show()
        ypayNoPlusPointsPlaceholderText.show()
        ypayCashbackLoyaltyConditionsText.updateLayoutParams<LayoutParams> {
            startToStart = LayoutParams.UNSET
            endToEnd = contentRoot.id
            topMargin = resources.getDimension(R.dimen.margin_xlarge).toInt()
        }
        // This is the only branch that sets the placeholder's top margin, because only here is the
        // placeholder shown under the progress bar.
        ypayNoPlusPointsPlaceholderText.updateLayoutParams<LayoutParams> {
            topMargin = resources.getDimension(R.dimen.margin_xlarge).toInt()
        }
        ypayHistoryDescriptionText.updateLayoutParams<LayoutParams> {
            topMargin = resources.getDimension(R.dimen.margin_medium).toInt()
        }
        ypayAccruedPointsTitle.text = getString(R.string.ypay_cashback_info_accrued_points_title, cashbackInfoState.month)
        ypayPlusPointsProgress.setMaxProgress(cashbackInfoState.limit)
        // The limit is still shown, but progress is forced to zero while the placeholder text
        // stays visible.
        ypayPlusPointsProgress.setProgress(0)
    }


    internal fun sideEffect(cashbackInfoSideEffect: CashbackInfoSideEffect) {
        when (cashbackInfoSideEffect) {
            else -> Unit
        }
    }
}
