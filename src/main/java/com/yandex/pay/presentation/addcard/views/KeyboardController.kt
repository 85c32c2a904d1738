/*
 * Detects the soft keyboard from window insets on the activity's ypay_coordinator root, publishes
 * its state as a StateFlow and shifts that root up by the keyboard or system-bar height. Setting
 * listenKeyboard to true turns off decor fitting and attaches the inset listener, while false
 * restores fitting, detaches the listener and resets the translation. The controller registers
 * itself on the fragment's lifecycle and, on destroy, cancels its main-thread coroutine scope
 * before detaching.
 */
package com.yandex.pay.presentation.addcard.views

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.yandex.pay.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class KeyboardController(
    private val fragment: Fragment
) : DefaultLifecycleObserver, OnApplyWindowInsetsListener, CoroutineScope {

    private val _keyboardState = MutableStateFlow<KeyboardState>(KeyboardState.Idle)
    /**
     * SupervisorJob keeps one failed launch from cancelling its siblings, and the scope runs on
     * the main thread because it changes view translation.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    val keyboardState: StateFlow<KeyboardState> = _keyboardState

    /**
     * Each assignment re-runs start or stop even when the value is unchanged, and requireActivity
     * means it must be set while the fragment is attached.
     */
    var listenKeyboard: Boolean = false
        set(value) {
            field = value
            if (value) startListening() else stopListening()
        }

    init {
        fragment.lifecycle.addObserver(this)
    }

    private fun startListening() {
        val view = findYPayActivityRoot()
        // Fitting is disabled so the root receives raw insets, including the IME, and handles them
        // itself.
        WindowCompat.setDecorFitsSystemWindows(fragment.requireActivity().window, false)
        view?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, this)
        }
    }

    private fun stopListening() {
        val window = fragment.requireActivity().window
        val view = findYPayActivityRoot()
        WindowCompat.setDecorFitsSystemWindows(window, true)
        view?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, null)
            it.translationY = 0f
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        cancel()
        stopListening()
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val imeState = insets.getInsets(WindowInsetsCompat.Type.ime())
        val systemBarsState = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val imeBottom = imeState.bottom
        val systemBarsBottom = systemBarsState.bottom

        val view = findYPayActivityRoot() ?: return WindowInsetsCompat(insets)

        // Equal bottoms count as hidden: for example, an IME bottom of 144 and a navigation bar of
        // 144 means no keyboard above the bars, so the root shifts by the bar height only.
        if (insets.isVisible(WindowInsetsCompat.Type.ime()) && imeBottom != systemBarsBottom) {
            // KeyboardShowed
            launch {
                _keyboardState.emit(KeyboardState.KeyboardShowed)
                view.translationY = -imeBottom.toFloat()
            }
        } else {
            // KeyboardHide
            launch {
                _keyboardState.emit(KeyboardState.KeyboardHide)
                view.translationY = -systemBarsBottom.toFloat()
            }
        }

        return WindowInsetsCompat(insets)
    }

    private fun findYPayActivityRoot(): ViewGroup? {
        val activity = fragment.requireActivity()
        val view = activity.findViewById<View>(R.id.ypay_coordinator)
        return view as? ViewGroup
    }
}
