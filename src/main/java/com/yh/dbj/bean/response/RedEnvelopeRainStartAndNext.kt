/*
 * Holds a red envelope rain activity's timing, amount, multiple and status as received data, with
 * two status values named in its companion object.
 */
package com.yh.dbj.bean.response

data class RedEnvelopeRainStartAndNext(
    val activityTypeId: Int,
    val amount: Double,
    val id: Int,
    val logoAddress: String,
    val multiple: Int,
    val nextTime: String?,
    val nTime: Long,
    val rangeEndTime: Long,
    val rangeStartTime: Long,
    val startTime: String?,
    val status: Int,
    val sTime: Long,
    val title: String,
    val validBetAmount: Double
) {
    /**
     * Only status 0 and 2 have named constants here.
     */
    companion object {
        /**
         * 无红包
         */
        const val STATUS_NONE = 0

        /**
         * 已取消
         */
        const val STATUS_CANCEL = 2
    }
}
