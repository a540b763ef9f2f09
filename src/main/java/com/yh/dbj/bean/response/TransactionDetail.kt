/*
 * Holds one wallet record's full detail, Parcelable so screens can pass it on, and maps a record's
 * state to the icon, label and colour resources the screens show. The helpers take the numeric
 * stateId and use the processing look for 1 or any unknown value. For colour alone there is also a
 * lookup by the state's Chinese name.
 */
package com.yh.dbj.bean.response

import android.os.Parcelable
import com.zh.qsport.q.R
import kotlinx.parcelize.Parcelize

/** T/TransactionDetail2: one wallet record in full (the record's referenceId is its id). */
@Parcelize
data class TransactionDetail(
    val id: Int = 0,
    val amount: Double = 0.0,
    val arrivalAmount: Double = 0.0,
    val exchangeRate: Double = 0.0,
    val feeAmount: Double = 0.0,
    val memberName: String = "",
    val number: String = "",
    val rechargeApplyAmount: Double = 0.0,
    val remarks: String = "",
    /** 交易类型名 */
    val type: String = ""
) : Parcelable {

    companion object {
        /** stateId: 1 处理中, 2 成功, 3 失败, 4 已取消 */
        const val STATE_PROCESSING = 1
        const val STATE_SUCCESS = 2
        const val STATE_FAILED = 3
        const val STATE_CANCELED = 4

        /**
         * Any id other than 2, 3 or 4 gets the waiting icon, so an unknown id such as 0 shows as
         * pending.
         */
        @JvmStatic
        fun getStatusIconId(stateId: Int): Int = when (stateId) {
            STATE_SUCCESS -> R.drawable.ic_status_confirmed
            STATE_FAILED -> R.drawable.ic_status_rejected
            STATE_CANCELED -> R.drawable.ic_status_canceled
            else -> R.drawable.ic_deposit_wait_confirm
        }

        @JvmStatic
        fun getStatusStringRes(stateId: Int): Int = when (stateId) {
            STATE_SUCCESS -> R.string.transaction_state_success
            STATE_FAILED -> R.string.transaction_state_failed
            STATE_CANCELED -> R.string.transaction_state_canceled
            else -> R.string.transaction_state_processing
        }

        /**
         * Failed and canceled share one red colour, so only the label from getStatusStringRes
         * tells them apart.
         */
        @JvmStatic
        fun getStatusColor(stateId: Int): Int = when (stateId) {
            STATE_SUCCESS -> R.color.successColor
            STATE_FAILED, STATE_CANCELED -> R.color.color_d13030
            else -> R.color.pendingColor
        }

        /** The same colours, for a record that carries only the state's name. */
        @JvmStatic
        fun getStatusColor(stateName: String): Int = when (stateName) {
            "成功", "已完成" -> R.color.successColor
            "失败", "已取消", "已拒绝" -> R.color.color_d13030
            else -> R.color.pendingColor
        }
    }
}
