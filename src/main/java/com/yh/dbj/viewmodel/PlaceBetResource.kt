/*
 * Places a bet through the IM repository, passing the combo and wager selections as given, the IM
 * id for the chosen bet way, and the current value of the shared Boolean ref.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.request.im.PlaceBetRequest
import com.yh.dbj.bean.response.im.PlaceBetResponse
import com.yh.dbj.constant.im.ImBetWay
import com.yh.dbj.constant.sport.BetWay
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import app.core.Resource

class PlaceBetResource(
    private val model: ImSportViewModel,
    private val comboSelections: ArrayList<PlaceBetRequest.ComboSelection>,
    private val wagerSelections: ArrayList<PlaceBetRequest.WagerSelectionInfo>,
    private val way: BetWay,
    private val flag: Ref.BooleanRef
) {

    suspend operator fun invoke(scope: CoroutineScope): Resource<PlaceBetResponse> {
        // Map the generic bet way to the IM provider's id
        val id =  when(way) {
            BetWay.SINGLE -> ImBetWay.SINGLE.id
            BetWay.COMBO -> ImBetWay.COMBO.id
        }
        // The ref's element is read once, at call time, so a later change to the ref does not
        // alter this request.
        return model.imRepository.placeBet(
            comboSelections,
            wagerSelections,
            id,
            flag.element
        )
    }
}
