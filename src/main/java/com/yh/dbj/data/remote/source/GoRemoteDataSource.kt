/*
 * Turns a suspend call that returns a BaseResponse into a Resource: code 200 becomes success, any
 * other code becomes an error carrying the response's message, data and code, and a thrown
 * exception is logged and becomes a generic error.
 */
package com.yh.dbj.data.remote.source

import app.core.Resource
import logging.Logger
import com.yh.dbj.bean.response.go.BaseResponse

abstract class GoRemoteDataSource {

    suspend fun <T> getResult(call: suspend () -> BaseResponse<T>): Resource<T> {
        try {
            // Only a code of exactly 200 counts as success, so a 201 or a 404 both go through
            // error with the server's message.
            call.invoke().let { response ->
                return if (response.code == 200)
                    Resource.success(response.data, response.code)
                else
                    error(response.message, response.data, response.code)
            }

        } catch (e: Exception) {
            Logger.tag("GoRemoteDataSource").error(e.message ?: e.toString())
            // Data and code are left null here, so the error has no code.
            return error("系统错误")
        }
    }

    // Falls back to an error with an empty message when none is given
    private fun <T> error(message: String?, data: T? = null, code: Int? = null): Resource<T> {
        return message?.let {
            Resource.error(it, data, code)
        } ?: Resource.error("")
    }
}
