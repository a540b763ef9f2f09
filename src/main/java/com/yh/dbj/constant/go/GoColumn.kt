/*
 * Declares twenty-two column kinds as plain enum constants with no fields or methods. Ordinals
 * follow declaration order, so inserting a constant shifts the ordinal of every later one, and any
 * stored ordinal then points to a different kind.
 */
package com.yh.dbj.constant.go

enum class GoColumn {
    Default,
    FixedXItemHorizontalRow1Item1,
    XItem,
    XItemHorizontalSwitchRowItemSwitchXItemGuestDraw,
    XItemHorizontalSwitchRowItem,
    XItemSwitchGuestDraw,
    YItem,
    YItemSwitchGuestDraw,
    DataList,
    DataListVertical,
    DataListTwoColumn,
    FixedDataListItem1,
    DataListSwitchGuestDraw,
    DataZItemsIds,
    DataZItemsIdsOneColumn,
    DataZItemsIdsTwoColumn,
    DataZItemsIdsThreeColumnForXName,
    ColList,
    XItemHorizontalForExtraYItems,
    XItemVerticalForExtraYItems,
    ExtraXItemOneColumn,
    ExtraXItemTwoColumn
}
