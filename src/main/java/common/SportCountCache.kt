package common

import androidx.lifecycle.MutableLiveData
import com.yh.dbj.bean.sport.Event
import com.yh.dbj.bean.sport.League
import com.yh.dbj.belvinor.matchresult.bean.MatchResult
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType

/**
 * The sport cache of the IM and OB view models, per platform: favourite events by sport, the match-group
 * counts of each sport, the league filters (by group and by date), the match-result filter, the last
 * event lists and the bet way of the last combo. The view models observe the LiveData and write to it.
 */
object SportCountCache {

    private class PlatformCache {
        val favoriteEvents = MutableLiveData<Map<SportType, List<Event>>>()
        val marketCounts = MutableLiveData<Map<SportType, HashMap<MatchGroup, Int>>>()
        val leagueFilter = MutableLiveData<HashMap<SportType, HashMap<MatchGroup, ArrayList<League>>>>()
        val leagueFilterDate = MutableLiveData<HashMap<SportType, HashMap<String, ArrayList<League>>>>()
        val matchResultLeagueFilter = MutableLiveData<HashMap<SportType, HashMap<String, ArrayList<MatchResult>>>>()
        val events = HashMap<String, ArrayList<Event>>()
        var betWayDesc: String = ""
    }

    private val caches = HashMap<SportPlatform, PlatformCache>()

    private fun of(platform: SportPlatform) = synchronized(caches) { caches.getOrPut(platform) { PlatformCache() } }

    fun getFavoriteEvents(platform: SportPlatform): MutableLiveData<Map<SportType, List<Event>>> = of(platform).favoriteEvents
    fun getFavoriteEventsLiveData(platform: SportPlatform) = getFavoriteEvents(platform)
    fun favoriteEventsOf(platform: SportPlatform) = getFavoriteEvents(platform)

    fun getMarketCount(platform: SportPlatform): MutableLiveData<Map<SportType, HashMap<MatchGroup, Int>>> = of(platform).marketCounts
    fun marketCounts(platform: SportPlatform) = getMarketCount(platform)
    fun matchGroupCountOf(platform: SportPlatform) = getMarketCount(platform)

    /** One sport's count per match group; the other sports keep theirs. */
    fun saveCount(platform: SportPlatform, sportType: SportType, counts: HashMap<MatchGroup, Int>) {
        val liveData = of(platform).marketCounts
        val map = HashMap(liveData.value ?: emptyMap())
        map[sportType] = counts
        liveData.postValue(map)
    }

    fun updateSportCount(platform: SportPlatform, sportType: SportType, counts: HashMap<MatchGroup, Int>) =
        saveCount(platform, sportType, counts)

    fun getLeagueFilter(platform: SportPlatform): MutableLiveData<HashMap<SportType, HashMap<MatchGroup, ArrayList<League>>>> =
        of(platform).leagueFilter
    fun leagueFilterOf(platform: SportPlatform) = getLeagueFilter(platform)

    fun getLeagueFilterDate(platform: SportPlatform): MutableLiveData<HashMap<SportType, HashMap<String, ArrayList<League>>>> =
        of(platform).leagueFilterDate
    fun leagueFilterDateOf(platform: SportPlatform) = getLeagueFilterDate(platform)

    fun getMatchResultLeagueFilter(platform: SportPlatform): MutableLiveData<HashMap<SportType, HashMap<String, ArrayList<MatchResult>>>> =
        of(platform).matchResultLeagueFilter
    fun matchResultLeagueFilterOf(platform: SportPlatform) = getMatchResultLeagueFilter(platform)

    fun saveEventList(platform: SportPlatform, sportType: SportType, matchGroup: MatchGroup, events: ArrayList<Event>) {
        of(platform).events["$sportType/$matchGroup"] = events
    }

    fun putEvents(platform: SportPlatform, sportType: SportType, matchGroup: MatchGroup, events: ArrayList<Event>) =
        saveEventList(platform, sportType, matchGroup, events)

    /** The bet way of the last combo placed on the platform (e.g. "2串1"). */
    fun setBetWayDesc(platform: SportPlatform, desc: String) {
        of(platform).betWayDesc = desc
    }

    fun updateSeriesDesc(platform: SportPlatform, desc: String) = setBetWayDesc(platform, desc)
}
