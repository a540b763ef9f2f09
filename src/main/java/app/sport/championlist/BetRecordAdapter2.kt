/*
 * Renders a list of bet records as cards in a RecyclerView, each card carrying a nested list of
 * its bet options. setRecords stores the tab type in betRecordType and replaces the data. Every
 * bind step in the view holder reads that field to pick status styling, amount titles and colours,
 * so the type must be set before rows are bound. The reserve edit and cancel listeners are created
 * once per holder and find their record by the id tag written at bind time. The adapter also sums
 * stakes and settled amounts over the whole list, and shows VND amounts on the PANDA platform
 * multiplied by 1000.
 */
package app.sport.championlist

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.BetToastHelper
import app.core.ColorPalette
import app.core.findValueByTag
import app.core.setStringTag
import app.databinding.BetRecordItemBinding
import util.AmountCalculator
import app.repository.SportViewModel2
import app.res.ColorRes
import app.res.DimenRes
import app.res.DrawableIds
import app.res.ResourceIds
import android.text.style.ForegroundColorSpan
import com.yh.dbj.adapter.EndViewSupportedRecyclerViewAdapter
import com.yh.dbj.bean.response.UserInfo.Companion.CoinType
import com.yh.dbj.bean.sport.BetRecord
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.BetOutcome
import com.yh.dbj.constant.sport.BetRecordType
import com.yh.dbj.constant.sport.BetStatus
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.OddType
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * isShowReserve is a var read inside bindRecord, so changing it only affects rows bound
 * afterwards. Each of the three callbacks receives the BetRecord of the row that was tapped.
 */
class BetRecordAdapter2(
    private val context: Context,
    private val sportViewModel: SportViewModel2,
    private val sportPlatform: SportPlatform,
    private val coinType: CoinType,
    var isShowReserve: Boolean,
    private val onCashOutClickListener: CashOutClickListener,
    private val onReserveEditClickListener: (Context, BetRecord) -> Unit,
    private val onReserveCancelClickListener: (Context, BetRecord) -> Unit,
) : EndViewSupportedRecyclerViewAdapter<BetRecord>() {
    /**
     * Formats createTime for the bet-time line in bindRecord, using the device's default locale
     * and a fixed pattern.
     */
    private val dateFormat by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()) }
    /**
     * Stays UNSETTLED until setRecords is called, and selects the branch used in bindStatusByType,
     * bindAmounts and the nested option adapter.
     */
    private var betRecordType = BetRecordType.UNSETTLED

    /**
     * Called with the record captured at bind time when the cash-out container is tapped.
     */
    interface CashOutClickListener {
        fun onCashOutClick(betRecord: BetRecord)
    }

    /**
     * Only BetRecordViewHolder rows are bound from dataList; holders of any other type are left
     * untouched here.
     */
    override fun onBindViewHolder2(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BetRecordViewHolder) {
            holder.bindRecord(dataList[position])
        }
    }

    /**
     * Each new holder gets its own pair of reserve listeners, which are attached once in the
     * holder's init block.
     */
    override fun onCreateViewHolder2(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = BetRecordItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BetRecordViewHolder(binding, getReserveEditClickListener(), getReserveCancelClickListener())
    }

    /**
     * Builds a map from id to record out of the current dataList at click time and resolves the
     * clicked view's id tag against it. A tag with no matching record is ignored. For duplicate
     * ids, associateBy keeps the last record with that id.
     */
    fun getReserveEditClickListener() = View.OnClickListener { v ->
        val record = v.findValueByTag(dataList.associateBy { it.id })
        if (record != null){
            onReserveEditClickListener( v.context, record )
        }
    }

    /**
     * Resolves the record in the same way as the edit listener, but forwards it to the cancel
     * callback.
     */
    fun getReserveCancelClickListener() = View.OnClickListener { v ->
        val record = v.findValueByTag(dataList.associateBy { it.id })
        if (record != null){
            onReserveCancelClickListener( v.context, record )
        }
    }

    /**
     * The type is stored before the list is refilled, so rows bound from the new data already see
     * the new type.
     */
    fun setRecords(betRecordType: BetRecordType, records: List<BetRecord>) {
        this.betRecordType = betRecordType
        clear()
        add(records)
    }

    /**
     * 删除对应id的betRecord
     */
    fun removeRecordById(betRecordId: String) {
        // Keeps its own index in step with the iterator, so that removeAt and notifyItemRemoved
        // target the matching position. Only the first record with the id is removed, and the loop
        // breaks right away, so the iterator is never advanced after the list changes. An unknown
        // id changes nothing.
        var index = 0
        val iterator = dataList.iterator()
        while (iterator.hasNext()) {
            val record = iterator.next()
            if (record.id == betRecordId) {
                dataList.removeAt(index)
                notifyItemRemoved(index)
                break
            }
            index++
        }
    }

    /**
     * isReverseFailed 是否为失败注单
     *
     */
    fun sumBetAmount(isReverseFailed: Boolean): Double {
        // When isReverseFailed is true, every stake counts. Otherwise REJECTED and CANCELED bets
        // are skipped, and on the GO platform bets with an INVALID outcome are skipped as well.
        // For example, stakes of 10 (confirmed) and 5 (rejected) sum to 10 normally and to 15 with
        // the flag set. An empty list gives 0.0.
        var totalUsdtAmount = 0.0
        dataList.forEach {
            if (isReverseFailed) {
                totalUsdtAmount = AmountCalculator.add(totalUsdtAmount, it.betAmount)
            } else if (it.betStatus != BetStatus.REJECTED && it.betStatus != BetStatus.CANCELED && (sportPlatform != SportPlatform.GO || it.outcome != BetOutcome.INVALID)) {
                totalUsdtAmount = AmountCalculator.add(totalUsdtAmount, it.betAmount)
            } else {
                // Skipped records add nothing to the total.
                totalUsdtAmount += 0.0
            }
        }
        return totalUsdtAmount
    }

    /**
     * Excludes only REJECTED bets, so CANCELED bets still add their settleAmount. For example,
     * settle amounts 20 (won), −10 (lost) and 5 (rejected) sum to 10. An empty list gives 0.0.
     */
    fun sumSettleAmount(): Double {
        var totalUsdtAmount = 0.0
        dataList.forEach {
            if (it.betStatus == BetStatus.REJECTED) {
                totalUsdtAmount += 0.0
            } else {
                totalUsdtAmount = AmountCalculator.add(totalUsdtAmount, it.settleAmount)
            }
        }
        return totalUsdtAmount
    }

    /**
     * As an inner class, the holder reads the adapter's context, coinType, sportPlatform,
     * isShowReserve and betRecordType directly.
     */
    inner class BetRecordViewHolder(private val binding: BetRecordItemBinding, reserveEditClickListener: View.OnClickListener,reserveCancelClickListener: View.OnClickListener) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder owns one option adapter, which is reused across rebinds and refilled at the
         * end of bindRecord.
         */
        private val optionAdapter = BetRecordAdapter(context, sportViewModel)

        /**
         * The reserve listeners are attached only once here. Per-row identity comes from the id
         * tags written in bindRecord.
         */
        init {
            binding.rvBetOptions.let {
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = optionAdapter
            }
            binding.tvReserveEdit.setOnClickListener( reserveEditClickListener )
            binding.tvReserveCancel.setOnClickListener( reserveCancelClickListener )
        }

        fun bindRecord(betRecord: BetRecord) {
            // The tags must be written on every bind, because a recycled holder would otherwise
            // resolve clicks to the record it showed before.
            binding.tvReserveEdit.setStringTag(betRecord.id)
            binding.tvReserveCancel.setStringTag(betRecord.id)
            binding.tvReserveEdit.isVisible = isShowReserve
            binding.tvReserveCancel.isVisible = isShowReserve
            // 标题，串 or 单
            bindTitle(betRecord)
            // 状态
            bindStatusByType(betRecord)
            // 下注时间
            val betTime = StringBuffer(dateFormat.format(betRecord.createTime))
            // The odds-type description is appended as a suffix, for example "2024-01-01 12:00:00
            // (EU)" style text.
            betTime.append(" (${betRecord.oddType.desc})")
            // A createTime of zero means the record only has goCreateTime, which is shown as-is
            // with the same suffix. In that case the formatted betTime is discarded.
            if (betRecord.createTime == 0L) {
                // Go体育 只有Go的时间
                binding.tvBetTime.text = "${betRecord.goCreateTime} (${betRecord.oddType.desc})"
            } else {
                binding.tvBetTime.text = betTime
            }
            // 注单号
            bindBetId( betRecord )
            // 下注金额和币种
            bindBetAmount( betRecord )
            // 各种金额
            bindAmounts( betRecord )
            // 充正状态
            bindReserveVisibility( betRecord )
            // 可抛售金额
            if (betRecord.cashOutPrice > 0.0 || betRecord.enablePreSettle) {
                // The container shows when the price is positive or pre-settle is enabled, so a
                // record with a price of 0.0 and pre-settle enabled shows a cash-out amount of 0.
                binding.llCashOut.isVisible = true
                val cashOutPrice =
                    if (coinType == CoinType.TYPE_VND && sportPlatform == SportPlatform.PANDA) {
                        betRecord.cashOutPrice * 1000
                    } else {
                        betRecord.cashOutPrice
                    }
                binding.tvCashOutAmount.text = BetToastHelper.Formatter.formatNumberSpan(
                    context,
                    BetToastHelper.Formatter.formatAmount( cashOutPrice ),
                    DimenRes.textSizeSecondary,
                    DimenRes.textSizeSecondary,
                )
                // The listener is replaced on each bind so that it captures this row's current
                // record.
                binding.llCashOut.setOnClickListener {
                    onCashOutClickListener.onCashOutClick(betRecord)
                }
            } else {
                binding.llCashOut.isVisible = false
            }
            // 下注选项
            optionAdapter.setBetRecords(betRecordType, betRecord.betWay, betRecord.betOptionList, betRecord)
        }

        /**
         * UNSETTLED rows show the plain bet status. SETTLED rows use the outcome styling when an
         * outcome exists and fall back to the bet status when it is null. RESERVE rows style by
         * bet status but show the outcome's text.
         */
        private fun bindStatusByType(record: BetRecord) {
            when (betRecordType) {
                BetRecordType.UNSETTLED -> {
                    bindStatus(record)
                }

                BetRecordType.SETTLED -> {
                    if (record.outcome == null) {
                        bindStatus(record)
                    } else {
                        bindSettledStatus(record)
                    }
                }

                BetRecordType.RESERVE -> {
                    // Passing different status and text values lets bindStatusText override the
                    // icon and colour for reverse outcomes.
                    bindStatusText(record.betStatus.desc, record.outcome.desc)
                }

                else -> {}
            }
        }

        /**
         * SINGLE bets hide the title view but still receive text. COMBO titles combine a prefix,
         * an option count and a description from the view model. The titleText when has no else
         * branch, so it must cover every BetWay value, and a new value needs a branch here.
         */
        private fun bindTitle(record: BetRecord) {
            when (record.betWay) {
                BetWay.SINGLE -> {
                    binding.titleTextView.isVisible = false
                }

                BetWay.COMBO -> {
                    binding.titleTextView.isVisible = true
                }
            }
            // 标题文本
            val titleText = when (record.betWay) {
                BetWay.SINGLE -> {
                    sportViewModel
                        .getBetRecordSingleTitle(record)
                        .apply {
                            // Bolds the whole single-bet title, from index 0 to its full length.
                            setSpan(
                                StyleSpan(Typeface.BOLD),
                                0,
                                this.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                }

                BetWay.COMBO -> {
                    // The prefix length marks the boundary between the normal-weight prefix and
                    // the smaller, secondary-coloured remainder. With three options, the bracketed
                    // part holds the formatted count string for 3, followed by the combo
                    // description.
                    val prefix = context.getString( ResourceIds.betRecordComboTitle )
                    SpannableStringBuilder()
                        .append( prefix )
                        .append( " (${binding.root.context.getString(ResourceIds.betRecordComboCount,record.betOptionList.size)}  " )
                        .append( sportViewModel.getBetRecordComboDesc(record) )
                        .append( ")" )
                        .apply {
                            setSpan(
                                StyleSpan(Typeface.NORMAL),
                                0,
                                prefix.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // The size and colour spans both run from the end of the prefix to the
                            // end of the text, so they cover the count, the description and the
                            // closing bracket.
                            setSpan(
                                AbsoluteSizeSpan(context.resources.getDimensionPixelSize( DimenRes.textSizeSecondary )),
                                prefix.length,
                                this.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            setSpan(
                                ForegroundColorSpan(ColorPalette.FontHolder.secondaryTextColor()),
                                prefix.length,
                                this.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                }
            }
            binding.titleTextView.text = titleText
        }

        /**
         * Every branch must assign all four vals before they are read below. The when therefore
         * has to cover each BetRecordType, and adding a type requires a branch here.
         */
        private fun bindAmounts(record: BetRecord) {
            val winTitle: String
            val amountTitle: String
            val amount: Double
            val colorId: Int
            when (betRecordType) {
                BetRecordType.UNSETTLED -> {
                    // 可赢总额
                    winTitle = context.getString(ResourceIds.betRecordWinTitle)
                    amountTitle = context.getString(ResourceIds.betRecordPotentialWinTitle)
                    // GO amounts are computed locally from the odds in calcPotentialWin, while
                    // other platforms use the record's potentialWinAmount.
                    amount = if (sportPlatform == SportPlatform.GO) {
                        calcPotentialWin(record)
                    } else {
                        record.potentialWinAmount
                    }
                    colorId = ColorRes.amountPositive
                }

                BetRecordType.SETTLED -> {
                    winTitle = context.getString(ResourceIds.betRecordWinTitle)
                    // Canceled or rejected bets in the settled tab show potentialWinAmount under
                    // the canceled title, in the positive colour.
                    if (record.betStatus == BetStatus.CANCELED || record.betStatus == BetStatus.REJECTED){
                        amountTitle = context.getString(ResourceIds.betRecordCanceledAmountTitle)
                        amount = record.potentialWinAmount
                        colorId = ColorRes.amountPositive
                    }else {
                        amountTitle = context.getString(ResourceIds.betRecordSettleAmountTitle)
                        amount = record.settleAmount
                        // DRAWN is checked before the sign, so a drawn bet is neutral even with a
                        // nonzero amount. Otherwise 25.0 is positive, 0.0 neutral and −50.0
                        // negative. A value matching none of these, such as NaN, falls to neutral.
                        colorId = when {
                            record.outcome == BetOutcome.DRAWN -> ColorRes.amountNeutral
                            amount > 0 -> ColorRes.amountPositive
                            amount == 0.0 -> ColorRes.amountNeutral
                            amount < 0 -> ColorRes.amountNegative
                            else -> ColorRes.amountNeutral
                        }
                    }
                }

                BetRecordType.RESERVE -> {
                    winTitle = context.getString(ResourceIds.betRecordReserveWinTitle)
                    amountTitle = context.getString(ResourceIds.betRecordPotentialWinTitle)
                    amount = record.potentialWinAmount
                    colorId = ColorRes.amountPositive
                }
            }
            binding.tvWinTitle.text = winTitle
            binding.tvAmountTitle.text = amountTitle
            val newAmount = if (coinType == CoinType.TYPE_VND && sportPlatform == SportPlatform.PANDA) {
                amount * 1000
            } else {
                amount
            }
            // Result amounts use the signed formatter, while the stake and cash-out amounts use
            // formatAmount.
            binding.tvAmount.text = BetToastHelper.Formatter.formatNumberSpan(
                context,
                BetToastHelper.Formatter.formatSignedAmount( newAmount ),
                DimenRes.textSizeAmount,
                DimenRes.textSizeAmount,
            )
            binding.tvAmount.setTextColor( ContextCompat.getColor( context, colorId ) )
        }

        private fun bindStatus(record: BetRecord) {
            // Status and text are the same here, so only the first block in bindStatusText
            // applies.
            bindStatusText(record.betStatus.desc, record.betStatus.desc)
        }

        /**
         * Statuses are matched by comparing description strings. The first block picks the icon
         * and colour from the bet status. When the shown text differs, a reverse outcome overrides
         * them: in-progress and success look confirmed, rejected looks rejected, and cancelled
         * looks canceled.
         */
        private fun bindStatusText(status: String, text: String) {
            if (status == BetStatus.CONFIRMED.desc) {
                binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.icStatusConfirmed, 0, 0, 0)
                binding.tvStatus.setTextColor(binding.root.context.getColor(ColorRes.statusConfirmed))
            } else if (status == BetStatus.REJECTED.desc) {
                binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.icStatusRejected, 0, 0, 0)
                binding.tvStatus.setTextColor(binding.root.context.getColor(ColorRes.statusRejected))
            } else if (status == BetStatus.CANCELED.desc) {
                binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.icStatusCanceled, 0, 0, 0)
                binding.tvStatus.setTextColor(binding.root.context.getColor(ColorRes.statusCanceled))
            }
            if (status != text) {
                if (text == BetOutcome.REVERSE_PROGRESS.desc || text == BetOutcome.REVERSE_SUCCESS.desc) {
                    binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                        DrawableIds.icStatusConfirmed,
                        0,
                        0,
                        0
                    )
                    binding.tvStatus.setTextColor(binding.root.context.getColor(ColorRes.statusConfirmed))
                } else if (text == BetOutcome.REVERSE_REJECTED.desc) {
                    binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                        DrawableIds.icStatusRejected,
                        0,
                        0,
                        0
                    )
                    binding.tvStatus.setTextColor(binding.root.context.getColor(ColorRes.statusRejected))
                } else if (text == BetOutcome.REVERSE_CANCELLED.desc) {
                    binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                        DrawableIds.icStatusCanceled,
                        0,
                        0,
                        0
                    )
                    binding.tvStatus.setTextColor(binding.root.context.getColor(ColorRes.statusCanceled))
                }
            }
            binding.tvStatus.text = text
            // Resetting the size and the transparent background removes the outcome background
            // that bindSettledStatus may have set on a recycled view.
            binding.tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(DimenRes.textSizeSecondary))
            binding.tvStatus.setBackgroundResource(android.R.color.transparent)
        }

        private fun bindBetAmount( record: BetRecord ) {
            val betAmount =
                if (coinType == CoinType.TYPE_VND && sportPlatform == SportPlatform.PANDA) {
                    record.betAmount * 1000
                } else {
                    record.betAmount
                }
            binding.tvBetAmount.text = BetToastHelper.Formatter.formatNumberSpan(
                context,
                BetToastHelper.Formatter.formatAmount( betAmount ),
                DimenRes.textSizeAmount,
                DimenRes.textSizeAmount,
            )
        }

        private fun bindBetId( record: BetRecord ) {
            binding.tvBetId.text = record.id
            // Combining with "or" keeps any existing paint flags, and repeated binds leave the
            // flags unchanged.
            binding.tvBetId.paintFlags = binding.tvBetId.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // Copies the text shown at click time, which is the id of the record currently bound.
            binding.tvBetId.setOnClickListener {
                BetToastHelper.Formatter.copyToClipboard(
                    context,
                    binding.tvBetId.text.toString()
                )
            }
        }

        private fun bindReserveVisibility( record: BetRecord ) {
            // The reserve block is shown only while the outcome is REVERSE_PROGRESS.
            binding.llReserve.isVisible = record.outcome == BetOutcome.REVERSE_PROGRESS
        }

        @SuppressLint("SetTextI18n")
        private fun bindSettledStatus(record: BetRecord) {
            // WIN, WIN_HALF, LOSE, LOSE_HALF, DRAWN and CACHED_OUT clear the icon and text and
            // show only a background drawable. REJECTED, CANCELLED and INVALID instead use an
            // icon, a colour, text and a transparent background, the same styling as
            // bindStatusText. Other outcomes change nothing.
            when (record.outcome) {
                BetOutcome.WIN -> {
                    binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    binding.tvStatus.text = ""
                    binding.tvStatus.setBackgroundResource(DrawableIds.bgOutcomeWin)
                }

                BetOutcome.WIN_HALF -> {
                    binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    binding.tvStatus.text = ""
                    binding.tvStatus.setBackgroundResource(DrawableIds.bgOutcomeWinHalf)
                }

                BetOutcome.LOSE -> {
                    binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    binding.tvStatus.text = ""
                    binding.tvStatus.setBackgroundResource(DrawableIds.bgOutcomeLose)
                }

                BetOutcome.LOSE_HALF -> {
                    binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    binding.tvStatus.text = ""
                    binding.tvStatus.setBackgroundResource(DrawableIds.bgOutcomeLoseHalf)
                }

                BetOutcome.DRAWN -> {
                    binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    binding.tvStatus.text = ""
                    binding.tvStatus.setBackgroundResource(DrawableIds.bgOutcomeDrawn)
                }

                BetOutcome.REJECTED -> {
                    binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.icStatusRejected, 0, 0, 0)
                    binding.tvStatus.setTextColor(binding.root.context.getColor(ColorRes.statusRejected))
                    // The REJECTED text comes from the bet status description, not from the
                    // outcome.
                    binding.tvStatus.text = record.betStatus.desc
                    binding.tvStatus.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        context.resources.getDimension(DimenRes.textSizeSecondary)
                    )
                    binding.tvStatus.setBackgroundResource(android.R.color.transparent)
                }

                BetOutcome.CANCELLED -> {
                    binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.icStatusCanceled, 0, 0, 0)
                    binding.tvStatus.setTextColor(binding.root.context.getColor(ColorRes.statusCanceled))
                    // CANCELLED takes its text from a string resource rather than from an enum
                    // description.
                    binding.tvStatus.text = context.getString(ResourceIds.betOutcomeCanceled)
                    binding.tvStatus.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        context.resources.getDimension(DimenRes.textSizeSecondary)
                    )
                    binding.tvStatus.setBackgroundResource(android.R.color.transparent)
                }
                BetOutcome.CACHED_OUT -> {
                    binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    binding.tvStatus.text = ""
                    binding.tvStatus.setBackgroundResource(DrawableIds.bgOutcomeCashedOut)
                }
                BetOutcome.INVALID -> {
                    binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.icStatusCanceled, 0, 0, 0)
                    binding.tvStatus.setTextColor(binding.root.context.getColor(ColorRes.statusCanceled))
                    binding.tvStatus.text = BetOutcome.INVALID.desc
                    binding.tvStatus.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        context.resources.getDimension(DimenRes.textSizeSecondary)
                    )
                    binding.tvStatus.setBackgroundResource(android.R.color.transparent)
                }
                else -> {}
            }
        }

        /**
         * 根据赔率类型计算可赢金额
         */
        private fun calcPotentialWin(betRecord: BetRecord): Double =
            when (betRecord.oddType) {
                // The stake times the product of the odds less one: odds 1.5 and 2.0 with stake
                // 100 give 100 × (3.0 − 1) = 200. An empty option list gives 0.
                OddType.EU -> {
                    // The product starts at 1.0 so that the first odd becomes the running product.
                    var odds = 1.0
                    betRecord.betOptionList.forEach {
                        odds = AmountCalculator.multiply(
                            odds,
                            it.odd
                        )
                    }
                    AmountCalculator.multiply(
                        AmountCalculator.subtract(
                            odds,
                            1.0
                        ),
                        betRecord.betAmount
                    )
                }

                // The stake times the product of (1 + odd) less one: odds 0.8 and 0.5 with stake
                // 100 give 100 × (2.7 − 1) = 170. An empty option list gives 0.
                OddType.HK -> {
                    // Each factor is 1 plus the odd, which turns the odd into a decimal-style
                    // multiplier before the options are combined.
                    var multiply = 1.0
                    betRecord.betOptionList.forEach {
                        multiply = AmountCalculator.multiply(
                            multiply,
                            AmountCalculator.add(1.0, it.odd)
                        )
                    }
                    AmountCalculator.multiply(
                        AmountCalculator.subtract(
                            multiply,
                            1.0
                        ),
                        betRecord.betAmount
                    )
                }

                else -> betRecord.potentialWinAmount
            }
    }

}
