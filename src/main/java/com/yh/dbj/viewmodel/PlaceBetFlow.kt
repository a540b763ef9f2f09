/*
 * Builds an IM place-bet request from the chosen odds and stake settings, caches a series
 * description, sends the request on the IO dispatcher and emits the outcome into the LiveData
 * scope. Odds and settings are kept only when their original objects are IM bet-info responses, so
 * they must come from an earlier bet-info call. On success each returned order becomes a pending
 * order whose match name depends on the bet way. On error the code and message come from the
 * orders' bet status. Any other status emits nothing.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveDataScope
import com.yh.dbj.bean.request.im.PlaceBetRequest
import com.yh.dbj.bean.response.im.BetInfoResponse
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.EventOddInfo
import com.yh.dbj.constant.im.ImBetSeriesValueWay
import com.yh.dbj.constant.im.StatusCode
import com.yh.dbj.constant.sport.BetWay
import app.core.Resource
import app.core.Resource.ResourceStatus
import common.SportCountCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LiveDataScope<Resource<List<BetPendingOrder>>>.placeBetFlow(
    eventOdds: List<EventOddInfo>,
    betSettings: List<BetInfo.BetSetting>,
    model: ImSportViewModel,
    betWay: BetWay,
    entry: Any
) {
    // 投注赔率
    val wagerSelectionInfoList = mutableListOf<PlaceBetRequest.WagerSelectionInfo>()
    eventOdds.forEach { eventOdd ->
        val orgObj = eventOdd.betSelectionInfo?.originalSelectionInfo
        // Odds whose original selection is null or not an IM bet-info selection are skipped
        // without notice.
        if (orgObj !is BetInfoResponse.WagerSelectionInfo) return@forEach

        wagerSelectionInfoList.add(
            PlaceBetRequest.copyFromBetInfo(
                eventOdd.betType.id,
                orgObj
            )
        )
    }
    // 投注设置
    val comboSelectionList = mutableListOf<PlaceBetRequest.ComboSelection>()
    betSettings.forEach { betSetting ->
        if (betSetting.betValue == 0.0) return@forEach
        val orgObj = betSetting.originalBetting
        if (orgObj !is BetInfoResponse.BetSetting) return@forEach

        comboSelectionList.add(
            PlaceBetRequest.ComboSelection(
                comboSelection = orgObj.comboSelection,
                betValue = betSetting.betValue
            )
        )
    }

    // With no staked combo setting an empty description is cached. Only the first combo
    // type's description is cached.
    SportCountCache.updateSeriesDesc(
        model.sportPlatform,
        comboSelectionList.firstOrNull()?.let { ImBetSeriesValueWay.fromId(it.comboSelection) }?.desc ?: ""
    )

    // 请求订单
    val res =
        withContext(Dispatchers.IO) {
            placeBetResource(
                model,
                comboSelectionList,
                wagerSelectionInfoList,
                betWay,
                entry
            )
        }
    // Only SUCCESS and ERROR emit, so a caller observing other statuses gets no value for this
    // call.
    when (res.status) {
        ResourceStatus.SUCCESS -> {
            emit(
                Resource(
                    status = res.status,
                    data = res.data?.wagerSelectionInfoList?.map { orderInfo ->
                        val matchName = when (betWay) {
                            BetWay.SINGLE -> {
                                // A single bet takes its name from the first odd's event, so
                                // eventOdds must hold at least one entry here.
                                model.getPlaceBetMatchName(eventOdds[0].event)
                            }

                            BetWay.COMBO -> {
                                val betSetting =
                                    betSettings.firstOrNull { it.id == orderInfo.comboSelectionId }
                                // The count passed is that of all settings, including those
                                // skipped for a zero stake.
                                if (betSetting != null) model.getBetResultSettingDesc(
                                    betSettings.size,
                                    betSetting
                                ) else ""
                            }
                        }
                        BetPendingOrder.translateFromIm(orderInfo, matchName, betWay)
                    },
                    code = res.code,
                    message = res.message
                )
            )
        }

        ResourceStatus.ERROR -> {
            var code = res.code
            var message = res.message
            // 用下注状态码替换错误码和错误信息
            val temp = res.data?.wagerSelectionInfoList?.map { orderInfo ->
                code = orderInfo.betStatusMessage.toInt()
                message = StatusCode.fromCode(code!!)?.desc ?: ""
            }
            emit(
                Resource(
                    status = res.status,
                    data = null,
                    code = code,
                    message = message,
                )
            )
        }

        else -> {}
    }
}
