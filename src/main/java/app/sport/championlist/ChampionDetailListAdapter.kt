/*
 * Shows one champion group's selections as tappable odds cells and lets the user bet on them or
 * add them to a combo held by the view model. A full bind sets the name, the odds, the lock view
 * and the click handler, while a payload bind only re-reads the selected state. A tap goes through
 * toggleSelection, which sends a logged-out user to login. When the combo is empty, a tap opens
 * one BetConfirmType dialog, kept in the adapter-wide betSlipDialog field. When the combo has
 * items, a tap toggles the selection in the combo. The dialog's listener may open a
 * PlaceBetDialogFragment. Cancelling it clears the combo, and confirming it re-runs
 * toggleSelection on the first returned item.
 */
package app.sport.championlist

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.core.BetToastHelper
import app.core.LoginNavigator
import app.core.Resource
import app.core.TextFormatUtil
import app.databinding.ChampionDetailItemBinding
import app.dialog.BetConfirmType
import app.dialog.PlaceBetDialogFragment
import app.repository.SportViewModel2
import com.yh.dbj.bean.AuthInfo
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.constant.SportPlatform
import java.lang.ref.WeakReference

/**
 * 冠军玩法具体的球员adapter
 *
 *
 * @see EventOddsDiffCallback diff機制定義
 */
class ChampionDetailListAdapter(
    private val context: WeakReference<Context>,
    private val fragmentManager: WeakReference<FragmentManager>,
    private val sportViewModel: SportViewModel2,
    private val sportPlatform: SportPlatform
) :
    androidx.recyclerview.widget.ListAdapter<EventOddsInfo, ChampionDetailListAdapter.ChampionDetailViewHolder>(
        EventOddsDiffCallback(context)
    ) {
    companion object
    /**
     * Shared by every holder of this adapter and holds the last dialog created, so a tap on any
     * cell while that dialog is showing opens nothing new.
     */
    private var betSlipDialog: BetConfirmType? = null
    override fun onBindViewHolder(holder: ChampionDetailViewHolder, position: Int) {
        holder.onBindViewHolder(currentList[position])
    }

    override fun onBindViewHolder(
        holder: ChampionDetailViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val eventOddsInfo = currentList[position]
        // With no payloads the cell is fully rebound. Otherwise every payload that is an ArrayList
        // is scanned for string keys, and only "KEY_EX_INFO" does any work. Payloads of any other
        // type are ignored.
        if (payloads.isEmpty()) {
            Log.d("trace", "trace ChampionDetailListAdapter onBindViewHolder  success 222 XXX")
            holder.onBindViewHolder(eventOddsInfo)

        } else {
            payloads.forEach {
                if (it is ArrayList<*>) {
                    it.forEach { key ->
                        run {
                            when (key) {
                                "KEY_EMPTY" -> {
                                }

                                "KEY_INFO" -> {
                                }

                                "KEY_EX_INFO" -> {
                                    // Only the selected state changes here; the name, odds and
                                    // lock view keep their last full bind.
                                    holder.refreshSelected(eventOddsInfo)
                                }

                                else -> {

                                }
                            }

                        }
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChampionDetailViewHolder {
        val view = ChampionDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChampionDetailViewHolder(view)
    }

    inner class ChampionDetailViewHolder(val binding: ChampionDetailItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun toggleSelection(
            eventOddsInfo: EventOddsInfo
        ) {
            // Both references are weak, so once the fragment manager or context is collected, a
            // tap silently does nothing.
            val fragmentManager = fragmentManager.get() ?: return
            val context = context.get() ?: return
            if (!AuthInfo.hasLogin(context)) {
                LoginNavigator.navigate(context, fragmentManager)
                return
            }
            // The first pick, made while the combo is empty, opens the bet slip for this single
            // item instead of starting a combo. Once one or more items are in the combo, taps only
            // add or remove.
            if (sportViewModel.getComboBetCount() == 0) {
                if (betSlipDialog?.dialog?.isShowing == true)
                    return
                betSlipDialog =
                    BetConfirmType.newInstance(
                        sportPlatform,
                        eventOddsInfo,
                        "champion_page",
                        "-1",
                    )
                // The listener is attached before show so that the dialog's add-to-combo and
                // pending-order callbacks come back to this holder.
                betSlipDialog?.setBetSlipListener(selectionListener)
                betSlipDialog?.show(fragmentManager, "")

            } else {
                if (sportViewModel.isEventOddInfoInCombo(eventOddsInfo, sportPlatform)) {
                    sportViewModel.removeCombo(eventOddsInfo)
                } else {
                    sportViewModel.addCombo(eventOddsInfo)
                }
            }
        }

        fun refreshSelected(eventOddsInfo: EventOddsInfo) {
            binding.root.isSelected =
                sportViewModel.isEventOddInfoInCombo(eventOddsInfo, sportPlatform)
        }

        @SuppressLint("SetTextI18n")
        fun onBindViewHolder(
            eventOddsInfo: EventOddsInfo,
        ) {
            // If the context is gone the bind stops here, and the cell keeps whatever it showed
            // before.
            context.get() ?: return

            binding.teamName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            binding.teamName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))

            // The name comes from the view model's lookup for the selection and is cut by
            // TextFormatUtil.truncateByWidth with a limit of 11.
            binding.teamName.text = TextFormatUtil.truncateByWidth(
                sportViewModel.getChampionTeamName(eventOddsInfo.selection),
                11
            )

            // Locked items and negative odds show the lock view. In that branch the odds text
            // and selected state are not set, and the click listener is removed.
            if (eventOddsInfo.lock || eventOddsInfo.selection.odds < 0) {
                binding.lockView.visibility = View.VISIBLE
                itemView.setOnClickListener(null)
            } else {
                binding.lockView.visibility = View.GONE
                binding.odds.text = BetToastHelper.formatOdds(eventOddsInfo.selection.odds)
                // The selected state reflects combo membership, so a cell whose item is already in
                // the combo is drawn as selected.
                binding.root.isSelected =
                    sportViewModel.isEventOddInfoInCombo(eventOddsInfo, sportPlatform)
                itemView.setOnClickListener {
                    // The item is looked up at click time by the holder's current position. If
                    // that position is -1 (NO_POSITION) or past the end of the list, getOrNull
                    // returns null and the tap is ignored.
                    currentList.getOrNull(adapterPosition)?.let { toggleSelection(it) }
                }

            }
        }

        /**
         * onAddCombo adds the item only while the context is still alive. onPendingOrder hands
         * everything it receives to showPendingOrderDialog.
         */
        private val selectionListener = object : BetConfirmType.BetSlipListener {

            override fun onAddCombo(eventOddsInfo: EventOddsInfo) {
                context.get() ?: return
                sportViewModel.addCombo(eventOddsInfo)
            }

            override fun onPendingOrder(
                betType: BetConfirmType.BetType,
                pendingOrderStatusResource: Resource<List<BetPendingOrder>>,
                eventOddsInfo: EventOddsInfo,
                betInfo: BetInfo
            ) {
                showPendingOrderDialog(
                    betType,
                    pendingOrderStatusResource,
                    eventOddsInfo,
                    betInfo
                )
            }
        }
        private fun showPendingOrderDialog(
            betType: BetConfirmType.BetType,
            pendingOrderStatusResource: Resource<List<BetPendingOrder>>,
            eventOddsInfo: EventOddsInfo,
            betInfo: BetInfo
        ) {
            val fragmentManager = fragmentManager.get() ?: return

            // The single item is wrapped in a one-element list for the dialog. The finish listener
            // is set before show.
            PlaceBetDialogFragment.Companion.create(
                betType,
                pendingOrderStatusResource,
                arrayListOf(eventOddsInfo),
                betInfo,
                sportPlatform
            ).apply {
                setOnFinishListener(pendingOrderListener)
                show(fragmentManager, "")
            }
        }

        private val pendingOrderListener = object : PlaceBetDialogFragment.OnFinishListener {

            // Cancelling clears the whole combo, not just this item.
            override fun onCancel() {
                //清空所选的赛事
                sportViewModel.removeAllCombo()
            }

            override fun onConfirm(eventOddsInfoList: ArrayList<EventOddsInfo>) {
                // An empty result does nothing. Because toggleSelection checks the combo count
                // again, the first item may either reopen the bet slip or be toggled in the combo.
                if (eventOddsInfoList.isEmpty()) return
                //对返回的第一个EventOddsInfo重新执行选择
                toggleSelection(eventOddsInfoList[0])
            }
        }

    }
}
