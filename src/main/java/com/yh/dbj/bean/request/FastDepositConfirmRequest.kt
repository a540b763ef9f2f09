package com.yh.dbj.bean.request

/**
 * 确认入款
 */
data class FastDepositConfirmRequest(val id: Long)
