/*
 * Shows bet statistics for a chosen date range, with totals at the top and a list of games below.
 * onViewCreated clears the totals, sets up pull-to-refresh and the list, and then calls
 * loadStatistics with the current range. The date buttons, pull-to-refresh and showing the
 * fragment again all go through that same method. loadStatistics stores the range in
 * selectedDateType and observes the view model's result, which arrives in handleResult and, on
 * success, goes to showStatistics. Tapping a row opens a detail screen for that game and the
 * stored range.
 */
package app.account.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yh.dbj.MineProcessActivity
import com.yh.dbj.adapter.BettingRecordGameRecyclerViewAdapter
import com.yh.dbj.bean.Game
import com.yh.dbj.bean.response.BetStatisticsByGame
import com.yh.dbj.view.DateTypeSelectLayout.DateType
import com.yh.dbj.sport.viewmodel.ReportsViewModel
import androidx.appcompat.content.res.AppCompatResources
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.core.AccountStatus
import app.core.BetToastHelper
import app.core.DividerItemDecoration
import app.core.Resource
import app.core.SharedPreferencesManager
import app.core.ToastMessages
import app.res.ColorRes
import app.res.DrawableIds
import app.databinding.FragmentBettingReportBinding
import app.util.AmountCalculator

/**
 * Binding is read as nullable throughout, so each helper returns early or uses safe calls when the
 * view is gone.
 */
class BettingReportFragment : HiltViewBindingFragmentG<FragmentBettingReportBinding>(
    { inflater, container -> FragmentBettingReportBinding.inflate(inflater, container, false) }
) {
    @JvmField
    var adapter: BettingRecordGameRecyclerViewAdapter? = null
    @JvmField
    var dataSource: SharedPreferencesManager? = null
    // Starts at today and is replaced on every loadStatistics call; pull-to-refresh, showing the
    // fragment again and the detail screen all reuse it.
    private var selectedDateType: DateType = DateType.TYPE_TODAY
    private val viewModelLazy: Lazy<ReportsViewModel> = viewModels()
    private val refreshListener: OnRefreshListener = OnRefreshListener { onRefreshRequested(it) }
    private val dateClickListener: View.OnClickListener = View.OnClickListener { v -> handleDateClick(v) }
    private val statisticsObserver: Observer<Resource<BetStatisticsByGame>> =
        Observer<Resource<BetStatisticsByGame>> { resource -> handleResult(resource) }
    // The row data is force-unwrapped, so a null row throws here.
    private val recordClickListener: BettingRecordGameRecyclerViewAdapter.OnRecordClickListener =
        BettingRecordGameRecyclerViewAdapter.OnRecordClickListener { data ->
            val bundle = Bundle().apply {
                putInt("key_game_id", data!!.getGameId())
                putString("key_game_name", data!!.getGameName())
                // Passes the range stored by the last loadStatistics call, so the detail screen
                // uses the range shown in this report.
                putParcelable("key_date_type", selectedDateType)
            }
            val fragment = this@BettingReportFragment
            fragment.startActivity(
                MineProcessActivity.newIntent(
                    fragment.requireContext(),
                    MineProcessActivity.MineProcessType.BETTING_RECORD_DETAIL,
                    bundle
                )
            )
        }

    private fun initRecyclerView() {
        val binding = binding ?: return
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.setLayoutManager(layoutManager)
        val drawable = AppCompatResources.getDrawable(requireContext(), DrawableIds.divider)
        // The count check stops a second divider from stacking if this runs again on the same
        // list; if the drawable fails to load, no divider is added.
        if (binding.recyclerView.getItemDecorationCount() == 0 && drawable != null) {
            binding.recyclerView.addItemDecoration(DividerItemDecoration(drawable))
        }
        val createAdapter = BettingRecordGameRecyclerViewAdapter(recordClickListener)
        // Each call replaces the field, so showStatistics fills the adapter of the list now on
        // screen.
        adapter = createAdapter
        binding.recyclerView.setAdapter(createAdapter)
    }

    private fun resetSummary() {
        showSummary(0, 0.0, 0.0)
    }

    private fun handleResult(resource: Resource<BetStatisticsByGame>) {
        // Ends the refresh animation and hides the loader before any other check, so both stop on
        // success, on failure and when logged out.
        binding?.refreshLayout?.finishRefresh()
        binding?.loadingView?.visibility = View.GONE
        // A logged-out user sees only the login prompt, and the result is not shown, even on
        // success.
        if (!AccountStatus.isLoggedIn()) {
            binding?.loginPromptView?.visibility = View.VISIBLE
            return
        }
        binding?.loginPromptView?.visibility = View.GONE
        if (resource.status == Resource.ResourceStatus.SUCCESS) {
            resource.data?.let { showStatistics(it) }
        } else {
            // Every status other than SUCCESS counts as a failure, and its message is mapped to an
            // error toast.
            BetToastHelper.showToast(requireContext(), ToastMessages.ErrorCode.of(resource.message))
        }
    }

    // loadStatistics must run before updateDateButtons, because it stores the range that the
    // button states are computed from; a view that is none of the four buttons does nothing.
    private fun handleDateClick(view: View) {
        val binding = binding ?: return
        when (view) {
            binding.todayButton -> {
                loadStatistics(DateType.TYPE_TODAY)
                updateDateButtons()
            }
            binding.yesterdayButton -> {
                loadStatistics(DateType.TYPE_YESTERDAY)
                updateDateButtons()
            }
            binding.sevenDaysButton -> {
                loadStatistics(DateType.TYPE_SEVEN_DAYS)
                updateDateButtons()
            }
            binding.thirtyDaysButton -> {
                loadStatistics(DateType.TYPE_THIRTY_DAYS)
                updateDateButtons()
            }
        }
    }

    private fun onRefreshRequested(refreshLayout: RefreshLayout) {
        loadStatistics(selectedDateType)
    }

    private fun setupRefresh() {
        binding?.refreshLayout?.setOnRefreshListener(refreshListener)
    }

    private fun updateDateButtons() {
        val binding = binding ?: return
        binding.todayButton.isSelected = selectedDateType == DateType.TYPE_TODAY
        binding.yesterdayButton.isSelected = selectedDateType == DateType.TYPE_YESTERDAY
        binding.sevenDaysButton.isSelected = selectedDateType == DateType.TYPE_SEVEN_DAYS
        binding.thirtyDaysButton.isSelected = selectedDateType == DateType.TYPE_THIRTY_DAYS
    }

    // Observing with viewLifecycleOwner ties the observer to the view, so results stop arriving
    // once the view is destroyed.
    fun loadStatistics(type: DateType) {
        selectedDateType = type
        getViewModel().getBetStatisticsByGame(type.value)
            .observe(viewLifecycleOwner, statisticsObserver)
    }

    fun getViewModel(): ReportsViewModel = viewModelLazy.value

    fun showSummary(betCount: Int, realBetAmount: Double, netAmount: Double) {
        val binding = binding ?: return
        binding.betCountText.setText(betCount.toString())
        binding.betAmountText.setText(BetToastHelper.formatAmount(realBetAmount))
        binding.netAmountText.setText(BetToastHelper.formatAmount(netAmount))
        // Zero is tested first, so the >= branch only sees positive values: 12.5 is shown as
        // profit, -3.0 as loss and 0.0 as neutral.
        val colorRes = when {
            netAmount == 0.0 -> ColorRes.neutral
            netAmount >= 0.0 -> ColorRes.profit
            else -> ColorRes.loss
        }
        binding.netAmountText.setTextColor(ContextCompat.getColor(requireContext(), colorRes))
    }

    // Changes the record passed in: for each excluded game, its bet count, net amount and real bet
    // amount are subtracted from the record's totals. For example, a total of 10 bets with an
    // excluded game holding 3 leaves 7.
    fun showStatistics(record: BetStatisticsByGame) {
        val list = record.getDetail()
        val iterator = list.iterator()
        // These games are left out of both the list and the totals.
        while (iterator.hasNext()) {
            val next = iterator.next()
            // Removing through the iterator rather than the list avoids a concurrent modification
            // error while looping.
            if (next.getGameId() == 64 || next.getGameId() == 73 || next.getGameId() == Game.GAME_ID_GO) {
                record.setBetCount(record.getBetCount() - next.getBetCount())
                record.setNetAmount(AmountCalculator.subtract(record.getNetAmount(), next.getNetAmount()))
                record.setRealBetAmount(AmountCalculator.subtract(record.getRealBetAmount(), next.getRealBetAmount()))
                iterator.remove()
            }
            if (next.getGameId() == 46 || next.getGameId() == 47 || next.getGameId() == 48) {
                record.setBetCount(record.getBetCount() - next.getBetCount())
                record.setNetAmount(AmountCalculator.subtract(record.getNetAmount(), next.getNetAmount()))
                record.setRealBetAmount(AmountCalculator.subtract(record.getRealBetAmount(), next.getRealBetAmount()))
                iterator.remove()
            }
        }
        showSummary(record.getBetCount(), record.getRealBetAmount(), record.getNetAmount())
        // The list is read from the record again after the loop, so the excluded rows are missing
        // only if getDetail returns the same list the iterator removed from.
        adapter?.setList(record.getDomain(), record.getDetail())
    }

    // Reloads the current range each time the fragment becomes visible again, so the figures shown
    // are fresh.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            loadStatistics(selectedDateType)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        resetSummary()
        setupRefresh()
        initRecyclerView()
        // The loader stays visible until handleResult hides it on the first result.
        binding?.loadingView?.visibility = View.VISIBLE
        loadStatistics(selectedDateType)
        binding?.todayButton?.setOnClickListener(dateClickListener)
        binding?.yesterdayButton?.setOnClickListener(dateClickListener)
        binding?.sevenDaysButton?.setOnClickListener(dateClickListener)
        binding?.thirtyDaysButton?.setOnClickListener(dateClickListener)
        // Runs after loadStatistics, so the selected button matches the range first requested.
        updateDateButtons()
    }

    companion object {
        fun newInstance(): BettingReportFragment {
            return BettingReportFragment().apply { arguments = Bundle() }
        }
    }
}
