/*
 * Maps five codes to localized strings: "99" and "999" sit beside "1" to "3", and
 * GoBetTypeMsgTransform45 and GoBetTypeMsgTransform53 reuse the "99" string under other keys.
 */
package com.yh.dbj.constant.go

import android.content.Context

import app.res.ResourceIds2

internal class GoBetTypeMsgTransform41(private val context: Context) :
    Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        // Keys are compared as exact strings, so a lookup with "099" finds nothing.
        return mapOf(
            "1" to context.getString(ResourceIds2.betTypeMsg_41_1),
            "2" to context.getString(ResourceIds2.betTypeMsg_41_2),
            "3" to context.getString(ResourceIds2.betTypeMsg_41_3),
            "99" to context.getString(ResourceIds2.betTypeMsg_41_99),
            "999" to context.getString(ResourceIds2.betTypeMsg_41_999)
        )

    }

}
