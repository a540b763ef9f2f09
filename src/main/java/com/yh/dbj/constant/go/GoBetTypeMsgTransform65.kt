/*
 * Returns a descriptor, not labels: fixed entries name the slots "x0" and "x1" and their types
 * "player" and "time_hcp_range", and "format" carries x and y filled into
 * player_time_range_format.
 */
package com.yh.dbj.constant.go

import android.content.Context
import kotlin.jvm.internal.Lambda
import res.R

internal class GoBetTypeMsgTransform65(private val context: Context, private val x: String, private val y: String) : Lambda<Map<String, Any>>(0), Function0<Map<String, Any>> {
    override fun invoke() = mapOf("x" to "x0", "y" to "x1", "xtype" to "player", "ytype" to "time_hcp_range", "format" to context.getString(R.string.player_time_range_format, x, y))
}
