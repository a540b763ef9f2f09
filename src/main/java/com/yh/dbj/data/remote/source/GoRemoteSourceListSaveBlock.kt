/*
 * Sends a batch of bet preload requests to listSave through checkExpire, with needTransform set to
 * false.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.go.BetPreloadRequest

suspend fun GoRemoteSource.listSaveBlock(betPreloadRequest: List<BetPreloadRequest>) =

    checkExpire({ goApiService.listSave(betPreloadRequest) }, needTransform = false)
