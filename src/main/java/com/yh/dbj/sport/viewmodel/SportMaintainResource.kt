/*
 * Extension that returns the remote source's sport maintenance result unchanged.
 */
package com.yh.dbj.sport.viewmodel

import com.yh.dbj.bean.response.SportMaintainResponse
import app.core.Resource

suspend fun GamesViewModel.SportMaintainResource(): Resource<List<SportMaintainResponse>> {
    return gamesRemoteSource.getSportMaintainInfo()
}
