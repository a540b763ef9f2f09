/*
 * Awaits the forward-game resource from the view model and passes it to the callback whatever its
 * status.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.response.ForwardGame
import app.core.Resource

class ForwardGameCallbackSuspend(private val callback: (Resource<ForwardGame>) -> Unit, private val viewModel: ObSportViewModel) {
    suspend fun run() {
        val resource = viewModel.forwardGameResource()
        callback.invoke(resource)
    }
}
