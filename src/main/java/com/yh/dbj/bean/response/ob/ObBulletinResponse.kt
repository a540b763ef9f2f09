/*
 * Maps a Gson-parsed payload into three lists: nb holds flat notice entries, nl holds groups that
 * each carry their own notice list, and nt holds typed entries. Each JSON key comes from its
 * SerializedName string, so Kotlin properties can be renamed freely, but changing an annotation
 * string breaks parsing.
 */
package com.yh.dbj.bean.response.ob

import com.google.gson.annotations.SerializedName

/***
 *
 * 滚球快讯
 */
data class ObBulletinResponse(
    @SerializedName("nb")
    val nbList: List<Nb>,
    @SerializedName("nl")
    val nlList: List<Nl>,
    @SerializedName("nt")
    val ntList: List<Nt>
) {
    /**
     * Notice entry read from the "nb" key; isShuf and isTop arrive as integers, and both send-time
     * fields stay raw strings with no date parsing.
     */
    data class Nb(
        @SerializedName("context")
        val context: String,// 内容
        @SerializedName("id")
        val id: String,
        @SerializedName("isShuf")
        val isShuf: Int,
        @SerializedName("isTop")
        val isTop: Int,
        @SerializedName("noticeType")
        val noticeType: Int,
        @SerializedName("noticeTypeName")
        val noticeTypeName: String,// 公告类型
        @SerializedName("sendTime")
        val sendTime: String,
        @SerializedName("sendTimeOther")
        val sendTimeOther: String,
        @SerializedName("title")
        val title: String,// 标题
    )

    data class Nl(
        @SerializedName("mtl")
        val mtlList: List<Mtl>,
        @SerializedName("nen")
        val nen: String,
        @SerializedName("net")
        val net: Int,
    ) {
        /**
         * Has the same JSON keys and field types as Nb but is a separate class, so an edit to one
         * is not reflected in the other.
         */
        data class Mtl(
            @SerializedName("context")
            val context: String,// 内容
            @SerializedName("id")
            val id: String,
            @SerializedName("isShuf")
            val isShuf: Int,
            @SerializedName("isTop")
            val isTop: Int,
            @SerializedName("noticeType")
            val noticeType: Int,
            @SerializedName("noticeTypeName")
            val noticeTypeName: String,// 公告类型
            @SerializedName("sendTime")
            val sendTime: String,// 发送时间
            @SerializedName("sendTimeOther")
            val sendTimeOther: String,
            @SerializedName("title")
            val title: String,// 标题
        )
    }

    /**
     * enType is declared Any, so Gson fills it with whatever JSON type arrives, and callers must
     * check its runtime type.
     */
    data class Nt(
        @SerializedName("enType")
        val enType: Any,
        @SerializedName("id")
        val id: Int,
        @SerializedName("type")
        val type: String,
    )
}
