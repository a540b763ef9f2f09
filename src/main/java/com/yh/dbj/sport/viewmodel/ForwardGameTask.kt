/*
 * Fetches the forward game resource and hands it, success or failure, to the caller's callback.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource
import com.yh.dbj.bean.response.ForwardGame

suspend fun FbSportViewModel.forwardGameTask(
    determineForwardGameType: (Resource<ForwardGame>) -> Unit
) {
    val forwardGameInfo: Resource<ForwardGame> = forwardGameResource()
    determineForwardGameType(forwardGameInfo)
}
