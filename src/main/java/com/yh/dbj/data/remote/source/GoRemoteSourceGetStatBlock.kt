/*
 * Requests stats from goApiService inside checkExpire, with needTransform left unset.
 */
package com.yh.dbj.data.remote.source

suspend fun GoRemoteSource.getStatBlock() =
    checkExpire { goApiService.getStat() }
