/*
 * Runs the on-sale leagues fetch inside checkExpire, returning whatever checkExpire returns.
 */
package com.yh.dbj.data.remote.source

suspend fun GoRemoteSource.onSaleLeaguesWithExpiry(mt: Int, sid: Int, start: Int?, end: Int?) =
    checkExpire({ fetchOnSaleLeagues(mt, sid, start, end) })
