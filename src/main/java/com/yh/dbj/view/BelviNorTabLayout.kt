/*
 * Shows a horizontal row of SportTabView views inside a scrolling root, tracks which tab is
 * selected and whether the row is expanded or collapsed, and passes taps to a registered listener.
 * addTabs stores the item list and adds one view per item, in order. selectTab, updateCount and
 * setAllGameCount then find views by each item's position in that stored list, so the list and the
 * views must stay in the same order. When AppConfig.tabStyle is 2, an arrow view is added; it
 * scrolls the row right, and while collapsed it hides at the scroll end.
 */
package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.yh.dbj.constant.sport.SportType
import m5.AppConfig
import app.core.ClickGuard
import p6.BlueArrowBinding
import p6.BelviNorTabLayoutBinding
import r8.SportTabView
import r8.SportTabView.TabItem

/**
 * 体育主页 TAB 滑动容器（含箭头控制）
 */
class BelviNorTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: BelviNorTabLayoutBinding
    private var blueArrowBinding: BlueArrowBinding? = null
    private var tabSelectedListener: OnTabSelectedListener? = null
    /**
     * Only addTabs replaces this list. A tab added through addTab alone gets a view but no entry
     * here, so lookups by title cannot reach it.
     */
    private var tabs = emptyList<TabItem>()
    /**
     * Counts the views added since the last clearTabs. It is used as the upper bound for indexes
     * taken from tabs.
     */
    var tabCount = 0
        private set

    /**
     * -1 means that no tab is selected.
     */
    private var selectedIndex = -1


    enum class ExpandState { EXPAND, COLLAPSE }

    private var state = ExpandState.EXPAND

    init {
        binding = BelviNorTabLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        if (AppConfig.tabStyle == 2) {
            blueArrowBinding =
                BlueArrowBinding.inflate(LayoutInflater.from(context), this, true).apply {
                    // The arrow starts hidden because state starts as EXPAND.
                    root.isVisible = (state == ExpandState.COLLAPSE)
                    // 点击箭头向右滚动一个 TAB 的宽度
                    root.setOnClickListener { rootView ->
                        if (binding.tabContainer.childCount == 0) return@setOnClickListener
                        val itemWidth = binding.tabContainer.getChildAt(0).measuredWidth
                        // Rounds the scroll offset down to a whole tab, then adds one tab. With
                        // itemWidth 100 and scrollX 250 this gives 2*100+100 = 300. It assumes
                        // every tab is as wide as the first one.
                        val nextX =
                            (binding.root.scrollX / itemWidth + 1) * itemWidth
                        binding.root.smoothScrollTo(nextX, 0)
                    }
                }
            // 滚动到最右端时隐藏箭头
            binding.root.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (state == ExpandState.EXPAND) return@setOnScrollChangeListener
                val child = binding.root.getChildAt(0)
                // The right end is reached when scrollX equals the content width minus the
                // viewport width, and only an exact match counts.
                val atEnd = scrollX == (child.measuredWidth - v.measuredWidth)
                blueArrowBinding?.root?.isVisible = !atEnd
            }
        }
    }

    fun addTab(tabItem: TabItem) {
        // The counter rises before the view is attached, so tabCount already includes the new tab.
        tabCount++
        val tab = SportTabView(context).apply {
            bind(tabItem)
        }
        binding.tabContainer.addView(tab)
        tab.setOnClickListener { clickedTab: View ->
            if (ClickGuard.isFastClick()) return@setOnClickListener

            selectTab(tabItem.title, true)

            tabSelectedListener?.onTabSelected(tabItem.title, tabItem.sportType)
        }

        // Reapplies the current state to every tab so that the new view matches the others.
        when (state) {
            ExpandState.EXPAND -> expand()
            ExpandState.COLLAPSE -> collapse()
        }
    }

    fun addTabs(tabs: List<TabItem>) {
        this.tabs = tabs
        tabs.forEach { tabItem ->
            addTab(tabItem)
        }
    }

    fun clearTabs() {
        // The stored tabs list is kept, and the next addTabs replaces it.
        selectedIndex = -1
        binding.tabContainer.removeAllViews()
        tabCount = 0
    }

    fun collapse() {
        state = ExpandState.COLLAPSE
        // Size progress is 1 when collapsed and 0 when expanded.
        setHomeTabSizeMotionTransition(1f)
        applyToTabs({ tab -> tab.activate() }, { tab -> tab.deactivate() })
        blueArrowBinding?.root?.isVisible = true
    }

    fun expand() {
        state = ExpandState.EXPAND
        setHomeTabSizeMotionTransition(0f)
        // This is the reverse of collapse: the selected tab is collapsed and the others are
        // expanded.
        applyToTabs({ tab -> tab.collapse() }, { tab -> tab.expand() })
        blueArrowBinding?.root?.isVisible = false
    }

    fun selectTab(tabTitle: String, withTabActive: Boolean) {
        val index = tabs.map { it.title }.indexOf(tabTitle)
        // tabs can list more items than views have been added, so indexes past tabCount are
        // ignored, as is a title that tabs does not hold (index -1).
        if (index < 0 || index >= tabCount) return // 越界

        if (selectedIndex == index) {
            // 避免赛事tab重复选中刷新
            return
        }
        // The new tab is activated before the old one is cleared, and selectedIndex is updated
        // only after both steps.
        setTabActive(index, true, withTabActive)
        if (selectedIndex >= 0) {
            setTabActive(selectedIndex, false, withTabActive)
        }
        selectedIndex = index
    }

    fun applyToTabs(
        onActive: (SportTabView) -> Unit,
        onInactive: (SportTabView) -> Unit
    ) {
        for (i in 0 until binding.tabContainer.childCount) {
            val child = binding.tabContainer.getChildAt(i)
            if (child is SportTabView) {
                if (i == selectedIndex) {
                    onActive(child)
                } else {
                    onInactive(child)
                }
            }
        }
    }


    fun updateCount(sportType: SportType, gameCount: Int) {
        // If no title matches, index is -1, which passes the check. getChildAt(-1) then returns
        // null, so nothing is updated.
        val index = tabs.map { it.title }.indexOf(sportType.getSportName(context))
        if (index < tabCount) {
            val child = binding.tabContainer.getChildAt(index)
            if (child is SportTabView) {
                child.setGameCount(gameCount)
            }
        }
    }


    fun setTabActive(index: Int, isActive: Boolean, withTabActive: Boolean) {
        // A negative index is not rejected here. getChildAt returns null for it, so the call does
        // nothing.
        if (index >= tabCount) return // 越界
        val child = binding.tabContainer.getChildAt(index)
        if (child is SportTabView) {
            if (isActive) {
                child.select()
            } else {
                child.deselect()
            }
            child.setActive(withTabActive)
            child.updateExpandState(state, isActive)
        }
    }

    fun setAllGameCount(gameCount: Int) {
        // Gives the same count to every view that has a matching entry in tabs.
        tabs.forEachIndexed { index, _ ->
            if (index < tabCount) {
                val child = binding.tabContainer.getChildAt(index)
                if (child is SportTabView) {
                    child.setGameCount(gameCount)
                }
            }
        }
    }


    fun setHomeTabSizeMotionTransition(transitionProgress: Float) {
        for (i in 0 until binding.tabContainer.childCount) {
            val child = binding.tabContainer.getChildAt(i)
            if (child is SportTabView) {
                child.setSizeWithMotionTransition(transitionProgress)
            }
        }
    }

    fun setOnTabSelectedListener(onTabSelectedListener: OnTabSelectedListener) {
        tabSelectedListener = onTabSelectedListener
    }

    /**
     * Called after the tapped tab has already been selected locally.
     */
    interface OnTabSelectedListener {
        fun onTabSelected(title: String, sportType: SportType)
    }
}
