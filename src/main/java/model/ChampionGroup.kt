package model

import com.yh.dbj.bean.sport.EventOddInfo

/**
 * One market of an outright (champion) event in the champion list: its title, the closing-time
 * text shown under it, and the odds of the market.
 */
class ChampionGroup {
    /** The market line name. */
    var title: String = ""

    /** Tells groups with the same title apart (the market line id where one is known). */
    var key: String = ""

    /** 截止 text with the closing time. */
    var closedText: String = ""

    var eventOddsInfoList: List<EventOddInfo>? = null

    /** The market line name: the same field as [title]. */
    var name: String
        get() = title
        set(value) { title = value }

    /** The odds of the market: the same field as [eventOddsInfoList]. */
    var eventList: List<EventOddInfo>?
        get() = eventOddsInfoList
        set(value) { eventOddsInfoList = value }
}
