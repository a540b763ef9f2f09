/*
 * Builds a new map from the codes "1", "2" and "3" to localized strings, which are read from the
 * Context's resources on every invoke call.
 */
package com.yh.dbj.constant.go

import android.content.Context

import app.res.ResourceIds2

internal class GoBetTypeMsgTransform35(private val context: Context) :
    Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        return mapOf(
            "1" to context.getString(ResourceIds2.betTypeMsg_35_1),
            "2" to context.getString(ResourceIds2.betTypeMsg_35_2),
            "3" to context.getString(ResourceIds2.betTypeMsg_35_3)
        )

    }
}
