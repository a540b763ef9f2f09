package app.core

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration2(private val spacing: Int) : RecyclerView.ItemDecoration() {

    // Get the span size for a given position
    fun getSpanSize(parent: RecyclerView, position: Int): Int {
        val layoutManager = parent.layoutManager
        return if (layoutManager is GridLayoutManager) {
            val size = layoutManager.spanSizeLookup?.getSpanSize(position)
            size ?: 1
        } else 1
    }


   fun getSpanCount(parent: RecyclerView): Int {
        val layoutManager = parent.layoutManager
        return if (layoutManager is GridLayoutManager) {
            layoutManager.spanCount
        } else 1

    }

    /*** Determine if the item is the first in a new row */
    fun isFirstInRow(position: Int, totalSpanCount: Int, spanSize: Int): Boolean {
        // A full-width item always starts its row. Otherwise position modulo span count decides;
        // with 3 spans, position 6 starts a row.
        return totalSpanCount == spanSize || position % totalSpanCount == 0
    }

    /** Determine if the item is in the first row */
    fun isFirstRow(position: Int, totalSpanCount: Int): Boolean {
        return position < totalSpanCount
    }

    /** Determine if the item is the last in a row */
    fun isLastInRow(position: Int, totalSpanCount: Int, spanSize: Int): Boolean {
        // An item ends its row when the next position starts one. With 3 spans, position 2 gives 3
        // % 3 == 0.
        return isFirstInRow(position + 1, totalSpanCount, spanSize)
    }

    /*** Set item offsets to create space between grid items */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val spanCount = getSpanCount(parent)
        val spanSize = getSpanSize(parent, position)


        // The layout manager must be a LinearLayoutManager, which GridLayoutManager extends. Any
        // other type throws ClassCastException.
        val manager = parent.layoutManager as LinearLayoutManager

        // 将间隙添加到根据方向调整的适当边缘
        val reverseLayout = (manager as LinearLayoutManager).reverseLayout


        // The first row gets no outer gap. Reversed layouts move that edge from top to bottom.
        outRect.top = if (!reverseLayout && (isFirstRow(position, spanCount))) 0 else spacing
        outRect.bottom = if (reverseLayout && (isFirstRow(position, spanCount))) 0 else spacing
        // Inner gaps are split between neighbours. spacing 5 gives 2 + 2 by integer division, and
        // outer edges get 0.
        outRect.left = if (isFirstInRow(position, spanCount, spanSize)) 0 else spacing / 2
        outRect.right = if (isLastInRow(position, spanCount, spanSize)) 0 else spacing / 2
    }
}
