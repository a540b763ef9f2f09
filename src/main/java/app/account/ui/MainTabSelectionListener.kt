package app.account.ui

import com.google.android.material.tabs.TabLayout
import com.yh.dbj.view.BettingRecordTab

class MainTabSelectionListener : TabLayout.OnTabSelectedListener {
    /**
     * A tab without a BettingRecordTab custom view (the mediator's plain text tabs) is left as it is.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        ((tab?.customView) as BettingRecordTab?)?.setSelect(true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        ((tab?.customView) as BettingRecordTab?)?.setSelect(false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
