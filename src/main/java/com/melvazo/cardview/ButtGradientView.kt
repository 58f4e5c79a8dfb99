package com.melvazo.cardview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

class ButtGradientView : View {
    var strokeRadiusX: Float = 0f
    var strokeRadiusY: Float = 0f
    private val trans = Matrix()
    private val circle = Path()
    val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    lateinit var sweepGradient: SweepGradient
    private var strokeWidth = 30f
    private var colorsArray = intArrayOf(0,0)
    private var positions  = arrayListOf<Float>(0.5f,0.99f)

    // constructors for instantiating in code and in XML
    constructor(context: Context) : super(context) {
        init()
    }
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        init()
    }

    fun setPositions(arrayList: ArrayList<Float>){
        positions.clear()
        positions.addAll(arrayList)
        // A lone position is duplicated to match the way setColors pads a single colour into two.
        if (positions.size == 1){
            positions.add(positions[0])
        }
    }

    /**
     * This does not call invalidate, so the new width shows only on the next redraw.
     */
    fun setGradientStrokeWidth(strokeWidth : Float){
        this.strokeWidth = strokeWidth
    }
    fun setColors(colors : List<String>){
        val colorsList = arrayListOf<Int>()
        colors.forEach {
            colorsList.add(
                Color.parseColor(it)
            )
        }
        // A single colour is repeated so the gradient has the two colours it needs and draws a
        // solid stroke.
        if (colorsList.size == 1){
            colorsList.add(colorsList[0])
        }
        colorsArray = colorsList.toIntArray()
        init()
        invalidate()
    }

    fun init() {
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
        setBackgroundColor(Color.TRANSPARENT)
    }
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val rectangle = RectF(
            0f,
            0f,
            width.toFloat(),
            height.toFloat()
        )
        // Insets the bounds by half the stroke width on each side so the stroke, which is centred
        // on the path, stays inside the view.
        rectangle.inset(strokeWidth / 2f, strokeWidth / 2f)

        // The path is reset on each draw so it holds only the current rounded rectangle.
        circle.reset()
        circle.addRoundRect(rectangle, strokeRadiusX, strokeRadiusY, Path.Direction.CW)

        // Centre of the inset rectangle, used as the sweep centre; a 200x100 rectangle at the
        // origin insets to 15..185 by 15..85, giving a centre of (100, 50).
        val cx: Float = 0.5f * (rectangle.right + rectangle.left)
        val cy: Float = 0.5f * (rectangle.bottom + rectangle.top)


        // SweepGradient needs at least two colours and a positions array of the same length as the
        // colours; setColors and setPositions each pad a single entry to two, and when the lengths
        // still differ the positions are dropped so the colours are spaced evenly.
        sweepGradient =
            SweepGradient(
                cx,
                cy,
                colorsArray,
                positions.toFloatArray().takeIf { it.size == colorsArray.size }
            )
        //Assign the local matrix
        sweepGradient.setLocalMatrix(trans)
        paint.shader = sweepGradient
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        canvas.drawPath(circle, paint)
    }
}
