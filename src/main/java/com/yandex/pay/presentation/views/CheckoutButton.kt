/*
 * A clickable checkout button built on ConstraintLayout that shows one of five states: loading,
 * checking out, normal with an order sum, checked out, or error. Callers pass a State to update,
 * which posts the change to the UI thread and runs one switch method. Each switch method sets the
 * enabled flags, swaps the root background, shows or hides the shimmer, button container, progress
 * group and title, and sets the title's text, color and trailing icon. The constructor inflates
 * the layout, styles it and starts in Loading.
 */
package com.yandex.pay.presentation.views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.yandex.pay.R
import com.yandex.pay.core.utils.hide
import com.yandex.pay.core.utils.show
import com.yandex.pay.databinding.YpayViewCheckoutButtonBinding
import com.yandex.pay.extensions.hideAnimated
import com.yandex.pay.extensions.showAnimated

class CheckoutButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes,
) {

    /**
     * Inflates the layout with this view as the parent, so the inflated children live inside this
     * button.
     */
    private val binding = YpayViewCheckoutButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        with(binding) {
            // SRC_IN keeps the spinner's shape but paints it white, so it stands out on the button
            // background.
            yandexpayProgressBar.indeterminateDrawable.setColorFilter(
                ResourcesCompat.getColor(resources, R.color.color_white, context.theme),
                PorterDuff.Mode.SRC_IN
            )
            // One drawable instance is set as the background of both the root and the shimmer.
            val drawable = ResourcesCompat.getDrawable(
                resources,
                R.drawable.ypay_bg_checkout_button,
                context.theme
            )
            root.apply {
                background = drawable
                // The ripple foreground gives touch feedback, and the flags below let the root
                // take clicks and focus.
                foreground = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ypay_ripple_checkout_button,
                    context.theme
                )
                isClickable = true
                isFocusable = true
            }
            ypayShimmer.run {
                background = drawable
            }
            // The starting state goes through update like any other, so it is applied on a later
            // UI-thread pass, not during construction.
            update(State.Loading)
        }
    }

    fun update(state: State) {
        // View.post hands the work to the UI thread, so update can be called from another thread.
        // Changes are applied in call order, and none is visible when update returns.
        post {
            when (state) {
                is State.Loading -> switchToLoading()
                is State.CheckingOut -> switchToCheckingOut()
                is State.Normal -> switchToNormal(state)
                is State.CheckedOut -> switchToCheckedOut()
                is State.Error -> switchToError(state)
            }
        }
    }

    /**
     * This replaces any earlier listener. A disabled view gets no clicks, so the callback only
     * fires in Normal with isEnabled set to true.
     */
    fun onClick(onClick: () -> Unit) {
        setOnClickListener { onClick() }
    }

    private fun switchToLoading() {
        isEnabled = false
        with(binding) {
            root.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.ypay_bg_checkout_button_progress,
                context.theme
            )
            yandexpayCheckoutButtonPrice.isEnabled = false

            yandexpayCheckoutProgressIndicationGroup.hideAnimated()
            yandexpayButtonContainer.hideAnimated()
            ypayShimmer.showAnimated()
            yandexpayProgressIndicationTitle.showAnimated()
            // Clears a checkmark or error icon that an earlier CheckedOut or Error state left on
            // the title.
            yandexpayProgressIndicationTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0)
        }
    }

    private fun switchToCheckingOut() {
        isEnabled = false
        with(binding) {
            root.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.ypay_bg_checkout_button_progress,
                context.theme
            )
            yandexpayCheckoutButtonPrice.isEnabled = false
            // This state, unlike the others, switches views at once with no animation.
            ypayShimmer.hide()
            yandexpayButtonContainer.hide()
            yandexpayCheckoutProgressIndicationGroup.show()
            yandexpayProgressIndicationTitle.show()
            yandexpayProgressIndicationTitle.setTextColor(
                ResourcesCompat.getColor(resources, R.color.color_white, context.theme)
            )
            // The title text and color are set here because an earlier Error state may have left
            // error text in the error color.
            yandexpayProgressIndicationTitle.setText(R.string.ypay_payment_in_progress)
            yandexpayProgressIndicationTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0)
        }
    }

    private fun switchToNormal(state: State.Normal) {
        // This is the only state that can enable the button; the same flag also sets the price
        // view.
        isEnabled = state.isEnabled
        with(binding) {
            root.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.ypay_bg_checkout_button,
                context.theme
            )
            yandexpayCheckoutButtonPrice.isEnabled = state.isEnabled

            ypayShimmer.hideAnimated()
            yandexpayCheckoutProgressIndicationGroup.hideAnimated()
            yandexpayButtonContainer.showAnimated()
            yandexpayProgressIndicationTitle.hideAnimated()
            // orderSum is shown exactly as given, with no formatting here.
            yandexpayCheckoutButtonPrice.text = state.orderSum
        }
    }

    private fun switchToCheckedOut() {
        isEnabled = false
        with(binding) {
            root.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.ypay_bg_button_done,
                context.theme
            )
            yandexpayCheckoutButtonPrice.isEnabled = false
            ypayShimmer.hideAnimated()
            yandexpayButtonContainer.hideAnimated()
            yandexpayCheckoutProgressIndicationGroup.hideAnimated()
            yandexpayProgressIndicationTitle.showAnimated()
            yandexpayProgressIndicationTitle.setTextColor(
                ResourcesCompat.getColor(resources, R.color.color_white, context.theme)
            )
            yandexpayProgressIndicationTitle.setText(R.string.ypay_payment_success)
            // The checkmark goes in the end slot, which is on the right in left-to-right layouts.
            yandexpayProgressIndicationTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ypay_ic_done_checkmark,
                0
            )
        }
    }

    private fun switchToError(errorState: State.Error) {
        isEnabled = false
        with(binding) {
            root.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.ypay_bg_checkout_button_error,
                context.theme
            )
            yandexpayCheckoutButtonPrice.isEnabled = false
            ypayShimmer.hideAnimated()
            yandexpayButtonContainer.hideAnimated()
            yandexpayCheckoutProgressIndicationGroup.hideAnimated()
            yandexpayProgressIndicationTitle.showAnimated()
            yandexpayProgressIndicationTitle.setTextColor(
                ResourcesCompat.getColor(resources, R.color.ypay_error, context.theme)
            )
            // msgRes must be a string resource id, as its @StringRes annotation requires.
            yandexpayProgressIndicationTitle.setText(errorState.msgRes)
            yandexpayProgressIndicationTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ypay_ic_error_mark,
                0
            )
        }
    }

    /**
     * Because State is sealed, the when in update covers every case, so a new subtype must get its
     * own branch there.
     */
    sealed interface State {
        object Loading : State

        data class Normal(
            val orderSum: String,
            val isEnabled: Boolean
        ) : State

        object CheckedOut : State

        object CheckingOut : State

        data class Error(
            @StringRes
            val msgRes: Int,
        ) : State

    }


}
