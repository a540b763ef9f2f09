/*
 * Exposes sports data from a source built on FbEvent and BetListResponse objects as the shared
 * SportViewModel2 contract, turning raw market lines, bet records and selections into odds picks,
 * display strings, bet-type containers and group maps. Most mapping methods first check the
 * runtime type of an `original…` field and return an empty or null default on a mismatch.
 * Network-style work is handed to helpers (BalanceResourceCallback, BetInfoLoader,
 * ChampionEventsLoader, EventInfoCoroutine) that receive this view model, launched either in
 * viewModelScope or on Dispatchers.IO. getBetTypeContainerList builds
 * FbSportViewModel.BetTypeContainer items whose group ids getBetTypeGroupListMap later uses to
 * bucket them per tab.
 */
package com.yh.dbj.sport.viewmodel

import android.text.SpannableStringBuilder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import announcement.AnnouncementResult
import app.core.FbComboStore
import app.core.Resource
import app.core.buildSelectionText
import app.core.isDigitsOnly
import app.repository.BetTypeItem
import app.repository.SportViewModel2
import app.res.ResourceIds2
import app.sport.championlist.BetTypeContainerListAdapter
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.response.fb.BatchBetMatchMarketResponse
import com.yh.dbj.bean.response.fb.BetListResponse
import com.yh.dbj.bean.response.fb.FbEvent
import com.yh.dbj.bean.response.fb.Option
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetOption
import com.yh.dbj.bean.sport.BetRecord
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.bean.sport.ReserveInfo
import com.yh.dbj.bean.sport.selection.Selection
import com.yh.dbj.constant.fb.BetTypeGroupAll
import com.yh.dbj.constant.fb.FbBetType
import com.yh.dbj.constant.fb.FbBetTypeGroup
import com.yh.dbj.constant.fb.FbMatchPeriodType
import com.yh.dbj.constant.fb.FbRecordMatchType
import com.yh.dbj.constant.fb.FbSelectionType
import com.yh.dbj.constant.sport.BetTypeGroup
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.remote.source.FbRemoteSource
import com.yh.dbj.data.remote.source.GamesRemoteSource
import com.yh.dbj.data.remote.source.SportsSupportInfoRemoteSource
import com.yh.dbj.data.repository.CommunalRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The combo count LiveData is injected rather than created here, so getComboBetCount hands every
 * caller that same instance.
 */
class FbSportViewModel(
    private val gamesRemoteSource: GamesRemoteSource,
    private val communalRepository: CommunalRepository,
    private val sportsSupportInfoRemoteSource: SportsSupportInfoRemoteSource,
    private val fbRemoteSource: FbRemoteSource,
    private val comboBetManager: FbComboStore,
    private val comboBetCount: MutableLiveData<Int>,
    private val pageSize: Int,
    private val coroutineScope: CoroutineScope,
    private val reserveInfoLiveData: LiveData<ReserveInfo>

) : ViewModel(), SportViewModel2 {



    /**
     * Picks the secondary away-side price across several sports: any listed over/under or handicap
     * bet type, not-started periods only, selection AWAY or UNDER. The first entry of the filtered
     * result is returned, and null comes back when filterEventOddsInfo itself returns null.
     */
    override fun getAwaySecondaryOdds(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? {
        return filterEventOddsInfo(
            evenOddInfoList,
            listOf(
                FbBetType.SOCCER_OVER_UNDER.id,
                FbBetType.BASKETBALL_OVER_UNDER.id,
                FbBetType.TENNIS_HANDICAP_SET.id,
                FbBetType.BADMINTON_POINTS.id,
                FbBetType.TABLE_TENNIS_POINTS.id,
                FbBetType.VOLLEYBALL_HANDICAP.id,
            ),
            FbMatchPeriodType.NOT_STARTED.idList,
            listOf(FbSelectionType.AWAY.id, FbSelectionType.UNDER.id)
        )?.get(0)
    }

    /**
     * Same filtering as getAwaySecondaryOdds but limited to corner over/under and the UNDER
     * selection, for the second odds page.
     */
    override fun getAwaySecondaryOddsPageTwo(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? {
        return filterEventOddsInfo(
            evenOddInfoList,
            listOf(
                FbBetType.CORNER_OVER_UNDER.id,
            ),
            FbMatchPeriodType.NOT_STARTED.idList,
            listOf(FbSelectionType.UNDER.id)
        )?.get(0)
    }


    /**
     * The liveData builder runs in the view model's coroutine context, so the load is cancelled
     * with the view model; when the no-argument getBalanceResource yields null nothing is emitted
     * and observers keep no value.
     */
    override fun getBalance(): LiveData<Double> {
        return liveData(viewModelScope.coroutineContext) {
            getBalanceResource()?.let {
                emit(it)
            }
        }
    }

    /**
     * Callback form of the balance load: the work runs in viewModelScope through
     * BalanceResourceCallback, so the callback may never fire if the view model is cleared first.
     */
    override fun getBalanceResource(callback: (Double?) -> Unit) {
        viewModelScope.launch {
            BalanceResourceCallback(callback, this@FbSportViewModel)
        }
    }

    /**
     * BetInfoLoader is run on the IO dispatcher and its result returned to the caller's context.
     */
    override suspend fun getBetInfo(
        eventOddsInfoList: List<EventOddsInfo>,
        betWay: BetWay,
    ): BetInfo {
        return withContext(Dispatchers.IO) {
            BetInfoLoader(betWay, eventOddsInfoList, this@FbSportViewModel)
        }
    }



    /**
     * Normalises a bare ampersand only when it splits the name into exactly two parts: "Over&Yes"
     * becomes "Over & Yes", while "A&B&C" (three parts) and names already holding " & " are
     * returned unchanged. Missing originals or empty names give an empty builder.
     */
    override fun getBetOptionDesc(betOption: BetOption): StringBuilder {
        val option = betOption.originalBetOption as? BetListResponse.Option ?: return StringBuilder()
        if (option.optionNameMore.isNullOrEmpty()) return StringBuilder()
        var recordBetOptionName = option.optionNameMore
        if (recordBetOptionName.contains("&") && !recordBetOptionName.contains(" & ")) {
            val list = recordBetOptionName.split("&")
            if (list.size == 2) {
                recordBetOptionName = "${list[0]} & ${list[1]}"
            }
        }
        return StringBuilder(recordBetOptionName)
    }

    /**
     * Parses the result score from `rs`: "2-1" gives (2, 1); "2-x" gives (null, null); "3-1-0"
     * gives (3, 1), because only the first two parts are checked.
     */
    override fun getBetOptionResultScore(betOption: BetOption): Pair<Int?, Int?> {
        val option = betOption.originalBetOption as? BetListResponse.Option
            ?: return Pair(null, null)
        if (option.rs.isNullOrEmpty()) return Pair(null, null)
        val list = option.rs.split("-")
        return if (list.size < 2 || !list[0].isDigitsOnly() || !list[1].isDigitsOnly()) {
            Pair(null, null)
        } else {
            Pair(list[0].toInt(), list[1].toInt())
        }
    }

    /**
     * Parses the in-play score from `re`, which must split into exactly two integer parts: "1-0"
     * yields "(1:0)", while "1-0-2" or "a-0" yield null.
     */
    override fun getBetOptionRollingBallScore(betOption: BetOption): String? {
        val option = betOption.originalBetOption as? BetListResponse.Option ?: return null
        if (option.re.isNullOrEmpty()) return null
        val list = option.re.split("-")
        if (list.size != 2) return null
        val homeScore = list[0].toIntOrNull() ?: return null
        val awayScore = list[1].toIntOrNull() ?: return null
        val score = String.format("%d:%d", homeScore, awayScore)
        return "($score)"
    }

    /**
     * Every lowercase "x" in `bt` is replaced by the ResourceIds2.sg string, so "2x1" becomes "2",
     * that string, then "1"; a null `bt` gives an empty builder.
     */
    override fun getBetRecordComboDesc(betRecord: BetRecord): StringBuilder {
        val record = betRecord.originalBetRecord as? BetListResponse.Record ?: return StringBuilder()
        val template = record.bt?.replace("x", AppLifecycleManager.getApplicationRef().getString(
            ResourceIds2.sg
        )) ?: ""
        return StringBuilder(template)
    }

    /**
     * The title comes from the record's first bet option only.
     */
    override fun getBetRecordSingleTitle(betRecord: BetRecord): SpannableStringBuilder {
        val betOption = betRecord.betOptionList.first()
        val socOriginalBetOption = betOption.originalBetOption
        if (socOriginalBetOption !is BetListResponse.Option) {
            return SpannableStringBuilder("")
        }
        // A null match type gives an empty title, OUTRIGHT shows the match name, and NORMAL shows
        // "Home VS Away", but only when both team names are non-empty.
        when (socOriginalBetOption.mtp) {
            null -> return SpannableStringBuilder("")
            FbRecordMatchType.OUTRIGHT -> {
                return SpannableStringBuilder(socOriginalBetOption.matchName)
            }
            FbRecordMatchType.NORMAL -> {
                val betOptionHomeTeamName = betOption.homeTeamName
                val betOptionAwayTeamName = betOption.awayTeamName
                if (betOptionHomeTeamName.isNullOrEmpty() || betOptionAwayTeamName.isNullOrEmpty()) {
                    return SpannableStringBuilder("")
                }
                val builder = SpannableStringBuilder()
                builder
                    .append(betOption.homeTeamName)
                    .append(" VS ")
                    .append(betOption.awayTeamName)
                return builder
            }
        }
    }

    /**
     * Only BetMatch originals are resolved; the matching odds entry is located with
     * findEventOddsInfo, and an empty string is returned when there is none.
     */
    override fun getBetResultSelectionName(
        eventOddsInfoList: List<EventOddsInfo>,
        selectionInfo: BetInfo.SelectionInfo,
    ): String {
        val originalSelectionInfo = selectionInfo.originalSelectionInfo
        if (originalSelectionInfo !is BatchBetMatchMarketResponse.BetMatch) {
            return ""
        }
        val eventOddsInfo = findEventOddsInfo(eventOddsInfoList, originalSelectionInfo)
            ?: return ""
        return buildSelectionText(eventOddsInfo)
    }

    override fun getBetResultSettingDesc(
        settingIndex: Int,
        setting: BetInfo.BetSetting?,
    ): String {
        return super.getBetResultSettingDesc(settingIndex, setting)
    }

    /**
     * sportType and fragmentPage are not consulted; an unknown id falls back to the bet type
     * registered under id 0.
     */
    fun getBetType(sportType: SportType?, id: Int, fragmentPage: SportViewModel2.FragmentPage): BetTypeItem? {
        return FbBetType.fromId(id) ?: FbBetType.fromId(0)
    }

    /**
     * Each event's odds list is grouped into containers keyed by bet type, market line name and
     * group ids, then the combined list is reordered by orderBetTypeContainerList before being
     * passed to the callback.
     */
    override suspend fun getBetTypeContainerList(
        mainEvent: Event,
        eventList: List<Event>,
        callback: suspend (
            betTypeContainerDataList: List<BetTypeContainerListAdapter.BetTypeContainer>,
        ) -> Unit,
    ) {
        val betTypeContainerDataList = arrayListOf<BetTypeContainerListAdapter.BetTypeContainer>()
        for (event in eventList) {
            val evenOddInfoList = getEventOddInfoList(
                event,
                SportViewModel2.FragmentPage.SportEventInfoFragment,
            )
            // A linked map keeps the containers in the order their first odds entry appears.
            val eventMap =
                linkedMapOf<Triple<BetTypeItem, String, List<String>?>, MutableList<EventOddsInfo>>()
            for (info in evenOddInfoList) {
                val originalMarketLine = info.marketLine.originalMarketLine
                val betTypeGroups =
                    if (originalMarketLine is FbEvent.MarketLine) originalMarketLine.betTypeGroups else listOf()
                // The group-id list is part of the key and is compared by content, so two lines
                // with the same bet type and name but different group lists become separate
                // containers.
                val key = Triple(info.betType, info.marketLine.name, betTypeGroups)
                eventMap.getOrPut(key) { arrayListOf() }.add(info)
            }
            // The type check comes after grouping, so the grouping work for a non-FbEvent event is
            // simply discarded.
            if (event.originalEvent !is FbEvent) {
                continue
            }
            // The index restarts at 0 for each event, so `order` values repeat across events; team
            // ids come from mainEvent while team names come from the current event.
            for ((index, betTypeItem) in eventMap.entries.withIndex()) {
                val (key, value) = betTypeItem
                val (betType, title, betTypeGroups) = key
                betTypeContainerDataList.add(
                    BetTypeContainer(
                        title,
                        title,
                        mainEvent.homeTeamId,
                        event.homeTeamName,
                        mainEvent.awayTeamId,
                        event.awayTeamName,
                        betType,
                        value,
                        betTypeGroups,
                        index
                    )
                )
            }
        }
        orderBetTypeContainerList(betTypeContainerDataList)
        callback(betTypeContainerDataList)
    }

    /**
     * Groups are visited with the BetTypeGroupAll entries first and then FbBetTypeGroup, and the
     * linked map keeps that order. A group gets an entry only once a container is added, so groups
     * with no containers are absent; sportType is not consulted.
     */
    override suspend fun getBetTypeGroupListMap(
        betTypeContainerList: List<BetTypeContainerListAdapter.BetTypeContainer>,
        sportType: SportType,
    ): Map<BetTypeGroup, ArrayList<BetTypeContainerListAdapter.BetTypeContainer>> {
        val betTypeGroupListMap = linkedMapOf<BetTypeGroup, ArrayList<BetTypeContainerListAdapter.BetTypeContainer>>()
        val betTypeGroupWithAll: ArrayList<BetTypeGroup> = arrayListOf()
        betTypeGroupWithAll.addAll(BetTypeGroupAll.entries)
        betTypeGroupWithAll.addAll(FbBetTypeGroup.entries)
        for (group in betTypeGroupWithAll) {
            for (betType in betTypeContainerList) {
                // 不是“全部”分组，那么按分组过滤
                if (group != BetTypeGroupAll.ALL) {
                    if (betType is BetTypeContainer) {
                        // A null group list counts as not matching, so such containers appear only
                        // under ALL.
                        if (betType.betTypeGroups?.contains(group.id) != true) {
                            continue
                        }
                    } else {
                        continue
                    }
                }
                val betTypeList = betTypeGroupListMap.getOrPut(
                    group
                ) {
                    arrayListOf()
                }
                betTypeList.add(betType)
            }
        }
        return betTypeGroupListMap
    }

    /**
     * Champion events show the match group name; all other events delegate to the name-based
     * overload with the market line name and the event's current scores, passing both callbacks
     * through.
     */
    override fun getBetTypeName(
        eventOddsInfo: EventOddsInfo,
        info: BetInfo.SelectionInfo?,
        spaceSymbol: () -> String,
        matchScore: (String) -> Unit,
    ): String {
        return when (eventOddsInfo.event.matchGroup) {
            MatchGroup.CHAMPION -> eventOddsInfo.event.matchGroup.matchGroupName
            else -> getBetTypeName(
                eventOddsInfo.marketLine.name,
                eventOddsInfo.event.homeTeamScore,
                eventOddsInfo.event.awayTeamScore,
                spaceSymbol,
                matchScore
            )
        }
    }

    override suspend fun getBulletinAnnouncement(keys: Array<String>): AnnouncementResult {
        return super.getBulletinAnnouncement(keys)
    }

    /**
     * Non-FbEvent originals and a null champion name both give an empty string.
     */
    override fun getChampionBetName(event: Event): String {
        val originalEvent = event.originalEvent
        if (originalEvent !is FbEvent) return ""
        return originalEvent.championGameName ?: ""
    }

    /**
     * Non-FbEvent originals count as 0; otherwise the event's market line count is returned.
     */
    override fun getChampionCount(event: Event): Int {
        val originalEvent = event.originalEvent
        if (originalEvent !is FbEvent) return 0
        return originalEvent.marketLinesCount
    }

    /**
     * ChampionEventsLoader is run on the IO dispatcher for the requested page and sort order.
     */
    override suspend fun getChampionEvents(
        sportType: SportType,
        pageIdx: Int,
        sortType: SortType,
    ): SportViewModel2.ChampionEventsResult {

        return withContext(Dispatchers.IO) {
            ChampionEventsLoader(sportType, pageIdx, sortType, this@FbSportViewModel)
        }
    }

    /**
     * Selections whose original is not an Option give an empty team name.
     */
    override fun getChampionTeamName(selection: Selection): String {
        val record = selection.originalSelection as? Option ?: return ""
        return record.name
    }

    override fun getComboBetCount(): MutableLiveData<Int> {
        return comboBetCount
    }

    override fun getComboInfoMatchName(event: Event?): String {
        return super.getComboInfoMatchName(event)
    }

    /**
     * Loading is delegated to EventInfoCoroutine in viewModelScope; onResource and onFinished are
     * optional and are passed through as given.
     */
    override fun getEventInfo(
        id: Long,
        sportType: SportType,
        matchGroup: MatchGroup,
        onEvents: (List<Event>) -> Unit,
        onResource: ((Resource<List<Event>>) -> Unit)?,
        onFinished: (() -> Unit)?,
    ) {
        viewModelScope.launch {
            EventInfoCoroutine(onResource, onFinished, this@FbSportViewModel, id, onEvents, sportType, matchGroup)
        }
    }


    /**
     * Extends the adapter's container with the group ids that getBetTypeGroupListMap filters on
     * and the position the container had within its event's grouping.
     */
    class BetTypeContainer(
        id: String,
        title: String,
        mainHomeId: Long,
        homeName: String,
        mainAwayId: Long,
        awayName: String,
        betType: BetTypeItem,
        data: List<EventOddsInfo>,
        val betTypeGroups: List<String>?,
        val order: Int,
    ) :
        BetTypeContainerListAdapter.BetTypeContainer(
            id,
            title,
            mainHomeId,
            homeName,
            mainAwayId,
            awayName,
            betType,
            data
        )

}
