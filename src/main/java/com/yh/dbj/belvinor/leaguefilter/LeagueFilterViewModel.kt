/*
 * Holds the state of a league filter: leagues with selection flags, and a separate list of
 * match-result leagues. Each list is published through LiveData together with an all-selected
 * flag. loadSaleLeagues fetches leagues on the IO dispatcher, removes duplicate ids and gives each
 * league an index letter from its name, then merges the leagues with the selection cached in
 * SportCountStore. The toggle and select-all methods change flags in place and recompute the
 * all-selected flags, and the save methods write the lists back to SportCountStore.
 * setSportViewModel must be called before loadLeagueLogos, which reads the lateinit field.
 */
package com.yh.dbj.belvinor.leaguefilter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.SportCountStore
import app.repository.SportViewModel2
import com.yh.dbj.bean.sport.League
import com.yh.dbj.bean.sport.LeagueGroupListVO
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.belvinor.leaguefilter.bean.LeagueLogo
import com.yh.dbj.belvinor.matchresult.bean.MatchResultListVO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pinyin.PinyinConverter
import java.util.regex.Matcher
import java.util.regex.Pattern

class LeagueFilterViewModel : ViewModel() {
    private lateinit var sportViewModel: SportViewModel2
    private val leagueGroupLiveData = MutableLiveData<List<LeagueGroupListVO>>()//所有筛选联赛，默认全选
    private val leagueLogoLiveData = MutableLiveData<List<LeagueLogo>>()//联赛图标

    /**
     * Replaced by loadLeagues; after that the toggle and select-all methods flip flags on these
     * same items without posting the list again.
     */
    private var leagueGroupItems = arrayListOf<LeagueGroupListVO>()

    private var matchResultItems = arrayListOf<MatchResultListVO>()

    private val matchLeagueLiveData = MutableLiveData<List<LeagueGroupListVO>>()
    private val allSelectedLiveData = MutableLiveData<Boolean>() //联赛全选按钮状态
    private val allMatchSelectedLiveData = MutableLiveData<Boolean>() //竞彩联赛全选按钮状态

    //所有联赛
    fun getAllLeagues(): ArrayList<League> {
        return ArrayList(leagueGroupItems.map { it.league })
    }

    //设置联赛是否全选
    private fun updateLeagueAllSelected() {
        // Compares the count of selected items with the total, so an empty list counts as all
        // selected.
        val isAllSelected = leagueGroupItems.size == leagueGroupItems.filter { it.selected }.size
        allSelectedLiveData.postValue(isAllSelected)
    }

    //设置竞彩联赛是否全选
    private fun updateMatchAllSelected() {
        // all() is true on an empty list, so the flag is posted as true before any match results
        // load.
        val isAllSelected = matchResultItems.all {
            it.selected
        }
        allMatchSelectedLiveData.postValue(isAllSelected)
    }

    //所有筛选联赛，默认全选
    fun getLeagueGroupLiveData(): MutableLiveData<List<LeagueGroupListVO>> {
        return leagueGroupLiveData
    }

    //联赛全选按钮状态
    fun getAllSelectedLiveData(): MutableLiveData<Boolean> {
        return allSelectedLiveData
    }

    //竞彩全选按钮状态
    fun getAllMatchSelectedLiveData(): MutableLiveData<Boolean> {
        return allMatchSelectedLiveData
    }

    //所销售联赛
    fun loadSaleLeagues(
        sportViewModel: SportViewModel2,
        sportPlatform: SportPlatform,
        sportType: SportType,
        matchGroup: MatchGroup,
        startTime: String,
        endTime: String,
    ) {
        // Loads on the IO dispatcher and applies the result on the main thread; everything reached
        // from here publishes with postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            // Uses the parameter, not the sportViewModel field, so this path works even if
            // setSportViewModel was never called.
            val list = sportViewModel.getSaleLeagues(sportType, matchGroup, startTime, endTime)
            val leagues = mutableMapOf<Long, League>()
            for (item in list) {
                // Matches the first Latin letter or CJK ideograph in the name, skipping digits and
                // symbols; for "2. Bundesliga" the match is "B". If nothing matches, the index
                // letter stays empty.
                val pat: Pattern = Pattern.compile("[a-zA-Z]|[\\u4e00-\\u9fa5]")
                val mat: Matcher = pat.matcher(item.name)
                var firstCharacter = ""
                if (mat.find()) {
                    firstCharacter = PinyinConverter.toPinyin(mat.group(), "").substring(0, 1)
                }
                // The first occurrence of an id wins and later duplicates are dropped;
                // mutableMapOf keeps insertion order, so the list keeps the server order.
                if (!leagues.containsKey(item.id)) {
                    leagues[item.id] = League(item.id, item.name, firstCharacter, item.logo)
                }
            }
            // Switches back to Main so that loadLeagues replaces leagueGroupItems on the thread
            // that the toggle methods use.
            withContext(Dispatchers.Main) {
                loadLeagues(sportPlatform, sportType, matchGroup, leagues.values.toList())
            }
        }
    }

    fun setSportViewModel(sportViewModel: SportViewModel2) {
        this.sportViewModel = sportViewModel
    }

    //加载联赛到内存
    private fun loadLeagues(
        sportPlatform: SportPlatform,
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueSource: List<League>
    ) {
        val cacheLeagueList = SportCountStore.getLeagueGroups(sportPlatform, sportType, matchGroup)
        // With a non-empty cache, the previous choices carry over; otherwise every league starts
        // selected.
        if (cacheLeagueList != null && cacheLeagueList.isNotEmpty()) {
            leagueGroupItems = mergeLeagueSelection(ArrayList(leagueSource), cacheLeagueList)
        } else {
            val items = leagueSource.map { LeagueGroupListVO(true, it) }
            leagueGroupItems = ArrayList(items)
        }
        notifyLeagueGroups()
        updateLeagueAllSelected()
    }

    //合并联赛选中状态
    private fun mergeLeagueSelection(
        allLeagueList: ArrayList<League>,
        cacheList: ArrayList<LeagueGroupListVO>
    ): ArrayList<LeagueGroupListVO> {
        return try {
            // A league is chosen only if it equals a selected cached league. For example, if the
            // cache holds A as selected and B as not, then sources A, B and C give A true, B false
            // and C false, so new leagues start unselected.
            val chosenLeagues = cacheList.filter { it.selected }.map { it.league }
            arrayListOf<LeagueGroupListVO>().apply {
                allLeagueList.forEach { l ->
                    val selected = chosenLeagues.contains(l)
                    add(LeagueGroupListVO(selected, l))
                }
            }
        } catch (e: Exception) {
            // Any exception during the merge leaves an empty league list.
            arrayListOf()
        }
    }

    //通知联赛更新
    private fun notifyLeagueGroups() {
        leagueGroupLiveData.postValue(leagueGroupItems)
    }

    fun getLeagueLogoLiveData(): MutableLiveData<List<LeagueLogo>> {
        return leagueLogoLiveData
    }

    //竞彩结果联赛列表
    fun getMatchLeagueLiveData(): MutableLiveData<List<LeagueGroupListVO>> {
        return matchLeagueLiveData
    }

    //获取联赛图标
    fun loadLeagueLogos(sportType: SportType, leagueIdList: List<String>) {
        // Sends the current leagues along with the ids; each emitted logo list is cached and then
        // posted, and collection stops when viewModelScope is cancelled.
        val userLeagues = leagueGroupItems.map { it.league }
        val t =
            sportViewModel.getLeagueLogo(
                sportType,
                leagueIdList,
                sportViewModel.sportPlatform.namiSourceNumber,
                ArrayList(userLeagues)
            ).onEach {
                SportCountStore.saveLeagueLogos(sportViewModel.sportPlatform, it)
                leagueLogoLiveData.postValue(it)
            }
        t.launchIn(viewModelScope)

    }

    //加载联赛结果
    fun loadMatchResults(sportPlatform: SportPlatform, sportType: SportType, date: String) {
        val list = SportCountStore.getMatchResults(sportPlatform, sportType, date)
        // A null lookup keeps the previous match results and posts nothing.
        if (list != null) {
            matchResultItems = list
            buildMatchLeagues()
        }
    }

    //已筛选联赛列表
    fun getSelectedLeagues(): List<League> {
        return leagueGroupItems.filter { it.selected }.map { it.league }
    }

    //构建竞彩结果联赛
    private fun buildMatchLeagues() {
        // Builds new LeagueGroupListVO objects on each call, so their flags are separate from
        // matchResultItems; this is why toggleMatch flips both.
        val list = buildList {
            matchResultItems.forEach {
                add(
                    LeagueGroupListVO(
                        it.selected,
                        League(
                            it.matchResult.leagueId.toLong(),
                            it.matchResult.league,
                            it.matchResult.firstCharacter,
                            it.matchResult.leagueLogo
                        )
                    )
                )
            }
        }
        updateMatchAllSelected()
        matchLeagueLiveData.postValue(list)
    }

    //是否全选
    fun isAllLeagueSelected(): Boolean = leagueGroupItems.all { it.selected }

    //是否全选
    fun isAllMatchSelected(): Boolean = matchResultItems.all { it.selected }

    //切换联赛选中状态
    fun toggleLeague(leagueGroupListVO: LeagueGroupListVO) {
        // single throws unless exactly one league has the id; the removal of duplicates in
        // loadSaleLeagues keeps ids unique.
        val league = leagueGroupItems.single { it.league.id == leagueGroupListVO.league.id }
        league.selected = !league.selected
        updateLeagueAllSelected()
    }

    //切换选中状态
    fun toggleMatch(leagueGroupListVO: LeagueGroupListVO) {
        // Flips the displayed item and the matching backing result. Both start from the same flag,
        // so they stay equal.
        leagueGroupListVO.selected = !leagueGroupListVO.selected
        val matchResult =
            matchResultItems.single { it.matchResult.leagueId.toLong() == leagueGroupListVO.league.id }
        matchResult.selected = !matchResult.selected
        updateMatchAllSelected()
    }

    fun saveLeagueSelection(
        sportPlatform: SportPlatform,
        sportType: SportType,
        matchGroup: MatchGroup
    ) {
        // Saves every league with its flag, unselected ones included, which is what
        // mergeLeagueSelection reads back.
        SportCountStore.saveLeagueSelection(sportPlatform, sportType, matchGroup, leagueGroupItems)
    }

    //保存选中状态
    fun saveMatchSelection(
        sportPlatform: SportPlatform,
        sportType: SportType,
        date: String
    ) {
        // Writes the match results with their current flags under this date, which
        // loadMatchResults reads back.
        SportCountStore.saveMatchSelection(sportPlatform, sportType, date, matchResultItems)
    }

    //设置联赛选中状态
    fun selectAllLeagues(selected: Boolean) {
        // Sets every flag directly and then recomputes the all-selected state once, instead of
        // once per league.
        leagueGroupItems.forEach {
            it.selected = selected
        }
        updateLeagueAllSelected()
    }

    //设置竞彩所有联赛选中状态
    fun selectAllMatches(selected: Boolean) {
        // Changes only matchResultItems; the list already posted to matchLeagueLiveData keeps its
        // old flags until buildMatchLeagues runs again.
        matchResultItems.forEach {
            it.selected = selected
        }
        updateMatchAllSelected()
    }
}
