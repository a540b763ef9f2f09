/*
 * The "x", "y", "xtype" and "ytype" entries are constants that never depend on the inputs, and
 * "format" is betTypeMsg_51_format filled with x and then y.
 */
package com.yh.dbj.constant.go

import android.content.Context

import app.res.ResourceIds2

internal class GoBetTypeMsgTransform51(
    private val context: Context,
    private val x: String,
    private val y: String
) : Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        return mapOf(
            "x" to "x00",
            "y" to "x11",
            "xtype" to "player",
            "ytype" to "score",
            "format" to context.getString(ResourceIds2.betTypeMsg_51_format, x, y)
        )
    }
}
