/*
 * Maps keys "1", "2" and "3" to first_result, second_result and third_result, resolving each
 * string from the context on every invoke.
 */
package com.yh.dbj.constant.go

import android.content.Context
import kotlin.jvm.internal.Lambda
import res.R

internal class GoBetTypeMsgTransform66(private val context: Context) : Lambda<Map<String, Any>>(0), Function0<Map<String, Any>> {
    override fun invoke() = mapOf("1" to context.getString(R.string.first_result), "2" to context.getString(R.string.second_result), "3" to context.getString(R.string.third_result))
}
