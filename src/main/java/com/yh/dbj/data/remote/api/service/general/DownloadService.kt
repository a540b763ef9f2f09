package com.yh.dbj.data.remote.api.service.general

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * 下载文件 (安装包), streamed so the progress interceptor sees the body as it arrives
 */
interface DownloadService {
    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): ResponseBody
}
