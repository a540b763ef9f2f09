/*
 * Says whether a bet is placed on a single selection or on a combination of selections.
 */
package com.yh.dbj.constant.sport

enum class BetWay {

    /**
     * 单式
     */
    SINGLE,

    /**
     * 复式
     */
    COMBO
}
