package com.yh.dbj.constant.ob

/** OB is the PANDA platform: its play ids are PANDA's. */
typealias ObBetTypeBasketBall = com.yh.dbj.constant.panda.PandaBetTypeBasketBall
