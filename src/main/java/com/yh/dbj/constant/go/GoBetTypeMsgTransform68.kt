/*
 * Key "0" joins team and margin with one space, so team "A" and margin "+1" give "A +1". Keys "99"
 * and "999" come from other_choice and remaining_margin.
 */
package com.yh.dbj.constant.go

import android.content.Context
import kotlin.jvm.internal.Lambda
import res.R

internal class GoBetTypeMsgTransform68(private val team: String, private val margin: String, private val context: Context) : Lambda<Map<String, Any>>(0), Function0<Map<String, Any>> {
    override fun invoke() = mapOf("0" to "$team $margin", "99" to context.getString(R.string.other_choice), "999" to context.getString(R.string.remaining_margin))
}
