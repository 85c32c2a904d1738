/*
 * Slides the outgoing view out and the incoming view in during a fragment transition, without
 * changing the bottom sheet's height. The two capture methods store only a marker value under the
 * single property that getTransitionProperties reports. createAnimator then inflates the two
 * animator resources, retargets their child animators to the old and new views, and plays them
 * together for 400 ms. onAnimationCompleteListener is called when that combined set ends.
 */
package com.yandex.pay.presentation

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.transition.Transition
import android.transition.TransitionValues
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AnimatorRes
import com.yandex.pay.base.R

/**
 * Bottom sheet fragment transition animation driver class for landscape mode
 */
public class BottomLandscapeTransition(
    @AnimatorRes private val newFragmentEntering: Int = R.animator.ypay_slide_in_to_left,
    @AnimatorRes private val oldFragmentExiting: Int = R.animator.ypay_slide_out_to_left
) : Transition() {

    /**
     * Called only from onAnimationEnd of the combined set, not on cancel. Assign it before the
     * transition runs.
     */
    public var onAnimationCompleteListener: () -> Unit = {}

    override fun getTransitionProperties(): Array<String> = TransitionProperties

    override fun createAnimator(
        sceneRoot: ViewGroup,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator? {

        // Both scenes must hold the view. A view that only appears or only disappears gets no
        // animation from this transition.
        if (startValues == null || endValues == null) return null

        val animators = mutableListOf<Animator>()

        animators.addAll(prepareSlideOutAnimator(startValues.view))

        animators.addAll(prepareSlideInAnimator(endValues.view))


        val animatorSet = AnimatorSet().apply {
            // A duration set on the AnimatorSet overrides every child's own duration, so both
            // slides last exactly 400 ms whatever the XML says.
            duration = ANIMATION_DURATION
            playTogether(animators)
        }

        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                // no-op
            }

            override fun onAnimationEnd(animator: Animator) {
                onAnimationCompleteListener()
            }

            override fun onAnimationCancel(animator: Animator) {
                // no-op
            }

            override fun onAnimationRepeat(animator: Animator) {
                // no-op
            }

        })

        return animatorSet
    }

    override fun captureStartValues(transitionValues: TransitionValues) {
        // Only a marker is stored here; this transition captures no geometry.
        transitionValues.values[PROP_VIEW_TYPE] = "start"
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        transitionValues.values[PROP_VIEW_TYPE] = "end"
    }

    private fun prepareSlideInAnimator(view: View): List<Animator> {
        // The resource must inflate to an AnimatorSet, or the cast throws ClassCastException. Only
        // its direct children are kept and retargeted, so any ordering or delay set on the outer
        // set is lost.
        return (AnimatorInflater.loadAnimator(view.context, newFragmentEntering) as AnimatorSet)
            .childAnimations.onEach { it.setTarget(view) }

    }

    private fun prepareSlideOutAnimator(view: View): List<Animator> {
        return (AnimatorInflater.loadAnimator(view.context, oldFragmentExiting) as AnimatorSet)
            .childAnimations.onEach { it.setTarget(view) }
    }

    companion object {
        private const val PROP_VIEW_TYPE = "heightTransition:viewType"
        private val TransitionProperties = arrayOf(PROP_VIEW_TYPE)

        private const val ANIMATION_DURATION = 400L
    }
}
