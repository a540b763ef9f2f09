package com.yh.dbj.bean.request.ob.matches

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 盘口数据集合
 */
data class OddsGroup(
    val cds:String,//盘口C编码
    val oid:String,//盘口ID
    val on:String,//盘口名称
    val onb:String,//盘口备注名称
    val os : Int,//状态
    val ot : String,//盘口A编码
    val otd : Int,//盘口位数
    val ots : String,//盘口A项名称
    @SerializedName("ov")
    val oddsOriValue : Long,
    val otv:String?,//盘口d
    val obv:Long?,//盘口赔率
    val ott: String?,//玩法的小标题
):Serializable
