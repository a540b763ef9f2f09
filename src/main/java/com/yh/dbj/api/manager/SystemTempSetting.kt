package com.yh.dbj.api.manager

/**
 * Values kept for this run of the app only: the install trace's log id and referral code that
 * the trace lookup returned at log-in.
 */
object SystemTempSetting {
    var dbjTraceLogId: Int? = null
    var dbjTraceCode: String? = null
}
