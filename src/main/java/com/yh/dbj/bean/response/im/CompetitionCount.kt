/*
 * Holds one competition's count and ordering numbers, together with its programme and sport ids
 * and names, as immutable values.
 */
package com.yh.dbj.bean.response.im

data class CompetitionCount(
    val CompetitionId: Int,
    val CompetitionName: String,
    val Count: Int,
    val OrderNumber: Int,
    val PmOrderNumber: Int,
    val ProgrammeId: Int,
    val ProgrammeName: String,
    val ProgrammeOrderNumber: Int,
    val FbOrderNumber: Int,
    val SportId: Int,
    val SportName: String
)
