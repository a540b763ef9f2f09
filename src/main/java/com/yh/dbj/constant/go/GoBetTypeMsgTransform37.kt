/*
 * Codes "1" and "2" each append a space and hcp1 to the strings that GoBetTypeMsgTransform5 and
 * GoBetTypeMsgTransform40 also use, while "3" formats hcp1 into its own template.
 */
package com.yh.dbj.constant.go

import android.content.Context

import app.res.ResourceIds2

internal class GoBetTypeMsgTransform37(private val context: Context, private val hcp1: String) :
    Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        return mapOf(
            "1" to context.getString(ResourceIds2.betTypeMsg_5_y_1) + " " + hcp1,
            "2" to context.getString(ResourceIds2.betTypeMsg_5_y_2) + " " + hcp1,
            "3" to context.getString(ResourceIds2.betTypeMsg_37_3, hcp1)
        )

    }

}
