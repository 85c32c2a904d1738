/*
 * Shows the state of a backend response as an icon with a title and subtitle. Each update call
 * sets the texts, but swaps the icon only when the state changes. The init block starts the view
 * in LOADING with empty texts, so the spinner runs before any caller updates it.
 */
package com.yandex.pay.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.yandex.pay.base.R
import com.yandex.pay.databinding.YpayViewBackendFeedbackBinding

/**
 * Вид с состоянием ответа от бэкенда
 */
internal class BackendFeedbackInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    data class StateDescriptor(
        val title: String,
        val subtitle: String
    )

    enum class State {
        LOADING,
        SUCCESSES,
        ERROR
    }

    private val binding = YpayViewBackendFeedbackBinding.inflate(LayoutInflater.from(context), this)

    private var lastState: State? = null

    init {
        update(State.LOADING, StateDescriptor("", ""))
    }

    fun update(state: State, stateDescriptor: StateDescriptor) = with(binding) {
        // lastState is null only on the first call, which comes from init. Repeating the same
        // state skips reloading the icon, so LOADING followed by LOADING keeps the running spinner
        // instead of restarting it.
        if (lastState == null || state != lastState) {
            when (state) {
                State.LOADING -> {
                    // The spinner is created again each time the state changes to LOADING. create
                    // can return null, which is why start is called through a safe call.
                    val drawable = AnimatedVectorDrawableCompat
                        .create(context, R.drawable.ypay_ic_backend_feedback_spinner)
                    ypayProgressImage.setImageDrawable(drawable)
                    drawable?.start()
                }
                State.SUCCESSES -> ypayProgressImage.setImageResource(R.drawable.ypay_ic_backend_feedback_success)
                State.ERROR -> ypayProgressImage.setImageResource(R.drawable.ypay_ic_backend_feedback_error)
            }
        }
        ypayProgressTitle.text = stateDescriptor.title
        ypayProgressSubtitle.text = stateDescriptor.subtitle
        // The title also serves as the icon's content description, so the icon is announced with
        // the current title.
        ypayProgressImage.contentDescription = stateDescriptor.title
        lastState = state
    }
}
