/*
 * Shows the options of one bet record as RecyclerView rows. setBetRecords swaps in the option list
 * together with the record type and bet way, then redraws every row. Each BetOptionViewHolder
 * fills its row from a single BetOption, asking sportViewModel for the bet type name, live score,
 * description and result score. The record type is read at bind time, so the last setBetRecords
 * call decides which odds and result views show.
 */
package app.sport.championlist

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.core.BetToastHelper
import app.databinding.BetOptionItemBinding
import app.repository.SportViewModel2
import app.res.ColorRes
import app.res.ResourceIds2
import com.yh.dbj.bean.sport.BetOption
import com.yh.dbj.bean.sport.BetRecord
import com.yh.dbj.constant.sport.BetRecordType
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

/**
 * context supplies colors and label strings for every row, and sportViewModel turns a BetOption
 * into display text.
 */
class BetRecordAdapter(private val context: Context, private val sportViewModel:SportViewModel2) :
    RecyclerView.Adapter<BetRecordAdapter.BetOptionViewHolder>() {

    /**
     * Lazy and shared by all holders; it formats an epoch-millisecond event time as month-day and
     * 24-hour time in the device locale.
     */
    private val dateFormat by lazy { SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()) }
    /**
     * Stays UNSETTLED until setBetRecords is called, so result scores stay hidden and the reserve
     * odds view stays gone until then.
     */
    private var recordType = BetRecordType.UNSETTLED
    private var betWay = BetWay.SINGLE
    /**
     * Reading it before the first setBetRecords call throws, since a lateinit property has no
     * default.
     */
    lateinit var betRecord:BetRecord
    val betOptions = ArrayList<BetOption>()


    override fun onBindViewHolder(holder: BetOptionViewHolder, position: Int) {
        holder.bindOption(betOptions[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BetOptionViewHolder {
        val binding: BetOptionItemBinding = BetOptionItemBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return BetOptionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return betOptions.size
    }


    fun setBetRecords(betRecordType: BetRecordType, betWay: BetWay, betOptionList: List<BetOption>,betRecord: BetRecord) {
        this.recordType = betRecordType
        this.betWay = betWay
        // The list is cleared and refilled in place. notifyDataSetChanged redraws all rows because
        // no per-item change is computed.
        betOptions.clear()
        betOptions.addAll(betOptionList)
        this.betRecord=betRecord
        notifyDataSetChanged()
    }

    inner class BetOptionViewHolder(val binding: BetOptionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindOption(betOption: BetOption) {
            bindBetType(betOption)
            bindOdds(betOption)
            binding.tvLeagueName.text = betOption.leagueName
            bindDescription(betOption)
            if (betOption.matchGroup == MatchGroup.CHAMPION) {
                binding.timeLabel.visibility = View.GONE
                binding.tvEventTime.visibility = View.GONE
            } else {
                binding.timeLabel.visibility = View.VISIBLE
                binding.tvEventTime.visibility = View.VISIBLE
                // An event time of zero means the time text comes from goEventTime, with
                // everything up to and including its first '-' dropped. For "A-B-C" the index is
                // 1, so removeRange(0, 2) leaves "B-C". With no '-' the index is -1, and
                // removeRange(0, 0) leaves the text unchanged.
                if (betOption.eventTime != null && betOption.eventTime?.toLong() == 0L) {
                    // 去掉第一个'-'及其之前的内容
                    val raqueta = betOption.goEventTime?.indexOfFirst { it == '-' } ?: 0
                    binding.tvEventTime.text = betOption.goEventTime?.removeRange(0, raqueta + 1)

                } else {
                    // Otherwise the event time is formatted as epoch milliseconds, and a null
                    // event time shows an empty string.
                    val time = betOption.eventTime?.let {
                        dateFormat.format(it.toLong()) ?: ""
                    } ?: ""
                    binding.tvEventTime.text = time
                }
            }
            bindResultScore(betOption)
            bindTeams(betOption)
        }

        private fun bindBetType(option: BetOption) {

            val betType = sportViewModel.getBetTypeName(
                option
            )

            val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.append(betType)
            // Only a soccer rolling-ball option with a non-empty live score gets that score
            // appended after a space and colored. The span covers just the score: type "Handicap"
            // (8 chars) plus " 1:0" gives length 12, so the span runs from 9 to 12.
            var realScoreString = sportViewModel.getBetOptionRollingBallScore(option)
            if (option.matchGroup == MatchGroup.ROLLING_BALL
                && option.sportType == SportType.SOCCER
                && realScoreString != null && realScoreString.isNotEmpty()) {
                spannableStringBuilder.append(" ").append(realScoreString)
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, ColorRes.scoreHighlight)),
                    spannableStringBuilder.length - realScoreString.length,
                    spannableStringBuilder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            binding.tvBetType.text = spannableStringBuilder
        }

        private fun bindTeams(option: BetOption) {
            // Visibility is reset on every bind because holders are recycled between rows.
            binding.tvMatchName.visibility = View.VISIBLE
            if (option.matchGroup == MatchGroup.CHAMPION) {
                binding.tvMatchName.text = option.matchName
            } else {
                // Both team names must be non-empty to build "home VS away". Otherwise the match
                // name is shown, or an empty string if that is null.
                val title = if (!option.homeTeamName.isNullOrEmpty() && !option.awayTeamName.isNullOrEmpty()) {
                    "${option.homeTeamName} VS ${option.awayTeamName}"
                }  else {
                    option.matchName ?: ""
                }
                binding.tvMatchName.text = title
            }
        }

        private fun bindOdds(option: BetOption) {

            // The reserve odds view appears only for RESERVE records.
            val showResultView = recordType == BetRecordType.RESERVE
            binding.tvReserveOdds.visibility = if (showResultView) View.VISIBLE else View.GONE
            binding.tvOdds.text = BetToastHelper.Formatter.formatOdds(option.odd)
            // Every record type maps to the same color here. Because when is used as an expression
            // over the enum, a new BetRecordType value needs a branch before this compiles.
            val colorRes = when (recordType) {
                BetRecordType.SETTLED -> ColorRes.oddsText
                BetRecordType.UNSETTLED -> ColorRes.oddsText
                BetRecordType.RESERVE -> ColorRes.oddsText
            }
            binding.tvOddsLabel.setTextColor(ContextCompat.getColor(context, colorRes))
            binding.tvOdds.setTextColor(ContextCompat.getColor(context, colorRes))
        }

        private fun bindResultScore(betOption: BetOption) {
            val homeAndAwayScore: Pair<Int?, Int?> = sportViewModel.getBetOptionResultScore(betOption)
            // The result shows only for SETTLED or RESERVE records with both scores known, as the
            // label followed by a score such as (2:1).
            if (recordType != BetRecordType.UNSETTLED && homeAndAwayScore.first != null && homeAndAwayScore.second != null) {
                binding.tvResultScore.visibility = View.VISIBLE
                binding.tvResultScore.text = "${context.getString(ResourceIds2.betResultLabel)}(${homeAndAwayScore.first}:${homeAndAwayScore.second})"
            } else {
                binding.tvResultScore.visibility = View.GONE
            }
        }

        private fun bindDescription(option: BetOption) {
            val description = sportViewModel.getBetOptionDesc(option)
            binding.tvOptionDesc.text = description
        }
    }

}
