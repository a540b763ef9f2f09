package app.core

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.HubConnectionState
import com.microsoft.signalr.TransportEnum
import com.yh.dbj.bean.livedatabus.ReceiveSupportBasketballData
import com.yh.dbj.bean.livedatabus.ReceiveSupportFootballData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import logging.Logger

/**
 * The live-score feed of the sport pages (the "support info" of a sport and data source): a SignalR
 * connection to the chat host's hub that joins the room of the sport shown and passes each pushed
 * football or basketball score on through LiveEventBus (ReceiveSupportFootballData /
 * ReceiveSupportBasketballData), where the event list, the event page and the live pages pick it up.
 */
class SignalrSportsSupportUtil {

    private var connection: HubConnection? = null
    private var connectionJob: Job? = null

    /** The room (sport id, data source) to join once connected, kept for reconnects. */
    private var room: Pair<String, String>? = null

    /** What was asked for the room: joining it, or the support info. */
    private var roomMethod = "JoinSportRoom"

    private fun registerReceiveHandlers() {
        connection?.on("ReceiveSupportFootballData", {
            val item = Gson().fromJson(it, ReceiveSupportFootballData::class.java)
            LiveEventBus.get(ReceiveSupportFootballData::class.java).post(item)
        }, String::class.java)
        connection?.on("ReceiveSupportBasketballData", {
            val item = Gson().fromJson(it, ReceiveSupportBasketballData::class.java)
            LiveEventBus.get(ReceiveSupportBasketballData::class.java).post(item)
        }, String::class.java)
    }

    /** Connects to "$chatUrl/hubs/notification", retrying every 3 s until connected; then asks again for the kept room what was last asked. */
    fun startConnection(chatUrl: String) {
        if (connection?.connectionState == HubConnectionState.CONNECTED) return
        connection?.stop()
        connection = HubConnectionBuilder.create("$chatUrl/hubs/notification")
            .withTransport(TransportEnum.WEBSOCKETS)
            .withHandshakeResponseTimeout(8000)
            .shouldSkipNegotiate(true)
            .build()
        registerReceiveHandlers()
        connectionJob?.cancel()
        connectionJob = GlobalScope.launch {
            while (isActive && connection?.connectionState != HubConnectionState.CONNECTED) {
                try {
                    connection?.start()?.blockingAwait()
                } catch (e: Exception) {
                    Logger.log("SignalrSportsSupportUtil start : $e")
                    delay(3000)
                }
            }
            room?.let { (sportId, source) -> invoke(roomMethod, sportId, source) }
        }
    }

    /** The room of the sport and data source the page shows. */
    fun joinSportRoom(sportId: String, sourceNumber: String) {
        room = sportId to sourceNumber
        roomMethod = "JoinSportRoom"
        invoke("JoinSportRoom", sportId, sourceNumber)
    }

    /** Asks for the support info (live scores) of the sport and data source. */
    fun subscribeSupportInfo(sportId: String, sourceNumber: String) {
        room = sportId to sourceNumber
        roomMethod = "SubscribeSupportInfo"
        invoke("SubscribeSupportInfo", sportId, sourceNumber)
    }

    private fun invoke(method: String, vararg args: Any) {
        if (connection?.connectionState != HubConnectionState.CONNECTED) return
        GlobalScope.launch {
            try {
                connection?.invoke(method, *args)
            } catch (e: Exception) {
                Logger.log("SignalrSportsSupportUtil $method : $e")
            }
        }
    }

    /** Leaves the feed; the room is forgotten. */
    fun disconnect() {
        room = null
        connectionJob?.cancel()
        connection?.stop()
    }

    /** The owner is gone: the connection is closed for good. */
    fun release() {
        disconnect()
        connection = null
    }
}
