/*
 * Maps "1", "2" and "99" to first_pick, second_pick and other_choice; no names or values are
 * passed in, so the result depends only on the context's resources.
 */
package com.yh.dbj.constant.go

import android.content.Context
import kotlin.jvm.internal.Lambda
import res.R

internal class GoBetTypeMsgTransform62(private val context: Context) : Lambda<Map<String, Any>>(0), Function0<Map<String, Any>> {
    override fun invoke() = mapOf("1" to context.getString(R.string.first_pick), "2" to context.getString(R.string.second_pick), "99" to context.getString(R.string.other_choice))
}
