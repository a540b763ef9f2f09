/*
 * Forwards each event-list result to an optional callback; when the callback is null, the result
 * is dropped.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource
import com.yh.dbj.bean.event.Event

class ResultCallback(
    private val callback: ((Resource<List<Event>>) -> Unit)?
) : ((Resource<List<Event>>) -> Unit) {
    override fun invoke(result: Resource<List<Event>>) {
        callback?.invoke(result)
    }
}
