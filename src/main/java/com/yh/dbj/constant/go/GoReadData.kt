package com.yh.dbj.constant.go

// 从 gameInfo.strongs 取值函数
enum class GoReadData {
    /**
     * Entries hold no data; a `when` over them must cover each new entry, and reordering changes
     * every ordinal.
     */
    Default,

    // old [marketType]
    // ex. 篮球让分盘
    XItemYItem,

    // old [marketType]
    // ex. 足球让球盘
    XItemYItem_RebuildMarketLine,

    // [topic]
    XItemYItem_RebuildMarketLine_ExtraInXItem,
    XItemYItem_RebuildMarketLine_ExtraOutXItem,
    XItemYItem_ExtraOutXItem,

    // old [marketType]
    // ex. 投注400+波担
    YItemXItem, // 两列盘 x y
    YItemXItem_ExtraOutYItem,

    // old [marketType]
    // ex. 手球全场盘
    Data_ZItem,
    Data_ZItemPlate_RebuildMarketLine,

    // old [marketType]
    // ex. 特殊盘口 比分盘
    DataZItem_Id,
    DataZItem_Id_RebuildMarketLine,

    // old [marketType]
    // ex. 足球独赢波胆盘
    Col,

    // ex. 网球 独中一 :
    // [topic] > 独中一 > 第三局 > 第平局 0.5//9.2, 局数盘
    // [topic] > 独中一 > 第二盘 > 第平盘 0.5//7.5, 盘数盘
    // ex. 棒球 独中一:
    // [paramTitle] > 2,4,6局 > 第平盘 0//8.4, 奇盘口
    XItemExtraYItem_RebuildMarketLine_ExtraInXItem,

    // ex. ([marketType] + 点数) > ([marketType] + [paramTitle] + (不重建盘口))
    // ex. /英雄联盟 > (第一/二/三 局 下局提早结束 0//1.5) > (第一 局 下局提早结束 第平局 0.5//1.6)
    ExtraZItem_ExtraYItemXItem_RebuildMarketLine,

    // ex. (选项盘)当第一项与第二项赔率皆相同
    ExtraZItem_XItemExtraYItem_RebuildMarketLine,

    ExtraXItemExtraYItem,

    // ex. 9,12局 > 9,12局 > 双 | 单
    XItemZItemYItem,

    // ex. 羽球 盘口左 > 主队 亚让 0//1.5
    YItemXItem_RebuildMarketLineByHcp,
    /**
     * ByHcp entries are separate constants from their plain RebuildMarketLine forms, so removing
     * one leaves the other in use.
     */
    Data_ZItemPlate_RebuildMarketLineByHcp,
}
