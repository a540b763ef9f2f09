/*
 * Keeps one SignalR hub connection for the stored login token and turns each server message into a
 * LiveEventBus event. startConnection builds a new connection, registers every message handler on
 * it, then runs a GlobalScope loop that retries start, waiting 3 seconds after each failed
 * attempt, and subscribes to match pushes once connected. The close callback re-enters
 * startConnection while a connection is still wanted. connectRequested, subscribed and connectJob
 * are shared by that loop, the close callback and stopConnection. Recharge and withdraw messages
 * become notify, state-changed or wait-confirm events, and match events are posted raw and become
 * a goal popup only through postGoalEvent.
 */
package app.core

import androidx.lifecycle.Observer
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.microsoft.signalr.HttpRequestException
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.HubConnectionState
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.bean.livedatabus.ChangeAccountNotify
import com.yh.dbj.bean.livedatabus.EnterPriseChannel
import com.yh.dbj.bean.livedatabus.EnterPriseNotify
import com.yh.dbj.bean.livedatabus.EnterPriseRechargeStateChanged
import com.yh.dbj.bean.livedatabus.EnterPriseWithdrawStateChanged
import com.yh.dbj.bean.livedatabus.EnterPriseWithdrawWaitConfirm
import com.yh.dbj.bean.livedatabus.RawMatchEventPushItem
import com.yh.dbj.bean.livedatabus.RechargeNotify
import com.yh.dbj.bean.livedatabus.WithdrawConfirm
import com.yh.dbj.bean.livedatabus.WithdrawStatusChangeV2
import com.yh.dbj.bean.response.adapter.GoalPushItem
import com.yh.dbj.bean.response.adapter.GoalTeam
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.SupportedLocale
import app.res.ResourceIds2
import app.settings.GoalPushDialog
import logging.Logger
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

/**
 * The fields are read and written from the caller, from the GlobalScope retry coroutine and from
 * the connection's close callback, with no locking.
 */
class SignalrHubClient(private val sharedPreferencesManager: SharedPreferencesManager) {

    /**
     * The current connection. It is replaced only after a new one has been built, so a failed
     * build leaves the old one in place, and stopConnection sets it to null.
     */
    private var hubConnection: HubConnection? = null

    /**
     * True from startConnection until stopConnection. The close callback reconnects only while it
     * is set.
     */
    private var connectRequested = false
    /**
     * Set when the subscribe call is sent and cleared when the unsubscribe call is sent. The fast
     * path in startConnection reads it to avoid subscribing twice on a live connection.
     */
    private var subscribed = false
    /**
     * The retry loop for the current attempt. It is cancelled whenever a new connection attempt
     * begins.
     */
    private var connectJob: Job? = null

    /**
     * Returns false without touching hubConnection when the token or the fastest domain is
     * missing, so startConnection can keep the previous connection.
     */
    private fun createConnection(): Boolean {

        val accessToken = sharedPreferencesManager.getString("key_token") ?: return false
        val domain = sharedPreferencesManager.getOssData()?.apiDomainFastest ?: return false

        // The hub path is appended directly onto the domain with no separator, so the stored
        // domain must already end with one. The token is captured now, so a newer token takes
        // effect only when a new connection is built, as the 401/403 branch does. The handshake
        // must be answered within 8000 ms.
        hubConnection = HubConnectionBuilder
            .create("${domain}Hub")
            .withAccessTokenProvider(Single.defer { provideAccessToken(accessToken) })
            .withHandshakeResponseTimeout(8000)
            .build()

        return true
    }

    /**
     * Single.defer calls this whenever the library asks for a token, but the value is always the
     * one captured when the connection was built.
     */
    private fun provideAccessToken(accessToken: String): Single<String> {
        return Single.just(accessToken)
    }

    /**
     * Entry point for connecting. It is also re-entered by the close callback and by the retry
     * loop after a 401 or 403.
     */
    fun startConnection() {

        connectRequested = true

        // Already connected: only make sure the match-event subscription was sent, without
        // rebuilding anything.
        if (hubConnection?.connectionState == HubConnectionState.CONNECTED) {
            if (!subscribed) {
                subscribeMatchEventPush()
            }
            return
        }

        // Stops any earlier retry loop so it cannot keep starting a connection that is about to be
        // replaced.
        connectJob?.cancel()
        val previousConnection = hubConnection
        val createSuccess = createConnection()
        if (!createSuccess) {
            return
        }
        // The old connection is stopped only after the new one exists. Its close callback will not
        // reconnect, because hubConnection no longer points to it.
        previousConnection?.stop()
        // All handlers are registered on the new connection before start is called, so they are in
        // place when the first messages arrive.
        bindRechargeNotify()
        bindRechargeMatchNotify()

        bindWithdrawConfirm()

        bindRechargeNotifyV2()
        bindRechargeMatchNotifyV2()

        bindWithdrawConfirmV2()
        bindWithdrawStatusChangeV2()
        bindRechargeReviewNotifyV2()

        bindMatchEventPush()

        bindRechargeNotifyV3()
        bindRechargeMatchNotifyV3()
        bindRechargeReviewNotifyV3()

        bindRechargeNotifyWx()
        bindRechargeReviewNotifyWx()
        bindRechargeMatchNotifyWx()

        bindRechargeNotifyZfb()
        bindRechargeReviewNotifyZfb()
        bindRechargeMatchNotifyZfb()

        bindEnterPriseChannel()

        bindChangeAccountNotify()

        // Captured so the close callback can tell whether the closed connection is still the
        // current one.
        val boundConnection = hubConnection
        hubConnection?.onClosed { error ->
            Logger.info("onClosed:$error")
            // Reconnect only while a connection is wanted and this connection is still the current
            // one. stopConnection clears connectRequested before stopping, and a replaced
            // connection fails the identity check.
            if (connectRequested && hubConnection === boundConnection) {
                connectJob?.cancel()
                startConnection()
            }
        }

        connectJob?.cancel()
        // Retry every 3 seconds until connected or the token is rejected
        connectJob = flow<Any> {
            while (coroutineContext.isActive) {
                Logger.info("startConnection")
                try {
                    // blockingAwait blocks the coroutine's thread until start completes or throws.
                    // Exceptions are caught so that one failed attempt does not end the loop.
                    hubConnection?.start()?.blockingAwait()
                } catch (e: Exception) {
                    e.printStackTrace()

                    Logger.info("startConnection catch : ${e}")

                    // An unauthorized or forbidden reply waits 3 seconds, then restarts through
                    // startConnection, which rebuilds the connection and so reads the stored token
                    // again. This loop then ends.
                    if (e is HttpRequestException && (e.statusCode == 401 || e.statusCode == 403)) {
                        delay(3000)
                        startConnection()
                        break
                    }
                }

                Logger.info("connectionState : ${hubConnection?.connectionState}")

                // Any other failure, or a start that returned without reaching CONNECTED, waits 3
                // seconds and tries again on the same connection.
                if (hubConnection?.connectionState != HubConnectionState.CONNECTED) {
                    delay(3000)
                    continue
                }

                try {
                    // A subscribe error is only logged, and the loop ends either way.
                    subscribeMatchEventPush()
                    connectJob?.cancel()
                } catch (e: Exception) {
                    Logger.error(e)
                }

                break
            }
        }.launchIn(GlobalScope)
        connectJob?.start()
    }

    /**
     * Unsubscribes first because unsubscribeMatchEventPush sends nothing unless connected.
     * connectRequested is cleared before stop so the close callback does not reconnect.
     */
    fun stopConnection() {
        unsubscribeMatchEventPush()

        connectRequested = false
        connectJob?.cancel()
        hubConnection?.stop()
        hubConnection = null
    }

    /**
     * Sends the subscribe request without waiting for its result. When not connected it does
     * nothing and leaves subscribed unchanged; the retry loop or the fast path in startConnection
     * calls it again later.
     */
    fun subscribeMatchEventPush() {
        if (isConnected()) {
            subscribed = true
            hubConnection?.invoke("SubscribeMatchEventPushAsync")
        }
    }

    /**
     * Mirror of the subscribe call: when not connected, nothing is sent and the flag keeps its
     * value.
     */
    fun unsubscribeMatchEventPush() {
        if (isConnected()) {
            subscribed = false
            hubConnection?.invoke("UnSubscribeMatchEventPushAsync")
        }
    }

    private fun isConnected(): Boolean {
        return hubConnection?.connectionState == HubConnectionState.CONNECTED
    }

    /**
     * observeForever keeps the observer registered regardless of any lifecycle, so each call needs
     * a matching removeMatchEventObserver with the same instance. Items arrive here from the
     * MatchEventPush handler.
     */
    fun observeMatchEventPush(rawMatchEventPushItemObserver: Observer<RawMatchEventPushItem>) {
        LiveEventBus.get(RawMatchEventPushItem::class.java)
            .observeForever(rawMatchEventPushItemObserver)
    }

    fun removeMatchEventObserver(rawMatchEventPushItemObserver: Observer<RawMatchEventPushItem>) {
        LiveEventBus.get(RawMatchEventPushItem::class.java)
            .removeObserver(rawMatchEventPushItemObserver)
    }

    // The names the main screen calls these by.
    fun connect() = startConnection()

    /**
     * addRawMatchEventObserver and registerObserver are the same operation under two names.
     */
    fun addRawMatchEventObserver(observer: Observer<RawMatchEventPushItem>) = observeMatchEventPush(observer)

    fun registerObserver(observer: Observer<RawMatchEventPushItem>) = observeMatchEventPush(observer)

    fun removeRawMatchEventObserver(observer: Observer<RawMatchEventPushItem>) = removeMatchEventObserver(observer)

    fun handleRawMatchEvent(sportPlatform: SportPlatform, rawMatchEventPushItem: RawMatchEventPushItem) =
        postGoalEvent(sportPlatform, rawMatchEventPushItem)

    /**
     * Builds a goal popup from a raw match event. Events of any other type are ignored, and in
     * non-ZH locales the popup is skipped when no team set has the needed English name.
     */
    fun postGoalEvent(sportPlatform: SportPlatform, rawMatchEventPushItem: RawMatchEventPushItem) {

        if (rawMatchEventPushItem.type != DeviceInfo.EventType.GoalPushEvent.code) {
            return
        }

        // Position 1 is the home side and 2 is the away side. Any other value, including 0, is
        // shown as neutral.
        val team = when (rawMatchEventPushItem.event.position) {
            1 -> GoalTeam.HomeTeamGoal
            2 -> GoalTeam.AwayTeamGoal
            else -> GoalTeam.NeutralTeamGoal
        }

        // A missing or empty player name falls back to the localized default name.
        val playerName = rawMatchEventPushItem.event.playerName.let {
            when (it) {
                null -> AppLifecycleManager.context.getString(ResourceIds2.defaultPlayerName)
                "" -> AppLifecycleManager.context.getString(ResourceIds2.defaultPlayerName)
                else -> it
            }
        }

        // The event carries two team-name sets. The set for the current platform is moved to the
        // front, so it is searched first and the other set only fills in names it lacks.
        val teams = mutableListOf(rawMatchEventPushItem.fbTeams, rawMatchEventPushItem.obTeams)

        // Every platform except PANDA is treated as FB.
        val isFb = when (sportPlatform) {
            SportPlatform.FB -> true
            SportPlatform.PANDA -> false
            else -> true
        }
        val mine = teams.let {
            if (isFb) it[0] else it[1]
        }

        // remove drops the first element equal to mine, and mine then goes back at index 0.
        // Example: for PANDA, [fbTeams, obTeams] becomes [obTeams, fbTeams]; for FB the order
        // stays the same.
        teams.remove(mine)
        teams.add(0, mine)

        // Home and away are looked up separately, so the home name and the away name may come from
        // different sets.
        val homeTeam = teams.find {
            if (AppLifecycleManager.locale == SupportedLocale.ZH) {
                it.home != null
            } else {
                it.homeEn != null
            }
        }

        val awayTeam = teams.find {
            if (AppLifecycleManager.locale == SupportedLocale.ZH) {
                it.away != null
            } else {
                it.awayEn != null
            }
        }

        // In the ZH locale a missing name later becomes an empty string. In any other locale a
        // missing English name returns before the dialog is shown.
        val homeName = if (AppLifecycleManager.locale == SupportedLocale.ZH) {
            homeTeam?.home
        } else {
            homeTeam?.homeEn ?: return
        }

        val awayName = if (AppLifecycleManager.locale == SupportedLocale.ZH) {
            awayTeam?.away
        } else {
            awayTeam?.awayEn ?: return
        }

        // Each logo is taken from the set that supplied the name, even when that set has no logo,
        // in which case it becomes an empty string.
        val homeLogo = homeTeam?.homeLogo ?: ""
        val awayLogo = awayTeam?.awayLogo ?: ""


        val goal = GoalPushItem(
            time = rawMatchEventPushItem.event.time,
            goalTeam = team,
            goalPlayerName = playerName,
            homeTeam = homeName ?: "",
            homeTeamPoints = rawMatchEventPushItem.event.homeScore,
            homeTeamLogo = homeLogo,
            awayTeam = awayName ?: "",
            awayTeamPoints = rawMatchEventPushItem.event.awayScore,
            awayTeamLogo = awayLogo
        )

        GoalPushDialog.instance.show(goal)
    }

    /**
     * Parses a RechargeNotify, records the analytics events on success, and posts an
     * EnterPriseNotify with rechargeType 1 and action 0 for success or 1 for failure. These are
     * the same codes EnterPriseChannel uses for type 1, and the title comes from local resources.
     */
    private fun bindRechargeNotifyWx() {
        hubConnection?.on(
            "rechargeNotifyWx",
            {
                Logger.info("rechargeNotifyWx : $it")

                val item = Gson().fromJson(it, RechargeNotify::class.java)

                if (item.isSuccess) {
                    trackRechargeEvents()
                }

                LiveEventBus.get(EnterPriseNotify::class.java).post(
                    EnterPriseNotify(
                        rechargeType = 1,
                        action = if (item.isSuccess) 0 else 1,
                        isSuccess = item.isSuccess,
                        message = item.msg,
                        title = if (item.isSuccess) AppLifecycleManager.context.getString(ResourceIds2.rechargeSuccessTitle) else AppLifecycleManager.context.getString(
                            ResourceIds2.rechargeFailedTitle
                        )
                    )
                )
            },
            String::class.java
        )
    }

    /**
     * Same recharge result mapping as bindRechargeNotifyWx, for the Zfb message.
     */
    private fun bindRechargeNotifyZfb() {
        hubConnection?.on(
            "rechargeNotifyZfb",
            {
                Logger.info("rechargeNotifyZfb : $it")

                val item = Gson().fromJson(it, RechargeNotify::class.java)

                if (item.isSuccess) {
                    trackRechargeEvents()
                }

                LiveEventBus.get(EnterPriseNotify::class.java).post(
                    EnterPriseNotify(
                        rechargeType = 1,
                        action = if (item.isSuccess) 0 else 1,
                        isSuccess = item.isSuccess,
                        message = item.msg,
                        title = if (item.isSuccess) AppLifecycleManager.context.getString(ResourceIds2.rechargeSuccessTitle) else AppLifecycleManager.context.getString(
                            ResourceIds2.rechargeFailedTitle
                        )
                    )
                )
            },
            String::class.java
        )
    }

    /**
     * The payload is only logged. Subscribers receive a bare EnterPriseRechargeStateChanged, which
     * carries no data from the message.
     */
    private fun bindRechargeReviewNotifyWx() {
        hubConnection?.on(
            "rechargeReviewNotifyWx",
            {
                Logger.info("rechargeReviewNotifyWx : $it")
                LiveEventBus.get(EnterPriseRechargeStateChanged::class.java).post(EnterPriseRechargeStateChanged())
            },
            String::class.java
        )
    }

    /**
     * Same bare state-changed signal as the other review and match messages.
     */
    private fun bindRechargeReviewNotifyZfb() {
        hubConnection?.on(
            "rechargeReviewNotifyZfb",
            {
                Logger.info("rechargeReviewNotifyZfb : $it")
                LiveEventBus.get(EnterPriseRechargeStateChanged::class.java).post(EnterPriseRechargeStateChanged())
            },
            String::class.java
        )
    }

    /**
     * Same bare state-changed signal as the other review and match messages.
     */
    private fun bindRechargeMatchNotifyWx() {
        hubConnection?.on(
            "rechargeMatchNotifyWx",
            {
                Logger.info("rechargeMatchNotifyWx : $it")
                LiveEventBus.get(EnterPriseRechargeStateChanged::class.java).post(EnterPriseRechargeStateChanged())
            },
            String::class.java
        )
    }

    /**
     * Same bare state-changed signal as the other review and match messages.
     */
    private fun bindRechargeMatchNotifyZfb() {
        hubConnection?.on(
            "rechargeMatchNotifyZfb",
            {
                Logger.info("rechargeMatchNotifyZfb : $it")
                LiveEventBus.get(EnterPriseRechargeStateChanged::class.java).post(EnterPriseRechargeStateChanged())
            },
            String::class.java
        )
    }

    /**
     * The parsed payload is posted unchanged, keyed by its own class.
     */
    private fun bindChangeAccountNotify() {
        hubConnection?.on("ChangeAccountNotify", {
            Logger.info("ChangeAccountNotify : $it")
            val item = Gson().fromJson(it, ChangeAccountNotify::class.java)
            LiveEventBus.get(ChangeAccountNotify::class.java).post(item)
        }, String::class.java)
    }

    /**
     * Type 1 uses the same action codes the recharge handlers post, and type 2 carries withdraw
     * actions. Any other type is only logged.
     */
    private fun bindEnterPriseChannel() {
        hubConnection?.on("EnterPriseChannel", {
            Logger.info("EnterPriseChannel : $it")

            val item = Gson().fromJson(it, EnterPriseChannel::class.java)

            when (item.type) {
                1 -> {
                    when (item.action) {
                        0 -> {
                            // Action 0 counts as a successful recharge: it is tracked, then posted
                            // with isSuccess true and the server's own message and title.
                            trackRechargeEvents()

                            LiveEventBus.get(EnterPriseNotify::class.java)
                                .post(
                                    EnterPriseNotify(
                                        item.type,
                                        item.action,
                                        true,
                                        item.msg,
                                        item.title
                                    )
                                )
                        }
                        // Action 1 is a failed recharge. It is posted with isSuccess false and no
                        // tracking.
                        1 -> {
                            LiveEventBus.get(EnterPriseNotify::class.java)
                                .post(
                                    EnterPriseNotify(
                                        item.type,
                                        item.action,
                                        false,
                                        item.msg,
                                        item.title
                                    )
                                )
                        }
                        else -> {
                            // Any other recharge action only signals a state change.
                            LiveEventBus.get(EnterPriseRechargeStateChanged::class.java)
                                .post(EnterPriseRechargeStateChanged())
                        }
                    }
                }
                2 -> {
                    when (item.action) {
                        // Every withdraw action ends up posting EnterPriseWithdrawStateChanged
                        // with its action code. Actions 2, 3 and 7 and the else branch do only
                        // that.
                        2, 3, 7 -> {
                            LiveEventBus.get(EnterPriseWithdrawStateChanged::class.java)
                                .post(EnterPriseWithdrawStateChanged(item.action))
                        }
                        // Action 6 first posts the wait-confirm prompt with the server's message
                        // and title, then posts the state change.
                        6 -> {
                            LiveEventBus.get(EnterPriseWithdrawWaitConfirm::class.java)
                                .post(EnterPriseWithdrawWaitConfirm(item.msg, item.title))
                            LiveEventBus.get(EnterPriseWithdrawStateChanged::class.java)
                                .post(EnterPriseWithdrawStateChanged(item.action))
                        }
                        else -> {
                            LiveEventBus.get(EnterPriseWithdrawStateChanged::class.java)
                                .post(EnterPriseWithdrawStateChanged(item.action))
                        }
                    }
                }
            }
        }, String::class.java)
    }

    /**
     * Match events are posted raw. Turning one into a goal popup is left to observers that call
     * postGoalEvent or handleRawMatchEvent.
     */
    private fun bindMatchEventPush() {
        hubConnection?.on("MatchEventPush", {
            Logger.info("MatchEventPush : $it")

            val item = Gson().fromJson(it, RawMatchEventPushItem::class.java)
            LiveEventBus.get(RawMatchEventPushItem::class.java).post(item)

        }, String::class.java)
    }

    /**
     * Same recharge result mapping as bindRechargeNotifyWx.
     */
    private fun bindRechargeNotifyV3() {
        hubConnection?.on("rechargeNotifyV3", {
            Logger.info("rechargeNotifyV3 : $it")

            val item = Gson().fromJson(it, RechargeNotify::class.java)

            if (item.isSuccess) {
                trackRechargeEvents()
            }

            LiveEventBus.get(EnterPriseNotify::class.java)
                .post(
                    EnterPriseNotify(
                        rechargeType = 1,
                        action = if (item.isSuccess) 0 else 1,
                        isSuccess = item.isSuccess,
                        message = item.msg,
                        title = if (item.isSuccess) AppLifecycleManager.context.getString(ResourceIds2.rechargeSuccessTitle) else AppLifecycleManager.context.getString(
                            ResourceIds2.rechargeFailedTitle
                        )
                    )
                )

        }, String::class.java)
    }

    /**
     * Same recharge result mapping as bindRechargeNotifyWx.
     */
    private fun bindRechargeNotifyV2() {
        hubConnection?.on("rechargeNotifyV2", {
            Logger.info("rechargeNotifyV2 : $it")

            val item = Gson().fromJson(it, RechargeNotify::class.java)

            if (item.isSuccess) {
                trackRechargeEvents()
            }

            LiveEventBus.get(EnterPriseNotify::class.java)
                .post(
                    EnterPriseNotify(
                        rechargeType = 1,
                        action = if (item.isSuccess) 0 else 1,
                        isSuccess = item.isSuccess,
                        message = item.msg,
                        title = if (item.isSuccess) AppLifecycleManager.context.getString(ResourceIds2.rechargeSuccessTitle) else AppLifecycleManager.context.getString(
                            ResourceIds2.rechargeFailedTitle
                        )
                    )
                )

        }, String::class.java)
    }

    /**
     * Same recharge result mapping as bindRechargeNotifyWx.
     */
    private fun bindRechargeNotify() {
        hubConnection?.on("rechargeNotify", {
            Logger.info("rechargeNotify : $it")

            val item = Gson().fromJson(it, RechargeNotify::class.java)

            if (item.isSuccess) {
                trackRechargeEvents()
            }

            LiveEventBus.get(EnterPriseNotify::class.java)
                .post(
                    EnterPriseNotify(
                        rechargeType = 1,
                        action = if (item.isSuccess) 0 else 1,
                        isSuccess = item.isSuccess,
                        message = item.msg,
                        title = if (item.isSuccess) AppLifecycleManager.context.getString(ResourceIds2.rechargeSuccessTitle) else AppLifecycleManager.context.getString(
                            ResourceIds2.rechargeFailedTitle
                        )
                    )
                )

        }, String::class.java)
    }

    /**
     * Called once for each successful recharge message, including EnterPriseChannel type 1 action
     * 0. It records two Adjust events each time.
     */
    private fun trackRechargeEvents() {
        Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN_1"))
        Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN_2"))
    }

    /**
     * Same bare state-changed signal as the other review and match messages.
     */
    private fun bindRechargeReviewNotifyV3() {
        hubConnection?.on("rechargeReviewNotifyV3", {
            Logger.info("rechargeReviewNotifyV3 : $it")
            LiveEventBus.get(EnterPriseRechargeStateChanged::class.java).post(EnterPriseRechargeStateChanged())
        }, String::class.java)
    }

    /**
     * Same bare state-changed signal as the other review and match messages.
     */
    private fun bindRechargeReviewNotifyV2() {
        hubConnection?.on("rechargeReviewNotifyV2", {
            Logger.info("rechargeReviewNotifyV2 : $it")
            LiveEventBus.get(EnterPriseRechargeStateChanged::class.java).post(EnterPriseRechargeStateChanged())
        }, String::class.java)
    }

    /**
     * Same bare state-changed signal as the other review and match messages.
     */
    private fun bindRechargeMatchNotifyV3() {
        hubConnection?.on("rechargeMatchNotifyV3", {
            Logger.info("rechargeMatchNotifyV3 : $it")
            LiveEventBus.get(EnterPriseRechargeStateChanged::class.java).post(EnterPriseRechargeStateChanged())
        }, String::class.java)
    }

    /**
     * Same bare state-changed signal as the other review and match messages.
     */
    private fun bindRechargeMatchNotifyV2() {
        hubConnection?.on("rechargeMatchNotifyV2", {
            Logger.info("rechargeMatchNotifyV2 : $it")
            LiveEventBus.get(EnterPriseRechargeStateChanged::class.java).post(EnterPriseRechargeStateChanged())
        }, String::class.java)
    }

    /**
     * Same bare state-changed signal as the other review and match messages.
     */
    private fun bindRechargeMatchNotify() {
        hubConnection?.on("rechargeMatchNotify", {
            Logger.info("rechargeMatchNotify : $it")
            LiveEventBus.get(EnterPriseRechargeStateChanged::class.java).post(EnterPriseRechargeStateChanged())
        }, String::class.java)
    }

    /**
     * Unlike the other withdraw messages, the parsed object itself is posted, keyed by its own
     * class.
     */
    private fun bindWithdrawStatusChangeV2() {
        hubConnection?.on("WithdrawStatusChangeV2", {
            Logger.info("WithdrawStatusChangeV2 : $it")
            LiveEventBus.get(WithdrawStatusChangeV2::class.java)
                .post(Gson().fromJson(it, WithdrawStatusChangeV2::class.java))
        }, String::class.java)
    }

    /**
     * Reuses the EnterPriseWithdrawWaitConfirm event that EnterPriseChannel action 6 posts, but
     * with a localized title instead of one from the server.
     */
    private fun bindWithdrawConfirmV2() {
        hubConnection?.on("WithdrawConfirmV2", {
            Logger.info("WithdrawConfirmV2 : $it")
            val item = Gson().fromJson(it, WithdrawConfirm::class.java)

            LiveEventBus.get(EnterPriseWithdrawWaitConfirm::class.java)
                .post(EnterPriseWithdrawWaitConfirm(item.msg, AppLifecycleManager.context.getString(ResourceIds2.withdrawConfirmTitle)))
        }, String::class.java)
    }

    /**
     * Same handling as bindWithdrawConfirmV2, for the unversioned message name.
     */
    private fun bindWithdrawConfirm() {
        hubConnection?.on("WithdrawConfirm", {
            Logger.info("WithdrawConfirm : $it")
            val item = Gson().fromJson(it, WithdrawConfirm::class.java)
            LiveEventBus.get(EnterPriseWithdrawWaitConfirm::class.java)
                .post(EnterPriseWithdrawWaitConfirm(item.msg, AppLifecycleManager.context.getString(ResourceIds2.withdrawConfirmTitle)))
        }, String::class.java)
    }

}
