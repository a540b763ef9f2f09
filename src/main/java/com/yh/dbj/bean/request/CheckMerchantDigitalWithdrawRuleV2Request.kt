package com.yh.dbj.bean.request

/** T/CheckMerchantDigitalWithdrawRuleV2 */
data class CheckMerchantDigitalWithdrawRuleV2Request(
    val withdrawType: Int
)
