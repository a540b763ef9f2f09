/*
 * Shows finished-match results for one sport, platform and day, grouped by league in a
 * RecyclerView. onCreate reads the platform and sport from the arguments. onViewCreated then wires
 * the view models, popup, observers, views and listeners, in that order. Each change of sport,
 * platform or day goes through loadMatches into MatchResultViewModel, and its LiveData drives the
 * adapter plus the loading, empty and filter views. The expand-all state is kept per sport and
 * date in matchResultViewModel.selectedLeagues, and a missing entry counts as true. The filter
 * button opens BetSlipFragment in a drawer that stays locked closed at all other times.
 */
package matchresult

import adapter.MatchResultLeagueAdapter
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.CustomServiceActivity
import com.yh.dbj.SportProcessActivity
import com.yh.dbj.api.manager.SportViewModelImplFactory
import com.yh.dbj.bean.sport.League
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.SupportedLocale
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.view.CustomToolBar
import com.yh.dbj.view.DateSelector
import com.yh.dbj.view.SportPlatformSelector
import com.yh.dbj.sport.viewmodel.GlobalViewModel
import com.yh.dbj.sport.viewmodel.GlobalViewModelFactory
import com.yh.dbj.sport.viewmodel.MatchResultViewModel
import app.core.AccountStatus
import app.core.DateUtils
import app.core.SharedPreferencesManager
import app.databinding.FragmentMatchResultBinding
import app.databinding.PopupSportTypeBinding
import app.repository.SportViewModel2
import app.res.ColorRes
import app.res.DimenRes
import app.res.DrawableIds
import app.res.ResourceIds2
import sportdata.BetSlipFragment
import sportdata.SportDataListener
import statusbar.StatusBarUtil
import statusmode.StatusBarMode
import java.lang.ref.WeakReference

/**
 * Also acts as the listener for the date selector and for the BetSlipFragment added by
 * showDetailFragment, which receives this fragment as its listener.
 */
class MatchResultFragment : Hilt_MatchResultFragment(
    bindingInflater = { inflater, container ->
        FragmentMatchResultBinding.inflate(inflater, container, false)
    }),
    DateSelector.OnDateSelectorListener,
    SportDataListener {

    // True while the date selector panel is open; updateViewState turns it into the selector's
    // visibility, the date bar colour and the arrow icon.
    private var isExpanded = false
    private var isFilterDirty = false

    private lateinit var sportType: SportType
    private lateinit var sportPlatform: SportPlatform

    // Starts as the platform from the arguments and is replaced whenever the platform selector
    // reports a new one; every load and the filter bundle use this value.
    private lateinit var currentSportPlatform: SportPlatform
    private lateinit var sportViewModel: SportViewModel2
    private val matchResultViewModel by viewModels<MatchResultViewModel>()

    private lateinit var mrLeagueGroupAdapter: MatchResultLeagueAdapter

    private var dateList: List<String>? = null
    private var currentDate = ""

    // Index 0 is the closed-panel arrow and index 1 the open one, chosen by updateViewState.
    private val expandIconRes = listOf(DrawableIds.ic_date_collapsed, DrawableIds.ic_date_expanded)
    // Index 0 is used when every league is selected and index 1 when only some are, chosen by
    // updateFilterStyle.
    private val filterIconRes = listOf(DrawableIds.ic_filter_all, DrawableIds.ic_filter_partial)

    private lateinit var viewModel: GlobalViewModel
    private lateinit var sportTypePopView: PopupWindow
    // Must be set before onViewCreated, because setupViews reads the stored token from it.
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    private val toolBarListener = object : CustomToolBar.ToolbarListener {
        override fun onBackClick() {
            // Finishes the hosting activity rather than popping this fragment.
            onBackPressed()
        }

        override fun onActionClick() {

        }
    }

    // Installed on the date selector only while its panel is open, so a tap on it closes the
    // panel.
    private val dateClickListener = View.OnClickListener { v -> onDateDismissed(v) }

    private val clickListener = View.OnClickListener { v -> onClick(v) }

    private fun setupListeners() {
        binding?.let { binding ->
            binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                }

                // The drawer is unlocked only while the filter is shown, so closing it by any path
                // locks it closed again.
                override fun onDrawerClosed(drawerView: View) {
                    // 锁定抽屉为关闭状态
                    this@MatchResultFragment.binding?.drawerLayout?.requestDisallowInterceptTouchEvent(true)
                    this@MatchResultFragment.binding?.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                }

                override fun onDrawerOpened(drawerView: View) {
                }

                override fun onDrawerStateChanged(newState: Int) {
                }
            })

            binding.toolbar.setOnToolbarListener(toolBarListener)
            binding.ivCustomService.setOnClickListener(clickListener)
            binding.layoutDate.setOnClickListener(clickListener)
            binding.layoutSportType.setOnClickListener(clickListener)
            binding.ivExpandAll.setOnClickListener(clickListener)
            binding.layoutFilter.setOnClickListener(clickListener)

            binding.dateSelector.initView(requireContext())
            binding.platformSelector.setPlatformSelectedListener(object :
                SportPlatformSelector.PlatformSelectedListener {
                // A platform switch replaces the platform-specific view model, hands it to
                // MatchResultViewModel and reloads with the current sport and date.
                override fun onPlatformSelected(sportPlatform: SportPlatform) {
                    currentSportPlatform = sportPlatform
                    sportViewModel = SportViewModelImplFactory.getViewModel(
                        this@MatchResultFragment,
                        sportPlatform
                    )
                    matchResultViewModel.sportViewModel = sportViewModel
                    loadMatches()
                }
            })
            binding.dateSelector.setDateSelectorListener(this)
        }
    }

    // Observers are registered before setupViews triggers the first load, so its results are not
    // missed.
    private fun observeViewModel() = with(matchResultViewModel) {
        matchResults.observe(viewLifecycleOwner) { newList ->
            with(mrLeagueGroupAdapter) {
                // Each new list replaces the adapter's content instead of merging into it.
                reset()

                setSportType(sportType)

                // ✅ 更新数据源
                val defaultValue =
                    matchResultViewModel.selectedLeagues[sportType]?.get(currentDate) ?: true
                submitData(
                    newList,
                    defaultValue,
                    matchResultViewModel.leagueSelection
                )
            }
            // Deferred by 1 ms so the jump to the top runs after the adapter has laid out the new
            // list.
            binding?.rvMatchResult?.postDelayed({ binding?.rvMatchResult?.scrollToPosition(0) }, 1)

            // Layout may still be suppressed from an open date panel; new data always re-enables
            // it.
            binding?.rvMatchResult?.suppressLayout(false)
        }

        allSelected.observe(viewLifecycleOwner) { updateFilterStyle(it) }

        loadingState.observe(viewLifecycleOwner) {
            // emptyState has already shown what a load brought; one that brought nothing (a guest,
            // a failed fetch) still shows the loading view when it ends, and ends on the empty view
            if (it) updateLoadingState(true) else if (binding?.layoutLoading?.visibility == View.VISIBLE) showEmptyState()
        }
        emptyState.observe(viewLifecycleOwner) {
            if (it) {
                // a day without results: the empty view
                showEmptyState()
                // An empty day shows the filter in its all-selected style.
                updateFilterStyle(true)
            } else {
                // A load that returned data hides the loading view and shows the list.
                updateLoadingState(false)
            }
        }
    }

    // Clears the flag and re-enables list layout, but does not call updateViewState, so the
    // panel's visuals are not refreshed here.
    private fun onDateDismissed(@android.annotation.SuppressLint("UnusedParameter") v: View) {
        if (isExpanded) {
            isExpanded = false
            isFilterDirty = false
        }
        binding?.rvMatchResult?.suppressLayout(false)
        binding?.dateSelector?.setClickable(false)
    }

    // Each call adds a new BetSlipFragment to the drawer container. commit(true) allows the commit
    // even after state has been saved.
    private fun showDetailFragment(params: Bundle) {
        binding?.run {
            childFragmentManager.commit(true) {
                add(
                    drawerContainer.id,
                    BetSlipFragment.newInstance(
                        params,
                        this@MatchResultFragment
                    )
                )
            }
        }
    }

    // The first row always holds the current sport. Its text is matched against the soccer string,
    // and any other text counts as basketball; updateSportTypeTitle then reloads.
    private fun onSportTypeOneSelected(pvb: PopupSportTypeBinding, @android.annotation.SuppressLint("UnusedParameter") v: View) {
        val oldText = pvb.tvFirstType.text.toString()
        sportType =
            if (oldText == context?.getString(ResourceIds2.soccer)) SportType.SOCCER else SportType.BASKETBALL
        updateSportTypeTitle(pvb.tvFirstType.text.toString())
        sportTypePopView.dismiss()
    }

    // Picks the second row's sport and then swaps the two labels, so the first row keeps showing
    // the sport now in use.
    private fun onSportTypeSwapSelected(pvb: PopupSportTypeBinding, @android.annotation.SuppressLint("UnusedParameter") v: View) {
        val oldText = pvb.tvSecondType.text.toString()
        sportType =
            if (pvb.tvSecondType.text.toString() == context?.getString(ResourceIds2.soccer)) SportType.SOCCER else SportType.BASKETBALL
        updateSportTypeTitle(pvb.tvSecondType.text.toString())
        pvb.tvSecondType.text = pvb.tvFirstType.text
        pvb.tvFirstType.text = oldText
        sportTypePopView.dismiss()
    }

    private fun onSportTypePopupDismiss(@android.annotation.SuppressLint("UnusedParameter") v: View) {
        sportTypePopView.dismiss()
    }

    private fun setupViews() {
        // Outside the ZH locale the sport-type box is widened to a fixed dimension, the same width
        // the popup uses.
        if (AppLifecycleManager.currentLocale != SupportedLocale.ZH) {
            binding?.run {
                val sportTypeLp = layoutSportType.layoutParams
                sportTypeLp?.width = resources.getDimension(DimenRes.sport_type_width).toInt()
            }
        }

        // The drawer starts locked closed; only the filter button unlocks it.
        binding?.drawerLayout?.requestDisallowInterceptTouchEvent(true)
        binding?.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        binding?.toolbar?.setTitle(com.yh.dbj.R.string.sport_match_result_title)

        binding?.dateSelector?.setVisibility(false)

        // The stored token is passed to the platform selector before setup is called with the
        // starting platform.
        val token = sharedPreferencesManager.getString("key_token", null)
        binding?.platformSelector?.setToken(token)
        binding?.platformSelector?.setup(
            currentSportPlatform,
            true,
            SportPlatformSelector.SelectorMode.MatchResult
        )

        // Index 0 gives the first day's range. currentDate is the text before the first space of
        // its first entry, so that entry must contain a space. For an entry "d t", currentDate
        // becomes "d".
        dateList = DateUtils.getDayTimeRangeAgo(0)
        currentDate = dateList!![0].substring(0, dateList!![0].indexOf(" "))

        // Setting the title also performs the first load, so dateList and currentDate must already
        // be set at this point.
        when (sportType) {
            SportType.SOCCER -> updateSportTypeTitle(getString(ResourceIds2.soccer))
            SportType.BASKETBALL -> updateSportTypeTitle(getString(ResourceIds2.basketball))
            else -> updateSportTypeTitle(getString(ResourceIds2.soccer))
        }

        binding?.rvMatchResult?.run {
            // Item animations are turned off, so replacing the whole list does not animate.
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
            mrLeagueGroupAdapter = MatchResultLeagueAdapter(sportType, WeakReference(requireContext()))
            adapter = mrLeagueGroupAdapter
        }
    }

    private fun initViewModel() {
        viewModel =
            ViewModelProvider(this, GlobalViewModelFactory())[GlobalViewModel::class.java]
        // Gives MatchResultViewModel the platform view model created in onCreate; loadMatches
        // relies on it.
        matchResultViewModel.sportViewModel = sportViewModel
    }

    // Handles every button in the header. Whatever branch runs, updateViewState is called
    // afterwards to match the views to isExpanded.
    fun onClick(v: View) {
        binding?.run {
            if (v == layoutDate) {
                isExpanded = !isExpanded
                isFilterDirty = false
                if (isExpanded) {
                    // While the date panel is open, list layout is frozen and a tap on the panel
                    // closes it through onDateDismissed.
                    rvMatchResult.suppressLayout(true)
                    dateSelector.setOnClickListener(dateClickListener)
                } else {
                    rvMatchResult.suppressLayout(false)
                    dateSelector.setClickable(false)
                }
            } else if (v == layoutSportType) {
                // The negative y offset places the popup's top at the anchor's top, so it covers
                // the sport-type box. Opening it also closes the date panel.
                sportTypePopView.showAsDropDown(layoutSportType, 0, -layoutSportType.getHeight())
                if (isExpanded) {
                    isExpanded = false
                }
            } else if (v == ivCustomService) {
                startActivity(CustomServiceActivity.newIntent(requireContext(), "0"))
            } else if (v == ivExpandAll) {
                // Creates the per-sport map and the per-date entry on demand, with true as the
                // default, then flips the entry. First tap on a new day: true is stored, flipped
                // to false, and the adapter collapses all leagues with the collapse icon shown. A
                // second tap restores true.
                var hashes = matchResultViewModel.selectedLeagues[sportType]
                if (hashes == null) {
                    hashes = hashMapOf(currentDate to true)
                    matchResultViewModel.selectedLeagues[sportType] = hashes
                }
                var isSelected = hashes[currentDate]
                if (isSelected == null){
                    isSelected = true
                    hashes[currentDate] = isSelected
                }
                isSelected = !isSelected
                hashes[currentDate] = isSelected
                mrLeagueGroupAdapter.setExpandAll(isSelected)
                updateExpandIcon(isSelected)
            } else if (v == layoutFilter) {
                // The filter always opens with the CHAMPION group and NAME sort, plus the current
                // platform, sport and date.
                val matchGroup: MatchGroup = MatchGroup.CHAMPION
                val sortType: SortType = SortType.NAME
                val params = Bundle().apply {
                    putSerializable("SPORT_PLATFORM_TYPE", currentSportPlatform)
                    putSerializable("SPORT_TYPE", sportType)
                    putSerializable("MARKET", matchGroup)
                    putParcelable("SORT", sortType)
                    putString("DATE", currentDate)
                    putInt("key_page_type", SportProcessActivity.SportPageType.MATCH_RESULT.pageType)
                }
                showDetailFragment(params)
                // The drawer is unlocked only while the filter is open; the drawer listener and
                // onDateSelected lock it again.
                drawerLayout.openDrawer(GravityCompat.START)
                drawerLayout.requestDisallowInterceptTouchEvent(false)
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            }
        }
        updateViewState()
    }

    private fun updateExpandIcon(show: Boolean) {
        if (show) {
            binding?.ivExpandAll?.setImageResource(DrawableIds.ic_expand_all)
        } else {
            binding?.ivExpandAll?.setImageResource(DrawableIds.ic_collapse_all)
        }
    }

    // Takes the binding as a parameter so the delayed call in updateLoadingState can pass its
    // receiver.
    private fun scrollToTop(binding: FragmentMatchResultBinding) {
        binding.rvMatchResult.scrollToPosition(0)
    }

    // dateList is non-null from setupViews onward, so any call made after setupViews can unwrap
    // it.
    private fun loadMatches() {
        matchResultViewModel.getMatchResultList(
            currentSportPlatform,
            sportType,
            currentDate,
            dateList!!
        )
    }

    // Builds the sport-type popup once per view. It is focusable and touchable outside, so a tap
    // outside closes it. The arrow turns 180 degrees over 300 ms.
    fun initSportTypePopup() {
        val pvb = PopupSportTypeBinding.inflate(layoutInflater)
        if (AppLifecycleManager.currentLocale != SupportedLocale.ZH) {
            val fontLp = pvb.layoutTypes.layoutParams
            fontLp.width = resources.getDimension(DimenRes.sport_type_width).toInt()
        }
        sportTypePopView = PopupWindow(requireContext())
        sportTypePopView.contentView = pvb.root
        sportTypePopView.setBackgroundDrawable(
            ColorDrawable(
                resources.getColor(
                    ColorRes.popup_background,
                    null
                )
            )
        )
        sportTypePopView.isOutsideTouchable = true
        sportTypePopView.isFocusable = true
        sportTypePopView.update()
        pvb.ivArrow.animate().setDuration(300).rotation(180f)

        pvb.tvFirstType.setOnClickListener { v -> onSportTypeOneSelected(pvb, v) }
        pvb.tvSecondType.setOnClickListener { v -> onSportTypeSwapSelected(pvb, v) }
        pvb.ivArrow.setOnClickListener { v -> onSportTypePopupDismiss(v) }
    }

    // Sets the expand icon to expanded first; onSportCategorySelected then replaces it with the
    // day's stored state.
    override fun onDateSelected() {
        updateExpandIcon(true)
        // the day picked: its range, its label and its results
        binding?.dateSelector?.let { onSportCategorySelected(it.selectedIndex, it.getSelectedLabel()) }
        // The filter button is reattached, and the drawer is closed and locked again.
        binding?.layoutFilter?.setOnClickListener(clickListener)
        binding?.let { binding ->
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            binding.drawerLayout.requestDisallowInterceptTouchEvent(true)
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
    }

    // Applies isExpanded to the selector's visibility, the date bar background and the arrow icon.
    fun updateViewState() {
        binding?.run {
            dateSelector.setVisibility(isExpanded)

            if (isExpanded) {
                ContextCompat.getColor(requireContext(), ColorRes.date_selected_background).let {
                    layoutDate.setBackgroundColor(it)
                }
            } else {
                ContextCompat.getColor(requireContext(), ColorRes.date_normal_background).let {
                    layoutDate.setBackgroundColor(it)
                }
            }

            ivDateArrow.setImageResource(if (isExpanded) expandIconRes[1] else expandIconRes[0])

        }
    }

    override fun onLeagueMapReceived(map: HashMap<SportType, HashMap<String, ArrayList<League>>>) {
    }

    // true shows the all-selected icon with plain text; false shows the partial icon with
    // highlighted bold text.
    private fun updateFilterStyle(isAllSelected: Boolean) {
        binding?.run {
            if (isAllSelected) {
                ivFilter.setImageResource(filterIconRes[0])
                tvFilter.setTextColor(Color.parseColor("#666666"))
                tvFilter.setTypeface(android.graphics.Typeface.defaultFromStyle(android.graphics.Typeface.NORMAL))
            } else {
                ivFilter.setImageResource(filterIconRes[1])
                tvFilter.setTextColor(Color.parseColor("#4D67EF"))
                tvFilter.setTypeface(android.graphics.Typeface.defaultFromStyle(android.graphics.Typeface.BOLD))
            }
        }
    }

    // Called with the date panel open, so toggling isExpanded closes it. index and, in the ZH
    // locale, value must be non-null.
    override fun onSportCategorySelected(index: Int?, value: String?) {
        isExpanded = !isExpanded
        isFilterDirty = false
        updateViewState()
        dateList = DateUtils.getDayTimeRangeAgo(index!!)
        currentDate = dateList!![0].substring(0, dateList!![0].indexOf(" "))
        binding?.tvDate?.let {
            var text = value
            // Non-ZH labels keep only the part after the first line break, so "A\nB" shows "B". ZH
            // labels longer than two characters drop their first three, so "abcde" shows "de" and
            // a three-character label shows nothing.
            if (AppLifecycleManager.currentLocale != SupportedLocale.ZH) {
                if (text != null && text.contains("\n")) {
                    text = text.substring(text.indexOf("\n") + 1, text.length)
                }
            } else {
                if (text!!.length > 2) {
                    text = text.substring(3)
                }
            }
            it.text = text
        }

        // Restores the new day's stored expand state (true when none is stored) before the reload.
        val isExpended = matchResultViewModel.selectedLeagues[sportType]?.get(currentDate) ?: true
        updateExpandIcon(isExpended)
        loadMatches()
    }

    // Returns true so the press counts as handled once the activity is finishing.
    override fun onBackPressed(): Boolean {
        activity?.finish()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both arguments are required: the casts to non-null types throw if either key is missing.
        sportPlatform = arguments?.get("SPORT_PLATFORM_TYPE") as SportPlatform
        currentSportPlatform = sportPlatform
        sportType = arguments?.getSerializable("SPORT_TYPE") as SportType
        sportViewModel = SportViewModelImplFactory.getViewModel(this, sportPlatform)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        StatusBarUtil.init(
            StatusBarUtil.builder().mode(StatusBarMode.from(requireContext()))
        )

        // The order matters: the sport view model must reach MatchResultViewModel, the popup must
        // exist and the observers must be registered before setupViews starts the first load.
        initViewModel()
        initSportTypePopup()
        observeViewModel()
        setupViews()
        setupListeners()
    }

    // Reads the stored expand state for the current sport and day without writing a default back,
    // then reloads.
    fun updateSportTypeTitle(@androidx.annotation.NonNull title: String) {
        binding?.tvSportType?.setText(title)
        updateViewState()
        val isExpendedCurrentMap = matchResultViewModel.selectedLeagues[sportType] ?: mapOf(currentDate to true)
        val isExpendedCurrentDate = isExpendedCurrentMap[currentDate] ?: true
        updateExpandIcon(isExpendedCurrentDate)
        loadMatches()
    }

    private fun updateLoadingState(loading: Boolean) {
        binding?.run {

            // The white background is used while loading and a grey one once the list is shown.
            // The list returns to the top one post later.
            layoutContent.setBackgroundColor(if (loading) Color.WHITE else Color.parseColor("#fff4f4f4"))
            layoutLoading.setVisibility(if (loading) View.VISIBLE else View.GONE)
            rvMatchResult.setVisibility(if (loading) View.GONE else View.VISIBLE)
            rvMatchResult.postDelayed({ scrollToTop(this) }, 1)
            layoutNoData.setVisibility(View.GONE)
        }
    }

    // Logged-in users see the no-data view and guests the not-logged-in view; loading and list are
    // both hidden.
    private fun showEmptyState() {
        binding?.let { b ->
            b.layoutContent.setBackgroundColor(Color.WHITE)
            if (AccountStatus.isLoggedIn()) {
                b.layoutNoData.setVisibility(View.VISIBLE)
                b.layoutNotLogin.setVisibility(View.GONE)
            } else {
                b.layoutNoData.setVisibility(View.GONE)
                b.layoutNotLogin.setVisibility(View.VISIBLE)
            }

            b.layoutLoading.setVisibility(View.GONE)
            b.rvMatchResult.setVisibility(View.GONE)
        }
    }

    companion object {
        /**
         * The bundle must carry SPORT_PLATFORM_TYPE and SPORT_TYPE for onCreate.
         */
        fun newInstance(params: Bundle): MatchResultFragment {
            val fragment = MatchResultFragment()
            fragment.arguments = params
            return fragment
        }
    }
}
