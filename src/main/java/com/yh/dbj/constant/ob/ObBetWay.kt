package com.yh.dbj.constant.ob

/** OB is the PANDA platform: its series types are PANDA's. */
typealias ObBetWay = com.yh.dbj.constant.panda.PandaBetWay
