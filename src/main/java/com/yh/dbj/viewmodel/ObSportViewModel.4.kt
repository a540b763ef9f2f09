/*
 * Fetches one page of OB-platform matches for a sport, match group and league, converts each match
 * to an Event and saves the list in SportCountCache under the platform, sport and group. Private
 * helpers fill a count map keyed by match group and then sport type, and turn the TODAY counts
 * into today-minus-rolling-ball counts. The favourite and single-pass calls return LiveData tied
 * to viewModelScope, and a shared mutex makes favourite additions run one at a time.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.Event
import com.yh.dbj.bean.sport.EventOddInfo
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.ob.ObMatchGroup
import com.yh.dbj.constant.ob.ObSportType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import contract.SportViewModelContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import common.NetworkState
import app.core.Resource
import common.SportCountCache
import repository.ObRepository

/**
 * View model for the OB sport platform: refreshes the cached league events for a filter,
 * keeps the per-group and per-sport count maps, and adds favourite events.
 */
class ObSportViewModel(
) : ViewModel(), SportViewModelContract {
    val obRepository: ObRepository = ObRepository.getInstance()

    private val mutex = Mutex()

    /**
     * Returns without a request when the sport type or group has no OB mapping. Pages hold 100
     * matches, and getPages gets the total page count before the events are saved. A non-success
     * status leaves the cache untouched.
     */
    suspend fun saveCacheEventListByFilterLeagueId(sportPlatform: SportPlatform, sportType : SportType, matchGroup: MatchGroup, leagueIdStr : String, current: Int, getPages: ((pages: Int)-> Unit)? = null) {
        // 配置參數
        val queryObSportType: ObSportType = ObSportType.fromSportType(sportType) ?: return
        val queryObMatchGroup: ObMatchGroup = ObMatchGroup.fromMatchGroup(matchGroup) ?: return

        // 呼叫API 來取得資料
        val pageSize = 100
        val result = withContext(Dispatchers.IO) {
            obRepository.getMatchesPage(queryObSportType.id, queryObMatchGroup.id, leagueIdStr, current, pageSize)
        }
        if (result.status == Resource.ResourceStatus.SUCCESS) {
            result.data?.let { matchesPageResponse ->
                // 取出總頁數
                val totalPages = matchesPageResponse.pages.toInt()
                getPages?.invoke(totalPages)
                // 將ob的賽事轉換成我們API的賽事
                val eventList = matchesPageResponse.data.map { event -> Event.translateFromOb(sportType, matchGroup, event) }
                // 儲存到cache中
                SportCountCache.saveEventList(sportPlatform, sportType, matchGroup, ArrayList(eventList))
            }
        }
    }

    private fun setMatchGroupCountMap(matchGroupCountMap : HashMap<MatchGroup, HashMap<SportType, Int>>, matchGroup: MatchGroup, sportType: SportType, count: Int) {
        // Creates and stores the inner map on the first count for a group, so later counts for
        // that group go into the same map.
        val countMap = matchGroupCountMap[matchGroup] ?: HashMap<SportType, Int>().also { newCountMap ->
            matchGroupCountMap[matchGroup] = newCountMap
        }
        countMap[sportType] = count
    }

    /**
     * Works in place and changes only sports already in the TODAY map: today 10 and rolling 3
     * gives 7, while today 2 and rolling 5 gives -3, which the second pass clamps to 0.
     */
    private fun setTodayCount(matchGroupCountMap : HashMap<MatchGroup, HashMap<SportType, Int>>) {
        val livesCountMap: HashMap<SportType, Int> = matchGroupCountMap[MatchGroup.ROLLING_BALL] ?: HashMap()
        val todayCountMap: HashMap<SportType, Int> = matchGroupCountMap[MatchGroup.TODAY] ?: HashMap()
        todayCountMap.forEach { (key, value) ->
            todayCountMap[key] = value - (livesCountMap[key] ?: 0)
        }

        // 如果today小於零則設為0
        todayCountMap.forEach { (key, value) ->
            todayCountMap[key] = if (value < 0) 0 else value
        }
    }

    private fun singlePass(eventOddInfoList: List<EventOddInfo>, betSettingList: List<BetInfo.BetSetting>,acceptOdds: Int):
            LiveData<Resource<List<BetPendingOrder>>> = liveData(viewModelScope.coroutineContext) {
        // Passes this view model into the shared computation, which runs inside the LiveData
        // builder.
        singlePassCompute(eventOddInfoList, betSettingList, this@ObSportViewModel, acceptOdds)
    }

    override fun addFavouriteEvent(sportType: SportType, matchGroup: MatchGroup, eventId: Long) = liveData(viewModelScope.coroutineContext){
        // Holding the lock makes a second tap wait until the first addition has emitted.
        mutex.withLock{
            // When offline, nothing is emitted, so observers get no value.
            if (NetworkState.isNetworkAvailable()) {
                val isAdd1 = withContext(Dispatchers.IO) {
                    isFavouriteAdded(matchGroup, this@ObSportViewModel, sportType, eventId)
                }
                emit(isAdd1)
            }
        }
    }

}
