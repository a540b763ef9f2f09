/*
 * Asks for specific events of one sport by id, with a group-events flag plus Token and MemberCode.
 */
package com.yh.dbj.bean.request.im

data class EventInfoRequest(
    val SportId: Int,
    val EventIds: ArrayList<Long>,
    val IncludeGroupEvents: Boolean,
    override var Token: String,
    override var MemberCode: String)
    : LangRequest(), AuthRequest
