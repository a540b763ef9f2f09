/*
 * Shows a tab strip tied to the layout's ViewPager2, with the service icon hidden. onViewCreated
 * hides the icon first and then links the tabs and the pager through TabLayoutMediator. Every tab
 * is titled with mainTabTitle, and MainTabSelectionListener switches the selected look of any
 * BettingRecordTab custom views.
 */
package app.account.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import app.res.StringIds
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import databinding.FragmentTabsBinding

class MainTabFragment : HiltViewBindingFragmentH<FragmentTabsBinding>(MainTabBindingInflater) {
    private fun setupTabs() {
        binding?.run {
            // With saving off, the pager does not restore its own state.
            viewPager.isSaveEnabled = false
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                setTabTitle(tab, position)
            }.attach()
            tabLayout.addOnTabSelectedListener(MainTabSelectionListener())
        }
    }

    override fun onPause() {
        super.onPause()
        // Logs each pause at error level under the tag "test".
        Log.e("test", "Main-----onPause")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideBanner()
        setupTabs()
    }

    fun hideBanner() {
        binding?.ivService?.visibility = View.GONE
    }

    companion object {
        fun setTabTitle(tab: TabLayout.Tab, position: Int) {
            tab.setText(if (position == 0) StringIds.mainTabTitle else StringIds.mainTabTitle)
        }

        fun newInstance(): MainTabFragment =
            MainTabFragment().apply { arguments = Bundle() }
    }
}
