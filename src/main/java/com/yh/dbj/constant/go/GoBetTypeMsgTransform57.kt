/*
 * Maps "1" and "2" to the names, with null becoming "null", and "3" to a localized string that is
 * resolved from the Context on every call.
 */
package com.yh.dbj.constant.go

import android.content.Context

import app.res.ResourceIds2

internal class GoBetTypeMsgTransform57(
    private val aname: String?,
    private val bname: String?,
    private val context: Context,
) : Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        return mapOf(
            "1" to aname.toString(),
            "2" to bname.toString(),
            "3" to context.getString(ResourceIds2.betTypeMsg_57_3)
        )
    }

}
