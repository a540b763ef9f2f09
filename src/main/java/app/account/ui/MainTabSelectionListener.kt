package app.account.ui

import com.google.android.material.tabs.TabLayout
import com.yh.dbj.view.BettingRecordTab

class MainTabSelectionListener : TabLayout.OnTabSelectedListener {
    /**
     * Every tab must carry a BettingRecordTab custom view, or this cast throws.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        ((tab?.customView) as BettingRecordTab).setSelect(true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        ((tab?.customView) as BettingRecordTab).setSelect(false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
