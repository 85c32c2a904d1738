package com.yandex.pay.presentation

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.transition.Transition
import android.transition.TransitionValues
import android.view.ViewGroup
import androidx.annotation.AnimatorRes

/**
 * Shared element transition of the bottom sheet between two screens:
 * the old screen plays [exit], the new one plays [enter]
 */
internal class BottomSheetTransition(
    @AnimatorRes private val enter: Int,
    @AnimatorRes private val exit: Int,
) : Transition() {

    override fun getTransitionProperties(): Array<String> = arrayOf(PROP_VIEW_TYPE)

    override fun captureStartValues(transitionValues: TransitionValues) {
        transitionValues.values[PROP_VIEW_TYPE] = "start"
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        transitionValues.values[PROP_VIEW_TYPE] = "end"
    }

    override fun createAnimator(
        sceneRoot: ViewGroup,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator? {
        if (startValues == null || endValues == null) return null

        val animators = listOf(exit to startValues.view, enter to endValues.view).flatMap { (res, view) ->
            (AnimatorInflater.loadAnimator(view.context, res) as AnimatorSet)
                .childAnimations.onEach { it.setTarget(view) }
        }
        return AnimatorSet().apply {
            duration = ANIMATION_DURATION
            playTogether(animators)
        }
    }

    private companion object {
        const val PROP_VIEW_TYPE = "bottomSheetTransition:viewType"
        const val ANIMATION_DURATION = 400L
    }
}
