/*
 * Two market line states, open and closed, keyed by a numeric id.
 */
package com.yh.dbj.constant.im

enum class MarketLineStatus(val id: Int, val desc: String) {
    OPEN(1, "开盘"),
    CLOSE(2, "关盘"),
}
