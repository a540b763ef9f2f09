/*
 * Renders one round result as a labelled badge in two styles. setResult sets text and background,
 * while setResultForHistory also sets a text colour and uses alternate backgrounds. The result
 * property records the value and forwards it to setResult, but neither method updates that
 * property.
 */
package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zh.qsport.q.R
import p6.ViewMatchDataRoundResultBinding

class MatchDataRoundResult @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached to this layout, and resultTextView is the only view the methods
     * change.
     */
    private val binding =
        ViewMatchDataRoundResultBinding.inflate(LayoutInflater.from(context), this, true)
    private var winText = ""
    private var drawText = ""
    private var loseText = ""

    init {
        winText = context.getString(R.string.match_data_common_win)
        drawText = context.getString(R.string.match_data_common_draw)
        loseText = context.getString(R.string.match_data_common_lose)
    }

    enum class MatchOutcome {
        WIN, DRAW, LOSE;
    }

    /** The result shown (setResult's look); DRAW until set. The JVM setter name differs from setResult's. */
    var result: MatchOutcome = MatchOutcome.DRAW
        /**
         * The initial DRAW is assigned without this setter, so nothing is rendered from it until
         * the first assignment. JvmName is needed because the generated setter would otherwise
         * have the same JVM signature as setResult(MatchOutcome).
         */
        @JvmName("applyResult") set(value) {
            field = value
            setResult(value)
        }

    /**
     * Leaves text colour untouched, so after setResultForHistory the history colour stays on the
     * text.
     */
    fun setResult(type: MatchOutcome) {
        // The when is exhaustive over MatchOutcome, so adding an outcome requires a branch here
        // and in setResultForHistory.
        when (type) {
            MatchOutcome.WIN -> {
                binding.resultTextView.text = context.getString(R.string.match_data_common_win)
                binding.resultTextView.setBackgroundResource(R.drawable.match_data_round_result_win)
            }

            MatchOutcome.DRAW -> {
                binding.resultTextView.text = context.getString(R.string.match_data_common_draw)
                binding.resultTextView.setBackgroundResource(R.drawable.match_data_round_result_draw)
            }

            MatchOutcome.LOSE -> {
                binding.resultTextView.text = context.getString(R.string.match_data_common_lose)
                binding.resultTextView.setBackgroundResource(R.drawable.match_data_round_result_lose)
            }
        }
    }

    /**
     * Each outcome gets its own text colour resource and the alternate background drawables, whose
     * names end in 2.
     */
    fun setResultForHistory(type: MatchOutcome) {
        when (type) {
            MatchOutcome.WIN -> {
                binding.resultTextView.text = context.getString(R.string.match_data_common_win)
                binding.resultTextView.setTextColor(ContextCompat.getColor(context, R.color.color_d13030))
                binding.resultTextView.setBackgroundResource(R.drawable.match_data_round_result_win2)
            }

            MatchOutcome.DRAW -> {
                binding.resultTextView.text = context.getString(R.string.match_data_common_draw)
                binding.resultTextView.setTextColor(ContextCompat.getColor(context, R.color.color_8b8b8b))
                binding.resultTextView.setBackgroundResource(R.drawable.match_data_round_result_draw2)
            }

            MatchOutcome.LOSE -> {
                binding.resultTextView.text = context.getString(R.string.match_data_common_lose)
                binding.resultTextView.setTextColor(ContextCompat.getColor(context, R.color.color_005ce0))
                binding.resultTextView.setBackgroundResource(R.drawable.match_data_round_result_lose2)
            }
        }
    }
}
