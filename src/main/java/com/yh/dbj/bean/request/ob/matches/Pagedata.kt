package com.yh.dbj.bean.request.ob.matches

import java.io.Serializable

/**
 * 系统参数集合
 */
data class Pagedata(
    val cto:String,//页面标签
    val liveCto:Int//走地类型
):Serializable
