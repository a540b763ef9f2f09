/*
 * Carries no data; its type alone marks a LiveEventBus event.
 */
package app.core

import com.jeremyliao.liveeventbus.core.LiveEvent

class SignalEvent   :LiveEvent{

}
