/*
 * One basketball team's scores for four rounds plus ot, usable as an event.
 */
package com.yh.dbj.bean.livedatabus

import com.jeremyliao.liveeventbus.core.LiveEvent

data class ScoreGroupBasketball(val ot:Int,val round1:Int,val round2:Int,val round3:Int,val round4:Int) : LiveEvent
