/*
 * Lays items out vertically and snaps one item per page. After each vertical scroll it passes the
 * first child a progress derived from the second child's top, and resets the previous first child
 * whenever another takes its place.
 */
package com.yh.dbj.utils

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.PagerSnapHelper

/**
 * 设置每个item占满recyleview
 */
class HomeContentLinearLayoutManager protected constructor() :
    LinearLayoutManager(null) {
    private var scrollThreshold = 0f
    private var lastTopView: View? = null
    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
        // 这是使你的recycleview可以整屏滑动的关键代码
        val snapHelper: SnapHelper = PagerSnapHelper()
        if (view != null) {
            // attachToRecyclerView throws if a fling listener is already set, so any existing one
            // is cleared first.
            view.onFlingListener = null
        }
        snapHelper.attachToRecyclerView(view)
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State?
    ): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        if (childCount > 1) {
            // first child
            val topView = getChildAt(0)
            // second child
            val bottomView = getChildAt(1)

            if (lastTopView != null && lastTopView != topView){
                resetItem(lastTopView!!)
            }
            lastTopView = topView

            // With scrollThreshold 0 and the second child's top at 200 px, progress is 200 / 400 =
            // 0.5. It drops below 0 only once that top moves above the parent's top edge.
            val progress = scrollThreshold + (1 - scrollThreshold) * bottomView!!.top / 400
            transformItem(topView!!, progress)
            if (progress < scrollThreshold) {
                resetItem(topView);
                removeAndRecycleView(topView, recycler);
            }
        }else if (childCount == 1) {
            val bottomView = getChildAt(0)
            resetItem(bottomView!!)
        }

        return scrolled
    }

    fun resetItem(item: View) {
    }

    fun transformItem(item: View, progress: Float) {
    }
}
