/*
 * Holds the sports-betting logic for this screen and reaches the server through the injected
 * PandaRemoteSource. Favourite toggling runs under a shared mutex and only for logged-in users.
 * Bet-limit queries turn selected odds into one request item per selection and return the server's
 * list. Helpers group bet types and count sports per match group into caller-owned maps. They also
 * settle pending favourite changes by cache status and save the result, and send single bets off
 * the main thread.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.sport.championlist.BetTypeContainerListAdapter
import com.yh.dbj.bean.request.ob.OBEvent as PandaEvent
import com.yh.dbj.bean.request.ob.QueryMarketMaxMinBetMoneyRequset as QueryMarketMaxMinBetMoneyRequest
import com.yh.dbj.bean.request.ob.matches.OddsGroup
import com.yh.dbj.bean.response.panda.GetCategoryListResponse
import com.yh.dbj.bean.response.ob.ObFavorite as PandaFavorite
import com.yh.dbj.bean.response.panda.QueryMarketMaxMinBetMoneyResponse
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.constant.sport.BetTypeGroup
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.OddType
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.remote.source.PandaRemoteSource
import util.AmountCalculator
import app.core.AccountStatus
import app.core.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import odds.OddsConverter
import app.repository.SportViewModel2

class PandaSportViewModel(
    private val pandaRemoteSource: PandaRemoteSource
) : ViewModel(), SportViewModel2 {

    /**
     * Emits at most one value: if the user is not logged in, the LiveData never emits, so
     * observers get nothing. The mutex makes overlapping taps run one at a time, so each toggle
     * sees the state the previous one left. The emitted Boolean is whatever toggleFavouriteEvent
     * returns.
     */
    override fun addFavouriteEvent(sportType: SportType, matchGroup: MatchGroup, id: Long): LiveData<Boolean> {
        return liveData(viewModelScope.coroutineContext) {
            getMutex().withLock {
                if (AccountStatus.isLoggedIn()) {
                    val isAdd = withContext(Dispatchers.IO) {
                        toggleFavouriteEvent(matchGroup, sportType, id)
                    }
                    emit(isAdd)
                }
            }
        }
    }

    /**
     * Sends one request covering every usable selection and returns the server's entries; an empty
     * input still sends a request with an empty list.
     */
    private suspend fun queryMarketMaxMinBetMoney(betWay: BetWay, eventOddsInfoList: List<EventOddsInfo>): ArrayList<QueryMarketMaxMinBetMoneyResponse> {
        val betMatchMarketList: ArrayList<QueryMarketMaxMinBetMoneyRequest.OrderMaxBetMoneyInfo> = ArrayList()
        eventOddsInfoList.forEach {
            val event = it.event.originalEvent
            val selection = it.selection.originalSelection
            // Acts as a continue: entries whose original selection or event are of another type
            // are left out of the request without notice.
            if (selection !is OddsGroup || event !is PandaEvent) return@forEach
            // Combo bets are always quoted in EU odds
            val oddType: OddType = if (betWay == BetWay.COMBO) OddType.EU else it.selection.oddsType
            // Raw odds are scaled down by 100000 to three decimals, so an oddsOriValue of 185000
            // gives 1.85 in EU odds, which is then converted to the chosen odd type.
            betMatchMarketList.add(
                QueryMarketMaxMinBetMoneyRequest.OrderMaxBetMoneyInfo(
                    selectLimit = 3,
                    optionUsed = 1,
                    maxBetAmount = AmountCalculator.applyLimit(
                        OddsConverter.convert(
                            from = OddType.EU,
                            to = oddType,
                            value = AmountCalculator.divide(selection.oddsOriValue, 100000.0, 3)
                        ),
                        100000.0
                    ),
                    odds = OddsConverter.convert(
                        from = OddType.EU,
                        to = oddType,
                        value = AmountCalculator.divide(selection.oddsOriValue, 100000.0, 3)
                    ).toString(),
                    markId = it.marketLine.id.toString(),
                    oid = selection.oid,
                    marketStringId = it.marketLine.strId,
                    mcg = matchTypeInput(event.mcg),
                    eventMatchId = it.event.id.toString()
                )
            )
        }
        val maxMinBetMoneyList: ArrayList<QueryMarketMaxMinBetMoneyResponse> = ArrayList()

        // The network call runs on the IO dispatcher so the caller's thread is not blocked while
        // waiting.
        val response = withContext(Dispatchers.IO) {
            pandaRemoteSource.getQueryMarketMaxMinBetMoney(
                queryMarketMaxMinBetMoneyBean = QueryMarketMaxMinBetMoneyRequest(
                    betMatchMarketList = betMatchMarketList
                )
            )
        }
        // Only a SUCCESS status with non-null data fills the list; any other outcome returns an
        // empty list, which callers cannot tell apart from a reply with no limits.
        when (response.status) {
            Resource.ResourceStatus.SUCCESS -> {
                response.data?.let {
                    maxMinBetMoneyList.addAll(
                        it
                    )
                }
            }

            else -> {
            }
        }
        return maxMinBetMoneyList
    }


    /**
     * Mutates groupMap in place and appends only containers whose bet type id is listed in the
     * response's plays. The group's list is created on the first match, so a group with no match
     * gets no key at all.
     */
    private fun setBetTypeContainerData(
        currentBetType: List<BetTypeContainerListAdapter.BetTypeContainer>,
        getCategoryListResponse: GetCategoryListResponse,
        groupMap: MutableMap<BetTypeGroup, ArrayList<BetTypeContainerListAdapter.BetTypeContainer>>,
        betTypeGroup: BetTypeGroup
    ) {
        currentBetType.forEach {
            if (getCategoryListResponse.plays.contains(it.betType.id)) {
                groupMap.getOrPut(betTypeGroup, {
                    arrayListOf()
                }).add(it)
            }
        }
    }

    // Drops events whose add did not go through and marks the remaining ones as added
    private fun setFailToFavoriteList(favorite: PandaFavorite) {
        // Entries that were pending removal are also reset to Add here, so a failed sync restores
        // them. For example, [Add, PrepareAdd, PrepareRemove] becomes two Add entries.
        favorite.favoriteList.forEach { favoriteGroup ->

            val favoriteList = favoriteGroup.eventList.filter {
                it.cacheStatus != PandaFavorite.CacheStatus.PrepareAdd
            }
            favoriteList.forEach {
                it.cacheStatus = PandaFavorite.CacheStatus.Add
            }


            // The filtered result is copied into a new ArrayList because eventList is replaced as
            // a whole rather than edited in place.
            favoriteGroup.eventList = ArrayList(favoriteList)
        }


        // The whole favourite object is saved, so every group's changes are persisted together.
        getSharedPreferencesManager().save(favorite)

    }

    /**
     * Creates the inner map the first time a match group is seen, then overwrites any earlier
     * count for that sport instead of adding to it.
     */
    private fun setMatchGroupCountMap(
        matchGroupTypeCountMap: HashMap<MatchGroup, HashMap<SportType, Int>>,
        matchGroup: MatchGroup,
        sportType: SportType,
        sportTypeCount: Int
    ) {
        val sportTypeCountMap = matchGroupTypeCountMap.getOrPut(matchGroup) {
            HashMap()
        }
        sportTypeCountMap[sportType] = sportTypeCount
    }

    // Drops events whose removal went through and marks the remaining ones as added
    private fun setSuccessToFavoriteList(favorite: PandaFavorite) {
        // Pending additions are confirmed as Add here, so [Add, PrepareAdd, PrepareRemove] becomes
        // two Add entries, the removed one dropped.
        favorite.favoriteList.forEach { favoriteGroup ->
            val favoriteList = favoriteGroup.eventList.filter {
                it.cacheStatus != PandaFavorite.CacheStatus.PrepareRemove
            }
            favoriteList.forEach {
                it.cacheStatus = PandaFavorite.CacheStatus.Add
            }
            favoriteGroup.eventList = ArrayList(favoriteList)
        }
        getSharedPreferencesManager().save(favorite)
    }




    /**
     * Moves singlePassRequest onto the IO dispatcher and returns its Resource unchanged, so errors
     * reach the caller as a status and are not thrown.
     */
    private suspend fun singlePass(
        eventOddsInfoList: List<EventOddsInfo>,
        betSettingList: List<BetInfo.BetSetting>,
        acceptOdds: Int
    ): Resource<List<BetPendingOrder>> {
        return withContext(Dispatchers.IO) {
            singlePassRequest(eventOddsInfoList, betSettingList, acceptOdds)
        }
    }

    override fun cancelReserveBetRecord(reserveId: String, action: (Boolean) -> Unit) {
    }


}
