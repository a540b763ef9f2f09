package ui.history

import android.app.Application
import com.yh.dbj.fragment.eventinfo.bean.GameLiveDetail.AllHistoryMatches.HistoryMatch
import com.yh.dbj.view.MatchDataRoundResult.MatchOutcome
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Match analysis, history tab: each past match is won, drawn or lost from the side of the team shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MatchHistoryAdapterTest {

    @Test
    fun resultIsTakenFromTheShownTeamsSide() {
        val adapter = MatchHistoryAdapter()
        adapter.updateFromMatches(
            listOf(
                HistoryMatch(homeTeamId = 7, awayTeamId = 9, homeScore = 2, awayScore = 1, leagueName = "英超"),
                HistoryMatch(homeTeamId = 9, awayTeamId = 7, homeScore = 1, awayScore = 3),
                HistoryMatch(homeTeamId = 9, awayTeamId = 7, homeScore = 3, awayScore = 1),
                HistoryMatch(homeTeamId = 7, awayTeamId = 9, homeScore = 2, awayScore = 2)
            ),
            homeTeamId = 7
        )
        assertEquals(listOf(MatchOutcome.WIN, MatchOutcome.WIN, MatchOutcome.LOSE, MatchOutcome.DRAW), adapter.items.map { it.result })
        assertEquals("英超", adapter.items[0].leagueName)
        assertEquals(4, adapter.itemCount)
    }
}
