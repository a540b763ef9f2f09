/*
 * Checks odds against fixed numbers: European prices shown per OddType through GoSelection, shown
 * prices turned back to European by OddsConverter, and Panda slip prices scaled and closed when
 * inactive. It also checks that prices are cut to two decimals on screen, and that shared bets and
 * reserve odds are read per format.
 */
package app.core

import com.yh.dbj.bean.ShareOrderBetInfo
import com.yh.dbj.bean.response.go.GoOdds
import com.yh.dbj.bean.response.panda.QueryLatestMarketInfoResponse
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.selection.GoSelection
import com.yh.dbj.constant.sport.OddType
import odds.OddsConverter
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Odds as shown and as sent: the platforms give European odds, a selection shows them in the user's format
 * (GoSelection as the GO event list builds it), the bet goes back in European odds (as the FB place-bet path
 * converts the selection's odds), prices are cut to two decimals on screen.
 */
class OddsFormatTest {
    /**
     * Only the odds that the built selection ends up showing are returned.
     */
    private fun shown(eu: Double, type: OddType) =
        GoSelection().translateFromGo("1_1", GoOdds(id = "7", odds = eu), type).odds

    @Test
    fun europeanOddsAreShownInTheChosenFormat() {
        assertEquals(1.85, shown(1.85, OddType.EU), 0.0)
        // HK is the net win, 1.85 - 1 = 0.85; MY equals HK while HK is at most 1.
        assertEquals(0.85, shown(1.85, OddType.HK), 0.0)
        assertEquals(0.85, shown(1.85, OddType.MY), 0.0)
        // Once HK is past 1, MY and ID flip: 2.5 gives MY -1/1.5 = -0.667 and ID 1.5. Below 1, ID
        // is -1/0.85 = -1.176.
        assertEquals(-0.667, shown(2.5, OddType.MY), 0.0)
        assertEquals(1.5, shown(2.5, OddType.ID), 0.0)
        assertEquals(-1.176, shown(1.85, OddType.ID), 0.0)
    }

    @Test
    fun shownOddsAreSentAsEuropeanOdds() {
        // These are the inverses: MY -0.5 gives 1 + 1/0.5 = 3.0, and ID -2.0 gives 1 + 1/2 = 1.5.
        assertEquals(1.85, OddsConverter.convert(OddType.HK, OddType.EU, 0.85), 0.0)
        assertEquals(3.0, OddsConverter.convert(OddType.MY, OddType.EU, -0.5), 0.0)
        assertEquals(1.5, OddsConverter.convert(OddType.ID, OddType.EU, -2.0), 0.0)
        assertEquals(2.5, OddsConverter.convert(OddType.ID, OddType.EU, 1.5), 0.0)
    }

    @Test
    fun pandasSlipOddsComeTimes100000AndInactiveOnesCloseTheSelection() {
        // 185000.0 / 100000 = 1.85; the two slips differ only in the active flag.
        fun slip(active: Int) = BetInfo.SelectionInfo.translateFromPanda(QueryLatestMarketInfoResponse(
            marketOddsList = listOf(QueryLatestMarketInfoResponse.MarketOdds(oddsValue = 185000.0, active = active))), OddType.EU)
        assertEquals(BetInfo.SelectionInfo.Status.SUCCESS to 1.85, slip(1).let { it.status to it.odds })
        assertEquals(BetInfo.SelectionInfo.Status.CLOSE, slip(0).status)
    }

    @Test
    fun pricesAreCutToTwoDecimalsOnScreen() {
        // 0.8599 shows as 0.85, cut rather than rounded.
        assertEquals("0.85", BetToastHelper.formatOdds(0.8599))
        assertEquals("2.00", BetToastHelper.formatOdds(2.0))
    }

    @Test
    fun aSharedBetIsShownInTheViewersFormat() {
        val sharedInHk = ShareOrderBetInfo(null, null, null, null, null, "100", "85", 1, 0.85)
        assertEquals(0.85, OddType.HK.adjustOdds(sharedInHk), 0.0)
        assertEquals(1.85, OddType.EU.adjustOdds(sharedInHk), 1e-9)
    }

    @Test
    fun reserveOddsAreTheNetWinOfEuropeanOdds() {
        assertEquals(0.85, BetToastHelper.calculateReserveOdds(1.85, OddType.EU), 0.0)
        assertEquals(0.85, BetToastHelper.calculateReserveOdds(0.85, OddType.HK), 0.0)
    }
}
