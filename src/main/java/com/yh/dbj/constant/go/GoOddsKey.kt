package com.yh.dbj.constant.go

// GoRemoteData.data 取值函数
enum class GoOddsKey {
    /**
     * These constants carry no fields, so only the name tells them apart and renaming one breaks
     * every place that matches on it.
     */
    Default,

    // ex. 篮球让分盘
    Id_XItemYItemDigits_YItemTensDigits,
    Id_XItemYItemDigits_YItemTensDigits_DefaultGoOdds,

    // ex. 单双
    Id_XItemYItem_0,
    Id_XItemYItem_0_DefaultGoOdds,

    // ex. 足球角球盘(以大小球开盘)
    Id_XItem_YItem,

    Id_XItem_ExtraYItem,
    Id_Extra_0,

    // ex. 单双小区间
    Id_XItem_YItem_DefaultGoOdds,

    // ex. 手球全场盘
    Id_Data_ZItem,
    Id_Data_ZItem_DefaultGoOdds,

    // ex. 足球 主客大小
    Id_DataZItemId_ZItemPlate,
    Id_DataZItemId_ZItemPlate_DefaultGoOdds,

    Id_Col_0, // ex. 足球独赢波胆盘

    Id_ExtraXItemValueExtraYItemValue_0,
    Id_ExtraXItemValueExtraYItemValueZeroPadding_0,

    // ex. 连连串
    Id_XItemYItemZItem_0,
    Id_XItemYItemZItem_0_DefaultGoOdds,
}
