/*
 * LiveEventBus event carrying a sport platform, a state for it and a message.
 */
package app.core

import com.jeremyliao.liveeventbus.core.LiveEvent
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.SportState

class SportStateEvent(val sportPlatform: SportPlatform, val state: SportState,val msg: String) : LiveEvent {
}
