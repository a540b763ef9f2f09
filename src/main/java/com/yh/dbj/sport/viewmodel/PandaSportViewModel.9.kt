/*
 * Loads sport events and favorite matches for the Panda platform behind the SportViewModel2
 * interface. Event requests run on the IO dispatcher, and multi-page loads fire every page at once
 * and join the results in page order. Favorites are rebuilt from the saved favorite list into a
 * per-sport map and set on the shared store's LiveData for this platform. The class mirrors that
 * LiveData into its own MediatorLiveData, and a mutex makes overlapping favorite refreshes run one
 * after another.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.Resource
import app.core.SportCountStore
import app.repository.SportViewModel2
import com.yh.dbj.bean.FavoriteEventsData
import com.yh.dbj.bean.FavoriteType
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.EventUtil
import com.yh.dbj.bean.request.ob.matches.FavResponse
import com.yh.dbj.bean.response.ViewModelResponse
import com.yh.dbj.bean.response.fb.FbEvent
import com.yh.dbj.bean.response.ob.ObFavorite as PandaFavorite
import com.yh.dbj.constant.ob.ObMatchGroup as PandaMatchGroup
import com.yh.dbj.constant.panda.PandaSortType
import com.yh.dbj.constant.panda.PandaSportType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class PandaSportViewModel : ViewModel(), SportViewModel2 {
    /**
     * Observers read favorites here; it only ever holds values forwarded from the store, so
     * whatever getFavoriteEvents sets on the store shows up here.
     */
    private val favoriteEventsLiveData = MediatorLiveData<FavoriteEventsData>()

    init {
        // The source is added at construction, and MediatorLiveData forwards source values only
        // while this mediator has an active observer.
        this.favoriteEventsLiveData.addSource(SportCountStore.FavoriteEventsManagerInstance.liveDataFor(this.sportPlatform)) {
            this.favoriteEventsLiveData.value = it
        }
    }

    override suspend fun getEventsWithStaticSize(
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueIds: List<Long>
    ): ViewModelResponse<List<Event>> {
        // leagueIds is accepted but not passed on, so league filtering cannot happen here.
        return withContext(Dispatchers.IO) { this.loadEventsWithStaticSize(sportType, matchGroup, this@PandaSportViewModel) }
    }

    override suspend fun getEventsInTypeByAllPage(
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueIds: List<Long>,
        lastPage: Int,
        sortType: SortType,
        beginTime: Long?,
        endTime: Long?
    ) : SportViewModel2.ChampionEventsResult {
        val events: MutableList<Event> = mutableListOf()
        // coroutineScope returns only after every async child finishes; if one page fails, the
        // others are cancelled and the exception propagates to the caller.
        coroutineScope {
            // Start every page request first, then collect the results in page order
            val deferredList = (this@PandaSportViewModel.apiPageStartIndex .. lastPage).map { page ->
                async {
                    // The range is inclusive, so with a start index of 1 and lastPage 3 there are
                    // three concurrent requests; a lastPage below the start index gives an empty
                    // range and an empty result.
                    this@PandaSportViewModel.eventsInPage(beginTime, this@PandaSportViewModel, sportType, matchGroup, leagueIds, page, sortType, lastPage)
                }
            }
            for (deferred in deferredList) {
                events.addAll(deferred.await())
            }
        }

        return SportViewModel2.ChampionEventsResult(sportType, matchGroup, lastPage, result = ArrayList(events), sortType, beginTime)
    }

    override fun getEventsNeedToGroupLeague(sportType: SportType, eventList: List<Event>): List<Event> {
        // Events are returned unchanged, with no league grouping.
        return eventList
    }

    override fun getFavoriteEventsLiveData(): MediatorLiveData<FavoriteEventsData> {
        return this.favoriteEventsLiveData
    }

    override fun getFavoriteEvents(matchGroup: MatchGroup, favoriteType: FavoriteType) {
        this.viewModelScope.launch {
            this@PandaSportViewModel.mutex.withLock {
                // Every known sport starts with an empty list, so each early return still
                // publishes a full set of keys, and translated events whose sport is not listed
                // are dropped later.
                val matchesMap = HashMap<SportType, ArrayList<Event>>()
                for (sportType in PandaSportType.sportTypeList) {
                    matchesMap[sportType] = ArrayList()
                }
                // The mapped id is discarded; only a sort type with no Panda mapping matters, and
                // it publishes the empty map.
                PandaSortType.fromSortType(this@PandaSportViewModel.sortType)?.id ?: return@withLock SportCountStore.FavoriteEventsManagerInstance.liveDataFor(this@PandaSportViewModel.sportPlatform).setValue(FavoriteEventsData(favoriteType, matchesMap))
                val pandaFavorites = sharedPreferencesManager.getPandaFavorite() ?: return@withLock SportCountStore.FavoriteEventsManagerInstance.liveDataFor(this@PandaSportViewModel.sportPlatform).setValue(FavoriteEventsData(favoriteType, matchesMap))
                // If two entries share a sport type, toMap keeps the later entry's list.
                val favoriteEventsMap = pandaFavorites.favoriteList?.map { it.sportType to it.eventList }?.toMap() ?: return@withLock SportCountStore.FavoriteEventsManagerInstance.liveDataFor(this@PandaSportViewModel.sportPlatform).setValue(FavoriteEventsData(favoriteType, matchesMap))
                if (favoriteEventsMap.isEmpty()) return@withLock SportCountStore.FavoriteEventsManagerInstance.liveDataFor(this@PandaSportViewModel.sportPlatform).setValue(FavoriteEventsData(favoriteType, matchesMap))

                // Favorites marked PrepareRemove are skipped, and the rest are joined into one
                // parameter, e.g. ids 5 and 9 become "5,9"; when none remain, the favorites are
                // marked successful and the empty map is published without a network call.
                val favoriteEventIdList = favoriteEventsMap.values.flatten()
                    .filter { it.cacheStatus != PandaFavorite.CacheStatus.PrepareRemove }
                    .map { it.id }
                    .takeUnless { it.isEmpty() }?.joinToString(",")
                    ?: kotlin.run {
                        this@PandaSportViewModel.setSuccessToFavoriteList(pandaFavorites)

                        return@withLock SportCountStore.FavoriteEventsManagerInstance.liveDataFor(this@PandaSportViewModel.sportPlatform).setValue(FavoriteEventsData(favoriteType, matchesMap))
                    }


                val resource: Resource<FavResponse> = withContext(Dispatchers.IO) {
                    this@PandaSportViewModel.loadFavoriteEvents(favoriteEventIdList)
                }

                if (resource.status == Resource.ResourceStatus.SUCCESS) {
                    // With a successful status but null data, nothing is marked, and the empty map
                    // is still published below.
                    resource.data?.run {
                        this@PandaSportViewModel.setSuccessToFavoriteList(pandaFavorites)
                        this.data.map {
                            // Both TODAY and COMING_SOON go to TODAY, EARLY stays EARLY, and any
                            // other group code is treated as ROLLING_BALL.
                            val matchProgressType = when (it.mcg) {
                                PandaMatchGroup.TODAY.id, PandaMatchGroup.COMING_SOON.id -> MatchGroup.TODAY
                                PandaMatchGroup.EARLY.id -> MatchGroup.EARLY

                                else -> MatchGroup.ROLLING_BALL
                            }
                            // An unknown csid, or a null from translateEvent, yields null and is
                            // removed by filterNotNull.
                            PandaSportType.fromApiResponseId(it.csid)?.sportType?.run { EventUtil.translateEvent(this, matchProgressType, it) }
                        }.filterNotNull().sortedBy { it.sportType }.forEach {
                            // sortedBy is stable, so each sport's list keeps the response order.
                            matchesMap[it.sportType]?.run { this.add(it) }
                        }

                    }
                    return@withLock SportCountStore.FavoriteEventsManagerInstance.liveDataFor(this@PandaSportViewModel.sportPlatform).setValue(FavoriteEventsData(favoriteType, matchesMap))

                } else {
                    // A failed request publishes nothing, so observers keep the previous
                    // favorites.
                    this@PandaSportViewModel.setFailToFavoriteList(pandaFavorites)

                    return@withLock
                }
            }
        }
    }

    override fun getGameInfoListBasketball(
        eventIdList: List<String>,
        sourceNumber: Int,
        eventsList: List<Event>,
        singleCallBack: (SportViewModel2.BasketballGameResult) -> Unit
    ) = this.viewModelScope.launch {
        // flowOn moves only the upstream work to IO; the callback runs on the viewModelScope
        // dispatcher, and the returned Job lets the caller cancel collection.
        this@PandaSportViewModel.basketballGameInfoFlow(this@PandaSportViewModel, eventIdList, sourceNumber, eventsList)
            .flowOn(Dispatchers.IO)
            .collect { singleCallBack.invoke(it) }
    }

    override suspend fun getFBMatchMarketLine(id: Long): List<FbEvent.MarketLine> {
        // Every id gets an empty list.
        return ArrayList()
    }
}
