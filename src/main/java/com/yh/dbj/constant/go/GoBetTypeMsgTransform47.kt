/*
 * Maps "91" and "92" to one shared template, filled with aname and bname respectively, so the two
 * texts differ only in the name; "93" and "100" are fixed localized strings.
 */
package com.yh.dbj.constant.go

import android.content.Context

import app.res.ResourceIds2

internal class GoBetTypeMsgTransform47(
    private val context: Context,
    private val aname: String,
    private val bname: String
) : Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        return mapOf(
            "91" to context.getString(ResourceIds2.betTypeMsg_47_91, aname),
            "92" to context.getString(ResourceIds2.betTypeMsg_47_91, bname),
            "93" to context.getString(ResourceIds2.betTypeMsg_47_93),
            "100" to context.getString(ResourceIds2.betTypeMsg_47_100)
        )

    }
}
