package com.yh.dbj.bean.response

/** 发言/分享注单条件: none, a VIP level, a deposit amount or a bet-slip amount. */
enum class SpeakingConditions(val type: Int) {
    None(0),
    Vip(1),
    RechargeMoney(2),
    BetSlipMoney(3)
}
