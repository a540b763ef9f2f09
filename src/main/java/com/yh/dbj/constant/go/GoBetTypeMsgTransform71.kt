/*
 * Returns two fixed labels, "1" and "2", read from first_answer and second_answer each time invoke
 * runs; the class holds only the context.
 */
package com.yh.dbj.constant.go

import android.content.Context
import kotlin.jvm.internal.Lambda
import res.R

internal class GoBetTypeMsgTransform71(private val context: Context) : Lambda<Map<String, Any>>(0), Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        return mapOf("1" to context.getString(R.string.first_answer), "2" to context.getString(R.string.second_answer))
    }
}
