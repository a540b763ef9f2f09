/*
 * Keeps the names under "1" and "2" and GoBetTypeMsgTransform52's string under "3", but "4" takes
 * the string that GoBetTypeMsgTransform41 holds under "99".
 */
package com.yh.dbj.constant.go

import android.content.Context

import app.res.ResourceIds2

internal class GoBetTypeMsgTransform53(
    private val aname: String?,
    private val bname: String?,
    private val context: Context,
) : Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        return mapOf(
            "1" to aname.toString(),
            "2" to bname.toString(),
            "3" to context.getString(ResourceIds2.betTypeMsg_52_3),
            "4" to context.getString(ResourceIds2.betTypeMsg_41_99)
        )
    }

}
