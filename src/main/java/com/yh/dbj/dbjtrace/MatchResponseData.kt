package com.yh.dbj.dbjtrace

/**
 * What the trace service matched for this device: the log id and the referral code the install
 * came with (empty when none).
 */
data class MatchResponseData(
    val logId: Int = 0,
    val referralCode: String? = null
)
