package com.yh.dbj.bean.response

/** The accounts bound for withdraw and deposit: bank cards, QR codes and Pix accounts. */
data class BankCards(
    val bankCardInfoList: List<BankCardInfo> = emptyList(),
    val qrCodeInfoList: List<QrCodeInfo> = emptyList(),
    val pixInfoList: List<PixInfo> = emptyList(),
)
