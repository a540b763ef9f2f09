package com.yh.dbj.bean.request

/**
 * 参加/领取红包雨 by its id.
 */
data class ReceiveRedEnvelopeRequest(
    val id: Int
)
