/*
 * Builds a new label map on each invoke: keys "1" and "2" carry the two names, and "3" carries the
 * third_choice string; a null name turns into the text "null" through toString.
 */
package com.yh.dbj.constant.go

import android.content.Context
import kotlin.jvm.internal.Lambda
import res.R

internal class GoBetTypeMsgTransform58(private val aname: String?, private val bname: String?, private val context: Context) : Lambda<Map<String, Any>>(0), Function0<Map<String, Any>> {
    override fun invoke() = mapOf("1" to aname.toString(), "2" to bname.toString(), "3" to context.getString(R.string.third_choice))
}
