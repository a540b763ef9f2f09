/*
 * Builds the odds list for each event and hands every event with its odds to the callback in one
 * call. Events are handled one after another: the detailed event is fetched through getEventOdds
 * and captured via EventHolderSetter, and each of its blocks is mapped to a market line, period
 * type and bet type. A when picks one of the model's add methods by which item lists the block
 * carries, and that method appends EventOddsInfo entries to the event's list.
 */
package com.yh.dbj.sport.viewmodel

import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.GoEventImp
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.bean.sport.MarketLine
import com.yh.dbj.bean.sport.PeriodType
import com.yh.dbj.constant.go.GoDefaultPeriodType
import kotlin.jvm.internal.Ref

internal suspend fun OddInfoListBuilder(
    events: List<Event>,
    callback: suspend (List<Pair<Event, List<EventOddsInfo>>>) -> Unit,
    model: GoSportViewModel,
) {
    val resultPairs = mutableListOf<Pair<Event, List<EventOddsInfo>>>()

    // Every input event yields exactly one pair, in input order, even when its odds list ends up
    // empty.
    for (event in events) {
        val oddsList = mutableListOf<EventOddsInfo>()

        // The holder is read just after getEventOdds returns, so only an event passed to onSuccess
        // before then is used; if none was, or it is not a GoEventImp, the event gets no odds.
        val eventHolder = Ref.ObjectRef<Event>()
        val oddsHolderSetter = EventHolderSetter(eventHolder)
        model.getEventOdds(
            eventId = event.id,
            matchGroup = event.matchGroup,
            sportTypeId = event.sportType,
            onSuccess = { oddsHolderSetter.storeEvent(it) }
        )

        val mergedEvent = eventHolder.element as? GoEventImp
        if (mergedEvent != null) {
            mergedEvent.goBlockList?.forEach { block ->
                val marketId = block.id ?: return@forEach
                val marketDesc = block.name ?: return@forEach
                val data = block.data ?: return@forEach
                val blockData = data.data ?: emptyList()

                val xName = data.xname ?: ""
                val yName = data.yname ?: ""
                val zName = data.zname ?: ""
                val handicaps = data.hcp ?: emptyList()

                // A missing plate defaults to 0; a missing extra leaves all five extra values
                // null, which rules out cases 5 to 7.
                val plate = block.plate ?: 0
                val extra = block.extra

                val extraXList = extra?.xitems
                val extraYList = extra?.yitems
                val extraZList = extra?.zitems
                val extraExtra = extra?.extra
                val extraCols = extra?.cols

                // The period comes from the event's ptype, not the block, so every block of an
                // event shares it; a null ptype maps to id 0.
                val periodId = mergedEvent.goEvent.ptype ?: 0
                val defaultPeriodType = GoDefaultPeriodType.fromId(periodId)
                val periodType = PeriodType(periodId, defaultPeriodType.desc)

                // The market line's name is the id as text, e.g. id 105 gives "105", and the block
                // name goes in subName.
                val marketLine = MarketLine(
                    originalMarketLine = block,
                    id = marketId,
                    name = marketId.toString(),
                    isMainMarketLine = true,
                    subName = marketDesc
                )

                // The bet type returned for this market and sport is then overwritten with this
                // block's labels and plate before use.
                val goBetType = model.getGoBetType(marketId, mergedEvent.sportType)
                goBetType.desc = marketDesc
                goBetType.xName = xName
                goBetType.yName = yName
                goBetType.zName = zName
                goBetType.plate = plate

                val xItems = data.xitems
                val yItems = data.yitems
                val zItems = data.zitems

                // Only the first matching branch runs, so a block whose xitems and yitems are both
                // lists and whose zitems is null or a list never reaches the blockData or extra
                // branches; a block matching no branch adds no odds.
                when {
                    // Case 1: xitems, yitems exist but zitems null
                    xItems is List<*> && yItems is List<*> && zItems == null -> {
                        model.addBlockOdds(
                            mergedEvent,
                            oddsList,
                            marketId,
                            goBetType,
                            marketLine,
                            periodType,
                            event,
                            handicaps,
                            block,
                            marketDesc,
                            extraExtra,
                            xItems,
                            yItems
                        )
                    }

                    // Case 2: xitems, yitems, zitems all exist
                    xItems is List<*> && yItems is List<*> && zItems is List<*> -> {
                        model.addOddsToList(
                            mergedEvent,
                            oddsList,
                            marketId,
                            goBetType,
                            marketLine,
                            periodType,
                            event,
                            handicaps,
                            xItems,
                            yItems,
                            zItems
                        )
                    }

                    // Case 3: blockData exists
                    blockData.isNotEmpty() -> {
                        // The blockData branch is tried before any extra-based branch, so a block
                        // with data rows that reaches this point never uses its extra lists.
                        model.addBlockDataOdds(
                            mergedEvent,
                            oddsList,
                            marketId,
                            goBetType,
                            marketLine,
                            periodType,
                            event,
                            handicaps,
                            block,
                            marketDesc,
                            blockData,
                            data
                        )
                    }

                    // Case 4: blockData empty but zitems exist
                    blockData.isEmpty() && zItems is List<*> -> {
                        model.addOddsWithBlockData(
                            mergedEvent,
                            oddsList,
                            marketId,
                            goBetType,
                            marketLine,
                            periodType,
                            event,
                            handicaps,
                            block,
                            marketDesc,
                            extraYList,
                            extraExtra,
                            xItems,
                            zItems
                        )
                    }

                    // Case 5: extra yitems and zitems of equal size
                    (extraYList?.isNotEmpty() == true &&
                            extraZList?.isNotEmpty() == true &&
                            extraYList.size == extraZList.size &&
                            data.xitems is List<*>) -> {
                        // Needs extra yitems and zitems of equal size, e.g. three of each, and
                        // passes them with data.xitems rather than extra xitems; unequal sizes
                        // fall through to the cols and extra-list branches.
                        model.addGoMarketOdds(
                            mergedEvent,
                            oddsList,
                            marketId,
                            goBetType,
                            periodType,
                            event,
                            handicaps,
                            block,
                            marketDesc,
                            extraYList,
                            extraZList,
                            data.xitems as List<*>,
                        )

                    }

                    // Case 6: extra cols exist
                    (extraCols?.isNotEmpty() == true) -> {
                        model.addOddsByOption(
                            mergedEvent,
                            oddsList,
                            marketId,
                            goBetType,
                            marketLine,
                            periodType,
                            event,
                            handicaps,
                            extraCols
                        )
                    }

                    // Case 7: fallback to extra xitems and yitems
                    extraXList != null && extraYList != null -> {
                        // Last resort: needs both extra xitems and yitems to be non-null, though
                        // they may be empty.
                        model.addExtraOdds(
                            mergedEvent,
                            oddsList,
                            marketId,
                            goBetType,
                            marketLine,
                            periodType,
                            event,
                            handicaps,
                            extraXList,
                            extraYList
                        )
                    }
                }
            }
        }

        resultPairs.add(event to oddsList)
    }

    // The callback runs once, after every event has been processed, with the full list.
    callback(resultPairs)
}
