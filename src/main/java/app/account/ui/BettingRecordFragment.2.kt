/*
 * Hosts the betting-record screen: a tab strip over a ViewPager2 with one page per entry in pages,
 * plus two drop-down filters, one for settlement state and one for a date range or reserve status.
 * The fragment must be built through newInstance, because that is where pages, selectedPlatform
 * and the callback are set. onViewCreated then wires the pager and inflates the time popup before
 * the settlement popup. Tab selection and each popup pick update sportPlatform and the shared
 * strings settlementFilter, timeFilter and reserveFilter, rewrite the header labels, and push the
 * resulting record type, platform or date type into the activity-scoped view model. Filters are
 * stored as display text and compared with localized string resources, and an empty
 * settlementFilter counts as unsettled throughout.
 */
package app.account.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.constant.BettingRecordPage
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.SupportedLocale
import com.yh.dbj.constant.sport.BetRecordType
import com.yh.dbj.sport.viewmodel.BettingRecordSportListenerViewModel
import com.yh.dbj.view.DateTypeSelectLayout
import app.res.R
import app.databinding.BettingRecordBinding
import app.databinding.SettlementPopBinding
import app.databinding.TimeSearchPopBinding
import app.ui.widget.BettingRecordTab
import app.callback.BettingRecordCallback
import app.sport.SportPlatformMapper

/**
 * Lifecycle order matters: newInstance sets the page list and callback, and onViewCreated builds
 * the views. Both popup bindings are lateinit and exist only after setupTimeSearchPopup and
 * setupSettlementPopup have run.
 */
class BettingRecordFragment : BaseBindingFragment<BettingRecordBinding>(
    { inflater, container -> BettingRecordBinding.inflate(inflater, container, false) }
) {
    // Created in setupViewPager and attached to the pager there.
    private lateinit var bettingRecordPagerAdapter: BettingRecordPagerAdapter
    // Platform the screen was opened from, or null. scrollToSelectedPlatform uses it to pick the
    // starting tab, and every sport page receives it on creation.
    private var selectedPlatform: SportPlatform? = null
    // Assigned only in newInstance and called by the close button, so a fragment built any other
    // way fails on that click with an uninitialized lateinit.
    private lateinit var bettingRecordFragmentCallBack: BettingRecordCallback

    // Consumes the back press by finishing the host activity rather than popping this fragment.
    override fun onBackPressed(): Boolean {
        requireActivity().finish()
        return true
    }

    // Filled only in newInstance. The adapter count, tab titles and scroll target all index into
    // it, so it must be set before the view is created.
    private var pages: List<BettingRecordPage> = emptyList()

    // Inner class so it can read pages, settlementFilter and selectedPlatform of the enclosing
    // fragment at the moment each page is built.
    inner class BettingRecordPagerAdapter(fragment: Fragment)
        : FragmentStateAdapter(fragment) {

        // Every fragment that createFragment returns is appended here; nothing in this class
        // removes entries.
        val fragments = ArrayList<Fragment>()
        override fun getItemCount(): Int = pages.size

        // The settlement filter is read when the page is created, so a page built later starts
        // with whatever filter is current then. For example, settlementFilter equal to the
        // bet_settled text yields SETTLED, while the empty default falls through to UNSETTLED.
        override fun createFragment(position: Int): Fragment {
            val sportPlatform = pages[position].sportPlatform
            // A page without a platform becomes the report page; every other page becomes a sport
            // record page for its platform.
            val fragment = if (sportPlatform == null) {
                BettingReportFragment.newInstance()
            } else {
                val betRecordType = when (settlementFilter) {
                    getString(R.string.bet_reserve) -> BetRecordType.RESERVE
                    getString(R.string.bet_settled) -> BetRecordType.SETTLED
                    else -> BetRecordType.UNSETTLED
                }
                BettingRecordSportFragment.newInstance(sportPlatform, selectedPlatform, false, betRecordType)
            }
            fragments.add(fragment)
            return fragment
        }

        // Always returns false, so no item id is reported as part of the data set.
        override fun containsItem(itemId: Long): Boolean = false
    }

    // The defaults are set before any popup exists, so updateSearchLayout and the time label have
    // text to show. setupTimeSearchPopup must come before setupSettlementPopup, because the latter
    // calls updateTabVisibility, which writes to the time popup binding.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        timeFilter = getString(R.string.today)//默认当日
        reserveFilter = getString(R.string.reserve_processing)//默认处理中
        setupViewPager()
        setupTimeSearchPopup()
        setupSettlementPopup()
        // getBinding can return null, so the header listeners are attached only when a binding
        // exists.
        val binding = getBinding()
        binding?.llTimeSearch?.setOnClickListener { onTimeFilterClick(it) }
        binding?.llSettlement?.setOnClickListener { onSettlementFilterClick(it) }
    }

    // Each popup is built once per view in its setup method and reused on every open.
    private lateinit var timeSearchPopView: PopupWindow
    private lateinit var settlementPopView: PopupWindow
    // Last row chosen in the time popup, shared by the date rows and the reserve-status rows. Null
    // means tvToday is highlighted.
    private var selectedTimeView: AppCompatTextView? = null
    private var selectedSettlementView: AppCompatTextView? = null
    private lateinit var timeSearchPopViewBinding: TimeSearchPopBinding
    private lateinit var settlementPopViewBinding: SettlementPopBinding

    private fun setupViewPager() {
        val binding = getBinding() ?: return

        // Non-Chinese locales get fixed widths from dimension resources for both filter headers.
        if (AppLifecycleManager.getCurrentLocale() != SupportedLocale.ZH) {
            binding.llSettlement.layoutParams.width = resources.getDimension(R.dimen.settlement_filter_width).toInt()
            binding.llTimeSearch.layoutParams.width = resources.getDimension(R.dimen.time_filter_width).toInt()
        }

        // Hides the time header while the settlement label reads unsettled. INVISIBLE keeps its
        // space, so the row layout does not shift.
        if (binding.tvSettlementFilter.text != getString(R.string.bet_unsettled)) {
            binding.llTimeSearch.visibility = View.VISIBLE
        } else {
            binding.llTimeSearch.visibility = View.INVISIBLE
        }

        bettingRecordPagerAdapter = BettingRecordPagerAdapter(this)
        // Swiping is disabled, so pages change only through tab taps or scrollPagerTo. State
        // saving is off, so the pager does not restore its own position.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.isSaveEnabled = false
        binding.viewPager.adapter = bettingRecordPagerAdapter
        // The mediator creates one tab per adapter item and titles it through bindTabTitle.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            bindTabTitle(tab, position)
        }.attach()
        // Each title set by the mediator is copied into a BettingRecordTab custom view, which then
        // draws the tab in place of the default text.
        val count = bettingRecordPagerAdapter.itemCount
        for (index in 0 until count) {
            val tabLayoutTab = binding.tabLayout.getTabAt(index)
            val bettingRecordTab = BettingRecordTab(requireContext()).apply {
                setShowDefaultText(false)
                text = tabLayoutTab?.text.toString()
                setTextColor(tabTextColor)
            }
            tabLayoutTab?.customView = bettingRecordTab

            // Delayed 50 ms so the custom view already sits inside the tab's LinearLayout when
            // fixTabWidth casts its layout params.
            binding.tabLayout.postDelayed({ fixTabWidth(bettingRecordTab) }, 50)
        }

        // Registered after attach, so tabs created by the mediator do not reach
        // updatePlatformViews. That method needs both popup bindings, which are inflated only
        // after this method returns.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val v = tab?.customView as BettingRecordTab?
                v?.setSelectedState(true, false)

                // Matches on the displayed title. FB and GO allow the thirty-day range and PANDA
                // does not. A tab whose title matches no platform, such as the game page, changes
                // no filter state.
                when (tab?.text) {
                    getString(SportPlatform.FB.bettingRecordPlatformNameStringId) -> updatePlatformViews(true, SportPlatform.FB)
                    getString(SportPlatform.PANDA.bettingRecordPlatformNameStringId) -> updatePlatformViews(false, SportPlatform.PANDA)
                    getString(SportPlatform.GO.bettingRecordPlatformNameStringId) -> updatePlatformViews(true, SportPlatform.GO)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val v = tab?.customView as BettingRecordTab?
                v?.setSelectedState(false, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        binding.ivClose.setOnClickListener { onFilterCloseClick(it) }
    }

    // Platform pages take their platform's betting-record name, PAGE_GAME takes the game title,
    // and any other page gets an empty title.
    private fun bindTabTitle(tab: TabLayout.Tab, position: Int) {
        tab.text = when {
            pages[position].sportPlatform != null -> {
                getString(pages[position].sportPlatform?.bettingRecordPlatformNameStringId ?: 0)
            }
            pages[position] == BettingRecordPage.PAGE_GAME -> getString(R.string.betting_record_game)
            else -> ""
        }
    }

    // 取消权重，让 Tab 按内容自适应宽度
    private fun fixTabWidth(tab: BettingRecordTab) {
        // Zero weight with WRAP_CONTENT lets each tab size to its text instead of sharing the
        // strip evenly.
        val lp = tab.layoutParams as LinearLayout.LayoutParams
        lp.weight = 0f
        lp.width = LinearLayout.LayoutParams.WRAP_CONTENT
        tab.layoutParams = lp
    }

    // Delegates to the callback passed to newInstance.
    private fun onFilterCloseClick(view: View) {
        bettingRecordFragmentCallBack.onFilterClose()
    }


    // timeFilter and reserveFilter hold the label text of the last date choice and the last
    // reserve-status choice. updateSearchLayout picks which one the time header shows.
    private var timeFilter: String =  ""
    private var reserveFilter: String =  ""
    // Called on each platform tab selection. It records the platform, reconciles the filters with
    // what that platform supports, refreshes both header labels and emits the current record type
    // for the platform.
    fun updatePlatformViews(showThirtyDays: Boolean, platform: SportPlatform) {

        sportPlatform = platform

        updateTabVisibility(platform)
        // Reset filters when tab changes
        val binding = getBinding()
        // True when the label is anything other than the unsettled text. It is read before the
        // reset below, which can hide the header again.
        val bindingIsEmpty = binding?.tvSettlementFilter?.text != getString(R.string.bet_unsettled)
        if (bindingIsEmpty) {
            binding?.llTimeSearch?.visibility = View.VISIBLE
        } else {
            binding?.llTimeSearch?.visibility = View.INVISIBLE
        }


        // Empty means no settlement filter has been picked yet, so the label shows unsettled.
        if (settlementFilter == "") {
            binding?.tvSettlementFilter?.text = getString(R.string.bet_unsettled)
        } else {
            // Only FB shows the reserve option, so switching to another platform while reserve is
            // active falls back to unsettled and hides the time header.
            if(platform != SportPlatform.FB && settlementFilter == getString(R.string.bet_reserve)){
                settlementFilter = getString(R.string.bet_unsettled)
                binding?.llTimeSearch?.visibility = View.INVISIBLE
            }
            binding?.tvSettlementFilter?.text = settlementFilter
        }


        if (timeFilter == "") {
            binding?.tvTimeFilter?.text = getString(R.string.today)//默认当日
        } else {
            // PANDA has no thirty-day option, so only the label shows today. timeFilter keeps the
            // thirty-day text, and that label returns on FB or GO. The check relies on
            // tvThirtyDays showing the same text as R.string.thirty_days.
            if(platform == SportPlatform.PANDA && timeFilter == getString(R.string.thirty_days)){
                binding?.tvTimeFilter?.text = getString(R.string.today)//该平台无此选项，重置当日
            }else{
                binding?.tvTimeFilter?.text = timeFilter
            }
        }

        // showThirtyDays comes from the tab listener: true for FB and GO, false for PANDA.
        timeSearchPopViewBinding.tvThirtyDays.visibility = if (showThirtyDays) View.VISIBLE else View.GONE
        // Reserve emits a Triple whose flag is true when the expired status is chosen. Otherwise
        // it emits a Pair of UNSETTLED (for an empty or unsettled filter) or SETTLED. Here the
        // platform is emitted unmapped, while the popup handlers pass it through
        // SportPlatformMapper.map first.
        if (settlementFilter == getString(R.string.bet_reserve) ){
            viewModel.emitBetRecordTypeToggle(
                Triple(
                    BetRecordType.RESERVE,
                    platform,
                    reserveFilter == getString(R.string.reserve_expired)
                )
            )
        }else{
            viewModel.emitBetRecordType(Pair(if(settlementFilter == "" || settlementFilter ==  getString(R.string.bet_unsettled))  BetRecordType.UNSETTLED else BetRecordType.SETTLED,platform))
        }

    }

    // The reserve row in the settlement popup is visible only for FB. Every branch hides the
    // reserve-status section and shows the date rows, so the time popup shows dates until
    // updateSearchLayout switches it.
    fun updateTabVisibility(platform: SportPlatform) {
        when (platform) {
            SportPlatform.FB -> {
                settlementPopViewBinding.tvReserve.visibility = View.VISIBLE
                timeSearchPopViewBinding.clReserve.visibility = View.GONE
                timeSearchPopViewBinding.timeSearchLayout.visibility = View.VISIBLE
            }
            SportPlatform.PANDA ->{
                settlementPopViewBinding.tvReserve.visibility = View.GONE
                timeSearchPopViewBinding.clReserve.visibility = View.GONE
                timeSearchPopViewBinding.timeSearchLayout.visibility = View.VISIBLE
            }
            SportPlatform.GO -> {
                settlementPopViewBinding.tvReserve.visibility = View.GONE
                timeSearchPopViewBinding.clReserve.visibility = View.GONE
                timeSearchPopViewBinding.timeSearchLayout.visibility = View.VISIBLE
            }
            else -> {
                settlementPopViewBinding.tvReserve.visibility = View.GONE
                timeSearchPopViewBinding.clReserve.visibility = View.GONE
                timeSearchPopViewBinding.timeSearchLayout.visibility = View.VISIBLE
            }
        }
    }

    // Needs timeSearchPopViewBinding to exist already, because updateTabVisibility writes to it.
    fun setupSettlementPopup() {
        settlementPopViewBinding = SettlementPopBinding.inflate(layoutInflater)

        if (AppLifecycleManager.getCurrentLocale() != SupportedLocale.ZH) {
            // Adjust layout width for non-Chinese languages
            settlementPopViewBinding.settlementLayout.layoutParams.width = resources.getDimension(R.dimen.settlement_pop_width).toInt()
        }


        // Initialize tab visibility
        updateTabVisibility(sportPlatform)

        // Focusable plus outside-touchable lets a tap outside close the popup while it is shown.
        settlementPopView = PopupWindow(requireContext()).apply {
            contentView = settlementPopViewBinding.root
            setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.popup_background, null)))
            isOutsideTouchable = true
            isFocusable = true
            update()
        }

        // The arrow is turned 180 degrees over 300 ms once, at setup; nothing in this class turns
        // it back.
        settlementPopViewBinding.ivArrow.animate()
            .setDuration(300)
            .rotation(180f)


        // Set click listeners for tabs
        settlementPopViewBinding.tvSettlement.setOnClickListener { onSettlementClick(it) }
        // The three rows are relabeled each time the popup opens, so each handler reads its row's
        // text rather than assuming a fixed meaning.
        settlementPopViewBinding.tvUnsettlement.setOnClickListener { onUnsettlementClick(it) }
        settlementPopViewBinding.tvReserve.setOnClickListener { onReserveClick(it) }
        settlementPopViewBinding.ivArrow.setOnClickListener { onSettlementPopupCloseClick(it) }
    }

    // tvSettlement always shows the current filter, so tapping it re-applies that filter. Its text
    // can be reserve, hence the reserve branch.
    private fun onSettlementClick(view: View) {
        settlementFilter = settlementPopViewBinding.tvSettlement.text.toString()
        // Switches the time popup between date rows and reserve rows before emitting, and restores
        // the matching saved label in the header.
        updateSearchLayout(settlementFilter)
        if (settlementFilter == getString(R.string.bet_reserve) ){
            viewModel.emitBetRecordTypeToggle(
                Triple(
                    BetRecordType.RESERVE,
                    sportPlatform,
                    reserveFilter == getString(R.string.reserve_expired)
                )
            )
        }else{
            val betplatform = SportPlatformMapper.map(sportPlatform)
            viewModel.emitBetRecordType(Pair(if(settlementFilter == "" || settlementFilter ==  getString(
                    R.string.bet_unsettled))  BetRecordType.UNSETTLED else BetRecordType.SETTLED,betplatform))
        }

        // Writes the header label, dismisses the popup and hides the time header when the choice
        // is unsettled.
        applySettlementFilter(settlementPopViewBinding.tvSettlement.text.toString(), settlementPopView, settlementPopViewBinding.tvSettlement)
    }

    // onSettlementFilterClick only ever labels tvUnsettlement settled or unsettled, so no reserve
    // branch is needed here.
    private fun onUnsettlementClick(view: View) {
        settlementFilter = settlementPopViewBinding.tvUnsettlement.text.toString()
        updateSearchLayout(settlementFilter)
        val betplatform = SportPlatformMapper.map(sportPlatform)
        viewModel.emitBetRecordType(Pair(if(settlementFilter == "" || settlementFilter ==  getString(
                R.string.bet_unsettled))  BetRecordType.UNSETTLED else BetRecordType.SETTLED,betplatform))
        applySettlementFilter(settlementPopViewBinding.tvUnsettlement.text.toString(), settlementPopView, settlementPopViewBinding.tvUnsettlement)
    }

    // tvReserve shows reserve while the current filter is settled or unsettled, and shows settled
    // when reserve is current, so either branch can run.
    private fun onReserveClick(view: View) {

        settlementFilter = settlementPopViewBinding.tvReserve.text.toString()
        updateSearchLayout(settlementFilter)
        if (settlementFilter == getString(R.string.bet_reserve) ){
            viewModel.emitBetRecordTypeToggle(
                Triple(
                    BetRecordType.RESERVE,
                    sportPlatform,
                    reserveFilter == getString(R.string.reserve_expired)
                )
            )
        }else{
            val betplatform = SportPlatformMapper.map(sportPlatform)
            viewModel.emitBetRecordType(Pair(if(settlementFilter == "" || settlementFilter ==  getString(R.string.bet_unsettled))  BetRecordType.UNSETTLED
            else BetRecordType.SETTLED,betplatform))

        }
        applySettlementFilter(settlementPopViewBinding.tvReserve.text.toString(), settlementPopView, settlementPopViewBinding.tvReserve)
    }

    private fun onSettlementPopupCloseClick(view: View) {
        settlementPopView.dismiss()
    }

    // Builds the single time popup. It holds both the date rows and the reserve-status rows, and
    // updateSearchLayout shows one set at a time.
    fun setupTimeSearchPopup() {
        timeSearchPopViewBinding = TimeSearchPopBinding.inflate(layoutInflater)

        if (AppLifecycleManager.getCurrentLocale() != SupportedLocale.ZH){
            timeSearchPopViewBinding.timeSearchLayout.layoutParams.width = resources.getDimension(R.dimen.time_filter_width).toInt()
        }

        timeSearchPopView = PopupWindow(requireContext()).apply {
            contentView = timeSearchPopViewBinding.root
            setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.popup_background, null)))
            isOutsideTouchable = true
            isFocusable = true
            update()
        }

        // Same one-time arrow rotation as in the settlement popup.
        timeSearchPopViewBinding.ivArrow.animate()
            .setDuration(300)
            .rotation(180f)

        timeSearchPopViewBinding.tvToday.setOnClickListener { onTodayClick(it) }
        timeSearchPopViewBinding.tvYesterday.setOnClickListener { onYesterdayClick(it) }
        timeSearchPopViewBinding.tvSevenDays.setOnClickListener { onSevenDaysClick(it) }
        timeSearchPopViewBinding.tvThirtyDays.setOnClickListener { onThirtyDaysClick(it) }
        timeSearchPopViewBinding.tvReserveProcessing.setOnClickListener { onReserveProcessingClick(it) }
        timeSearchPopViewBinding.tvReserveExpired.setOnClickListener { onReserveExpiredClick(it) }
        timeSearchPopViewBinding.ivArrow.setOnClickListener { onTimePopupCloseClick(it) }
        // The cancel view and the arrow both only dismiss, leaving every filter as it was.
        timeSearchPopViewBinding.vCancel.setOnClickListener { onTimePopupCancelClick(it) }
    }


    //七天
    private fun onSevenDaysClick(view: View) {
        // Like every date handler, this emits the date type first, then updates the header label
        // and highlight target through applyTimeFilter, and finally stores the text in timeFilter
        // for later label restores.
        viewModel.emitDateType(DateTypeSelectLayout.DateType.TYPE_SEVEN_DAYS)
        applyTimeFilter(timeSearchPopViewBinding.tvSevenDays.text.toString(), timeSearchPopView, timeSearchPopViewBinding.tvSevenDays)

        timeFilter = timeSearchPopViewBinding.tvSevenDays.text.toString()
    }

    //30天
    private fun onThirtyDaysClick(view: View) {
        // Reachable only while tvThirtyDays is visible, which updatePlatformViews allows for FB
        // and GO.
        viewModel.emitDateType(DateTypeSelectLayout.DateType.TYPE_THIRTY_DAYS)
        applyTimeFilter(timeSearchPopViewBinding.tvThirtyDays.text.toString(), timeSearchPopView, timeSearchPopViewBinding.tvThirtyDays)

        timeFilter = timeSearchPopViewBinding.tvThirtyDays.text.toString()
    }
    //处理中
    private fun onReserveProcessingClick(view: View) {
        // Emits RESERVE with the expired flag false. reserveFilter then holds the processing text,
        // which later emits compare with reserve_expired to rebuild the flag.
        viewModel.emitBetRecordTypeToggle(
            Triple(
                BetRecordType.RESERVE,
                sportPlatform,
                false
            )
        )
        applyTimeFilter(timeSearchPopViewBinding.tvReserveProcessing.text.toString(), timeSearchPopView, timeSearchPopViewBinding.tvReserveProcessing)
        reserveFilter = timeSearchPopViewBinding.tvReserveProcessing.text.toString()
    }
    //已过期
    private fun onReserveExpiredClick(view: View) {
        // Same as the processing handler, but with the expired flag true.
        viewModel.emitBetRecordTypeToggle(
            Triple(
                BetRecordType.RESERVE,
                sportPlatform,
                true
            )
        )
        applyTimeFilter(timeSearchPopViewBinding.tvReserveExpired.text.toString(), timeSearchPopView, timeSearchPopViewBinding.tvReserveExpired)
        reserveFilter = timeSearchPopViewBinding.tvReserveExpired.text.toString()
    }
    //关闭
    private fun onTimePopupCloseClick(view: View) {
        timeSearchPopView.dismiss()
    }
    //取消
    private fun onTimePopupCancelClick(view: View) {
        timeSearchPopView.dismiss()
    }

    //今日
    private fun onTodayClick(view: View) {
        viewModel.emitDateType(DateTypeSelectLayout.DateType.TYPE_TODAY)
        applyTimeFilter(timeSearchPopViewBinding.tvToday.text.toString(), timeSearchPopView, timeSearchPopViewBinding.tvToday)
        timeFilter = timeSearchPopViewBinding.tvToday.text.toString()
    }

    //昨日
    private fun onYesterdayClick(view: View) {
        viewModel.emitDateType(DateTypeSelectLayout.DateType.TYPE_YESTERDAY)
        applyTimeFilter(timeSearchPopViewBinding.tvYesterday.text.toString(), timeSearchPopView, timeSearchPopViewBinding.tvYesterday)
        timeFilter = timeSearchPopViewBinding.tvYesterday.text.toString()
    }

    // Re-highlights the last chosen row before showing the popup, defaulting to tvToday when
    // nothing has been picked. Date rows and reserve rows are reset only within their own group.
    private fun onTimeFilterClick(view: View) {
        val currentSelection = selectedTimeView ?: timeSearchPopViewBinding.tvToday
        when (currentSelection) {
            timeSearchPopViewBinding.tvToday -> {
                highlightSelected(timeSearchPopViewBinding.tvToday)
                resetTextColor(timeSearchPopViewBinding.tvYesterday)
                resetTextColor(timeSearchPopViewBinding.tvSevenDays)
                resetTextColor(timeSearchPopViewBinding.tvThirtyDays)
            }
            timeSearchPopViewBinding.tvYesterday -> {
                highlightSelected(timeSearchPopViewBinding.tvYesterday)
                resetTextColor(timeSearchPopViewBinding.tvToday)
                resetTextColor(timeSearchPopViewBinding.tvSevenDays)
                resetTextColor(timeSearchPopViewBinding.tvThirtyDays)
            }
            timeSearchPopViewBinding.tvSevenDays -> {
                highlightSelected(timeSearchPopViewBinding.tvSevenDays)
                resetTextColor(timeSearchPopViewBinding.tvToday)
                resetTextColor(timeSearchPopViewBinding.tvYesterday)
                resetTextColor(timeSearchPopViewBinding.tvThirtyDays)
            }
            timeSearchPopViewBinding.tvThirtyDays -> {
                highlightSelected(timeSearchPopViewBinding.tvThirtyDays)
                resetTextColor(timeSearchPopViewBinding.tvToday)
                resetTextColor(timeSearchPopViewBinding.tvYesterday)
                resetTextColor(timeSearchPopViewBinding.tvSevenDays)
            }
            timeSearchPopViewBinding.tvReserveProcessing -> {
                highlightSelected(timeSearchPopViewBinding.tvReserveProcessing)
                resetTextColor(timeSearchPopViewBinding.tvReserveExpired)
            }
            timeSearchPopViewBinding.tvReserveExpired -> {
                highlightSelected(timeSearchPopViewBinding.tvReserveExpired)
                resetTextColor(timeSearchPopViewBinding.tvReserveProcessing)
            }
        }
        // showAsDropDown places the popup below the anchor. A y offset of minus the anchor height
        // moves it up over the header: for example, a 40 px header gives -40. The x offset shifts
        // it 15 px left.
        getBinding()?.let { binding ->
            timeSearchPopView.showAsDropDown(binding.llTimeSearch, -15, -binding.llTimeSearch.height)
        }
    }

    // Reorders the rows so the current filter is always on top, and that top row is highlighted.
    // Unsettled or empty gives unsettled, settled, reserve; settled gives settled, unsettled,
    // reserve; reserve gives reserve, unsettled, settled.
    private fun onSettlementFilterClick(view: View) {
        when (settlementFilter) {
            "", getString(R.string.bet_unsettled) -> {
                settlementPopViewBinding.tvSettlement.text = getString(R.string.bet_unsettled)
                settlementPopViewBinding.tvUnsettlement.text = getString(R.string.bet_settled)
                settlementPopViewBinding.tvReserve.text = getText(R.string.bet_reserve)
            }
            getString(R.string.bet_settled) -> {
                settlementPopViewBinding.tvSettlement.text = getString(R.string.bet_settled)
                settlementPopViewBinding.tvUnsettlement.text = getString(R.string.bet_unsettled)
                settlementPopViewBinding.tvReserve.text = getText(R.string.bet_reserve)
            }
            else -> {
                settlementPopViewBinding.tvSettlement.text = getText(R.string.bet_reserve)
                settlementPopViewBinding.tvUnsettlement.text = getString(R.string.bet_unsettled)
                settlementPopViewBinding.tvReserve.text = getString(R.string.bet_settled)
            }

        }
        highlightSelected(settlementPopViewBinding.tvSettlement)

        resetTextColor(settlementPopViewBinding.tvUnsettlement)
        resetTextColor(settlementPopViewBinding.tvReserve)

        getBinding()?.let { binding ->
            settlementPopView.showAsDropDown(binding.llSettlement, -15, -binding.llSettlement.height)
        }
    }

    // For reserve, the time popup shows the processing and expired rows and the header shows
    // reserveFilter; any other value shows the date rows and timeFilter. For example, choosing
    // reserve after seven days turns the header from the seven-day text into the processing text.
    fun updateSearchLayout(textString: String){
        val visible = textString == getString(R.string.bet_reserve)
        timeSearchPopViewBinding.timeSearchLayout.visibility = if (visible) View.GONE else View.VISIBLE
        timeSearchPopViewBinding.clReserve.visibility = if (visible) View.VISIBLE else View.GONE
        val filter: String = if (visible) reserveFilter else timeFilter
        getBinding()?.tvTimeFilter?.text = filter

    }

    // Records the row so onTimeFilterClick can highlight it next time, writes the label and closes
    // the popup. It leaves timeFilter and reserveFilter to the callers, which set them afterwards.
    fun applyTimeFilter(text: String, popupWindow: PopupWindow,view: AppCompatTextView) {
        selectedTimeView = view
        val binding = getBinding()
        binding?.tvTimeFilter?.text = text
        popupWindow.dismiss()
    }

    // Records the chosen row, writes the settlement label and closes the popup.
    fun applySettlementFilter(text: String, popupWindow: PopupWindow, view: AppCompatTextView) {
        selectedSettlementView = view
        val binding = getBinding()
        binding?.tvSettlementFilter?.text = text
        popupWindow.dismiss()
        // Only the unsettled text hides the time header. Settled and reserve both show it, and for
        // reserve it acts as the reserve-status picker.
        if (text != getString(R.string.bet_unsettled)) {
            binding?.llTimeSearch?.visibility = View.VISIBLE
        } else {
            binding?.llTimeSearch?.visibility = View.INVISIBLE
        }
    }

    // Resolves the selected color through the fragment context, so it needs the fragment attached.
    fun highlightSelected(view: AppCompatTextView) {
        view.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_selected))
    }

    // A color resource id, not a resolved color; setupViewPager passes it as is to
    // BettingRecordTab.setTextColor.
    private val tabTextColor = R.color.text_normal

    // Counterpart of highlightSelected, used to clear the other rows before a popup opens.
    fun resetTextColor(view: AppCompatTextView) {
        view.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_normal))
    }

    // 根据来源平台选中对应 Tab 并切换页面
    fun scrollToSelectedPlatform() {
        // Falls back to index 0 when no origin platform was given or no page carries it. For
        // example, pages FB, PANDA with selectedPlatform PANDA gives 1.
        val selectIndex = if (selectedPlatform != null) {
            pages.indexOfFirst {
                it.sportPlatform != null && it.sportPlatform == selectedPlatform
            }.takeIf { it != -1 } ?: 0
        } else {
            0
        }
        // 选中 Tab 状态
        val tab = getBinding()?.tabLayout?.getTabAt(selectIndex)
        (tab?.customView as BettingRecordTab?)?.setSelectedState(true, false)

        // 延迟切换 ViewPager 页面
        Handler(Looper.getMainLooper()).postDelayed({
            scrollPagerTo(selectIndex)
        }, 1)
    }

    // 切换 ViewPager 到指定位置（无动画）
    private fun scrollPagerTo(selectIndex: Int) {
        getBinding()?.viewPager?.setCurrentItem(selectIndex, false)
    }

    // Platform of the active tab. It starts as FB and is replaced on each platform tab selection
    // by updatePlatformViews.
    private var sportPlatform: SportPlatform = SportPlatform.FB
    // Display text of the current settlement choice. It is empty until the first pick, and every
    // comparison in this class treats empty as unsettled.
    private var settlementFilter: String = ""

    // Scoped to the host activity, so any fragment in that activity that asks for it through
    // activityViewModels gets this same instance.
    private val viewModel: BettingRecordSportListenerViewModel by activityViewModels()

    companion object {
        // Without an origin platform, pages keeps every entry that has no platform or whose
        // platform has bettingRecordShow set. With one, only shown platform pages remain, so
        // platform-less pages drop out. arguments is set to an empty Bundle, so none of this state
        // is stored in it.
        fun newInstance(comeFromSport: SportPlatform?,bettingRecordFragmentCallBack: BettingRecordCallback) =
            BettingRecordFragment().apply {
                selectedPlatform = comeFromSport
                this.bettingRecordFragmentCallBack = bettingRecordFragmentCallBack
                val list = mutableListOf<BettingRecordPage>()
                if (comeFromSport == null) {
                    BettingRecordPage.entries.forEach { page ->
                        if (page.sportPlatform == null || page.sportPlatform?.bettingRecordShow == true) {
                            list.add(page)
                        }
                    }
                } else {
                    BettingRecordPage.entries.forEach { page ->
                        if (page.sportPlatform != null && page.sportPlatform?.bettingRecordShow == true) {
                            list.add(page)
                        }
                    }
                }
                pages = list
                arguments = Bundle()
            }
    }
}
