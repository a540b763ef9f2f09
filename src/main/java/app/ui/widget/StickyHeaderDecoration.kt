/*
 * Draws a copy of the current section header pinned to the top of a RecyclerView while its items
 * scroll, with sections marked by the isHeader predicate. On each frame, onDrawOver finds the top
 * visible item and walks back to its header. It then gets a detached header view, bound through
 * the adapter and cached with its position, and draws it over the list. When the next header
 * reaches the pinned one, it pushes it up, either clipping it or, with shouldFadeOutHeader, fading
 * it by distance.
 */
package app.ui.widget

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class StickyHeaderDecoration(parent: RecyclerView, private val shouldFadeOutHeader: Boolean, private val isHeader: (itemPosition: Int) -> Boolean) : RecyclerView.ItemDecoration() {

    private var stickyHeader: Pair<Int, RecyclerView.ViewHolder>? = null

    /**
     * The data observer is registered only if the adapter is already set when the decoration is
     * built.
     */
    init {
        // Drop the cached header whenever the data or the layout changes
        parent.adapter?.registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    stickyHeader = null
                }

                override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                    stickyHeader = null
                }

                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    stickyHeader = null
                }

                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                    stickyHeader = null
                }

                override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                    stickyHeader = null
                }
            }
        )
        parent.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            stickyHeader = null
        }

        // It never intercepts, so taps on the drawn header fall through to the items under it.
        parent.addOnItemTouchListener(PassThroughTouchListener())
    }

    fun drawHeader(canvas: Canvas, view: View, offset: Int) {
        canvas.save()
        canvas.translate(0f, offset.toFloat())
        view.draw(canvas)
        canvas.restore()
    }

    /**
     * Probes the top-left corner inside the padding. If a gap sits there, it tries once more 10 px
     * lower.
     */
    fun findFirstVisibleChild(parent: RecyclerView): View? {

        var x = parent.paddingLeft.toFloat()
        var y = parent.paddingTop.toFloat()
        var view = parent.findChildViewUnder(x, y)

        if (view == null) {
            y += 10
            view = parent.findChildViewUnder(x, y)
        }

        return view
    }

    /**
     * Width is exactly the list's width and height is unconstrained, so the header takes its own
     * height. It is placed at 0,0 because it is drawn by translating the canvas, not attached to
     * the list.
     */
    fun measureAndLayout(group: ViewGroup, view: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(group.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(group.height, View.MeasureSpec.UNSPECIFIED)
        view.measure(
            ViewGroup.getChildMeasureSpec(widthSpec, group.paddingLeft + group.paddingRight, view.layoutParams.width),
            ViewGroup.getChildMeasureSpec(heightSpec, group.paddingTop + group.paddingBottom, view.layoutParams.height)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    fun findChildAtContactPoint(parent: RecyclerView, contactPoint: Int): View? {
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val childRect = Rect()
            parent.getDecoratedBoundsWithMargins(child, childRect)
            // The top is inclusive and the bottom exclusive, so a line on a boundary belongs to
            // the lower child.
            if (childRect.bottom > contactPoint && childRect.top <= contactPoint) {
                return child
            }
        }
        return null
    }

    /**
     * Example: with headers at 0 and 5, item 7 gives 5 and item 5 gives 5. With no header at or
     * before the item, it returns -1, and checking after the decrement keeps isHeader from ever
     * seeing -1.
     */
    fun findHeaderPosition(itemPosition: Int): Int {
        var position = itemPosition
        while (!isHeader(position)) {
            position--
            if (position < 0) {
                return -1
            }
        }
        return position
    }

    fun getHeaderView(itemPosition: Int, parent: RecyclerView): View? {
        if (parent.adapter == null)
            return null

        val headerPosition = findHeaderPosition(itemPosition)
        if (headerPosition == -1) {
            return null
        }

        val headerType = parent.adapter?.getItemViewType(headerPosition) ?: return null
        // The header is rebuilt when its position or view type differs from the cache. The holder
        // is bound directly and never attached to the list.
        if (stickyHeader?.first != headerPosition || stickyHeader?.second?.itemViewType != headerType) {
            val holder = parent.adapter?.createViewHolder(parent, headerType)
            if (holder != null) {
                @Suppress("UNCHECKED_CAST")
                (parent.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?)?.onBindViewHolder(holder, headerPosition)
                measureAndLayout(parent, holder.itemView)
                stickyHeader = headerPosition to holder
            }
            return holder?.itemView
        }

        return stickyHeader?.second?.itemView
    }

    fun drawPushedHeader(canvas: Canvas, header: View, nextHeader: View, offset: Int) {
        canvas.save()
        if (!shouldFadeOutHeader) {
            canvas.clipRect(0, offset, canvas.width, offset + header.height)
        } else {
            // Alpha scales with the next header's distance from the offset. Example: top 60,
            // offset 10 and height 100 give 0.5 × 255 = 127.
            canvas.saveLayerAlpha(RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat()), (((nextHeader.top - offset).toFloat() / nextHeader.height.toFloat()) * 255).toInt())
        }
        // Places the header's bottom on the next header's top. Example: a header of height 40 with
        // the next top at 30 is drawn from -10.
        canvas.translate(0f, (nextHeader.top - header.height).toFloat())
        header.draw(canvas)
        // saveLayerAlpha adds a second save level, so the fade path has to restore twice.
        if (shouldFadeOutHeader) {
            canvas.restore()
        }
        canvas.restore()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val topChild = findFirstVisibleChild(parent) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return
        }
        val headerView = getHeaderView(topChildPosition, parent) ?: return
        // headerView was laid out at 0, so its bottom equals its height. The child crossing that
        // line decides whether the pinned header is being pushed.
        val childInContact = findChildAtContactPoint(parent, headerView.bottom + parent.paddingTop) ?: return

        val headerPosition = parent.getChildAdapterPosition(childInContact)
        if (isHeader(headerPosition)) {
            // The next header pushes the current one out of the way
            drawPushedHeader(c, headerView, childInContact, parent.paddingTop)
        } else {
            drawHeader(c, headerView, parent.paddingTop)
        }
    }

    private class PassThroughTouchListener : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(recyclerView: RecyclerView, motionEvent: MotionEvent): Boolean {
            return false
        }
    }

}
