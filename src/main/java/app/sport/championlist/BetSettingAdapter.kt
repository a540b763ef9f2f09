/*
 * Lists bet settings, one row per BetSetting. updateData refills the list and redraws every row.
 * Each row shows a title from sportViewModel built with betSettingCount, the estimated payout, and
 * the total stake.
 */
package app.sport.championlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.BetToastHelper
import app.databinding.FourTextBinding
import app.repository.SportViewModel2
import com.yh.dbj.bean.sport.BetInfo
import java.util.ArrayList

//串关投注金额设置
class BetSettingAdapter(private val sportViewModel: SportViewModel2,private val betSettingCount:Int) : RecyclerView.Adapter<BetSettingAdapter.BetSettingViewHolder>() {

    private val betSettings = ArrayList<BetInfo.BetSetting>()
    override fun onBindViewHolder(holder: BetSettingViewHolder, position: Int) {
            val betSetting = betSettings[position]
            holder.bind(betSetting)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BetSettingViewHolder {
        val binding: FourTextBinding = FourTextBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return BetSettingViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return betSettings.size
    }


    /**
     * Contents are replaced in place and all rows are redrawn, so an empty list clears the view.
     */
    fun updateData(betSettingList:List<BetInfo.BetSetting>) {
        betSettings.clear()
        betSettings.addAll(betSettingList)
        notifyDataSetChanged()
    }

    inner class BetSettingViewHolder(val binding: FourTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(betSetting: BetInfo.BetSetting) {
            // betSettingCount is passed unchanged for every row; only the setting differs between
            // rows.
            binding.title.text = sportViewModel.getBetResultSettingDesc(betSettingCount,
                betSetting)
            binding.tvValue.text =BetToastHelper.Formatter.formatAmountOptionalDecimals(betSetting.estimatedPayoutAmount)
            // Total stake is betValue times times, e.g. 10 × 3 shows 30. tvValue shows the
            // estimated payout instead.
            binding.content.text =BetToastHelper.Formatter.formatAmountOptionalDecimals(betSetting.betValue*betSetting.times)
        }


    }



}
