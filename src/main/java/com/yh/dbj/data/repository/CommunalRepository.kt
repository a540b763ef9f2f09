/*
 * Holds no state: each suspend method forwards straight to CommunalRemoteSource and returns its
 * result unchanged, so calls may come in any order. Only refreshToken builds anything, wrapping
 * its string in a RefreshTokenRequest.
 */
package com.yh.dbj.data.repository

import com.yh.dbj.bean.request.RefreshTokenRequest
import com.yh.dbj.data.remote.source.CommunalRemoteSource

/**
 * @Des: 通用仓库
 */
class CommunalRepository(private val communalRemoteSource: CommunalRemoteSource) {
    suspend fun getGoDomainList() = communalRemoteSource.getGoDomainList()

    suspend fun getFbDomainList() = communalRemoteSource.getFbDomainList()

    /**
     * Delegates to the remote source's getObDomainList; no other source call is made.
     */
    suspend fun getPandaDomainList() = communalRemoteSource.getObDomainList()

    suspend fun getAllSportDomainList() = communalRemoteSource.getAllSportDomainList()


    suspend fun getValues(url: String) = communalRemoteSource.getValues(url)

    suspend fun geeTestRegister(type: String) = communalRemoteSource.geeTestRegister(type)

    /**
     * 刷新Token
     */
    suspend fun refreshToken(refreshToken: String) =
            communalRemoteSource.refreshToken(RefreshTokenRequest(refreshToken))
}
