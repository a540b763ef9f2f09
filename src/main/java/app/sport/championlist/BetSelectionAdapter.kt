/*
 * Lists the selections of a bet being confirmed, pairing each selection with the event odds entry
 * at the same position. updateData refills both parallel lists and redraws all rows. The row count
 * follows the selection list, and a row is bound only when an event odds entry exists at its
 * position. Each holder builds the event name and play name through sportViewModel from the whole
 * event odds list. It adds a live score once the match has started, and shows the reserve odds
 * view only for the Reserve bet type fixed at construction.
 */
package app.sport.championlist

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.BetToastHelper
import app.databinding.BetSelectionItemBinding
import app.dialog.BetConfirmType
import app.repository.SportViewModel2
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.constant.sport.MatchGroup
import java.util.ArrayList

class BetSelectionAdapter(private val betType:BetConfirmType.BetType,private val sportViewModel: SportViewModel2) :RecyclerView.Adapter<BetSelectionAdapter.BetSelectionViewHolder>() {

    private val selectionList = ArrayList<BetInfo.SelectionInfo>()
    /**
     * Indexed in step with selectionList. It may be shorter, and onBindViewHolder guards against
     * that.
     */
    private val eventOddsList= ArrayList<EventOddsInfo>()
    override fun onBindViewHolder(holder: BetSelectionViewHolder, position: Int) {
       val betSelection =selectionList[position]
        // Without this check, a selection with no matching event odds entry would throw
        // IndexOutOfBoundsException.
        if(eventOddsList.size!=0&&position<eventOddsList.size){
            val eventOdds =eventOddsList[position]
            holder.bind(betSelection,eventOdds)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BetSelectionViewHolder {
        val binding: BetSelectionItemBinding = BetSelectionItemBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return BetSelectionViewHolder(binding)
    }

    fun updateData(eventOddsInfoList:ArrayList<EventOddsInfo>,betSelectionInfoList:ArrayList<BetInfo.SelectionInfo>){
        eventOddsList.clear()
        eventOddsList.addAll(eventOddsInfoList)
        selectionList.clear()
        selectionList.addAll(betSelectionInfoList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return selectionList.size
    }

    inner class BetSelectionViewHolder(val binding: BetSelectionItemBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(selection: BetInfo.SelectionInfo,eventOddsInfo: EventOddsInfo) {
            //先赛事名称
            val eventOddName = sportViewModel.getBetResultSelectionName(eventOddsList,selection)
            binding.tvEventName.text = eventOddName

            val homeTeamScore = eventOddsInfo.event.homeTeamScore
            val awayTeamScore = eventOddsInfo.event.awayTeamScore

            val isKickOffAndGameStart = eventOddsInfo.event.isKickOffAndGameStart
            // A score such as "(1:0)" is added only after kick-off and when both scores are
            // non-empty; otherwise nothing is appended.
            val score = if(isKickOffAndGameStart && !homeTeamScore.isNullOrEmpty() && !awayTeamScore.isNullOrEmpty()) "($homeTeamScore:$awayTeamScore)" else ""
            //玩法信息
            val selectionName = eventOddsInfo.takeIf{it.event.matchGroup == MatchGroup.CHAMPION}?.marketLine?.name
                ?: (sportViewModel.getSelectionPlayName(eventOddsList,selection)+score)
            // If this row's entry is a champion event, its market line name is used for the row
            // and the score is dropped.
            binding.tvPlayName.text = selectionName

            //赔率信息
            val oddtext = "@"+BetToastHelper.Formatter.formatOdds(selection.odds)
            binding.tvOdds.text = oddtext
            // Both branches set visibility because a recycled holder keeps the state of its
            // previous row.
            if(betType != BetConfirmType.BetType.Reserve){
                binding.tvReserveOdds.visibility = View.GONE
            }else{
                binding.tvReserveOdds.visibility = View.VISIBLE
            }
        }
    }

}
