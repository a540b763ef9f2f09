/*
 * Builds a multiple-bet request from the stake settings and the chosen selections, sends it on the
 * IO dispatcher, and emits the result into a LiveData scope. A first pass builds one list of order
 * details for each setting with a non-zero stake, with one entry per usable selection. A second
 * pass pairs each non-zero setting with its list by position. The first series type also sets a
 * bet-way description in a shared cache before the call. On success, the response lists become
 * pending orders. On error, only the status, code and message are passed on. Other statuses emit
 * nothing.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveDataScope
import com.yh.dbj.bean.request.ob.BetRequest
import com.yh.dbj.bean.request.ob.OBEvent
import com.yh.dbj.bean.request.ob.matches.OddsGroup
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.EventOddInfo
import com.yh.dbj.constant.ob.ObBetWay
import com.yh.dbj.constant.ob.ObOddType
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.OddType
import app.core.Resource
import common.SportCountCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import odds.OddsConverter

class BetMultipleLiveData(
    private val betSettingList: List<BetInfo.BetSetting>,
    private val eventOddInfoList: List<EventOddInfo>,
    private val viewModel: ObSportViewModel,
    private val acceptOdds: Int
) {
    suspend operator fun invoke(scope: LiveDataScope<Resource<List<BetPendingOrder>>>) {
        val seriesOrdersInfoList: ArrayList<BetRequest.SeriesOrdersInfo> = arrayListOf()
        val orderDetailInfoLists: ArrayList<ArrayList<BetRequest.OrderDetailInfo>> = arrayListOf()
        betSettingList.forEach { betSetting ->
            if (betSetting.betValue == 0.0) {
                return@forEach
            }
            val orderDetailInfoList = arrayListOf<BetRequest.OrderDetailInfo>()
            eventOddInfoList.forEach { eventOddInfo ->
                val obBetEvent = eventOddInfo.event.originalEvent
                val obMatchLine = eventOddInfo.selection.originalSelection
                // A selection is dropped without notice when its original objects are not
                // OddsGroup and OBEvent, so a list can end up empty.
                if (obMatchLine !is OddsGroup || obBetEvent !is OBEvent) {
                    return@forEach
                }
                // Odds are converted from the selection's own odd type to EU, and a missing
                // betSelectionInfo gives 0.0 as input. oddType maps the selection type to an OB
                // id, uses -1 when there is no match, and then maps that id back.
                orderDetailInfoList.add(
                    BetRequest.OrderDetailInfo(
                        marketLineId = eventOddInfo.marketLine.id.toString(),
                        eventOdds = OddsConverter.convert(
                            OddType.EU,
                            eventOddInfo.selection.oddType,
                            eventOddInfo.betSelectionInfo?.odd ?: 0.0
                        ).toString(),
                        acceptOdds = OddsConverter.convert(
                            OddType.EU,
                            eventOddInfo.selection.oddType,
                            eventOddInfo.betSelectionInfo?.odd ?: 0.0
                        ),
                        betmount = betSetting.betValue.toString(),
                        eventOddsId = obMatchLine.oid,
                        oddType = ObOddType.fromId(
                            ObOddType.fromOddType(eventOddInfo.selection.oddType)?.id ?: -1
                        ).toString(),
                        placeNum = viewModel.placeNumInput(
                            obBetEvent.hps,
                            eventOddInfo.marketLine.strId,
                            obBetEvent.oddList
                        ),
                        seriesSonNo = eventOddInfo.marketLine.strId,
                        matchType = viewModel.matchTypeInput(obBetEvent.mcg),
                        eventId = eventOddInfo.event.id.toString()
                    )
                )
            }
            orderDetailInfoLists.add(orderDetailInfoList)
        }
        // index counts only non-zero settings, so index - 1 picks the matching list. For example,
        // stakes [0, 10, 5] give lists [A, B]: the 10 stake takes A and the 5 stake takes B.
        var index = 0
        betSettingList.forEach { betSetting ->
            if (betSetting.betValue == 0.0) {
                return@forEach
            }
            index++
            seriesOrdersInfoList.add(
                BetRequest.SeriesOrdersInfo(
                    seriesType = betSetting.id,
                    seriesNum = betSetting.times,
                    betAmountSum = viewModel.fullBetInput(
                        betSetting.betValue,
                        betSetting.maxStakeAmount
                    ),
                    orderDetailInfoList = orderDetailInfoLists[index - 1]
                )
            )
        }
        // At least one setting must have a non-zero stake, or seriesOrdersInfoList[0] throws. An
        // unknown series type stores an empty description.
        SportCountCache.setBetWayDesc(
            viewModel.sportPlatform,
            ObBetWay.fromId(seriesOrdersInfoList[0].seriesType)?.desc ?: ""
        )
        // The repository call runs on the IO dispatcher, and its Resource is then handled back in
        // the caller's context.
        withContext(Dispatchers.IO) {
            BetMultipleResource(viewModel, acceptOdds, seriesOrdersInfoList)(this)
        }.let {
            when (it.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    // If a successful response carries null data, nothing is emitted.
                    it.data?.let { betResponse ->
                        val sport = arrayListOf<BetPendingOrder>()
                        // Series results are paired with orderDetailRespList by the same index, so
                        // the detail list must be at least as long.
                        for (i in 0 until betResponse.seriesOrderRespList.size) {
                            sport.add(
                                BetPendingOrder.translateFromOb(
                                    seriesOrder = betResponse.seriesOrderRespList[i],
                                    orderInfo = betResponse.orderDetailRespList[i].matchInfo,
                                    betWay = BetWay.COMBO
                                )
                            )
                        }
                        scope.emit(
                            Resource(
                                status = it.status,
                                data = sport,
                                code = it.code,
                                message = it.message
                            )
                        )
                    }
                }

                // Error results keep the status, code and message but carry no data.
                Resource.ResourceStatus.ERROR -> {
                    scope.emit(
                        Resource(
                            status = it.status,
                            data = null,
                            code = it.code,
                            message = it.message
                        )
                    )
                }

                else -> {}
            }
        }
    }
}
