package com.yh.dbj.dbjtrace

/**
 * The account registered from a traced install; appKey is set by DbjTraceViewModel.setAccount.
 */
class AccountRequest(
    var account: String = "",
    var logId: Int = 0,
    var thirdpartyReferralCode: String = ""
) {
    var appKey: String = ""
}
