package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.core.BetToastHelper
import app.core.Resource
import app.core.ToastMessages
import app.databinding.DialogBetConfirmBinding
import app.repository.SportViewModel2
import com.yh.dbj.R
import com.yh.dbj.api.manager.SportViewModelImplFactory
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.sport.viewmodel.GlobalViewModel
import com.yh.dbj.sport.viewmodel.GlobalViewModelFactory
import com.yh.dbj.sport.viewmodel.PlaceBetViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The single-bet slip that opens when one selection is tapped while the combo is empty: the event,
 * the selection and its odds (checked again every few seconds), the stake with its limits and the
 * payout, the balance. "Add to combo" hands the selection back through [BetSlipListener.onAddCombo];
 * placing (or reserving at chosen odds) hands the platform's answer to
 * [BetSlipListener.onPendingOrder], which opens the result sheet (PlaceBetDialogFragment).
 */
class BetConfirmType : HiltFragmentBaseFour() {

    /** What kind of bet the slip placed: at the current odds, or reserved at chosen odds. */
    enum class BetType { Normal, Reserve }

    interface BetSlipListener {
        fun onAddCombo(eventOddsInfo: EventOddsInfo)

        fun onPendingOrder(
            betType: BetType,
            pendingOrderStatusResource: Resource<List<BetPendingOrder>>,
            eventOddsInfo: EventOddsInfo,
            betInfo: BetInfo
        )
    }

    companion object {
        private const val KEY_SPORT_PLATFORM = "KEY_SPORT_PLATFORM"
        private const val KEY_SOURCE_PAGE = "KEY_SOURCE_PAGE"
        private const val KEY_SOURCE_MATCH_ID = "KEY_SOURCE_MATCH_ID"
        private const val ODDS_REFRESH_MILLIS = 8000L

        /**
         * [sourcePage] names the page the slip was opened from ("home_page", "champion_page", …);
         * [sourceMatchId] the match a chat room shows ("-1" when none).
         */
        fun newInstance(
            sportPlatform: SportPlatform,
            eventOddsInfo: EventOddsInfo,
            sourcePage: String,
            sourceMatchId: String
        ): BetConfirmType = BetConfirmType().apply {
            this.eventOddsInfo = eventOddsInfo
            arguments = Bundle().apply {
                putSerializable(KEY_SPORT_PLATFORM, sportPlatform)
                putString(KEY_SOURCE_PAGE, sourcePage)
                putString(KEY_SOURCE_MATCH_ID, sourceMatchId)
            }
        }
    }

    private var eventOddsInfo: EventOddsInfo? = null
    private var betSlipListener: BetSlipListener? = null
    private var betInfo: BetInfo? = null
    private var betPlacing = false
    private var binding: DialogBetConfirmBinding? = null
    private lateinit var sportViewModel: SportViewModel2

    fun setBetSlipListener(listener: BetSlipListener) {
        betSlipListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.BOTTOM)
        return DialogBetConfirmBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val info = eventOddsInfo
        val platform = arguments?.getSerializable(KEY_SPORT_PLATFORM) as? SportPlatform
        // A slip re-created by the system has lost its selection: there is nothing to bet on.
        if (info == null || platform == null) {
            dismiss()
            return
        }
        val binding = binding ?: return
        sportViewModel = SportViewModelImplFactory.getViewModel(requireActivity(), platform)
        binding.eventText.text = "${info.event.homeTeamName} vs ${info.event.awayTeamName}"
        binding.closeButton.setOnClickListener { dismiss() }
        binding.addComboButton.setOnClickListener {
            betSlipListener?.onAddCombo(info)
            dismiss()
        }
        binding.placeBetButton.setOnClickListener { placeBet(info, BetType.Normal) }
        binding.reserveButton.setOnClickListener { placeBet(info, BetType.Reserve) }
        binding.stakeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                showPayout()
            }
        })
        sportViewModel.balance.observe(viewLifecycleOwner) { balance ->
            binding.balanceText.text = getString(R.string.bet_confirm_balance, BetToastHelper.formatBalance(balance))
        }
        // The odds and limits are asked again while the slip is open, so a closed market or a
        // changed price shows before the bet is placed.
        viewLifecycleOwner.lifecycleScope.launch {
            while (isActive) {
                val latest = sportViewModel.getBetInfo(listOf(info), BetWay.SINGLE)
                betInfo = latest
                showBetInfo(info, latest)
                delay(ODDS_REFRESH_MILLIS)
            }
        }
    }

    private fun showBetInfo(info: EventOddsInfo, latest: BetInfo) {
        val binding = binding ?: return
        val selection = latest.selectionInfoList.firstOrNull()
        val setting = latest.betSettings.firstOrNull()
        val open = selection != null && selection.status == BetInfo.SelectionInfo.Status.SUCCESS
        if (selection != null) {
            binding.selectionText.text = sportViewModel.getSelectionPlayName(listOf(info), selection)
            binding.oddsText.text = selection.odds.toString()
        }
        if (setting != null) {
            binding.limitText.text = getString(
                R.string.bet_confirm_limit,
                BetToastHelper.formatAmount(setting.minStakeAmount),
                BetToastHelper.formatAmount(setting.maxStakeAmount)
            )
        }
        binding.placeBetButton.isEnabled = open && !betPlacing
        binding.reserveButton.isEnabled = open && !betPlacing
        if (!open) binding.oddsText.text = getString(R.string.bet_confirm_closed)
        showPayout()
    }

    private fun stake(): Double = binding?.stakeInput?.text?.toString()?.toDoubleOrNull() ?: 0.0

    private fun showPayout() {
        val binding = binding ?: return
        val setting = betInfo?.betSettings?.firstOrNull() ?: return
        binding.payoutText.text = getString(
            R.string.bet_confirm_payout, BetToastHelper.formatAmount(stake() * setting.estimatedPayoutAmount)
        )
    }

    private fun placeBet(info: EventOddsInfo, betType: BetType) {
        val latest = betInfo ?: return
        val setting = latest.betSettings.firstOrNull() ?: return
        val stake = stake()
        if (stake <= 0.0 || stake < setting.minStakeAmount || (setting.maxStakeAmount > 0 && stake > setting.maxStakeAmount)) {
            BetToastHelper.showToast(requireContext(), ToastMessages.warning(getString(R.string.bet_confirm_stake_invalid)))
            return
        }
        setting.betValue = stake
        betPlacing = true
        binding?.placeBetButton?.isEnabled = false
        binding?.reserveButton?.isEnabled = false
        if (betType == BetType.Reserve) {
            val reserveOdds = binding?.reserveOddsInput?.text?.toString()?.toDoubleOrNull()
                ?: latest.selectionInfoList.firstOrNull()?.odds ?: 0.0
            sportViewModel.reserveBet(listOf(info), latest.betSettings, BetWay.SINGLE, reserveOdds) { resource ->
                onPlaced(betType, resource, info, latest)
            }
        } else {
            // PlaceBetViewModel places it and keeps a live bet still confirming among the pending orders whose
            // result the screens poll (BaseActivity)
            val placing = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[PlaceBetViewModel::class.java]
            placing.setSportViewModel(sportViewModel)
            placing.orderStatus.observe(viewLifecycleOwner) { onPlaced(betType, it, info, latest) }
            placing.placeBet(latest, info, arguments?.getString(KEY_SOURCE_PAGE).orEmpty())
        }
    }

    private fun onPlaced(betType: BetType, resource: Resource<List<BetPendingOrder>>, info: EventOddsInfo, latest: BetInfo) {
        // as the combo page does, the stake placed is handed on: the sport header asks the balance again
        if (resource.status == Resource.ResourceStatus.SUCCESS) {
            ViewModelProvider(this, GlobalViewModelFactory())[GlobalViewModel::class.java].setTotalStake(latest.betSettings.sumOf { it.betValue })
        }
        betSlipListener?.onPendingOrder(betType, resource, info, latest)
        if (isAdded) dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
