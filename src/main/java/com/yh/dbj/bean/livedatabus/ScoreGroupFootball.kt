/*
 * One football team's corners, red cards, yellow cards, score and scoreHalf values.
 */
package com.yh.dbj.bean.livedatabus

import com.jeremyliao.liveeventbus.core.LiveEvent

data class ScoreGroupFootball(val corner:Int,val redCard:Int,val score:Int,val scoreHalf:Int,val yellowCard:Int) : LiveEvent
