/*
 * Basketball score event pairing the home and away team score groups.
 */
package com.yh.dbj.bean.livedatabus

import com.jeremyliao.liveeventbus.core.LiveEvent

data class ScoreBasketball(val home:ScoreGroupBasketball,val away:ScoreGroupBasketball) : LiveEvent
