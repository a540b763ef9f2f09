package com.yh.dbj.constant.panda

/** PANDA is the OB platform: its default (football-like) match periods are OB's. */
typealias PandaDefaultPeriodType = com.yh.dbj.constant.ob.ObPeriodType
