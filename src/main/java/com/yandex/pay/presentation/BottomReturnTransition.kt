/*
 * Animates a return step inside a bottom sheet. The old view slides out and the new view slides in
 * while the sheet container, which is the parent of the transitioned views, animates its height to
 * fit the new content. The height limit is computed once at construction from the activity's
 * coordinator view, so that view must already be laid out. captureStartValues pins the container
 * at its current pixel height, and captureEndValues measures the container against the limit and
 * the screen width. createAnimator plays the height animator and both slides together for 400 ms,
 * and the container returns to WRAP_CONTENT when the height animation ends.
 */
package com.yandex.pay.presentation

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context.WINDOW_SERVICE
import android.graphics.Point
import android.transition.Transition
import android.transition.TransitionValues
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.AnimatorRes
import com.yandex.pay.base.R
import com.yandex.pay.core.utils.isLandscape
import kotlin.math.min

/**
 * Bottom sheet fragment transition animation driver class
 */
public class BottomReturnTransition(
    @AnimatorRes private val newFragmentEntering: Int = R.animator.ypay_slide_in_to_right,
    @AnimatorRes private val oldFragmentExiting: Int = R.animator.ypay_slide_out_to_right,
    activityResolver: () -> Activity
) : Transition() {

    /**
     * Fired only when the whole set ends, not on cancel.
     */
    public var onAnimationCompleteListener: () -> Unit = {}
    private val maxHeight: Int

    init {
        val activity = activityResolver.invoke()
        // The !! throws if the activity has no coordinator view. For example, a coordinator 1800
        // px tall and a grid dimension of 64 px give a maxHeight of 1736.
        maxHeight = activity.findViewById<View>(com.yandex.pay.R.id.ypay_coordinator)!!.height -
                activity.resources.getDimensionPixelSize(R.dimen.ypay_grid_16)
    }

    override fun getTransitionProperties(): Array<String> = TransitionProperties

    override fun captureStartValues(transitionValues: TransitionValues) {
        // The start height comes from the transitioned view itself, while the end height is
        // measured on its parent container.
        transitionValues.values[PROP_HEIGHT] = transitionValues.view.height
        transitionValues.values[PROP_VIEW_TYPE] = "start"
        // The parent must be a View, or this cast throws.
        val bottomSheetView = (transitionValues.view.parent) as View
        val layoutParams = bottomSheetView.layoutParams
        // Replacing WRAP_CONTENT with the current pixel height keeps the sheet from snapping to
        // the new content's size before the height animator takes over.
        layoutParams.height = bottomSheetView.height
        bottomSheetView.layoutParams = layoutParams
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        // The container is measured explicitly because the new content has not been laid out at
        // its final size yet.
        transitionValues.values[PROP_HEIGHT] =
            getViewHeight(transitionValues.view.parent as View)
        transitionValues.values[PROP_VIEW_TYPE] = "end"
    }

    override fun createAnimator(
        sceneRoot: ViewGroup,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator? {

        if (startValues == null || endValues == null) return null

        val animators = mutableListOf<Animator>()

        // These casts rely on both maps having been filled by this class's capture methods.
        val heightFrom = startValues.values[PROP_HEIGHT] as Int
        val heightTo = endValues.values[PROP_HEIGHT] as Int

        animators.add(
            prepareHeightAnimator(
                heightFrom,
                heightTo,
                endValues.view
            )
        )


        animators.addAll(prepareSlideOutAnimator(startValues.view))

        animators.addAll(prepareSlideInAnimator(endValues.view))


        val animatorSet = AnimatorSet().apply {
            // This also overrides the height animator's duration, so the resize and both slides
            // finish together.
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

    private fun prepareSlideInAnimator(view: View): List<Animator> {
        return (AnimatorInflater.loadAnimator(view.context, newFragmentEntering) as AnimatorSet)
            .childAnimations.onEach { it.setTarget(view) }

    }

    private fun prepareSlideOutAnimator(view: View): List<Animator> {
        return (AnimatorInflater.loadAnimator(view.context, oldFragmentExiting) as AnimatorSet)
            .childAnimations.onEach { it.setTarget(view) }
    }

    private fun prepareHeightAnimator(
        heightFrom: Int,
        heightTo: Int,
        view: View
    ): ValueAnimator {
        // Yields interpolated integers between the two heights; for example, going from 600 to 900
        // passes through about 750 halfway.
        val animator = ValueAnimator.ofInt(heightFrom, heightTo)
        val bottomSheetView = (view.parent) as View

        animator.addUpdateListener { anim: ValueAnimator ->
            val layoutParams: ViewGroup.LayoutParams = bottomSheetView.layoutParams
            layoutParams.height = anim.animatedValue as Int
            // Reassigning the layout params makes the container re-layout at each frame's height.
            bottomSheetView.layoutParams = layoutParams
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animator: Animator) {
                val layoutParams: ViewGroup.LayoutParams = bottomSheetView.layoutParams
                // Restoring WRAP_CONTENT lets the sheet follow its content again. After a cancel,
                // the fixed height stays in place.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                bottomSheetView.layoutParams = layoutParams
            }

            override fun onAnimationStart(animator: Animator) {
                // no-op
            }

            override fun onAnimationCancel(animator: Animator) {
                // no-op
            }

            override fun onAnimationRepeat(animator: Animator) {
                // no-op
            }

        })
        return animator
    }

    private fun getViewHeight(view: View): Int {
        // AT_MOST lets the content be shorter than maxHeight but never taller, so tall content is
        // clipped to the limit.
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
            maxHeight, View.MeasureSpec.AT_MOST
        )
        // The width is forced exactly, so text wrapping during measurement matches how the sheet
        // will really be laid out.
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
            getScreenWidth(view), View.MeasureSpec.EXACTLY
        )
        view.measure(widthMeasureSpec, heightMeasureSpec)
        return view.measuredHeight
    }

    private fun getScreenWidth(view: View): Int {
        // In landscape the sheet width is capped; for example, a 2000 px display with a 1200 px
        // maximum width gives 1200.
        return if (view.context.resources.isLandscape()) {
            min(
                getDisplaySize(view).x,
                view.context.resources.getDimension(R.dimen.ypay_bottom_sheet_max_landscape_width)
                    .toInt()
            )
        } else {
            getDisplaySize(view).x
        }
    }

    private fun getDisplaySize(view: View): Point {
        val displaySize = Point()
        val wm = view.context.getSystemService(WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        display.getSize(displaySize)
        // Returns the default display size from WindowManager, not the bounds of the view or its
        // window.
        return displaySize
    }

    companion object {

        private const val ANIMATION_DURATION = 400L
        private const val PROP_HEIGHT = "heightTransition:height"
        private const val PROP_VIEW_TYPE = "heightTransition:viewType"
        private val TransitionProperties = arrayOf(PROP_HEIGHT, PROP_VIEW_TYPE)
    }
}
