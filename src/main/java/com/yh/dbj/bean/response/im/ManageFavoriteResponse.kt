/*
 * Carries only the shared BaseResponse status fields, with no payload of its own.
 */
package com.yh.dbj.bean.response.im

data class ManageFavoriteResponse(
    override val ServerTime: String,
    override val StatusCode: Int,
    override val StatusDesc: String
): BaseResponse
