/*
 * Returns a one-entry map that holds only code "99", resolved from the Context's resources each
 * time invoke runs.
 */
package com.yh.dbj.constant.go

import android.content.Context

import app.res.ResourceIds2

internal class GoBetTypeMsgTransform43(private val context: Context) :
    Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        return mapOf(
            "99" to context.getString(ResourceIds2.betTypeMsg_43_99)
        )

    }
}
