/*
 * Lists the possible results of a bet, covering unsettled, win, loss, draw, half win or loss,
 * rejection, cancellation, cash-out, confirmation, reversal and invalid states. Each state carries
 * a string resource id, and desc turns that id into display text through the application
 * reference.
 */
package com.yh.dbj.constant.sport

import com.yh.dbj.AppLifecycleManager
import app.res.ResourceIds2

enum class BetOutcome(
    val descRes: Int
) {
    /**
     * 未决
     */
    NO_RESULTED(ResourceIds2.betOutcomeNoResulted),

    /**
     * 赢
     */
    WIN(ResourceIds2.betOutcomeWin),

    /**
     * 输
     */
    LOSE(ResourceIds2.betOutcomeLose),

    /**
     * 和局
     */
    DRAWN(ResourceIds2.betOutcomeDrawn),

    /**
     * 赢一半
     */
    WIN_HALF(ResourceIds2.betOutcomeWinHalf),

    /**
     * 输一半
     */
    LOSE_HALF(ResourceIds2.betOutcomeLoseHalf),

    /**
     * 拒绝
     */
    REJECTED(ResourceIds2.betOutcomeCancelled),

    /**
     * 注单取消
     */
    CANCELLED(ResourceIds2.betOutcomeCancelled),

    /**
     * 兑现
     */
    CACHED_OUT(ResourceIds2.betOutcomeCashedOut),

    /**
     * 已接受
     */
    CONFIRMED(ResourceIds2.betConfirmed),

    /**
     * 撤销处理中
     */
    REVERSE_PROGRESS(ResourceIds2.betOutcomeReverseProgress),

    /**
     * Reversal finished; pairs with REVERSE_PROGRESS above and the rejected and cancelled reversal
     * states below.
     */
    REVERSE_SUCCESS(ResourceIds2.betOutcomeReverseSuccess),

    REVERSE_REJECTED(ResourceIds2.betOutcomeReverseRejected),

    /**
     * 已撤销
     */
    REVERSE_CANCELLED(ResourceIds2.betOutcomeReverseCancelled),

    /**
     * 无效
     */
    INVALID(ResourceIds2.betOutcomeInvalid)
    /**
     * The semicolon ends the constant list so the desc member can follow.
     */
    ;

    /**
     * The text is looked up again on every read instead of being stored, so it follows the
     * application's current resources; it needs AppLifecycleManager to be holding the application.
     */
    val desc: String get() = AppLifecycleManager.getApplicationRef().getString(descRes)
}
