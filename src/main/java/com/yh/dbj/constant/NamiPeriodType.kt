package com.yh.dbj.constant

/**
 * A period read from the match data's status text (MatchPeriodResolver): the text itself is the
 * title, so it has no ids and no title resource.
 */
data class NamiPeriodType(
    val desc: String,
    override val matchPeriod: MatchPeriod = MatchPeriod.DEFAULT,
    override val isHideLiveView: Boolean = false
) : SportPeriodType {
    override val idList: List<Int> get() = emptyList()
    override val descRes: Int get() = 0
}
