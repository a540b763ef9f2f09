/*
 * Builds a two-level map. Under "x", "13" and "23" format one template with aname or bname, and
 * "12" formats another with both names. Under "y", codes "1" and "2" append a space and hcp1.
 */
package com.yh.dbj.constant.go

import android.content.Context

import app.res.ResourceIds2

internal class GoBetTypeMsgTransform5(
    private val context: Context,
    private val aname: String,
    private val bname: String,
    private val hcp1: String
) : Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        return mapOf("x" to mapOf(
            "13" to context.getString(ResourceIds2.betTypeMsg_5_x_13, aname),
            "23" to context.getString(ResourceIds2.betTypeMsg_5_x_13, bname),
            "12" to context.getString(ResourceIds2.betTypeMsg_5_x_12, aname, bname)
        ), "y" to mapOf(
            "1" to context.getString(ResourceIds2.betTypeMsg_5_y_1) + " " + hcp1,
            "2" to context.getString(ResourceIds2.betTypeMsg_5_y_2) + " " + hcp1
        ))

    }
}
