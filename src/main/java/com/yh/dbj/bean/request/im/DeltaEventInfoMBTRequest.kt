/*
 * Event request for one sport and ImMatchGroup market, carrying a Delta string plus Token and
 * MemberCode.
 */
package com.yh.dbj.bean.request.im

import com.yh.dbj.constant.im.ImMatchGroup

data class DeltaEventInfoMBTRequest(
    val SportId: Int,
    val Market: ImMatchGroup,
    val Delta: String,
    override var Token: String,
    override var MemberCode: String)
    : LangRequest(), AuthRequest
