package com.yh.dbj.constant.im

/** The IM combo kind a placed combo names (the same kinds as the bet settings'). */
typealias ImBetSeriesValueWay = ComboSelectionType
