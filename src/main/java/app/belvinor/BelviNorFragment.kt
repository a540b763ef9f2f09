/*
 * Shows a sports match list for one platform at a time, with a sport-type tab row, match-group
 * tabs, a balance header and a maintenance panel. Taps and pushes go through listeners into
 * changeSportType, applyCurrentGroup and switchPlatform. These update shared state
 * (currentPlatform, currentSportType, currentGroup, sortType, the date filter) and ask sportModel
 * to load. Results come back through LiveData observers in observeViewModels and observeFavorites,
 * which feed the league, champion or anchor adapter on the one StatedRecyclerViewLayout. Paging is
 * kept per platform, sport type and date-or-group key in dateFilterMap, while the
 * selectedSportType and refreshPending flags mark the next submitted list for scroll-to-top and
 * caching. onViewCreated fixes the setup order: view model, settings, views and adapters,
 * listeners, observers, then the first platform switch.
 */
package app.belvinor

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BetConfirmType as ConfirmBetDialog
import app.dialog.ConfirmDialog
import app.dialog.PlaceBetDialogFragment
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.yh.dbj.LoginProcessActivity
import com.yh.dbj.MineProcessActivity
import com.yh.dbj.R
import com.yh.dbj.SportProcessActivity
import com.yh.dbj.WebViewH5Activity
import com.yh.dbj.adapter.AnchorListAdapter
import com.yh.dbj.api.manager.SportViewModelImplFactory
import com.yh.dbj.api.manager.ga.GoogleAnalyzeHelper
import com.yh.dbj.bean.AuthInfo
import com.yh.dbj.bean.SelectPage
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.livedatabus.RawMatchEventPushItem
import com.yh.dbj.bean.livedatabus.ReceiveSupportBasketballData
import com.yh.dbj.bean.livedatabus.ReceiveSupportFootballData
import com.yh.dbj.bean.sport.AnchorBundle
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.bean.sport.League
import com.yh.dbj.bean.sport.LeagueGroup
import com.yh.dbj.bean.ui_bean.AnchorItem
import com.yh.dbj.bean.ui_bean.MatchType
import com.yh.dbj.constant.Constant.DEFAULT_SPORT_PLATFORM
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.SportState
import com.yh.dbj.constant.isManuallyOpenMaintenance
import com.yh.dbj.constant.tabSetting
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.database.entity.SportSetting
import app.databinding.FragmentBelviNorBinding as BelviNorBinding
import com.yh.dbj.interfaces.EndlessRecyclerViewScrollListener
import app.repository.SportViewModel2
import app.repository.allCombo
import com.yh.dbj.belvinor.leaguefilter.LeagueFilterViewModel
import com.yh.dbj.view.BalanceView
import com.yh.dbj.view.SportDateSelector
import com.yh.dbj.view.BelviNorTabLayout
import com.yh.dbj.view.SportPlatformSelector
import com.yh.dbj.view.StatedRecyclerViewLayout
import com.yh.dbj.view.sport.SportBetFabView
import com.yh.dbj.sport.viewmodel.AccountViewModel
import com.yh.dbj.sport.viewmodel.GamesViewModel
import com.yh.dbj.sport.viewmodel.GlobalViewModel
import com.yh.dbj.sport.viewmodel.GlobalViewModelFactory
import com.yh.dbj.sport.viewmodel.SportViewModel
import app.ui.widget.StickyHeaderDecoration
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import matchpush.MatchPushManager
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import push.MatchEventPush
import app.sport.championlist.SportOddsDiffCallback
import app.sport.championlist.EventListAdapter
import app.sport.championlist.SportEventAdapter
import sportfilter.SportDataListener
import sportfilter.SportFilterFragment
import app.core.AccountStatus
import app.core.BetToastHelper
import app.core.ClickGuard
import app.core.DateUtils
import app.core.LoginNavigator
import app.core.Resource
import app.core.SharedPreferencesManager
import app.core.SignalrHubClient
import app.core.SportCountStore
import app.core.SportStateEvent
import app.core.ToastMessages

/**
 * Hosts the match list screen. As a SportDataListener it receives closeFilter and
 * onLeagueFilterChanged from the filter drawer, and as a BetNavigatorCallback it receives
 * onBetNavigator from AccountStatus, which registers it in onViewCreated and unregisters it in
 * onDestroyView.
 */
class BelviNorFragment : Hilt_BelviNorFragment<BelviNorBinding>({ inflater, container -> BelviNorBinding.inflate(inflater, container, false) }), SportDataListener,
    AccountStatus.BetNavigatorCallback {

    // Built lazily through GlobalViewModelFactory and scoped to this fragment. It carries the
    // header balance, the staked total and the page-select signal used by the maintenance button.
    private val globalViewModel: GlobalViewModel by lazy {
        ViewModelProvider(this,
            GlobalViewModelFactory())[GlobalViewModel::class.java]
    }
    // Fragment-scoped loader that most list, count, expand-state and paging work is delegated to.
    // It is told which SportViewModel2 to use through setSportViewModel and is added as a
    // lifecycle observer in initSportViewModel.
    val sportModel: SportViewModel by viewModels()
    // Activity-scoped, so the anchor list, anchor count, platform login, maintenance list and
    // domain state observed here are the ones other fragments of the same activity also see.
    private val gamesViewModel: GamesViewModel by activityViewModels()
    private val accountViewModel: AccountViewModel by activityViewModels()
    val leagueFilterViewModel: LeagueFilterViewModel by viewModels()
    // Read when the game-end observer is created in onViewCreated and again when the event window
    // opens. Reading it before it is set throws UninitializedPropertyAccessException.
    lateinit var signalrUtil: SignalrHubClient
    // Source of the "key_token" string checked before switching to PANDA and handed to the
    // platform selector, and of ossData for the tutorial links.
    lateinit var sharedPreferencesManager: SharedPreferencesManager
    // Created once in onViewCreated from signalrUtil, and registered on signalrUtil each time
    // showEventInfo opens the event window.
    private lateinit var rawMatchEventPushGameEndEventItemObserver: Observer<RawMatchEventPushItem>
    // Replaced on every switchPlatform with the view model for the chosen platform. Everything
    // that reads sportPlatform, sortType or combos goes through whichever instance is current.
    private lateinit var sportViewModel: SportViewModel2
    // Kept so showComboBets can tell whether its single-bet dialog is already on screen and skip
    // opening a second one.
    private var comboBetDialog: ConfirmBetDialog? = null
    private var sportPlatformSetting: SportPlatform? = null
    private var sportSetting: SportSetting? = null
    private lateinit var leagueEventAdapter: SportEventAdapter
    private lateinit var championGroupAdapter: EventListAdapter
    private lateinit var anchorListAdapter: AnchorListAdapter
    // Stays null until setupLeagueList runs, and is removed from the list while the champion list
    // is shown, so the ?. calls quietly do nothing in those windows.
    private var endlessScrollListener: EndlessRecyclerViewScrollListener? = null
    //提早賽程的篩選時間區間
    var startTimestamp: Long? = null
        private set
    var endTimestamp: Long? = null
        private set
    // Set by every user-driven change (tab, platform, sort, group). The next submitted league or
    // champion list reads it to scroll back to the top and then clears it.
    private var selectedSportType: Boolean = false
    // Set by pull-to-refresh and applyCurrentGroup. onLeagueGroupsSubmitted then caches the next
    // league groups for the current sport type and clears the flag, so only that first delivery is
    // cached.
    private var refreshPending = false
    // Sticky-header decoration for the anchor list only, built in setupItemDecoration and attached
    // by bindAnchorList.
    private lateinit var itemDecoration: StickyHeaderDecoration
    private var selectedAnchorItem: AnchorItem? = null
    /** 目前選擇的球種平台 */
    private var currentPlatform: SportPlatform = DEFAULT_SPORT_PLATFORM
    /** 目前選擇的球種 */
    var sportType: SportType = SportType.SOCCER
        private set
    /** 使用者選擇的平台 */
    var lastSelectedPlatform: SportPlatform = DEFAULT_SPORT_PLATFORM
    /** 目前選擇的日期顯示 */
    var dateText = ""                   // ”” 或日期字串
        private set
    /** 目前顯示的球種標題資源 ID */
    private var sportTitleResId = R.string.Jf
    /** 目前選擇的賽程（盤口群組） */
    var currentGroup: MatchGroup = MatchGroup.TODAY
        private set
    /** 目前選擇的球種 */
    var currentSportType = sportType
        private set
    /** 以平台、球種與日期記錄目前的頁數 */
    var dateFilterMap = hashMapOf<SportPlatform, HashMap<SportType, HashMap<String, Int>>>()
        private set
    /** 記錄每個平台的維護狀態與訊息 */
    private var platformStates = mutableMapOf<SportPlatform, Pair<SportState, String>>()
    /** 以平台與球種保存賽事數量 */
    private var gameCounts = hashMapOf<Pair<SportPlatform, SportType>, Int>()
    /** 以平台與賽程保存賽事數量 */
    private var groupCountsMap = hashMapOf<SportPlatform, HashMap<MatchGroup, Int>>()
    // The picked day's start turned into text by applyDateFilter. saveState hands it to the filter
    // as start and end time for platforms other than FB and GO.
    private var formattedDate = ""
    /** 紀錄主畫面是否顯示日期篩選器 */
    private var showDateSelector = false

    /** 排序模式（時間 or 名稱） */
    var sortType = SortType.TIME
        private set
    // The last position the sticky-header predicate found to be a title, stored together with
    // selectedAnchorItem for onAnchorTitleClick.
    private var anchorTitlePosition = -1

    // Hiding sets the app bar height to 0 and removes the ScrollingViewBehavior, so the content is
    // no longer offset below or scrolled with the bar. Showing gives it WRAP_CONTENT and a new
    // behavior. Layout params are set back to the views so the changes take effect.
    fun setAnchorHeaderVisible(visible: Boolean) {
        val binding = binding ?: return
        val setAppBarParams = binding.appBarLayout.layoutParams
        val setContentMainParams = binding.sportContent.root.layoutParams as CoordinatorLayout.LayoutParams
        if (visible) {
            setAppBarParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            setContentMainParams.behavior = AppBarLayout.ScrollingViewBehavior()
            binding.sportContent.root.layoutParams=setContentMainParams
        } else {
            setAppBarParams.height = 0
            setContentMainParams.behavior = null
            binding.sportContent.root.layoutParams=setContentMainParams
        }
        binding.appBarLayout.layoutParams=setAppBarParams
        binding.appBarLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // Holds static state shared by all instances and readable without one.
    companion object {
        var pageTag = ""
        /** The stream of the match last opened from the list, which the floating window plays. */
        var videoUrl = ""
        /** The match whose stream was last opened from the list. */
        private var openedLiveEventId = ""
        /**
         * Records the stream's match id in the private companion field.
         */
        fun setLiveEventId(eventId: String) {
            openedLiveEventId = eventId
        }
        /**
         * Always attaches an empty argument bundle, so onViewCreated's restoreState still runs.
         * With no KEY_PLATFORM it selects DEFAULT_SPORT_PLATFORM, and with no KEY_MATCH_GROUP it
         * applies no group.
         */
        fun newInstance(): BelviNorFragment {
            val args = Bundle()
            val fragment = BelviNorFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // Attaches every click, refresh, offset and selector listener to the current binding. It is
    // called once from onViewCreated, and does nothing if the view is gone.
    fun bindListeners() {
        val binding = binding ?: return
        // Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0), so a
        // downward drag on a collapsed bar expands it instead of starting a refresh.
        binding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                binding.sportContent.recyclerRefreshLayout.isEnabled = verticalOffset == 0
            }
        )

        binding.motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}

            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {}

            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}
        })

        // All header buttons share one listener, and onHeaderClick picks the action by comparing
        // the clicked view with each binding view.
        binding.loginButton.setOnClickListener(accountClickListener)
        binding.registerButton.setOnClickListener(accountClickListener)
        binding.depositButton.setOnClickListener(accountClickListener)
        binding.settingButton.setOnClickListener(accountClickListener)
        binding.maintenanceLayout.maintenanceButton.setOnClickListener(accountClickListener)

        // Group tabs all go to onGroupTabClick, which ignores a tap on the group already shown.
        binding.anchorTab.setOnClickListener(matchGroupClickListener)
        binding.earlyTab.setOnClickListener(matchGroupClickListener)
        binding.todayTab.setOnClickListener(matchGroupClickListener)
        binding.favoriteTab.setOnClickListener(matchGroupClickListener)
        binding.championTab.setOnClickListener(matchGroupClickListener)

        // Toolbar views share one listener, and onToolbarClick dispatches by view identity.
        binding.sportContent.sortButton.setOnClickListener(toolbarClickListener)
        binding.sportContent.betTutorialButton.setOnClickListener(toolbarClickListener)
        binding.sportContent.expandAllButton.setOnClickListener(toolbarClickListener)
        binding.sportContent.tutorialButton.setOnClickListener(toolbarClickListener)
        binding.sportContent.leagueFilterButton.setOnClickListener(toolbarClickListener)
        binding.sportContent.matchResultButton.setOnClickListener(toolbarClickListener)
        binding.sportContent.filterMatchByDate.setOnClickListener(toolbarClickListener)
        binding.sportContent.sportDateSelector.setOnClickListener(toolbarClickListener)

        binding.sportContent.recyclerRefreshLayout.setOnRefreshListener(refreshListener)

        // A picked day, or position 0 for none, goes to applyDateFilter, which always switches the
        // list to the EARLY group.
        binding.sportContent.sportDateSelector.setDateSelectorListener(object : SportDateSelector.DateSelectorListener {
            override fun onSelected(index: Int?) {
                applyDateFilter(index)
            }
        })

        binding.balanceView.setOnClickRefreshingListener(object : BalanceView.OnClickRefreshingListener {
            override fun onRefreshClicked() {
                refreshBalance()
            }
        })

        // The order matters: the flag asks for a scroll-to-top, the old date filter is dropped,
        // and the page resets for the new sport type. Only then does changeSportType reapply the
        // group, so the reload uses the clean state.
        binding.sportTabLayout.setOnTabSelectedListener(object : BelviNorTabLayout.OnTabSelectedListener {
            override fun onTabSelected(title: String, sportType: SportType) {
                selectedSportType = true
                clearDateFilter()
                sportModel.resetCurrentPage(sportType)
                changeSportType(sportType)
            }
        })

        // currentPlatform is assigned before the token check, in both branches.
        binding.platformSelector.setPlatformSelectedListener(object : SportPlatformSelector.PlatformSelectedListener {
            override fun onPlatformSelected(sportPlatform: SportPlatform) {
                currentPlatform = sportPlatform
                val token = sharedPreferencesManager.getString("key_token", null)
                // The switch goes ahead when a token is stored or the platform is not PANDA. For
                // PANDA with no token, a dialog is shown instead, and its positive button posts
                // LoginEntryType.LOGIN on the "LAUNCH_LOGIN_PAGE" bus.
                if (!token.isNullOrEmpty() || sportPlatform != SportPlatform.PANDA) {
                    selectedSportType = true
                    lastSelectedPlatform = sportPlatform
                    switchPlatform(sportPlatform)
                } else {
                    val dialog = ConfirmDialog()
                        .setTitleRes(R.string.Ed)
                        .setMessageRes(R.string.cd)
                    dialog.setPositiveButton({
                        LiveEventBus.get<Any>("LAUNCH_LOGIN_PAGE").post(LoginProcessActivity.LoginEntryType.LOGIN)
                    }, R.string.rd)
                    dialog.show(childFragmentManager, "")
                }
            }
        })
    }

    // Closes the filter drawer and locks it closed so an edge swipe cannot reopen it. openFilter
    // is the only place here that unlocks it.
    override fun closeFilter() {
        val binding = binding ?: return
        binding.drawerLayout.closeDrawer(Gravity.START)
        binding.drawerLayout.requestDisallowInterceptTouchEvent(true)
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    // When betting becomes available, it reloads the current sport type, refreshes the balance for
    // a logged-in user and reapplies the current group. When it is not available, it stops
    // sportModel updates and clears every badge and count.
    override fun onBetNavigator(available: Boolean) {
        if (available) {
            changeSportType(currentSportType)
            if (AuthInfo.hasLogin(requireContext())) {
                refreshBalance()
            }
            applyCurrentGroup(currentGroup)
        } else {
            sportModel.stopUpdates()
            clearCounts()
        }
    }

    // Unregisters before super so AccountStatus stops calling onBetNavigator once the view is
    // being torn down.
    override fun onDestroyView() {
        AccountStatus.unregister(this)
        super.onDestroyView()
    }

    // When hidden, updates are stopped and paused. When shown again, the list timers and events
    // reload only if initAdapters has run, because leagueEventAdapter is lateinit. The balance,
    // updates and timers resume either way.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden){
            stopRecyclerLoading()
            sportModel.pauseUpdates()
        } else{
            if (::leagueEventAdapter.isInitialized) {
                leagueEventAdapter.scheduleTimeUpdate()
                loadEvents()
            }
            refreshBalance()
            sportModel.resumeUpdates()
            sportModel.startTimers()
        }
    }

    // The order is needed. The view model must exist before setupViews builds adapters that take
    // it. Observers are attached before the first load, the game-end observer before any event
    // window, and switchPlatform runs after the adapters exist, because it rebinds them.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSportViewModel()
        initSportSetting()
        setupViews()
        bindListeners()
        observeViewModels()
        observeFavorites()
        rawMatchEventPushGameEndEventItemObserver = MatchEventPush.GameEndObserver(signalrUtil)
        loadSportData()
        switchPlatform(currentPlatform)
        // Params the main screen preset before this fragment was added (presetParams).
        arguments?.let { restoreState(it) }
        AccountStatus.register(this)
        // Asks sportModel to preload FB no matter which platform is shown.
        sportModel.preloadPlatform(SportPlatform.FB)
    }

    private val accountClickListener = View.OnClickListener { view ->
        onHeaderClick(view)
    }

    /** 下拉更新事件 */
    private val refreshListener = OnRefreshListener {
        refreshPending = true
        loadEvents()
        when (currentGroup) {
            MatchGroup.ROLLING_BALL,
            MatchGroup.TODAY,
            MatchGroup.EARLY -> {
                sportModel.resetCurrentPage(currentSportType)
            }
            else -> {}
        }
    }

    private val toolbarClickListener = View.OnClickListener { view ->
        onToolbarClick(view)
    }

    /** 各賽程分頁點擊事件 */
    private val matchGroupClickListener = View.OnClickListener { view ->
        onGroupTabClick(view)
    }

    // The floating bet button opens the combo flow, which picks the single-bet dialog or the combo
    // page by count.
    private val fabCallback = object : SportBetFabView.Callback {
        override fun onClick() {
            showComboBets()
        }
    }
    // Listener for the single-bet dialog. It adds the chosen odds to the combo list, or hands a
    // pending order to showBetDialog to open the bet slip.
    private val comboCallback = object : ConfirmBetDialog.BetSlipListener {
        override fun onAddCombo(eventOddsInfo: EventOddsInfo) {
            sportViewModel.addCombo(eventOddsInfo)
        }

        override fun onPendingOrder(
            betType: ConfirmBetDialog.BetType,
            pendingOrderStatusResource: Resource<List<BetPendingOrder>>,
            eventOddsInfo: EventOddsInfo,
            betInfo: BetInfo
        ) {
            showBetDialog(betType, pendingOrderStatusResource, eventOddsInfo, betInfo)
        }
    }
    // Listener for the bet slip. Cancelling empties every combo in sportViewModel. Confirming with
    // a non-empty list reopens the combo flow, and an empty list does nothing.
    private val betSlipCallback =
        object : PlaceBetDialogFragment.OnFinishListener {
            override fun onCancel() {
                sportViewModel.removeAllCombo()
            }

            override fun onConfirm(eventOddsInfoList: ArrayList<EventOddsInfo>) {
                if (eventOddsInfoList.isEmpty()) {
                    return
                }
                showComboBets()
            }
        }

    // Reads sportViewModel once into viewModel, so the observers stay on the instance current at
    // call time, and switchPlatform calls this again after each swap.
    fun observeFavorites() {
        val viewModel = sportViewModel
        // Bound to the view lifecycle; an earlier favorites observer on the same view model is
        // replaced. The binding check stays.
        viewModel.favoriteEventsLiveData.removeObservers(viewLifecycleOwner)
        viewModel.favoriteEventsLiveData.observe(viewLifecycleOwner) { result ->
            val binding = binding ?: return@observe
            val events = result.map
            // Sums the favorite lists across sport types. For example, SOCCER with 3 and
            // BASKETBALL with 2 puts 5 on the favorite tab.
            val favoriteTotal = events.values.flatten().size
            setGroupBadgeCount(MatchGroup.FAVORITE, favoriteTotal)
            for (sportType in events.keys) {
                val eventList = events[sportType] ?: continue
                // Saves each sport type's favorites to SportCountStore under the FAVORITE group,
                // as a copied ArrayList.
                SportCountStore.saveEvents(
                    viewModel.sportPlatform,
                    sportType,
                    MatchGroup.FAVORITE,
                    ArrayList(eventList),
                    null
                )
            }
            // Per-sport tab counts and the league reload follow favorites only while FAVORITE is
            // the group on screen. Otherwise only the badge and the store change.
            if (currentGroup == MatchGroup.FAVORITE) {
                for ((sportType, eventList) in events) {
                    gameCounts[Pair(sportViewModel.sportPlatform, sportType)] = eventList.size
                    binding.sportTabLayout.updateCount(sportType, eventList.size)
                }

                sportModel.loadLeagueGroups(viewModel.sportPlatform, currentSportType, sortType, currentGroup, dateText)
                binding.sportContent.recyclerRefreshLayout.finishRefresh()
            }
        }
        // Rebinds the first dataList.size rows with the "KEY_TIME" payload, so the adapter can
        // redraw just the time part instead of whole rows.
        viewModel.getScheduleTimeLiveData.observe(viewLifecycleOwner) { dataList ->
            leagueEventAdapter.notifyItemRangeChanged(0, dataList.size, arrayListOf("KEY_TIME"))
        }
        // viewLifecycleOwnerLiveData holds the owner once the view exists, so during onViewCreated
        // this branch always runs. Outside a view it registers nothing.
        viewLifecycleOwnerLiveData.value?.let { owner ->
            viewModel.sportSettingLiveData.observe(owner) {
                onSportSettingChanged(it)
            }
        }
    }

    /** 清除所有賽事數量 */
    fun clearCounts() {
        groupCountsMap.clear()
        gameCounts.clear()
        val binding = binding?:return
        binding.anchorTab.setCount(-1)
        binding.earlyTab.setCount(-1)
        binding.todayTab.setCount(-1)
        binding.favoriteTab.setCount(-1)
        binding.championTab.setCount(-1)
        binding.sportTabLayout.setAllGameCount(0)
    }

    // Submits a fresh copy because ListAdapter ignores a submit of the same list instance it
    // already holds.
    fun updateAnchorList(){
        val anchorList = SportCountStore.getAnchorItems()
        anchorListAdapter.submitList(anchorList.toMutableList())
    }

    // Reloads favorites, then switches to the first entry of the current platform's tab setting
    // and marks the tab with the R.string.Jf title as selected.
    fun refreshData(){
        loadFavorites()
        changeSportType(currentPlatform.tabSetting[0].sportType)
        binding?.sportTabLayout?.selectTab(getString(R.string.Jf), false)
    }

    private fun stopRecyclerLoading() {
        sportModel.stopUpdates()
    }

    // The stored setting is compared with the incoming one. On the first delivery the stored one
    // is null, so the incoming setting is compared with itself and nothing resets. A later change
    // of sortType clears the event cache and reloads. A change of oddType redraws the odds.
    private fun onSportSettingChanged(sportSetting: SportSetting?) {
        if (sportSetting == null) return
        val tmpSportSetting = this.sportSetting ?: sportSetting
        if (tmpSportSetting.sortType != sportSetting.sortType) {
            sportModel.clearEventCache()
            selectedSportType = true
            resetSortType()
        }
        if (::leagueEventAdapter.isInitialized && tmpSportSetting.oddType != sportSetting.oddType) {
            leagueEventAdapter.refreshOdds()
        }
        this.sportSetting = sportSetting
    }

    // Takes the sort type from sportViewModel, empties the list behind a loading state, records
    // page 1 and resets the scroll listener to page 1 before loading again, so the new order
    // starts from the top page.
    fun resetSortType() {
        val binding = binding?:return
        sortType = sportViewModel.sortType
        updateSortUi()
        binding.sportContent.statedRecyclerViewLayout.showLoading()
        leagueEventAdapter.submitList(emptyList()) {
            binding.sportContent.statedRecyclerViewLayout.showLoading()
        }
        saveGameCount(1)
        endlessScrollListener?.resetState(1)
        loadEvents()
    }

    // Finished matches do nothing, and guests get the login dialog instead. Otherwise every anchor
    // field goes into an AnchorBundle under "KEY_ANCHOR_BUNDLE", with a null startTimestamp sent
    // as 0L, and the anchor page is opened for both the anchor's platform and the current one.
    fun openAnchorContent(anchorContent: AnchorItem.Content) {
        if (anchorContent.matchType == MatchType.Finish) return
        if (!AuthInfo.hasLogin(requireContext())) {
            LoginNavigator.showLoginDialog(requireContext(), parentFragmentManager)
            return
        }
        val bundle = Bundle()
        bundle.putParcelable(
            "KEY_ANCHOR_BUNDLE", AnchorBundle(
                true,
                anchorContent.eventId,
                anchorContent.streamUrl,
                anchorContent.name,
                anchorContent.imageHeadUrl,
                anchorContent.imageLeagueUrl,
                anchorContent.imageHomeTeamUrl,
                anchorContent.imageAwayTeamUrl,
                anchorContent.competitionTime,
                anchorContent.sportPeriodType,
                anchorContent.startTimestamp ?: 0L,
                anchorContent.sportType,
                anchorContent.matchLifeCycle.matchGroup
            )
        )
        startActivity(
            SportProcessActivity.newAnchorIntent(
                context,
                bundle,
                anchorContent.anchorSportPlatform,
                sportViewModel.sportPlatform
            )
        )
    }

    // Exactly one combo opens the single-bet dialog. A count of null, 0 or 2 or more opens the
    // combo page instead. For example, a count of 3 starts SPORT_BET_COMBO. An already showing
    // dialog blocks a second one.
    private fun showComboBets() {
        val sportPlatform = sportViewModel.sportPlatform
        val count = sportViewModel.comboBetCount.value
        if (count == null || count != 1) {
            startActivity(
                SportProcessActivity.createIntent(
                    context,
                    SportProcessActivity.SportPageType.SPORT_BET_COMBO,
                    sportPlatform = sportPlatform
                )
            )
            return
        }
        val hasShowDialog = comboBetDialog?.dialog?.isShowing == true
        if (hasShowDialog) return
        // Reads the first combo entry, the count having been checked to be exactly 1.
        val bets = sportViewModel.allCombo[0]
        comboBetDialog = ConfirmBetDialog.newInstance(
            sportPlatform,
            bets,
            "home_page",
            "-1"
        )
        comboBetDialog?.setBetSlipListener(comboCallback)
        comboBetDialog?.show(childFragmentManager, "")
    }

    // Drops the endless-scroll listener so scrolling the champion list never asks for more pages,
    // then shows the champion adapter on a fresh LinearLayoutManager.
    fun setupChampionList() {
        val view = binding?.sportContent?.statedRecyclerViewLayout ?: return
        view.getRecyclerView().itemAnimator = null
        view.getRecyclerView().layoutManager = LinearLayoutManager(requireContext())
        endlessScrollListener?.let {
            view.getRecyclerView().removeOnScrollListener(it)
        }
        view.setAdapter(championGroupAdapter)
    }

    // Builds a new endless-scroll listener on a fresh LinearLayoutManager and clears every other
    // scroll listener before adding it, so exactly one paging listener is attached.
    fun setupLeagueList() {
        val view = binding?.sportContent?.statedRecyclerViewLayout ?: return
        view.getRecyclerView().itemAnimator = null
        view.getRecyclerView().layoutManager = LinearLayoutManager(requireContext())
        val layoutManager = view.getRecyclerView().layoutManager
        endlessScrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int) {
                // asked from the list's own layout (onScrolled after its rows are laid out), where an adapter change
                // is never laid out (it and every later one waited): the next page is asked once that layout is over
                view.post {
                    saveGameCount(page)
                    leagueEventAdapter.setLoadingMore(true)
                    loadEvents()
                }
            }
        }
        // Clears all scroll listeners, including any earlier endless listener instance, before
        // adding the new one.
        view.getRecyclerView().clearOnScrollListeners()
        view.getRecyclerView().addOnScrollListener(endlessScrollListener as EndlessRecyclerViewScrollListener)
        view.setAdapter(leagueEventAdapter)
    }

    // Resets only the filter values. The date button's label and color are left to
    // updateSportLayout or applyDateFilter.
    fun clearDateFilter(){
        startTimestamp = null
        endTimestamp = null
        formattedDate = ""
        dateText = ""
    }

    // Both sport-type fields are set and paging is reset before applyCurrentGroup reloads. The
    // title res id is updated after the reload, and switchPlatform reads it later for the tab to
    // select.
    fun changeSportType(sportType: SportType) {
        currentSportType = sportType
        this.sportType = sportType
        endlessScrollListener?.resetState(1)
        applyCurrentGroup(currentGroup)
        sportModel.onSportTypeChanged()
        sportTitleResId = sportType.sportNameResId
        updateSportLayout(sportType)
    }

    // The top selector is hidden only for ANCHOR. The date selector goes back to position 1 and is
    // hidden, and the date button shows its default label and color, while both date strings are
    // emptied.
    fun updateSportLayout(sportType: SportType) {
        val content = binding?.sportContent ?: return
        content.topSelectorLayout.visibility = if (sportType == SportType.ANCHOR) View.GONE else View.VISIBLE
        content.sportDateSelector.setDateSelector(1)
        content.sportDateSelector.visibility = View.GONE
        content.filterMatchByDate.setTextColor(resources.getColor(R.color.s, null))
        content.filterMatchByDate.text = getString(R.string.x1)
        formattedDate = ""
        dateText = ""
    }

    /**
     * The main screen's params (KEY_PLATFORM, KEY_MATCH_GROUP) given before this fragment is
     * added: kept as its arguments and applied once the view exists.
     */
    fun presetParams(param: Bundle) {
        arguments = param
    }

    /** The main screen's params given while this fragment is shown: applied at once. */
    fun updateParams(param: Bundle) {
        restoreState(param)
    }

    // Stops when there is no view, so params given earlier stay unapplied until onViewCreated
    // calls this again. A bundle without KEY_PLATFORM selects DEFAULT_SPORT_PLATFORM, and a
    // KEY_MATCH_GROUP that is missing or not a MatchGroup leaves the group as is.
    fun restoreState(savedState: Bundle) {
        val binding = binding ?: return
        // The cast throws ClassCastException if KEY_PLATFORM holds some other Serializable.
        val platform = (savedState.getSerializable("KEY_PLATFORM") ?: DEFAULT_SPORT_PLATFORM) as SportPlatform
        currentPlatform = platform
        binding.platformSelector.setToken(sharedPreferencesManager.getString("key_token", null))
        // The selector is handed the stored token before selecting, so a PANDA selection can be
        // judged against it.
        binding.platformSelector.selectPlatform(platform, true, SportPlatformSelector.SelectorMode.MatchList)
        val group = savedState.getSerializable("KEY_MATCH_GROUP") as? MatchGroup
        if (group != null) applyCurrentGroup(group)
    }

    // Hides the main and logged-in layouts and shows the maintenance panel, naming the platform in
    // both texts.
    fun showMaintenanceState(platform: SportPlatform, maintenanceTime: String) {
        val binding = binding ?:return
        binding.mainLayout.visibility = View.GONE
        binding.loggedInLayout.visibility = View.GONE
        binding.maintenanceLayout.maintenanceContainer.visibility = View.VISIBLE
        binding.maintenanceLayout.maintenanceTitle.text = getString(
            R.string.V1,
            getString(platform.platformNameStringId)
        )
        binding.maintenanceLayout.maintenanceDescription.text = getString(
            R.string.U1,
            getString(platform.bettingRecordPlatformNameStringId)
        )
        val maintenanceTimeText = sportModel.formatMaintenanceTime(maintenanceTime)
        // The time line is written only when maintenance was not opened by hand, the formatted
        // text is not empty and it differs from the literal "01.01 08:00 ~ 01.01 08:00". Otherwise
        // the panel keeps whatever time text it had before.
        if (!platform.isManuallyOpenMaintenance(sharedPreferencesManager) && maintenanceTimeText.isNotEmpty() && maintenanceTimeText != "01.01 08:00 ~ 01.01 08:00") {
            binding.maintenanceLayout.maintenanceTime.text = getString(R.string.U6, maintenanceTimeText)
        }
    }

    // ANCHOR and TODAY hide the date tools and show the league filter. EARLY resets the date
    // selector to position 1 and shows both the date button and the filter. FAVORITE and CHAMPION
    // hide all three. ROLLING_BALL and any other group change nothing.
    fun updateGroupLayout(matchGroup: MatchGroup) {
        val content = binding?.sportContent ?: return
        when (matchGroup) {
            MatchGroup.ANCHOR,
            MatchGroup.TODAY,
             -> {
                if (content.sportDateSelector.visibility == View.VISIBLE) {
                    content.sportDateSelector.visibility = View.GONE
                }
                content.filterMatchByDate.visibility = View.GONE
                content.leagueFilterButton.visibility = View.VISIBLE
            }
            MatchGroup.EARLY -> {
                content.sportDateSelector.setDateSelector(1)
                content.filterMatchByDate.setTextColor(resources.getColor(R.color.s, null))
                content.filterMatchByDate.text = getString(R.string.x1)
                content.filterMatchByDate.visibility = View.VISIBLE
                content.leagueFilterButton.visibility = View.VISIBLE
            }

            MatchGroup.FAVORITE,
            MatchGroup.CHAMPION,
             -> {
                if (content.sportDateSelector.visibility == View.VISIBLE) {
                    content.sportDateSelector.visibility = View.GONE
                }
                content.filterMatchByDate.visibility = View.GONE
                content.leagueFilterButton.visibility = View.GONE
            }
            else -> {}
        }
    }

    // Login and register post their entry type on the "LAUNCH_LOGIN_PAGE" bus. Deposit opens the
    // deposit page unless ClickGuard reports a fast repeat click. Settings opens the sport
    // settings for the current platform, and the maintenance button posts SelectPage(4) to
    // globalViewModel.
    private fun onHeaderClick(view: View) {
        val binding = binding ?: return
        when (view) {
            binding.loginButton -> {
                LiveEventBus.get<Any>("LAUNCH_LOGIN_PAGE").post(LoginProcessActivity.LoginEntryType.LOGIN)
            }

            binding.registerButton -> {
                LiveEventBus.get<Any>("LAUNCH_LOGIN_PAGE").post(LoginProcessActivity.LoginEntryType.REGISTER)
            }

            binding.depositButton -> {
                if (ClickGuard.isFastClick()) return
                startActivity(
                    MineProcessActivity.newIntent(requireContext(), MineProcessActivity.MineProcessType.DEPOSIT)
                )
            }

            binding.settingButton -> {
                startActivity(
                    SportProcessActivity.createIntent(
                        context,
                        SportProcessActivity.SportPageType.SPORT_SETTING,
                        sportPlatform = sportViewModel.sportPlatform
                    )
                )
            }

            binding.maintenanceLayout.maintenanceButton -> {
                globalViewModel.selectPageLiveData.postValue(SelectPage(4))
            }
        }
    }

    // Dispatches one toolbar tap by comparing view identity. Most branches also hide an open date
    // selector.
    private fun onToolbarClick(view: View) {
        val binding = binding ?: return
        val content = binding.sportContent
        when (view) {
            content.sortButton -> {
                selectedSportType = true
                // Only the new value is saved to sportViewModel, and the local sortType stays
                // unchanged here. resetSortType and updateSortUi read it back later.
                val newSortType = when (sortType) {
                    SortType.TIME -> SortType.NAME
                    SortType.NAME -> SortType.TIME
                }
                hideDateSelector()
                sportViewModel.saveSortType(newSortType)
            }

            content.betTutorialButton -> {
                // A missing ossData, a missing endpoint or one that does not parse as an HTTP URL
                // makes the tap do nothing. addPathSegments splits "tutorial/sport-bet" into two
                // segments added after the endpoint's path.
                val ossData = sharedPreferencesManager.ossData ?: return
                val url = ossData.h5ClientEndpoint?.toHttpUrlOrNull() ?: return
                val completeUrl = url.newBuilder().addPathSegments("tutorial/sport-bet").build().toString()
                startActivity(
                    WebViewH5Activity.newIntent(
                        requireContext(),
                        completeUrl,
                        getString(R.string.Ae)
                    )
                )
                hideDateSelector()
            }

            content.tutorialButton -> {
                val ossData = sharedPreferencesManager.ossData ?: return
                val url = ossData.h5ClientEndpoint?.toHttpUrlOrNull() ?: return
                val completeUrl = url.newBuilder().addPathSegments("tutorial/sport").build().toString()
                startActivity(
                    WebViewH5Activity.newIntent(
                        requireContext(),
                        completeUrl,
                        getString(R.string.Ab)
                    )
                )
                hideDateSelector()
                GoogleAnalyzeHelper.logEventSimple(requireContext(), "tutorial_begin")
            }

            // Guests get no change. The toggled state is saved for both NAME and TIME sorting, so
            // switching the sort keeps the list expanded or collapsed. The badge icon is not
            // changed for CHAMPION, where the button is disabled by loadEvents.
            content.expandAllButton -> {
                if (!AccountStatus.isLoggedIn()) return
                val expanded = sportModel.toggleExpandState(currentPlatform, currentGroup, currentSportType)
                sportModel.saveExpandState(currentPlatform, SortType.NAME, currentGroup, currentSportType, dateText, expanded)
                sportModel.saveExpandState(currentPlatform, SortType.TIME, currentGroup, currentSportType, dateText, expanded)
                val layoutManager = content.statedRecyclerViewLayout.getRecyclerView().layoutManager
                // 列表已在頂端時，展開狀態更新後再捲回頂端
                val scrollToTop = if (layoutManager is LinearLayoutManager
                    && layoutManager.findFirstCompletelyVisibleItemPosition() == 0
                ) {
                    Runnable { content.statedRecyclerViewLayout.getRecyclerView().scrollToPosition(0) }
                } else {
                    null
                }
                leagueEventAdapter.setAllExpanded(expanded, scrollToTop)
                leagueEventAdapter.notifyDataSetChanged()
                if (currentGroup != MatchGroup.CHAMPION) {
                    setExpandIcon(expanded)
                }

                hideDateSelector()
            }

            content.leagueFilterButton -> {
                val bundle = Bundle()
                saveState(bundle)
                openFilter(bundle)
                hideDateSelector()
            }

            // Results open only for SOCCER or BASKETBALL. Any other sport, ANCHOR for example,
            // opens the SOCCER results for the current platform.
            content.matchResultButton -> {
                val bundle = Bundle()
                val resultSportType = if (currentSportType != SportType.SOCCER && currentSportType != SportType.BASKETBALL) {
                    SportType.SOCCER
                } else {
                    currentSportType
                }
                bundle.putSerializable("SPORT_PLATFORM_TYPE", currentPlatform)
                bundle.putSerializable("SPORT_TYPE", resultSportType)
                startActivity(
                    SportProcessActivity.newIntent(
                        context,
                        SportProcessActivity.SportPageType.MATCH_RESULT,
                        bundle,
                        sportViewModel.sportPlatform
                    )
                )
            }

            // Toggles the date selector's visibility, based on what is on screen rather than the
            // stored flag.
            content.filterMatchByDate -> {
                showDateSelector = content.sportDateSelector.visibility != View.VISIBLE // the selector may have been hidden by a pick or a tab
                content.sportDateSelector.visibility = if (showDateSelector) View.VISIBLE else View.GONE
            }

            // A tap on the selector itself closes it, and picks arrive separately through
            // DateSelectorListener.
            content.sportDateSelector -> {
                hideDateSelector()
            }
        }
    }

    // Packs the current filter state for the league filter drawer.
    fun saveState(outState: Bundle) {
        outState.putSerializable("SPORT_PLATFORM_TYPE", sportViewModel.sportPlatform)
        outState.putSerializable("SPORT_TYPE", currentSportType)
        outState.putSerializable("MARKET", currentGroup)
        outState.putParcelable("SORT", sortType)
        outState.putString("DATE", dateText)
        // FB and GO send the timestamps as text, so an unset one becomes "null". Other platforms
        // send formattedDate, "" when no day is picked, for both start and end.
        val startTime = if (currentPlatform != SportPlatform.FB && currentPlatform != SportPlatform.GO) formattedDate else startTimestamp.toString()
        val endTime = if (currentPlatform != SportPlatform.FB && currentPlatform != SportPlatform.GO) formattedDate else endTimestamp.toString()
        outState.putString("STRAT_TIME", startTime)
        outState.putString(
            "END_TIME", endTime
        )
        outState.putInt(
            "key_page_type",
            SportProcessActivity.SportPageType.SPORT_HOMEPAGE.pageType
        )
    }

    /** 點擊前哨標題 */
    private fun onAnchorTitleClick(view : View) {
        anchorListAdapter.anchorTitleClick(anchorTitlePosition, selectedAnchorItem)
    }

    /** 切換各賽程分頁 */
    private fun onGroupTabClick(view: View) {
        val binding = binding ?: return
        val legacyGroup = currentGroup

        when (view) {
            binding.anchorTab -> {
                if (legacyGroup == MatchGroup.ANCHOR) return
                updateGroupLayout(MatchGroup.ANCHOR)
                applyCurrentGroup(MatchGroup.ANCHOR)
            }

            binding.earlyTab -> {
                if (legacyGroup == MatchGroup.EARLY) return
                updateGroupLayout(MatchGroup.EARLY)
                applyCurrentGroup(MatchGroup.EARLY)
            }

            binding.todayTab -> {
                if (legacyGroup == MatchGroup.TODAY) return
                updateGroupLayout(MatchGroup.TODAY)
                applyCurrentGroup(MatchGroup.TODAY)
            }

            binding.favoriteTab -> {
                if (legacyGroup == MatchGroup.FAVORITE) return
                updateGroupLayout(MatchGroup.FAVORITE)
                applyCurrentGroup(MatchGroup.FAVORITE)
                loadFavorites()
            }

            binding.championTab -> {
                if (legacyGroup == MatchGroup.CHAMPION) return
                updateGroupLayout(MatchGroup.CHAMPION)
                applyCurrentGroup(MatchGroup.CHAMPION)
            }
        }
    }

    // The steps run in order. initAdapters must come first, because setupLeagueList installs
    // leagueEventAdapter and the decoration's predicate reads anchorListAdapter. The drawer starts
    // locked closed.
    private fun setupViews() {
        initAdapters()
        setupLeagueList()
        setupItemDecoration()
        resetTypefaces()
        updateSortUi()
        MatchEventPush.reset()
        val binding = binding ?: return
        binding.drawerLayout.requestDisallowInterceptTouchEvent(true)
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.sportContent.sportDateSelector.init(requireContext())
        binding.mainLayout.isSelected = true
        // With no stored platform setting, it takes the first SportPlatform entry whose show is
        // true. first throws NoSuchElementException if none is shown.
        val platform = sportPlatformSetting ?: SportPlatform.entries.first { it.show }
        binding.platformSelector.selectPlatform(platform, false, SportPlatformSelector.SelectorMode.MatchList)
        binding.balanceView.refresh()
    }

    // Attaches every LiveData and event-bus observer to the view lifecycle, so they stop on
    // onDestroyView and are added again with the next view.
    private fun observeViewModels() {
        // Platform state and support-data pushes arrive through LiveEventBus, keyed by their
        // class.
        viewLifecycleOwnerLiveData.value?.let { owner ->
            LiveEventBus.get(SportStateEvent::class.java).observe(owner) { onSportStateChanged(it) }
        }
        viewLifecycleOwnerLiveData.value?.let { owner ->
            LiveEventBus.get(ReceiveSupportFootballData::class.java).observe(owner) { onFootballPush(it) }
        }
        viewLifecycleOwnerLiveData.value?.let { owner ->
            LiveEventBus.get(ReceiveSupportBasketballData::class.java).observe(owner) { onBasketballPush(it) }
        }

        val model = sportModel
        // Counts are keyed by group, and the group is taken from the tab's selected state rather
        // than currentGroup. Guests or a group with no entry change nothing.
        model.sportCountLiveData.observe(viewLifecycleOwner) { countMap ->
            if (!AccountStatus.isLoggedIn()) return@observe
            val sportCounts = countMap[getSelectedTabGroup()] ?: return@observe
            for ((key, count) in sportCounts) {
                gameCounts[Pair(sportViewModel.sportPlatform, key)] = count
                binding?.sportTabLayout?.updateCount(key, count)
            }
        }

        // Observed with the view lifecycle; the counts are filed under whichever platform is
        // current when they arrive.
        model.groupCountLiveData.observe(viewLifecycleOwner) { groupCounts ->
            groupCountsMap[currentPlatform] = groupCounts
            for ((key, count) in groupCounts) {
                setGroupBadgeCount(key, count)
            }
        }

        // Stops the refresh spinner at once. The adapter's commit callback runs the post-submit
        // steps, so they see the list actually shown.
        model.leagueGroupLiveData.observe(viewLifecycleOwner) { leagueGroups ->
            val binding = binding ?: return@observe
            binding.sportContent.recyclerRefreshLayout.finishRefresh()
            leagueEventAdapter.updateList(currentGroup, currentSportType, sortType, dateText, leagueGroups) {
                onLeagueGroupsSubmitted(leagueGroups, binding)
            }
        }

        model.oddsUpdateLiveData.observe(viewLifecycleOwner) {
            leagueEventAdapter.notifyExtraInfoChanged()
        }

        model.selectedLeaguesLiveData.observe(viewLifecycleOwner) { leagues ->
            updateLeagueFilterIcon(leagues)
        }

        // Each load error shows the r9 toast and switches the list to its error state.
        model.loadErrorLiveData.observe(viewLifecycleOwner) {
            BetToastHelper.showToast(requireContext(), ToastMessages.of(getString(R.string.r9)))
            binding?.sportContent?.statedRecyclerViewLayout?.showError()
        }

        model.loadingLiveData.observe(viewLifecycleOwner) {
            binding?.sportContent?.statedRecyclerViewLayout?.showLoading()
        }

        // The empty state is chosen by list size, and the logos are loaded only for a non-empty
        // list, using every league the filter view model knows.
        model.championLiveData.observe(viewLifecycleOwner) { championData ->
            val binding = binding ?: return@observe
            binding.sportContent.recyclerRefreshLayout.finishRefresh()
            championGroupAdapter.submitList(championData.list) {
                onChampionSubmitted(binding, championData)
            }
            if (championData.list.size == 0) {
                binding.sportContent.statedRecyclerViewLayout.showEmpty()
            } else {
                binding.sportContent.statedRecyclerViewLayout.showContent()
            }
            if (!championData.list.isNullOrEmpty()) {
                sportModel.loadChampionLogos(championData, currentPlatform, leagueFilterViewModel.getAllLeagues())
            }
        }

        // The scroll to the top happens inside the commit callback, only when the lifecycle is in
        // any state other than STARTED and a row is fully visible. A RESUMED screen therefore
        // scrolls, while a STARTED one does not.
        model.championEventsLiveData.observe(viewLifecycleOwner) { events ->
            val binding = binding ?: return@observe
            championGroupAdapter.submitList(events) {
                val layoutManager = binding.sportContent.statedRecyclerViewLayout.getRecyclerView().layoutManager
                if (lifecycle.currentState != Lifecycle.State.STARTED
                    && layoutManager is LinearLayoutManager
                    && layoutManager.findFirstCompletelyVisibleItemPosition() != -1
                ) {
                    binding.sportContent.statedRecyclerViewLayout.getRecyclerView().scrollToPosition(0)
                }
            }
        }

        // An update is applied only if its platform (second) and sport type (third) still match
        // what is shown, so a late update for another selection is dropped.
        model.championUpdateLiveData.observe(viewLifecycleOwner) { update ->
            if (currentPlatform == update.second && currentSportType == update.third) {
                championGroupAdapter.submitList(update.first.list)
            }
        }

        model.leagueLogoLiveData.observe(viewLifecycleOwner) {
            championGroupAdapter.refreshAll()
        }

        // A null balance is ignored. Otherwise the spinner stops and the formatted value is shown.
        globalViewModel.balanceLiveData.observe(viewLifecycleOwner) { balance ->
            if (balance != null) {
                binding?.balanceView?.stopRefreshing()
                binding?.balanceView?.setBalance(BetToastHelper.formatBalance(balance))
            }
        }
        // the combo page and the single slip hand on the stake placed (GlobalViewModel.setTotalStake): the header asks the balance again
        globalViewModel.totalStakeLiveData.observe(viewLifecycleOwner) { if (AuthInfo.hasLogin(requireContext())) refreshBalance() }

        val games = gamesViewModel
        // One anchor count is stored for every platform whose show is true, so every platform's
        // ANCHOR tab reads the same number.
        games.anchorCountLiveData.observe(viewLifecycleOwner) { count ->
            for (platform in SportPlatform.entries) {
                if (platform.show) {
                    gameCounts[Pair(platform, SportType.ANCHOR)] = count
                }
            }
            binding?.sportTabLayout?.updateCount(SportType.ANCHOR, count)
        }

        // Stops the refresh spinner, shows the list, starts the adapter's timer and keeps a copy
        // in SportCountStore for updateAnchorList.
        games.anchorListLiveData.observe(viewLifecycleOwner) { anchors ->
            val anchorList = anchors.toMutableList()
            binding?.sportContent?.recyclerRefreshLayout?.finishRefresh()
            anchorListAdapter.submitList(anchorList)
            anchorListAdapter.startTimer()
            SportCountStore.saveAnchorItems(anchorList)
        }

        // After a successful platform login, data and balance are reloaded. A failed login posts a
        // balance of 0.0.
        games.sportLoginLiveData.observe(viewLifecycleOwner) { success ->
            if (success) {
                refreshData()
                refreshBalance()
            } else {
                globalViewModel.balanceLiveData.postValue(0.0)
            }
        }

        // Looks for a maintenance entry with the current platform's id. With none, and maintenance
        // not opened by hand, the platform is in service. Otherwise, including manual maintenance
        // with no entry and so null times, it is in maintenance with the built time text.
        games.maintainLiveData.observe(viewLifecycleOwner) { maintainList ->
            val sportPlatform = sportViewModel.sportPlatform
            val platformId = sportPlatform.platformID
            val response = maintainList.firstOrNull { it.platformId == platformId }
            if (response == null && !sportPlatform.isManuallyOpenMaintenance(sharedPreferencesManager)) {
                platformStates[sportPlatform] = Pair(SportState.IN_SERVICE, "")
                showLoginState()
            } else {
                val maintenanceTime = sportModel.buildMaintenanceTime(
                    response?.startTime,
                    response?.endTime
                )
                platformStates[sportPlatform] = Pair(SportState.MAINTENANCE, maintenanceTime)
                showMaintenanceState(sportPlatform, maintenanceTime)
            }
        }

        // A ready domain refreshes the balance, and an unready one posts 0.0.
        games.domainReadyLiveData.observe(viewLifecycleOwner) { ready ->
            if (ready) {
                refreshBalance()
            } else {
                globalViewModel.balanceLiveData.postValue(0.0)
            }
        }
    }

    // Runs after each league-list commit. It caches the groups only after a refresh or group
    // apply, asks for the shown matches' extra data, turns off the load-more row and sets the
    // empty or content state.
    private fun onLeagueGroupsSubmitted(leagueGroups: List<LeagueGroup>, binding: BelviNorBinding) {
        if (refreshPending) {
            sportModel.cacheLeagueGroups(currentSportType, leagueGroups)
        }
        refreshPending = false
        sportModel.getLeagueGroupsFor(currentSportType, leagueGroups) // the shown matches' scores and streams
        // The scroll to the top happens only once after a user-driven change and never for
        // CHAMPION. The flag is cleared by a coroutine dispatched on Main, so it stays true until
        // a later turn of the main loop instead of at once.
        if (selectedSportType && currentGroup != MatchGroup.CHAMPION) {
            val layoutManager = binding.sportContent.statedRecyclerViewLayout.getRecyclerView().layoutManager
            if (layoutManager is LinearLayoutManager
                && layoutManager.findFirstCompletelyVisibleItemPosition() != -1
            ) {
                binding.sportContent.statedRecyclerViewLayout.getRecyclerView().scrollToPosition(0)
            }
            CoroutineScope(Dispatchers.Main).launch {
                selectedSportType = false
            }
        }
        leagueEventAdapter.setLoadingMore(false)
        // The same matches again (another platform's feed with the same ids, a reload) only change rows, which the
        // list's state does not follow: the list leaves its loading state here
        if (leagueGroups.isEmpty()) binding.sportContent.statedRecyclerViewLayout.showEmpty()
        else binding.sportContent.statedRecyclerViewLayout.showContent()
    }

    // On a user-driven change, it scrolls to the top unless the lifecycle is in STARTED, then
    // clears the flag right away. Only FB subscribes to champion odds, and only at this point.
    private fun onChampionSubmitted(binding: BelviNorBinding, championData: SportViewModel2.ChampionData) {
        if (selectedSportType) {
            val layoutManager = binding.sportContent.statedRecyclerViewLayout.getRecyclerView().layoutManager
            if (lifecycle.currentState != Lifecycle.State.STARTED
                && layoutManager is LinearLayoutManager
                && layoutManager.findFirstCompletelyVisibleItemPosition() != -1
            ) {
                binding.sportContent.statedRecyclerViewLayout.getRecyclerView().scrollToPosition(0)
            }
            selectedSportType = false
            if (currentPlatform == SportPlatform.FB) {
                sportModel.subscribeChampionOdds(currentPlatform, currentSportType, championData)
            }
        }
    }

    // Opens the bet slip for one odds entry on the current platform, and betSlipCallback handles
    // cancel or confirm.
    private fun showBetDialog(
        betType: ConfirmBetDialog.BetType,
        pendingOrderStatusResource: Resource<List<BetPendingOrder>>,
        eventOddsInfo: EventOddsInfo,
        betInfo: BetInfo
    ) {
        val sportPlatform = sportViewModel.sportPlatform
        val dialog = PlaceBetDialogFragment.create(
            betType,
            pendingOrderStatusResource,
            arrayListOf(eventOddsInfo),
            betInfo,
            sportPlatform
        )
        dialog.setOnFinishListener(betSlipCallback)
        dialog.show(childFragmentManager, "")
    }

    // Runs after initSportViewModel, because it reads sortType from sportViewModel.
    private fun initSportSetting() {
        sortType = sportViewModel.sortType
    }

    // Picks the view model for currentPlatform before any view setup, and links it and the games
    // view model into sportModel. sportModel is added as an observer of the fragment's lifecycle,
    // not the view's.
    private fun initSportViewModel() {
        sportViewModel = SportViewModelImplFactory.getViewModel(this, currentPlatform)
        sportModel.setSportViewModel(sportViewModel, this)
        sportModel.setGamesViewModel(gamesViewModel)
        lifecycle.addObserver(sportModel)
    }

    // Builds all three adapters for the current platform and view model. Context, fragment manager
    // and view owner are passed as WeakReferences. switchPlatform later rebinds the league and
    // champion adapters instead of rebuilding them.
    fun initAdapters() {
        val binding = binding ?:return
        leagueEventAdapter = SportEventAdapter(
            WeakReference(requireContext()),
            WeakReference(childFragmentManager),
            WeakReference(viewLifecycleOwnerLiveData.value),
            currentPlatform,
            sportViewModel,
            sportModel,
            SportOddsDiffCallback(WeakReference(requireContext()), sportViewModel),
            object : SportEventAdapter.TotalItemCountListener {
                // Adapter-side expand changes are saved only under the current sort type, unlike
                // the toolbar button, which saves both.
                override fun onExpandChanged(expanded: Boolean) {
                    setExpandIcon(expanded)
                    sportModel.updateExpandState(currentPlatform, sortType, currentGroup, currentSportType, dateText, expanded)
                }

                // The endless listener uses the adapter's total to judge when more pages exist.
                override fun onTotalCountChanged(totalCount: Int) {
                    endlessScrollListener?.setTotalCount(totalCount)
                }
            },
            object : SportEventAdapter.SuspendWindowListener {
                override fun onSuspendWindow(event: Event, infoType: String) {
                    openEventInfo(binding.sportContent.statedRecyclerViewLayout, event, infoType, "")
                }
            },
            { binding.sportContent.recyclerRefreshLayout.isRefreshing }
        )
        anchorListAdapter = AnchorListAdapter { anchorContent ->
            openAnchorContent(anchorContent)
        }
        championGroupAdapter = EventListAdapter(
            currentPlatform,
            sportViewModel
        )
    }

    private fun loadSportData(){
        sportModel.loadSportData()
    }

    fun reloadSportData() {
        loadSportData()
    }

    // Runs on an IO coroutine that is not tied to the fragment lifecycle. A missing context ends
    // it. A logged-in user without a sport token starts the platform login, and sportLoginLiveData
    // does the rest. Otherwise favorites and balance load on Main. A failed init posts 0.0 through
    // postValue, which works off the main thread.
    fun getSportDomain(platform: SportPlatform) {
        CoroutineScope(Dispatchers.IO).launch {
            if (sportViewModel.initDomain()) {
                val ctx = context ?: return@launch
                if (AuthInfo.hasLogin(ctx) && sportViewModel.sportToken.isNullOrEmpty()) {
                    gamesViewModel.loginSportPlatform(platform)
                    return@launch
                }
                withContext(Dispatchers.Main) {
                    loadFavorites()
                    // The view check guards refreshBalance, which observes with viewLifecycleOwner
                    // and throws when there is no view.
                    if (view != null && AuthInfo.hasLogin(requireContext())) {
                        refreshBalance()
                    }
                }
            } else {
                globalViewModel.balanceLiveData.postValue(0.0)
            }
        }
    }

    fun getSportPlatform(): SportPlatform = sportViewModel.sportPlatform

    /** 切換平台並重新載入資料 */
    private fun switchPlatform(platform: SportPlatform) {
        sportViewModel = SportViewModelImplFactory.getViewModel(this, platform)
        MatchPushManager.setSportViewModel(sportViewModel)
        sportModel.setSportViewModel(sportViewModel, this)
        // Each call adds observers to the current view model's LiveData; the favorites observer is
        // tied to the view lifecycle.
        observeFavorites()
        leagueEventAdapter.rebind(platform, sportViewModel)
        championGroupAdapter.updateSportContext(platform, sportViewModel)
        // Logged-in users resume updates. A guest on a platform last known to be in maintenance
        // sees the remembered panel and time.
        if (AccountStatus.isLoggedIn()) {
            sportModel.resumeUpdates()
        } else if (platformStates[platform]?.first == SportState.MAINTENANCE) {
            showMaintenanceState(platform, platformStates[platform]?.second ?: "")
        }
        binding?.sportBetFab?.bind(sportViewModel, fabCallback)
        GoogleAnalyzeHelper.logEventParameter(
            requireContext(),
            platform,
            mapOf("page_tag" to "sport_home_page"),
            "select_content"
        )
        changeSportType(currentSportType)
        binding?.sportTabLayout?.let { tabLayout ->
            tabLayout.clearTabs()
            tabLayout.addTabs(platform.tabSetting)
            // Selects the tab whose title matches sportTitleResId, which changeSportType has just
            // set.
            tabLayout.selectTab(getString(sportTitleResId), false)
        }
        val domain = sportViewModel.sportPlatformDomain
        // With a known domain, a logged-in user without a sport token is logged in to the platform
        // first, and favorites and balance wait for that login's result. Without a domain, it is
        // fetched first.
        if (!domain.isNullOrEmpty()) {
            if (AuthInfo.hasLogin(requireContext()) && sportViewModel.sportToken.isNullOrEmpty()) {
                gamesViewModel.loginSportPlatform(platform)
                return
            }
            loadFavorites()
            if (AuthInfo.hasLogin(requireContext())) {
                refreshBalance()
            }
        } else {
            getSportDomain(platform)
        }
    }

    // ROLLING_BALL counts are shown on anchorTab, and ANCHOR and any other group set no badge.
    fun setGroupBadgeCount(matchGroup: MatchGroup, count: Int) {
        val binding = binding ?: return
        when (matchGroup) {
            MatchGroup.ROLLING_BALL -> binding.anchorTab.setCount(count)
            MatchGroup.TODAY -> binding.todayTab.setCount(count)
            MatchGroup.EARLY -> binding.earlyTab.setCount(count)
            MatchGroup.FAVORITE -> binding.favoriteTab.setCount(count)
            MatchGroup.CHAMPION -> binding.championTab.setCount(count)
            else -> {}
        }
    }

    fun setExpandIcon(expanded: Boolean) {
        val binding = binding ?: return
        if (expanded) {
            binding.sportContent.expandAllIcon.setImageResource(R.drawable.g1)
        } else {
            binding.sportContent.expandAllIcon.setImageResource(R.drawable.f1)
        }
    }

    /**
     * Position 0 clears the date filter. Any other position takes a two-entry range from
     * DateUtils.getDayTimeRangeAhead: dateText and formattedDate come from the first entry up to its first
     * space, and the button label drops that part's first five characters. Every call ends on the
     * EARLY group with the selector hidden.
     */
    fun applyDateFilter(position: Int?){
        val binding = binding ?: return
        endlessScrollListener?.resetState(1)
        // Any non-zero position takes this branch and keeps both timestamps from the two range
        // entries: the start parsed to millis, the end through parseDateTime.
        if (position == null || position != 0) {
            val positionSplit = if (position != null) DateUtils.getDayTimeRangeAhead(position) else null
            val firstDate = positionSplit?.get(0)
            dateText = firstDate?.substring(0, firstDate.indexOf(" ")).toString()
            if (positionSplit != null) {
                startTimestamp = DateUtils.parseDateToMillis(positionSplit[0])
                endTimestamp = DateUtils.parseDateTime(positionSplit[1])
                formattedDate = DateUtils.parseDateTime(positionSplit[0]).toString()
                val prettyText = positionSplit[0].substring(5, positionSplit[0].indexOf(" "))
                binding.sportContent.filterMatchByDate.setTextColor(resources.getColor(R.color.i, null))
                binding.sportContent.filterMatchByDate.text = prettyText
            }
        }
        else{
            startTimestamp = null
            endTimestamp = null
            formattedDate = ""
            dateText = ""
            binding.sportContent.filterMatchByDate.setTextColor(resources.getColor(R.color.s, null))
            binding.sportContent.filterMatchByDate.text = getString(R.string.x1)
        }

        // 切換至早盤賽程
        applyCurrentGroup(MatchGroup.EARLY)
        // The selector closes after every pick, including position 0.
        binding.sportContent.sportDateSelector.visibility = View.GONE
    }

    fun dismissPlatformSelector() {
        binding?.platformSelector?.dismissPopup()
    }

    // Closes the date selector if it is open and otherwise changes nothing.
    fun hideDateSelector() {
        val binding = binding ?: return
        if (binding.sportContent.sportDateSelector.visibility == View.VISIBLE) {
            binding.sportContent.sportDateSelector.visibility = View.GONE
        }
    }

    // Reads which tab is selected, checked in this order, and falls back to TODAY with no view or
    // no selected tab. ROLLING_BALL selects no tab through updateTabSelection, so it reads as
    // TODAY here.
    fun getSelectedTabGroup(): MatchGroup {
        val binding = binding ?: return MatchGroup.TODAY
        return when {
            binding.anchorTab.isSelected -> MatchGroup.ANCHOR
            binding.todayTab.isSelected -> MatchGroup.TODAY
            binding.earlyTab.isSelected -> MatchGroup.EARLY
            binding.favoriteTab.isSelected -> MatchGroup.FAVORITE
            binding.championTab.isSelected -> MatchGroup.CHAMPION
            else -> MatchGroup.TODAY
        }
    }

    // Loads favorites for the group in currentGroup, so callers that switch groups call it after
    // applyCurrentGroup.
    fun loadFavorites() {
        sportModel.loadFavorites(currentGroup)
    }

    // Always sets the event first. If the window is closed, it records the info type, opens the
    // window and registers the game-end observer. If it is already showing, the tap closes it.
    fun showEventInfo(layout: StatedRecyclerViewLayout, event: Event, infoType: String) {
        MatchPushManager.setEvent(event)
        if (!MatchPushManager.isShowing()) {
            MatchPushManager.setInfoType(infoType)
            LoginNavigator.showEventWindow(requireActivity()) { layout.showContent() }
            signalrUtil.registerObserver(rawMatchEventPushGameEndEventItemObserver)
        } else {
            MatchPushManager.close()
        }
    }

    // Moves to Main before showing the window, so callers on any thread can use it.
    fun openEventInfo(layout: StatedRecyclerViewLayout, event: Event, infoType: String, source: String) {
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                showEventInfo(layout, event, infoType)
            }
        }
    }

    // Places a new filter fragment first, then opens the drawer and unlocks it so it can be swiped
    // closed. closeFilter locks it again.
    fun openFilter(bundle: Bundle) {
        val binding = binding ?: return
        addFilterFragment(bundle)
        binding.drawerLayout.openDrawer(Gravity.START)
        binding.drawerLayout.requestDisallowInterceptTouchEvent(false)
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    fun addFilterFragment(bundle: Bundle) {
        val binding = binding ?: return
        val transaction = childFragmentManager.beginTransaction()
        // replace drops any earlier filter fragment in the container. commit is asynchronous, so
        // the fragment attaches on a later main-loop pass.
        transaction.replace(binding.filterContainer.id, SportFilterFragment.newInstance(bundle, this))
        transaction.commit()
    }

    // Resets the page map for the current selection, then keeps only the leagues stored under the
    // current sport type and the group's name. For example, SOCCER → "TODAY" → [league 5, league
    // 9] saves ids [5, 9]. A missing entry saves an empty list before the group is reapplied to
    // reload.
    override fun onLeagueFilterChanged(hashMap: HashMap<SportType, HashMap<String, ArrayList<League>>>) {
        sportModel.resetPageMap(
            currentPlatform,
            currentSportType,
            dateText,
            currentGroup,
            dateFilterMap[currentPlatform] ?: HashMap()
        )
        val leagueIds = ArrayList<Long>()
        hashMap[currentSportType]?.get(currentGroup.name)?.forEach { league ->
            leagueIds.add(league.id)
        }
        sportModel.saveFilteredLeagueIds(sportViewModel.sportPlatform, currentGroup, currentSportType, leagueIds)
        applyCurrentGroup(currentGroup)
    }

    // Every platform's state is stored, but only a change for the platform on screen switches
    // between the login and maintenance layouts.
    private fun onSportStateChanged(stateEvent: SportStateEvent) {
        platformStates[stateEvent.sportPlatform] = Pair(stateEvent.state, stateEvent.msg)
        if (sportViewModel.sportPlatform == stateEvent.sportPlatform) {
            when (stateEvent.state) {
                SportState.IN_SERVICE -> showLoginState()
                SportState.MAINTENANCE -> showMaintenanceState(stateEvent.sportPlatform, stateEvent.msg)
                else -> {}
            }
        }
    }

    // Shows the main layout and hides maintenance, choosing the logged-in or guest header by
    // whether a login is stored.
    fun showLoginState() {
        val binding = binding ?:return
        with(binding) {
            mainLayout.visibility = View.VISIBLE
            if (!AuthInfo.hasLogin(requireContext())) {
                loggedInLayout.visibility = View.GONE
                guestLayout.visibility = View.VISIBLE
            } else {
                loggedInLayout.visibility = View.VISIBLE
                guestLayout.visibility = View.GONE
            }
            maintenanceLayout.maintenanceContainer.visibility = View.GONE
        }
    }

    // The predicate marks a row as a sticky title only while the anchor adapter is the one
    // attached and has items. As a side effect, it records the last title it saw for
    // onAnchorTitleClick.
    fun setupItemDecoration() {
        val binding = binding ?: return
        // 僅前哨列表的標題項目作為置頂標題
        itemDecoration = StickyHeaderDecoration(binding.sportContent.statedRecyclerViewLayout.getRecyclerView(), false) { position ->
            if (anchorListAdapter.itemCount != 0
                && binding.sportContent.statedRecyclerViewLayout.getRecyclerView().adapter is AnchorListAdapter
            ) {
                val item = anchorListAdapter.currentList[position]
                val isTitle = item is AnchorItem.Title
                if (isTitle) {
                    anchorTitlePosition = position
                    selectedAnchorItem = item
                }
                isTitle
            } else {
                false
            }
        }
    }

    // Attaches the given adapter with a fresh layout manager, no item animator and the title click
    // listener. The decoration is added on each call.
    fun bindAnchorList(
        adapter: ListAdapter<*, *>,
        decoration: RecyclerView.ItemDecoration?,
        listener: View.OnClickListener
    ) {
        val binding = binding ?: return
        // applyCurrentGroup sets 71.5f first, then calls this when entering ANCHOR, so the anchor
        // list ends with 153.0f.
        binding.sportContent.statedRecyclerViewLayout.setIconViewMarginTop(153.0f)
        val view = binding.sportContent.statedRecyclerViewLayout
        view.setAnchorTransparentTitleOnClickListener(listener)
        view.getRecyclerView().itemAnimator = null
        view.getRecyclerView().layoutManager = LinearLayoutManager(requireContext())
        if (decoration != null) {
            view.getRecyclerView().addItemDecoration(decoration)
        }
        view.setAdapter(adapter)
    }

    // Puts the league filter and both sort labels back to normal weight. updateLeagueFilterIcon
    // may bold the filter text later.
    fun resetTypefaces() {
        val binding = binding ?: return
        binding.sportContent.leagueFilterText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.sportContent.sortTypeTime.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.sportContent.sortTypeLeague.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }

    fun refreshBalanceView() {
        binding?.balanceView?.refresh()
    }

    // Selects the tab matching the group and deselects the others. ROLLING_BALL leaves every tab
    // deselected.
    fun updateTabSelection(group: MatchGroup) {
        val binding = binding ?: return
        binding.anchorTab.setIsSelected(group == MatchGroup.ANCHOR)
        binding.todayTab.setIsSelected(group == MatchGroup.TODAY)
        binding.earlyTab.setIsSelected(group == MatchGroup.EARLY)
        binding.favoriteTab.setIsSelected(group == MatchGroup.FAVORITE)
        binding.championTab.setIsSelected(group == MatchGroup.CHAMPION)
    }

    /** 依目前賽程、平台與篩選條件載入賽事 */
    private fun loadEvents() {
        val pageSize = when (currentGroup) {
            MatchGroup.ANCHOR -> 15
            MatchGroup.ROLLING_BALL,
            MatchGroup.TODAY,
            MatchGroup.FAVORITE -> 10
            MatchGroup.EARLY,
            MatchGroup.CHAMPION -> 300
        }
        binding?.let { binding ->
            binding.sportContent.expandAllButton.alpha = if (currentGroup == MatchGroup.CHAMPION) 0.5f else 1.0f
            binding.sportContent.expandAllButton.isEnabled = currentGroup != MatchGroup.CHAMPION
        }
        if (isHidden) return
        if (!AccountStatus.isLoggedIn()) return
        // The saved league filter for this platform, group and sport type narrows the request.
        val leagueIds = sportModel.getFilteredLeagueIds(sportViewModel.sportPlatform, currentGroup, currentSportType)
        sportModel.loadEvents(
            pageSize,
            currentGroup,
            currentPlatform,
            leagueIds,
            dateFilterMap[currentPlatform] ?: HashMap(),
            currentSportType,
            sortType,
            dateText,
            startTimestamp,
            endTimestamp
        )
    }

    /** 套用指定的賽程 */
    fun applyCurrentGroup(group: MatchGroup) {
        val binding = binding ?: return
        selectedSportType = true
        refreshPending = true

        // 更新分頁勾選
        updateTabSelection(group)

        //計數更新
        groupCountsMap[currentPlatform]?.forEach { countEntry ->
            setGroupBadgeCount(countEntry.key, countEntry.value)
        }
        // Paging and the query are reset before any list is loaded, so the reload starts from page
        // 1 with the new group.
        sportModel.resetCurrentPage(currentSportType)
        sportModel.updateQuery(currentPlatform, sortType, currentSportType, group, dateText)
        binding.sportContent.statedRecyclerViewLayout.setIconViewMarginTop(71.5f)

        // A group with no saved expand state counts as expanded.
        val expanded = sportModel.expandStateMap[currentPlatform]?.get(currentSportType)?.get(group) ?: true
        setExpandIcon(expanded)
        when (group) {
            MatchGroup.ANCHOR -> {
                binding.sportContent.sortBar.visibility = View.GONE
                setAnchorHeaderVisible(false)
                // The anchor list is bound only when coming from another group, so a repeat apply
                // on ANCHOR keeps the existing adapter and decoration.
                if (currentGroup != MatchGroup.ANCHOR) {
                    bindAnchorList(anchorListAdapter, itemDecoration, View.OnClickListener { view ->
                        onAnchorTitleClick(view)
                    })
                }
                updateAnchorList()
            }
            MatchGroup.ROLLING_BALL,
            MatchGroup.TODAY,
            MatchGroup.EARLY,
            MatchGroup.FAVORITE,
             -> {
                showTopLayout()
                setFilterVisible(group != MatchGroup.FAVORITE)
                setAnchorHeaderVisible(true)
                // Coming from CHAMPION or ANCHOR, the league adapter and its scroll listener are
                // reattached. The league list is emptied when no anchor items are loaded.
                if (currentGroup == MatchGroup.CHAMPION || currentGroup == MatchGroup.ANCHOR) {
                    resetEndlessList()
                    val anchorItems = gamesViewModel.anchorListLiveData.value
                    if (anchorItems.isNullOrEmpty()) {
                        leagueEventAdapter.submitList(emptyList())
                    }
                }
                // 分頁從第一頁重新開始
                endlessScrollListener?.resetState(1)
                sportModel.loadLeagueGroups(currentPlatform, currentSportType, sortType, group, dateText)
            }
            MatchGroup.CHAMPION -> {
                showTopLayout()
                // The champion list is set up only on entry, and loading champions replaces its
                // content.
                if (currentGroup != MatchGroup.CHAMPION) {
                    setupChampionList()
                }
                setFilterVisible(false)
                setAnchorHeaderVisible(true)
                // 取得冠軍賽程資料
                sportModel.loadChampions(currentSportType)
            }
        }
        currentGroup = group

        saveGameCount(1)
        loadEvents()
    }

    // Shows the top selector, the refresh layout and the sort bar. The ANCHOR branch hides the
    // sort bar instead.
    fun showTopLayout() {
        val binding = binding ?: return
        binding.sportContent.topSelectorLayout.visibility = View.VISIBLE
        binding.sportContent.recyclerRefreshLayout.visibility = View.VISIBLE
        binding.sportContent.sortBar.visibility = View.VISIBLE
    }

    fun setFilterVisible(visible: Boolean) {
        val binding = binding?:return
        if (visible) {
            binding.sportContent.leagueFilterButton.visibility = View.VISIBLE
            binding.sportContent.leagueFilterIcon.visibility = View.VISIBLE
        } else {
            binding.sportContent.leagueFilterButton.visibility = View.GONE
            binding.sportContent.leagueFilterIcon.visibility = View.GONE
        }
    }

    // Puts the league adapter and the current endless listener back on the list, clearing every
    // other scroll listener first.
    fun resetEndlessList() {
        val view = binding?.sportContent?.statedRecyclerViewLayout ?: return
        view.getRecyclerView().clearOnScrollListeners()
        view.getRecyclerView().addOnScrollListener(endlessScrollListener as EndlessRecyclerViewScrollListener)
        view.setAdapter(leagueEventAdapter)
    }

    // Creates the nested maps as needed and stores the page under dateText, or the group name when
    // dateText is empty. For example, GO with BASKETBALL, TODAY and no date, called with 1, gives
    // GO → BASKETBALL → "TODAY" → 1.
    fun saveGameCount(pager: Int) {
        if (dateFilterMap[currentPlatform] == null){
            dateFilterMap[currentPlatform] = HashMap()
        }
        if (dateFilterMap[currentPlatform]!![currentSportType] == null){
            dateFilterMap[currentPlatform]!![currentSportType] = HashMap()
        }
        val tag = if (dateText.isNotEmpty()) dateText else currentGroup.name
        dateFilterMap[currentPlatform]!![currentSportType]?.put(tag, pager)
    }

    // A non-empty league list shows the second icon with bold text in the first literal color. A
    // null or empty list shows the first icon with normal text in the second color.
    fun updateLeagueFilterIcon(leagues: ArrayList<out League>?) {
        val binding = binding ?: return
        val icons = listOf(R.drawable.t1, R.drawable.u1)
        if (leagues != null && leagues.size != 0) {
            binding.sportContent.leagueFilterIcon.setImageResource(icons[1])
            binding.sportContent.leagueFilterText.setTextColor(Color.parseColor("#4D67EF"))
            binding.sportContent.leagueFilterText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            binding.sportContent.leagueFilterIcon.setImageResource(icons[0])
            binding.sportContent.leagueFilterText.setTextColor(Color.parseColor("#666666"))
            binding.sportContent.leagueFilterText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    /** 更新排序文字與圖示 */
    fun updateSortUi() {
        val binding = binding ?:return
        setSortTextColor(binding.sportContent.sortTypeTime, sortType == SortType.TIME)
        setSortTextColor(binding.sportContent.sortTypeLeague, sortType == SortType.NAME)
        sortType = sportViewModel.sortType
        if (sortType == SortType.TIME) {
            binding.sportContent.sortTypeIcon.setImageResource(R.drawable.Q2)// 時間排序
        } else {
            binding.sportContent.sortTypeIcon.setImageResource(R.drawable.P2)// 名稱排序
        }
    }

    /** The member balance first (it sets ScaleConfig.scaleX, which balanceProcess reads), then the platform's. */
    private fun refreshBalance() {
        // The platform balance is refreshed inside the observer, so it runs after each
        // member-balance emission, not in parallel.
        accountViewModel.getUserBalance().observe(viewLifecycleOwner) { sportModel.refreshBalance() }
    }

    // Colors the label with R.color.p when selected and R.color.q otherwise.
    fun setSortTextColor(view: TextView, selected: Boolean) {
        view.setTextColor(ContextCompat.getColor(requireContext(), if (selected) R.color.p else R.color.q))
    }

    // Pushes without a gameId are ignored. An id that does not parse as a Long is looked up as 0L.
    // The support data is stored against whatever event the adapter finds, and the extra-info rows
    // are redrawn.
    private fun onBasketballPush(push: ReceiveSupportBasketballData) {
        val gameId = push.data.gameId
        if (gameId != null) {
            val eventId = gameId.toLongOrNull() ?: 0L
            SportCountStore.updateBasketballSupport(leagueEventAdapter.findEventById(eventId), currentPlatform, push.data)
            leagueEventAdapter.notifyExtraInfoChanged()
        }
    }

    // Handled the same way as basketball: a null gameId is skipped, an unparsable one becomes 0L,
    // and the football support is stored before the rows are redrawn.
    private fun onFootballPush(push: ReceiveSupportFootballData) {
        val gameId = push.data.gameId
        if (gameId != null) {
            val eventId = gameId.toLongOrNull() ?: 0L
            SportCountStore.updateFootballSupport(leagueEventAdapter.findEventById(eventId), currentPlatform, push.data)
            leagueEventAdapter.notifyExtraInfoChanged()
        }
    }

}
