/*
 * Feeds a RecyclerView with a flat list of league header rows and, for expanded leagues, their
 * event rows. The list is built from LeagueGroup lists and per-league expand flags, which sit in a
 * nested map keyed by sort, sport, date filter or match group, and league. updateList and
 * setAllExpanded set this state and then call buildItemList, which flattens the groups for
 * submitList; after that, rows are redrawn in place through string payloads when combos,
 * favourites, odds or extra info change. All event rows share one horizontal scroll offset, pushed
 * from the row being scrolled to every row still bound. Odds taps and event clicks pass a login
 * check, then open a single-bet dialog, toggle the odds in the combo, or start the event info
 * screen.
 */
package app.sport.championlist

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.HorizontalScrollView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.core.BetToastHelper
import app.core.LoginNavigator
import app.core.Resource
import app.core.SportCountStore
import app.core.ToastMessages
import app.databinding.EventItemBinding
import app.databinding.LeagueGroupItemBinding
import app.dialog.BetConfirmType
import app.dialog.PlaceBetDialogFragment
import logging.Logger
import app.repository.SportViewModel2
import app.res.ResourceIds2
import app.sport.leaguelist.EventViewHolder
import app.sport.leaguelist.LeagueGroupViewHolder
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.SportProcessActivity
import com.yh.dbj.adapter.EndViewSupportedListAdapter
import com.yh.dbj.bean.AuthInfo
import com.yh.dbj.bean.FavoriteEventsData
import com.yh.dbj.bean.FavoriteType
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.OtherEventImp
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.bean.sport.League
import com.yh.dbj.bean.sport.LeagueGroup
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.scrollbar.HorizontalScrollViewBar
import com.yh.dbj.sport.viewmodel.SportViewModel
import kotlinx.coroutines.Job
import java.lang.ref.WeakReference

class SportEventAdapter(
    context: WeakReference<Context>,
    fragmentManager: WeakReference<FragmentManager>,
    viewLifecycleOwner: WeakReference<LifecycleOwner>,
    platform: SportPlatform,
    viewModel: SportViewModel2,
    sportCommonViewModel: SportViewModel,
    leagueEventDiffCallback: SportOddsDiffCallback,
    onTotalItemCountChangeListener: TotalItemCountListener,
    onSuspendWindowListener: SuspendWindowListener,
    onRecyclerRefreshListener: () -> Boolean,
) : EndViewSupportedListAdapter<SportEventAdapter.LeagueEvent>(ResourceIds2.endViewRes, leagueEventDiffCallback) {
    private val contextRef = context
    private val fragmentManagerRef = fragmentManager
    private val lifecycleOwnerRef = viewLifecycleOwner
    // the listeners below read these fields, which rebind() changes with the platform
    private var sportPlatform = platform
    private var sportViewModel = viewModel
    private val commonViewModel = sportCommonViewModel
    private val diffCallback = leagueEventDiffCallback
    private val totalItemCountListener = onTotalItemCountChangeListener
    private val suspendWindowListener = onSuspendWindowListener
    private val recyclerRefreshListener = onRecyclerRefreshListener
    /**
     * Read once at construction, so every login check, navigation and startActivity below uses the
     * activity that was current when the adapter was built.
     */
    private val activity = AppLifecycleManager.currentActivity
    /**
     * Levels: sort type, sport type, group key (the date filter, or the match group name when the
     * filter is empty), then (league id, compound key) to the expanded flag. The compound key is
     * the first event's date under TIME sort and the league name otherwise.
     */
    private var expandStates = HashMap<SortType, HashMap<SportType, HashMap<String, HashMap<Pair<Long, String>, Boolean>>>>()
    /**
     * Fallback for any league with no entry in expandStates; only setAllExpanded changes it.
     */
    private var defaultExpand = true
    /**
     * Kept so that a second tap while this dialog is showing does not open another one.
     */
    private var betDialog : BetConfirmType? = null
    private var leagueGroups: List<LeagueGroup>? = null
    private var recyclerViewRef: WeakReference<RecyclerView>? = null
    private var matchGroup = MatchGroup.ROLLING_BALL
    private var sportType = SportType.ALL
    private var sortType = SortType.TIME
    private var leagueDateFilter = ""
    /**
     * Last list sent through updateList; scheduleTimeUpdate builds its event list from it.
     */
    private var currentItems: ArrayList<LeagueEvent>? = null
    private var lastRefreshTime = 0L
    /**
     * Horizontal offset shared by all event rows; new and rebound rows start at this position.
     */
    private var scrollOffset = 0
    private var maxScrollOffset = 0
    /**
     * Listeners of event rows that are currently bound; the scroll sync loop walks this list.
     */
    private val scrollListeners = ArrayList<HorizontalScrollListener>()
    private var loadingMore = false

    companion object {
        /**
         * Lives in the companion object, so one job is shared by every adapter instance, and
         * starting a new one in any instance cancels the previous one.
         */
        private var scheduleTimeJob : Job? = null
    }

    /**
     * Returns without registering if the lifecycle owner has been collected. The observer fields
     * are kept as fixed instances so that unregisterObservers can remove the same objects.
     */
    fun registerObservers() {
        val lifecycleOwner = lifecycleOwnerRef.get() ?: return

        sportViewModel.getComboBetCountLiveData().observe(lifecycleOwner, comboCountObserver)
        SportCountStore.favoriteEvents(sportPlatform).observe(lifecycleOwner, favoriteObserver)
    }

    /**
     * Stores the filters first, because buildItemList reads matchGroup, sortType, sportType and
     * leagueDateFilter when it builds the rows.
     */
    fun updateList(
        matchGroup: MatchGroup,
        sportType: SportType,
        sortType: SortType,
        leagueDateFilter: String,
        list: List<LeagueGroup>?,
        commitCallback: Runnable,
    ) {
        this.matchGroup = matchGroup
        // Expand default for this platform, sport and match group; it is true when the cache has
        // no entry.
        val matchGroupExpand = commonViewModel.getMatchGroupCache()[sportPlatform]?.get(sportType)?.get(matchGroup) ?: true
        // Every later read and write of expand flags goes into the map returned here.
        expandStates = commonViewModel.getSortCache(sportPlatform)
        this.sortType = sortType
        this.sportType = sportType
        this.leagueDateFilter = leagueDateFilter

        // For each group, the stored flag wins and the match group default fills the gaps. The map
        // for this group key is then cleared and refilled, so leagues missing from the new list
        // lose their entries. If the nested map does not exist yet, nothing is stored and only
        // group.expand is set.
        list?.takeIf { it.isNotEmpty() }?.let { groups ->
            val temp = HashMap<Pair<Long, String>, Boolean>()
            val groupKey = leagueDateFilter.takeIf { it.isNotEmpty() } ?: matchGroup.name
            groups.forEach { group ->
                val compoundKey = if (sortType == SortType.TIME) group.events[0].eventDate.toString() else group.league.name
                val expand = expandStates[sortType]?.get(sportType)?.get(groupKey)?.get(Pair(group.league.id, compoundKey)) ?: matchGroupExpand

                temp[Pair(group.league.id, compoundKey)] = expand
                group.expand = expand
            }
            expandStates[sortType]?.get(sportType)?.get(groupKey)?.clear()
            expandStates[sortType]?.get(sportType)?.get(groupKey)?.putAll(temp)
        }

        currentItems = buildItemList(list)
        submitList(currentItems, commitCallback)
    }
    fun unregisterObservers() {
        sportViewModel.getComboBetCountLiveData().removeObserver(comboCountObserver)
        SportCountStore.favoriteEvents(sportPlatform).removeObserver(favoriteObserver)
    }

    /**
     * Passing a payload lets bound rows update in place instead of rebinding fully.
     */
    fun notifyInfoChanged() {
        notifyItemRangeChanged(0, itemCount, arrayListOf("INFO"))
    }

    /** The odds type changed: every row redraws its odds. */
    fun refreshOdds() = notifyInfoChanged()

    /** While the next page loads, the end row shows a progress bar. */
    fun setLoadingMore(loading: Boolean) {
        // Skips the notify when the state is unchanged. The end row sits at itemCount - 1.
        if (loadingMore == loading) return
        loadingMore = loading
        notifyItemChanged(itemCount - 1)
    }

    /**
     * The end row is handled here and never reaches the payload binding below. Every other row
     * goes to the superclass.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (isEndView(position)) {
            val endRow = holder.itemView as? FrameLayout ?: return
            // The progress bar is added only on the first bind of this frame; later binds just
            // switch its visibility.
            if (endRow.childCount == 0) {
                endRow.addView(ProgressBar(endRow.context), FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            }
            endRow.getChildAt(0).visibility = if (loadingMore) View.VISIBLE else View.GONE
            return
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    fun notifyComboChanged(type: Int) {
        notifyItemRangeChanged(0, itemCount, arrayListOf("KEY_CHECK_IN_COMBO"))
    }

    fun notifyExtraInfoChanged() {
        notifyItemRangeChanged(0, itemCount, arrayListOf("KEY_EXTRA_INFO")) // the rows read ArrayList payloads only
    }

    /**
     * Header rows are mapped to OtherEventImp placeholders, so the list has one entry per item.
     */
    fun scheduleTimeUpdate() {
        scheduleTimeJob?.cancel()
        scheduleTimeJob = sportViewModel.getScheduleTime(currentItems?.map { it.getEvent() ?: OtherEventImp() }.orEmpty(), 1)
    }

    /**
     * Flips every league to one state and reports to the listener, as a signed number, how many
     * event rows appear or disappear.
     */
    fun setAllExpanded(shouldExpand: Boolean, runnable: Runnable?) {
        val stateKey = leagueDateFilter.takeIf { it.isNotEmpty() } ?: matchGroup.name
        // Counts the events only in groups whose current flag, or defaultExpand when unset,
        // differs from the target. This must run before defaultExpand changes below.
        val changedEvents = leagueGroups?.filter { group ->
            val compoundKey = if (sortType == SortType.TIME) group.events[0].eventDate.toString() else group.league.name
            (expandStates[sortType]?.get(sportType)?.get(stateKey)?.get(Pair(group.league.id, compoundKey)) ?: defaultExpand) != shouldExpand
        }?.sumOf { it.events.size } ?: 0
        defaultExpand = shouldExpand

        val eventDate = leagueDateFilter.takeIf { it.isNotEmpty() } ?: matchGroup.name
        when (sortType) {
            SortType.TIME -> {
                // Only keys that are already stored are overwritten. Setting an existing HashMap
                // key is not a structural change, so this does not break the forEach. Leagues with
                // no entry follow the new defaultExpand.
                expandStates[sortType]
                    ?.get(sportType)
                    ?.get(eventDate)
                    ?.forEach { (key, _) -> expandStates[sortType]?.get(sportType)?.get(eventDate)?.set(key, shouldExpand) }
            }
            else -> {
                expandStates[sortType]
                    ?.get(sportType)
                    ?.get(eventDate)
                    ?.forEach { (key, _) -> expandStates[sortType]?.get(sportType)?.get(eventDate)?.set(key, shouldExpand) }
            }
        }


        var change = 0
        // Counts only the events of groups whose state changes. For leagues with 2, 4 and 5
        // events, all collapsed, this reports +11 when expanding.
        change += changedEvents

        // Collapsing removes rows, so the count is reported as negative.
        if (!shouldExpand) {
            change *= -1
        }

        totalItemCountListener.onTotalCountChanged(change)
        // Rebuilds from the stored groups using the new flags; the runnable runs once the list is
        // committed.
        submitList(buildItemList(leagueGroups), runnable)
    }

    /**
     * Never returns null. An OtherEventImp placeholder stands in when there are no groups or no
     * event has this id.
     */
    fun findEventById(eventId: Long): Event {
        return leagueGroups?.let {
            it.flatMap { g -> g.events }.find { e -> e.id == eventId } ?: OtherEventImp()
        } ?: OtherEventImp()
    }

    fun rebind(sportPlatform: SportPlatform, sportViewModel: SportViewModel2) {
        // Must run before the fields are swapped, because it looks up the LiveData through the old
        // platform and view model.
        unregisterObservers()

        this.sportPlatform = sportPlatform
        this.sportViewModel = sportViewModel
        diffCallback.setSportViewModel(sportViewModel)

        registerObservers()
    }

    // Adapter overrides
    override fun onCreateViewHolder2(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 is a league header (null event); any other type is an event row.
        return when (viewType) {
            0 -> {
                val binding = LeagueGroupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LeagueGroupViewHolder(binding, sportPlatform, totalItemCountListener, scrollToTopListener)
            }

            else -> {
                val binding = EventItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val scrollView = binding.scrollView
                val scrollBar = binding.smartScrollBar

                // Each event row gets its own listener, tied to its scroll view and scroll bar,
                // and joins the sync list.
                val scrlListener = createScrollListener(scrollView, scrollBar)

                if (!scrollListeners.contains(scrlListener)) {
                    scrollListeners.add(scrlListener)
                }

                // A zero-length animation jumps the new row to the shared offset, so it lines up
                // with the rows already on screen.
                ObjectAnimator.ofInt(binding.scrollView, "scrollX", 0, scrollOffset).setDuration(0).start()

                // The check avoids dividing by zero when there is no scroll range.
                if (maxScrollOffset > 0) {
                    binding.smartScrollBar.setProgress(scrollOffset.toFloat() / maxScrollOffset)
                }

                EventViewHolder(
                    binding,
                    sportPlatform,
                    sportViewModel,
                    lifecycleOwnerRef,
                    lastRefreshTime,
                    scrlListener,
                    suspendWindowListener,
                    eventActionListener,
                )
            }
        }
    }

    /**
     * Left empty because all binding goes through the payload overload below.
     */
    override fun onBindViewHolder2(holder: RecyclerView.ViewHolder, position: Int) {
    }

    override fun onBindViewHolder2(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // The end row never gets here, so position always indexes currentList.
        val leagueEvent = currentList[position]

        when (holder) {
            is LeagueGroupViewHolder -> {
                holder.updatePlatform(sportPlatform)
                holder.updateSort(sportType, matchGroup, leagueDateFilter, payloads, leagueEvent, leagueGroups, expandStates, defaultExpand, sortType)
            }

            is EventViewHolder -> {
                // A row taken back from the pool follows the shared scroll offset again.
                (holder.onScrollChangeListener as HorizontalScrollListener).let { if (it !in scrollListeners) scrollListeners.add(it) }
                // True when the following item is another event of the same league
                val nextIsEvent = position != (itemCount - 2) && (currentList[position + 1].getEvent() != null)
                // Rows can outlive a rebind, so each bind hands them the current platform and view
                // model.
                holder.updatePlatform(sportPlatform, sportViewModel)
                holder.bindPayloads(payloads, leagueEvent, scrollOffset, maxScrollOffset, nextIsEvent)
            }
        }
    }

    /**
     * Header items carry a null event, which is how the two view types are told apart.
     */
    override fun getItemViewType2(position: Int): Int {
        return if (currentList[position].getEvent() == null) 0 else 1
    }

    /**
     * Observers are tied to the adapter being attached, and onDetachedFromRecyclerView undoes
     * this.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerViewRef = WeakReference(recyclerView)

        registerObservers()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

        unregisterObservers()
    }

    /** The pool may drop a recycled row, so its listener leaves the list until the row is bound again. */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is EventViewHolder) scrollListeners.remove(holder.onScrollChangeListener)
    }

    /**
     * The count is passed on, but every row gets the same combo payload whatever its value.
     */
    private val comboCountObserver = Observer<Int> { notifyComboChanged(it) }

    private val favoriteObserver = Observer<FavoriteEventsData> { onFavoriteChanged(it) }

    /**
     * Callbacks from the single-bet dialog opened in onOddsSelected and handleOddsClick.
     */
    private val betDialogListener = object : BetConfirmType.BetSlipListener {
        override fun onAddCombo(eventOddsInfo: EventOddsInfo) {
            // Does nothing once the context has been collected.
            if (contextRef.get() == null) {
                return
            }
            Logger.debug("EventOddInfo = $eventOddsInfo")
            sportViewModel.addCombo(eventOddsInfo)
        }

        override fun onPendingOrder(type: BetConfirmType.BetType, status: Resource<List<BetPendingOrder>>, eventOddsInfo: EventOddsInfo, betInfo: BetInfo) {
            showPendingOrderDialog(type, status, eventOddsInfo, betInfo)
        }
    }

    /**
     * Callbacks from the pending order dialog. Cancel empties the whole combo; confirm sends the
     * first odds back through handleOddsClick, and an empty list is ignored.
     */
    private val comboListener = object : PlaceBetDialogFragment.OnFinishListener {
        override fun onCancel() {
            sportViewModel.removeAllCombo()
        }

        override fun onConfirm(eventOddsInfoList: ArrayList<EventOddsInfo>) {
            if (eventOddsInfoList.isEmpty()) return
            handleOddsClick(eventOddsInfoList[0])
        }

    }

    /**
     * Header rows call this after a change. The list is rebuilt from leagueGroups and the flags,
     * and the jump to the top waits until the diff is committed, and happens only for position 0.
     */
    private val scrollToTopListener = object : ScrollToTopListener {
        override fun onPositionChanged(position: Int) {
            submitList(buildItemList(leagueGroups)) {
                if (position == 0) {
                    recyclerViewRef?.get()?.scrollToPosition(0)
                }
            }
        }
    }

    private val eventActionListener = object : EventActionListener {
        override fun onActionRequiringLogin(action: () -> Unit) {
            // A true result from the refresh callback swallows the action without any login check.
            if (recyclerRefreshListener.invoke()) return
            if (AuthInfo.hasLogin(activity)) {
                action.invoke()
            } else {
                LoginNavigator.toLogin(activity)
            }
        }

        // With no combo bets, this opens a single-bet dialog unless one is already showing. With
        // at least one combo bet, the tap toggles these odds in or out of the combo. A user who is
        // not logged in gets a login dialog here, not the login screen.
        override fun onOddsSelected(eventOdddsInfo: EventOddsInfo) {
            val fragmentManager = this@SportEventAdapter.fragmentManagerRef.get() ?: return
            if (!AuthInfo.hasLogin(activity)) {
                LoginNavigator.showLoginDialog(activity, fragmentManager)
                return
            }

            if (sportViewModel.getComboBetCount() == 0) {
                if (betDialog?.dialog?.isShowing == true) {
                    return
                }

                betDialog = BetConfirmType.newInstance(sportPlatform, eventOdddsInfo, "home_page", eventOdddsInfo.event.id.toString())
                betDialog?.setBetSlipListener(betDialogListener)
                betDialog?.show(fragmentManager, "")
            } else {
                if (sportViewModel.isEventOddInfoInCombo(eventOdddsInfo, sportPlatform)) {
                    sportViewModel.removeCombo(eventOdddsInfo)
                } else {
                    sportViewModel.addCombo(eventOdddsInfo)
                }
            }
        }

        override fun onEventClick(event: Event) {
            val fragmentManager = this@SportEventAdapter.fragmentManagerRef.get() ?: return
            if (!AuthInfo.hasLogin(activity)) {
                LoginNavigator.showLoginDialog(activity, fragmentManager)
                return
            }

            val bundle = Bundle()
            // The event info screen gets the event as a Serializable under KEY_EVENT.
            bundle.putSerializable("KEY_EVENT", event)
            activity.startActivity(
                SportProcessActivity.newIntent(
                    activity,
                    SportProcessActivity.SportPageType.SPORT_EVENT_INFO,
                    bundle,
                    sportPlatform,
                ),
            )
        }
    }

    /**
     * Same flow as onOddsSelected. The difference is that a user who is not logged in is sent to
     * the login screen rather than shown a dialog.
     */
    private fun handleOddsClick(eventOddsInfo: EventOddsInfo) {
        val fragmentManager = fragmentManagerRef.get() ?: return
        if (!AuthInfo.hasLogin(activity)) {
            LoginNavigator.toLogin(activity)
            return
        }

        if (sportViewModel.getComboBetCount() == 0) {
            if (betDialog?.dialog?.isShowing == true) {
                return
            }

            betDialog = BetConfirmType.newInstance(
                sportPlatform,
                eventOddsInfo,
                "home_page",
                eventOddsInfo.event.id.toString(),
            )
            betDialog?.setBetSlipListener(betDialogListener)
            betDialog?.show(fragmentManager, "")
        } else {
            if (sportViewModel.isEventOddInfoInCombo(eventOddsInfo, sportPlatform)) {
                sportViewModel.removeCombo(eventOddsInfo)
            } else {
                sportViewModel.addCombo(eventOddsInfo)
            }
        }
    }

    /**
     * When any row's scroll view reports a change, the new offset is stored and every other bound
     * row is scrolled to it. The scroll bar is updated for the row whose listener this is.
     */
    fun createScrollListener(
        horizontalScrollView: HorizontalScrollView,
        horizontalScrollViewBar: HorizontalScrollViewBar,
    ): HorizontalScrollListener {
        return object : HorizontalScrollListener(horizontalScrollView) {
            override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                scrollOffset = scrollX
                scrollListeners.forEach { listener ->
                    val targetScrollView = listener.getScrollView()
                    if (v == targetScrollView) {
                        updateScrollBar(horizontalScrollView, horizontalScrollViewBar)
                    } else {
                        targetScrollView.scrollTo(scrollOffset, 0)
                        updateScrollBar(horizontalScrollView, horizontalScrollViewBar)
                    }
                }
            }
        }
    }

    /**
     * The range is the content width minus the viewport width. For example, content 1200 and
     * viewport 400 give 800, and scrollX 200 then sets progress 0.25. A range of zero or less
     * leaves the bar untouched.
     */
    private fun updateScrollBar(
        horizontalScrollView: HorizontalScrollView,
        horizontalScrollViewBar: HorizontalScrollViewBar,
    ) {
        maxScrollOffset = if (horizontalScrollView.childCount == 0) {
            0
        } else {
            horizontalScrollView.getChildAt(0).width - horizontalScrollView.width
        }

        maxScrollOffset.takeIf { it > 0 }?.let {
            horizontalScrollViewBar.setProgress(scrollOffset.toFloat() / it)
        }
    }

    /**
     * Holds the row's scroll view so the sync loop can compare it with the view that scrolled and
     * move it.
     */
    abstract class HorizontalScrollListener(private val scrollView: HorizontalScrollView) : View.OnScrollChangeListener {
        fun getScrollView() = scrollView
    }

    /**
     * The single odds are wrapped in a list for the dialog, and comboListener handles how it ends.
     */
    private fun showPendingOrderDialog(betType: BetConfirmType.BetType, status: Resource<List<BetPendingOrder>>, eventOddsInfo: EventOddsInfo, betInfo: BetInfo) {
        val fragmentManager = fragmentManagerRef.get() ?: return
        PlaceBetDialogFragment.create(betType, status, arrayListOf(eventOddsInfo), betInfo, sportPlatform).apply {
            setOnFinishListener(comboListener)
            show(fragmentManager, "")
        }
    }

    /**
     * onTotalCountChanged receives the signed row delta from setAllExpanded.
     */
    interface TotalItemCountListener {
        fun onTotalCountChanged(totalCount: Int)

        fun onExpandChanged(expanded: Boolean)
    }

    interface ScrollToTopListener {
        fun onPositionChanged(position: Int)
    }

    interface SuspendWindowListener {
        fun onSuspendWindow(event: Event, infoType: String)
    }

    interface EventActionListener {
        fun onActionRequiringLogin(action: () -> Unit)

        fun onOddsSelected(eventOdddsInfo: EventOddsInfo)

        fun onEventClick(event: Event)
    }

    /**
     * Shows a toast for add or remove, then redraws every row's favourite state even when there
     * was no message.
     */
    private fun onFavoriteChanged(favoriteEvents: FavoriteEventsData) {
        val message = when (favoriteEvents.favoriteType) {
            FavoriteType.Add ->
                AppLifecycleManager.appContext.getString(ResourceIds2.favoriteAdded)

            FavoriteType.Remove ->
                AppLifecycleManager.appContext.getString(ResourceIds2.favoriteRemoved)

            else -> null
        }

        // LiveData sends its latest value again to an observer that registers anew, as happens on
        // attach or rebind. Resetting the type to None means that repeat shows no toast.
        favoriteEvents.favoriteType = FavoriteType.None
        if (message != null) {
            BetToastHelper.showToast(AppLifecycleManager.appContext, ToastMessages.fromText(message))
        }
        notifyItemRangeChanged(0, itemCount, arrayListOf("KEY_FAVORITE"))
    }

    /**
     * One list item, either a league header (event is null) or one event of that league. Equality
     * and hashing cover league, event and eventDate together.
     */
    class LeagueEvent(
        val league: League,
        private val event: Event?,
        private val eventDate: String,
    ) {
        fun getEvent() = event

        val eventDate2 get() = eventDate

        override fun equals(other: Any?) = when {
            this === other -> true
            other !is LeagueEvent -> false
            league != other.league -> false
            event != other.event -> false
            else -> eventDate == other.eventDate
        }

        override fun hashCode(): Int {
            var result = league.hashCode()
            result = 31 * result + (event?.hashCode() ?: 0)
            return 31 * result + eventDate.hashCode()
        }

        override fun toString(): String {
            return "LeagueEvent(league=$league, event=$event, eventDate=$eventDate)"
        }
    }

    /**
     * Also stores the groups in leagueGroups, which setAllExpanded, findEventById and the header
     * rows read later. A null list gives null items.
     */
    private fun buildItemList(list: List<LeagueGroup>?): ArrayList<LeagueEvent>? {
        // Any running time job is cancelled first; it is restarted below only for TODAY.
        scheduleTimeJob?.cancel()

        leagueGroups = list
        val items = list?.let { groups ->
            val tempList = ArrayList<LeagueEvent>()
            groups.forEach { group ->
                val eventDate = if (sortType == SortType.TIME) {
                    group.events[0].eventDate.toString()
                } else {
                    ""
                }

                val compoundKey = if (sortType == SortType.TIME) {
                    group.events[0].eventDate.toString()
                } else {
                    group.league.name
                }

                val sortGroupKey = leagueDateFilter.takeIf { it.isNotEmpty() } ?: matchGroup.name
                tempList.add(LeagueEvent(group.league, null, eventDate))
                // A header is always added; its events follow only when expanded. For example, a
                // group of 3 expanded and a group of 2 collapsed give 1+3+1 = 5 items.
                if (expandStates[sortType]?.get(sportType)?.get(sortGroupKey)?.get(Pair(group.league.id, compoundKey)) ?: defaultExpand) {
                    group.events.map { event ->
                        tempList.add(LeagueEvent(group.league, event, eventDate))
                    }
                }
            }
            tempList
        }
        // Header rows become OtherEventImp placeholders, keeping one entry per item.
        if (matchGroup == MatchGroup.TODAY) {
            scheduleTimeJob = sportViewModel.getScheduleTime(items?.map { it.getEvent() ?: OtherEventImp() }.orEmpty(), 1)
        }
        return items
    }
}
