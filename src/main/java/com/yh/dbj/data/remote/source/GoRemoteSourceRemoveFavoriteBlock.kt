/*
 * Wraps the midList ids and goMatchGroupId in one FavoriteRequest and sends it to delFavorite
 * through checkExpire.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.go.FavoriteRequest

suspend fun GoRemoteSource.removeFavoriteBlock(midList: List<Long>, goMatchGroupId: Int) =
    checkExpire({
        val request = FavoriteRequest(midList, goMatchGroupId)
        goApiService.delFavorite(request)
    })
