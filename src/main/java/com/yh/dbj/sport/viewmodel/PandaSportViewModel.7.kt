/*
 * Adapts one sports-betting data source to the shared SportViewModel2 interface. It turns
 * order-list and market responses, carried as original objects inside BetOption, BetRecord and
 * SelectionInfo, into display text and scores, and it builds the bet-type containers and groups
 * for an event page. Each display method first casts the stored object to the expected response
 * type and returns an empty or null result when the cast fails. getBetTypeContainerList builds the
 * containers that getBetTypeGroupListMap later sorts into groups, using categories fetched from
 * PandaRemoteSource on the IO dispatcher.
 */
package com.yh.dbj.sport.viewmodel

import android.text.SpannableStringBuilder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.Resource
import app.core.buildSelectionText
import app.core.isDigitsOnly
import app.repository.BetTypeItem
import app.repository.SportViewModel2
import app.repository.SportViewModel2.FragmentPage
import app.res.ResourceIds2
import app.sport.championlist.BetTypeContainerListAdapter.BetTypeContainer
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.response.panda.GetCategoryListResponse
import com.yh.dbj.bean.response.panda.GetOrderListResponse
import com.yh.dbj.bean.response.panda.QueryLatestMarketInfoResponse
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetOption
import com.yh.dbj.bean.sport.BetRecord
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.constant.fb.BetTypeGroupAll
import com.yh.dbj.constant.panda.PandaBetType
import com.yh.dbj.constant.panda.PandaBetTypeBadminton
import com.yh.dbj.constant.panda.PandaBetTypeBasketBall
import com.yh.dbj.constant.ob.ObBetTypeGroup as PandaBetTypeGroup
import com.yh.dbj.constant.panda.PandaBetTypeSoccer
import com.yh.dbj.constant.panda.PandaBetTypeTableTennis
import com.yh.dbj.constant.panda.PandaBetTypeTennis
import com.yh.dbj.constant.panda.PandaBetTypeVolleyBall
import com.yh.dbj.constant.panda.PandaCustomBetTypeGroup
import com.yh.dbj.constant.ob.ObRecordMatchType as PandaRecordMatchType
import com.yh.dbj.constant.sport.BetTypeGroup
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.remote.source.PandaRemoteSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import oc.P0

/**
 * ViewModel that holds the remote source and runs the balance request in viewModelScope.
 */
class PandaSportViewModel(
    private val pandaRemoteSource: PandaRemoteSource
) : ViewModel(), SportViewModel2 {

    /**
     * Bet-type container that also records its position among the containers built for one
     * sub-event.
     */
    class PandaBetTypeContainer(
        id: String,
        title: String,
        mainHomeId: Long,
        homeName: String,
        mainAwayId: Long,
        awayName: String,
        betType: BetTypeItem,
        data: List<EventOddsInfo>,
        val order: Int
    ) : BetTypeContainer(
        id,
        title,
        mainHomeId,
        homeName,
        mainAwayId,
        awayName,
        betType,
        data
    )

    override fun getBalanceResource(callback: (Double?) -> Unit) {
        /**
         * The callback is handed to getBalanceResourceBlock inside a coroutine bound to this
         * ViewModel, so the work is cancelled when the ViewModel is cleared.
         */
        viewModelScope.launch {
            getBalanceResourceBlock(callback, this@PandaSportViewModel)
        }
    }

    override fun getBetInfo(
        eventId: Long,
        selectionSourceId: Int,
        selectionId: Long,
        betWay: BetWay,
        action: (BetInfo?) -> Unit
    ) {
    }

    override fun getBetOptionDesc(betOption: BetOption): StringBuilder {
        // Returns an empty builder when the option was not built from an order-list detail.
        val betDetail = (betOption.originalBetOption as? GetOrderListResponse.Records.DetailList)
        if (betDetail == null) return StringBuilder("")

        // Every occurrence of the old marker text is replaced with the new one; if the old text is
        // absent, the market value is returned unchanged.
        val isAdd = betDetail.marketValue.replace(
            AppLifecycleManager.getApplicationContext().getString(ResourceIds2.marketValueOldText),
            AppLifecycleManager.getApplicationContext().getString(ResourceIds2.marketValueNewText)
        )
        return StringBuilder(isAdd)
    }

    override fun getBetOptionResultScore(betOption: BetOption): Pair<Int?, Int?> {
        val betDetail = (betOption.originalBetOption as? GetOrderListResponse.Records.DetailList)
        if (betDetail == null) return Pair(null, null)

        // Null or empty settled-score text yields (null, null), the same result as a detail of
        // another type.
        if (betDetail.settleScore.isNullOrEmpty()) return Pair(null, null)

        // startIndex is -1 when the text has no score label; that case is parsed through P0 with a
        // space argument instead.
        val startIndex = betDetail.settleScore.indexOf(
            AppLifecycleManager.getApplicationContext().getString(ResourceIds2.settleScoreLabel)
        )

        // Without the label, the text must at least contain a hyphen to hold a score; otherwise
        // there is nothing to parse.
        if ((startIndex == -1) && betDetail.settleScore.contains("-").not()) {
            return Pair(null, null)
        }

        // Only the part after the last comma is kept and split on hyphens, so "1-0,3-2" after the
        // label gives ["3", "2"].
        val splitString = if (startIndex == -1) {
            betDetail.settleScore.P0(" ").toString()
        } else {
            // skip the three-character score label
            betDetail.settleScore.substring(startIndex + 3).trim().toString()
        }.split(",").last().split("-")

        val successRetSize = 2
        // Only the first two parts are read, so a split such as ["3", "2", "1"] still yields (3,
        // 2); if either part fails the digit check, the result is (null, null).
        if (splitString.size >= successRetSize) {
            val retFormat0 = splitString[0]
            val retFormat1 = splitString[1]
            if (retFormat0.isDigitsOnly() && retFormat1.isDigitsOnly()) {
                return Pair(retFormat0.toInt(), retFormat1.toInt())
            }
        }

        return Pair(null, null)
    }

    override fun getBetOptionRollingBallScore(betOption: BetOption): String? {
        val betDetail = (betOption.originalBetOption as? GetOrderListResponse.Records.DetailList)
        if (betDetail == null) return null

        // A null or empty benchmark gives null; otherwise it is wrapped in parentheses, so "1:0"
        // becomes "(1:0)".
        val originalScore = betDetail.scoreBenchmark ?: return null
        if (originalScore.isEmpty()) return null

        return "($originalScore)"
    }

    override fun getBetRecordComboDesc(betRecord: BetRecord): StringBuilder {
        val betDetail = (betRecord.originalBetRecord as? GetOrderListResponse.Records)
        if (betDetail == null) return StringBuilder("")

        // Joins the series value and the series sum with an asterisk, so 3 and 4 give "3*4".
        return StringBuilder("${betDetail.seriesValue}*${betDetail.seriesSum}")
    }

    override fun getBetRecordSingleTitle(betRecord: BetRecord): SpannableStringBuilder {
        // first() throws on an empty list, so betOptionList must hold at least one option; only
        // that option decides the title.
        val betOption = betRecord.betOptionList.first()
        val betDetail = (betOption.originalBetOption as? GetOrderListResponse.Records.DetailList)
        if (betDetail == null) return SpannableStringBuilder("")

        // matchType is a string here, so the champion id is converted to text before comparing;
        // champion bets show the match name instead of the teams.
        return if (betDetail.matchType == PandaRecordMatchType.CHAMPION.id.toString()) {
            SpannableStringBuilder(betDetail.matchName)
        } else {
            // The "home VS away" title is built only when both team names are present; otherwise
            // the title is empty.
            if (betOption.homeTeamName.isNullOrEmpty().not() && betOption.awayTeamName.isNullOrEmpty().not())
                SpannableStringBuilder().append(betOption.homeTeamName).append(" VS ").append(betOption.awayTeamName)
            else SpannableStringBuilder("")
        }
    }

    override fun getBetResultSelectionName(
        eventOddsInfoList: List<EventOddsInfo>,
        selectionInfo: BetInfo.SelectionInfo
    ): String {
        // Returns an empty string when the selection was not built from a latest-market response
        // or when no matching odds entry is found in the list.
        val betRecord =
            selectionInfo.originalSelectionInfo as? QueryLatestMarketInfoResponse ?: return ""
        val eventOddInfo =
            getEventOddInfo(eventOddsInfoList, betRecord) ?: return ""
        return eventOddInfo.buildSelectionText()
    }

    fun getBetType(sportType: SportType?, id: Int, fragmentPage: FragmentPage): BetTypeItem? {
        // Each branch looks the id up in that sport's own bet-type table and falls back to id 0
        // when the id is unknown; other sports use the general PandaBetType. The result is null
        // only when id 0 is also missing from the table.
        return when (sportType) {
            SportType.SOCCER -> {
                if (PandaBetTypeSoccer.fromId(id) == null) PandaBetTypeSoccer.fromId(0)
                else PandaBetTypeSoccer.fromId(id)
            }

            SportType.BASKETBALL -> {
                if (PandaBetTypeBasketBall.fromId(id) == null) PandaBetTypeBasketBall.fromId(0)
                else PandaBetTypeBasketBall.fromId(id)
            }

            SportType.TENNIS -> {
                if (PandaBetTypeTennis.fromId(id) == null) PandaBetTypeTennis.fromId(0)
                else PandaBetTypeTennis.fromId(id)
            }

            SportType.TABLE_TENNIS -> {
                if (PandaBetTypeTableTennis.fromId(id) == null) PandaBetTypeTableTennis.fromId(0)
                else PandaBetTypeTableTennis.fromId(id)
            }

            SportType.VOLLEYBALL -> {
                if (PandaBetTypeVolleyBall.fromId(id) == null) PandaBetTypeVolleyBall.fromId(0)
                else PandaBetTypeVolleyBall.fromId(id)
            }

            SportType.BADMINTON -> {
                if (PandaBetTypeBadminton.fromId(id) == null) PandaBetTypeBadminton.fromId(0)
                else PandaBetTypeBadminton.fromId(id)
            }

            else -> {
                if (PandaBetType.fromId(id) == null) PandaBetType.fromId(0)
                else PandaBetType.fromId(id)
            }
        }
    }

    override suspend fun getBetTypeContainerList(
        mainEvent: Event,
        eventList: List<Event>,
        callback: suspend (List<BetTypeContainer>) -> Unit
    ) {
        val betTypeContainerDataList = arrayListOf<BetTypeContainer>().apply {
            for (subEvent in eventList) {
                val eventOddsInfoList =
                    getEventOddInfoList(subEvent, FragmentPage.SportEventInfoFragment)
                // The order counter restarts at 0 for each sub-event, so containers from different
                // sub-events can share order values.
                var order = 0
                // Odds are grouped by bet type and market-line name. groupBy keeps groups in the
                // order their first item appears, and that order sets the order number. The
                // market-line name becomes both id and title, team ids come from the main event
                // and team names come from the sub-event.
                eventOddsInfoList
                    .groupBy<EventOddsInfo, Pair<BetTypeItem, String>> { it.betType to it.marketLine.name }
                    .forEach { (betType, list) ->
                        add(
                            PandaBetTypeContainer(
                                betType.second,
                                betType.second,
                                mainEvent.homeTeamId,
                                subEvent.homeTeamName,
                                mainEvent.awayTeamId,
                                subEvent.awayTeamName,
                                betType.first,
                                list,
                                order++
                            )
                        )
                    }
            }
        }
        // Ordering runs before the callback, so the caller receives the list already ordered.
        this.orderBetTypeContainerList(betTypeContainerDataList)
        callback.invoke(betTypeContainerDataList)
    }

    override suspend fun getBetTypeGroupListMap(
        betTypeContainerList: List<BetTypeContainer>,
        sportType: SportType
    ): Map<BetTypeGroup, ArrayList<BetTypeContainer>> {

        // A linked map keeps insertion order: BetTypeGroupAll entries first, then
        // PandaBetTypeGroup entries, then custom groups built from leftover categories.
        val betTypeGroupListMap =
            linkedMapOf<BetTypeGroup, ArrayList<BetTypeContainer>>()

        val betTypeGroupList = buildList<BetTypeGroup> {
            this.addAll(BetTypeGroupAll.entries.toTypedArray())
            this.addAll(PandaBetTypeGroup.entries.toTypedArray())
        }

        // Sport and match ids come from the event of the first odds entry of the first container;
        // with no container or no odds, the empty map is returned and no request is made.
        val event = betTypeContainerList.getOrNull(0)?.data?.getOrNull(0)?.event ?: return betTypeGroupListMap

        val sportId = getSportID(event)
        val matchId = event.id.toString()

        // The category request runs on the IO dispatcher; any status other than SUCCESS, or a null
        // body, leaves the map empty.
        val result = withContext(Dispatchers.IO) {
            pandaRemoteSource.getCategoryList(sportId, matchId)
        }

        when (result.status) {
            Resource.ResourceStatus.SUCCESS -> {
                // Categories with id "0" are dropped and the rest start as leftovers; each
                // category matched to a known group is removed, so only unmatched categories
                // remain for custom groups.
                result.data?.let { response ->
                    val allBetCategory = response.filter {
                        it.id != "0"
                    }.toMutableList()
                    betTypeGroupList.forEach { betTypeGroup->
                        if(betTypeGroup == BetTypeGroupAll.ALL){
                            // The ALL group receives every container, in list order.
                            betTypeContainerList.forEach { obj ->
                                betTypeGroupListMap.getOrPut(betTypeGroup) {
                                    arrayListOf()
                                }.add(obj)
                            }
                        }
                        else{
                            // The first category whose id equals the group's id is used; a group
                            // with no matching category gets no entry in the map.
                            val getCategoryListResponse = response.find { it.id != "0" && it.id == betTypeGroup.id }
                            if(getCategoryListResponse != null){
                                allBetCategory.remove(getCategoryListResponse)
                                setBetTypeContainerData(
                                    betTypeContainerList,
                                    getCategoryListResponse,
                                    betTypeGroupListMap,
                                    betTypeGroup
                                )
                            }
                        }
                    }
                    // Each unmatched category becomes a custom group named by its marketName and
                    // is added after the known groups.
                    allBetCategory.forEach { betTypeGroup ->
                        setBetTypeContainerData(
                            betTypeContainerList,
                            betTypeGroup,
                            betTypeGroupListMap,
                            PandaCustomBetTypeGroup(
                                betTypeGroup.id,
                                betTypeGroup.marketName
                            )
                        )
                    }
                }
            }

            else -> {}
        }
        return betTypeGroupListMap
    }

    override fun getBetTypeName(
        eventOddsInfo: EventOddsInfo,
        info: BetInfo.SelectionInfo?,
        spaceSymbol: () -> String,
        matchScore: (String) -> Unit
    ) =
        when (eventOddsInfo.event.matchGroup) {
            // Champion events show the match-group name; other events delegate to the overload
            // with the market-line name and both current scores, passing spaceSymbol and
            // matchScore through.
            MatchGroup.CHAMPION -> {
                eventOddsInfo.event.matchGroup.matchGroupName
            }

            else -> {
                getBetTypeName(
                    eventOddsInfo.marketLine.name,
                    eventOddsInfo.event.homeTeamScore,
                    eventOddsInfo.event.awayTeamScore,
                    spaceSymbol,
                    matchScore
                )
            }
        }
}
