/*
 * Strokes one dashed line through the centre of the view, horizontal or vertical, using four
 * styled attributes read at construction. Stroke width and dash length default to -1 and are
 * resolved in onDraw once the size is known. The resolved values overwrite the fields, so later
 * draws, even after a resize, keep them.
 */
package com.yh.dbj.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import m5.Styleable

/**
 * 虚线：实心-空白-实心的组合
 */
class DashedLineView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    // 虚线的颜色
    private var color: Int
    // 虚线宽度
    private var strokeWidth: Float
    // 虚线的长度
    private var dashLength: Float
    private val paint = Paint()
    private var orientation = Orientation.HORIZONTAL.value

    init {
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, Styleable.DashedLineView)

        // 属性索引依次为：颜色、宽度、长度、方向
        color = obtainStyledAttributes.getColor(0, Color.DKGRAY)
        strokeWidth = obtainStyledAttributes.getDimension(1, -1f)
        dashLength = obtainStyledAttributes.getDimension(2, -1f)
        // Any value other than HORIZONTAL's 1 falls into the vertical branch of onDraw.
        orientation = obtainStyledAttributes.getInt(3, DashedLineView.Orientation.HORIZONTAL.value)

        // Values are copied into fields before the TypedArray is recycled, and it must not be read
        // afterwards.
        obtainStyledAttributes.recycle()

        paint.style = Paint.Style.STROKE
        paint.color = color
        paint.isAntiAlias = true

    }


    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val path = Path()
        val effect: DashPathEffect

        if (orientation == Orientation.HORIZONTAL.value) {
            // The defaults are 40 px dashes and a stroke as thick as the view is tall.
            if (dashLength == -1f) dashLength = 40f
            if (strokeWidth == -1f) strokeWidth = height.toFloat()

            paint.strokeWidth = strokeWidth
            path.moveTo(0f, height / 2f)
            path.lineTo(width.toFloat(), height / 2f)
            // On and off intervals are equal: with dashLength 40, 40 px are drawn, then 40 px are
            // blank, repeating.
            effect = DashPathEffect(floatArrayOf(dashLength, dashLength, dashLength, dashLength), 0f)
        } else {

            if (dashLength == -1f) dashLength = width.toFloat()
            if (strokeWidth == -1f) strokeWidth = 40f

            paint.strokeWidth = dashLength
            path.moveTo(width / 2f, 0f)
            path.lineTo(width / 2f, height.toFloat())
            effect = DashPathEffect(floatArrayOf(strokeWidth, strokeWidth / 2, strokeWidth, strokeWidth / 2), 0f)
        }

        paint.pathEffect = effect
        canvas.drawPath(path, paint)
        path.reset()
        path.close()

    }

    enum class Orientation(val value: Int) {
        HORIZONTAL(1),
        VERTICAL(2)
    }
}
