/*
 * Returns two labels, "1" and "2", each made by passing xten unchanged into its own format string,
 * first_pick_with_value or second_pick_with_value.
 */
package com.yh.dbj.constant.go

import android.content.Context
import kotlin.jvm.internal.Lambda
import res.R

internal class GoBetTypeMsgTransform63(private val context: Context, private val xten: String) : Lambda<Map<String, Any>>(0), Function0<Map<String, Any>> {
    override fun invoke() = mapOf("1" to context.getString(R.string.first_pick_with_value, xten), "2" to context.getString(R.string.second_pick_with_value, xten))
}
