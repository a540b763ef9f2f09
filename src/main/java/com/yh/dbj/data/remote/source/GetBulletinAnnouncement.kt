package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.response.panda.BaseResponse
import com.yh.dbj.bean.response.ob.ObBulletinResponse as PandaBulletinResponse

/**
 * Only the stored token and language type are sent.
 */
suspend fun PandaRemoteSource.getBulletinAnnouncement(): BaseResponse<PandaBulletinResponse> {
    return pandaApiService.getBulletinAnnouncement(
        spPandaToken,
        languageType
    )
}
