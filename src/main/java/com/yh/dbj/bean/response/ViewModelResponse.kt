/*
 * Pairs a Resource status with a payload of any type T.
 */
package com.yh.dbj.bean.response

import app.core.Resource

data class ViewModelResponse<T>(
    val status: Resource.ResourceStatus,
    val t: T
)
