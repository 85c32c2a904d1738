/*
 * Hosts the authorization step of checkout, with the view model making every decision. The
 * fragment creates its scoped component and view model, then registers two result launchers in
 * onCreate. It forwards back presses to the view model and reacts to the view model's side
 * effects. Each side effect starts either sign-in or user selection with scopes read from
 * resources.
 */
package com.yandex.pay.presentation.auth

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.yandex.pay.R
import com.yandex.pay.core.mvi.observe
import com.yandex.pay.core.di.scopedComponent
import com.yandex.pay.di.activity.ComponentFinder
import com.yandex.pay.di.auth.AuthComponent
import com.yandex.pay.models.domain.OAuthScope
import com.yandex.pay.models.presentation.auth.AuthSideEffect
import com.yandex.pay.models.presentation.auth.AuthStartOption
import com.yandex.pay.presentation.boilerplates.injectedViewModel
import kotlin.properties.Delegates

internal class AuthFragment : Fragment(R.layout.ypay_fragment_checkout_auth) {

    companion object {
        fun newInstance(startOption: AuthStartOption) = AuthFragment().apply {
            // The start option is stored in the arguments bundle under the key "start_options".
            arguments = bundleOf("start_options" to startOption)
        }
    }

    internal val component: AuthComponent by scopedComponent {
        ComponentFinder.findActivityComponent(this).authComponentFactory().create()
    }

    private val viewModel: AuthViewModel by injectedViewModel { handle ->
        component.authViewModelFactory.create(
            savedStateHandle = handle
        )
    }

    /**
     * The notNull delegate throws if a launcher is read before onCreate assigns it.
     */
    private var authLauncher by Delegates.notNull<ActivityResultLauncher<OAuthScope>>()
    private var selectUserLauncher by Delegates.notNull<ActivityResultLauncher<OAuthScope>>()

    private val authScope: OAuthScope
        get() {
            // This is re-read on each access, so every launch builds a fresh scope set, and
            // duplicate entries in the array collapse through toSet.
            val scopes = resources.getStringArray(R.array.yandexpay_authsdk_scopes)
            return OAuthScope(scopes.toSet())
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Activity Result API requires launchers to be registered before the fragment reaches
        // STARTED, so they are created here rather than when a side effect arrives.
        authLauncher = viewModel.authLauncher(this)
        selectUserLauncher = viewModel.selectUserLauncher(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing this as the owner ties the callback to the fragment lifecycle: it is active only
        // while the fragment is started and is removed on destroy.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The UI state is not rendered here; only side effects are handled.
        viewModel.observe(
            owner = viewLifecycleOwner,
            render = { },
            sideEffect = this::sideEffect
        )
    }

    private fun sideEffect(sideEffect: AuthSideEffect) {
        when (sideEffect) {
            AuthSideEffect.OpenYandexAuth -> {
                authLauncher.launch(authScope)
            }
            AuthSideEffect.SelectUser -> {
                selectUserLauncher.launch(authScope)
            }
        }
    }
}
