/*
 * Sets up shared-element transitions on a fragment transaction. When animation is requested and
 * the current root view has a transition name, that root becomes the shared element. The incoming
 * fragment then gets one BottomSheetTransition for entering (slide to the left) and one for
 * returning (slide to the right). Otherwise both of its transitions are cleared.
 */
package com.yandex.pay.extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.yandex.pay.R
import com.yandex.pay.presentation.BottomSheetTransition

internal fun FragmentTransaction.setUpFragmentAnimation(
    fragment: Fragment,
    currentFragmentRoot: View?,
    animated: Boolean,
) {
    val sharedElementViewName = currentFragmentRoot?.transitionName

    // A non-null name already implies a non-null root, but the explicit root check lets the
    // compiler smart-cast it for addSharedElement.
    if (!animated || sharedElementViewName == null || currentFragmentRoot == null) {
        fragment.sharedElementEnterTransition = null
        fragment.sharedElementReturnTransition = null
        return
    }

    addSharedElement(currentFragmentRoot, sharedElementViewName)
    fragment.sharedElementEnterTransition = BottomSheetTransition(
        enter = R.animator.ypay_slide_in_to_left,
        exit = R.animator.ypay_slide_out_to_left,
    )
    fragment.sharedElementReturnTransition = BottomSheetTransition(
        enter = R.animator.ypay_slide_in_to_right,
        exit = R.animator.ypay_slide_out_to_right,
    )
}
