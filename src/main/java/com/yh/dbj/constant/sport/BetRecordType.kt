package com.yh.dbj.constant.sport

/**
 * 投注记录显示类型
 */
enum class BetRecordType {

    /**
     * 已结算
     */
    SETTLED,

    /**
     * 未结算
     */
    UNSETTLED,

    /**
     * 待接受
     */
    RESERVE
}
