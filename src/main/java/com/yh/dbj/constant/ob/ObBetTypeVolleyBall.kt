package com.yh.dbj.constant.ob

/** OB is the PANDA platform: its play ids are PANDA's. */
typealias ObBetTypeVolleyBall = com.yh.dbj.constant.panda.PandaBetTypeVolleyBall
