/*
 * Records an order's status right after it is placed, built from each of the three providers' bet
 * responses, and treats orders with the same id as one.
 */
package com.yh.dbj.bean.sport

import com.yh.dbj.bean.response.fb.BetResponse
import com.yh.dbj.bean.response.go.GoListSaveBetResponse
import com.yh.dbj.constant.sport.BetStatus
import com.yh.dbj.constant.sport.BetWay
import java.io.Serializable

/**
 * 下注后请求注单状态保存此对象
 */
data class BetPendingOrder(
    val id: String?,
    val status: BetStatus,
    val desc: String,
    val betWay: BetWay,
    val isAddHazardBall: Boolean = true
) : Serializable {

    companion object {
        fun translateFromFb(
            singlePassResponseItem: BetResponse.SinglePassResponseItem,
            desc: String,
            betWay: BetWay,
            hasGameRunning: Boolean
        ): BetPendingOrder {
            // With no game running, the order counts as CONFIRMED at once; only with one does the
            // response status apply. No factory passes isAddHazardBall, so it is true here.
            return BetPendingOrder(
                singlePassResponseItem.id,
                if (hasGameRunning) singlePassResponseItem.status.betStatus else BetStatus.CONFIRMED,
                desc, betWay
            )
        }

        fun translateFromGo(
            goListSaveBetResponse: GoListSaveBetResponse,
            desc: String,
            betWay: BetWay
        ): BetPendingOrder {
            // Go responses give no id, so id is null, and a missing ticket result counts as
            // REJECTED.
            return BetPendingOrder(
                null,
                goListSaveBetResponse.allBetTicketResult?.betStatus ?: BetStatus.REJECTED,
                desc, betWay
            )
        }

        fun translateFromPanda(
            comboPassResponseItem: com.yh.dbj.bean.response.panda.BetResponse.SeriesOrder,
            desc: String,
            betWay: BetWay
        ): BetPendingOrder {
            return BetPendingOrder(
                comboPassResponseItem.orderNo,
                comboPassResponseItem.orderStatusCode.betStatus,
                desc, betWay
            )
        }
    }

    /**
     * Only id is compared, so the same id with a different status is still equal. All orders with
     * a null id, such as Go orders, equal each other.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is BetPendingOrder) return false
        return id == other.id
    }

    override fun hashCode(): Int {
        // Matches equals; a null id hashes to 0.
        return id.hashCode()
    }
}
