/*
 * Wraps one add-favorite API request, built from the constructor's id list and group id, as a
 * suspend object that is invoked like a function.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.go.FavoriteRequest
import com.yh.dbj.bean.response.go.BaseResponse

internal class AddFavoriteCall(
    private val source: GoRemoteSource,
    private val midList: List<Long>,
    private val goMatchGroupId: Int
) {
    /**
     * The request runs inside source.checkExpire, and that block's result is returned.
     */
    suspend operator fun invoke(): BaseResponse<Any> = source.checkExpire {
        source.goApiService.addFavorite(FavoriteRequest(midList, goMatchGroupId))
    }
}
