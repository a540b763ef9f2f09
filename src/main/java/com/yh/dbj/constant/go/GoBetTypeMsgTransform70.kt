/*
 * Maps "1" and "2" to the two names, where null becomes "null", and maps "3" to the
 * third_choice_variant string read from the context.
 */
package com.yh.dbj.constant.go

import android.content.Context
import kotlin.jvm.internal.Lambda
import res.R

internal class GoBetTypeMsgTransform70(private val aname: String?, private val bname: String?, private val context: Context) : Lambda<Map<String, Any>>(0), Function0<Map<String, Any>> {
    override fun invoke() = mapOf("1" to aname.toString(), "2" to bname.toString(), "3" to context.getString(R.string.third_choice_variant))
}
