/*
 * Turns the pages of a ViewPager2 into a row of dot ImageViews. setupWithViewPager registers a
 * page callback and an adapter observer. Each setter and each full data change rebuilds the row,
 * while a page change only swaps the dot images. Nothing is shown until a pager with an adapter is
 * set.
 */
package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * 礼物列表分页指示点：每页一个点，当前页显示选中图，其余显示未选中图。
 */
class DotPageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var dotCount = 0
    private var selectedRes = 0
    private var deselectedRes = 0
    private var viewPager: ViewPager2? = null
    /**
     * The adapter that was observed at setup, kept so the observer is unregistered from that same
     * adapter on the next setup.
     */
    private var observedAdapter: RecyclerView.Adapter<*>? = null

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            updateDots(position)
        }
    }

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            rebuildDots()
        }
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /** 最多显示的点数 */
    fun setDotCount(count: Int) {
        dotCount = count
        rebuildDots()
    }

    fun setIndicatorDrawables(selected: Int, deselected: Int) {
        selectedRes = selected
        deselectedRes = deselected
        rebuildDots()
    }

    fun setupWithViewPager(pager: ViewPager2) {
        // Unhooks the previous pager and adapter first, so calling setup again doesn't leave old
        // callbacks updating this view.
        viewPager?.unregisterOnPageChangeCallback(pageCallback)
        observedAdapter?.unregisterAdapterDataObserver(dataObserver)
        viewPager = pager
        pager.registerOnPageChangeCallback(pageCallback)
        observedAdapter = pager.adapter
        observedAdapter?.registerAdapterDataObserver(dataObserver)
        rebuildDots()
    }

    private fun rebuildDots() {
        removeAllViews()
        val pages = viewPager?.adapter?.itemCount ?: return
        // Example: 12 pages with dotCount 5 gives 5 dots; a dotCount of 0 or less gives one dot
        // per page.
        val count = if (dotCount > 0) minOf(pages, dotCount) else pages
        // 只有一页时不显示指示点
        if (count <= 1) return
        // A 3 dp margin on each side, converted to pixels.
        val margin = (3 * resources.displayMetrics.density).toInt()
        repeat(count) {
            addView(ImageView(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                marginStart = margin
                marginEnd = margin
            })
        }
        updateDots(viewPager?.currentItem ?: 0)
    }

    private fun updateDots(position: Int) {
        // A position past the last dot (possible when dotCount caps the row) leaves every dot
        // deselected.
        for (i in 0 until childCount) {
            val dot = getChildAt(i) as ImageView
            val res = if (i == position) selectedRes else deselectedRes
            // A resource of 0 means none has been set yet, so the dot keeps its current image.
            if (res != 0) dot.setImageResource(res)
        }
    }
}
