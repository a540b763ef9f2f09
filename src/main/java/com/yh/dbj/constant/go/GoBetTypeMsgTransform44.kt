/*
 * Maps codes "1" and "2" to localized strings that are resolved through the Context on each call,
 * so every call returns a new map.
 */
package com.yh.dbj.constant.go

import android.content.Context

import app.res.ResourceIds2

internal class GoBetTypeMsgTransform44(private val context: Context) :
    Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        return mapOf(
            "1" to context.getString(ResourceIds2.betTypeMsg_44_1),
            "2" to context.getString(ResourceIds2.betTypeMsg_44_2)
        )

    }
}
