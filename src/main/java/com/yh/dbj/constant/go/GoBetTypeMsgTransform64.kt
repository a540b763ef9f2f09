/*
 * Maps "99", "45" and "90" to resource labels; mapOf keeps that insertion order when iterated, so
 * "99" comes first even though its key is the largest.
 */
package com.yh.dbj.constant.go

import android.content.Context
import kotlin.jvm.internal.Lambda
import res.R

internal class GoBetTypeMsgTransform64(private val context: Context) : Lambda<Map<String, Any>>(0), Function0<Map<String, Any>> {
    override fun invoke() = mapOf("99" to context.getString(R.string.other_choice), "45" to context.getString(R.string.option_45), "90" to context.getString(R.string.option_90))
}
