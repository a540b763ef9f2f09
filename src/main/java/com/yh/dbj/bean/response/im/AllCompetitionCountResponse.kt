/*
 * Competition-count reply that adds a list of counts to BaseResponse's status fields.
 */
package com.yh.dbj.bean.response.im

data class AllCompetitionCountResponse(
    val CompetitionCount: List<CompetitionCount>,
    override val ServerTime: String,
    override val StatusCode: Int,
    override val StatusDesc: String
) : BaseResponse
