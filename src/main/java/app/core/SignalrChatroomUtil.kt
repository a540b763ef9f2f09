/*
 * Keeps one SignalR hub connection over WebSockets for chat rooms. startConnection builds the
 * connection and retries start every 3 seconds in a GlobalScope flow, emitting true or false on
 * connectionState. Once connected, it resubscribes the remembered room. Incoming ReceiveMessage
 * payloads are routed by commandType to LiveEventBus. A close reconnects only while
 * reconnectEnabled is set and a room is remembered, and stopConnection clears that flag.
 */
package app.core

import logging.Logger
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.HubConnectionState
import com.microsoft.signalr.TransportEnum
import com.yh.dbj.bean.livedatabus.ReceiveHistoryMessage
import com.yh.dbj.bean.livedatabus.ReceiveSingleMessage
import com.yh.dbj.bean.response.SendChatRoomData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlin.coroutines.coroutineContext
import io.reactivex.rxjava3.core.Single

class SignalRChatClient(private val sharedPreferencesManager: SharedPreferencesManager) {
    private var connection: HubConnection? = null
    /**
     * Set by startConnection and cleared by stopConnection.
     */
    private var reconnectEnabled = false
    /**
     * Set after a close in DISCONNECTED state; while true, subscribeChatRoom only stores the room
     * code.
     */
    private var disconnected = false
    private var connectionJob: Job? = null
    /**
     * The last subscribed room, resubscribed after each successful start; empty means none.
     */
    private var chatRoomCode = ""

    /**
     * replay = 1 gives late collectors the latest state, and DROP_OLDEST makes tryEmit always
     * succeed.
     */
    private val mutableConnectionState = MutableSharedFlow<Boolean>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val connectionState: SharedFlow<Boolean> = mutableConnectionState.asSharedFlow()

    private fun registerReceiveHandler() {
        // Handlers belong to one HubConnection, so this must run for each newly built connection.
        connection?.on("ReceiveMessage", { message ->
            handleReceivedMessage(message)
        }, String::class.java)
    }

    fun sendMessage(sendChatRoomData: SendChatRoomData) {
        try {
            // send does not wait for a server reply; with no connection the call is skipped.
            connection?.send("Chat", sendChatRoomData)
            Logger.log("!!!sendMessage : " + sendChatRoomData)
        } catch (e: Exception) {
            Logger.log("sendMessage Exception : " + e)
        }
    }

    fun startConnection(chatUrl: String) {
        reconnectEnabled = true

        // With no stored token, nothing is built, but reconnectEnabled has already been set.
        val token = sharedPreferencesManager.getString("key_token") ?: return

        // Keeps an already connected hub, so repeated calls do not open a second connection.
        if (connection?.connectionState == HubConnectionState.CONNECTED) {
            return
        }

        val previous = connection
        connection = HubConnectionBuilder.create("$chatUrl/hubs/notification")
            .withAccessTokenProvider(Single.defer { buildAccessToken(token) })
            .withTransport(TransportEnum.WEBSOCKETS)
            .withHandshakeResponseTimeout(8000)
            .shouldSkipNegotiate(true)
            .build()
        // The old connection is stopped only after the field points to the new one, so its
        // onClosed sees a mismatch and does not reconnect.
        previous?.stop()

        registerReceiveHandler()

        val current = connection
        // The identity check ignores close events from replaced connections.
        current?.onClosed { e ->
            if (current === connection) {
                onConnectionClosed(chatUrl, e)
            }
        }

        // Stops any earlier retry loop so that two loops never call start at once.
        connectionJob?.cancel()

        // Retries every 3 seconds until the hub reports CONNECTED
        connectionJob = flow<Unit> {
            while (coroutineContext.isActive) {
                try {
                    // blockingAwait waits for the handshake; a failure is logged, and the state
                    // check below decides whether to retry.
                    connection?.start()?.blockingAwait()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Logger.log("!!startConnection catch : " + e)
                }
                Logger.log("!!!connectionState : " + connection?.connectionState)
                if (connection?.connectionState != HubConnectionState.CONNECTED) {
                    mutableConnectionState.tryEmit(false)
                    delay(3000)
                } else {
                    mutableConnectionState.tryEmit(true)
                    Logger.log("!!!connectionState  CONNECTED : " +connection?.connectionState)
                    disconnected = false
                    if (disconnected.not() && chatRoomCode.isNotEmpty()) {
                        subscribeChatRoom(chatRoomCode)
                    }
                    connectionJob?.cancel()
                    break
                }
            }
        }.launchIn(GlobalScope)

        connectionJob?.start()
    }

    private fun onConnectionClosed(chatUrl: String, e: Exception) {
        mutableConnectionState.tryEmit(false)
        if (connection?.connectionState == HubConnectionState.DISCONNECTED) {
            if (reconnectEnabled && chatRoomCode.isNotEmpty()) {
                startConnection(chatUrl)
            }
            // Makes subscribeChatRoom skip the hub call until the retry loop reports CONNECTED.
            disconnected = true
        }
    }

    fun stopConnection() {
        reconnectEnabled = false
        disconnected = false

        connectionJob?.cancel()
        // reconnectEnabled is already false, so the resulting close does not reconnect.
        connection?.stop()
    }

    fun subscribeChatRoom(chatRoomCode: String) {
        GlobalScope.launch {
            // Stored before the hub call, so a skipped or failed invoke still leaves the room for
            // resubscription.
            this@SignalRChatClient.chatRoomCode = chatRoomCode
            try {
                if (disconnected.not()) {
                    connection?.invoke("SubscribeChatRoom", chatRoomCode)
                }
            } catch (e: Exception) {

            }
        }
    }

    fun unSubscribeChatRoom(chatRoomCode: String) {
        GlobalScope.launch {
            // Only a matching room is forgotten, so unsubscribing another room keeps the current
            // one for reconnects.
            if (this@SignalRChatClient.chatRoomCode == chatRoomCode) {
                this@SignalRChatClient.chatRoomCode = ""
            }
            try {
                connection?.invoke("UnSubscribeChatRoom", chatRoomCode)
                disconnected = false
            } catch (e: Exception) {

            }
        }
    }

    companion object {

        fun buildAccessToken(token: String): Single<String> {
            return Single.just(token)
        }

        fun handleReceivedMessage(message: String) {
            println("ReceiveMessage : $message")
            val gson = Gson()
            // This is a plain substring check on the JSON text: 1000 posts a ReceiveSingleMessage,
            // 2000 a ReceiveHistoryMessage, and any other payload is dropped.
            if (message.contains("\"commandType\":1000")) {
                val singleMessage = gson.fromJson(message, ReceiveSingleMessage::class.java)
                LiveEventBus.get(ReceiveSingleMessage::class.java).post(singleMessage)
            } else if (message.contains("\"commandType\":2000")) {
                val singleMessage = gson.fromJson(message, ReceiveHistoryMessage::class.java)
                LiveEventBus.get(ReceiveHistoryMessage::class.java).post(singleMessage)
            }
        }
    }
}
