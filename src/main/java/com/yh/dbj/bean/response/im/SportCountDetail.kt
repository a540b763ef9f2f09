/*
 * Immutable per-sport record of counts, flags and an order number; SportCountResponse carries a
 * list of these in its SportCount field.
 */
package com.yh.dbj.bean.response.im

data class SportCountDetail(
    val Count: Int,
    val EarlyFECount: Int,
    val EventGroupTypes: List<EventGroupType>,
    val IsCombo: Boolean,
    val IsHasLive: Boolean,
    val ORCount: Int,
    val OpenParlay: Boolean,
    val OrderNumber: Int,
    val ProgrammeList: List<Any>,
    val RBFECount: Int,
    val SportId: Int,
    val SportName: String,
    val TodayFECount: Int
)
