/*
 * Forwards state, range, page and size unchanged to the unsettled bet record query, inside
 * checkExpire.
 */
package com.yh.dbj.data.remote.source

suspend fun GoRemoteSource.getUnSettledBetRecordListBlock(
    state: Int,
    range: List<String>, page: Int, size: Int
) = checkExpire {
    goApiService.getUnSettledBetRecordList(state, range, page, size)
}
