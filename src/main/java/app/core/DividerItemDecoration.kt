/*
 * Draws a divider drawable under each attached row except the last attached one. It spans the
 * RecyclerView's width inside its left and right padding.
 */
package app.core

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(private val mDivider: Drawable) : RecyclerView.ItemDecoration() {
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // 分割线的左右边界
        val dividerLeft = parent.paddingLeft
        val dividerRight = parent.width - parent.paddingRight

        // 遍历每个子项
        for (i in 0 until parent.childCount - 1) {  // 通常不需要在最后一个item下面绘制分割线
            // childCount counts only attached views, so the last row on screen is skipped even
            // when more items follow. With no children the loop does not run.
            val child = parent.getChildAt(i)

            // 获取子项的布局参数
            val params = child.layoutParams as RecyclerView.LayoutParams

            // 计算分割线的顶部位置
            val top = child.bottom + params.bottomMargin
            // getItemOffsets is not overridden, so no space is reserved, and onDrawOver paints the
            // divider over whatever lies below the row.
            val bottom = top + mDivider.intrinsicHeight

            // 在子项下方画分割线
            mDivider.setBounds(dividerLeft, top, dividerRight, bottom)
            mDivider.draw(canvas)  // 使用 drawable 绘制分割线
        }
    }
}
