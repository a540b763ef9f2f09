/*
 * Pairs the per-sport count list with the status fields that BaseResponse requires.
 */
package com.yh.dbj.bean.response.im

data class SportCountResponse(
    val SportCount: List<SportCountDetail>,
    override val ServerTime: String,
    override val StatusCode: Int,
    override val StatusDesc: String
) : BaseResponse
