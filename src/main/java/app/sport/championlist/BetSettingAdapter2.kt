/*
 * Shows one stake-entry row per bet setting and writes each row's entered amount back into its
 * BetInfo.BetSetting in currentList. A value change copies the amount into the matching item and
 * notifies BetSettingChangeListener. Opening a row's keyboard stores that row in selectedPosition
 * and rebinds every row, so the other rows hide their keyboards. validateBetValues reads the
 * stored amounts, so it checks whatever the rows last wrote.
 */
package app.sport.championlist

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.view.sport.BetAmountView
import app.repository.SportViewModel2
import app.core.ActivityUtils
import app.core.BetToastHelper
import app.core.ToastMessages
import app.res.R
import app.databinding.BetSettingItemBinding

class BetSettingAdapter2(
    private val context: Context,
    private var sportViewModel: SportViewModel2,
    private val betSettingChangeListener: BetSettingChangeListener,
    private val onShowKeyboardListener: OnShowKeyboardListener
) : ListAdapter<BetInfo.BetSetting, BetSettingAdapter2.BetSettingViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Rows match by id, and a matched row is rebound only when the two settings are not equal
         * by equals.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BetInfo.BetSetting>() {
            override fun areItemsTheSame(oldItem: BetInfo.BetSetting, newItem: BetInfo.BetSetting): Boolean {
                return oldItem.id == newItem.id
            }
            override fun areContentsTheSame(oldItem: BetInfo.BetSetting, newItem: BetInfo.BetSetting): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Adapter position of the row whose keyboard was last opened. It is -1 until a row opens one,
     * so until then every bind hides the keyboard.
     */
    private var selectedPosition = -1

    // Fails on the first entered amount that is out of range, or when no amount was entered at all.
    fun validateBetValues(): Boolean {
        var hasValidBet = false
        for (betSetting in currentList) {
            // Amounts of zero or below count as not entered, so they are neither range-checked nor
            // counted as a bet.
            if (betSetting.betValue > 0) {
                if (BetAmountView.isInvalidAmount(
                        context,
                        betSetting.betValue,
                        betSetting.minStakeAmount,
                        betSetting.maxStakeAmount
                    )
                ) {
                    return false
                }
                hasValidBet = true
            }
        }
        // Reached when the list is empty or every amount is zero or below, for example all 0.
        if (!hasValidBet) {
            BetToastHelper.showToast(
                context,
                ToastMessages.fromText(context.getString(R.string.select_bet))
            )
            return false
        }
        return true
    }

    // Every row gets its own view type.
    override fun getItemViewType(position: Int): Int {
        // The pool only reuses a holder for the same view type, so a holder created for position 3
        // is only rebound at position 3.
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BetSettingViewHolder {
        return BetSettingViewHolder(
            BetSettingItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: BetSettingViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    inner class BetSettingViewHolder(val binding: BetSettingItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(betSetting: BetInfo.BetSetting) {
            binding.betAmountView.setStakeRange(betSetting.minStakeAmount, betSetting.maxStakeAmount)

            binding.betAmountView.setPosition(bindingAdapterPosition)
            binding.betAmountView.refreshView()
            bindPlaceBetInputDesc(betSetting)

            // Only the row stored in selectedPosition keeps its keyboard open.
            if (bindingAdapterPosition != selectedPosition) {
                binding.betAmountView.hideKeyboard()
            }

            // Whatever the view shows after refreshView is copied into the item, even if the user
            // has not changed it yet.
            currentList[bindingAdapterPosition].betValue = binding.betAmountView.value
            binding.betAmountView.setOnValueChangeListener(object : BetAmountView.OnValueChangeListener {
                override fun onValueChanged(amount: Double) {
                    ActivityUtils.hideKeyboard(context)
                    val position = bindingAdapterPosition
                    // Stops a late callback from a detached holder from indexing the list with
                    // NO_POSITION.
                    if (position != RecyclerView.NO_POSITION) {
                        currentList[position].betValue = binding.betAmountView.value
                    }
                    betSettingChangeListener.onBetSettingChanged()
                }
            })

            binding.betAmountView.setOnShowKeyboardListener(object : BetAmountView.SimpleCallback {
                override fun onConfirm() {
                    selectedPosition = bindingAdapterPosition
                    onShowKeyboardListener.onShowKeyboard(bindingAdapterPosition)
                    // The payload overload of onBindViewHolder is not overridden, so this still
                    // ends in bind for every row. Each row then hides its keyboard unless it is
                    // the new selectedPosition.
                    notifyItemRangeChanged(0, itemCount, true)
                }
            })
        }

        fun bindPlaceBetInputDesc(betSetting: BetInfo.BetSetting) {
            binding.betAmountView.setPosition(bindingAdapterPosition)
            binding.betAmountView.setInputDesc(
                sportViewModel.getPlaceBetInputViewDesc(itemCount, betSetting),
                betSetting.times,
                betSetting.estimatedPayoutAmount
            )
        }
    }

    interface BetSettingChangeListener {
        fun onBetSettingChanged()
    }

    interface OnShowKeyboardListener {
        fun onShowKeyboard(position: Int)
    }
}
