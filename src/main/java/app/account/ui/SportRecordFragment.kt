/*
 * Lists one sport platform's bet records: showType picks the kind of record and calls load, which
 * replaces the observed LiveData with the view model's list for that kind and passes each emission
 * to BetRecordAdapter2. Cash-out, reserve edit and reserve cancel are callbacks the adapter calls.
 * A cash-out answer of either outcome, or a successful edit, reloads the current kind, while a
 * successful cancel only removes the row locally. The view model comes from
 * SportViewModelImplFactory for the platform passed in the arguments.
 */
package app.account.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.BetToastHelper
import app.core.SharedPreferencesManager
import app.core.ToastMessages
import app.dialog.EditReserveBetDialog
import app.repository.SportViewModel2
import app.sport.championlist.BetRecordAdapter2
import com.yh.dbj.api.manager.SportViewModelImplFactory
import com.yh.dbj.base.BaseFragment
import com.yh.dbj.bean.response.UserInfo.Companion.CoinType
import com.yh.dbj.bean.sport.BetRecord
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.BetRecordType
import com.yh.dbj.view.DateTypeSelectLayout.DateType
import databinding.FragmentSportRecordBinding
import javax.inject.Inject

/**
 * One sport platform's page of the betting records: the unsettled, settled (last seven days) or
 * reserved bets, with cash-out of unsettled bets and editing or cancelling of reserved ones (the
 * edit opens EditReserveBetDialog). [newInstance]'s showTypeTabs shows the three kinds as tabs;
 * without them the page keeps to the unsettled bets.
 */
class SportRecordFragment : Hilt_SportRecordFragment<FragmentSportRecordBinding>(ViewBindingInflater) {

    companion object {
        private const val KEY_SPORT_PLATFORM = "KEY_SPORT_PLATFORM"
        private const val KEY_COME_FROM_SPORT = "KEY_COME_FROM_SPORT"
        private const val KEY_SHOW_TYPE_TABS = "KEY_SHOW_TYPE_TABS"

        /**
         * comeFromSport may be null; edits then use sportPlatform as the current platform.
         */
        fun newInstance(sportPlatform: SportPlatform, comeFromSport: SportPlatform?, showTypeTabs: Boolean) =
            SportRecordFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_SPORT_PLATFORM, sportPlatform)
                    putSerializable(KEY_COME_FROM_SPORT, comeFromSport)
                    putBoolean(KEY_SHOW_TYPE_TABS, showTypeTabs)
                }
            }
    }

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    private lateinit var sportPlatform: SportPlatform
    private lateinit var sportViewModel: SportViewModel2
    private lateinit var adapter: BetRecordAdapter2
    private var recordType = BetRecordType.UNSETTLED
    /**
     * The list now being observed, kept so load can drop its observers first; otherwise an earlier
     * kind's emissions would keep overwriting the adapter.
     */
    private var records: LiveData<List<BetRecord>?>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // The platform argument is required, as the cast admits no null.
        sportPlatform = arguments?.getSerializable(KEY_SPORT_PLATFORM) as SportPlatform
        val comeFromSport = arguments?.getSerializable(KEY_COME_FROM_SPORT) as SportPlatform?
        sportViewModel = SportViewModelImplFactory.getViewModel(this, sportPlatform)
        // With no stored user info, amounts fall back to CNY.
        val coinType = sharedPreferencesManager.getUserInfo()?.coinType ?: CoinType.TYPE_CNY
        adapter = BetRecordAdapter2(
            requireContext(), sportViewModel, sportPlatform, coinType, false,
            object : BetRecordAdapter2.CashOutClickListener {
                override fun onCashOutClick(betRecord: BetRecord) = cashOut(betRecord)
            },
            { _, record -> editReserve(record, comeFromSport ?: sportPlatform) },
            { _, record -> cancelReserve(record) }
        )
        binding.recordList.layoutManager = LinearLayoutManager(requireContext())
        binding.recordList.adapter = adapter
        // Pull-to-refresh reloads whichever kind is selected.
        binding.refreshLayout.setOnRefreshListener { load() }
        // Without the flag the tabs are hidden, and recordType stays UNSETTLED because only the
        // tab taps change it.
        binding.typeTabs.visibility = if (arguments?.getBoolean(KEY_SHOW_TYPE_TABS) == true) View.VISIBLE else View.GONE
        binding.unsettledTab.setOnClickListener { showType(BetRecordType.UNSETTLED) }
        binding.settledTab.setOnClickListener { showType(BetRecordType.SETTLED) }
        binding.reserveTab.setOnClickListener { showType(BetRecordType.RESERVE) }
        // First load, for UNSETTLED unless recordType was already changed.
        showType(recordType)
    }

    private fun showType(type: BetRecordType) {
        val binding = binding ?: return
        recordType = type
        binding.unsettledTab.isSelected = type == BetRecordType.UNSETTLED
        binding.settledTab.isSelected = type == BetRecordType.SETTLED
        binding.reserveTab.isSelected = type == BetRecordType.RESERVE
        // The adapter's reserve mode is set before the new list arrives.
        adapter.isShowReserve = type == BetRecordType.RESERVE
        load()
    }

    private fun load() {
        records?.removeObservers(viewLifecycleOwner)
        // Captured so each observer stores its list under the kind it was requested for, even if
        // recordType changes afterwards.
        val type = recordType
        records = when (type) {
            BetRecordType.UNSETTLED -> sportViewModel.getUnSettledBetRecordList()
            // Settled bets are always limited to the last seven days.
            BetRecordType.SETTLED -> sportViewModel.getSettledBetRecordList(DateType.TYPE_SEVEN_DAYS)
            BetRecordType.RESERVE -> sportViewModel.getReserveBetRecordList(false)
        }.also { liveData ->
            liveData.observe(viewLifecycleOwner) { list ->
                val binding = binding ?: return@observe
                // Every emission ends the refresh spinner, including a null list.
                binding.refreshLayout.finishRefresh()
                // A null list is shown as empty and brings up emptyView.
                adapter.setRecords(type, list.orEmpty())
                binding.emptyView.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    private fun cashOut(betRecord: BetRecord) {
        // The answer is a success flag plus a message; only failures show a toast, and the list
        // reloads either way.
        sportViewModel.cashOut(betRecord).observe(viewLifecycleOwner) { (success, message) ->
            if (!success) {
                BetToastHelper.showToast(requireContext(), ToastMessages.error(message))
            }
            load()
        }
    }

    private fun editReserve(betRecord: BetRecord, currentPlatform: SportPlatform) {
        // The dialog receives both the record's platform and the current one; only a successful
        // edit reloads.
        EditReserveBetDialog(sportPlatform, currentPlatform, betRecord) { success, _ ->
            if (success) load()
        }.show(childFragmentManager, "")
    }

    private fun cancelReserve(betRecord: BetRecord) {
        // A record without an id cannot be cancelled and is skipped without feedback.
        val id = betRecord.id ?: return
        sportViewModel.cancelReserveBetRecord(id) { success ->
            if (success) adapter.removeRecordById(id)
        }
    }
}
