/*
 * Adapts the shared SportViewModel2 betting contract to one sports provider, turning its remote
 * calls into LiveData and choosing which odds to show. Cash-out runs a chain of remote calls on
 * the injected I/O dispatcher and maps the provider's status codes to a success flag plus an
 * optional message. Opening the game fetches a game URL and, on success, stores a session from it
 * in shared preferences before handing the resource back. The odds getters differ only in the
 * bet-type and selection-type id lists they pass to the shared filter, then take its first match.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.core.Resource
import app.core.saveObSportSession
import app.repository.SportViewModel2
import com.yh.dbj.bean.request.ob.ObStatusCode as PandaStatusCode
import com.yh.dbj.bean.response.ForwardGame
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetRecord
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.constant.panda.PandaBetType
import com.yh.dbj.constant.ob.ObSelectionType as PandaSelectionType
import com.yh.dbj.data.remote.source.GamesRemoteSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PandaSportViewModel(
    private val gamesRemoteSource: GamesRemoteSource,
    private val ioDispatcher: CoroutineDispatcher,
    override val apiPageStartIndex: Int
) : ViewModel(), SportViewModel2 {

    override fun cashOut(betRecord: BetRecord): LiveData<Pair<Boolean, String?>> =
        liveData(viewModelScope.coroutineContext) {
            // The first request's code picks the branch below; a code not listed in the when emits
            // nothing, so observers receive no value.
            val resource = withContext(ioDispatcher) { cashOutResource(betRecord) }
            when (resource.code) {
                // This code is followed up by querying the cash-out status and then the order detail
                PandaStatusCode.CODE_400524.code -> {
                    // If this status query does not succeed, the branch emits nothing; only a
                    // successful query goes on to fetch the order detail.
                    val statusResource = withContext(ioDispatcher) { cashOutStatusResource() }

                    if (statusResource.status == Resource.ResourceStatus.SUCCESS) {
                        // Only the first status entry is used; a null or empty list gives a null
                        // order number, which is still passed to the detail request.
                        val orderNo = statusResource.data?.getOrNull(0)?.orderNo
                        val detailResource =
                            withContext(ioDispatcher) { cashOutDetailResource(orderNo, betRecord) }

                        if (detailResource.status == Resource.ResourceStatus.SUCCESS) {
                            emit(Pair(true, null))
                        } else {
                            emit(Pair(false, PandaStatusCode.CODE_401038.desc))
                        }
                    }
                }
                // This code counts as an immediate success with no message, while each failure
                // code below reports its own description.
                PandaStatusCode.CODE_400496.code -> emit(Pair(true, null))
                PandaStatusCode.CODE_400476.code -> emit(Pair(false, PandaStatusCode.CODE_400476.desc))
                PandaStatusCode.CODE_400500.code -> emit(Pair(false, PandaStatusCode.CODE_400500.desc))
                PandaStatusCode.CODE_400527.code -> emit(Pair(false, PandaStatusCode.CODE_400527.desc))
                PandaStatusCode.CODE_400531.code -> emit(Pair(false, PandaStatusCode.CODE_400531.desc))
                PandaStatusCode.CODE_400537.code -> emit(Pair(false, PandaStatusCode.CODE_400537.desc))
            }
        }

    override fun copyBetValue(
        newBetSettings: List<BetInfo.BetSetting>,
        oldBetSettings: List<BetInfo.BetSetting>
    ) {
        // Values are copied only when both lists have the same size; otherwise the new settings
        // keep whatever values they already hold.
        if (newBetSettings.size != oldBetSettings.size) {
            return
        }

        // Every pair is compared, so if the old list repeats an id, the last matching old setting
        // wins; the new settings are changed in place.
        for (newBetSetting in newBetSettings) {
            for (oldBetSetting in oldBetSettings) {
                if (newBetSetting.id == oldBetSetting.id) {
                    newBetSetting.setBetValue(oldBetSetting.getBetValue())
                }
            }
        }
    }

    override fun forwardGame(): LiveData<Resource<ForwardGame>> =
        liveData(viewModelScope.coroutineContext) {
            emit(forwardGameResource())
        }

    override fun forwardGameAndGetBalance(amount: Long, callback: () -> Unit) {
        super.forwardGameAndGetBalance(amount, callback)
    }

    suspend fun forwardGameResource(): Resource<ForwardGame> {
        // This request runs on Dispatchers.IO directly rather than on the injected ioDispatcher
        // used by cash-out.
        val forwardGameResource = withContext(Dispatchers.IO) {
            gamesRemoteSource.forwardGame(
                39,
                73,
                0
            )
        }

        // The session is saved only for a successful response with a non-null game URL; the
        // resource is returned unchanged in every case, so callers still see failures.
        if (forwardGameResource.status == Resource.ResourceStatus.SUCCESS) {
            forwardGameResource.data?.gameUrl?.let {
                saveObSportSession(it, sharedPreferencesManager)
            }
        }

        return forwardGameResource
    }

    override fun getAllCombo(): MutableList<EventOddsInfo?> {
        return super.getAllCombo()
    }

    override fun getAwayPrimaryOdds(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? {
        // Primary odds match the over selections across these bet types; getAwaySecondaryOdds
        // passes the same bet types with the under selections instead.
        val result = getEventOddInfoListByCondition(
            evenOddInfoList,
            listOf(
                PandaBetType.S_OVER_UNDER.id,
                PandaBetType.B_OVER_UNDER.id,
                PandaBetType.TENNIS_SET_HANDICAP.id,
                PandaBetType.BADMINTON_POINTS.id,
                PandaBetType.TABLE_TENNIS_POINTS.id,
                PandaBetType.VOLLEYBALL_POINTS.id
            ),
            listOf(
                PandaSelectionType.S_OVER_UNDER_OVER.id,
                PandaSelectionType.B_OVER_UNDER_OVER.id,
                PandaSelectionType.OVERALL_SCORE_OVER.id,
                PandaSelectionType.FULL_HANDICAP_OVER.id
            )
        )

        // A null result from the filter gives null; otherwise the first match is returned.
        return result?.get(0)
    }

    override fun getAwayPrimaryOddsPageTwo(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? {
        // This variant matches the S_HAD and B_HAD types on their away and draw selections, so the
        // entry returned depends on the filter's order.
        val result = getEventOddInfoListByCondition(
            evenOddInfoList, listOf(
                PandaBetType.S_HAD.id,
                PandaBetType.B_HAD.id
            ), listOf(
                PandaSelectionType.S_HAD_AWAY.id,
                PandaSelectionType.S_HAD_DRAW.id,
                PandaSelectionType.B_HAD_AWAY.id
            )
        )

        return result?.get(0)
    }

    override fun getAwaySecondaryOdds(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? {
        val result = getEventOddInfoListByCondition(
            evenOddInfoList,
            listOf(
                PandaBetType.S_OVER_UNDER.id,
                PandaBetType.B_OVER_UNDER.id,
                PandaBetType.TENNIS_SET_HANDICAP.id,
                PandaBetType.BADMINTON_POINTS.id,
                PandaBetType.TABLE_TENNIS_POINTS.id,
                PandaBetType.VOLLEYBALL_POINTS.id
            ),
            listOf(
                PandaSelectionType.S_OVER_UNDER_UNDER.id,
                PandaSelectionType.B_OVER_UNDER_UNDER.id,
                PandaSelectionType.OVERALL_SCORE_UNDER.id,
                PandaSelectionType.FULL_HANDICAP_UNDER.id
            )
        )

        return result?.get(0)
    }

    override fun getAwaySecondaryOddsPageTwo(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? {
        // Only the S_CORNER type is used, matched on either its away or its draw selection.
        val result = getEventOddInfoListByCondition(
            evenOddInfoList, listOf(
                PandaBetType.S_CORNER.id
            ), listOf(
                PandaSelectionType.S_CORNER_HAD_AWAY.id,
                PandaSelectionType.S_CORNER_HAD_DRAW.id
            )
        )

        return result?.get(0)
    }

    override fun getBalance(): LiveData<Double> =
        liveData(viewModelScope.coroutineContext) {
            val balance = getBalanceResource()
            // A null balance emits nothing, leaving the LiveData without a value rather than
            // sending zero.
            if (balance != null) emit(balance)
        }

}
