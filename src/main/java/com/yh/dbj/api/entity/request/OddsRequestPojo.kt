/*
 * Mutable request body in which every field has a default, so a no-argument instance is valid and
 * callers set only what differs.
 */
package com.yh.dbj.api.entity.request

import com.yh.dbj.constant.EnumTypeConstants

/**
 * dc and cid default to null; ubt defaults to the HANDICAP codeName.
 */
data class OddsRequestPojo(
    var dc: Any? = null,
    var dv: Int = 0,
    var ifl: Boolean = true,//默认true
    var iip: Boolean = false,
    var ipf: Boolean = false,
    var ot: Int = 0,
    var pid: Int = 0,
    var pn: Int = 0,
    var pt: Int = 1,
    var sid: List<Int> = listOf(1),
    var tz: Int = 480,
    var ubt: String = EnumTypeConstants.UIBetType.HANDICAP.codeName,
    var sb: Int = 1,
    var cid: List<Int>? = null,
)
