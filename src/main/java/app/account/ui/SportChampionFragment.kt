/*
 * Shows one outright event's odds, grouped by market line, with a bet button and an end-side
 * drawer for the bet list. onCreate reads the platform from the arguments and picks the matching
 * view model. onViewCreated reads the event and wires everything. Each change in the combo count
 * reloads the odds on a background coroutine and hands the groups to the adapter on the main
 * thread. Betting starts at the button: one combo item opens a confirm dialog whose listeners can
 * add to the combo, open the place-bet dialog, clear the combo or reopen this flow.
 */
package app.account.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.sport.championlist.ChampionListAdapter
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.SportProcessActivity
import com.yh.dbj.api.manager.SportViewModelImplFactory
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.SupportedLocale
import com.yh.dbj.view.sport.SportBetFabView
import com.yh.dbj.sport.viewmodel.GlobalViewModel
import com.yh.dbj.sport.viewmodel.GlobalViewModelFactory
import app.core.Resource
import app.core.SharedPreferencesManager
import databinding.FragmentSportChampionBinding
import app.dialog.BetConfirmType
import app.dialog.PlaceBetDialogFragment
import java.lang.ref.WeakReference
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.ChampionGroup
import app.repository.SportViewModel2
import res.R

class SportChampionFragment : Hilt_SportChampionFragment({ inflater, group ->
    FragmentSportChampionBinding.inflate(inflater, group, false)
}) {

    companion object {
        /**
         * The bundle must carry SPORT_PLATFORM_TYPE and KEY_CHAMPION_GROUP. Without the first, the
         * cast in onCreate throws. Without the second, the page stays in its loading state.
         */
        fun newInstance(bundle: Bundle) = SportChampionFragment().apply {
            arguments = bundle
        }
    }

    lateinit var sharedPreferencesManager: SharedPreferencesManager

    private lateinit var sportViewModel: SportViewModel2
    private lateinit var championViewModel: GlobalViewModel
    private lateinit var championEvent: Event
    private lateinit var championAdapter: ChampionListAdapter
    private lateinit var sportPlatform: SportPlatform
    private var betDialog: BetConfirmType? = null

    // Lazy because getString needs an attached context; the first read happens in bindView. For ZH
    // the localized year, month and day strings follow each field; other locales use a
    // dash-separated date. Times always show in GMT+08:00, whatever the device zone.
    private val dateFormat by lazy {
        SimpleDateFormat(
            when (AppLifecycleManager.instance.currentLocale) {
                SupportedLocale.ZH -> {
                    val year = getString(R.string.core_ui_year)
                    val month = getString(R.string.core_ui_month)
                    val day = getString(R.string.core_ui_day)
                    "yyyy$year" + "MM$month" + "dd$day" + " HH:mm"
                }
                else -> "yyyy-MM-dd HH:mm"
            },
            Locale.getDefault()
        ).apply {
            timeZone = TimeZone.getTimeZone("GMT+08:00")
        }
    }

    // Formatted once per fragment instance and reused by the header and by every group built in
    // loadEventOdds. If formatting throws ParseException, the raw eventDate is used instead.
    private val timeText by lazy {
        try {
            dateFormat.format(championEvent.eventDate)
        } catch (e: ParseException) {
            championEvent.eventDate
        }

    }
    // Default prefix, replaced by the localized string in bindView before any group is built.
    private var closedText = "截止"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the key is missing or holds another type, so newInstance's bundle is
        // a precondition.
        sportPlatform = arguments?.get("SPORT_PLATFORM_TYPE") as SportPlatform
        sportViewModel = SportViewModelImplFactory.getViewModel(this, sportPlatform)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The bet button is bound even when no event arrives, so it works independently of the
        // list setup below.
        binding?.viewBetFab?.bind(sportViewModel, fabListener)

        arguments?.let { bundle ->
            bundle.getSerializable("KEY_CHAMPION_GROUP")?.let { event ->
                championEvent = event as Event

                // Observing before bindView still works: LiveData only delivers once the view
                // lifecycle is started, after championAdapter exists.
                initViewModel()
                observeComboCount()
                bindView()
                bindListeners()
            }
        }
    }

    // Called only from the submitList commit callback, so the spinner stays until the first
    // grouped list is on screen.
    private fun hideLoading() {
        binding?.run {
            pbLoading.visibility = View.GONE
            rvChampion.visibility = View.VISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindView() {
        binding?.run {
            closedText = context?.getString(R.string.betcandan_early_message).toString()
            // Uses the league name whenever the view model returns an empty bet name.
            val name = sportViewModel.getChampionBetName(championEvent).takeIf {
                it.isNotEmpty()
            } ?: championEvent.league.name
            tvHeader.text = name

            // The drawer starts locked closed so a swipe can't open it; onNavClick unlocks it, and
            // onDrawerClosed locks it again.
            drawerLayout.requestDisallowInterceptTouchEvent(true)
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

            rvChampion.visibility = View.GONE

            val ctx = requireContext()
            // Context and fragment manager are passed as weak references, so the adapter does not
            // keep them alive past this fragment.
            championAdapter = ChampionListAdapter(
                WeakReference(ctx),
                WeakReference(childFragmentManager),
                sportViewModel,
                sportPlatform,
            )
            rvChampion.apply {
                this.let {

                    layoutManager = LinearLayoutManager(it.context)
                }
                adapter = championAdapter
            }
            // Prefix and time are joined with no separator; each group's closedText in
            // loadEventOdds uses the same string.
            tvTimeHeader.text = "$closedText$timeText"
        }

    }


    private fun initViewModel() {
        championViewModel =
            ViewModelProvider(this, GlobalViewModelFactory())[GlobalViewModel::class.java]
    }

    private fun observeComboCount() {
        // The first delivery does the initial load. Later changes rebuild every group so each
        // item's isSelected matches the current combo.
        sportViewModel.comboBetCount.observe(viewLifecycleOwner) {
            loadEventOdds()
        }
    }

    private fun onNavClick(view: View) {
        val b = binding ?: return
        when (view) {
            b.ivBack -> {
                // Back closes the whole hosting activity, not just this fragment.
                activity?.finish()
            }
            b.ivBetList -> {
                // Opening unlocks the drawer so it can also be closed by swipe; onDrawerClosed
                // restores the lock.
                b.drawerLayout.openDrawer(GravityCompat.END)
                b.drawerLayout.requestDisallowInterceptTouchEvent(false)
                b.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            }
        }
    }

    private fun bindListeners() {
        binding?.run {
            ivBack.setOnClickListener(navClickListener)

            drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                }

                override fun onDrawerOpened(drawerView: View) {
                }

                override fun onDrawerClosed(drawerView: View) {
                    drawerLayout.requestDisallowInterceptTouchEvent(true)
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                }

                override fun onDrawerStateChanged(newState: Int) {
                }

            })
        }
    }

    private fun loadEventOdds() {

        // Runs on Default in a scope not tied to the view lifecycle; only the final submit hops to
        // the main thread.
        CoroutineScope(Dispatchers.Default).launch {
            val eventList =
                sportViewModel.getEventOddInfoList(championEvent, SportViewModel2.FragmentPage.SportChampionFragment)
            val groupList = ArrayList<ChampionGroup>()
            var tempS = ""
            var group: ChampionGroup
            // One group per market line name, holding all odds of that market line
            eventList.forEach { event: EventOddsInfo ->
                val marketLineName = event.marketLine.name
                // A group starts only when the name differs from the previous item's. The inner
                // loop then gathers every item with that name from the whole list. Names A, A, B
                // yield groups A with two items and B with one. Names A, B, A yield three groups,
                // two of them A.
                if (tempS != marketLineName) {
                    group = ChampionGroup()
                    group.name = marketLineName
                    group.closedText = "$closedText$timeText"
                    val otherList = mutableListOf<EventOddsInfo>()
                    eventList.forEach {
                        if (marketLineName == it.marketLine.name) {
                            // Mutates the shared odds objects so the adapter can highlight items
                            // already in the combo.
                            it.isSelected = sportViewModel.isEventOddInfoInCombo(it, sportPlatform)
                            otherList.add(it)
                        }
                    }
                    group.eventList = otherList
                    groupList.add(group)
                    tempS = marketLineName
                }
            }
            withContext(Dispatchers.Main) {
                championAdapter.submitList(groupList) {
                    hideLoading()
                }
            }
        }
    }

    private fun showComboBet() {
        // Any count other than exactly one, including zero or an unset value, opens the combo bet
        // screen; exactly one shows the confirm dialog for that single item.
        if (sportViewModel.comboBetCount.value != 1) {
            val intent =
                SportProcessActivity.createIntent(context, SportProcessActivity.SportPageType.SPORT_BET_COMBO, sportPlatform = sportPlatform)
            startActivity(intent)
        } else {
            // Prevents stacking a second confirm dialog while one is showing.
            if (betDialog != null && betDialog?.dialog?.isShowing == true) return
            // newInstance may return null, in which case nothing is shown.
            betDialog = BetConfirmType.newInstance(
                sportPlatform,
                sportViewModel.getAllCombo()[0],
                "champion_page",
                "-1"
            )?.apply {
                setBetSlipListener(betDialogListener)
            }
            betDialog?.show(childFragmentManager, "")
        }
    }

    private fun showBetSlip(
        betType: BetConfirmType.BetType,
        pendingOrderStatusResource: Resource<List<BetPendingOrder>>,
        eventOddsInfo: EventOddsInfo,
        betInfo: BetInfo
    ) {

        // The single odds item is wrapped in a list because the dialog takes a list.
        PlaceBetDialogFragment.create(betType, pendingOrderStatusResource, arrayListOf(eventOddsInfo), betInfo, sportPlatform).apply {
            setOnFinishListener(betSlipListener)
        }.show(childFragmentManager, "")
    }

    private val betDialogListener = object : BetConfirmType.BetSlipListener {
        override fun onAddCombo(eventOddsInfo: EventOddsInfo) {
            sportViewModel.addCombo(eventOddsInfo)
        }

        override fun onPendingOrder(
            betType: BetConfirmType.BetType,
            pendingOrderStatusResource: Resource<List<BetPendingOrder>>,
            eventOddsInfo: EventOddsInfo,
            betInfo: BetInfo
        ) {
            showBetSlip(betType, pendingOrderStatusResource, eventOddsInfo, betInfo)
        }
    }
    private val betSlipListener = object : PlaceBetDialogFragment.OnFinishListener {
        override fun onCancel() {
            // Clearing the combo changes comboBetCount, which triggers loadEventOdds and clears
            // the selection highlights.
            sportViewModel.removeAllCombo()
        }

        override fun onConfirm(eventOddsInfoList: ArrayList<EventOddsInfo>) {
            // An empty confirmed list ends the flow; otherwise showComboBet decides again from the
            // current count.
            if (eventOddsInfoList.isEmpty()) return
            showComboBet()
        }
    }

    override fun onBackPressed(): Boolean {
        // Returns true when the back press only closed the drawer; false leaves handling to the
        // caller.
        if (binding?.drawerLayout?.isDrawerOpen(GravityCompat.END) == true) {
            binding?.drawerLayout?.closeDrawer(GravityCompat.END)
            return true
        }
        return false
    }

    private val navClickListener = View.OnClickListener {
        onNavClick(it)
    }

    private val fabListener = object : SportBetFabView.Callback {
        override fun onClick() {
            // The bet button and a confirmed bet slip both go through showComboBet.
            showComboBet()
        }

    }
}
