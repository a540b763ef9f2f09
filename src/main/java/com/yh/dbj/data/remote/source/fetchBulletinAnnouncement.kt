package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.fb.BulletinRequest
import com.yh.dbj.bean.response.fb.BaseResponse
import com.yh.dbj.bean.response.fb.BulletinResponse

/**
 * 获取公告
 */
suspend fun FbRemoteSource.fetchBulletinAnnouncement(current: Int, size: Int): BaseResponse<BulletinResponse> {
    // The arguments are positional, so current must stay first and size second.
    return fbApiService.getBulletinAnnouncement(spFbToken, BulletinRequest(current, size))
}
