/*
 * Builds the three-key name map, with key "3" filling third_choice_handicap with hcp1; each call
 * reads the resources again. A null name renders as "null".
 */
package com.yh.dbj.constant.go

import android.content.Context
import kotlin.jvm.internal.Lambda
import res.R

internal class GoBetTypeMsgTransform60(private val aname: String?, private val bname: String?, private val context: Context, private val hcp1: String) : Lambda<Map<String, Any>>(0), Function0<Map<String, Any>> {
    override fun invoke() = mapOf("1" to aname.toString(), "2" to bname.toString(), "3" to context.getString(R.string.third_choice_handicap, hcp1))
}
