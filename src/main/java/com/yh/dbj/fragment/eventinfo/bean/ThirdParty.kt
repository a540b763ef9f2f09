/*
 * Holds a match id with its numeric source and lifecycle code.
 */
package com.yh.dbj.fragment.eventinfo.bean

data class ThirdParty(
    val source: Int,
    val matchId: String,
    val matchLifeCycle: Int
)
