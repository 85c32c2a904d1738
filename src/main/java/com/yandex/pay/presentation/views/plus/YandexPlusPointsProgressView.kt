/*
 * Draws a pill-shaped points progress bar: a diagonal gradient fills the padded area, a flat grey
 * rectangle covers the unfilled part to the right of the progress border, a transparent-to-grey
 * strip blends the two, and then a plus icon and a centred "progress / max" label are drawn on
 * top. The border x, the rectangles, the shaders, the icon bitmap and the outline provider are all
 * rebuilt together in updateSizes, which runs on every onMeasure and every invalidate call.
 * Because of that, the setters only change a field and call invalidate. Progress is read from XML
 * attributes in init and kept across state restoration through SavedState.
 */
package com.yandex.pay.presentation.views.plus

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
import androidx.core.content.res.use
import com.yandex.pay.base.R
import com.yandex.pay.presentation.UiConstants
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Plus points progress.
 *
 * @param context Context.
 * @param attrs Attributes.
 * @param defStyleAttr The default style to apply to this view. If 0, no style will be applied (beyond
 * what is included in the theme). This may either be an attribute resource, whose value will be
 * retrieved from the current theme, or an explicit style resource.
 * @param defStyleRes A resource identifier of a style resource that supplies default values for
 * the view, used only if defStyleAttr is 0 or can not be found in the theme. Can be 0 to not look
 * for defaults.
 */
public class YandexPlusPointsProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
) {
    /**
     * A value of zero makes calculateBorder return 0, so no part of the bar counts as filled.
     */
    private var maxProgress = DEFAULT_MAX_PROGRESS
    private var progress = 0
    /**
     * Pixel length of the filled part, measured from the left padding; createProgressRectangle,
     * createSmoothTransitionRectangle and createSmoothTransitionGradient all read it.
     */
    private var progressBorder = 0F

    /**
     * Shared by three drawing steps, so each step sets its own shader (or clears it) before
     * drawing.
     */
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isDither = true
    }
    private val iconPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint().apply {
        typeface = ResourcesCompat.getFont(context, R.font.ys_text_medium)
        textAlign = Paint.Align.CENTER
        // Font color.
        color = context.getColor(R.color.ypay_static_white)
    }
    /**
     * These stay null until the first updateSizes call; each draw helper skips its layer while its
     * value is null.
     */
    private var plusIconBitmap : Bitmap? = null
    private var backgroundGradient : Shader? = null
    private var smoothTransitionGradient : Shader? = null
    
    private var backgroundRectangle: RectF? = null
    private var progressRectangle: RectF? = null
    private var smoothTransitionRectangle: RectF? = null

    init {
        maxProgress = extractMaxProgressAttribute(attrs)
        progress = extractProgressAttribute(attrs)
    }

    /**
     * Geometry is built from the spec sizes before super.onMeasure runs, so it follows the
     * parent's offer and not the final measured size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        updateSizes(width, height)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Rebuilding here means setProgress and setMaxProgress take effect on the next draw; before
     * the first measure both sizes are 0 and createPlusIcon returns null.
     */
    override fun invalidate() {
        updateSizes(measuredWidth, measuredHeight)
        super.invalidate()
    }

    /**
     * Returns null when the superclass state is null; only progress is written.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()?.let { parcelable ->
            SavedState(parcelable).apply {
                currentProgress = progress
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is SavedState) {
            progress = state.currentProgress
        }
        super.onRestoreInstanceState(state)
    }

    /**
     * The order sets the layering: the grey rectangle covers the right of the gradient, the strip
     * softens its left edge, and the icon and text stay on top.
     */
    override fun onDraw(canvas: Canvas) {
        drawGradientBackground(canvas)
        drawProgressBackground(canvas)
        drawSmoothTransition(canvas)
        drawPlusIcon(canvas)
        drawProgressText(canvas)
    }

    /**
     * Set maximum of progress bar.
     *
     * @param maxProgress Maximum of progress bar that can be used.
     */
    public fun setMaxProgress(maxProgress: Int) {
        // No range check: zero disables the fill, and if progress then equals it the icon moves to
        // the right edge.
        this.maxProgress = maxProgress
        invalidate()
    }

    /**
     * Set progress value for progress bar.
     *
     * @param progress Progress bar value.
     */
    public fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }

    private fun extractProgressAttribute(attributeSet: AttributeSet?): Int {
        return context.obtainStyledAttributes(
            attributeSet,
            R.styleable.YandexPlusPointsProgressView,
            0,
            0
        ).use { typedArray ->
            typedArray.getInt(R.styleable.YandexPlusPointsProgressView_progress, 0)
        }
    }

    private fun extractMaxProgressAttribute(attributeSet: AttributeSet?): Int {
        return context.obtainStyledAttributes(
            attributeSet,
            R.styleable.YandexPlusPointsProgressView,
            0,
            0
        ).use { typedArray ->
            typedArray.getInt(
                R.styleable.YandexPlusPointsProgressView_max_progress,
                DEFAULT_MAX_PROGRESS
            )
        }
    }

    /**
     * progressBorder must be set first, because the progress rectangle, the transition rectangle
     * and the transition gradient all use it.
     */
    private fun updateSizes(width: Int, height: Int) {
        outlineProvider = RoundCornersOutlineProvider((height / 2).toFloat())
        progressBorder = calculateBorder(width)
        backgroundRectangle = createBackgroundRectangle(width, height)
        progressRectangle = createProgressRectangle(width, height)
        smoothTransitionRectangle = createSmoothTransitionRectangle(width, height)
        backgroundGradient = createBackgroundGradient(width, height)
        smoothTransitionGradient = createSmoothTransitionGradient(height)
        plusIconBitmap = createPlusIcon(height)
    }

    /**
     * The percentage uses Int maths and truncates; for example, progress 1000 of 3000 gives 33, so
     * with 300 px of content the border is 99 px; progress * 100 wraps for progress above
     * Int.MAX_VALUE / 100.
     */
    private fun calculateBorder(width: Int): Float {
        return if (maxProgress != 0) {
            val percentage: Int = progress * 100 / maxProgress
            ((width - paddingRight.toFloat() - paddingLeft.toFloat()) * percentage) / 100
        } else {
            0f
        }
    }

    private fun drawGradientBackground(canvas: Canvas) {
        backgroundRectangle?.let { backgroundRectangle ->
            progressPaint.shader = backgroundGradient
            canvas.drawRect(backgroundRectangle, progressPaint)
        }
    }

    private fun drawProgressBackground(canvas: Canvas) {
        progressRectangle?.let { progressRectangle ->
            progressPaint.shader = null
            progressPaint.color = PROGRESS_COLOR
            canvas.drawRect(progressRectangle, progressPaint)
        }
    }

    private fun drawSmoothTransition(canvas: Canvas) {
        smoothTransitionRectangle?.let { smoothTransitionRectangle ->
            progressPaint.shader = smoothTransitionGradient
            canvas.drawRect(smoothTransitionRectangle, progressPaint)
        }
    }

    /**
     * The icon moves flush to the canvas's right edge only when progress exactly equals
     * maxProgress; otherwise it sits at the left padding.
     */
    private fun drawPlusIcon(canvas: Canvas) {
        plusIconBitmap?.let { iconBitmap ->
            if (progress == maxProgress) {
                canvas.drawBitmap(
                    iconBitmap,
                    canvas.width.toFloat() - iconBitmap.width,
                    paddingTop.toFloat(),
                    iconPaint
                )
            } else {
                canvas.drawBitmap(iconBitmap, paddingLeft.toFloat(), paddingTop.toFloat(), iconPaint)
            }
        }
    }

    /**
     * textSize is reset on each draw from the 16 dp constant.
     */
    private fun drawProgressText(canvas: Canvas) {
        // Font size.
        textPaint.textSize = DEFAULT_FONT_SIZE.toPx().toFloat()
        val x = (canvas.width + paddingLeft - paddingRight) / 2
        // The ascent is negative, so subtracting ascent and descent centres the glyphs vertically;
        // for example, height 40 with no padding, ascent -30 and descent 8 gives (40 - 8 + 30) / 2
        // = 31 for the baseline.
        val y = ((canvas.height - paddingBottom + paddingTop - textPaint.descent() - textPaint.ascent()) / 2).toInt()
        canvas.drawText(
            "${progress.formatNumber()} / ${maxProgress.formatNumber()}",
            x.toFloat(),
            y.toFloat(),
            textPaint
        )
    }

    /**
     * Groups digits in threes with a space, so 3000 becomes "3 000"; a new formatter is built on
     * every call.
     */
    private fun Int.formatNumber(): String {
        val decimalFormatSymbols = DecimalFormatSymbols().apply {
            groupingSeparator = ' '
        }
        val decimalFormat = DecimalFormat("###,###", decimalFormatSymbols)
        return decimalFormat.format(this)
    }

    private fun createBackgroundRectangle(width: Int, height: Int): RectF {
        return RectF(
            paddingLeft.toFloat(),
            height - paddingBottom.toFloat(),
            width - paddingRight.toFloat(),
            paddingTop.toFloat()
        )
    }

    /**
     * Returns an empty rectangle (nothing visible) when the free content width is at most the
     * constant 20. Otherwise the grey part starts after the border plus an indent of the smaller
     * of the border and half the strip in pixels. For example, at density 2 the half strip is 20
     * px, so a border of 99 gives a left edge of paddingLeft + 119, and a border of 10 gives
     * paddingLeft + 20.
     */
    private fun createProgressRectangle(width: Int, height: Int): RectF {
        val freeSpace = width - paddingRight.toFloat() - paddingLeft.toFloat() - progressBorder
        return if (freeSpace <= SMOOTH_TRANSITION_SIZE) {
            RectF(0f, 0f, 0f, 0f)
        } else {
            val freeSpaceOnSide = (SMOOTH_TRANSITION_SIZE.toPx() / 2).toFloat()
            val indent = if (freeSpaceOnSide > progressBorder) {
                progressBorder.toInt()
            } else {
                SMOOTH_TRANSITION_SIZE.toPx() / 2
            }
            RectF(
                paddingLeft + progressBorder + indent,
                height - paddingBottom.toFloat(),
                width - paddingRight.toFloat(),
                paddingTop.toFloat()
            )
        }
    }

    /**
     * The strip starts half its width before the border and ends half its width after it. The
     * start is shifted by half the excess over the space right of the border and clamped at 0, and
     * the end is clamped to the view width. For example, at density 2 with width 300, a border of
     * 290 gives 270..310, a shift of 15, and a final span of 285..300.
     */
    private fun createSmoothTransitionRectangle(width: Int, height: Int): RectF {
        val startX = progressBorder - SMOOTH_TRANSITION_SIZE.toPx() / 2
        val endX = (progressBorder + paddingLeft + SMOOTH_TRANSITION_SIZE.toPx() / 2)
        val placeNearProgressBorder = width - progressBorder
        val leftIndentShare = (endX - startX - placeNearProgressBorder) / 2
        val startXCorrected = if (startX + leftIndentShare < 0) {
            0F
        } else {
            startX + leftIndentShare
        }
        val endXCorrected = if (endX > width) {
            width.toFloat()
        } else {
            endX
        }
        return RectF(
            startXCorrected + paddingLeft,
            height - paddingBottom.toFloat(),
            endXCorrected,
            paddingTop.toFloat()
        )
    }

    /**
     * reversedArray returns a new array, so the shared colour constant keeps its order; the
     * gradient runs diagonally across the padded area.
     */
    private fun createBackgroundGradient(width: Int, height: Int): Shader {
        return LinearGradient(
            paddingLeft.toFloat(),
            paddingBottom.toFloat(),
            width - paddingRight.toFloat(),
            height - paddingTop.toFloat(),
            UiConstants.PLUS_GRADIENT_COLORS.reversedArray(),
            null,
            Shader.TileMode.CLAMP
        )
    }

    /**
     * A horizontal gradient over one strip width centred on the border; CLAMP keeps the area left
     * of it transparent and the area right of it solid grey.
     */
    private fun createSmoothTransitionGradient(height: Int): Shader {
        return LinearGradient(
            progressBorder - SMOOTH_TRANSITION_SIZE.toPx() / 2,
            height - paddingTop.toFloat(),
            (progressBorder + SMOOTH_TRANSITION_SIZE.toPx() / 2),
            height - paddingTop.toFloat(),
            PROGRESS_GRADIENT_COLORS,
            null,
            Shader.TileMode.CLAMP
        )
    }

    /**
     * Throws IllegalStateException when the resource is not a VectorDrawable; the square bitmap
     * has a side of the height minus the vertical padding, and the icon is inset by height / 7 on
     * each side (10 px for a height of 70).
     */
    private fun createPlusIcon(height: Int): Bitmap? {
        if (height <= 0) {
            return null
        }
        val vectorDrawable = ContextCompat.getDrawable(context, R.drawable.ypay_ic_plus_icon_white) 
            as? VectorDrawable 
            ?: error("Can't find vector for with id 'ypay_ic_plus_icon_white'")
        val bitmap = Bitmap.createBitmap(
            height - paddingTop - paddingBottom,
            height - paddingTop - paddingBottom,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        val extraPadding = height / ICON_MARGIN_OFFSET_TO_HEIGHT_RATIO
        vectorDrawable.setBounds(
            extraPadding,
            extraPadding,
            canvas.width - extraPadding,
            canvas.height - extraPadding
        )
        vectorDrawable.draw(canvas)
        return bitmap
    }

    /**
     * Converts dp to pixels with the display density and truncates the result toward zero.
     */
    private fun Number.toPx(): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            toFloat(),
            resources.displayMetrics
        ).toInt()
    }

    /**
     * The Parcel constructor reads currentProgress after the superclass state, which is the same
     * order writeToParcel writes it.
     */
    private class SavedState : BaseSavedState {

        var currentProgress = 0

        constructor(superState: Parcelable) : super(superState)

        constructor(source: Parcel) : super(source) {
            currentProgress = source.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(currentProgress)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState = SavedState(parcel)

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * With a radius of half the height, the outline becomes a pill inside the padding; getOutline
     * also turns on clipping, so drawing outside that shape is cut off.
     */
    private class RoundCornersOutlineProvider(private val cornerRadius: Float = 0F) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline?) {
            outline?.setRoundRect(
                view.paddingLeft,
                view.paddingTop,
                view.width - view.paddingRight,
                view.height - view.paddingBottom,
                cornerRadius
            )
            view.clipToOutline = true
        }
    }

    private companion object {

        /** Gradient colors for progress bar. **/
        private val PROGRESS_GRADIENT_COLORS = intArrayOf(
            Color.TRANSPARENT,
            Color.parseColor("#85889E")
        )

        /**
         * Matches the end colour of PROGRESS_GRADIENT_COLORS so the strip merges into the grey
         * rectangle without a seam.
         */
        private val PROGRESS_COLOR = Color.parseColor("#85889E")

        /**
         * Margin value divider of icon that needs to display it appropriately. The smaller the
         * value, the greater the indentation.
         */
        private const val ICON_MARGIN_OFFSET_TO_HEIGHT_RATIO = 7

        /**
         * Width of the blending strip in dp once passed through toPx.
         */
        private const val SMOOTH_TRANSITION_SIZE = 20

        /** Default value for maximum of progress bar. **/
        private const val DEFAULT_MAX_PROGRESS = 3000

        /** Default font size. **/
        private const val DEFAULT_FONT_SIZE = 16
    }
}
