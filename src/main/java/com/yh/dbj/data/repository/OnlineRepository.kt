/*
 * Forwards online() to OnlineRemoteSource and returns its result without change or caching.
 */
package com.yh.dbj.data.repository

import com.yh.dbj.data.remote.source.OnlineRemoteSource

/**
 * @Des: 在线人数
 */
class OnlineRepository(
    private val onlineRemoteSource: OnlineRemoteSource
) {
    suspend fun online() = onlineRemoteSource.online()
}
