/*
 * Lists the options for accepting changed odds, each with a numeric typeId and a text resource.
 * The companion builds two lookups that map either the resolved text or the typeId back to an
 * option.
 */
package com.yh.dbj.constant.sport

import com.yh.dbj.AppLifecycleManager
import app.res.ResourceIds2

enum class BetSettingType(
    val typeId: Int,
    val descRes: Int,
) {

    /**
     * 更好
     */
    ACCEPT_BETTER(1, ResourceIds2.betSettingAcceptBetter),

    /**
     * 任何赔率
     */
    ACCEPT_ANY(2, ResourceIds2.betSettingAcceptAny),

    /**
     * 投注失败
     */
    NOT_ACCEPT(3, ResourceIds2.betSettingNotAccept)

    ;

    val desc: String get() = AppLifecycleManager.getApplicationRef().getString(descRes)

    companion object {

        // The text is resolved once, when the companion initializes. fromDesc therefore matches
        // only text in the language loaded at that time, and if two options resolve to the same
        // text the last one wins.
        private val map: Map<String, BetSettingType>
            = entries.associateBy { it.desc }

        fun fromDesc(desc: String): BetSettingType? {
            return map[desc]
        }

        private val map2: Map<Int, BetSettingType>
                = entries.associateBy { it.typeId }

        // Returns null for any id other than 1, 2 or 3.
        fun fromTypeId(typeId: Int,):BetSettingType?{
            return map2[typeId]
        }
    }
}
