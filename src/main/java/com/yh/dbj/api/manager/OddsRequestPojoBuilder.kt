/*
 * Singleton that fills in one shared OddsRequestPojo through chained setters, each of which
 * mutates it and returns the builder. build hands back that same instance every time, so values
 * set by one caller carry over into later builds and are seen by anyone holding an earlier result.
 */
package com.yh.dbj.api.manager

import com.yh.dbj.api.entity.request.OddsRequestPojo
import com.yh.dbj.constant.EnumTypeConstants
import com.yh.dbj.constant.MatchType
import com.yh.dbj.constant.XJSportType

object OddsRequestPojoBuilder {

    private val oddsRequestPojo = OddsRequestPojo()
    fun build(): OddsRequestPojo {
        return oddsRequestPojo
    }

    ///是否是滾球
    fun isInPlay(isInPlay: Boolean): OddsRequestPojoBuilder {
        oddsRequestPojo.iip = isInPlay
        return this
    }

    ///賠率類別
    fun oddsType(oddsTypeCode: Int): OddsRequestPojoBuilder {
        oddsRequestPojo.ot = oddsTypeCode
        return this
    }

    ///頁面類別
    fun pageType(pageType: MatchType): OddsRequestPojoBuilder {
        oddsRequestPojo.pt = pageType.pt_code
        return this
    }

    ///排序的code
    fun sortBy(sortByCode: Int): OddsRequestPojoBuilder {
        oddsRequestPojo.sb = sortByCode
        return this
    }

    fun sportType(XJSportType: XJSportType): OddsRequestPojoBuilder {
        // Replaces sid with a one-element list, which is the sid[0] that ManagerUtil puts in its
        // key.
        oddsRequestPojo.sid = listOf(XJSportType.code)
        return this
    }

    ///玩法
    fun uiBetType(uiBetType: EnumTypeConstants.UIBetType): OddsRequestPojoBuilder {
        oddsRequestPojo.ubt = uiBetType.codeName
        return this
    }
}
