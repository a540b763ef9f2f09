/*
 * Maps "1" and "2" to the names, with null rendered as "null", and "3" to the string that
 * GoBetTypeMsgTransform47 stores under "93".
 */
package com.yh.dbj.constant.go

import android.content.Context

import app.res.ResourceIds2

internal class GoBetTypeMsgTransform54(
    private val aname: String?,
    private val bname: String?,
    private val context: Context,
) : Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        return mapOf(
            "1" to aname.toString(),
            "2" to bname.toString(),
            "3" to context.getString(ResourceIds2.betTypeMsg_47_93)
        )
    }

}
