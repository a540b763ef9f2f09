package app.core

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The same space around every item of a list: [before] and [after] along the list's direction (above
 * and below each row of a vertical list), [start] and [end] across it.
 */
class SpacingItemDecoration(
    private val orientation: Orientation,
    private val before: Int,
    private val after: Int,
    private val start: Int,
    private val end: Int
) : RecyclerView.ItemDecoration() {

    enum class Orientation { VERTICAL, HORIZONTAL }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        when (orientation) {
            Orientation.VERTICAL -> outRect.set(start, before, end, after)
            Orientation.HORIZONTAL -> outRect.set(before, start, after, end)
        }
    }
}
