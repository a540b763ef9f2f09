/*
 * Fetches the sport count response from the IM repository and returns that Resource to the caller
 * unchanged.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.response.im.SportCountResponse
import kotlinx.coroutines.CoroutineScope
import app.core.Resource

class SportCountResource(private val model: ImSportViewModel) {
    suspend operator fun invoke(scope: CoroutineScope): Resource<SportCountResponse> =
        model.imRepository.getSportCount()
}
