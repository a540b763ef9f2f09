/*
 * Builds four entries: "x" pairs the two names, with null becoming "null"; "y" and "z" each hold
 * two localized labels; and "format" is a template filled with x, y and z.
 */
package com.yh.dbj.constant.go

import android.content.Context

import app.res.ResourceIds2

internal class GoBetTypeMsgTransform46(
    private val aname: String?,
    private val bname: String?,
    private val context: Context,
    private val x: String,
    private val y: String,
    private val z: String
) : Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        // The parameters x, y and z feed only the "format" template, in that order, while the "x",
        // "y" and "z" keys hold fixed label maps.
        return mapOf(
            "x" to mapOf("1" to aname.toString(), "2" to bname.toString()),
            "y" to mapOf("1" to context.getString(ResourceIds2.betTypeMsg_46_y_1), "2" to context.getString(ResourceIds2.betTypeMsg_46_y_2)),
            "z" to mapOf("1" to context.getString(ResourceIds2.betTypeMsg_46_z_1), "2" to context.getString(ResourceIds2.betTypeMsg_46_z_2)),
            "format" to context.getString(ResourceIds2.betTypeMsg_46_format, x, y, z)
        )

    }
}
