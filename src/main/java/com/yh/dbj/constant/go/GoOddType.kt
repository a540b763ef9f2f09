/*
 * Maps the remote odds-format ids to the app's OddType in both directions; Gson reads the JSON
 * strings "1" and "2" as EU and HK.
 */
package com.yh.dbj.constant.go

import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.sport.OddType

enum class GoOddType(
    val id: Int,
    val desc: String,
    val oddType: OddType,
) {
    @SerializedName("1")
    EU(1, "欧洲盘", OddType.EU),

    @SerializedName("2")
    HK(2, "香港盘", OddType.HK),
    ;

    companion object {
        private val map = GoOddType.entries.associateBy { it.id }

        /**
         * Unknown ids such as 3 give null.
         */
        fun fromId(id: Int): GoOddType? {
            return map[id]
        }

        private val oddTypeMap = GoOddType.entries.associateBy { it.oddType }

        fun fromOddType(oddType: OddType): GoOddType? {
            return oddTypeMap[oddType]
        }
    }
}
