package com.yh.dbj.sport.viewmodel

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import app.core.DateUtils
import app.core.Resource
import app.core.SportCountStore
import app.core.periodTimeText
import app.repository.SportViewModel2
import app.sport.championlist.BetTypeContainerListAdapter
import com.yh.dbj.MainActivity
import com.yh.dbj.SportProcessActivity
import com.yh.dbj.api.manager.SportViewModelImplFactory
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.BetStatus
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.yh.dbj.view.DateTypeSelectLayout.DateType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn
import java.time.Duration

/**
 * The sport jobs of each platform (FB, PANDA, GO) through its view model as the screens get it
 * (SportViewModelImplFactory over the main screen's Hilt factory), logged in through LoginViewModel and
 * with the platform sessions fetched as the home page does, against the backend stand-in.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
class SportPlatformJobsTest(private val platform: SportPlatform) {
    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun platforms() = SportPlatform.values().map { arrayOf<Any>(it) }
    }

    private lateinit var backend: BackendStandIn
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        backend = BackendStandIn.start(18080, null)
    }

    @After
    fun stop() = backend.shutdown()

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun <T> await(live: LiveData<T>): T {
        var value: T? = null
        live.observeForever { value = it }
        idleUntil { value != null }
        return value!!
    }

    /** The home page's session step: the platforms' tokens from Games/GetGameSportToken. */
    private fun fetchSportSession(vm: SportViewModel2) {
        val old = vm.sportToken
        ViewModelProvider(activity)[GamesViewModel::class.java].getGameSportToken()
        idleUntil { !vm.sportToken.isNullOrEmpty() && vm.sportToken != old }
    }

    private fun session(user: String = "test01"): SportViewModel2 {
        activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val login = ViewModelProvider(activity)[LoginViewModel::class.java]
        val result = await(login.loginBotion(user, "abc12345", "", "", "", "", "", activity))
        assertEquals(Resource.ResourceStatus.SUCCESS, result.status)
        val vm = SportViewModelImplFactory.getViewModel(activity, platform)
        fetchSportSession(vm)
        assertTrue(runBlocking { vm.initDomain() })
        return vm
    }

    private fun events(vm: SportViewModel2, sport: SportType = SportType.SOCCER, group: MatchGroup = MatchGroup.TODAY) =
        runBlocking { vm.getEventsInTypeByAllPage(sport, group, emptyList(), vm.apiPageStartIndex, SortType.TIME, null, null).events }

    private fun odds(vm: SportViewModel2, event: Event, page: SportViewModel2.FragmentPage = SportViewModel2.FragmentPage.SportEventInfoFragment) =
        vm.getEventOddInfoList(event, page)

    @Test
    fun eventsListAndAnEventsOdds() {
        val vm = session()
        val today = events(vm)
        assertEquals(listOf(900001L), today.map { it.id })
        val live = today.single()
        assertEquals(MatchGroup.ROLLING_BALL, live.matchGroup)
        assertEquals("上半场 30:00", live.periodCompetitionTimePair.periodTimeText)
        // tomorrow's match is early's
        assertEquals(listOf(900002L to MatchGroup.EARLY), events(vm, group = MatchGroup.EARLY).map { it.id to it.matchGroup })
        val prices = odds(vm, live).map { it.selection.odds }
        assertTrue(prices.toString(), prices.containsAll(listOf(1.85, 3.6, 4.2)))
        // the list's prices of the match: page one the handicap (home, away), page two the win market (home, away)
        val listed = odds(vm, live, SportViewModel2.FragmentPage.HomeSportFragment)
        assertEquals(listOf(1.92, 1.94, 1.85), listOf(vm.getHomePrimaryOdds(listed), vm.getHomeSecondaryOdds(listed),
            vm.getHomePrimaryOddsPageTwo(listed)).map { it?.selection?.odds })
        // page two's other cell: the away win (PANDA's groups the draw with it)
        assertTrue(vm.getAwayPrimaryOddsPageTwo(listed)?.selection?.odds in listOf(4.2, 3.6))
        // the detail page: the match again, its markets in bet-type containers
        var detail: List<Event>? = null
        vm.getEventInfo(900001L, SportType.SOCCER, MatchGroup.ROLLING_BALL, { detail = it }, null, null)
        idleUntil { detail != null }
        var containers: List<BetTypeContainerListAdapter.BetTypeContainer>? = null
        runBlocking { vm.getBetTypeContainerList(detail!!.first(), detail!!) { containers = it } }
        assertEquals(2, containers!!.size)
        // its market tabs (全部, 热门, 让球&大小) and how many markets each shows; GO puts all under 全部
        val tabs = runBlocking { vm.getBetTypeGroupListMap(containers!!, SportType.SOCCER) }
        assertEquals(if (platform == SportPlatform.GO) listOf(2) else listOf(2, 2, 1), tabs.values.map { it.size })
    }

    @Test
    fun theEarlyCountIsWhatItsListsList() {
        val vm = session()
        // the 早盘 tab shows the group's counts summed over the sports: the football and the basketball match, no outright
        val counts = runBlocking { vm.getSportCount(SportType.SOCCER) }
        assertEquals(listOf(SportType.SOCCER, SportType.BASKETBALL).sumOf { events(vm, it, MatchGroup.EARLY).size }, counts[MatchGroup.EARLY]?.values?.sum())
    }

    @Test
    fun singleBetLowersTheBalanceAndIsUnsettled() = runBlocking {
        val vm = session()
        val pick = odds(vm, events(vm).first { it.id == 900001L }).first()
        val info = vm.getBetInfo(listOf(pick), BetWay.SINGLE)
        assertEquals(BetInfo.SelectionInfo.Status.SUCCESS, info.selectionInfoList.first().status)
        info.betSettings.first().betValue = 100.0
        val placed = vm.placeBet(listOf(pick), info.betSettings, BetWay.SINGLE)
        assertEquals(placed.message, Resource.ResourceStatus.SUCCESS, placed.status)
        assertEquals(900.0, vm.getBalanceResource())
        val open = await(vm.getUnSettledBetRecordList())!!
        assertEquals(listOf(100.0), open.map { it.betAmount })
        // the record shows the odds the bet was taken at
        assertEquals(pick.selection.odds, open.single().betOptionList.single().odd, 0.001)
        if (platform == SportPlatform.GO) { // GO's bet time is its display text; the live leg has its score when taken
            assertTrue(open.single().goCreateTime, open.single().goCreateTime.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")))
            assertEquals("(1:0)", vm.getBetOptionRollingBallScore(open.single().betOptionList.single()))
        }
        // cashed out where the record offers it (as its row does: a price, or PANDA's early settlement): settled, and the
        // price reaches the balance
        if (open.single().cashOutPrice <= 0.0 && !open.single().enablePreSettle) return@runBlocking
        val done = await(vm.cashOut(open.single()))
        assertTrue(done.toString(), done.first)
        assertTrue(await(vm.getUnSettledBetRecordList())!!.isEmpty())
        assertEquals(1, await(vm.getSettledBetRecordList(DateType.TYPE_TODAY))!!.size)
        val paid = vm.getBalanceResource()!! - 900.0
        assertTrue(paid > 0)
        // the betting report of today: its net follows the settlement; yesterday's holds the seed's won GO and PANDA bets
        // (50 at 1.75 and 40 at 1.75)
        val reports = ViewModelProvider(activity)[ReportsViewModel::class.java]
        assertEquals(paid - 100.0, await(reports.getBetStatisticsByGame(DateType.TYPE_TODAY.value)).data!!.netAmount, 0.001)
        val yesterday = await(reports.getBetStatisticsByGame(DateType.TYPE_YESTERDAY.value)).data!!
        assertEquals(2 to 67.5, yesterday.betCount to yesterday.netAmount)
    }

    @Test
    fun comboBetOfTwoSelections() {
        val vm = session()
        vm.removeAllCombo()
        val picks = (events(vm) + events(vm, group = MatchGroup.EARLY)).map { odds(vm, it).first() }
        picks.forEach { vm.addCombo(it) }
        assertEquals(2, vm.getComboBetCount())
        assertTrue(vm.isEventOddInfoInCombo(picks[1], platform))
        val slip = ViewModelProvider(activity)[PlaceBetComboViewModel::class.java]
        slip.bindSportViewModel(vm)
        slip.fetchBetInfo()
        val info = await(slip.betInfoLiveData)
        slip.cancelJob()
        // the last setting is the two-leg series
        val combo = info.betSettings.last()
        combo.betValue = 50.0
        slip.placeBet(info, vm.getAllCombo())
        val placed = await(slip.placeBetResultLiveData)
        assertEquals(placed.message, Resource.ResourceStatus.SUCCESS, placed.status)
        assertEquals(950.0, runBlocking { vm.getBalanceResource() })
        vm.removeAllCombo()
    }

    @Test
    fun outrightListWithItsContenders() = runBlocking {
        val vm = session()
        val outrights = vm.getChampionEvents(SportType.SOCCER, vm.apiPageStartIndex, SortType.TIME).events
        assertEquals(listOf(900101L), outrights.map { it.id })
        // the list row's count: FB counts the outright's markets, GO and PANDA its contenders
        assertEquals(if (platform == SportPlatform.FB) 1 else 2, vm.getChampionCount(outrights.first()))
        val prices = odds(vm, outrights.first(), SportViewModel2.FragmentPage.SportChampionFragment).map { it.selection.odds }
        assertEquals(listOf(2.5, 3.2), prices.sorted())
    }

    @Test
    fun anOutrightsDetailPageShowsItsContenders() {
        val vm = session()
        val outright = runBlocking { vm.getChampionEvents(SportType.SOCCER, vm.apiPageStartIndex, SortType.TIME).events.first() }
        val bundle = Bundle().apply { putSerializable("KEY_CHAMPION_GROUP", outright); putSerializable("SPORT_PLATFORM_TYPE", platform) }
        val page = Robolectric.buildActivity(SportProcessActivity::class.java,
            SportProcessActivity.createIntent(activity, SportProcessActivity.SportPageType.CHAMPION_DETAIL, bundle, platform)).setup().get()
        // laid out as a device does (the drawer of the page needs exact sizes)
        val root = page.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(740, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 360, 740)
        idleUntil { texts(root).containsAll(listOf("曼城", "阿森纳")) }
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("曼城", "阿森纳")))
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aBetBeyondTheBalanceIsAnErrorWithTheBackendsMessage() = runBlocking {
        val vm = session("test02")
        val pick = odds(vm, events(vm).first { it.id == 900001L }).first()
        val info = vm.getBetInfo(listOf(pick), BetWay.SINGLE)
        info.betSettings.first().betValue = 100.0
        val placed = vm.placeBet(listOf(pick), info.betSettings, BetWay.SINGLE)
        assertEquals(Resource.ResourceStatus.ERROR, placed.status)
        assertFalse(placed.message.isNullOrEmpty())
        assertEquals(50.0, vm.getBalanceResource())
    }

    @Test
    fun aLiveBetStaysPendingUntilItsResult() {
        val vm = session()
        SportCountStore.getPendingOrders().clear()
        val pick = odds(vm, events(vm).first { it.id == 900001L }).first()
        val info = runBlocking { vm.getBetInfo(listOf(pick), BetWay.SINGLE) }
        info.betSettings.first().betValue = 10.0
        // the slip places through PlaceBetViewModel: the stand-in leaves a bet on a live match confirming
        val placing = PlaceBetViewModel().apply { setSportViewModel(vm) }
        placing.placeBet(info, pick, "home_page")
        assertEquals(listOf(BetStatus.CONFIRMING), await(placing.orderStatus).data!!.map { it.status })
        // what the screens' poll (BaseActivity) asks for, and the result it then shows
        val pending = SportCountStore.getPendingOrders()[platform]!!.toList()
        assertEquals(listOf(BetStatus.CONFIRMED), runBlocking { vm.getOrderStatus(pending) }.map { it.status })
    }

    @Test
    fun matchResultsShowAFinishedMatch() {
        val vm = session()
        val results = runBlocking { vm.getMatchResult(platform, SportType.SOCCER, DateUtils.getDayTimeRangeAgo(1)).first() }
        assertEquals(listOf("利物浦 2:1 切尔西"), results.flatMap { it.teams }.map { "${it.homeTeamName} ${it.homeScore}:${it.awayScore} ${it.awayTeamName}" })
    }

    @Test
    fun aLiveGoMatchCarriesItsScoresPeriodAndStream() {
        assumeTrue(platform == SportPlatform.GO)
        val vm = session()
        val live = events(vm).first { it.id == 900001L }
        assertEquals(true, live.isKickOffAndGameStart)
        assertEquals("上半场", live.periodCompetitionTimePair.first)
        var result: SportViewModel2.FootballGameResult? = null
        vm.getGameInfoListFootball(listOf("900001"), 0, listOf(live)) { result = it }
        idleUntil { result != null }
        val info = result!!.resource.data!!.single()
        // home: corners, red cards, goals, first-half goals, yellow cards
        assertEquals(listOf(3, 0, 1, 1, 1), info.score!!.home.let { listOf(it.corner, it.redCard, it.score, it.scoreHalf, it.yellowCard) })
        assertTrue(info.streamingInfo!!.gameLiveUrl.endsWith("/live/900001.m3u8"))
    }

    @Test
    fun aSportWithNoEventsGivesAnEmptyList() {
        val vm = session()
        assertTrue(events(vm, SportType.TENNIS).isEmpty())
    }

    @Test
    fun anExpiredSessionIsRenewed() {
        val vm = session()
        backend.expireSessions()
        // FB and PANDA renew their session on the expiry answer; GO's list waits for the home page's next session step
        if (platform == SportPlatform.GO) {
            assertTrue(events(vm).isEmpty())
            fetchSportSession(vm)
        }
        assertEquals(1, events(vm).size)
    }
}
