/*
 * Swaps one fragment's view for another while animating the height of the activity's
 * ypay_container. The capture methods record the old view's laid-out height and a measured height
 * for the new view's parent. createAnimator plays three things together for 400 ms: a height
 * animator that rewrites the container's layout params, and the retargeted children of two
 * inflated slide animator sets. When the whole set ends, it calls onAnimationCompleteListener.
 * maxHeight and container are read from the activity in the constructor.
 */
package com.yandex.pay.presentation

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.transition.Transition
import android.transition.TransitionValues
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.AnimatorRes
import androidx.core.animation.doOnEnd
import com.yandex.pay.base.R
import com.yandex.pay.core.utils.isLandscape
import kotlin.math.min

internal class BottomEnterTransition(
    @AnimatorRes private val newFragmentEntering: Int = R.animator.ypay_slide_in_to_left,
    @AnimatorRes private val oldFragmentExiting: Int = R.animator.ypay_slide_out_to_left,
    currentFragmentRoot: View,
    activityResolver: () -> Activity
) : Transition() {

    companion object {
        private const val PROP_HEIGHT = "heightTransition:height"
        private const val PROP_VIEW_TYPE = "heightTransition:viewType"
        private val TransitionProperties = arrayOf(PROP_HEIGHT, PROP_VIEW_TYPE)
        private const val ANIMATION_DURATION = 400L
    }

    /**
     * Measuring cap for incoming content: coordinator height minus the ypay_grid_16 padding, for
     * example 1800 − 48 = 1752 px. It is read once, at construction.
     */
    private val maxHeight: Int

    var onAnimationCompleteListener: () -> Unit = {}

    init {
        val activity = activityResolver()
        val coordinator = activity.findViewById<View>(com.yandex.pay.R.id.ypay_coordinator)!!
        val padding = activity.resources.getDimensionPixelSize(R.dimen.ypay_grid_16)
        val height = coordinator.height
        maxHeight = height - padding
    }

    private val container: View = activityResolver().findViewById(com.yandex.pay.R.id.ypay_container)!!

    override fun getTransitionProperties(): Array<String> = TransitionProperties

    override fun captureStartValues(transitionValues: TransitionValues) {
        transitionValues.values[PROP_HEIGHT] = transitionValues.view.height
        transitionValues.values[PROP_VIEW_TYPE] = "start"
    }

    /**
     * The end height is measured rather than read from layout, so it is the parent's wrapped
     * height at screen width, capped at maxHeight.
     */
    override fun captureEndValues(transitionValues: TransitionValues) {
        val startHeight = getViewHeight(transitionValues.view.parent as View)
        transitionValues.values[PROP_HEIGHT] = startHeight
        transitionValues.values[PROP_VIEW_TYPE] = "end"
    }

    /**
     * Returns null unless both start and end values exist. The set's 400 ms duration overrides
     * every child animator's own duration.
     */
    override fun createAnimator(
        sceneRoot: ViewGroup,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator? =
        if (startValues != null && endValues != null) mutableListOf<Animator>().apply {
            val startHeight = startValues.values[PROP_HEIGHT] as Int
            val endHeight = endValues.values[PROP_HEIGHT] as Int
            add(prepareHeightAnimator(startHeight, endHeight, endValues.view))
            addAll(prepareSlideOutAnimator(startValues.view))
            addAll(prepareSlideInAnimator(endValues.view))
        }.let { animators ->
            AnimatorSet().apply {
                duration = ANIMATION_DURATION
                playTogether(animators)
                doOnEnd {
                    onAnimationCompleteListener()
                }
            }
        } else null


    /**
     * The inflated resource must be an AnimatorSet, or the cast throws. Only its direct children
     * are retargeted and returned into the outer set.
     */
    private fun prepareSlideInAnimator(view: View) =
        AnimatorInflater.loadAnimator(view.context, newFragmentEntering).let { it as AnimatorSet }
            .let { set ->
                set.childAnimations.onEach { it.setTarget(view) }
            }

    private fun prepareSlideOutAnimator(view: View) =
        AnimatorInflater.loadAnimator(view.context, oldFragmentExiting).let { it as AnimatorSet }
            .let { set ->
                set.childAnimations.onEach { it.setTarget(view) }
            }

    /**
     * Animates the container, not the passed view, for example from 600 to 900 px. Reassigning
     * layoutParams on each frame makes the new height take effect.
     */
    private fun prepareHeightAnimator(startHeight: Int, endHeight: Int, view: View) =
        ValueAnimator.ofInt(startHeight, endHeight).apply {
            addUpdateListener { animator ->
                container.apply {
                    val params = layoutParams
                    params.height = animator.animatedValue as Int
                    layoutParams = params
                }
            }
            // Resets to WRAP_CONTENT so the container follows later content changes instead of
            // staying pinned at the end height.
            doOnEnd {
                container.apply {
                    val params = layoutParams
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams = params
                }
            }
        }

    /**
     * Exact width and an AT_MOST height, so a view that respects the spec reports at most
     * maxHeight. For example, content wanting 2000 px with a 1752 px cap yields 1752.
     */
    private fun getViewHeight(view: View): Int {
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(getScreenWidth(view), View.MeasureSpec.EXACTLY)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
        view.measure(widthMeasureSpec, heightMeasureSpec)
        return view.measuredHeight
    }

    /**
     * In landscape the width is min(display width, landscape max width), for example min(2340,
     * 1200) = 1200. In portrait it is the full display width.
     */
    private fun getScreenWidth(view: View): Int =
        if (view.context.resources.isLandscape()) {
            min(
                getDisplaySize(view).x,
                view.context.resources.getDimension(R.dimen.ypay_bottom_sheet_max_landscape_width).toInt()
            )
        } else {
            getDisplaySize(view).x
        }

    private fun getDisplaySize(view: View): Point {
        val point = Point()
        val wm = view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getSize(point)
        return point
    }
}
