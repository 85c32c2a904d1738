/*
 * Animates views: slide tweens a view's layout height from one pixel value to another over 200 ms,
 * and the visibility helpers fade alpha and then set the view VISIBLE or GONE once the fade ends.
 * hideAnimated and showAnimated only fix the direction for changeVisibilityAnimated and default
 * the duration to 200 ms.
 */
package com.yandex.pay.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

internal fun View.slide(currentHeight: Int, newHeight: Int) {
    val slideAnimator = ValueAnimator
        .ofInt(currentHeight, newHeight)
        .setDuration(200)

    slideAnimator.addUpdateListener {
        // Each frame writes the interpolated height into layoutParams and requests layout so the
        // parent measures again. For example, going from 100 to 300 passes through 200 at the
        // midpoint, because the accelerate-decelerate curve is symmetric.
        layoutParams.height = it.animatedValue as Int
        requestLayout()
    }

    val animationSet = AnimatorSet()
    // An interpolator set on the AnimatorSet is applied to its child animators, so the slide eases
    // in and out.
    animationSet.interpolator = AccelerateDecelerateInterpolator()
    animationSet
        .play(slideAnimator)
    animationSet.start()
}

internal fun View.changeVisibilityAnimated(isVisible: Boolean, duration: Long) {
    animate()
        .alpha(if (isVisible) 1f else 0f).setDuration(duration)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Visibility changes only after the fade finishes, so during a hide the view stays
                // laid out until it reaches alpha 0.
                visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        })
}

internal fun View.hideAnimated(duration: Long = 200L) {
    changeVisibilityAnimated(false, duration)
}

internal fun View.showAnimated(duration: Long = 200L) {
    changeVisibilityAnimated(true, duration)
}
