/*
 * Serializable competition record with an id, a name and two order numbers.
 */
package com.yh.dbj.bean.response.im

import java.io.Serializable

data class Competition(
    val CompetitionId: Int,
    val CompetitionName: String,
    val PMOrderNumber: Int,
    val RBOrderNumber: Int
) : Serializable
