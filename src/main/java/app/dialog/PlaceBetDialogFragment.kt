/*
 * Shows the result of a bet placement as a bottom-anchored dialog fragment. The companion's create
 * stores the bet type, pending-order resource, odds list, bet info and platform as serialized
 * arguments. onViewCreated reads those arguments first, because the adapters and the panel logic
 * depend on them. It then wires the buttons, builds the selection and setting lists, and fills the
 * status panel and totals. The outcome of the order statuses picks the panel's icon, text and
 * colour, and may raise an error toast. Confirm and Cancel report through OnFinishListener and
 * then dismiss the dialog, so the listener must be set before a button is tapped.
 */
package app.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.BetToastHelper
import app.core.Resource
import app.core.ToastMessages
import app.databinding.PlaceBetDialogBinding
import app.error.ErrorMessage
import app.repository.SportViewModel2
import app.res.ColorRes
import app.res.DimenIds
import app.res.DrawableIds
import app.res.StringIds
import app.res.StyleIds
import app.sport.championlist.BetSelectionAdapter
import app.sport.championlist.BetSettingAdapter
import app.util.DimenUtils
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.api.manager.SportViewModelImplFactory
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.constant.Constant.DEFAULT_SPORT_PLATFORM
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.SupportedLocale
import com.yh.dbj.constant.sport.BetStatus
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import java.math.BigDecimal

class PlaceBetDialogFragment : HiltFragmentBaseFive() {

    /**
     * Callbacks for the two buttons; onConfirm receives the same odds list that was passed to
     * create, unchanged.
     */
    interface OnFinishListener {
        fun onConfirm(eventOddsInfoList: ArrayList<EventOddsInfo>)
        fun onCancel()
    }

    private lateinit var betType: BetConfirmType.BetType
    private lateinit var pendingOrderStatusResource: Resource<List<BetPendingOrder>>
    private lateinit var eventOddsInfoList: ArrayList<EventOddsInfo>
    private lateinit var betInfo: BetInfo
    /**
     * The default value is overwritten in loadArguments by the platform stored through create.
     */
    private var sportPlatform: SportPlatform? = DEFAULT_SPORT_PLATFORM

    /**
     * Not part of the arguments, so it has to be supplied through setOnFinishListener;
     * clickListener reads it only when a button is clicked.
     */
    private lateinit var onFinishListener: OnFinishListener

    private lateinit var sportViewModel: SportViewModel2

    private lateinit var betResultSelectionListAdapter: BetSelectionAdapter

    private lateinit var betResultSettingListAdapter: BetSettingAdapter

    private lateinit var binding: PlaceBetDialogBinding

    /**
     * Uses DismissibleDialog so the back key closes the sheet through dismiss.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DismissibleDialog(requireActivity(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The window is styled here, before inflation: transparent background, bottom gravity and
        // the bottomDialogAnimation style.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.attributes?.windowAnimations = StyleIds.bottomDialogAnimation

        binding = PlaceBetDialogBinding.inflate(inflater)

        return binding.root
    }

    /**
     * Size is applied in onStart, once the dialog window holds its content, so the sheet spans the
     * full width and wraps its height.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Order matters: loadArguments sets betType, betInfo and sportViewModel, which setupLists
     * needs. refreshViewState then calls updateData on the adapters that setupLists created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadArguments()

        bindClickListeners()

        setupLists()

        refreshViewState()
    }

    /**
     * The setting adapter is given the full count of bet settings, even though refreshViewState
     * may later pass it only the filtered entries.
     */
    private fun setupLists() {
        betResultSelectionListAdapter = BetSelectionAdapter(betType, sportViewModel)
        binding.rvSelections.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSelections.adapter = betResultSelectionListAdapter

        betResultSettingListAdapter =
            BetSettingAdapter(sportViewModel, betInfo.betSettings.size)
        binding.rvSettings.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSettings.adapter = betResultSettingListAdapter

        binding.totalBetTitleTextView.text = getString(
            when (betType) {
                BetConfirmType.BetType.Reserve -> StringIds.reserveTotalBetTitle
                else -> StringIds.totalBetTitle
            }
        )
    }

    private fun bindClickListeners() {
        binding.btnConfirm.setOnClickListener(clickListener)
        binding.btnCancel.setOnClickListener(clickListener)
    }

    /**
     * Compares the clicked view against the binding at click time, so the listener can be created
     * before binding exists. Both branches dismiss after notifying the listener.
     */
    private val clickListener = View.OnClickListener { view ->
        when (view) {
            binding.btnConfirm -> {
                onFinishListener.onConfirm(eventOddsInfoList)
                dismiss()
            }
            binding.btnCancel -> {
                onFinishListener.onCancel()
                dismiss()
            }
        }
    }

    /**
     * Each key is read with the same type that create stored under it. sportViewModel is assigned
     * only when the platform is non-null.
     */
    private fun loadArguments() {
        betType = arguments?.get(KEY_BET_TYPE) as BetConfirmType.BetType
        pendingOrderStatusResource = arguments?.get(KEY_PENDING_ORDER) as Resource<List<BetPendingOrder>>
        eventOddsInfoList =
            arguments?.get(KEY_EVENT_ODDS_INFO_LIST) as ArrayList<EventOddsInfo>
        betInfo = arguments?.get(KEY_BET_INFO) as BetInfo
        sportPlatform = arguments?.get(KEY_SPORT_PLATFORM) as SportPlatform
        sportPlatform?.let {
            sportViewModel = SportViewModelImplFactory.getViewModel(this, it)
        }
    }

    fun setOnFinishListener(finishListener: OnFinishListener) {
        this.onFinishListener = finishListener
    }

    /**
     * In ZH, the amount is pinned to the parent top and placed after its title on the same row (0
     * is the parent id, -1 unsets a constraint). Otherwise, it is anchored at the parent start
     * with a bottom margin from amountTextMargin.
     */
    fun constrainAmountView(tv: TextView, target: TextView) {
        val layoutParams = tv.layoutParams as ConstraintLayout.LayoutParams

        when (AppLifecycleManager.currentLocale) {
            SupportedLocale.ZH -> {
                layoutParams.topToTop = 0
                layoutParams.startToEnd = target.id

                layoutParams.startToStart = -1

                layoutParams.bottomMargin = 0
            }
            else -> {
                layoutParams.topToTop = -1

                layoutParams.startToEnd = -1
                layoutParams.startToStart = 0

                layoutParams.bottomMargin =
                    DimenUtils.roundToInt(requireContext().resources.getDimension(DimenIds.amountTextMargin))
            }
        }

        // The LayoutParams were changed in place, so a layout pass has to be requested for them to
        // take effect.
        tv.requestLayout()
    }

    /**
     * In ZH, the title is tied to the parent bottom with no top margin; in other locales, that
     * constraint is cleared and amountTextMargin is used as the top margin.
     */
    fun constrainTitleView(tv: TextView) {
        val layoutParams = tv.layoutParams as ConstraintLayout.LayoutParams

        when (AppLifecycleManager.currentLocale) {
            SupportedLocale.ZH -> {
                layoutParams.bottomToBottom = 0

                layoutParams.topMargin = 0
            }
            else -> {
                layoutParams.bottomToBottom = -1

                layoutParams.topMargin =
                    DimenUtils.roundToInt(requireContext().resources.getDimension(DimenIds.amountTextMargin))
            }
        }

        tv.requestLayout()
    }

    /**
     * Picks the loading-bar height for the locale and applies the per-locale constraints to both
     * title/amount pairs. Reassigning the bar's own LayoutParams makes the new height take effect.
     */
    fun layoutViews() {
        val barHeight = when (AppLifecycleManager.currentLocale) {
            SupportedLocale.ZH -> DimenUtils.roundToInt(requireContext().resources.getDimension(DimenIds.loadingBarHeightZh))
            else -> DimenUtils.roundToInt(requireContext().resources.getDimension(DimenIds.loadingBarHeight))
        }

        binding.vLoadingBar.layoutParams.height = barHeight
        binding.vLoadingBar.layoutParams = binding.vLoadingBar.layoutParams

        constrainTitleView(binding.winAmountTitleTextView)
        constrainTitleView(binding.totalBetTitleTextView)

        constrainAmountView(binding.totalWinAmountTextView, binding.winAmountTitleTextView)
        constrainAmountView(binding.totalBetTextView, binding.totalBetTitleTextView)
    }

    /**
     * Lays out the views, sets the status panel and lists, then writes the totals. The labeled run
     * lets the pending case leave early while the totals below it are still computed.
     */
    private fun refreshViewState() {
        layoutViews()

        // A rolling-ball order still being confirmed keeps the pending panel and skips the result lists
        run pendingOrderState@{
            // Applies only to Normal bets whose resource succeeded, where at least one odds entry
            // is ROLLING_BALL and at least one returned order is CONFIRMING. Null data fails the
            // last test.
            if (betType == BetConfirmType.BetType.Normal) {
                if (pendingOrderStatusResource.status == Resource.ResourceStatus.SUCCESS
                    && eventOddsInfoList.any { it.event.matchGroup == MatchGroup.ROLLING_BALL }
                    && pendingOrderStatusResource.data
                        ?.any { it.status == BetStatus.CONFIRMING } == true
                ) {
                    binding.clPendingOrder.visibility = View.VISIBLE
                    binding.ivPendingOrder.setImageResource(DrawableIds.betPending)
                    binding.tvPendingOrder.setText(
                        when (eventOddsInfoList.any { it.event.sportType == SportType.SOCCER }) {
                            true -> StringIds.soccerBetPending
                            else -> StringIds.betPending
                        }
                    )

                    binding.tvPendingOrder.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            ColorRes.betPending
                        )
                    )

                    // Exits only the run block: the result lists are not filled, but the totals
                    // are still written.
                    return@pendingOrderState
                }
            }

            // Only the first single and the first combo order are examined; with null data, both
            // are null.
            val singleOrder = pendingOrderStatusResource.data?.firstOrNull { it.betWay == BetWay.SINGLE }
            val comboOrder = pendingOrderStatusResource.data?.firstOrNull { it.betWay == BetWay.COMBO }

            // True only when the resource succeeded and one of those two orders is CONFIRMED or
            // CONFIRMING. Example: status SUCCESS with a CONFIRMED single gives true; any
            // non-SUCCESS status gives false whatever the orders say.
            val betSuccess =
                pendingOrderStatusResource.status == Resource.ResourceStatus.SUCCESS &&
                        ((singleOrder != null && (singleOrder.status == BetStatus.CONFIRMED || singleOrder.status == BetStatus.CONFIRMING))
                                ||
                                (comboOrder != null && (comboOrder.status == BetStatus.CONFIRMED || comboOrder.status == BetStatus.CONFIRMING)))
            if (betSuccess){
                // On GO, a CONFIRMING combo shows the pending look even though betSuccess is true,
                // including when the single is already CONFIRMED.
                if(sportPlatform == SportPlatform.GO && comboOrder?.status == BetStatus.CONFIRMING) {
                    binding.ivPendingOrder.setImageResource(DrawableIds.betPending)
                    binding.tvPendingOrder.setText(StringIds.betPending)

                    binding.tvPendingOrder.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            ColorRes.betPending
                        )
                    )
                } else {
                    binding.ivPendingOrder.setImageResource(DrawableIds.betSuccess)
                    binding.tvPendingOrder.setText(
                        when (betType) {
                            BetConfirmType.BetType.Reserve -> StringIds.reserveBetSuccess
                            else -> StringIds.betSuccess
                        }
                    )
                    binding.tvPendingOrder.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            ColorRes.betSuccess
                        )
                    )
                }
            } else {
                // The error toast, if any, is raised before the failed icon and text are set.
                showPendingOrderError()

                binding.ivPendingOrder.setImageResource(DrawableIds.betFailed)
                binding.tvPendingOrder.setText(
                    when (betType) {
                        BetConfirmType.BetType.Reserve -> StringIds.reserveBetFailed
                        else -> StringIds.betFailed
                    }
                )
                binding.tvPendingOrder.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        ColorRes.betFailed
                    )
                )
            }
            // Every path that reaches here shows the panel with the outcome icon and text just
            // set.
            binding.clPendingOrder.visibility = android.view.View.VISIBLE

            // The selection list is filled on every path that does not exit early.
            betResultSelectionListAdapter.updateData(
                eventOddsInfoList,
                betInfo.selectionInfoList
            )
            // The settings list is filled only when there is more than one odds entry, and only
            // with settings whose betValue is above zero.
            if (eventOddsInfoList.size > 1) {
                val filterBetSettingData = ArrayList(betInfo.betSettings.filter { it.betValue > 0 })
                betResultSettingListAdapter.updateData(filterBetSettingData)
            }
        }

        // Each product is computed with BigDecimal, then summed as a double. Example: betValue 10,
        // times 3 and payout 2.5 give a bet amount of 30 and a win of 25.
        var betAmount = 0.toDouble()
        var betWinAmount = 0.toDouble()
        betInfo.betSettings.forEach { betSetting ->
            betAmount += BigDecimal.valueOf(betSetting.betValue)
                .multiply(BigDecimal.valueOf(betSetting.times.toDouble()))
                .toDouble()
            betWinAmount += BigDecimal.valueOf(betSetting.betValue)
                .multiply(BigDecimal.valueOf(betSetting.estimatedPayoutAmount))
                .toDouble()
        }
        // With more than one selection, the win shown is the net (win minus stake), floored at
        // zero. With the example above, 25 − 30 = −5, so 0 is shown.
        if (!betInfo.selectionInfoList.isNullOrEmpty() && betInfo.selectionInfoList!!.size > 1) {
            val netWinAmount = betWinAmount - betAmount
            betWinAmount = if (netWinAmount > 0.0) netWinAmount else 0.0
        }

        val formattedBetWinAmount = BetToastHelper.formatAmount(betWinAmount)
        val formattedBetAmount = BetToastHelper.formatAmount(betAmount)

        val betAmountSB = StringBuilder(formattedBetAmount)
        val betWinAmountSB = StringBuilder(formattedBetWinAmount)

        binding.totalBetTextView.text = betAmountSB
        binding.totalWinAmountTextView.text = betWinAmountSB

        // Posted so the scroll runs after the new content has been laid out, bringing the bottom
        // of the information area into view.
        binding.llInformation.post {
            binding.llInformation.fullScroll(View.FOCUS_DOWN)
        }
    }

    /**
     * On GO, a non-empty resource message is shown as is, and the mapped messages are skipped.
     * Otherwise, the platform's primary and then secondary ErrorMessage are tried; with a null
     * platform, both are null and nothing is shown.
     */
    fun showPendingOrderError() {
        if(sportPlatform == SportPlatform.GO) {
            val goPlatformErrorMessage = pendingOrderStatusResource.message
            if(!goPlatformErrorMessage.isNullOrEmpty()) {
                BetToastHelper.showToast(
                    requireContext(),
                    ToastMessages.of(goPlatformErrorMessage)
                )
                return
            }
        }

        showErrorMessages(
            sportPlatform?.let { ErrorMessage.primaryFor(it) },
            sportPlatform?.let { ErrorMessage.secondaryFor(it) }
        )
    }

    /**
     * The resource code is compared as a string, and an empty string is used when it is null. The
     * first message whose errorCodes contain it is shown, and return stops the loop, so at most
     * one toast appears. Null entries never match.
     */
    fun showErrorMessages(vararg errorMessages: ErrorMessage?) {
        errorMessages.forEach { errorMessage ->
            val errorCode = pendingOrderStatusResource.code?.toString() ?: ""
            if (errorMessage?.errorCodes?.contains(errorCode) == true) {
                BetToastHelper.showToast(
                    requireContext(),
                    ToastMessages.of(getString(errorMessage.messageResId))
                )
                return
            }
        }
    }

    /**
     * Overrides the back key to call dismiss directly, so the dialog closes whether or not it is
     * cancelable, and onFinishListener.onCancel is not called.
     */
    class DismissibleDialog(activity: FragmentActivity, theme: Int) : Dialog(activity, theme) {
        override fun onBackPressed() {
            dismiss()
        }
    }

    /**
     * Argument keys shared by create (which writes them) and loadArguments (which reads them).
     */
    companion object {
        private const val KEY_BET_TYPE = "KEY_BET_TYPE"
        private const val KEY_PENDING_ORDER = "KEY_PENDING_ORDER"
        private const val KEY_EVENT_ODDS_INFO_LIST = "KEY_EVENT_ODDS_INFO_LIST"
        private const val KEY_BET_INFO = "KEY_BET_INFO"
        private const val KEY_SPORT_PLATFORM = "KEY_SPORT_PLATFORM"

        /**
         * All five values go into the arguments Bundle, so they survive fragment recreation. The
         * finish listener still has to be set on the returned instance.
         */
        fun create(
            betType: BetConfirmType.BetType,
            pendingOrderStatusResource: Resource<List<BetPendingOrder>>,
            eventOddsInfoList: ArrayList<EventOddsInfo>,
            betInfo: BetInfo,
            sportPlatform: SportPlatform
        ): PlaceBetDialogFragment {
            return PlaceBetDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_BET_TYPE, betType)
                    putSerializable(KEY_PENDING_ORDER, pendingOrderStatusResource)
                    putSerializable(KEY_EVENT_ODDS_INFO_LIST, eventOddsInfoList)
                    putSerializable(KEY_BET_INFO, betInfo)
                    putSerializable(KEY_SPORT_PLATFORM, sportPlatform)
                }
            }
        }
    }
}
