/*
 * Returns the fragment it was built with, so it can serve wherever a () -> Fragment producer is
 * expected.
 */
package com.yandex.pay.presentation.billingcontacts.edit

import androidx.fragment.app.Fragment

class EditContactFragmentSpecialInlinedInjectedViewModelClosure2(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
