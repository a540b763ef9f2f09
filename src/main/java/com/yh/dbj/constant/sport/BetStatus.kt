/*
 * Lists the confirmation states of a bet, each showing text that desc resolves from a string
 * resource on every read.
 */
package com.yh.dbj.constant.sport

import com.yh.dbj.AppLifecycleManager
import app.res.ResourceIds2

/**
 * descRes is private, so callers can reach the text only through desc.
 */
enum class BetStatus(
    private val descRes: Int,
) {

    /**
     * 确认中
     */
    CONFIRMING(ResourceIds2.betStatusConfirming),

    /**
     * 已确认
     */
    CONFIRMED(ResourceIds2.betConfirmed),

    /**
     * 已驳回
     */
    REJECTED(ResourceIds2.betStatusRejected),

    /**
     * 已取消
     */
    CANCELED(ResourceIds2.betStatusCanceled)

    ;

    val desc: String get() = AppLifecycleManager.getApplicationRef().getString(descRes)
}
