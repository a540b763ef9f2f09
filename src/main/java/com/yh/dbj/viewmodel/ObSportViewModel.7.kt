/*
 * Adapts one provider's sport data to the shared sport view-model contract, turning its raw event
 * and odds structures into the common bet-type, market-line and selection models.
 * getBetTypeGroupListMap asks the repository, on the IO dispatcher, for the event's category list
 * and uses it to sort bet-type containers into groups. getEventOddInfoList flattens one OBEvent
 * into EventOddInfo rows, reading from whichever of three odds sources is filled. The champion
 * helpers read names and counts straight from the raw OBEvent or OddsGroup. Event info goes to a
 * private LiveData, and champion events come back as a builder-backed LiveData.
 */
package com.yh.dbj.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import bettype.BetTypeList.BetTypeContainer
import com.yh.dbj.bean.request.ob.OBEvent
import com.yh.dbj.bean.request.ob.matches.OddsGroup
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.Event
import com.yh.dbj.bean.sport.EventOddInfo
import com.yh.dbj.bean.sport.MarketLine
import com.yh.dbj.bean.sport.PeriodType
import com.yh.dbj.bean.sport.Selection
import com.yh.dbj.constant.fb.BetTypeGroupAll
import com.yh.dbj.constant.ob.ObBetTypeGroup
import com.yh.dbj.constant.ob.ObPeriodType
import com.yh.dbj.constant.ob.ObSelectionTypeAll
import com.yh.dbj.constant.sport.BetTypeGroup
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.ObRepository
import app.core.Resource
import sport.SportViewModelContract

// Declared in other parts of this class:
//   fun getBetType(sportType: SportType, id: Int): BetType?
//   fun getOddType(): OddType
//   private fun getBetTypeName(marketName: String, groupName: String, homeScore: String, awayScore: String, spaceSymbol: () -> String, matchScore: (String) -> Unit): String
class ObSportViewModel : ViewModel(), SportViewModelContract {
    /**
     * One repository per view model. In this code only getBetTypeGroupListMap calls it, to fetch
     * categories.
     */
    val obRepository = ObRepository()
    /**
     * Required by the contract. Nothing in this code writes to it.
     */
    override val dateSelector = MutableLiveData<Boolean>()

    /**
     * Groups the containers by bet-type group. The ALL group gets every container in input order.
     * Each other group gets the containers whose betType.id is in the plays of a category whose
     * marketName equals the group id. A group with no matches has no key at all. Example: a
     * category matching a group with plays [1, 3], given containers with ids 1, 2 and 3, maps that
     * group to containers 1 and 3.
     */
    override suspend fun getBetTypeGroupListMap(
        betTypeContainerList: List<BetTypeContainer>
    ): Map<BetTypeGroup, ArrayList<BetTypeContainer>> {
        val result = mutableMapOf<BetTypeGroup, ArrayList<BetTypeContainer>>()
        // Both enums are merged so one loop covers the shared groups and the provider-specific
        // ones. ALL is recognised only as BetTypeGroupAll.ALL.
        val allGroupList = listOf(
            *BetTypeGroupAll.values(), *ObBetTypeGroup.values()
        )

        // Both ids come only from the first container's first data entry. With an empty list they
        // are null, and toString passes the text "null" to the repository.
        val sportId = betTypeContainerList.getOrNull(0)?.data?.getOrNull(0)?.event?.sportType?.sportId
        val obId = betTypeContainerList.getOrNull(0)?.data?.getOrNull(0)?.event?.id

        // The network call runs on the IO dispatcher. The function then continues on the caller's
        // context to build the map.
        val getCategoryListResponse = withContext(Dispatchers.IO) {
            obRepository.getCategoryList(sportId.toString(), obId.toString())
        }

        // Any status other than SUCCESS, or a SUCCESS with null data, returns an empty map, so not
        // even ALL is filled.
        when (getCategoryListResponse.status) {
            Resource.ResourceStatus.SUCCESS -> {
                getCategoryListResponse.data?.let { resdata ->
                    allGroupList.forEach { group ->
                        if (group == BetTypeGroupAll.ALL) {
                            betTypeContainerList.forEach {
                                result.getOrPut(group) { arrayListOf() }
                                    .add(it)
                            }
                        } else {
                            // If several categories carry the same marketName, a container listed
                            // in more than one of their plays is added to the group once per
                            // category.
                            resdata.forEach { category ->
                                if (category.marketName == group.id) {
                                    betTypeContainerList.forEach { betTypeContainer ->
                                        if (category.plays.contains(betTypeContainer.betType.id)) {
                                            result.getOrPut(group) { arrayListOf() }
                                                .add(betTypeContainer)
                                        }
                                    }
                                }
                            }
                        }
                    }


                }
            }

            else -> {}
        }

        return result
    }

    /**
     * Champion events are labelled with the match group's own name. All others go to the private
     * overload with the market line name, the group name and both team scores, and spaceSymbol and
     * matchScore are passed through unchanged.
     */
    override fun getBetTypeName(
        eventOddInfo: EventOddInfo,
        info: BetInfo.SelectionInfo?,
        spaceSymbol: () -> String,
        matchScore: (score: String) -> Unit
    ): String {
        return when (eventOddInfo.event.matchGroup) {
            MatchGroup.CHAMPION -> {
                eventOddInfo.event.matchGroup.matchGroupName
            }

            else -> {
                getBetTypeName(
                    eventOddInfo.marketLine.name,
                    eventOddInfo.event.matchGroup.matchGroupName,
                    eventOddInfo.event.homeTeamScore,
                    eventOddInfo.event.awayTeamScore,
                    spaceSymbol,
                    matchScore = matchScore
                )
            }
        }
    }

    /**
     * Only an OddsGroup selection has a champion team name, read from its on field. Any other type
     * gives an empty string.
     */
    override fun getChampionTeamName(selection: Selection): String {
        return when (selection.originalSelection) {
            is OddsGroup -> {
                selection.originalSelection.on
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Reads the champion bet name from the OBEvent's onTn. Events from any other source give an
     * empty string.
     */
    override fun getChampionBetName(event: Event): String {
        return when (event.originalEvent) {
            is OBEvent -> {
                event.originalEvent.onTn
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Adds up the sizes of the ol lists across all hps entries. For example, two entries with 3
     * and 4 odds give 7. A null hps or a non-OB event gives 0.
     */
    override fun getChampionCount(event: Event): Int {
        return when (event.originalEvent) {
            is OBEvent -> {
                var count = 0
              event.originalEvent.hps?.forEach {
                    count += it.ol.size
                }
                count
            }

            else -> {
                0
            }
        }
    }

    /**
     * Builds one EventOddInfo per selection. The source is oddList when it is non-empty, otherwise
     * hps when it is non-empty, otherwise hpsData[0].hps. A non-OB event, or one where all three
     * are empty, returns an empty list. Every row is flagged low when its selection's os equals 2.
     */
    override fun getEventOddInfoList(context: Context, event: Event): MutableList<EventOddInfo> {
        val eventOddInfoList = mutableListOf<EventOddInfo>()

        when (event.originalEvent) {
            is OBEvent -> {
                if (event.originalEvent.oddList.isNullOrEmpty()) {
                    if (event.originalEvent.hps.isNullOrEmpty()) {
                        if (event.originalEvent.hpsData.isNullOrEmpty()) return eventOddInfoList

                        // index walks hpsData[0].hps in step with hpsPns, so the name and hids
                        // flag read at one position describe the same entry. It must advance on
                        // every path, which is why the skip path increments it before leaving the
                        // iteration.
                        var index = 0
                        event.originalEvent.hpsData[0].hps.forEach { hp ->
                            val betType =
                                getBetType(event.sportType, (hp.hpid?.toInt()!!)) ?: run {
                                    index++
                                    return@forEach
                                }
                            // In this branch mmp must be present, since the assertion throws on
                            // null. The period text falls back to empty when ObPeriodType has no
                            // match.
                            val period =
                                PeriodType(
                                    event.originalEvent.mmp!!.toInt(),
                                    ObPeriodType.fromId(event.originalEvent.mmp.toInt())?.desc ?: ""
                                )
                            // hpsPns must have at least as many entries as hps, or this lookup
                            // throws an index error.
                            val marketName = event.originalEvent.hpsPns[index].hpn

                            val marketLine = MarketLine(
                                hp,
                                hp.hpid.toInt(),
                                hp.hl.hid ?: "",
                                event.originalEvent.hpsPns[index].hids != 0,
                                marketName
                            )
                            val oddsList = hp.hl.oddsList
                            if (!oddsList.isNullOrEmpty()) {
                                oddsList.forEach { mapOdds ->
                                    event.homeTeamName
                                    event.awayTeamName
                                    val selection = Selection.translateFromOb(
                                        event.sportType,
                                        betType.id,
                                        mapOdds,
                                        oddType = getOddType(),
                                        homeTeamName = "${event.originalEvent.mhn}",
                                        awayTeamName = "${event.originalEvent.man}"
                                    )
                                    eventOddInfoList.add(
                                        EventOddInfo(
                                            betType,
                                            marketLine,
                                            period,
                                            selection,
                                            event = event,
                                            isLow = (mapOdds.os == 2)
                                        )
                                    )
                                }
                            }
                            // Advances only after the entry's rows are added, keeping index
                            // aligned with hpsPns.
                            index++
                        }
                    } else {
                        // Unlike the hpsData branch, a missing mmp is allowed here and becomes
                        // period id 0 with empty text.
                        event.originalEvent.hps!!.forEach { hp ->
                            val betType =
                                getBetType(event.sportType, (hp.hpid?.toInt()!!)) ?: return@forEach
                            // Whether mmp was present is handed to each MarketLine as its flag.
                            val hasPeriod = event.originalEvent.mmp != null
                            val period =
                                PeriodType(
                                    event.originalEvent.mmp?.toInt() ?: 0,
                                    ObPeriodType.fromId(event.originalEvent.mmp?.toInt() ?: 0)?.desc
                                        ?: ""
                                )
                            // An entry without hl lines becomes a single market line built from
                            // its own hid and hps, with selections taken from ol. An entry with hl
                            // lines gets one market line per line.
                            if (hp.hl.isNullOrEmpty()) {
                                val marketLine = MarketLine(
                                    hp,
                                    hp.hpid.toInt(),
                                    hp.hid,
                                    hasPeriod,
                                    hp.hps
                                )

                                val betType =
                                    getBetType(event.sportType, (hp.hpid?.toInt()!!)) ?: return@forEach
                                // The bet type's id is set to this entry's hpid before the
                                // selections and EventOddInfo rows use it.
                                betType.id = hp.hpid.toInt()
                                if (betType.desc != "\u9810\u8a2d" && betType.id != hp.hpid.toInt()) return@forEach

                                // Each ol entry contributes the selection type for its otd. An
                                // unknown otd uses the type for -1, which must resolve or the
                                // assertion throws.
                                val selectionTypeAllList = mutableListOf<ObSelectionTypeAll>()
                                hp.ol?.forEach {
                                    if (ObSelectionTypeAll.fromId(it.otd) == null) {
                                        selectionTypeAllList.add(ObSelectionTypeAll.fromId(-1)!!)
                                    } else {
                                        selectionTypeAllList.add(ObSelectionTypeAll.fromId(it.otd)!!)
                                    }
                                }
                                // The selection types are stored as a single row. oddCount is the
                                // number of ol entries, or 0 when ol is null.
                                betType.betTypeContainerSetting.selectionTypes =
                                    listOf(selectionTypeAllList)
                                betType.betTypeContainerSetting.oddCount =
                                    hp.ol?.size ?: 0
                                betType.also {
                                    hp.ol?.forEach {
                                        val selection =
                                            Selection.translateFromOb(
                                                event.sportType,
                                                betType.id,
                                                it,
                                                oddType = getOddType(),
                                                homeTeamName = "${event.originalEvent.mhn}",
                                                awayTeamName = "${event.originalEvent.man}"
                                            )
                                        eventOddInfoList.add(
                                            EventOddInfo(
                                                betType,
                                                marketLine,
                                                period,
                                                selection,
                                                event,
                                                it.os == 2
                                            )
                                        )
                                    }
                                }
                            } else {
                                // hid falls back to an empty string and the name to hpn or empty,
                                // so each hl line always yields a MarketLine.
                                hp.hl.forEach { hl ->
                                    val marketLine = MarketLine(
                                        hp,
                                        hp.hpid.toInt(),
                                        hl.hid ?: "",
                                        hasPeriod,
                                        hp.hpn ?: ""
                                    )


                                    // A line whose oddsList is null adds no rows, but the other
                                    // lines are still processed.
                                    hl.oddsList?.let { oddsList ->
                                        oddsList.forEach { betOption ->
                                            val selection =
                                                Selection.translateFromOb(
                                                    event.sportType,
                                                    betType.id,
                                                    betOption,
                                                    oddType = getOddType(),
                                                    homeTeamName = "${event.originalEvent.mhn}",
                                                    awayTeamName = "${event.originalEvent.man}"
                                                )
                                            eventOddInfoList.add(
                                                EventOddInfo(
                                                    betType,
                                                    marketLine,
                                                    period,
                                                    selection,
                                                    event,
                                                    isLow = (betOption.os == 2)
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // The oddList branch. Every entry whose hpid maps to a known bet type
                    // contributes rows, and its id is set to hpid.
                    event.originalEvent.oddList?.forEach { hp ->
                        val betType =
                            getBetType(event.sportType, (hp.hpid.toInt())) ?: return@forEach
                        betType.id = hp.hpid.toInt()

                        // Only a bet type whose desc equals the escaped string has its selection
                        // types and odd count reset, taken from the first hl line. That requires
                        // hl to be non-empty, or hl[0] throws.
                        when (betType.desc) {
                            "\u9810\u8a2d" -> {
                                val oddsList = hp.hl[0].oddsList

                                val selectionTypeAllList = mutableListOf<ObSelectionTypeAll>()

                                oddsList.forEach {
                                    if (ObSelectionTypeAll.fromId(it.otd) == null) {
                                        selectionTypeAllList.add(ObSelectionTypeAll.fromId(-1)!!)
                                    } else {
                                        selectionTypeAllList.add(ObSelectionTypeAll.fromId(it.otd)!!)
                                    }
                                }
                                betType.betTypeContainerSetting.selectionTypes =
                                    listOf(selectionTypeAllList)
                                betType.betTypeContainerSetting.oddCount = oddsList.size
                            }
                        }

                        // mmp is asserted non-null here as well, so an oddList event without it
                        // throws.
                        val period =
                            PeriodType(
                                event.originalEvent.mmp!!.toInt(),
                                ObPeriodType.fromId(event.originalEvent.mmp!!.toInt())?.desc ?: ""
                            )
                        // In this source hids is compared with the string "0", while the hpsData
                        // branch compares it with the integer 0.
                        hp.hl.forEach { hl ->
                            val marketLine = MarketLine(
                                hp.hl,
                                hp.hpid.toInt(),
                                hl.hid ?: "",
                                (hp.hids != "0"),
                                hp.hpn
                            )

                            hl.oddsList.forEach { betOption ->
                                val selection =
                                    Selection.translateFromOb(
                                        event.sportType,
                                        betType.id,
                                        betOption,
                                        oddType = getOddType(),
                                        homeTeamName = "${event.originalEvent.mhn}",
                                        awayTeamName = "${event.originalEvent.man}"
                                    )
                                eventOddInfoList.add(
                                    EventOddInfo(betType, marketLine, period, selection, event,isLow = (betOption.os == 2))
                                )
                            }
                        }
                    }
                }

            }

        }

        return eventOddInfoList
    }

    /**
     * Holds the latest getEventInfo result. Success wraps the event list, and failure stores the
     * error Resource exactly as received.
     */
    private val _getEventInfoLiveData = MutableLiveData<Resource<List<Event>>>()

    /**
     * Delegates to the overload that takes the event id, sport type, match group and two
     * callbacks. Both callbacks set value directly, and LiveData allows that only on the main
     * thread, so the overload must invoke them there.
     */
    override fun getEventInfo(event: Event) {
        getEventInfo(
            eventId = event.id,
            sportType = event.sportType,
            matchGroup = event.matchGroup,
            onSuccess = { list ->
                _getEventInfoLiveData.value = Resource.success(list)
            },
            { error ->
                _getEventInfoLiveData.value = error
            }
        )
    }

    /**
     * The liveData builder runs in viewModelScope's context, so the work is cancelled when the
     * view model is cleared. It starts once the returned LiveData has an active observer. Each
     * call returns a new LiveData.
     */
    override fun getChampionEvents(
        sportType: SportType,
        page: Int,
        sortType: SortType
    ) = liveData(viewModelScope.coroutineContext) {
        // The block from getChampionEventsBlock is invoked with this builder scope as its
        // receiver, so anything it emits reaches the returned LiveData.
        getChampionEventsBlock(
            sportType = sportType,
            page = page,
            sortType = sortType
        ).invoke(this)
    }
}
