/*
 * Returns the given event list resource unchanged, with no loading.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource
import com.yh.dbj.bean.response.go.GoEventListResponse

private suspend fun loadStaticSizeEvents(resource: Resource<GoEventListResponse>): Resource<GoEventListResponse> {
    return resource
}
