package com.yh.dbj.bean

import com.yh.dbj.constant.Constant
import com.yh.dbj.constant.SportPlatform

/**
 * Where a shared bet's selection lies: the platform, the market id and the selection's key (its
 * id, or PANDA's oid).
 */
data class ShareOrderBetParameterInfos(
    val platformId: Int,
    val marketId: String,
    val selectionKey: String
) {
    /** (platform, market id, selection key); an unknown platform id counts as the default one. */
    val selectionId: Triple<SportPlatform, String, String>
        get() = Triple(
            SportPlatform.values().firstOrNull { it.platformID == platformId } ?: Constant.DEFAULT_SPORT_PLATFORM,
            marketId,
            selectionKey
        )
}
