package com.yh.dbj.bean.response.panda

import com.yh.dbj.constant.panda.PandaMatchGroup
import com.yh.dbj.constant.sport.SportType
import java.io.Serializable

/**
 * The PANDA events the user marked as favourites, kept on the device, grouped by sport.
 */
data class PandaFavorite(
    val favoriteList: ArrayList<PandaFavoriteItem>,
) {
    data class PandaFavoriteItem(
        val sportType: SportType,
        var eventList: ArrayList<PandaFavoriteEvent>,
    ) : Serializable

    data class PandaFavoriteEvent(
        val id: Long,
        val market: PandaMatchGroup,
        /** where the event stands with the platform: added, or waiting for an add or a removal to go through */
        var cacheStatus: CacheStatus = CacheStatus.PrepareAdd,
    ) : Serializable

    enum class CacheStatus { PrepareAdd, Add, PrepareRemove }
}
