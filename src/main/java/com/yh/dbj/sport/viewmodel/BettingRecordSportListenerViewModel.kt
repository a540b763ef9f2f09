/*
 * Carries one-off selection events between betting record views. The emit methods push a bet
 * record type with its platform, a date type, or a type toggle with a flag, and observers collect
 * the matching read-only flows. No flow replays, so an event emitted while no collector is active
 * is lost.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.ViewModel
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.BetRecordType
import com.yh.dbj.view.DateTypeSelectLayout
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class BettingRecordSportListenerViewModel : ViewModel() {
    /**
     * A buffer of 1 with DROP_OLDEST means tryEmit always succeeds. If a collector is still busy
     * when A and then B are emitted, A is dropped and the collector gets only B.
     */
    private val mutableBetRecordTypeFlow = MutableSharedFlow<Pair<BetRecordType, SportPlatform>>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * asSharedFlow hides the mutable flow, so only this class's methods can emit.
     */
    val betRecordTypeFlow = mutableBetRecordTypeFlow.asSharedFlow()

    private val mutableDateTypeFlow = MutableSharedFlow<DateTypeSelectLayout.DateType>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val dateTypeFlow = mutableDateTypeFlow.asSharedFlow()

    private val mutableBetRecordTypeToggleFlow = MutableSharedFlow<Triple<BetRecordType, SportPlatform, Boolean>>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val betRecordTypeToggleFlow = mutableBetRecordTypeToggleFlow.asSharedFlow()


    fun emitBetRecordType(pairBetRecordType: Pair<BetRecordType, SportPlatform>) {
        mutableBetRecordTypeFlow.tryEmit(pairBetRecordType)
    }

    fun emitDateType(dateType: DateTypeSelectLayout.DateType) {
        mutableDateTypeFlow.tryEmit(dateType)
    }

    fun emitBetRecordTypeToggle(pairBetRecordType: Triple<BetRecordType, SportPlatform, Boolean>){
        mutableBetRecordTypeToggleFlow.tryEmit(pairBetRecordType)
    }
}
