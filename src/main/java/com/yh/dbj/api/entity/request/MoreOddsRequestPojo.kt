/*
 * Read-only request body in which every field must be passed, with no defaults.
 */
package com.yh.dbj.api.entity.request

data class MoreOddsRequestPojo(
    val eid: Int,
    val ifl: Boolean,
    val iip: Boolean,
    val isp: Boolean,
    val ot: Int,
    val tz: Int,
    val ubt: String,
    val v: Int
)
