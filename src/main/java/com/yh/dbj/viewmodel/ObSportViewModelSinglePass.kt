/*
 * Turns the bet slip into one OB bet request and reports the result through the LiveData scope.
 * Each event whose original event and selection are OB types becomes an order detail, and each
 * non-zero bet setting becomes a series order carrying all of those details. The request goes to
 * obRepository.placeBet on the IO dispatcher, and its response is emitted back as a single pending
 * order or as an error.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveDataScope
import com.yh.dbj.bean.request.ob.BetRequest
import com.yh.dbj.bean.request.ob.OBEvent
import com.yh.dbj.bean.request.ob.matches.OddsGroup
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.EventOddInfo
import com.yh.dbj.constant.ob.ObOddType
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.OddType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.core.Resource
import odds.OddsConverter

/**
 * betSettingList must not be empty when any OB event is present, because every detail reads index
 * 0 for its stake. acceptOdds is passed unchanged to placeBet.
 */
suspend fun ObSportViewModel.singlePass(
    scope: LiveDataScope<Resource<List<BetPendingOrder?>?>?>,
    eventOddInfoList: List<EventOddInfo>,
    betSettingList: List<BetInfo.BetSetting>,
    acceptOdds: Int
) {

    val seriesOrdersInfoList = mutableListOf<BetRequest.SeriesOrdersInfo>()
    val orderDetailInfoList = mutableListOf<BetRequest.OrderDetailInfo>()

    eventOddInfoList.forEachIndexed { _, eventOddInfo ->
        val obEvent = eventOddInfo.event.originalEvent
        val oddsGroup = eventOddInfo.selection.originalSelection
        // Events whose original objects are not OBEvent and OddsGroup are skipped silently, so the
        // detail list can be shorter than eventOddInfoList.
        if (oddsGroup is OddsGroup && obEvent is OBEvent) {
            // Odds are converted from the selection's odd type to EU, using 0.0 when
            // betSelectionInfo is null. The OB odd type maps through fromOddType and then fromId,
            // falling back to id -1 when there is no mapping.
            orderDetailInfoList.add(
                BetRequest.OrderDetailInfo(
                    oriOddRechecking = eventOddInfo.marketLine.id.toString(),
                    reCalOddRechecking = OddsConverter.convert(
                        OddType.EU,
                        eventOddInfo.selection.oddType,
                        eventOddInfo.betSelectionInfo?.odd ?: 0.0
                    ).toString(),
                    odds = OddsConverter.convert(
                        OddType.EU,
                        eventOddInfo.selection.oddType,
                        eventOddInfo.betSelectionInfo?.odd ?: 0.0
                    ),
                    stake = betSettingList[0].betValue.toString(),
                    oddId = oddsGroup.oid,
                    oddType = ObOddType.fromId(
                        ObOddType.fromOddType(eventOddInfo.selection.oddType)?.id ?: -1
                    ).toString(),
                    placeNum = placeNumInput(
                        obEvent.hps, eventOddInfo.marketLine.strId, obEvent.oddList
                    ),
                    group = eventOddInfo.marketLine.strId,
                    matchType = matchTypeInput(obEvent.mcg),
                    matchId = eventOddInfo.event.id.toString()
                )
            )
        }
    }

    betSettingList.forEachIndexed { _, betSetting ->
        if (betSetting.betValue == 0.0) return@forEachIndexed
        // Every series order holds the same orderDetailInfoList instance rather than its own copy.
        seriesOrdersInfoList.add(
            BetRequest.SeriesOrdersInfo(
                orderType = 1,//固定为1
                betType = 1,//固定为1
                betAmount = fullBetInput(betSetting.betValue, betSetting.maxStakeAmount),
                orderDetailInfoList = orderDetailInfoList
            )
        )
    }

    val response = withContext(Dispatchers.IO) {
        obRepository.placeBet(
            acceptOdds, seriesOrdersInfoList
        )
    }

    when (response.status) {
        Resource.ResourceStatus.SUCCESS -> {
            // On success with null data nothing is emitted. Only the first entry of
            // orderDetailRespList is read, so an empty list throws.
            response.data?.let {
                scope.emit(
                    Resource(
                        response.status,
                        listOf(
                            BetPendingOrder(
                                orderNo = it.orderDetailRespList[0].orderNo,
                                betStatus = it.orderDetailRespList[0].orderStatusCode.betStatus,
                                matchInfo = it.orderDetailRespList[0].matchInfo,
                                betWay = BetWay.SINGLE
                            )
                        ),
                        response.code,
                        response.message
                    )
                )
            }
        }
        // Any status other than SUCCESS or ERROR emits nothing.
        Resource.ResourceStatus.ERROR -> {
            scope.emit(
                Resource(response.status, null, response.code, response.message)
            )
        }
        else -> {}
    }
}
