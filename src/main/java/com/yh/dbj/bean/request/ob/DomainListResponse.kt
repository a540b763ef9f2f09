/*
 * Every field is nullable, so keys missing from the payload stay null; data is a string list.
 */
package com.yh.dbj.bean.request.ob

data class DomainListResponse(
    val code: Int?,
    val data: List<String>?,
    val message: String?,
    val msg: String?,
    val resultStatus: Any?,
    val serverTime: Long?,
    val status: Boolean?,
    val maintenanceTime: String?
)
