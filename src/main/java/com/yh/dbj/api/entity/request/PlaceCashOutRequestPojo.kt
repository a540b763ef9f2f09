/*
 * Read-only request body; only citm may be null, and every other field is required.
 */
package com.yh.dbj.api.entity.request

data class PlaceCashOutRequestPojo(
    val c: Boolean,
    val citm: List<Citm>?,
    val dst: Int,
    val id: Long,
    val mamt: Double,
    val mst: Int,
    val st: Int,
    val wtid: Int
)
