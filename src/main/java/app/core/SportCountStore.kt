package app.core

import androidx.lifecycle.MutableLiveData
import com.yh.dbj.bean.FavoriteEventsData
import com.yh.dbj.bean.FavoriteType
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.livedatabus.ScoreBasketball
import com.yh.dbj.bean.livedatabus.ScoreFootball
import com.yh.dbj.bean.livedatabus.SupportBasketballData
import com.yh.dbj.bean.livedatabus.SupportFootballData
import com.yh.dbj.bean.response.LeagueAndTeamInfo
import com.yh.dbj.bean.response.StreamingInfo
import com.yh.dbj.bean.response.SupportInfoListBasketball
import com.yh.dbj.bean.response.SupportInfoListFootball
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.LeagueGroupListVO
import com.yh.dbj.bean.ui_bean.AnchorItem
import com.yh.dbj.belvinor.leaguefilter.bean.LeagueLogo
import com.yh.dbj.belvinor.matchresult.bean.MatchResultListVO
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType

/**
 * The app-wide memory of the sport pages, kept per platform for the life of the process: match-group
 * counts, the event lists by sport/group/page key, league filter and match-result selections, league and
 * team logos, live scores from the support feeds and pushes, favourites, anchors and the bet orders still
 * being confirmed. A locale change clears it ([cache]) and [refresh]es what pages observe.
 */
object SportCountStore {

    /** Everything cached for one platform. */
    class PlatformCache {
        val sportCounts = HashMap<SportType, HashMap<MatchGroup, Int>>()
        val events = HashMap<String, ArrayList<Event>>()
        val leagueGroups = HashMap<String, ArrayList<LeagueGroupListVO>>()
        val matchResults = HashMap<String, ArrayList<MatchResultListVO>>()
        val leagueLogos = HashMap<String, String>()
        val teamLogos = HashMap<Int, String>()
        val streamingInfos = HashMap<Long, StreamingInfo>()
        val footballScores = HashMap<Long, ScoreFootball>()
        val basketballScores = HashMap<Long, ScoreBasketball>()
        var betDescription: String? = null
    }

    val cache = HashMap<SportPlatform, PlatformCache>()

    val instance: SportCountStore get() = this

    private val favoriteLiveData = HashMap<SportPlatform, MutableLiveData<FavoriteEventsData>>()

    private val pendingOrders = HashMap<SportPlatform, MutableSet<BetPendingOrder>>()

    private var anchorItems: List<AnchorItem> = emptyList()

    private fun of(platform: SportPlatform) = cache.getOrPut(platform) { PlatformCache() }

    private fun key(vararg parts: Any?) = parts.joinToString("/") { it?.toString().orEmpty() }

    /** After [cache] is cleared: the favourites pages observe start over empty. */
    fun refresh() {
        favoriteLiveData.values.forEach { it.postValue(FavoriteEventsData(FavoriteType.None, emptyMap())) }
        anchorItems = emptyList()
    }

    // region counts and events

    /** The count of each match group for one sport, as the platform's count request gave it. */
    fun setSportCount(platform: SportPlatform, sportType: SportType, counts: HashMap<MatchGroup, Int>) {
        of(platform).sportCounts[sportType] = counts
    }

    fun saveEvents(platform: SportPlatform, sportType: SportType, group: MatchGroup, events: ArrayList<Event>, key: String?) {
        of(platform).events[key(sportType, group, key)] = events
    }

    /** Null when nothing was stored under the key; an empty list when an empty page was. */
    fun getEventsListCache(platform: SportPlatform, sportType: SportType, group: MatchGroup, key: String?): ArrayList<Event>? =
        cache[platform]?.events?.get(key(sportType, group, key))

    // endregion

    // region league filter and match results

    fun getLeagueGroups(platform: SportPlatform, sportType: SportType, group: MatchGroup): ArrayList<LeagueGroupListVO>? =
        cache[platform]?.leagueGroups?.get(key(sportType, group))

    fun getLeagueGroupList(platform: SportPlatform, sportType: SportType, group: MatchGroup): ArrayList<LeagueGroupListVO>? =
        getLeagueGroups(platform, sportType, group)

    /** The whole list with each league's selected flag, unselected leagues included. */
    fun saveLeagueSelection(platform: SportPlatform, sportType: SportType, group: MatchGroup, items: List<LeagueGroupListVO>) {
        of(platform).leagueGroups[key(sportType, group)] = ArrayList(items)
    }

    /** A page's league groups, kept per group and date apart from the league filter's selection (which is per group). */
    fun setLeagueGroupList(platform: SportPlatform, sportType: SportType, group: MatchGroup, items: ArrayList<LeagueGroupListVO>, date: String?) {
        of(platform).leagueGroups[key(sportType, group, date)] = ArrayList(items)
    }

    fun getMatchResults(platform: SportPlatform, sportType: SportType, date: String): ArrayList<MatchResultListVO>? =
        cache[platform]?.matchResults?.get(key(sportType, date))

    fun getMatchResultList(platform: SportPlatform, sportType: SportType, date: String): List<MatchResultListVO>? =
        getMatchResults(platform, sportType, date)

    fun saveMatchResultList(platform: SportPlatform, sportType: SportType, date: String, list: List<MatchResultListVO>) {
        of(platform).matchResults[key(sportType, date)] = ArrayList(list)
    }

    fun saveMatchSelection(platform: SportPlatform, sportType: SportType, date: String, list: List<MatchResultListVO>) {
        saveMatchResultList(platform, sportType, date, list)
    }

    // endregion

    // region logos and streams

    fun saveLeagueLogos(platform: SportPlatform, logos: List<LeagueLogo>) {
        val map = of(platform).leagueLogos
        logos.forEach { (leagueId, url) -> map[leagueId] = url }
    }

    fun getLogoUrl(platform: SportPlatform, leagueId: Long): String? = cache[platform]?.leagueLogos?.get(leagueId.toString())

    fun getLeagueIconUrl(platform: SportPlatform, leagueId: Long): String? = getLogoUrl(platform, leagueId)

    fun getTeamLogoUrl(platform: SportPlatform, teamId: Int): String? = cache[platform]?.teamLogos?.get(teamId)

    fun getTeamLogo(platform: SportPlatform, teamId: Int): String? = getTeamLogoUrl(platform, teamId)

    /** A team's logo by the Long ids the bet-type containers carry. */
    fun teamLogoUrl(platform: SportPlatform, teamId: Long): String? = getTeamLogoUrl(platform, teamId.toInt())

    /**
     * An anchor's stream names the logos of its match (league, home and away team): they are kept for
     * the platform and the event shows the league's.
     */
    fun updateEventLogos(event: Event, platform: SportPlatform, leagueLogo: String, homeTeamLogo: String, awayTeamLogo: String) {
        val cache = of(platform)
        if (leagueLogo.isNotEmpty()) {
            cache.leagueLogos[event.league.id.toString()] = leagueLogo
            event.logoUrl = leagueLogo
        }
        if (homeTeamLogo.isNotEmpty()) cache.teamLogos[event.homeTeamId] = homeTeamLogo
        if (awayTeamLogo.isNotEmpty()) cache.teamLogos[event.awayTeamId] = awayTeamLogo
    }

    fun getStreamingInfo(platform: SportPlatform, eventId: Long): StreamingInfo? = cache[platform]?.streamingInfos?.get(eventId)

    fun saveAnchorItems(items: List<AnchorItem>) {
        anchorItems = ArrayList(items)
    }

    fun getAnchorItems(): List<AnchorItem> = anchorItems

    // endregion

    // region live scores

    fun getFootballScore(platform: SportPlatform, eventId: Long): ScoreFootball? = cache[platform]?.footballScores?.get(eventId)

    fun getBasketballScore(platform: SportPlatform, eventId: Long): ScoreBasketball? = cache[platform]?.basketballScores?.get(eventId)

    /** Keeps a match's football score and writes its goals into the event the list shows. */
    private fun putFootball(platform: SportPlatform, eventId: Long, score: ScoreFootball, event: Event?) {
        of(platform).footballScores[eventId] = score
        if (event != null && event.id == eventId) {
            event.homeTeamScore = score.home.score.toString()
            event.awayTeamScore = score.away.score.toString()
        }
    }

    /** Keeps a match's basketball score (quarters and overtime) and writes the totals into the event. */
    private fun putBasketball(platform: SportPlatform, eventId: Long, score: ScoreBasketball, event: Event?) {
        of(platform).basketballScores[eventId] = score
        if (event != null && event.id == eventId) {
            event.homeTeamScore = score.home.run { round1 + round2 + round3 + round4 + ot }.toString()
            event.awayTeamScore = score.away.run { round1 + round2 + round3 + round4 + ot }.toString()
        }
    }

    /**
     * What the support info of a match brings besides its score: the stream to watch, the team logos
     * (kept by the event's team ids) and the league logo when none is kept yet.
     */
    private fun putSupport(platform: SportPlatform, eventId: Long, event: Event?, info: LeagueAndTeamInfo?, streaming: StreamingInfo?) {
        val cache = of(platform)
        if (streaming != null) cache.streamingInfos[eventId] = streaming
        if (event == null || info == null) return
        if (info.homeTeamLogo.isNotEmpty()) cache.teamLogos[event.homeTeamId] = info.homeTeamLogo
        if (info.awayTeamLogo.isNotEmpty()) cache.teamLogos[event.awayTeamId] = info.awayTeamLogo
        if (info.leagueLogo.isNotEmpty()) cache.leagueLogos.getOrPut(event.league.id.toString()) { info.leagueLogo }
    }

    private fun putFootballInfo(platform: SportPlatform, item: SupportInfoListFootball.GameSupportInfo, event: Event?) {
        val id = item.gameInfoId.toLongOrNull() ?: return
        val matched = event?.takeIf { it.id == id }
        putSupport(platform, id, matched, item.leagueAndTeamInfo, item.streamingInfo)
        item.score?.let { putFootball(platform, id, it, matched) }
    }

    private fun putBasketballInfo(platform: SportPlatform, item: SupportInfoListBasketball.GameSupportInfo, event: Event?) {
        val id = item.gameInfoId.toLongOrNull() ?: return
        val matched = event?.takeIf { it.id == id }
        putSupport(platform, id, matched, item.leagueAndTeamInfo, item.streamingInfo)
        item.score?.let { putBasketball(platform, id, it, matched) }
    }

    /** The support info of the listed football matches (score, stream, logos), each under its game id. */
    fun saveFootballSupportInfo(platform: SportPlatform, events: List<Event>, list: List<SupportInfoListFootball.GameSupportInfo>) {
        list.forEach { item -> putFootballInfo(platform, item, events.firstOrNull { it.id.toString() == item.gameInfoId }) }
    }

    fun saveBasketballSupportInfo(platform: SportPlatform, events: List<Event>, list: List<SupportInfoListBasketball.GameSupportInfo>) {
        list.forEach { item -> putBasketballInfo(platform, item, events.firstOrNull { it.id.toString() == item.gameInfoId }) }
    }

    fun updateFootballList(platform: SportPlatform, events: List<Event>, list: List<SupportInfoListFootball.GameSupportInfo>) =
        saveFootballSupportInfo(platform, events, list)

    fun updateBasketballList(platform: SportPlatform, events: List<Event>, list: List<SupportInfoListBasketball.GameSupportInfo>) =
        saveBasketballSupportInfo(platform, events, list)

    /** The entry of this event, if the list has one. */
    fun updateFootballSupport(event: Event, sportPlatform: SportPlatform, list: List<SupportInfoListFootball.GameSupportInfo>) {
        list.firstOrNull { it.gameInfoId == event.id.toString() }?.let { putFootballInfo(sportPlatform, it, event) }
    }

    fun updateBasketballSupport(event: Event, sportPlatform: SportPlatform, list: List<SupportInfoListBasketball.GameSupportInfo>) {
        list.firstOrNull { it.gameInfoId == event.id.toString() }?.let { putBasketballInfo(sportPlatform, it, event) }
    }

    fun updateFootballEvent(event: Event, platform: SportPlatform, list: List<SupportInfoListFootball.GameSupportInfo>) =
        updateFootballSupport(event, platform, list)

    fun updateBasketballEvent(event: Event, platform: SportPlatform, list: List<SupportInfoListBasketball.GameSupportInfo>) =
        updateBasketballSupport(event, platform, list)

    /** A pushed football score: kept under the push's game id; the event, when it is that match, follows. */
    fun updateFootballSupport(event: Event?, sportPlatform: SportPlatform, receiveSupportFootballData: SupportFootballData) {
        val id = receiveSupportFootballData.gameId?.toLongOrNull() ?: return
        putFootball(sportPlatform, id, ScoreFootball(receiveSupportFootballData.home, receiveSupportFootballData.away), event)
    }

    fun updateBasketballSupport(event: Event?, sportPlatform: SportPlatform, receiveSupportBasketballData: SupportBasketballData) {
        val id = receiveSupportBasketballData.gameId?.toLongOrNull() ?: return
        putBasketball(sportPlatform, id, ScoreBasketball(receiveSupportBasketballData.home, receiveSupportBasketballData.away), event)
    }

    fun updateFootballScore(event: Event, platform: SportPlatform, data: SupportFootballData) = updateFootballSupport(event, platform, data)

    fun updateBasketballScore(event: Event, platform: SportPlatform, data: SupportBasketballData) = updateBasketballSupport(event, platform, data)

    fun updateLiveScore(event: Event, platform: SportPlatform, data: SupportFootballData) = updateFootballSupport(event, platform, data)

    fun updateLiveScore(event: Event, platform: SportPlatform, data: SupportBasketballData) = updateBasketballSupport(event, platform, data)

    // endregion

    // region favourites

    fun getFavoriteEventsLiveData(platform: SportPlatform): MutableLiveData<FavoriteEventsData> =
        favoriteLiveData.getOrPut(platform) { MutableLiveData() }

    fun getFavoriteEventsData(platform: SportPlatform): MutableLiveData<FavoriteEventsData> = getFavoriteEventsLiveData(platform)

    fun favoriteEvents(platform: SportPlatform): MutableLiveData<FavoriteEventsData> = getFavoriteEventsLiveData(platform)

    /** The favourites and counts under the names the platform view models use. */
    object FavoriteEventsManagerInstance {
        fun liveDataFor(platform: SportPlatform): MutableLiveData<FavoriteEventsData> = getFavoriteEventsLiveData(platform)

        fun getFavoriteEventsLiveData(platform: SportPlatform): MutableLiveData<FavoriteEventsData> =
            SportCountStore.getFavoriteEventsLiveData(platform)

        fun recordSportCounts(platform: SportPlatform, sportType: SportType, counts: HashMap<MatchGroup, Int>) =
            setSportCount(platform, sportType, counts)

        fun getLeagueGroupList(platform: SportPlatform, sportType: SportType, group: MatchGroup): ArrayList<LeagueGroupListVO>? =
            SportCountStore.getLeagueGroupList(platform, sportType, group)
    }

    // endregion

    // region bets

    /** Orders placed but still being confirmed, per platform; BaseActivity polls them until settled. */
    fun getPendingOrders(): MutableMap<SportPlatform, MutableSet<BetPendingOrder>> = pendingOrders

    @Suppress("UNCHECKED_CAST")
    fun getOrderSets(): MutableMap<SportPlatform, MutableSet<BetPendingOrder?>> =
        pendingOrders as MutableMap<SportPlatform, MutableSet<BetPendingOrder?>>

    /** The bet way of the last combo placed (e.g. "2串1x3"). */
    fun setBetDescription(platform: SportPlatform, description: String) {
        of(platform).betDescription = description
    }

    fun recordBet(platform: SportPlatform, description: String) = setBetDescription(platform, description)

    /** The bet way text of the platform's last combo, as the pending-order result names it. */
    fun platformName(platform: SportPlatform): String = cache[platform]?.betDescription.orEmpty()

    // endregion
}

/** The same per-platform store, under the name the bet screens and view models use for it. */
typealias FavoriteEventsManager = SportCountStore
