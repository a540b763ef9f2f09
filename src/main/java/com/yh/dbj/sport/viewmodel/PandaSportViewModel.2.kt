/*
 * A view model for the sport screens on the Panda platform that fetches bet records,
 * league-filtered events and bulletin announcements on the IO dispatcher and maps each response
 * into shared bean types. Favorite events come from a shared store through a MediatorLiveData, and
 * combo state comes from a shared combo store singleton. Match group counts live in nested hash
 * maps keyed by match group and then sport type. Paging information is reported through callbacks
 * rather than through return values.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.PandaComboStore
import app.core.Resource
import app.core.Resource.ResourceStatus
import app.core.SharedPreferencesManager
import app.core.SportCountStore
import app.core.formatDate
import app.repository.SportViewModel2
import com.yh.dbj.bean.FavoriteEventsData
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.EventUtil
import com.yh.dbj.bean.response.ob.ObBulletinResponse as PandaBulletinResponse
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.BetRecord
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.bean.sport.PandaBetRecord
import com.yh.dbj.bean.sport.ReserveInfo
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.fb.FbStatusCode
import com.yh.dbj.constant.ob.ObMatchGroup as PandaMatchGroup
import com.yh.dbj.constant.panda.PandaSportType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.database.dao.SportSettingDao
import com.yh.dbj.data.remote.source.ChatroomStreamsRemoteSource
import com.yh.dbj.data.remote.source.GamesRemoteSource
import com.yh.dbj.data.remote.source.PandaRemoteSource
import com.yh.dbj.data.remote.source.SportsSupportInfoRemoteSource
import com.yh.dbj.data.repository.CommunalRepository
import com.yh.dbj.view.DateTypeSelectLayout
import announcement.AnnouncementResult
import logging.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class PandaSportViewModel(
    private val gamesRemoteSource: GamesRemoteSource,
    private val communalRepository: CommunalRepository,
    val pandaRemoteSource: PandaRemoteSource,
    private val sportsSupportInfoRemoteSource: SportsSupportInfoRemoteSource,
    private val chatroomStreamsRemoteSource: ChatroomStreamsRemoteSource,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val sportSettingDao: SportSettingDao,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel(), SportViewModel2 {
    val _getScheduleTimeLiveData= MutableLiveData<List<Event>>()
    val getScheduleTimeLiveData:LiveData<List<Event>> = _getScheduleTimeLiveData
    private val _getLimitReserveValueLiveData= MutableLiveData<ReserveInfo>()
    private val getLimitReserveValueLiveData:LiveData<ReserveInfo> = _getLimitReserveValueLiveData
    /**
     * Property initializers run in declaration order, so this must stay above
     * favoriteEventsLiveData, whose initializer calls getSportPlatform().
     */
    private val sportPlatform = SportPlatform.PANDA
    override fun getSportPlatform(): SportPlatform = sportPlatform


    private val favoriteEventsLiveData =
        MediatorLiveData<FavoriteEventsData>().apply {
            // Each time the store emits ids for this platform, a new FavoriteEventsData is built
            // from them and replaces the mediator's value.
            addSource(SportCountStore.FavoriteEventsManagerInstance.getFavoriteEventIdsLiveData(getSportPlatform())) { eventIds ->
                value = FavoriteEventsData.Builder()
                    .favoriteEventIdSet(eventIds.eventIds)
                    .build()
            }
        }

    override fun getFavoriteEventsLiveData(): MediatorLiveData<FavoriteEventsData> =
        favoriteEventsLiveData

    private val comboManager =PandaComboStore.instance
    /**
     * Read once when the view model is constructed, so later changes in the combo store are not
     * picked up here.
     */
    private val comboBetCount = comboManager.getComboBetCount()
    /** Panda API 起始頁 */
    private val apiPageStartIndex = 1
    /**
     * Panda paging is 1-based, so callers start their first request at page 1.
     */
    override fun getApiPageStartIndex(): Int = apiPageStartIndex

    private val sportViewModelScope = viewModelScope

    override fun getSportViewModelScope(): CoroutineScope = sportViewModelScope

    private val mutex = Mutex()

    /**
     * Hands the work to betMultipleBlock on the IO dispatcher, passing this view model so the
     * shared logic can reach its platform-specific members.
     */
    private suspend fun betMultiple(
        eventOddsInfoList: List<EventOddsInfo>,
        betSettingList: List<BetInfo.BetSetting>,
        acceptOdds: Int,
    ): Resource<List<BetPendingOrder>> = withContext(Dispatchers.IO) {
        return@withContext betMultipleBlock(betSettingList, eventOddsInfoList, this@PandaSportViewModel, acceptOdds)
    }




    /**
     * Returns 1 only when the stake exactly equals the maximum, for example 500.0 against 500.0,
     * and returns 0 for 499.99.
     */
    fun fullBetInput(betValue:Double,maxStakeAmount:Double):Int =if(betValue == maxStakeAmount){
        1
    }else 0



    private suspend fun getBetList(
        dateType: DateTypeSelectLayout.DateType?,
        startPage: Int,
        size: Int,
        orderStatus: Int,
        endPage: (Int) -> Unit
    ): List<BetRecord>? {
        val pandaBetListResponse = withContext(Dispatchers.IO) {
            pandaRemoteSource.getBetList(startPage, size, dateType?.value, orderStatus)
        }
        return when (pandaBetListResponse.status) {
            ResourceStatus.SUCCESS -> {
                // The endPage callback runs only when both data and pages are non-null, so callers
                // cannot rely on it being invoked.
                pandaBetListResponse.data?.pages?.apply(endPage)

                val result: List<BetRecord> =
                    pandaBetListResponse.data?.records?.map { record ->
                        val pandaBetRecordBuilder = PandaBetRecord()

                        // Each raw record is converted through a fresh PandaBetRecord builder, and
                        // a missing records list yields an empty result.
                        pandaBetRecordBuilder.translateFromOb(record).build()
                    } ?: mutableListOf()

                result
            }
            else -> {
                // Codes 14009 and 14010 return null, while any other failure returns an empty
                // list, which lets callers tell these two codes apart from "no records".
                when (pandaBetListResponse.code) {
                    FbStatusCode.CODE_14009.code -> null
                    FbStatusCode.CODE_14010.code -> null
                    else -> emptyList()
                }
            }
        }
    }



    private fun bulletinAnnouncementError(response1: Resource<PandaBulletinResponse>): AnnouncementResult {
        Logger.log("getBulletinAnnouncement ERROR = ${response1.message}")
        // On failure, both counts are zero and the list is empty, so the UI shows nothing instead
        // of an error.
        return AnnouncementResult(bulletinCount = 0, unReadBulletinCount = 0, listOf())
    }

    /**
     * Both counts are always zero in this result as well, and only the item list carries data.
     */
    private fun bulletinAnnouncementSuccess(response1: Resource<PandaBulletinResponse>): AnnouncementResult {
        response1.data?.apply {
            val bulletinList = mutableListOf<AnnouncementResult.BulletinItem>()
            nbList?.let { nbs ->
                nbs.forEach {
                    bulletinList.add(
                        AnnouncementResult.BulletinItem(
                            title = it?.noticeTypeName ?: "",
                            content = it?.context ?: "",
                            time = it?.sendTimeOther?.toLong()?.let { formatDate(timeMs = it, pattern = "yyyy-MM-dd HH:mm:ss") } ?: "",
                        )
                    )
                }

                return AnnouncementResult(bulletinCount = 0, unReadBulletinCount = 0, bulletinList)
            }
        }
        // Reached when data or nbList is null.
        return AnnouncementResult(bulletinCount = 0, unReadBulletinCount = 0, emptyList())
    }


    /**
     * Makes sure every Panda sport type has a champion count, adding 0 for any type that has none,
     * so later lookups find an entry.
     */
    private fun checkChampionSportType(
        allSportsMatchGroupCountMap: HashMap<MatchGroup, HashMap<SportType, Int>>,
    ) {
        val championCountMap = allSportsMatchGroupCountMap[MatchGroup.CHAMPION]
        PandaSportType.getSportTypeList().forEach {
            if (championCountMap?.get(it) == null) {
                setMatchGroupCountMap(allSportsMatchGroupCountMap, MatchGroup.CHAMPION, it, 0)
            }
        }
    }






    suspend fun getEventListByFilterLeagueId(
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueIdStr: String,
        current: Int,
        getPages: ((Int) -> Unit)? = null
    ): List<Event> {

        // If the sport type or match group has no Panda mapping, an empty list is returned and no
        // request is made.
        val pandaSportId =
            (PandaSportType.fromSportType(sportType) ?: return emptyList()).id
        val pandaMatchGroupId = (PandaMatchGroup.fromMatchGroup(matchGroup) ?: return emptyList()).id
        // Requests 100 events per page for the given page number.
        val pandaEventResponse = withContext(Dispatchers.IO) {
            pandaRemoteSource.getEventListByFilterLeagueId(
                pandaSportId,
                pandaMatchGroupId,
                leagueIdStr,
                current,
                100
            )
        }

        val pandaEvent = when (pandaEventResponse.status) {
            ResourceStatus.SUCCESS -> {
                pandaEventResponse.data?.apply{
                    // The page count is parsed from a string and passed to getPages before the
                    // events are mapped.
                    val pageCount = Integer.parseInt(pages)
                    getPages?.invoke(pageCount)
                }?.data?.map {
                    // Each raw event is translated with the sport type and match group that were
                    // requested.
                    EventUtil.translateEvent(sportType, matchGroup, it)
                }?: emptyList()
            }
            else -> emptyList()
        }
        return pandaEvent
    }


    /**
     * Overwrites the count in an existing inner map, or creates that map if it is absent.
     */
    private fun setMatchGroupCountMap(
        matchGroupCountMap: HashMap<MatchGroup, HashMap<SportType, Int>>,
        matchGroup: MatchGroup,
        sportType: SportType,
        count: Int,
    ) {
        matchGroupCountMap[matchGroup]?.also {
            it[sportType] = count
        } ?: run {
            // For example, when CHAMPION has no entry and the sport type is given with 0, the map
            // gains CHAMPION mapped to a new map holding only that type with 0.
            matchGroupCountMap[matchGroup] = hashMapOf(sportType to count)
        }
    }




}
