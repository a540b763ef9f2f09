package com.yh.dbj.bean.livedatabus

/**
 * The "WithdrawConfirm" / "WithdrawConfirmV2" hub pushes: the text asking to confirm a withdraw.
 */
data class WithdrawConfirm(
    val msg: String?,
    val title: String?
)
