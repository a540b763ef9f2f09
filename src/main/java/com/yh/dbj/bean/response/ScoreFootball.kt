package com.yh.dbj.bean.response

/** The live-score bean of the live-data bus, under the name the score screens import. */
typealias ScoreFootball = com.yh.dbj.bean.livedatabus.ScoreFootball
