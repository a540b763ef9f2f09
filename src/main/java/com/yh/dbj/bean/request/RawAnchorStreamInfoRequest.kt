package com.yh.dbj.bean.request

/** chat API AnchorStreamList: the anchors live on a sport. */
data class RawAnchorStreamInfoRequest(
    val sportId: Int,
    val zone: String,
    val coinType: Int
)
