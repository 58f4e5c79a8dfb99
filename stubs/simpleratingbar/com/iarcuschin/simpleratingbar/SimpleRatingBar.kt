// Stand-in for com.iarcuschin.simpleratingbar.SimpleRatingBar (the library is not served): a row of
// stars that keeps a rating, draws it (partly filled stars for fractions) and, unless it is an
// indicator, lets the user set a whole-star rating by touch, calling OnRatingBarChangeListener.
//
// Java callers use getRating()/setRating(float); the app's Kotlin callers assign the `rating`
// property from Float and Int values alike, so the Kotlin property is typed Number (its JVM
// accessors are renamed so they do not clash with the Java-facing float pair).
package com.iarcuschin.simpleratingbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * The attribute set is only passed to View; unlike the library, which reads its own XML attributes
 * such as the number of stars, colours and the indicator flag, this stub reads none, so layout
 * settings leave five 24dp stars in fixed colours that accept touch.
 */
open class SimpleRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    interface OnRatingBarChangeListener {
        fun onRatingChanged(simpleRatingBar: SimpleRatingBar, rating: Float, fromUser: Boolean)
    }

    private val density = context.resources.displayMetrics.density
    private val starSize = 24 * density
    private val starSpacing = 4 * density
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0xFF, 0xC1, 0x07) }
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0xE0, 0xE0, 0xE0) }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
        color = Color.rgb(0xFF, 0xA0, 0x00)
    }
    private val starPath = Path()

    private var currentRating = 0f
    private var stars = 5
    private var indicator = false
    private var listener: OnRatingBarChangeListener? = null

    /** Kotlin-side rating: accepts any number, reads back the float rating. */
    var rating: Number
        @JvmName("getRatingAsNumber") get() = currentRating
        @JvmName("setRatingFromNumber") set(value) = setRating(value.toFloat())

    fun getRating(): Float = currentRating

    fun setRating(rating: Float) {
        applyRating(rating, false)
    }

    fun getNumberOfStars(): Int = stars

    fun setNumberOfStars(numberOfStars: Int) {
        stars = max(1, numberOfStars)
        if (currentRating > stars) currentRating = stars.toFloat()
        requestLayout()
        invalidate()
    }

    fun isIndicator(): Boolean = indicator

    fun setIndicator(indicator: Boolean) {
        this.indicator = indicator
    }

    fun setOnRatingBarChangeListener(listener: OnRatingBarChangeListener?) {
        this.listener = listener
    }

    private fun applyRating(rating: Float, fromUser: Boolean) {
        val clamped = min(max(rating, 0f), stars.toFloat())
        if (clamped != currentRating) {
            currentRating = clamped
            invalidate()
        }
        listener?.onRatingChanged(this, currentRating, fromUser)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = (stars * starSize + (stars - 1) * starSpacing).toInt() + paddingLeft + paddingRight
        val height = starSize.toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    private fun starWidth(): Float {
        val available = width - paddingLeft - paddingRight - (stars - 1) * starSpacing
        return min(starSize * 4, max(1f, available / stars))
    }

    override fun onDraw(canvas: Canvas) {
        val size = min(starWidth(), (height - paddingTop - paddingBottom).toFloat())
        if (size <= 0f) return
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2f
        for (i in 0 until stars) {
            val left = paddingLeft + i * (starWidth() + starSpacing) + (starWidth() - size) / 2f
            buildStar(left, top, size)
            canvas.drawPath(starPath, emptyPaint)
            val fraction = min(1f, max(0f, currentRating - i))
            if (fraction > 0f) {
                canvas.save()
                canvas.clipRect(left, top, left + size * fraction, top + size)
                canvas.drawPath(starPath, fillPaint)
                canvas.restore()
            }
            canvas.drawPath(starPath, borderPaint)
        }
    }

    private fun buildStar(left: Float, top: Float, size: Float) {
        starPath.reset()
        val cx = left + size / 2f
        val cy = top + size / 2f
        val outer = size / 2f
        val inner = outer * 0.4f
        for (point in 0 until 10) {
            val radius = if (point % 2 == 0) outer else inner
            val angle = Math.toRadians((-90 + point * 36).toDouble())
            val x = cx + (radius * Math.cos(angle)).toFloat()
            val y = cy + (radius * Math.sin(angle)).toFloat()
            if (point == 0) starPath.moveTo(x, y) else starPath.lineTo(x, y)
        }
        starPath.close()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (indicator || !isEnabled) return false
        val cell = starWidth() + starSpacing
        val touched = ceil((event.x - paddingLeft) / cell).coerceIn(0f, stars.toFloat())
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                if (touched != currentRating) {
                    currentRating = touched
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP -> {
                applyRating(touched, true)
                performClick()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
