package com.yh.dbj.constant.fb

/**
 * Sale state of an FB market (saleStatusId): only SALE takes bets.
 */
enum class FbSaleStatus(val id: Int) {
    SALE(0),
    SUSPENDED(1),
    CLOSED(2);

    companion object {
        private val map = values().associateBy(FbSaleStatus::id)
        fun fromId(id: Int) = map[id]
    }
}
