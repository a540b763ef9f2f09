package com.yh.dbj.bean.response

/**
 * 归集详情
 */
data class CollectorMatch (
        val logId : Int, //手动归集id
        val referralCode : String, //用户唯一编码
        val status : Int //状态 0:初始化 1:币商接单 2:开启交易成功 3:交易超时 4:交易完成 5:交易驳回 6:用户取消
        )
