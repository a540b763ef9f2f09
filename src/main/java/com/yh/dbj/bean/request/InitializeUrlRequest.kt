package com.yh.dbj.bean.request

/**
 * 启动初始化地址; agentCode is the download's agent code, or empty.
 */
data class InitializeUrlRequest(
    val agentCode: String
)
