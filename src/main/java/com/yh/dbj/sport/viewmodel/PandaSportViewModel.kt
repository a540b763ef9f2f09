package com.yh.dbj.sport.viewmodel

import app.core.Resource
import app.core.Resource.ResourceStatus
import odds.OddsConverter
import com.yh.dbj.bean.request.ob.BetRequest
import com.yh.dbj.bean.request.ob.OBEvent as PandaEvent
import com.yh.dbj.bean.request.ob.matches.OddsGroup
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.constant.ob.ObOddType as PandaOddType
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.OddType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PandaSportViewModel {

    /**
     * Only entries whose event is a PandaEvent and whose selection is an OddsGroup become order
     * details; any other entry is dropped without error.
     */
    suspend fun singlePass(
        eventOddsInfoList: List<EventOddsInfo>,
        betSettingList: List<BetInfo.BetSetting>,
        acceptOdds: Int
    ): Resource<List<BetPendingOrder>> {
        val seriesOrdersInfoList = ArrayList<BetRequest.SeriesOrdersInfo>()
        val orderDetailInfoList = ArrayList<BetRequest.OrderDetailInfo>()
        eventOddsInfoList.forEach { it ->
            val event = it.event.originalEvent
            val selection = it.selection.originalSelection
            if (selection is OddsGroup && event is PandaEvent) {
                orderDetailInfoList.add(
                    BetRequest.OrderDetailInfo(
                        "${it.marketLine.id}",
                        "${OddsConverter.convert(OddType.EU, it.selection.oddsType, it.betSelectionInfo?.odds ?: 0.0)}",
                        OddsConverter.convert(OddType.EU, it.selection.oddsType, it.betSelectionInfo?.odds ?: 0.0),
                        "${betSettingList[0].betValue}",
                        selection.oid,
                        "${PandaOddType.fromId(PandaOddType.fromOddType(it.selection.oddsType)?.id ?: -1)}",
                        placeNumInput(event.hps, it.marketLine.strId, event.oddList),
                        it.marketLine.strId,
                        matchTypeInput(event.mcg),
                        it.event.id.toString()
                    )
                )
            }
        }
        // Each non-zero setting adds one series order, and all of them share the same detail list.
        // If every stake is 0.0, an empty order list is sent.
        betSettingList.forEach {
            // 额度为0，跳过
            if (it.betValue == 0.0) {
                return@forEach
            }
            val betType = fullBetInput(it.betValue, it.maxStakeAmount)
            seriesOrdersInfoList.add(BetRequest.SeriesOrdersInfo(1, 1, betType, orderDetailInfoList))
        }

        val resp = withContext(Dispatchers.IO) {
            pandaRemoteSource.getPlaceBet(acceptOdds, seriesOrdersInfoList)
        }
        return when (resp.status) {
            ResourceStatus.SUCCESS -> {
                var list = listOf<BetPendingOrder>()
                // Only the first response detail is mapped, and an empty orderDetailRespList
                // throws. A success with null data returns an empty list.
                resp.data?.let {
                    list = listOf(
                        BetPendingOrder(
                            it.orderDetailRespList[0].orderNo,
                            it.orderDetailRespList[0].orderStatusCode.betStatus,
                            it.orderDetailRespList[0].matchInfo,
                            BetWay.SINGLE
                        )
                    )
                }
                return Resource(
                    data = list,
                    status = resp.status,
                    code = resp.code,
                    message = resp.message,
                )
            }

            else -> {
                // Non-success results return null data but keep the status, code and message.
                return Resource(
                    data = null,
                    status = resp.status,
                    code = resp.code,
                    message = resp.message,
                )
            }
        }
    }
}
