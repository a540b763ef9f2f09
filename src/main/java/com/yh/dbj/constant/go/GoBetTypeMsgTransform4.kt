/*
 * Returns a two-level map: under "x", codes "1" and "2" hold aname and bname as given, and under
 * "y" the same codes hold localized strings resolved on each call.
 */
package com.yh.dbj.constant.go

import android.content.Context

import app.res.ResourceIds2

internal class GoBetTypeMsgTransform4(
    private val aname: String,
    private val bname: String,
    private val context: Context,
) : Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        return mapOf(
            "x" to mapOf("1" to aname, "2" to bname),
            "y" to mapOf(
                "1" to context.getString(ResourceIds2.betTypeMsg_4_y_1),
                "2" to context.getString(ResourceIds2.betTypeMsg_4_y_2)
            )
        )
    }

}
