/*
 * Shows a three-tab carousel of promotions: a ViewPager2 of promotion-list pages linked to a
 * TabLayout whose tabs carry SelectableLabelView custom views. On view creation it restores the
 * selected index from arguments, wires the toolbar, builds the carousel once with an empty list,
 * then observes the view model. Each successful result rebuilds the adapter, tab views and tab
 * listener with the new data, while any other status shows an error toast. selectedIndex is the
 * shared state: the page-change callback keeps it current, and each rebuild jumps back to it
 * without animation.
 */
package app.account.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.core.BetToastHelper
import app.core.Resource
import app.core.ToastMessages
import app.res.R
import app.ui.widget.SelectableLabelView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.yh.dbj.CustomServiceActivity
import com.yh.dbj.bean.response.CarouselSale
import com.yh.dbj.view.CustomToolBar
import com.yh.dbj.sport.viewmodel.CarouselViewModel
import app.databinding.CarouselBinding

class CarouselFragment : CarouselBaseFragment<CarouselBinding>(
    { layoutInflater, container -> CarouselBinding.inflate(layoutInflater, container, false) }
) {
    // The page to show after each rebuild; it starts at 0, can be set from "key_index", and then
    // follows swipes.
    private var selectedIndex: Int = 0
    private val viewModel by viewModels<CarouselViewModel>()

    companion object {
        fun newInstance(bundle: Bundle?): CarouselFragment {
            return CarouselFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only missing arguments keep the current value; a bundle without "key_index" yields 0
        // from getInt.
        selectedIndex = arguments?.getInt("key_index") ?: selectedIndex
        setOnClick()
        // Builds the pager before any data arrives, so the three tabs and pages exist at once,
        // each page given an empty list.
        setupCarousel(ArrayList())
        setupObserves()
    }

    private fun setupObserves() {
        viewModel.getCarouselSaleList().observe(viewLifecycleOwner) { response ->
            when (response.status) {
                // SUCCESS with null data does nothing, so the pages built earlier stay on screen.
                Resource.ResourceStatus.SUCCESS -> response.data?.let { carouselSaleList ->
                    setupCarousel(ArrayList(carouselSaleList))
                }

                else -> {
                    // Every non-success status lands here; a null response code is passed on as
                    // null.
                    BetToastHelper.Formatter.showToast(
                        requireContext(), ToastMessages.ErrorCode.of(response.code?.toString())
                    )
                }
            }
        }
    }

    private fun setOnClick() {
        binding?.toolbar?.setOnToolbarListener(object : CustomToolBar.ToolbarListener {
            override fun onBackClick() {
                onBackPressed()
            }

            override fun onServiceClick() {
                startActivity(CustomServiceActivity.newIntent(requireContext(), "0"))
            }
        })
    }

    // Finishes the whole host activity rather than popping this fragment, and returning true
    // reports the back press as handled.
    override fun onBackPressed(): Boolean {
        requireActivity().finish()
        return true
    }

    private fun setupCarousel(carouselSales: ArrayList<CarouselSale>) {
        binding?.let {
            // 1) 先取得 TabLayout 與 ViewPager2
            val tabLayout = it.tabLayout
            val viewPager = it.viewPager

            // 2) 在設置任何內容之前，先移除 Tab 選取監聽器
            tabLayout.removeOnTabSelectedListener(tabSelectedListener)

            // 3) 重新建立 Adapter，並 attach TabLayoutMediator
            val adapter = CarouselPagerAdapter(this, carouselSales)
            // Setting a new adapter replaces every page with fragments built from the new list.
            viewPager.adapter = adapter
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                setTabTitle(tab, position)
            }.attach()

            // 4) 為每個 Tab 設置自定義的 View
            for (t in 0 until adapter.itemCount) {
                // Runs after attach so getTabAt finds the tabs the mediator just created, already
                // holding their titles.
                configureTab(t)
            }

            // 5) 重新把 listener 加回 TabLayout
            tabLayout.addOnTabSelectedListener(tabSelectedListener)

            // 6) 先把 ViewPager 切回正確的 index（不要帶動畫）
            viewPager.setCurrentItem(selectedIndex, false)

            // 7) 註冊 ViewPager2 的 OnPageChangeCallback，同步更新 selectedIndex
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    updateSelectedIndex(position)
                }
            })
        }
    }

    /**
     * Tab 點選監聽器，用來切換自訂 View 的選取狀態
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) {
            // 重新點到同一個 Tab 不需要處理
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            // 設定選中的自訂 View 為 "select"
            (tab.customView as SelectableLabelView).setSelect(true)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            (tab.customView as SelectableLabelView).setSelect(false)
        }
    }

    private fun updateSelectedIndex(position: Int) {
        selectedIndex = position
    }

    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        // Positions 0 to 2 match the adapter's three pages; any other position falls back to the
        // first title.
        val textRes = when (position) {
            0 -> R.string.ng
            1 -> R.string.og
            2 -> R.string.pg
            else -> R.string.ng
        }
        tab.setText(textRes)
    }

    /**
     * 根據指定 index，把 Tab 的 customView 設定好
     */
    private fun configureTab(index: Int) {
        // The label copies the title the mediator set; if the tab is absent the text becomes
        // "null" and the view is never attached.
        val tabAtIndex = binding?.tabLayout?.getTabAt(index)
        val customView = SelectableLabelView(requireContext()).apply {
            setText(tabAtIndex?.text.toString())
            setSelect(index == 0) // 預設第一個 Tab 顯示為選中狀態
        }
        tabAtIndex?.customView = customView
    }

    // Always yields three pages whatever the list size: page 0 gets every sale, page 1 those with
    // timeLimit, page 2 those with daily; e.g. 5 sales with 2 time-limited give page 1 two items.
    inner class CarouselPagerAdapter(
        fragment: Fragment,
        private val sales: ArrayList<CarouselSale>
    ) : FragmentStateAdapter(fragment) {

        /**
         * Fixed at three to match the three titles in setTabTitle, even when the sales list is
         * empty.
         */
        override fun getItemCount(): Int = 3

        override fun createFragment(position: Int): Fragment {
            val list = when (position) {
                0 -> sales
                // The filter result is copied into an ArrayList because newInstance stores it with
                // putParcelableArrayList.
                1 -> ArrayList(sales.filter { sale -> sale.timeLimit })
                2 -> ArrayList(sales.filter { sale -> sale.daily })
                else -> sales
            }
            return PromotionListFragment.newInstance(list)
        }
    }
}
