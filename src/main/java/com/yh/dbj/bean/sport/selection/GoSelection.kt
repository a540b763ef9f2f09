/*
 * Builds bet selections from Go odds data through four translate methods that differ in how they
 * derive the selection type, the id and the display texts. Each passes its values to setData, with
 * the odds treated as EU and converted to the requested odd type; where the odds come from a
 * GoOdds item, a missing value counts as 0.0. Every method returns this, so it can be chained
 * after construction.
 */
package com.yh.dbj.bean.sport.selection

import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.response.go.GoOdds
import com.yh.dbj.constant.go.BaseGoBetType
import com.yh.dbj.constant.go.GoColumn
import com.yh.dbj.constant.go.GoSelectionType
import com.yh.dbj.constant.go.GoSelectionType2
import com.yh.dbj.constant.sport.OddType
import app.repository.SelectionType
import odds.OddsConverter

class GoSelection : Selection {
    /**
     * These are the defaults before any translate call: type starts as ERROR, position at 0 and
     * odds at 0.0.
     */
    override var originalSelection: Any = ""
    override var type: SelectionType = GoSelectionType.ERROR
    override var id: String = ""
    override var selectionPosition: Long? = 0
    override var onlyBetDisplay: String = ""
    override var descFront: String = ""
    override var descEnd: String? = null
    override var oddsType: OddType = OddType.EU
    override var odds: Double = 0.0

    /**
     * The playing position serves both as the key for the selection type, with ERROR when the key
     * is unknown, and as selectionPosition. The handicap text becomes descEnd, and the odds come
     * from the caller rather than from goOdds.
     */
    fun translateFromGo(goOdds: GoOdds, playingPosition: Long, hcp: String?, odds: Double, oddType: OddType, onlyBetDisplay: String): Selection {

        setData(
                original = goOdds,
                selectionType = GoSelectionType.fromId(playingPosition.toString()) ?: GoSelectionType.ERROR,
                id = goOdds.id ?: "",
                selectionPosition = playingPosition,
                descFront = "",
                descEnd = hcp,
                oddType = oddType,
                odds = OddsConverter.convert(OddType.EU, oddType, odds),
                onlyBetDisplay = onlyBetDisplay
        )

        return this
    }

    /**
     * The type key is always the bet type id followed by "_1". The display line is built from the
     * event, descFront is built from the odds item, and no descEnd is passed.
     */
    fun translateFromGoForExtra(goBetType: BaseGoBetType, odds: GoOdds, event: Event, oddType: OddType): Selection {

        setData(
                original = odds,
                selectionType = GoSelectionType2(goBetType.id.toString() + "_1"),
                id = odds.id ?: "",
                onlyBetDisplay = goBetType.getExtraDescFront(event),
                descFront = goBetType.getExtraDescEnd(odds),
                oddType = oddType,
                odds = OddsConverter.convert(OddType.EU, oddType, odds.odds ?: 0.0)

        )

        return this
    }

    /**
     * Unlike the other overloads, this one uses the bet type id itself as the id instead of the
     * odds id. The odds item's name, or "" when it is null, is the only display text.
     */
    fun translateFromGo(betTypeId: String, betItem: GoOdds, oddType: OddType): Selection {

        setData(
                original = betItem,
                selectionType = GoSelectionType2(betTypeId),
                id = betTypeId,
                onlyBetDisplay = "",
                descFront = betItem.name ?: "",
                oddType = oddType,
                odds = OddsConverter.convert(OddType.EU, oddType, betItem.odds ?: 0.0)

        )

        return this
    }

    /**
     * Combines a type key that depends on the column layout with texts the bet type builds from
     * the event, the odds, the handicap list and the player map.
     */
    fun translateFromGo(goBetType: BaseGoBetType, goOdds: GoOdds, event: Event, oddType: OddType, hcpList: List<String>, playerMap: Map<String, String>, isNameHasX: Boolean): Selection {

        // Selection id is "<betTypeId>_<column key>", the key depending on the column layout
        val selectionId: String = when (goBetType.goColumn) {
            // These layouts place one selection per x item and key on xItem; for example, bet type
            // 12 with xItem 2 gives "12_2".
            GoColumn.XItem,
            GoColumn.XItemSwitchGuestDraw,
            GoColumn.XItemHorizontalSwitchRowItem,
            GoColumn.XItemHorizontalSwitchRowItemSwitchXItemGuestDraw,
            GoColumn.XItemHorizontalForExtraYItems,
            GoColumn.XItemVerticalForExtraYItems -> goBetType.id.toString() + "_" + goBetType.xItem
            // Single-column layouts always use key 1, whatever the item's position.
            GoColumn.DataZItemsIdsOneColumn,
            GoColumn.FixedXItemHorizontalRow1Item1,
            GoColumn.FixedDataListItem1,
            GoColumn.ExtraXItemOneColumn -> goBetType.id.toString() + "_1"
            GoColumn.YItem,
            GoColumn.YItemSwitchGuestDraw -> goBetType.id.toString() + "_" + goBetType.yItem
            GoColumn.DataList,
            GoColumn.DataListSwitchGuestDraw,
            GoColumn.DataListVertical -> goBetType.id.toString() + "_" + goBetType.data
            GoColumn.DataZItemsIds -> goBetType.id.toString() + "_" + goBetType.zItemId
            // Two-column layouts alternate by index parity: for bet type 12, dataIndex 5 gives
            // "12_1" and dataIndex 4 gives "12_0".
            GoColumn.DataListTwoColumn -> goBetType.id.toString() + "_" + goBetType.dataIndex % 2
            GoColumn.DataZItemsIdsTwoColumn -> goBetType.id.toString() + "_" + goBetType.zItemIdIndex % 2
            // Three columns cycle through 0, 1 and 2, so for bet type 12 a zItemIdIndex of 7 gives
            // "12_1".
            GoColumn.DataZItemsIdsThreeColumnForXName -> goBetType.id.toString() + "_" + goBetType.zItemIdIndex % 3
            GoColumn.ColList -> goBetType.id.toString() + "_" + goBetType.colIndex
            // Any column layout not listed here falls through to an empty selection id.
            GoColumn.ExtraXItemTwoColumn -> goBetType.id.toString() + "_" + goBetType.extraIndex % 2
            else -> ""
        }

        // selectionId only feeds the type, while the odds item's id, or "" when it is null,
        // becomes the selection's id.
        setData(
                original = goOdds,
                selectionType = GoSelectionType2(selectionId),
                id = goOdds.id ?: "",
                onlyBetDisplay = goBetType.getOnlyBetDisplayBuffer(event),
                descFront = goBetType.getDescFront(event, goOdds, hcpList, playerMap, isNameHasX),
                descEnd = goBetType.getDescEnd(event, goOdds, hcpList, playerMap, isNameHasX),
                oddType = oddType,
                odds = OddsConverter.convert(OddType.EU, oddType, goOdds.odds ?: 0.0)

        )

        return this
    }
}
