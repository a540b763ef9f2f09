/*
 * Read-only item of four Int fields and a Double od, listed inside PlaceCashOutRequestPojo.
 */
package com.yh.dbj.api.entity.request

data class Citm(
    val cid: Int,
    val mid: Int,
    val mtid: Int,
    val od: Double,
    val ot: Int
)
