package core

import app.core.formatPeriodCompetitionTime

/** A running match's period and clock as one line (app.core.formatPeriodCompetitionTime). */
fun Pair<String, String>.formatPeriodTime(): String = formatPeriodCompetitionTime(this)
