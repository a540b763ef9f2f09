/*
 * Adapts one sports data source to the shared sports view model contract: it loads league lists,
 * derives bet-slip labels and serve side from events, and picks headline odds entries out of an
 * event's odds list. The two LiveData methods run their work in the liveData builder on the view
 * model's coroutine context and emit one result each: a league list, or a settled bet record list.
 * The odds pickers all pass fixed bet type and selection id lists to
 * getEventOddInfoListByCondition and keep its first element. The preferences manager supplies the
 * domain key that gates the bet record query.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.yh.dbj.bean.request.ob.OBEvent
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetRecord
import com.yh.dbj.bean.sport.Event
import com.yh.dbj.bean.sport.EventOddInfo
import com.yh.dbj.bean.sport.LeagueList
import com.yh.dbj.constant.panda.PandaBetType as ObBetType
import com.yh.dbj.constant.ob.ObBetWay
import com.yh.dbj.constant.ob.ObMatchGroup
import com.yh.dbj.constant.ob.ObSelectionType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.view.DateTypeSelectLayout
import contract.SportViewModelContract
import repository.ObRepository
import util.Result
import app.core.SharedPreferencesManager

/**
 * OB体育 viewModel
 */

class ObSportViewModel : ViewModel(), SportViewModelContract {

    /**
     * Repository for every network call made here; getSaleLeagues reads league data from it.
     */
    private val obRepository: ObRepository = RepositoryFactory.getObSportsRepository()

    /**
     * Exposed through the contract; getSettledBetRecordList reads the stored domain from it before
     * any record query.
     */
    override val sharedPreferencesManager: SharedPreferencesManager = SharedPreferencesManager.instance


    override fun getSaleLeagues(
        sportId: Int,
        type: Int,
        sortType: Int,
        startTime: String,
        endTime: String
    ): LiveData<List<LeagueList>> = liveData(viewModelScope.coroutineContext) {
        // Only sportId, type and startTime reach the repository; the call suspends inside the
        // liveData block until the response arrives.
        val obLeagueListResponse = obRepository.getSaleLeagueList(sportId, type, startTime)
        val leagueList = arrayListOf<LeagueList>()
        when (obLeagueListResponse.status) {
            // A non-success status, or success with null data, emits an empty list, so observers
            // always get a list and never null.
            Result.Status.SUCCESS -> {
                obLeagueListResponse.data?.let { response ->
                    when {
                        // OB--滚球 今日
                        type == ObMatchGroup.ROLLING_BALL.id || type == ObMatchGroup.TODAY.id -> {
                            leagueList.clear()
                            // Flattens three levels, response item to sportVOs to tournamentList,
                            // one LeagueList per tournament; for example two response items, each
                            // with one sport holding three tournaments, give six leagues.
                            response.forEach {
                                it.sportVOs.forEach { it2 ->
                                    it2.tournamentList.forEach { it3 ->
                                        leagueList.add(LeagueList.translateFromOb2(it3))
                                    }
                                }
                            }
                            emit(leagueList)
                        }
                        // OB--早盘
                        type == ObMatchGroup.EARLY.id -> {
                            leagueList.clear()
                            response.forEach {
                                it.sportVOs.forEach { it2 ->
                                    it2.tournamentList.forEach { it3 ->
                                        leagueList.add(LeagueList.translateFromOb2(it3))
                                    }
                                }
                            }
                            emit(leagueList)
                        }
                        // 其它
                        else -> {
                            // Any type other than rolling ball, today or early emits an empty list
                            // even when data came back.
                            emit(emptyList())
                        }
                    }

                } ?: emit(emptyList())
            }
            else -> {
                emit(emptyList())
            }
        }
    }

    override fun getServiceSide(event: Event): Int {
        // Non-OB events get -1, the same value as an unknown serve marker, so callers cannot tell
        // the two cases apart.
        if (event.originalEvent !is OBEvent) return -1
        val e = event.originalEvent as OBEvent
        // Maps the mat marker to a side: "home" gives 1, "away" gives 2, anything else gives -1.
        return when (e.mat) {
            "home" -> 1
            "away" -> 2
            else -> -1
        }
    }

    override fun getPlaceBetMatchName(event: Event): String {
        return when {
            event.originalEvent !is OBEvent -> ""
            else -> when (event.matchGroup) {
                // Champion markets show the tournament name from onTn, or an empty string when it
                // is null; other groups show both teams, for example "A VS B".
                MatchGroup.CHAMPION -> (event.originalEvent as OBEvent).onTn ?: ""
                else -> StringBuilder(event.homeTeamName).append(" VS ")
                    .append(event.awayTeamName).toString()
            }
        }
    }

    override fun getPlaceBetInputViewDesc(betSettingCount: Int, betSetting: BetInfo.BetSetting): String {
        // The count is not used; the label depends only on the setting id, and an id with no
        // ObBetWay match yields an empty string.
        return ObBetWay.fromId(betSetting.id)?.desc ?: ""
    }

    override fun getSecondPageOfBetTypeOdds_1(evenOddInfoList: List<EventOddInfo>): EventOddInfo? {
        // Home selections of the two HAD bet types.
        val list = getEventOddInfoListByCondition(
            evenOddInfoList,
            betTypeId = listOf(
                ObBetType.S_HAD.id,
                ObBetType.B_HAD.id
            ),
            selectionId = listOf(
                ObSelectionType.S_HAD_HOME.id,
                ObSelectionType.B_HAD_HOME.id
            )
        )
        // A null list from the lookup gives null; otherwise the first element is returned.
        return list?.let { it[0] }
    }

    override fun getSecondPageOfBetTypeOdds_2(evenOddInfoList: List<EventOddInfo>): EventOddInfo? {
        // Corner market, home selection only.
        val list = getEventOddInfoListByCondition(
            evenOddInfoList,
            betTypeId = listOf(
                ObBetType.S_CORNER.id
            ),
            selectionId = listOf(
                ObSelectionType.S_CORNER_HAD_HOME.id
            )
        )
        return list?.let { it[0] }
    }

    override fun getSecondPageOfBetTypeOdds_3(evenOddInfoList: List<EventOddInfo>): EventOddInfo? {
        // Away and draw selections of the two HAD types; only one result is returned, the first
        // element of the lookup's list.
        val list = getEventOddInfoListByCondition(
            evenOddInfoList,
            betTypeId = listOf(
                ObBetType.S_HAD.id,
                ObBetType.B_HAD.id
            ),
            selectionId = listOf(
                ObSelectionType.S_HAD_AWAY.id,
                ObSelectionType.S_HAD_DRAW.id,
                ObSelectionType.B_HAD_AWAY.id
            )
        )
        return list?.let { it[0] }
    }

    override fun getSecondPageOfBetTypeOdds_4(evenOddInfoList: List<EventOddInfo>): EventOddInfo? {
        // Corner market, away or draw selection.
        val list = getEventOddInfoListByCondition(
            evenOddInfoList,
            betTypeId = listOf(
                ObBetType.S_CORNER.id
            ),
            selectionId = listOf(
                ObSelectionType.S_CORNER_HAD_AWAY.id,
                ObSelectionType.S_CORNER_HAD_DRAW.id
            )
        )
        return list?.let { it[0] }
    }

    override fun getSecondRecommandBetTypeOdds_1(evenOddInfoList: List<EventOddInfo>): EventOddInfo? {
        // Over selections across the over/under, set handicap and points bet types of several
        // sports.
        val list = getEventOddInfoListByCondition(
            evenOddInfoList,
            betTypeId = listOf(
                ObBetType.S_OVER_UNDER.id,
                ObBetType.B_OVER_UNDER.id,
                ObBetType.TENNIS_SET_HANDICAP.id,
                ObBetType.BADMINTON_POINTS.id,
                ObBetType.TABLE_TENNIS_POINTS.id,
                ObBetType.VOLLEYBALL_POINTS.id
            ),
            selectionId = listOf(
                ObSelectionType.S_OVER_UNDER_OVER.id,
                ObSelectionType.B_OVER_UNDER_OVER.id,
                ObSelectionType.OVERALL_SCORE_OVER.id,
                ObSelectionType.FULL_HANDICAP_OVER.id
            )
        )
        return list?.let { it[0] }
    }

    override fun getSecondRecommandBetTypeOdds_2(evenOddInfoList: List<EventOddInfo>): EventOddInfo? {
        // Same bet types as the over picker, with the matching under selections.
        val list = getEventOddInfoListByCondition(
            evenOddInfoList,
            betTypeId = listOf(
                ObBetType.S_OVER_UNDER.id,
                ObBetType.B_OVER_UNDER.id,
                ObBetType.TENNIS_SET_HANDICAP.id,
                ObBetType.BADMINTON_POINTS.id,
                ObBetType.TABLE_TENNIS_POINTS.id,
                ObBetType.VOLLEYBALL_POINTS.id
            ),
            selectionId = listOf(
                ObSelectionType.S_OVER_UNDER_UNDER.id,
                ObSelectionType.B_OVER_UNDER_UNDER.id,
                ObSelectionType.OVERALL_SCORE_UNDER.id,
                ObSelectionType.FULL_HANDICAP_UNDER.id
            )
        )
        return list?.let { it[0] }
    }


    /**
     * Emits null rather than an empty list when no domain is stored, so observers can tell a
     * missing domain apart from a query that found no bets.
     */
    override fun getSettledBetRecordList(dateType: DateTypeSelectLayout.DateType): LiveData<List<BetRecord>?> =
        liveData(viewModelScope.coroutineContext) {
            // 当前OB体育域名为空，则结果为null
            val assetsDomain = sharedPreferencesManager.getString("KEY_OB_SPORT_DOMAIN")
            // Returning right after emitting null stops the builder, so the bet list query never
            // runs without a domain.
            if (assetsDomain.isNullOrEmpty()) {
                emit(null)
                return@liveData
            }
            // Emits whatever handleBetListWhetherMoreThanTwoPages returns for the chosen date
            // range.
            emit(
                handleBetListWhetherMoreThanTwoPages(
                    dateType,
                    // 1 为已结算注单
                    1
                )
            )
        }
}
