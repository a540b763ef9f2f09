package checker

/**
 * Checks on the names and period texts the platforms send: a match's period (penalty shootout,
 * not started yet) and the kind of league or team (e-sports, FIBA, IM's own leagues).
 */
object MatchNameChecks {

    /** 点球大战: the period text names the penalty shootout. */
    fun isPenaltyPeriod(period: String): Boolean = period.contains("点球")

    /** The period text says the match has not started. */
    fun isPreGamePeriod(period: String): Boolean = period.contains("未开赛") || period.contains("即将开赛")

    /** IM's e-sports and virtual matches carry 电竞 / 电子 in team or league names. */
    fun isImESportName(name: String): Boolean = name.contains("电竞") || name.contains("电子")

    /** PANDA's e-sports matches carry 电竞 / 电子 in team or league names. */
    fun isPmESportName(name: String): Boolean = name.contains("电竞") || name.contains("电子")

    /** Leagues of the international basketball federation. */
    fun isFibaLeague(name: String): Boolean = name.contains("FIBA", ignoreCase = true) || name.contains("国际篮联")
}
