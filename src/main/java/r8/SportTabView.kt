/*
 * A sport tab of the sport home screen: a vertical column with the sport's name over its match
 * count. The tab layout drives it through bind and setGameCount for content, select/deselect and
 * setActive for view state, updateExpandState for how each tab looks as the bar expands or
 * collapses, and setSizeWithMotionTransition to shrink it with the bar's motion.
 */
package r8

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.view.BelviNorTabLayout

/**
 * 体育主页的一个运动 TAB：运动名称与赛事数量。
 */
class SportTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val titleText = TextView(context).apply { gravity = Gravity.CENTER }
    private val countText = TextView(context).apply { gravity = Gravity.CENTER }

    data class TabItem(val title: String, val sportType: SportType)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(titleText)
        addView(countText)
    }

    fun bind(tabItem: TabItem) {
        titleText.text = tabItem.title
    }

    fun setGameCount(gameCount: Int) {
        countText.text = gameCount.toString()
    }

    fun select() {
        isSelected = true
    }

    fun deselect() {
        isSelected = false
    }

    fun setActive(active: Boolean) {
        isActivated = active
    }

    /** 收起状态下突出显示 */
    fun activate() {
        alpha = 1f
    }

    /** 收起状态下淡化显示 */
    fun deactivate() {
        alpha = INACTIVE_ALPHA
    }

    /** 展开：显示赛事数量 */
    fun expand() {
        alpha = 1f
        countText.isVisible = true
    }

    /** 收起：只显示名称 */
    fun collapse() {
        alpha = 1f
        countText.isVisible = false
    }

    /**
     * While expanded, the active tab hides its count and the others show theirs; while collapsed,
     * only the alpha changes, full for the active tab and half for the rest.
     */
    fun updateExpandState(state: BelviNorTabLayout.ExpandState, isActive: Boolean) {
        when (state) {
            BelviNorTabLayout.ExpandState.EXPAND -> if (isActive) collapse() else expand()
            BelviNorTabLayout.ExpandState.COLLAPSE -> if (isActive) activate() else deactivate()
        }
    }

    /** 0 = 展开大小，1 = 收起大小 */
    fun setSizeWithMotionTransition(transitionProgress: Float) {
        // Progress 0 gives scale 1, 1 gives 0.8, and 0.5 gives 1 - 0.2 × 0.5 = 0.9; both axes
        // scale alike.
        val scale = 1f - (1f - COLLAPSED_SCALE) * transitionProgress
        scaleX = scale
        scaleY = scale
    }

    private companion object {
        const val INACTIVE_ALPHA = 0.5f
        const val COLLAPSED_SCALE = 0.8f
    }
}
