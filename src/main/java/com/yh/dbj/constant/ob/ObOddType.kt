/*
 * Ties each OB odds display format to a numeric id, a label and the shared OddType, read by Gson
 * from its letter code.
 */
package com.yh.dbj.constant.ob

import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.sport.OddType

/**
 * OB赔率展示类型
 */
enum class ObOddType(val id: Int, val desc: String, val oddType: OddType) {
    /**
     * 欧洲盘
     */
    @SerializedName("EU")
    EU(1, "欧洲盘", OddType.EU),

    /**
     * 香港盘
     */
    @SerializedName("HK")
    HK(2, "香港盘", OddType.HK),

    /**
     * 马来盘
     */
    @SerializedName("MY")
    MY(3, "马来盘", OddType.MY),

    /**
     * 印尼盘
     */
    @SerializedName("ID")
    ID(4, "印尼盘", OddType.ID);

    companion object {
        /**
         * Each id and each OddType occurs once, so both tables hold all four constants; other keys
         * give null, e.g. fromId(2) is HK and fromId(5) is null.
         */
        private val map = ObOddType.values().associateBy(ObOddType::id)
        fun fromId(id: Int): ObOddType? = map[id]

        private val oddTypeMap = ObOddType.values().associateBy(ObOddType::oddType)
        fun fromOddType(oddType: OddType): ObOddType? = oddTypeMap[oddType]
    }
}
