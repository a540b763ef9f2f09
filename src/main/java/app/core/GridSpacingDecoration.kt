/*
 * Sets per-item offsets for a grid RecyclerView. The horizontal gap is split among columns so
 * every column keeps the same content width. Header items, and optionally the last item, get no
 * offsets.
 */
package app.core

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration (
    private val spanCount: Int,
    private val horizontalSpacing: Int,
    private val includeEdge: Boolean,
    private val includeTop: Boolean,
    private val headerNum: Int,
    private val verticalSpacing: Int = horizontalSpacing,
    private val skipLastItem: Boolean = false
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Positions are counted after the headers, so the first grid item is 0 and headers come
        // out negative.
        val adapterPosition = parent.getChildAdapterPosition(view) - headerNum
        if (adapterPosition >= 0) {
            // 如果最后一个项目被跳过装饰并且这是最后一个项目，则重置为零并返回
            if (skipLastItem && adapterPosition == (parent.adapter?.itemCount ?: 0) - 1) {
                outRect.left = 0
                outRect.right = 0
                outRect.top = 0
                outRect.bottom = 0
                return
            }

            // This assumes each item takes one span and rows fill from left to right.
            val column = adapterPosition % spanCount
            if (includeEdge) {
                // Each item's left and right sum to horizontalSpacing. With spanCount 3 and
                // spacing 30, columns get 30/10, 20/20 and 10/30, so outer edges and inner gaps
                // all measure 30.
                outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount
                outRect.right = (column + 1) * horizontalSpacing / spanCount
                // Only the first row gets a top offset; later rows are separated by the bottom
                // offset of the row above.
                if (adapterPosition < spanCount && includeTop) {
                    outRect.top = verticalSpacing
                }
                outRect.bottom = verticalSpacing
            } else {
                // Outer sides get 0 and inner gaps stay equal. With spanCount 3 and spacing 30,
                // columns get 0/20, 10/10 and 20/0.
                outRect.left = column * horizontalSpacing / spanCount
                outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
                // Every row but the first gets a top gap here, and only if includeTop is set.
                if (adapterPosition >= spanCount && includeTop) {
                    outRect.top = verticalSpacing
                }
            }
        } else {
            // 如果是 Header，不应用装饰
            outRect.left = 0
            outRect.right = 0
            outRect.top = 0
            outRect.bottom = 0
        }
    }
}
