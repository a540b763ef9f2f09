/*
 * Immutable holder for one match response: the payload plus status, message, location and refresh
 * fields.
 */
package com.yh.dbj.dbjtrace.bean

import com.yh.dbj.dbjtrace.MatchResponseData

data class MatchResponse(
    val `data`: MatchResponseData,
    val errorCode: Int,
    val isSuccess: Boolean,
    val location: String,
    val message: String,
    val messageType: Int,
    val refreshTime: Int,
    val title: String
)
