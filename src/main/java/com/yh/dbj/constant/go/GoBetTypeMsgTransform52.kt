/*
 * Maps "1" and "2" to the names, printed as "null" when absent, and "3" and "4" to localized
 * strings that GoBetTypeMsgTransform53 and GoBetTypeMsgTransform56 partly reuse.
 */
package com.yh.dbj.constant.go

import android.content.Context

import app.res.ResourceIds2

internal class GoBetTypeMsgTransform52(
    private val aname: String?,
    private val bname: String?,
    private val context: Context,
) : Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        return mapOf(
            "1" to aname.toString(),
            "2" to bname.toString(),
            "3" to context.getString(ResourceIds2.betTypeMsg_52_3),
            "4" to context.getString(ResourceIds2.betTypeMsg_52_4)
        )
    }

}
