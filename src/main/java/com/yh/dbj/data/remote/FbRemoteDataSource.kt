/*
 * Maps a call returning the Fb BaseResponse into a Resource, using its success flag to pick
 * success or an error that keeps message, code and data. Cancellation is rethrown, and any other
 * exception is logged and becomes the localized data_exception error.
 */
package com.yh.dbj.data.remote

import app.core.Resource
import com.yh.dbj.AppLifecycleManager
import logging.Logger
import com.yh.dbj.bean.response.fb.BaseResponse
import app.res.ResourceIds2
import kotlin.coroutines.cancellation.CancellationException

abstract class FbRemoteDataSource {
    private fun <T> error(msg: String, data: T? = null, code: Int? = null): Resource<T> {
        return Resource.error(msg, data, code)
    }


    suspend fun <T> getResult(call: suspend () -> BaseResponse<T>): Resource<out T> {
        try {
            val response = call()
            if (response.success) {
                return Resource.success(data = response.data, code = response.code)
            }
            return error(msg = response.message, code = response.code, data = response.data)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.tag("FbRemoteDataSource").error(e.message ?: e.toString())
            return error(AppLifecycleManager.context.getString(ResourceIds2.data_exception))
        }
    }


    /**
     * This version maps an already received response without suspending, so only failures while
     * reading its fields reach the catch.
     */
    fun <T> BaseResponse<T>.getResult(): Resource<T> {
        try {
            if (success) {
                return Resource.success(data = data, code = code)
            }
            return error(msg = message, code = code, data = data)
        } catch (e: Exception) {
            Logger.tag("ObRemoteDataSource").error(e.message ?: e.toString())
            return error(AppLifecycleManager.context.getString(ResourceIds2.data_exception))
        }
    }

}
