/*
 * Runs the fetch of one page of settled bet records inside checkExpire, returning whatever
 * checkExpire returns.
 */
package com.yh.dbj.data.remote.source

suspend fun GoRemoteSource.settledBetRecordListWithExpiry(
    state: Int, range: List<String>, page: Int, size: Int
) = checkExpire({ fetchSettledBetRecordList(state, range, page, size) })
