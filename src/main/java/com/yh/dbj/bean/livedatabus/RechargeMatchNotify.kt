/*
 * Event posted through LiveEventBus carrying whether a recharge matched and its number.
 */
package com.yh.dbj.bean.livedatabus

import com.jeremyliao.liveeventbus.core.LiveEvent

class RechargeMatchNotify(val isMatch:Boolean,val number:String) : LiveEvent
