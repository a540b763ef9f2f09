/*
 * Maps codes "1" to "3" to this class's own strings, while "4" reuses the string that
 * GoBetTypeMsgTransform41 stores under "99". The map is rebuilt on each call.
 */
package com.yh.dbj.constant.go

import android.content.Context

import app.res.ResourceIds2

internal class GoBetTypeMsgTransform45(private val context: Context) :
    Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        return mapOf(
            "1" to context.getString(ResourceIds2.betTypeMsg_45_1),
            "2" to context.getString(ResourceIds2.betTypeMsg_45_2),
            "3" to context.getString(ResourceIds2.betTypeMsg_45_3),
            "4" to context.getString(ResourceIds2.betTypeMsg_41_99)
        )

    }
}
