/*
 * Maps five keys to resource labels: "1" to "3" read first_kind, second_kind and third_kind, "99"
 * reads other_choice, and "999" reads remaining_kind; a new map is built on every call.
 */
package com.yh.dbj.constant.go

import android.content.Context
import kotlin.jvm.internal.Lambda
import res.R

internal class GoBetTypeMsgTransform73(private val context: Context) : Lambda<Map<String, Any>>(0), Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        return mapOf("1" to context.getString(R.string.first_kind), "2" to context.getString(R.string.second_kind), "3" to context.getString(R.string.third_kind), "99" to context.getString(R.string.other_choice), "999" to context.getString(R.string.remaining_kind))
    }
}
