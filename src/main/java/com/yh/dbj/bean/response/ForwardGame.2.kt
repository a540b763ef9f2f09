/*
 * Exposes the view model's forward-game resource to callers through a callback.
 */
package com.yh.dbj.bean.response

import com.yh.dbj.sport.viewmodel.PandaSportViewModel

import app.core.Resource
import com.yh.dbj.bean.response.ForwardGame

internal suspend fun PandaSportViewModel.forwardGame(callback: (Resource<ForwardGame>) -> Unit) {
    callback.invoke(forwardGameResource())
}
