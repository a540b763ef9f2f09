/*
 * Builds and sends a combo bet: each setting with a stake becomes a series entry holding one order
 * detail per usable event. It records the first series in SportCountStore, sends the request on
 * the IO dispatcher and maps the reply to pending orders. The two loops are joined by position, so
 * both must skip the same settings.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.sport.viewmodel.PandaSportViewModel
import app.core.Resource
import app.core.Resource.ResourceStatus
import app.core.SportCountStore
import com.yh.dbj.bean.request.ob.BetRequest
import com.yh.dbj.bean.request.ob.OBEvent as PandaEvent
import com.yh.dbj.bean.request.ob.matches.OddsGroup
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.constant.panda.PandaBetWay
import com.yh.dbj.constant.ob.ObOddType as PandaOddType
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.OddType
import odds.OddsConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PandaSportViewModel.placeMultipleBet(
    betSettingList: List<BetInfo.BetSetting>,
    eventOddsInfoList: List<EventOddsInfo>,
    acceptOdds: Int,
): Resource<ArrayList<BetPendingOrder>> {
    val seriesOrdersInfoList = arrayListOf<BetRequest.SeriesOrdersInfo>()
    val orderDetailInfoListList = arrayListOf<ArrayList<BetRequest.OrderDetailInfo>>()
    for (k in betSettingList) {
        // A stake of exactly 0.0 gives no order list; the second loop skips the same settings.
        if (k.betValue == 0.0)continue
        val list = arrayListOf<BetRequest.OrderDetailInfo>()
        eventOddsInfoList.forEach { eventOddsInfo ->
            val event = eventOddsInfo.event.originalEvent
            val oddsGroup = eventOddsInfo.selection.originalSelection
            // Other selection or event types are skipped silently, so a list may hold fewer
            // details than eventOddsInfoList.
            if (oddsGroup is OddsGroup && event is PandaEvent) {
                // Odds are converted from the selection's odds type to EU, with 0.0 when
                // betSelectionInfo is null; every detail uses this setting's betValue as its
                // amount.
                list.add(
                    BetRequest.OrderDetailInfo(
                        playId = eventOddsInfo.marketLine.id.toString(),
                        oddFinally = OddsConverter.convert(
                            OddType.EU,
                            eventOddsInfo.selection.oddsType,
                            eventOddsInfo.betSelectionInfo?.odds ?: 0.0,
                        ).toString(),
                        odds = OddsConverter.convert(
                            OddType.EU,
                            eventOddsInfo.selection.oddsType,
                            eventOddsInfo.betSelectionInfo?.odds ?: 0.0,
                        ),
                        betAmount = k.betValue.toString(),
                        playOptionsId = oddsGroup.oid,
                        //玩法类型
                        marketTypeFinally = PandaOddType.fromId(
                            PandaOddType.fromOddType(eventOddsInfo.selection.oddsType)?.id ?: -1,
                        ).toString(),
                        placeNum = placeNumInput(event.hps, eventOddsInfo.marketLine.strId, event.oddList),
                        marketId = eventOddsInfo.marketLine.strId,
                        matchType = matchTypeInput(event.mcg),
                        matchId = eventOddsInfo.event.id.toString(),
                    ),
                )
            }
        }
        orderDetailInfoListList.add(list)
    }
    //所有注单中第几位对应赛事当中的第几场
    var i = 0
    // Index i pairs each staked setting with its detail list: for stakes 0.0, 10.0 and 5.0 there
    // are two lists, so 10.0 takes list 0 and 5.0 takes list 1.
    for (k in betSettingList) {
        if (k.betValue == 0.0)continue
        seriesOrdersInfoList.add(
            BetRequest.SeriesOrdersInfo(
                seriesType = k.id, // 注单串类型
                seriesSum = k.times, // 串关数量
                // 下注总金额
                fullBet = fullBetInput(k.betValue, k.maxStakeAmount),
                orderDetailList = orderDetailInfoListList[i],
            ),
        )
        i++
    }
    // Indexing the first series throws if every stake was 0.0; a null way description is written
    // as "null" in the label.
    SportCountStore.recordBet(
        sportPlatform,
        "${
            PandaBetWay.fromId(
                seriesOrdersInfoList[0].seriesType,
            )?.desc
        }x" + seriesOrdersInfoList[0].seriesSum,
    )
    // Runs the network call on Dispatchers.IO rather than the caller's dispatcher.
    val res = withContext(Dispatchers.IO){
        pandaRemoteSource.getPlaceBet(acceptOdds, seriesOrdersInfoList)
    }
    // On SUCCESS each order response becomes a COMBO BetPendingOrder, and null data still gives
    // SUCCESS with an empty list; every other status keeps code and message with null data.
    return when (res.status) {
        ResourceStatus.SUCCESS -> {
            val list = arrayListOf<BetPendingOrder>()
            res.data?.let {
                for (i in it.orderDetailRespList.indices) {
                    list.add(
                        BetPendingOrder.translateFromPanda(
                            it.orderDetailRespList[i],
                            it.orderDetailRespList[i].matchInfo,
                            BetWay.COMBO,
                        ),
                    )
                }
            }
            Resource(res.status, list, res.code, res.message)
        }
        ResourceStatus.ERROR -> Resource(res.status, null, res.code, res.message)
        else -> Resource(res.status, null, res.code, res.message)
    }
}
