/*
 * Maps "1", "2" and "3" to first_side, second_side and third_side, each resolved from the context
 * whenever invoke runs.
 */
package com.yh.dbj.constant.go

import android.content.Context
import kotlin.jvm.internal.Lambda
import res.R

internal class GoBetTypeMsgTransform76(private val context: Context) : Lambda<Map<String, Any>>(0), Function0<Map<String, Any>> {
    override fun invoke() = mapOf("1" to context.getString(R.string.first_side), "2" to context.getString(R.string.second_side), "3" to context.getString(R.string.third_side))
}
