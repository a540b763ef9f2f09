/*
 * Horizontal scroll indicator that inflates a track layout with a fixed-width thumb. It slides the
 * thumb along the track by animating translationX from a progress value in 0..1.
 */
package com.yh.dbj.scrollbar

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.core.dpToPx
import res.R

class HorizontalScrollViewBar(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var thumbView: View? = null // 滑块View
    private var layoutWidth = 0 //HorizontalScrollViewBar總寬度
    private var barWidthDp = 27F
    private var lastTranslationX = 0f

    init {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_scroll_bar, this) // 使用LayoutInflater填充自定义布局到根LinearLayout中

        // 获取滑块View
        thumbView = rootView.findViewById(R.id.thumb)

        // 获取自定义属性
        val typedArray =
            context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.layout_width))
        // Gives pixels for an explicit size, or a negative constant for match_parent and
        // wrap_content, with -1 as the default; setProgress then falls back to the measured width.
        layoutWidth = typedArray.getLayoutDimension(0, -1)
        typedArray.recycle()

        updateThumbWidth()
    }

    fun updateThumbWidth() {
        val thumbWidth = dpToPx(context, barWidthDp)
        // The thumb is barWidthDp wide and fills the bar's height.
        val params = LayoutParams(thumbWidth, LayoutParams.MATCH_PARENT)
        thumbView?.layoutParams = params
    }

    fun setProgress(progress: Float) {
        val barWidth = dpToPx(context, barWidthDp).toFloat()
        // Progress 0..1 maps to 0..(total width - barWidth), e.g. 300px and 81px at 0.5 give
        // 109.5px.
        val totalWidth = if (layoutWidth > 0) layoutWidth else width
        val translationX = (totalWidth - barWidth) * progress
        // Starts from the last target rather than the thumb's current position, so a call during a
        // running animation first jumps to that previous target.
        val animator = ObjectAnimator.ofFloat(thumbView, "translationX", lastTranslationX, translationX)
        animator.duration = 200 // 动画持续时间（毫秒）
        animator.start()
        lastTranslationX = translationX
    }
}
