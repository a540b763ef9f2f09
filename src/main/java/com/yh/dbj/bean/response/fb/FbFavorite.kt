package com.yh.dbj.bean.response.fb

import com.yh.dbj.constant.fb.FbMatchGroup
import com.yh.dbj.constant.sport.SportType
import java.io.Serializable

/**
 * The FB events the user marked as favourites, kept on the device, grouped by sport.
 */
data class FbFavorite(
    val favoriteList: ArrayList<FbFavoriteItem>,
) {
    data class FbFavoriteItem(
        val sportType: SportType,
        var eventList: ArrayList<FbFavoriteEvent>,
    ) : Serializable

    data class FbFavoriteEvent(
        val id: Long,
        val market: FbMatchGroup,
    ) : Serializable
}
