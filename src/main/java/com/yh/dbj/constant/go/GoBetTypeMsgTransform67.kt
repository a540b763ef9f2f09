/*
 * Returns a descriptor with ytype "data": "ydata" nests a three-key map made of the two names,
 * where a null name becomes "null", plus third_choice_player, and "format" fills
 * player_data_format with x and y.
 */
package com.yh.dbj.constant.go

import android.content.Context
import kotlin.jvm.internal.Lambda
import res.R

internal class GoBetTypeMsgTransform67(private val aname: String?, private val bname: String?, private val context: Context, private val x: String, private val y: String) : Lambda<Map<String, Any>>(0), Function0<Map<String, Any>> {
    override fun invoke() = mapOf("x" to "x0", "y" to "x1", "xtype" to "player", "ytype" to "data", "ydata" to mapOf("1" to aname.toString(), "2" to bname.toString(), "3" to context.getString(R.string.third_choice_player)), "format" to context.getString(R.string.player_data_format, x, y))
}
