package app.sport

import com.yh.dbj.R

/**
 * Which way odds moved since the last look: the colour the odds text takes and the arrow animation
 * played beside it (the same as the list's odds cells, SportOddsView.Fluctuation).
 */
enum class OddsChangeType(private val colorRes: Int, private val lottieRes: Int) {
    INCREASE(R.color.color_d02b2b, R.raw.odd_increase),
    DECREASE(R.color.color_429a1b, R.raw.odd_decrease);

    fun textColorRes(): Int = colorRes
}
