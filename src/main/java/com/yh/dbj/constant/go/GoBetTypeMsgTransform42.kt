/*
 * Maps "1" and "2" to aname and bname, and toString turns a null name into the text "null".
 */
package com.yh.dbj.constant.go

internal class GoBetTypeMsgTransform42(private val aname: String?, private val bname: String?) :
    Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        return mapOf(
            "1" to aname.toString(),
            "2" to bname.toString()
        )

    }

}
