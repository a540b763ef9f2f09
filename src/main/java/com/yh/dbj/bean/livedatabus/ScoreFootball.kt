/*
 * Football score event pairing the home and away team statistics groups.
 */
package com.yh.dbj.bean.livedatabus

import com.jeremyliao.liveeventbus.core.LiveEvent

data class ScoreFootball(val home:ScoreGroupFootball,val away:ScoreGroupFootball) : LiveEvent
