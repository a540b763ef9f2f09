/*
 * Shows one game's bet records for a chosen date range as a paged list, with the bet count and
 * amount totals above it. onViewCreated reads the arguments, wires the listeners and list, then
 * loads page 1. Date tab clicks and pull-to-refresh both go through selectDateType, which stores
 * the range and reloads page 1, while scrolling near the end asks loadPage for later pages. Each
 * response ends the refresh, checks login, then updates the totals and appends rows, clearing the
 * list first on page 1. The dateType field is the shared state read by loadPage and
 * updateDateButtons.
 */
package app.account.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yh.dbj.adapter.BettingRecordGameDetailRecyclerViewAdapter
import com.yh.dbj.bean.response.GetBets
import com.yh.dbj.view.CustomToolBar
import com.yh.dbj.view.DateTypeSelectLayout.DateType
import com.yh.dbj.sport.viewmodel.RecordsViewModel
import app.repository.EndlessRecyclerViewScrollListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.core.AccountStatus
import app.core.BetToastHelper
import app.core.Resource
import app.core.SharedPreferencesManager
import app.res.ColorRes
import app.databinding.FragmentBettingRecordsBinding

class BettingRecordsFragment : HiltViewBindingFragmentE<FragmentBettingRecordsBinding>({ inflater, group ->
    FragmentBettingRecordsBinding.inflate(inflater, group, false)
}) {

    companion object {
        /**
         * The bundle should carry key_game_id, and may carry key_game_name and key_date_type, as
         * readArguments expects.
         */
        fun newInstance(bundle: Bundle): BettingRecordsFragment {
            return BettingRecordsFragment().apply {
                arguments = bundle
            }
        }
    }

    private val viewModel: RecordsViewModel by viewModels()
    lateinit var dataHolder: SharedPreferencesManager
    private lateinit var recordAdapter: BettingRecordGameDetailRecyclerViewAdapter
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener

    // -1 means no game was passed; readArguments reports that case as false.
    private var gameId: Int = -1
    private var gameName: String = ""
    private var dateType: DateType = DateType.TYPE_TODAY

    // Returns false only when no usable game id was passed. A missing name becomes empty and a
    // missing date type becomes today.
    private fun readArguments() : Boolean {
        gameId = arguments?.getInt("key_game_id", -1) ?: -1
        gameName = arguments?.getString("key_game_name") ?: ""
        dateType = arguments?.getParcelable<DateType>("key_date_type") ?: DateType.TYPE_TODAY
        return gameId != -1
    }

    private fun setupRecyclerView() {
        recordAdapter = BettingRecordGameDetailRecyclerViewAdapter()
        binding?.statedRecyclerView?.let {
            val layoutManager = LinearLayoutManager(it.context)
            it.recyclerView.layoutManager = layoutManager
            // Only add decoration if provided by the adapter
            recordAdapter.getSpacingItemDecoration(requireContext())?.let { decoration ->
               it.recyclerView.addItemDecoration(decoration)
            }

            // The listener reports the page number to fetch next, and loadPage resets its state
            // when page 1 arrives.
            scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager, true, 1) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    loadPage(page)
                }
            }

            it.recyclerView.addOnScrollListener(scrollListener)
            it.setAdapter(recordAdapter)
        }
    }

    private fun bindListeners() {
        binding?.toolbar?.setOnToolbarListener(toolbarListener)

        binding?.refreshLayout?.setOnRefreshListener(refreshListener)
    }

    private val toolbarListener = object : CustomToolBar.ToolbarListener {
        override fun onActionClick() { }
        override fun onBackClick() { onBackPressed() }
    }

    private val refreshListener = OnRefreshListener {
        onRefresh(it)
    }

    // One listener is shared by all four date tabs, and onDateFilterClick tells them apart by the
    // view clicked.
    private val dateClickListener = View.OnClickListener { v ->
        onDateFilterClick(v)
    }

    private fun onDateFilterClick(v: View) {
        val b = binding ?: return
        // Views are matched by identity, so a click from any other view changes nothing.
        when (v) {
            b.todayTab -> { selectDateType(DateType.TYPE_TODAY); updateDateButtons(); }
            b.yesterdayTab -> { selectDateType(DateType.TYPE_YESTERDAY); updateDateButtons(); }
            b.sevenDaysTab -> { selectDateType(DateType.TYPE_SEVEN_DAYS); updateDateButtons(); }
            b.thirtyDaysTab -> { selectDateType(DateType.TYPE_THIRTY_DAYS); updateDateButtons(); }
        }
    }

    // Pull-to-refresh keeps the current range and only reloads page 1 through selectDateType.
    private fun onRefresh(event: RefreshLayout) {
        selectDateType(dateType)
    }

    private fun setToolbarTitle() {
        binding?.toolbar?.setTitle(gameName)
    }

    // Each call observes a new request for 20 records of the current game and dateType, tied to
    // the view lifecycle.
    private fun loadPage(page: Int) {
        viewModel.getBetsByGame(gameId, dateType.value, page, 20).observe(viewLifecycleOwner) { result ->
            binding?.refreshLayout?.finishRefresh()

            // The refresh spinner is stopped before this check, so a logged-out user sees the
            // prompt and no lingering spinner.
            if (!AccountStatus.isLoggedIn()) {
                binding?.statedRecyclerView?.showLoginRequired()
                return@observe
            }

            when (result.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    val bets = result.data

                    // A success with no data leaves the list and totals untouched.
                    if (bets != null) {
                        // Page 1 replaces the list, so old rows are cleared and paging restarts
                        // before the new rows are added.
                        if (page == 1) {
                            recordAdapter.clear()
                            scrollListener.resetState()
                        }

                        updateSummary(bets)
                    }
                }
                else -> {
                    // A failed later page keeps the records already shown.
                    if (page == 1) binding?.statedRecyclerView?.showError()
                }
            }
        }
    }

    // dateType must be set before loadPage(1), because loadPage reads it for the request.
    private fun selectDateType(type: DateType) {
        dateType = type
        binding?.statedRecyclerView?.showLoading()
        loadPage(1)
    }

    // Totals come from the response. A missing totalData counts as 0.0 for both amounts.
    private fun updateSummary(bets: GetBets) {
        val totalBets: Int = bets.total
        val backwaterAmount: Double = bets.totalData?.sumNetAmount ?: 0.0
        val realBetAmount: Double = bets.totalData?.sumRealBetAmount ?: 0.0


        binding?.tvTotalCount?.text = totalBets.toString()
        binding?.tvNetAmount?.text = BetToastHelper.Formatter.formatAmountOptionalDecimals(backwaterAmount)
        binding?.tvRealBetAmount?.text = BetToastHelper.Formatter.formatAmountOptionalDecimals(realBetAmount)
        // Rows are appended, so the clear done in loadPage for page 1 is what keeps pages from
        // piling up.
        recordAdapter.add(bets.dataList)


        // Zero is checked first, so the second branch only catches positive values: 0.0 gives
        // normalText, 12.5 gives positiveAmount, and -12.5 gives negativeAmount.
        val colorRes = when {
            backwaterAmount == 0.0 -> ColorRes.normalText
            backwaterAmount >= 0.0 -> ColorRes.positiveAmount
            else -> ColorRes.negativeAmount
        }

        binding?.tvNetAmount?.setTextColor(ContextCompat.getColor(requireContext(), colorRes))
    }

    // Back from the toolbar closes the whole activity and reports the press as handled.
    override fun onBackPressed(): Boolean {
        requireActivity().finish()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a game id, nothing is wired or loaded and the screen stays as inflated.
        if (!readArguments()) return

        bindListeners()
        setupRecyclerView()

        setToolbarTitle()
        // This must come after setupRecyclerView, since loadPage uses the lateinit recordAdapter
        // and scrollListener and would throw before they are set.
        loadPage(1)

        val b = binding ?: return
        b.todayTab.setOnClickListener(dateClickListener)
        b.yesterdayTab.setOnClickListener(dateClickListener)
        b.sevenDaysTab.setOnClickListener(dateClickListener)
        b.thirtyDaysTab.setOnClickListener(dateClickListener)
        updateDateButtons()

    }

    // Marks only the tab matching dateType as selected, so it must run after each change of
    // dateType.
    private fun updateDateButtons() {
        val b = binding ?: return
        b.todayTab.isSelected = dateType == DateType.TYPE_TODAY
        b.yesterdayTab.isSelected = dateType == DateType.TYPE_YESTERDAY
        b.sevenDaysTab.isSelected = dateType == DateType.TYPE_SEVEN_DAYS
        b.thirtyDaysTab.isSelected = dateType == DateType.TYPE_THIRTY_DAYS
    }
}
