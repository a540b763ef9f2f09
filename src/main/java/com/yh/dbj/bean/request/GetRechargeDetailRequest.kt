package com.yh.dbj.bean.request

/**
 * 钱柜 - 查看充值界面详情
 */

data class GetRechargeDetailRequest(
    val id:Int
)
