/*
 * Draws a pill-shaped points bar with five layers: a diagonal gradient across the whole bar, a
 * flat gray block over the unearned part, a short transparent-to-gray fade at the boundary, a plus
 * icon at the left, and a centred "progress / max" label. updateSizes rebuilds all geometry,
 * shaders and the icon bitmap, and it runs from onMeasure and from every invalidate, so the
 * setters only store a value and call invalidate. onDraw then paints the cached pieces in a fixed
 * order, each layer over the one before. Only the current progress is saved with the instance
 * state; the maximum comes from the layout attribute or its default.
 */
package com.yandex.pay.presentation.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.VectorDrawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.yandex.pay.R
import com.yandex.pay.presentation.UiConstants

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * View that shows YandexPlus points progress. Visualizes points with progress bar.
 * Customization of max and current points is available.
 */
internal class YandexPlusPointsProgressView : View {

    /**
     * Current and maximum points; the label shows both unchanged, and the bar uses them only
     * through calculateBorder.
     */
    private var progress: Int = 0
    private var maxProgress: Int = 0
    /**
     * Cached by updateSizes and read by onDraw; each stays null until the first measure or
     * invalidate, and the matching draw step is then skipped.
     */
    private var backgroundGradient: Shader? = null
    private var smoothTransitionGradient: Shader? = null
    private var backgroundRectangle: RectF? = null
    private var progressRectangle: RectF? = null
    private var smoothTransitionRectangle: RectF? = null
    private var plusIconBitmap: Bitmap? = null
    /**
     * Pixel width of the earned part, measured from the left padding: the x where the gradient
     * meets the gray.
     */
    private var progressBorder = 0f
    /**
     * Shared by the three bar layers, so each draw step sets its own shader (and colour) before
     * drawing rather than trusting what the previous step left.
     */
    private val progressPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isDither = true
        }
    private val iconPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Centre alignment makes the x passed to drawText the middle of the label.
     */
    private val textPaint =
        Paint().apply {
            typeface = ResourcesCompat.getFont(context, R.font.ys_text_bold)
            textAlign = Paint.Align.CENTER
            color = context.getColor(R.color.color_white)
        }

    /**
     * Reads max first, then progress; with null attrs the defaults 3000 and 0 apply.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0,
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        maxProgress = extractMaxProgressAttribute(attrs)
        progress = extractProgressAttribute(attrs)
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ) {
        // Takes the spec sizes whatever the mode, then lets super record the measured size by
        // View's default rules.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        updateSizes(width, height)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun invalidate() {
        // Rebuilds geometry from the last measured size before redrawing; both setters rely on
        // this.
        updateSizes(measuredWidth, measuredHeight)
        super.invalidate()
    }

    override fun onSaveInstanceState(): Parcelable? {
        // Wraps the parent state with the current progress; when the parent returns null, nothing
        // is saved.
        return super
            .onSaveInstanceState()
            ?.let { parcelable ->
                val state = SavedState(parcelable)
                state.currentProgress = progress
                state
            }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Only a SavedState carries progress, and other states go straight to super; geometry is
        // not rebuilt here but at the next measure or invalidate.
        when (state) {
            is SavedState -> {
                progress = state.currentProgress
            }
        }
        super.onRestoreInstanceState(state)
    }

    override fun onDraw(canvas: Canvas) {
        // Order matters: the gray block hides the right side of the gradient, the fade softens
        // their seam, then icon and label go on top.
        drawGradientBackground(canvas)
        drawProgressBackground(canvas)
        drawSmoothTransition(canvas)
        drawPlusIcon(canvas)
        drawProgressText(canvas)
    }

    fun setMaxProgress(newMaxProgress: Int) {
        maxProgress = newMaxProgress
        invalidate()
    }

    fun setProgress(newProgress: Int) {
        progress = newProgress
        invalidate()
    }

    /**
     * Missing attribute gives 0; the typed array is recycled even if reading throws.
     */
    private fun extractProgressAttribute(attrs: AttributeSet?): Int {
        return context.obtainStyledAttributes(attrs, R.styleable.YandexPlusPointsProgressView, 0, 0).run {
            try {
                getInt(R.styleable.YandexPlusPointsProgressView_progress, 0)
            } finally {
                recycle()
            }
        }
    }

    private fun extractMaxProgressAttribute(attrs: AttributeSet?): Int {
        return context.obtainStyledAttributes(attrs, R.styleable.YandexPlusPointsProgressView, 0, 0).run {
            try {
                // Falls back to DEFAULT_MAX_PROGRESS when the layout omits max_progress.
                getInt(R.styleable.YandexPlusPointsProgressView_max_progress, DEFAULT_MAX_PROGRESS)
            } finally {
                recycle()
            }
        }
    }

    private fun updateSizes(
        width: Int,
        height: Int,
    ) {
        // A radius of half the full height rounds the ends into a pill.
        outlineProvider = RoundCornersOutlineProvider((height / 2).toFloat())
        // Must come first: the progress and fade rectangles and the fade gradient all read
        // progressBorder.
        progressBorder = calculateBorder(width)
        backgroundRectangle = createBackgroundRectangle(width, height)
        progressRectangle = createProgressRectangle(width, height)
        smoothTransitionRectangle = createSmoothTransitionRectangle(width, height)
        backgroundGradient = createBackgroundGradient(width, height)
        smoothTransitionGradient = createSmoothTransitionGradient(height)
        plusIconBitmap = createPlusIcon(height)
    }

    private fun calculateBorder(width: Int): Float {
        // A zero maximum gives an empty earned part instead of dividing by zero.
        if (maxProgress == 0) return 0F
        // Whole percent by integer division: 750 of 3000 gives 25, so a 400 px inner width yields
        // 400 * 25 / 100 = 100 px; 1 of 3000 rounds down to 0.
        val fraction = progress * 100 / maxProgress
        return (width - paddingRight - paddingLeft).toFloat() * fraction / 100
    }

    private fun drawGradientBackground(canvas: Canvas) {
        backgroundRectangle?.let { rectangle ->
            progressPaint.shader = backgroundGradient
            canvas.drawRect(rectangle, progressPaint)
        }
    }

    private fun drawProgressBackground(canvas: Canvas) {
        progressRectangle?.let { rectangle ->
            progressPaint.shader = null
            progressPaint.color = PROGRESS_COLOR
            canvas.drawRect(rectangle, progressPaint)
        }
    }

    private fun drawSmoothTransition(canvas: Canvas) {
        smoothTransitionRectangle?.let { rectangle ->
            progressPaint.shader = smoothTransitionGradient
            canvas.drawRect(rectangle, progressPaint)
        }
    }

    private fun drawPlusIcon(canvas: Canvas) {
        val plusBitmap = plusIconBitmap ?: return
        canvas.drawBitmap(
            plusBitmap,
            paddingLeft.toFloat(),
            paddingTop.toFloat(),
            iconPaint,
        )
    }

    private fun drawProgressText(canvas: Canvas) {
        textPaint.textSize = DEFAULT_FONT_SIZE.toPx().toFloat()
        // Middle of the padded width, where the centred text lands.
        val xPos = (canvas.width + paddingLeft - paddingRight) / 2
        // Baseline that vertically centres the text, since ascent is negative: height 56, no
        // padding, ascent -15, descent 4 gives (56 - 4 + 15) / 2 = 33.
        val yPos = ((canvas.height - paddingBottom + paddingTop - textPaint.descent() - textPaint.ascent()) / 2).toInt()
        canvas.drawText("${formatNumber(progress)} / ${formatNumber(maxProgress)}", xPos.toFloat(), yPos.toFloat(), textPaint)
    }

    private fun formatNumber(value: Int): String {
        val symbols = DecimalFormatSymbols()
        // Groups by three with a space, so 1234567 becomes "1 234 567"; other symbols follow the
        // default locale.
        symbols.groupingSeparator = ' '
        return DecimalFormat("###,###", symbols).format(value)
    }

    private fun createBackgroundRectangle(
        width: Int,
        height: Int,
    ): RectF {
        return RectF(
            paddingLeft.toFloat(),
            height.toFloat() - paddingBottom,
            width.toFloat() - paddingRight,
            paddingTop.toFloat(),
        )
    }

    private fun createProgressRectangle(
        width: Int,
        height: Int,
    ): RectF {
        // If the space right of the border is at most SMOOTH_TRANSITION_SIZE (compared as a raw
        // number), the gray block is empty and only the fade covers the end.
        if (width - paddingRight - paddingLeft - progressBorder <= SMOOTH_TRANSITION_SIZE) {
            return RectF(0F, 0F, 0F, 0F)
        }
        // Starts the gray half a fade width right of the border, but never further than
        // progressBorder: at density 2 half the fade is 20 px, so border 100 gives 20 and border
        // 10 gives 10.
        val smoothTransitionPadding =
            if ((SMOOTH_TRANSITION_SIZE.toPx() / 2).toFloat() > progressBorder) {
                progressBorder.toInt()
            } else {
                SMOOTH_TRANSITION_SIZE.toPx() / 2
            }
        return RectF(
            progressBorder + paddingLeft + smoothTransitionPadding.toFloat(),
            height.toFloat() - paddingBottom,
            width.toFloat() - paddingRight,
            paddingTop.toFloat(),
        )
    }

    private fun createSmoothTransitionRectangle(
        width: Int,
        height: Int,
    ): RectF {
        // The fade is centred on the border and then shifted by half the difference between its
        // width and the space right of the border.
        var left = progressBorder - SMOOTH_TRANSITION_SIZE.toPx() / 2
        val right = progressBorder + paddingLeft + SMOOTH_TRANSITION_SIZE.toPx() / 2
        val freeSpace = width.toFloat() - progressBorder
        // With no padding, width 400 and half fade 20: border 100 gives left 80, right 120,
        // freeSpace 300, offset -130, left -50, clamped to 0; border 390 gives left 370, right
        // 410, offset 15, left 385, right clamped to 400.
        val leftOffsetAfterCentering = (right - left - freeSpace) / 2
        left += leftOffsetAfterCentering
        if (left < 0f) {
            left = 0f
        }
        val realRight = if (right > width.toFloat()) width.toFloat() else right
        return RectF(
            left + paddingLeft,
            height.toFloat() - paddingBottom,
            realRight,
            paddingTop.toFloat(),
        )
    }

    private fun createBackgroundGradient(
        width: Int,
        height: Int,
    ): Shader {
        // Runs diagonally across the padded area; reversing the colour list puts its last colour
        // at the start, and null positions spread the colours evenly.
        return LinearGradient(
            paddingLeft.toFloat(),
            paddingBottom.toFloat(),
            width.toFloat() - paddingRight,
            height.toFloat() - paddingTop,
            UiConstants.PLUS_GRADIENT_COLORS.reversedArray(),
            null,
            Shader.TileMode.CLAMP,
        )
    }

    private fun createSmoothTransitionGradient(height: Int): Shader {
        // Horizontal ramp from transparent to the gray, one fade width wide and centred on
        // progressBorder; CLAMP keeps transparent to its left and gray to its right, so the whole
        // fade rectangle can be filled with it.
        return LinearGradient(
            progressBorder - SMOOTH_TRANSITION_SIZE.toPx() / 2,
            height.toFloat() - paddingTop,
            progressBorder + SMOOTH_TRANSITION_SIZE.toPx() / 2,
            height.toFloat() - paddingTop,
            PROGRESS_GRADIENT_COLORS,
            null,
            Shader.TileMode.CLAMP,
        )
    }

    private fun createPlusIcon(height: Int): Bitmap? {
        // No icon before a positive height is known.
        if (height <= 0) return null
        // Throws IllegalStateException when the resource is not a VectorDrawable.
        val vectorDrawable = ContextCompat.getDrawable(context, R.drawable.ypay_ic_plus_icon_white) as? VectorDrawable ?: error(
            "Can't find vector for with id 'ypay_ic_plus_icon_white'",
        )
        // Square as tall as the padded height, so top plus bottom padding must stay below height
        // for createBitmap to get positive sizes.
        val bitmap = Bitmap.createBitmap(height - paddingTop - paddingBottom, height - paddingTop - paddingBottom, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Integer inset on every side: height 56 gives 8, so the vector is drawn in 8..48 of a 56
        // px bitmap.
        val margin = height / ICON_MARGIN_OFFSET_TO_HEIGHT_RATIO
        vectorDrawable.setBounds(margin, margin, canvas.width - margin, canvas.height - margin)
        vectorDrawable.draw(canvas)
        return bitmap
    }

    /**
     * dp to px by display density, truncated: 20 dp at density 2.75 gives 55.
     */
    private fun Number.toPx(): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            resources.displayMetrics,
        ).toInt()
    }

    /**
     * Class for storing internal View state between configuration changes.
     */
    private class SavedState : BaseSavedState {
        /**
         * Written after the parent state and read back in the same order by the Parcel
         * constructor.
         */
        var currentProgress: Int = 0

        companion object {
            /**
             * Exposed as a static field, where the Parcelable framework looks for it.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> =
                object : Parcelable.Creator<SavedState> {
                    override fun createFromParcel(source: Parcel): SavedState = SavedState(source)

                    override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
                }
        }

        constructor(superState: Parcelable) : super(superState)

        constructor(source: Parcel) : super(source) {
            currentProgress = source.readInt()
        }

        override fun writeToParcel(
            out: Parcel,
            flags: Int,
        ) {
            super.writeToParcel(out, flags)
            out.writeInt(currentProgress)
        }
    }

    /**
     * Clips the view to a rounded rectangle over the padded area; getOutline also turns
     * clipToOutline on, so every layer gets the rounded ends.
     */
    private class RoundCornersOutlineProvider(private val cornerRadius: Float = 0f) : ViewOutlineProvider() {
        override fun getOutline(
            view: View,
            outline: Outline?,
        ) {
            outline?.setRoundRect(
                view.paddingLeft,
                view.paddingTop,
                view.width - view.paddingRight,
                view.height - view.paddingBottom,
                cornerRadius,
            )
            view.clipToOutline = true
        }
    }

    private companion object {
        /**
         * Icon inset divisor; font size and fade width are in dp, and the default maximum applies
         * when the layout omits max_progress.
         */
        private const val ICON_MARGIN_OFFSET_TO_HEIGHT_RATIO = 7
        private const val DEFAULT_FONT_SIZE = 16
        private const val DEFAULT_MAX_PROGRESS = 3000
        private const val SMOOTH_TRANSITION_SIZE = 20
        private val PROGRESS_COLOR = Color.parseColor("#85889E")
        private val PROGRESS_GRADIENT_COLORS = intArrayOf(Color.TRANSPARENT, PROGRESS_COLOR)
    }
}
