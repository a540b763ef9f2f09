/*
 * Game report query holding only a mutable time scope value.
 */
package com.yh.dbj.bean.request

data class GetGameReportRequest(
    var timeScope: Int
)
