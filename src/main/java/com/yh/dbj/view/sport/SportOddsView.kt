/*
 * Renders one betting odds cell, with a title built from the selection text, a formatted odds
 * value, a lock state and a rise or fall highlight. setOdd first resets the value style, then
 * either returns early or unlocks the cell and fills the title and value. The public locked flag
 * is read by updateLockState, which applies it to the views, and by setValueTextFluctuation, which
 * does nothing while it is set. A fluctuation recolours the value, plays an animation and, 3000 ms
 * later, restores the default style from the main thread.
 */
package com.yh.dbj.view.sport

import androidx.core.content.ContextCompat
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.RawRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.yh.dbj.bean.sport.EventOddInfo
import com.zh.qsport.q.R
import app.core.BetToastHelper
import databinding.SportOddsBinding

@SuppressLint("SetTextI18n")
class SportOddsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated in init and attached to this view, so every method can use it right after
     * construction.
     */
    lateinit var binding: SportOddsBinding

    @JvmField
    var locked = false

    init {
        binding = SportOddsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    enum class Fluctuation(
        @ColorRes
        val colorRes: Int,

        @RawRes
        val lottieRes: Int,
    ) {
        //@formatter:off
        INCREASE(R.color.color_d02b2b, R.raw.odd_increase),
        DECREASE(R.color.color_429a1b, R.raw.odd_decrease),
        //@formatter:on
    }

    /** The row style: NORMAL for the grid cells of the event list, BIG for a full-width row. */
    enum class ViewType(val textSizeSp: Float, val minHeightDp: Int) {
        NORMAL(12f, 36),
        BIG(15f, 48),
    }

    private var currentViewType: ViewType = ViewType.NORMAL

    fun getViewType(): ViewType = currentViewType

    /** Sizes the texts and the row for the style. */
    fun setViewType(type: ViewType) {
        currentViewType = type
        binding.oddTitleText.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, type.textSizeSp)
        binding.oddValueText.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, type.textSizeSp)
        // minHeight takes pixels, so the dp value is scaled by density: for example, BIG's 48 dp
        // at density 2.0 gives 96 px.
        binding.oddLayout.minHeight = (type.minHeightDp * resources.displayMetrics.density).toInt()
    }

    fun resetValueView() {
        binding.valueFluctuationView.visibility = INVISIBLE
        binding.valueFluctuationView.pauseAnimation()
        binding.valueFluctuationView.clearAnimation()
    }

    fun updateTitle(
        eventOdd: EventOddInfo,
        fullName: String,
        homeTeamName: String,
        awayTeamName: String,
    ) {
        var replaceName: String
        // For a market line name containing 让, team names are dropped entirely; otherwise the home
        // name becomes 主 and the away name becomes 客.
        if (eventOdd.marketLine.name.contains("让")) {
            replaceName = fullName.replace(homeTeamName, "").replace(awayTeamName, "")
        } else {
            // 队名用主、客替换
            replaceName = fullName.replace(homeTeamName, "主").replace(awayTeamName, "客")
        }
        // Spaces are stripped only after the team names are replaced, so names that contain spaces
        // still match the full text.
        replaceName = replaceName.replace(" ", "")

        // 去掉冗余文字
        replaceName = replaceName.replace("平局", "和")
            .replace("和局", "和")
            .replace("主大", "大")
            .replace("主小", "小")
            .replace("客大", "大")
            .replace("客小", "小")
        binding.oddTitleText.text = replaceName
    }

    fun resetValueStyle() {
        binding.oddValueText.setTextColor(
            ContextCompat.getColorStateList(
                context, R.color.odds_value_text_blue_selector
            )
        )
        resetValueView()
    }

    fun updateLockState() {
        binding.oddTitleText.visibility = if (locked) View.GONE else View.VISIBLE
        binding.oddValueText.visibility = if (locked) View.GONE else View.VISIBLE
        binding.lock.visibility = if (locked) View.VISIBLE else View.GONE
        isEnabled = !locked
        // isEnabled was just set to !locked, so this branch follows the lock flag.
        if (!isEnabled) {
            binding.oddLayout.setBackgroundResource(R.drawable.shape_5_corner_f6f6f6_background)
        } else {
            binding.oddLayout.setBackgroundResource(R.drawable.sport_odds_background_selector)
        }
    }

    fun setLock(lock: Boolean) {
        locked = lock
        updateLockState()
    }

    fun setOdd(eventOdd: EventOddInfo) {
        // Runs before the early return, so any leftover fluctuation colour or animation is cleared
        // even when no new odd is shown.
        resetValueStyle()
        val fullName =
            eventOdd.selection.descFront.trim() + (eventOdd.selection.descEnd ?: "").trim()
        val homeTeamName = eventOdd.event.homeTeamName.trim()
        val awayTeamName = eventOdd.event.awayTeamName.trim()
        // On empty text, non-positive odds or a locked odd, the title, value and lock state keep
        // what they held before.
        if (fullName.isEmpty() || eventOdd.selection.odds <= 0 || eventOdd.lock) {
            return
        }
        setLock(false)
        updateTitle(eventOdd, fullName, homeTeamName, awayTeamName)
        binding.oddValueText.text = BetToastHelper.formatOdds(eventOdd.selection.odds)
    }

    fun setValueTextFluctuation(fluctuation: Fluctuation) {
        // 解锁情况下才显示上下箭头
        if (locked) return
        binding.oddValueText.setTextColor(ContextCompat.getColor(context, fluctuation.colorRes))
        binding.valueFluctuationView.setAnimation(fluctuation.lottieRes)
        // Showing and starting the animation is posted to the view's queue; the reset runs 3000 ms
        // after that and hides the animation again.
        binding.valueFluctuationView.post {
            binding.valueFluctuationView.visibility = VISIBLE
            binding.valueFluctuationView.playAnimation()
            Handler(Looper.getMainLooper()).postDelayed({
                resetValueStyle()
            }, 3000)
        }
    }
}
