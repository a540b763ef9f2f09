package pages

import com.yh.dbj.adapter.HandicapTutorialTypeChildViewListAdapter.Result

/**
 * The Asian handicap lines the tutorial and the exam teach, and how a bet on either side settles.
 * [quarters] is the home side's handicap in quarter goals (0 平手, 1 平手/半球, 2 半球, …); [score] the
 * line as the tutorial's rows print it ("0", "0/0.5", "0.5", …).
 */
internal enum class HandicapLine(val quarters: Int, val score: String, val title: String) {
    LEVEL(0, "0", "平手"),
    LEVEL_HALF(1, "0/0.5", "平手/半球"),
    HALF(2, "0.5", "半球"),
    HALF_ONE(3, "0.5/1", "半球/一球"),
    ONE(4, "1", "一球"),
    ONE_ONE_HALF(5, "1/1.5", "一球/球半"),
    ONE_HALF(6, "1.5", "球半"),
    ONE_HALF_TWO(7, "1.5/2", "球半/两球"),
    TWO(8, "2", "两球");

    /**
     * How a bet on the home side settles when home wins by [goalDifference] (negative: loses). A
     * quarter line is half the stake on each neighbouring line: both won is a win, one won and one
     * refunded half a win, and so on.
     */
    fun homeResult(goalDifference: Int): Result {
        if (quarters % 2 == 0) return single(goalDifference * 4 - quarters)
        val lower = single(goalDifference * 4 - (quarters - 1))
        val upper = single(goalDifference * 4 - (quarters + 1))
        return when {
            lower == upper -> lower
            lower == Result.WIN && upper == Result.RETURN -> Result.HALF_WIN
            lower == Result.RETURN && upper == Result.LOSE -> Result.HALF_LOSE
            else -> if (lower == Result.WIN) Result.HALF_WIN else Result.HALF_LOSE
        }
    }

    /** The away side settles the other way round. */
    fun awayResult(goalDifference: Int): Result = when (homeResult(goalDifference)) {
        Result.WIN -> Result.LOSE
        Result.LOSE -> Result.WIN
        Result.HALF_WIN -> Result.HALF_LOSE
        Result.HALF_LOSE -> Result.HALF_WIN
        else -> Result.RETURN
    }

    /** The goal differences worth showing for this line: from a draw to one goal past the line. */
    val examples: List<Int> get() = (quarters / 4 + 2 downTo -1).toList()

    private fun single(marginInQuarters: Int): Result = when {
        marginInQuarters > 0 -> Result.WIN
        marginInQuarters < 0 -> Result.LOSE
        else -> Result.RETURN
    }
}

/** A score with the given home margin, as the tutorial and the exam print it ("2 : 1"). */
internal fun exampleScore(goalDifference: Int): String =
    if (goalDifference >= 0) "${goalDifference + 1} : 1" else "1 : ${1 - goalDifference}"

/** The text of a settlement, as the tutorial's rows show it. */
internal val Result.text: String
    get() = when (this) {
        Result.WIN -> "赢"
        Result.HALF_WIN -> "赢一半"
        Result.LOSE -> "输"
        Result.HALF_LOSE -> "输一半"
        Result.RETURN -> "退还本金"
        Result.RETURN_WITH_TIE -> "走水"
    }
