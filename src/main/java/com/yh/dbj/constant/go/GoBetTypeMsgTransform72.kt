/*
 * A stateless singleton whose keys "0" to "5" map to six back-to-back fifteen-minute range labels,
 * written as literal text.
 */
package com.yh.dbj.constant.go

import kotlin.jvm.internal.Lambda

internal object GoBetTypeMsgTransform72 : Lambda<Map<String, Any>>(0), Function0<Map<String, Any>> {
    override fun invoke() = mapOf("0" to "00:00 - 14:59", "1" to "15:00 - 29:59", "2" to "30:00 - 44:59", "3" to "45:00 - 59:59", "4" to "60:00 - 74:59", "5" to "75:00 - 89:59")
}
