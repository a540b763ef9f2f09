package com.yh.dbj.constant.im

/**
 * How an IM bet was settled (Outcome of the IM bet records, by name).
 */
enum class Outcome {
    Win,
    Lose,
    Draw,
    HalfWin,
    HalfLose,
}
