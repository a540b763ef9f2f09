/*
 * Collector account request holding account, appKey, logId and thirdpartyReferralCode as immutable
 * values.
 */
package com.yh.dbj.bean.request

data class CollectorAccountRequest(
    val account:String, val appKey:String, val logId:Int, val thirdpartyReferralCode:String
)
