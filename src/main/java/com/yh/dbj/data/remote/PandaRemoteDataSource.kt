/*
 * Maps a call returning the Panda BaseResponse into a Resource. Only the code string "0000000"
 * counts as success, and the code is converted to the Int that Resource takes.
 */
package com.yh.dbj.data.remote

import app.core.Resource
import com.yh.dbj.AppLifecycleManager
import logging.Logger
import com.yh.dbj.bean.response.panda.BaseResponse
import app.res.ResourceIds2
import kotlin.coroutines.cancellation.CancellationException

abstract class PandaRemoteDataSource {
    private fun <T> error(msg: String, data: T? = null, code: Int? = null): Resource<T> {
        return Resource.error(msg, data, code)
    }


    suspend fun <T> getResultPanda(call: suspend () -> BaseResponse<T>): Resource<out T> {
        try {
            val response = call()
            if (response.code == "0000000") {
                // "0000000".toInt() is 0, so every success carries code 0.
                return Resource.success(data = response.data, code = response.code.toInt())
            }
            // A non-numeric code makes toInt throw, and the catch below then returns
            // data_exception and drops msg.
            return error(msg = response.msg, code = response.code.toInt(), data = response.data)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.tag("PandaRemoteDataSource").error(e.message ?: e.toString())
            return error(AppLifecycleManager.context.getString(ResourceIds2.data_exception))
        }
    }
}
