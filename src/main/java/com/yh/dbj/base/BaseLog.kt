package com.yh.dbj.base

import android.util.Log

/**
 * Tagged logcat output for the network layer: an instance logs info lines under its tag, the
 * companion logs errors under the tag given.
 */
class BaseLog(private val tag: String) {

    fun i(message: String) {
        Log.i(tag, message)
    }

    companion object {
        fun e(tag: String, message: String) {
            Log.e(tag, message)
        }
    }
}
