package app.core

/**
 * A running match's period and clock (Event.periodCompetitionTimePair: period text, clock text) as one
 * line, e.g. "上半场 23:15"; either part may be empty.
 */
fun formatPeriodCompetitionTime(periodTime: Pair<String, String>): String =
    listOf(periodTime.first, periodTime.second).filter { it.isNotEmpty() }.joinToString(" ")

val Pair<String, String>.periodTimeText: String
    get() = formatPeriodCompetitionTime(this)
