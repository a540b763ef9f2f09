package com.yh.dbj.bean.request

/**
 * 解绑银行卡 / 删除 PIX / 删除收款码 by id.
 */
data class UnbindBankCardRequest(
    val id: Long
)
