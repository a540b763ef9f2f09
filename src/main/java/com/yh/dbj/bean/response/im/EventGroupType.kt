/*
 * Holds the per-mode counts and live flag for one event group type id.
 */
package com.yh.dbj.bean.response.im

data class EventGroupType(
    val Count: Int,
    val EarlyFECount: Int,
    val EventGroupTypeId: Int,
    val IsHasLive: Boolean,
    val ORCount: Int,
    val RBFECount: Int,
    val TodayFECount: Int
)
