/*
 * The map holds only codes "2" and "3", each resolved from the Context per call, so get("1") on
 * the result returns null.
 */
package com.yh.dbj.constant.go

import android.content.Context

import app.res.ResourceIds2

internal class GoBetTypeMsgTransform38(private val context: Context) :
    Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        return mapOf(
            "2" to context.getString(ResourceIds2.betTypeMsg_38_2),
            "3" to context.getString(ResourceIds2.betTypeMsg_38_3)
        )
    }

}
