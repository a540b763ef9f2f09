/*
 * Holds the same three-key layout as its siblings, but key "3" reads other_choice; a null aname or
 * bname shows up as the literal text "null".
 */
package com.yh.dbj.constant.go

import android.content.Context
import kotlin.jvm.internal.Lambda
import res.R

internal class GoBetTypeMsgTransform59(private val aname: String?, private val bname: String?, private val context: Context) : Lambda<Map<String, Any>>(0), Function0<Map<String, Any>> {
    override fun invoke() = mapOf("1" to aname.toString(), "2" to bname.toString(), "3" to context.getString(R.string.other_choice))
}
