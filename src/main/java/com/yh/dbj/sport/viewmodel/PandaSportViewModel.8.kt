/*
 * Backs the sport screens for the Panda platform through the SportViewModel2 contract. Event,
 * league-filter and champion loading are handed to loader functions, either launched in
 * viewModelScope or run on the IO dispatcher. Champion names and counts are read straight from the
 * wrapped Panda event or odds group. getEventOddInfoList turns one event's raw market data into
 * flat EventOddsInfo rows, one per odds entry. Combo state lives in PandaComboStore: the bet-count
 * LiveData is taken from it, and comboManager must be assigned before combo selections are
 * rebuilt.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.PandaComboStore
import app.core.Resource
import app.repository.SportViewModel2
import app.res.ResourceIds2
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.request.ob.OBEvent as PandaEvent
import com.yh.dbj.bean.request.ob.matches.OddsGroup
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.bean.sport.MarketLine
import com.yh.dbj.bean.sport.PeriodType
import com.yh.dbj.bean.sport.selection.PandaSelection
import com.yh.dbj.bean.sport.selection.Selection
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.panda.PandaDefaultPeriodType
import com.yh.dbj.constant.ob.ObSaleStatus as PandaSaleStatus
import com.yh.dbj.constant.ob.ObSelectionTypeAll as PandaSelectionTypeAll
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PandaSportViewModel : ViewModel(), SportViewModel2 {
    /**
     * Read only by getEventOddInfoListWithBetSelectionInfo, and calling that before assignment
     * throws UninitializedPropertyAccessException.
     */
    override lateinit var comboManager: PandaComboStore
    /**
     * Combo bet count returned by getComboBetCount: the Panda combo store's count.
     */
    private val comboBetCount: MutableLiveData<Int> = PandaComboStore.getComboBetCount()

    override fun getEventInfo(
        leagueId: Long,
        sportType: SportType,
        matchGroup: MatchGroup,
        list: (List<Event>) -> Unit,
        onResult: ((Resource<List<Event>>) -> Unit)?,
        onFinish: (() -> Unit)?
    ) {
        // Runs in viewModelScope, so the loader is cancelled when the ViewModel is cleared and its
        // callbacks may then never run; the ViewModel itself is passed so the loader can call back
        // into it.
        viewModelScope.launch {
            loadEventInfo(onResult, onFinish, this@PandaSportViewModel, leagueId, list, sportType, matchGroup)
        }
    }

    override fun getEventsByFilterLeagueId(
        sportPlatform: SportPlatform,
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueIds: LongArray,
        finishAction: (List<Event>) -> Unit
    ) {
        viewModelScope.launch {
            loadEventsByFilterLeagueId(leagueIds, this@PandaSportViewModel, sportType, matchGroup, finishAction)
        }
    }

    override suspend fun getChampionEvents(
        sportType: SportType,
        page: Int,
        sortType: SortType
    ): SportViewModel2.ChampionEventsResult {
        // The caller suspends while the loader runs on the IO dispatcher, then gets its result
        // back in its own context.
        return withContext(Dispatchers.IO) {
            loadChampionEvents(sportType, page, sortType, this@PandaSportViewModel)
        }
    }

    override fun getChampionBetName(event: Event): String {
        val originalEvent = event.originalEvent
        // Events not backed by a PandaEvent have no champion name and yield an empty string.
        if (originalEvent !is PandaEvent) return ""
        return originalEvent.onTn
    }

    override fun getChampionCount(event: Event): Int {
        val originalEvent = event.originalEvent
        if (originalEvent !is PandaEvent) return 0
        // Counts selections across all hps groups, for example groups with 3 and 2 ol entries give
        // 5; a null hps gives 0.
        return originalEvent.hps?.sumOf { it.ol.size } ?: 0
    }

    override fun getChampionTeamName(selection: Selection): String {
        val originalSelection = selection.originalSelection
        // Only OddsGroup-backed selections carry a team name; any other selection yields an empty
        // string.
        if (originalSelection !is OddsGroup) return ""
        return originalSelection.on
    }

    override fun getComboBetCount(): MutableLiveData<Int> {
        // Hands out the same store-owned LiveData on every call, so all observers see the store's
        // updates.
        return comboBetCount
    }

    override fun getEventOddInfoList(
        event: Event,
        fragmentPage: SportViewModel2.FragmentPage
    ): List<EventOddsInfo> {
        val eventOddsInfoList = mutableListOf<EventOddsInfo>()
        val originalEvent = event.originalEvent
        if (originalEvent !is PandaEvent) return eventOddsInfoList
        // Exactly one source is used: oddList if it has entries, else hps, else hpsData; an empty
        // or non-Panda event yields an empty list.
        if (!originalEvent.oddList.isNullOrEmpty() ) {
            originalEvent.oddList?.forEach { response ->
                val betType = getBetType(event.sportType, response.hpid.toInt(), fragmentPage) ?: return@forEach
                // Sets the id on the object getBetType returned, and later selections use that id.
                betType.id = response.hpid.toInt()
                // Container items come from the first line's odds only, so hl must have at least
                // one entry here or hl[0] throws.
                if(betType.desc== AppLifecycleManager.applicationRef.getString(ResourceIds2.selectionTypeBetName)){
                    var selectionTypeAll= listOf<PandaSelectionTypeAll>()
                    for (group in response.hl[0].oddsList){
                        // An otd with no matching type falls back to the "-1" entry: otd values A
                        // (known) and B (unknown) give [type(A), type(-1)] with count 2; if "-1"
                        // is undefined the !! throws.
                        if(PandaSelectionTypeAll.fromId(group.otd.toString())==null){
                            val kk=PandaSelectionTypeAll.fromId("-1")!!
                            selectionTypeAll+=kk
                        }else{
                            val kk=PandaSelectionTypeAll.fromId(group.otd.toString())!!
                            selectionTypeAll+=kk
                        }
                    }
                    // The whole type list goes in as a single element of the outer list.
                    betType.betTypeContainerSetting.setItems( listOf(selectionTypeAll))
                    betType.betTypeContainerSetting.setCount(response.hl[0].oddsList.size)
                }
                // This branch requires mmp to be non-null; the hps branch instead falls back to 0.
                val periodType = PeriodType(
                    originalEvent.mmp!!.toInt(),
                    PandaDefaultPeriodType.fromId(originalEvent.mmp!!.toInt())?.desc ?: ""
                )
                for (hl in response.hl) {
                    // Each MarketLine gets the full hl list plus this line's hid; the handicap is
                    // shown unless hids is the string "0".
                    val marketLine = MarketLine(
                        response.hl,
                        response.hpid.toInt(),//匹配Type,
                        hl.hid ?: "",
                        response.hids != "0" ,
                        response.hpn
                    )
                    hl.oddsList.forEach { odds ->
                        val lock = (odds.os != 1 || response.hl[0].hs != PandaSaleStatus.ACTIVE.id)
                        // One selection per odds entry, with the event's mhn and man passed as
                        // strings.
                        val selection = PandaSelection().translateFromPanda(event.sportType, betType.id, odds,oddsType,originalEvent.mhn.toString(),originalEvent.man.toString()).build()
                        val eventOddsInfo = EventOddsInfo(betType, marketLine, periodType, selection, event, lock)
                        eventOddsInfoList.add(eventOddsInfo)
                    }
                }
            }
        }else if(!originalEvent.hps.isNullOrEmpty()){
            originalEvent.hps!!.forEach { thps ->
                val betType = getBetType(event.sportType, thps.hpid.toInt(), fragmentPage) ?: return@forEach
                // In this branch the handicap display depends only on whether mmp is present.
                val displayHandicap =  originalEvent.mmp != null
                val periodType = PeriodType(
                    originalEvent.mmp?.toInt() ?:0,
                    PandaDefaultPeriodType.fromId(originalEvent.mmp?.toInt() ?:0)?.desc ?: ""
                )
                // A market without lines takes its odds directly from thps.ol under a single
                // MarketLine.
                if (thps.hl.isNullOrEmpty()) {
                    val marketLine = MarketLine(thps,
                            thps.hpid.toInt(),//匹配Type,
                        thps.hid,
                        displayHandicap,
                        thps.hps
                        )
                    val oddsBetType = getBetType(event.sportType, thps.hpid.toInt(), fragmentPage) ?: return@forEach
                    oddsBetType.id = thps.hpid.toInt()
                    // The id was just set to hpid, so the second test always holds and every ol
                    // list here becomes container items.
                    if(oddsBetType.desc== AppLifecycleManager.applicationRef.getString(ResourceIds2.selectionTypeBetName) || oddsBetType.id==thps.hpid.toInt()){
                        var selectionTypeAll= listOf<PandaSelectionTypeAll>()
                        for (group in thps.ol){
                            if(PandaSelectionTypeAll.fromId(group.otd.toString())==null){
                               val kk=PandaSelectionTypeAll.fromId("-1")!!
                                selectionTypeAll+= kk
                            }else{
                                val kk=PandaSelectionTypeAll.fromId(group.otd.toString())!!
                                selectionTypeAll+= kk
                            }

                        }
                        oddsBetType.betTypeContainerSetting.setItems(listOf(selectionTypeAll))
                        oddsBetType.betTypeContainerSetting.setCount(thps.ol.size)
                        thps.ol.forEach { odds ->
                            val selection = PandaSelection().translateFromPanda(event.sportType, oddsBetType.id,odds,oddsType,originalEvent.mhn.toString(),originalEvent.man.toString()).build()
                                // Here only the odds status decides the lock; no line sale status
                                // is checked.
                                val lock = odds.os != 1
                                val betInfo = EventOddsInfo(oddsBetType, marketLine, periodType, selection, event, lock)
                                eventOddsInfoList.add(betInfo)
                        }
                    }
                } else {
                    // One MarketLine per line; a null hpn becomes an empty string.
                    thps.hl.forEach { hl ->
                        val marketLine = MarketLine(thps,
                            thps.hpid.toInt(),//匹配Type,
                            hl.hid ?: "",
                            displayHandicap,
                            thps.hpn ?: ""
                            )
                        hl.oddsList?.forEach { odds ->
                                val selection = PandaSelection().translateFromPanda(event.sportType, betType.id,odds,oddsType,originalEvent.mhn.toString(),originalEvent.man.toString()).build()
                                // Lock combines the odds status with the first line's sale status,
                                // as in the oddList branch.
                                val lock = (odds.os != 1 || thps.hl[0].hs != PandaSaleStatus.ACTIVE.id)
                                val betInfo = EventOddsInfo(betType, marketLine, periodType, selection, event, lock)
                                eventOddsInfoList.add(betInfo)
                            }
                    }
                }
            }
        }else{

            // Only the first hpsData element is read.
            val hpsData=originalEvent.hpsData
            if(!hpsData.isNullOrEmpty()){
                // hpsPns is matched to hps by position
                var index=0
                // index keeps hps and hpsPns aligned by position: for hps [A, B without bet type,
                // C], A reads hpsPns[0], B only advances index, and C reads hpsPns[2].
                hpsData[0].hps.forEach { thps ->
                    val betType = getBetType(event.sportType, thps.hpid.toInt(), fragmentPage) ?: run {
                        // Advances before skipping so the next market still reads its own hpsPns
                        // entry.
                        index++
                        return@forEach
                    }
                    val periodType = PeriodType(
                        originalEvent.mmp!!.toInt(),
                        PandaDefaultPeriodType.fromId(originalEvent.mmp!!.toInt())?.desc ?: ""
                    )
                    // hpsPns needs an entry at every position reached, or this lookup throws.
                    val hpn=originalEvent.hpsPns[index].hpn
                    // In this shape hl is a single line object, not a list.
                    thps.hl.let { hl ->
                        val marketLine = MarketLine(thps,
                            thps.hpid.toInt(),//匹配Type,
                            hl.hid ?: "",
                            originalEvent.hpsPns[index].hids!=0,
                            hpn
                        )
                        hl.oddsList?.forEach { odds ->
                            val selection = PandaSelection().translateFromPanda(event.sportType, betType.id,odds,oddsType,originalEvent.mhn.toString(),originalEvent.man.toString()).build()
                            // Each line's own sale status decides the lock, unlike the other
                            // branches, which use the first line.
                            val lock = (odds.os != 1 || hl.hs != PandaSaleStatus.ACTIVE.id)
                            val betInfo = EventOddsInfo(betType, marketLine, periodType, selection, event, lock)
                            eventOddsInfoList.add(betInfo)
                        }
                        // Advances once per processed market, matching the increment on the skip
                        // path.
                        index++
                    }
                }
            }

        }
        return eventOddsInfoList
    }

    /**
     * 設定 combo 投注
     */
    override fun getEventOddInfoListWithBetSelectionInfo(
        betSelectionInfoList: List<BetInfo.SelectionInfo>
    ): List<EventOddsInfo> {
        // Builds one entry per item currently in the combo store.
        val eventOddsInfoList = mutableListOf<EventOddsInfo>()
        // Iterates a list copy of the store's values, not the map itself, and matches each item to
        // selection info by its market line's strId.
        comboManager.comboList.values.toList().forEach { eventOddsInfo ->
            val betSelectionInfo = getSelectionInfo(eventOddsInfo.marketLine.strId, betSelectionInfoList)
            // The stored item is updated in place and also copied into a new EventOddsInfo, so
            // both carry the same selection info.
            eventOddsInfo.betSelectionInfo = betSelectionInfo
            eventOddsInfoList.add(
                EventOddsInfo(
                    eventOddsInfo.betType,
                    eventOddsInfo.marketLine,
                    eventOddsInfo.periodType,
                    eventOddsInfo.selection,
                    eventOddsInfo.event,
                    eventOddsInfo.lock,
                    betSelectionInfo
                )
            )
        }
        // Order follows the iteration order of comboList's values.
        return eventOddsInfoList
    }
}
