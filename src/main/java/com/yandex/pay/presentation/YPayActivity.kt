/*
 * Hosts the SDK flow inside a bottom sheet and connects it to the view model and navigation.
 * attachBaseContext swaps in a context with the locale from the SDK config before anything else
 * runs. The dependency component is built from the PaymentData in the launching intent, and the
 * view model comes from that component's factory. onCreate shows the sheet expanded, sends close
 * gestures to the view model, and asks the view model to open the first screen. The navigator is
 * registered with the view model between onResumeFragments and onPause.
 */
package com.yandex.pay.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yandex.pay.Locale
import com.yandex.pay.PaymentData
import com.yandex.pay.R
import com.yandex.pay.core.di.scopedComponent
import com.yandex.pay.core.viewmodel.ViewModelSavedStateFactory
import com.yandex.pay.databinding.YpayActivityBinding
import com.yandex.pay.di.activity.YPayActivityComponent
import com.yandex.pay.di.activity.YPayActivityComponentHost
import com.yandex.pay.di.sdk.SdkComponentHolder
import com.yandex.pay.models.presentation.LanguageCode
import com.yandex.pay.navigation.YPayNavigator

/**
 * A body of events occur to draw first screen of the SDK
 * is hold in this activity
 */
internal class YPayActivity : AppCompatActivity(), YPayActivityComponentHost {
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: YpayActivityBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>

    /**
     * Returns dependencies graph for activity
     */
    override val component: YPayActivityComponent by scopedComponent {
        // Built on first access, which requires the intent to carry PaymentData under
        // PAYMENT_DATA_EXTRA_KEY; otherwise getPaymentData throws IllegalStateException here.
        SdkComponentHolder.get().activityComponentFactory().create(
            paymentData = getPaymentData(),
        )
    }

    /**
     * Returns activity viewModel
     */
    private val viewModel: YPayActivityViewModel by viewModels {
        // Intent extras are passed as the default saved state, and the lambda's argument goes to
        // the component's view model factory, so the component is built no later than the view
        // model.
        ViewModelSavedStateFactory(this, intent.extras) {
            component.activityViewModelFactory.create(it)
        }
    }

    /**
     * Returns navigator to collect screens
     */
    private val navigator = YPayNavigator(this, R.id.ypay_container)

    /**
     * Runs before onCreate, so every resource this activity loads uses the overridden locale.
     */
    override fun attachBaseContext(newBase: Context) =
        super.attachBaseContext(createOverrideConfigurationContext(newBase))

    /**
     * Configure initial set of screens displayed by navigator
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = YpayActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The sheet starts expanded; a click on the coordinator view and the sheet reaching
        // STATE_HIDDEN both lead to onCloseEvent.
        bottomSheetBehavior = attachBottomSheetBehaviour(binding.yandexpayWindowWithHandle)
        binding.ypayCoordinator.setOnClickListener {
            viewModel.onCloseEvent()
        }

        // Called on every creation, including after recreation; the view model decides whether
        // this is the first launch and should navigate.
        viewModel.onActivityCreate()
    }

    /**
     * Handle navigation lifecycle events
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        // The navigator is set only after fragments are resumed, so routing goes through it only
        // while the activity is in the foreground.
        viewModel.setNavigator(navigator)
    }

    override fun onPause() {
        super.onPause()
        // Paired with the set in onResumeFragments; after this the holder has no navigator until
        // the next resume.
        viewModel.removeNavigator()
    }

    /**
     * BottomSheetBehavior.from throws unless the view's parent is a CoordinatorLayout whose layout
     * params hold a BottomSheetBehavior; only STATE_HIDDEN triggers a close and all other states
     * are ignored.
     */
    private fun <T : ViewGroup> attachBottomSheetBehaviour(view: T): BottomSheetBehavior<T> {
        return BottomSheetBehavior.from(view).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_HIDDEN -> viewModel.onCloseEvent()
                        else -> Unit
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
            })
        }
    }

    /**
     * Returns configured activity context according to passed locale
     */
    private fun createOverrideConfigurationContext(baseContext: Context): Context {
        // The when covers every Locale value; SYSTEM returns the base context unchanged, so the
        // device language applies.
        return when (SdkComponentHolder.get().config.locale) {
            Locale.SYSTEM -> baseContext
            Locale.RU -> createConfigWithLocale(baseContext, LanguageCode.RU)
            Locale.EN -> createConfigWithLocale(baseContext, LanguageCode.EN)
        }
    }

    /**
     * Also changes the process-wide default java.util.Locale. The resources' own configuration
     * object is updated in place before the new context is created from it.
     */
    private fun createConfigWithLocale(context: Context, languageCode: LanguageCode): Context {
        val newLocale =
            java.util.Locale(languageCode.code)
        java.util.Locale.setDefault(newLocale)
        val configuration = context.resources.configuration
        configuration.setLocale(newLocale)
        return context.createConfigurationContext(configuration)
    }

    private fun getPaymentData(): PaymentData {
        // getParcelableExtra returns null when the key is missing or holds another type, and that
        // null becomes an exception.
        return intent.getParcelableExtra(PAYMENT_DATA_EXTRA_KEY)
            ?: throw IllegalStateException("no payment data provided")
    }

    /**
     * A screen that wants to know when the bottom sheet is being closed
     */
    interface BottomSheetCloseInterceptor {
        fun onCloseBottomSheet()
    }

    public companion object {
        /**
         * Key under which the caller puts PaymentData in the intent that starts this activity.
         */
        public const val PAYMENT_DATA_EXTRA_KEY: String = "payment_data_extra_key"
    }
}
