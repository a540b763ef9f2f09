/*
 * Serializable league record with id, introduction and spell text, and a nested sportVOs list.
 */
package com.yh.dbj.bean.request.ob.matches

import java.io.Serializable

data class GetOBLeagueListResponse(
    val id: String,
    val introduction: String,
    val spell: String,
    val sportVOs: List<sportVOs>
) : Serializable
