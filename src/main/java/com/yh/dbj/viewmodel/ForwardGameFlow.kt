/*
 * Fetches the forward-game resource from the view model and passes it to the callback, whatever
 * its status.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.response.ForwardGame
import app.core.Resource

internal suspend fun forwardGameFlow(
    responseCallback: (Resource<ForwardGame>) -> Unit,
    model: ImSportViewModel
) {
    val res = model.forwardGameResource()
    responseCallback.invoke(res)
}
