/*
 * Loads finished-match results for one platform, sport and day, and publishes them through
 * LiveData. If the SportCountStore cache holds a list for that day, that list is used. Otherwise
 * the results come from the SportViewModel2 flow: each result's teams are filtered down to ended
 * matches, results left with no teams are dropped, and past days are cached. Both paths end in
 * updateMatchResults, which sets the empty state, prepares the league selection map and publishes
 * the selected items. sportViewModel must be assigned before a fetch hits an empty cache, or the
 * lateinit access throws.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.yh.dbj.constant.CommonMatchStatus
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.belvinor.matchresult.bean.MatchResult
import com.yh.dbj.belvinor.matchresult.bean.MatchResultListVO
import app.core.AccountStatus
import app.core.DateUtils
import app.core.SportCountStore
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import app.repository.SportViewModel2
import pinyin.PinyinConverter as PinyinUtils

class MatchResultViewModel : ViewModel() {
    val matchResults: MutableLiveData<List<MatchResult>> = MutableLiveData()
    val allSelected: MutableLiveData<Boolean> = MutableLiveData()
    val emptyState: MutableLiveData<Boolean> = MutableLiveData()
    val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Keyed by sport type, then by date, then by league. updateMatchResults creates missing levels
     * lazily.
     */
    private val selectionsByType: HashMap<SportType, HashMap<String, HashMap<String, Boolean>>> =
        HashMap()
    /**
     * Points at the league map for the sport and date most recently passed to updateMatchResults.
     */
    var leagueSelection: HashMap<String, Boolean>? = null
    val selectedLeagues: HashMap<SportType, HashMap<String, Boolean>> = HashMap()
    lateinit var sportViewModel: SportViewModel2

    fun loadMatchResults(sportPlatform: SportPlatform, sportType: SportType, dataTime: String, dateIndex: List<String>) =
        getMatchResultList(sportPlatform, sportType, dataTime, dateIndex)

    fun getMatchResultList(
        currentSportPlatform: SportPlatform,
        sportType: SportType,
        dataTime: String,
        dateIndex: List<String>,
    ) {
        val cached: List<MatchResultListVO>? =
            SportCountStore.getMatchResultList(currentSportPlatform, sportType, dataTime)

        // An empty cached list counts as missing, so it triggers a fresh fetch.
        if (cached.isNullOrEmpty()) {
            loadingState.postValue(true)

            // Emissions are ignored while logged out, but onCompletion still clears the loading
            // flag.
            sportViewModel
                .getMatchResult(currentSportPlatform, sportType, dateIndex)
                .onEach { matchResults ->
                    if (!AccountStatus.isLoggedIn()) return@onEach

                    // The filter also replaces result.teams in place. Soccer checks the football
                    // end status, and every other sport type checks the basketball one.
                    val completed = matchResults.filter { result ->
                        val completedTeams = result.teams.filter { team ->
                            val endStatus =
                                if (sportType == SportType.SOCCER) {
                                    CommonMatchStatus.FOOT_BALL_MATCH_END.id
                                } else {
                                    CommonMatchStatus.BASKET_BALL_MATCH_END.id
                                }

                            team.matchStatus == endStatus
                        }

                        result.teams = completedTeams
                        result.teams.isNotEmpty()
                    }

                    // Every fetched item starts selected, so this path always reports allSelected
                    // as true.
                    val vos = completed.map { MatchResultListVO(true, it) }

                    // Only past days are cached; today's results may still change
                    val today = DateUtils.getDayTimeRangeAgo(0)[0].split(" ")[0]
                    // Only the part of the range start before the first space is compared, so
                    // dataTime must use that same date format.
                    if (today != dataTime) {
                        SportCountStore.saveMatchResultList(currentSportPlatform, sportType, dataTime, vos)
                    }

                    updateMatchResults(vos, sportType, dataTime)
                }.onCompletion { loadingState.postValue(false) }.launchIn(viewModelScope)
        } else {
            updateMatchResults(cached, sportType, dataTime)
        }
    }

    private fun updateMatchResults(
        items: List<MatchResultListVO>,
        sportType: SportType,
        date: String,
    ) {
        if (items.isEmpty()) {
            emptyState.postValue(true)
            return
        }

        emptyState.postValue(false)

        // A map created for a new sport type already holds an empty entry for this date, which the
        // next line then reuses.
        val leagueMap =
            selectionsByType[sportType]
                ?: hashMapOf(date to HashMap<String, Boolean>())
                    .also { selectionsByType[sportType] = it }

        leagueSelection = leagueMap[date] ?: HashMap<String, Boolean>().also { leagueMap[date] = it }

        // Stores the first character of each league's pinyin on its result.
        items.forEach { item ->
            item.matchResult.firstCharacter =
                PinyinUtils
                    .toPinyin(item.matchResult.league, "")
                    .substring(0, 1)
        }

        // For example, 3 selected items out of 5 set allSelected to false and publish those 3
        // results.
        val selectedItems = items.filter { it.selected }
        allSelected.postValue(selectedItems.size == items.size)
        matchResults.postValue(selectedItems.map { it.matchResult })
    }
}
