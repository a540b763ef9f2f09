/*
 * Maps codes "1" and "2" to the same strings as GoBetTypeMsgTransform37, each followed by one
 * space and hcp1, so an empty hcp1 leaves a trailing space.
 */
package com.yh.dbj.constant.go

import android.content.Context

import app.res.ResourceIds2

internal class GoBetTypeMsgTransform40(private val context: Context, private val hcp1: String) :
    Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        return mapOf(
            "1" to context.getString(ResourceIds2.betTypeMsg_5_y_1) + " " + hcp1,
            "2" to context.getString(ResourceIds2.betTypeMsg_5_y_2) + " " + hcp1
        )

    }
}
