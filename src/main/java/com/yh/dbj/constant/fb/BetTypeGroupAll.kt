package com.yh.dbj.constant.fb

import com.yh.dbj.constant.sport.BetTypeGroup

import app.res.ResourceIds2

/**
 * The "全部" entry that heads every platform's bet-type group tabs: it filters nothing.
 */
enum class BetTypeGroupAll(override val id: String, override val descRes: Int) : BetTypeGroup {
    ALL("all", ResourceIds2.sportAll),
}
