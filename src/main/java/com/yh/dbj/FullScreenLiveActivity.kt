/*
 * Runs a live match stream full screen, with the chat bullets, a donation list, the team scores
 * and a route picker drawn over the video, and hands the chosen route and chat setting back to the
 * caller when it closes. onCreate reads everything from the intent and then builds the views, the
 * player, the listeners and the adapters. A coroutine refetches the event every ten seconds
 * through the sport view model and feeds updateEventInfo and refreshScore. Chat traffic arrives
 * from LiveEventBus into bulletMessages and donateMessages, and outgoing text goes through
 * SignalRChatClient. The chatroom is subscribed in onCreate and on resume, and dropped on pause.
 */
package com.yh.dbj

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import animator.DonateItemAnimator

import app.core.BetToastHelper
import app.core.GridSpacingDecoration2
import app.core.LogoLoader
import app.core.SharedPreferencesManager
import app.core.SignalRChatClient
import app.core.SportCountStore
import app.core.ToastMessages
import app.core.getLabelForIndex

import databinding.ActivityFullScreenLiveBinding

import app.repository.SportViewModel2

import app.sport.championlist.RouteAdapter

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yh.dbj.adapter.BulletFullScreenAdapter
import com.yh.dbj.adapter.DonateDataFullScreenAdapter
import com.yh.dbj.api.manager.SportViewModelImplFactory
import com.yh.dbj.bean.chatroom.ExtraData
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.livedatabus.MessageContent
import com.yh.dbj.bean.livedatabus.MessageData
import com.yh.dbj.bean.livedatabus.ReceiveHistoryMessage
import com.yh.dbj.bean.livedatabus.ReceiveSingleMessage
import com.yh.dbj.bean.livedatabus.ReceiveSupportBasketballData
import com.yh.dbj.bean.livedatabus.ReceiveSupportFootballData
import com.yh.dbj.bean.response.ChatroomCodeDataResponses
import com.yh.dbj.bean.response.ChatroomContent
import com.yh.dbj.bean.response.ChatroomContentOperation
import com.yh.dbj.bean.response.RoleStatus
import com.yh.dbj.bean.response.ScoreFootball
import com.yh.dbj.bean.response.ScoreGroupFootball
import com.yh.dbj.bean.response.SendChatRoomData
import com.yh.dbj.bean.response.SpeakingConditions
import com.yh.dbj.bean.sport.AnchorBundle
import com.yh.dbj.constant.Constant.DEFAULT_SPORT_PLATFORM
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.fragment.eventinfo.bean.GameLiveDetail
import com.yh.dbj.sport.viewmodel.ChatroomViewModel

import helper.LiveFragmentViewHelper

import logging.Logger

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.isActive

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

import java.io.Serializable

class FullScreenLiveActivity : Hilt_FullScreenLiveActivity() {
    private lateinit var binding: ActivityFullScreenLiveBinding
    private lateinit var exoPlayer: SimpleExoPlayer
    private lateinit var liveRouteListAdapter: RouteAdapter
    /**
     * Holds the stream routes read from the intent, or an empty list. liveRouteIndex must point
     * into it whenever it is non-empty, because refreshOnResume indexes it directly.
     */
    private lateinit var urlList: ArrayList<GameLiveDetail.Live>
    private lateinit var currentEvent: Event
    private lateinit var bulletFullScreenAdapter: BulletFullScreenAdapter
    private lateinit var donateAdapter: DonateDataFullScreenAdapter
    private var sportPlatform: SportPlatform? = null
    private var sportViewModel: SportViewModel2? = null
    private val clickListenChat by lazy { ClickListenChat() }
    private lateinit var liveFragmentViewHelper: LiveFragmentViewHelper
    /**
     * Holds the chatroom data passed in the intent: the chatroom code, the permission flags, the
     * speaking conditions and the streamer promotion fields. When it is null, joining, leaving and
     * sending have no chatroom code to use.
     */
    private var chatroomCodeResponses: ChatroomCodeDataResponses? = null
    private var anchorBundle: AnchorBundle? = null
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Stays true unless accountRole marks a common user. The value goes into every outgoing
     * message's ExtraData.
     */
    private var isStreamer: Boolean = true
    /**
     * Holds all received chat items plus the local block notices, deduplicated by timeStamp. Only
     * the last five displayable items are shown.
     */
    private val bulletMessages: ArrayList<MessageData> = ArrayList()
    /**
     * Holds the donate messages still on screen. clearBulletTimer empties it five seconds after
     * the last refresh.
     */
    private val donateMessages: ArrayList<MessageData> = ArrayList()
    /**
     * Runs the ten-second event refresh. It is replaced on each pollingEventInfo call and
     * cancelled in onDestroy.
     */
    private var pollingJob: Job? = null
    private var scheduleTimeJob: Job? = null
    /**
     * Tracks whether this screen currently holds a chatroom subscription, so that onResume does
     * not subscribe a second time after onCreate.
     */
    private var chatroomJoined: Boolean = false

    @Inject
    lateinit var signalrChatroomUtil: SignalRChatClient

    private val chatViewModel: ChatroomViewModel by viewModels()

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    private var chatInputReady: Boolean = false
    private var chatRoomSetting: Boolean = false
    /**
     * Records the selected route position. It is returned to the caller under KEY_INDEX_LIVE_ROUTE
     * and used to replay the stream on resume.
     */
    private var liveRouteIndex: Int = 0
    /**
     * Sets the result code that finish() sends back. It is 11 by default and 22 after the close
     * button.
     */
    private var resultCode: Int = 11

    /**
     * Detects the keyboard closing by watching the IME inset bottom on each layout pass. The send
     * box is then hidden, even when the user dismissed the keyboard with the back key.
     */
    private val globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        object : ViewTreeObserver.OnGlobalLayoutListener {
            // Stores the IME height seen on the previous layout pass. A change from non-zero to
            // zero counts as a close.
            private var keyboardHeight = 0

            override fun onGlobalLayout() {
                val insets = ViewCompat.getRootWindowInsets(binding.root)
                if (insets != null) {
                    // This is 0 when no keyboard is shown. For example, 0 after 840 triggers
                    // hideSendLayout, while 0 after 0 does nothing.
                    val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                    // The keyboard has just been closed
                    if (keyboardHeight != 0 && imeHeight == 0) {
                        hideSendLayout()
                    }
                    keyboardHeight = imeHeight
                }
            }
        }

    /**
     * Only logs; playback is not retried or stopped here.
     */
    private class PlayerEventListener : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_IDLE) {
                Logger.log("The player does not have any media to play.")
            }
        }

        /**
         * Turns the error type into a readable log line. Any type not listed logs an empty string.
         */
        override fun onPlayerError(playbackError: PlaybackException) {
            // ExoPlayer reports its own errors as ExoPlaybackException.
            val error = playbackError as ExoPlaybackException
            val errorString = when (error.type) {
                ExoPlaybackException.TYPE_SOURCE -> {
                    val sourceException = error.sourceException
                    val message = "ExoPlaybackException.TYPE_SOURCE: $sourceException" +
                        "\nDetail Message:${sourceException.message}" +
                        "\nRetry Playing..."
                    // For HTTP failures, the inner exception message is logged a second time on
                    // its own, before the combined text.
                    if (sourceException is HttpDataSource.HttpDataSourceException) {
                        Logger.log(sourceException.message.toString())
                    }
                    message
                }
                ExoPlaybackException.TYPE_RENDERER ->
                    "ExoPlaybackException.TYPE_RENDERER: ${error.rendererException}"
                ExoPlaybackException.TYPE_UNEXPECTED ->
                    "ExoPlaybackException.TYPE_UNEXPECTED: ${error.unexpectedException}"
                ExoPlaybackException.TYPE_REMOTE ->
                    "ExoPlaybackException.TYPE_REMOTE: ${error.message}"
                else -> ""
            }
            Logger.log(errorString)
        }
    }

    private val playerListener = PlayerEventListener()

    /**
     * A single 5000 ms countdown, with its tick interval equal to its length, so only onFinish
     * matters. It works as a debounce: each restart pushes the clear five seconds further away.
     */
    private val clearBulletTimer: CountDownTimer = object : CountDownTimer(5000, 5_000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        // Clears only the backing list and not the adapter. The next donate refresh therefore
        // shows only messages that arrived after the clear.
        override fun onFinish() {
            donateMessages.clear()
        }
    }

    /**
     * Handles a tap on a route row. It switches the stream at once and collapses the list.
     */
    private val liveRouteCallback: RouteAdapter.OnRouteClickListener = object : RouteAdapter.OnRouteClickListener {
        override fun onRouteClick(index: Int, routeName: String, url: GameLiveDetail.Live) {
            // Stored first, so that finish() and refreshOnResume both see the new route.
            liveRouteIndex = index
            playUrl(url.url)
            binding.controlLayout.routeTextView.text = routeName
            binding.controlLayout.routeRecyclerView.visibility = View.GONE
        }
    }

    /**
     * One listener serves every control. It picks the action by comparing the clicked view with
     * the bound views, so each view must also be registered in bindClickListeners.
     */
    private val clickListener: View.OnClickListener = View.OnClickListener { v ->
        when (v) {
            binding.controlLayout.routeLayout -> toggleRouteList()
            binding.controlLayout.closeImageView -> closeFullScreenWithInactiveState()
            binding.controlLayout.exitFullScreenImageView -> closeFullScreen()
            binding.controlLayout.rootContainer -> toggleChatControls()
            binding.controlLayout.chatSwitchLayout -> toggleSideChat()
            binding.controlLayout.chatBallLayout -> openSendLayout()
            binding.bulletLayout.bulletTouchView -> toggleSendLayout()
            binding.etSendMessage -> handleChatInputClick()
            binding.tvSendMessage -> handleSendMessage()
        }
    }

    private fun toggleRouteList() {
        binding.controlLayout.routeRecyclerView.visibility =
            if (binding.controlLayout.routeRecyclerView.visibility == View.GONE) View.VISIBLE else View.GONE
    }

    /**
     * Code 22 tells the caller that the user closed the stream, as opposed to leaving full screen.
     */
    private fun closeFullScreenWithInactiveState() {
        resultCode = 22
        finish()
    }

    /**
     * finish() calls setResult again with resultCode and its own extras. The caller therefore
     * receives resultCode, the route index and the chat setting, as set last by finish().
     */
    private fun closeFullScreen() {
        val returnIntent = Intent()
        returnIntent.putExtra("KEY_INDEX_LIVE_ROUTE", liveRouteIndex)
        setResult(11, returnIntent)
        finish()
    }

    private fun toggleChatControls() {
        toggleSendLayout()
    }

    /**
     * Flips the stored flag. A null value counts as off, so the first toggle turns it on.
     */
    private fun toggleSideChat() {
        chatViewModel.chatRoomSetting.value = chatViewModel.chatRoomSetting.value != true
    }

    /**
     * Enables the send button for any non-empty text, including whitespace only.
     */
    private fun updateSendButton(etSendMessage: EditText, btSendMessage: TextView) {
        btSendMessage.isEnabled = etSendMessage.text.toString().isNotEmpty()
    }

    private val chatTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            updateSendButton(binding.etSendMessage, binding.tvSendMessage)
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * When chat is disabled, the tap explains why (or unlocks the input if the server flag allows
     * it). Otherwise it makes the field focusable again.
     */
    private fun handleChatInputClick() {
        if (!chatViewModel.isChatEnabled()) {
            showChatHint(chatViewModel.getChatHint())
        } else {
            focusChatInput(getString(R.string.speak_something))
        }
    }

    private fun ClickListenChat(): View.OnClickListener {
        return clickListener
    }

    /**
     * Every exit path ends here. The chat setting and route index are therefore attached to the
     * result no matter which button closed the screen.
     */
    override fun finish() {
        val data = Intent()
        // Passes the Boolean? as Serializable, so a null setting is sent as a null extra.
        data.putExtra("CHAT_ROOM_SETTING", chatViewModel.chatRoomSetting.value as Serializable?)
        data.putExtra("KEY_INDEX_LIVE_ROUTE", liveRouteIndex)
        setResult(resultCode, data)
        super.finish()
        // Zero animation ids remove the close transition.
        overridePendingTransition(0, 0)
    }

    /**
     * Copies the intent's chatroom permissions into the view model before initView reads them to
     * decide whether the chat button is shown. It then subscribes to the chatroom.
     */
    private fun initChatRoomState() {
        chatViewModel.chatRoomSetting.value = chatRoomSetting
        chatroomCodeResponses?.let { body ->
            chatViewModel.whiteList.value = body.isWhiteList
            chatViewModel.setChatroomEnabled(body.chatroomEnabled)
            chatViewModel.setChatEnabled(body.chatEnabled)
            chatViewModel.setBlocked(body.isBlack)
            // Any other accountRole value leaves isStreamer at its current value.
            when (body.accountRole) {
                RoleStatus.CommonUser.type -> isStreamer = false
                RoleStatus.Streamers.type -> isStreamer = true
            }
        }
        // Subscribes even when chatroomCodeResponses is null; joinChatroom then does nothing and
        // chatroomJoined stays false.
        joinChatroom()
    }

    /**
     * Checks in order: a ban, then missing permission, then sending. A whitelisted user skips the
     * chatEnabled check but is still stopped by a ban.
     */
    private fun handleSendMessage() {
        when {
            chatViewModel.isBlocked() -> {
                chatViewModel.showSystemMessage(blockChat(getString(R.string.you_are_banned)))
            }
            // When the chat is closed to this user, the speaking condition explains why. Nothing
            // happens if there is no chatroom data.
            chatViewModel.whiteList.value != true && !chatViewModel.isChatEnabled() -> {
                chatroomCodeResponses?.let { body ->
                    checkSpeakingConditions(body)
                }
            }
            else -> {
                // The input is cleared right after the send call, with no wait for a server reply.
                sendChatMessage(ChatroomContentOperation.Chat, binding.etSendMessage.text.toString())
                binding.etSendMessage.text?.clear()
            }
        }
    }

    /**
     * Applies a support-count push only when its gameId matches the event on screen. Pushes for
     * other games are ignored.
     */
    private fun onFootballSupportReceived(msg: ReceiveSupportFootballData) {
        if (msg.data.gameId != null && msg.data.gameId == currentEvent.id.toString()) {
            SportCountStore.updateFootballSupport(currentEvent, sportPlatform ?: DEFAULT_SPORT_PLATFORM, msg.data)
            refreshScore()
        }
    }

    private fun onBasketballSupportReceived(msg: ReceiveSupportBasketballData) {
        if (msg.data.gameId != null && msg.data.gameId == currentEvent.id.toString()) {
            SportCountStore.updateBasketballSupport(currentEvent, sportPlatform ?: DEFAULT_SPORT_PLATFORM, msg.data)
            refreshScore()
        }
    }

    /**
     * Both observers are bound to this activity's lifecycle.
     */
    private fun observeLiveData() {
        // The emitted value is not used. The clock text is read from currentEvent, which
        // updateEventInfo keeps current.
        sportViewModel?.getScheduleTimeLiveData?.observe(this) {
            binding.controlLayout.gameTimeTextView.text = currentEvent.competitionTime
        }
        // A chat setting of true shows the bullet list and the selected icon. False or null hides
        // the list.
        chatViewModel.chatRoomSetting.observe(this) {
            binding.controlLayout.chatSwitchImageView.setImageResource(
                if (it == true) R.drawable.sel else R.drawable.normal2
            )
            binding.bulletLayout.bulletRecyclerView.visibility = if (it == true) View.VISIBLE else View.GONE
        }
    }

    /**
     * The decision uses the chatEnabled flag received with the chatroom data, not the view model's
     * current flag. Either the input is unlocked, or a toast and a locked input with the reason as
     * hint are shown.
     */
    private fun showChatHint(showMessage: String) {
        // False when there is no chatroom data, so the locked path is taken.
        val showSendFreely =
            chatroomCodeResponses?.chatEnabled == true && !chatViewModel.isBlocked()
        if (showSendFreely) {
            focusChatInput(getString(R.string.speak_something))
        } else {
            // The ban phrase is removed from the toast and the hint, leaving only the rest of the
            // message.
            BetToastHelper.showSmallToast(
                this,
                ToastMessages.of(
                    showMessage.replace(getString(R.string.you_have_been_block), "")
                )
            )

            // Clearing the text and dropping focusability keeps typing blocked until
            // focusChatInput turns focus back on.
            binding.etSendMessage.text?.clear()
            binding.etSendMessage.isFocusable = false
            binding.etSendMessage.isFocusableInTouchMode = false
            binding.etSendMessage.hint = showMessage.replace(getString(R.string.you_have_been_block), "")
        }
    }

    /**
     * Builds the player with its built-in controls switched off. The overlay in controlLayout
     * provides all controls. Nothing plays until playUrl sets a media item, which happens in
     * onResume or on a route tap.
     */
    private fun initPlayer() {
        exoPlayer = SimpleExoPlayer.Builder(this).build()
        binding.playerView.player = exoPlayer
        binding.playerView.controllerAutoShow = false
        binding.playerView.useController = false
        // Taps on the video surface go to toggleSendLayout, because the player's own controller is
        // disabled.
        binding.playerView.videoSurfaceView?.setOnClickListener { onVideoClick(it) }
        exoPlayer.playWhenReady = true
        exoPlayer.addListener(playerListener)
    }

    private fun onVideoClick(view: View) {
        toggleSendLayout()
    }

    private fun onBulletClick(view: View) {
        toggleSendLayout()
    }

    /**
     * Registers the shared click listener, the input watcher, the keyboard detector and the
     * support-count subscriptions. It must run after initView has inflated binding.
     */
    private fun bindClickListeners() {
        binding.controlLayout.routeLayout.setOnClickListener(clickListenChat)
        binding.controlLayout.closeImageView.setOnClickListener(clickListenChat)
        binding.controlLayout.exitFullScreenImageView.setOnClickListener(clickListenChat)
        binding.controlLayout.chatSwitchLayout.setOnClickListener(clickListenChat)
        binding.controlLayout.chatBallLayout.setOnClickListener(clickListenChat)
        binding.tvSendMessage.setOnClickListener(clickListenChat)
        binding.etSendMessage.setOnClickListener(clickListenChat)
        binding.etSendMessage.addTextChangedListener(chatTextWatcher)
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        // LiveEventBus observers tied to this activity stop delivering once it is destroyed.
        LiveEventBus.get(ReceiveSupportFootballData::class.java)
            .observe(this) { onFootballSupportReceived(it) }
        LiveEventBus.get(ReceiveSupportBasketballData::class.java)
            .observe(this) { onBasketballSupportReceived(it) }
    }

    /**
     * Inflates the layout and sets up the overlay: the chat button, the route picker and
     * full-screen mode. It then starts polling. It reads urlList, liveRouteIndex and the view
     * model flags, so readIntentExtras and initChatRoomState must run before it.
     */
    private fun initView(event: Event?) {
        binding = ActivityFullScreenLiveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs once at start. With the send box hidden, it flips the control overlay away from its
        // layout visibility.
        toggleSendLayout()
        // This visibility is overridden just below. The streamer promotion image ends up visible
        // only if loadStreamerInfo later finds an http URL.
        chatroomCodeResponses?.let { responses ->
            binding.streamerPromotionImageView.visibility =
                if (responses.streamerPromotionUrl.isEmpty()) View.GONE else View.VISIBLE
            Glide.with(this).load(responses.streamerPromotionUrl).into(binding.streamerPromotionImageView)
        }

        // All three streamer views start hidden. loadStreamerInfo, which runs later in onCreate,
        // shows each one only when its data is usable.
        binding.streamerPromotionImageView.isVisible = false
        binding.streamerLogoImageView.isVisible = false
        binding.streamerNameTextView.isVisible = false
        // The chat button stays visible for whitelisted users even when the chatroom is disabled.
        // It is hidden only when both are false.
        val isVipAccount = chatViewModel.whiteList.value ?: false
        binding.controlLayout.chatBallLayout.isGone =
            !(isVipAccount || chatViewModel.isChatroomEnabled())
        // The second argument is passed as true on the full-screen screen.
        liveRouteListAdapter = RouteAdapter(liveRouteCallback, true)
        // The picker appears only with two or more routes. Its label comes from the index, so
        // index 0 shows the first route's label.
        if (urlList.size > 1) {
            val languageText = liveRouteIndex.getLabelForIndex()
            binding.controlLayout.routeLayout.visibility = View.VISIBLE
            binding.controlLayout.routeTextView.text = languageText
            liveRouteListAdapter.updateItems(liveRouteIndex, urlList)
        } else {
            binding.controlLayout.routeLayout.visibility = View.GONE
            binding.controlLayout.routeTextView.visibility = View.GONE
            binding.controlLayout.routeRecyclerView.visibility = View.GONE
        }
        with(binding.controlLayout.routeRecyclerView) {
            layoutManager = LinearLayoutManager(this@FullScreenLiveActivity)
            adapter = liveRouteListAdapter
        }
        // Before API 30, full screen is requested with decor flags. From API 30 the insets
        // controller is used instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            setFullscreenLayout()
        }
        // Called last, because updateEventInfo writes into the views bound above.
        pollingEventInfo(event)
    }

    /**
     * Alpha is used instead of visibility, so a hidden donate list keeps its layout space. For
     * example, isVisible false makes it transparent, but messages still arrive into it.
     */
    private fun setChatVisible(isVisible: Boolean) {
        donateMessages.clear()
        chatInputReady = true
        binding.donateLayout.root.alpha = if (isVisible) 1f else 0f
        chatViewModel.setDonateVisible(isVisible)
    }

    /**
     * setMediaItem replaces whatever was playing. playWhenReady, set in initPlayer, starts
     * playback once prepare finishes.
     */
    private fun playUrl(url: String) {
        val mediaItem = MediaItem.fromUri(Uri.parse(url))
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
    }

    /**
     * Showing the box and then focusing the input opens the keyboard. When the keyboard later
     * closes, the layout listener hides the box again.
     */
    private fun openSendLayout() {
        binding.fullscreenSendMessage.visibility = View.VISIBLE
        showKeyboard()
    }

    // Refreshes the event info every 10 seconds while the coroutine is active
    private fun pollingEventInfo(event: Event?) {
        // A null event starts no polling, and currentEvent is not set from the intent.
        if (event == null) return
        var eventTemp: Event = event
        // Shows the event data at once, so the screen does not wait for the first ten-second
        // delay.
        updateEventInfo(eventTemp)
        // Only one polling loop runs per screen. A new call stops the previous one.
        pollingJob?.cancel()
        pollingJob =
            flow<Any> {
                while (currentCoroutineContext().isActive) {
                    delay(10_000)
                    // If no sport view model was created, because the intent had no platform, the
                    // flow ends and polling stops.
                    val viewModel = sportViewModel ?: return@flow
                    viewModel.getEventInfo(
                        eventTemp.id,
                        eventTemp.sportType,
                        eventTemp.matchGroup,
                        { list: List<Event> ->
                            list.firstOrNull { it.id == eventTemp.id }?.let { updated ->
                                eventTemp = updated
                            }
                            // When the returned list has no entry with this id, the last known
                            // event is shown again unchanged.
                            updateEventInfo(eventTemp)
                        }
                        , null, null
                    )
                }
            }.launchIn(lifecycleScope)
        pollingJob?.start()
    }

    /**
     * Sets chatroomJoined only when a chatroom code exists. Without one, onResume tries again each
     * time and still does nothing.
     */
    private fun joinChatroom() {
        chatroomCodeResponses?.chatroomCode?.let {
            signalrChatroomUtil.subscribeChatRoom(it)
            chatroomJoined = true
        }
    }

    /**
     * Runs from onPause. No messages arrive while the screen is paused, and onResume subscribes
     * again.
     */
    private fun leaveChatroom() {
        chatroomCodeResponses?.chatroomCode?.let {
            signalrChatroomUtil.unSubscribeChatRoom(it)
            chatroomJoined = false
        }
    }

    /**
     * Sends only when the text is non-empty and the stored user has a non-empty signName.
     * Otherwise the call does nothing and reports no error.
     */
    private fun sendChatMessage(operation: ChatroomContentOperation, message: String) {
        // Empty text is rejected even though the send button should already be disabled for it.
        if (message.isNotEmpty()) {
            val userVip = sharedPreferencesManager.getUserInfo()?.myVip ?: 0
            val userName = sharedPreferencesManager.getUserInfo()?.signName
            val extraData = ExtraData("", userVip, isStreamer, -1, -1L, null)
            // A missing user profile also ends here, since signName is then null.
            if (!userName.isNullOrEmpty()) {
                val chatRoomCode = chatroomCodeResponses?.chatroomCode
                val extraDataJson = Gson().toJson(extraData)
                val content = ChatroomContent(operation.type, message)
                val coinType = sharedPreferencesManager.getUserInfo()?.coinType
                // signName fills both name fields. A missing coin type is sent as 0.
                val body = SendChatRoomData(
                    userName,
                    userName,
                    "",
                    chatRoomCode,
                    extraDataJson,
                    content,
                    coinType?.value ?: 0
                )
                signalrChatroomUtil.sendMessage(body)
            }
        }
    }

    /**
     * Builds both overlay lists and subscribes to chat messages. The adapters must exist before
     * the first LiveEventBus delivery, so this runs after initView.
     */
    private fun initAdapters() {
        bulletFullScreenAdapter = BulletFullScreenAdapter(::onBulletClick)
        donateAdapter = DonateDataFullScreenAdapter()
        binding.donateLayout.donateRecyclerView.itemAnimator = DonateItemAnimator()

        // Bullets stack from the bottom and ignore vertical drags, so the newest line stays at the
        // bottom and the user cannot scroll back.
        val manager = object : LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            override fun canScrollVertically(): Boolean = false
        }.apply {
            stackFromEnd = true
        }

        // The donate list also blocks scrolling, but it fills from the top. It is fed a reversed
        // list, so the newest donation comes first.
        val layoutManager = object : LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            override fun canScrollVertically(): Boolean = false
        }

        with(binding.bulletLayout.bulletRecyclerView) {
            adapter = bulletFullScreenAdapter
            this.layoutManager = manager
            addItemDecoration(GridSpacingDecoration2(5))
        }
        with(binding.donateLayout.donateRecyclerView) {
            adapter = donateAdapter
            this.layoutManager = layoutManager
            addItemDecoration(GridSpacingDecoration2(5))
        }

        // The history event can bring many items at once. A single-message event brings one.
        LiveEventBus.get(ReceiveHistoryMessage::class.java)
            .observe(this) { onHistoryMessage(it) }
        LiveEventBus.get(ReceiveSingleMessage::class.java)
            .observe(this) { onSingleMessage(it) }
    }

    /**
     * Merges a history batch into bulletMessages, skipping any item whose timeStamp is already
     * stored. It then shows the last five displayable items.
     */
    private fun onHistoryMessage(message: ReceiveHistoryMessage) {
        for (i1 in message.data) {
            var isExistData = false
            // Compares the incoming item against every stored item. Equal timeStamps count as the
            // same message, whatever their content.
            for (i2 in bulletMessages) {
                if (i1.timeStamp == i2.timeStamp) {
                    isExistData = true
                }
            }
            if (!isExistData) {
                bulletMessages.add(i1)
            }
        }
        // System display messages and donations are removed from the bullet view. They stay in
        // bulletMessages.
        val filteredBullet = bulletMessages.filter { it ->
            !(it.content.operation == ChatroomContentOperation.SystemDisplayMessage.type ||
                it.content.operation == ChatroomContentOperation.DonateMessage.type
            )
        }
        // Keeps the last five. For example, with seven items subList(2, 7) shows items 2 to 6, and
        // with three items all are shown.
        val showList = if (filteredBullet.size - 5 >= 0) {
            filteredBullet.subList(filteredBullet.size - 5, filteredBullet.size)
        } else {
            filteredBullet.subList(0, filteredBullet.size)
        }
        // Scrolls only after the list diff has been applied, so the last row exists. With an empty
        // list this asks for position -1.
        bulletFullScreenAdapter.submitList(showList.toMutableList()) {
            binding.bulletLayout.bulletRecyclerView.scrollToPosition(showList.size - 1)
        }
    }

    /**
     * Adds one live message to the bullets and, if it is a donation, to the donate list. It then
     * resets the donate clear timer.
     */
    private fun onSingleMessage(message: ReceiveSingleMessage) {
        var isExistData = false
        for (i2 in bulletMessages) {
            // The incoming timeStamp read here is the message's own field, not message.data's, and
            // it is compared with the stored items' timeStamps.
            if (message.timeStamp == i2.timeStamp) {
                isExistData = true
            }
        }
        if (!isExistData) {
            bulletMessages.add(message.data)
        }
        val filteredBullet = bulletMessages.filter {
            !(it.content.operation == ChatroomContentOperation.SystemDisplayMessage.type ||
                it.content.operation == ChatroomContentOperation.DonateMessage.type)
        }
        val bulletTempList = if (filteredBullet.size - 5 >= 0) {
            filteredBullet.subList(filteredBullet.size - 5, filteredBullet.size)
        } else {
            filteredBullet.subList(0, filteredBullet.size)
        }
        bulletFullScreenAdapter.submitList(bulletTempList.toMutableList()) {
            binding.bulletLayout.bulletRecyclerView.scrollToPosition(bulletTempList.size - 1)
        }
        // Whether the item is a donation is checked on message.data, separately from the duplicate
        // test above.
        if (message.data.content.operation == ChatroomContentOperation.DonateMessage.type) {
            donateMessages.add(message.data)
        }
        // Keeps the last five donations, for example subList(3, 8) when there are eight. Reversing
        // them puts the newest at the top.
        val showList = if (donateMessages.size - 5 >= 0) {
            donateMessages.subList(donateMessages.size - 5, donateMessages.size)
        } else {
            donateMessages.subList(0, donateMessages.size)
        }
        // The callback runs after every single message, not only after donations, so every message
        // pushes the five-second clear further away.
        donateAdapter.submitList(showList.reversed().toMutableList()) {
            refreshDonateList()
        }
    }

    /**
     * Scrolls to the top only when some tag has been set on the donate list, and then stores 0 as
     * its tag. It always restarts the clear timer.
     */
    private fun refreshDonateList() {
        if (binding.donateLayout.donateRecyclerView != null) {
            if (binding.donateLayout.donateRecyclerView.tag != null) {
                binding.donateLayout.donateRecyclerView.scrollToPosition(0)
                binding.donateLayout.donateRecyclerView.tag = 0
            }
        }
        restartBulletTimer()
    }

    /**
     * Fills the score bar from currentEvent. Half-time and corner rows are shown only for soccer,
     * using the counts in SportCountStore.
     */
    private fun refreshScore() {
        val scoreHome = currentEvent.homeTeamScore
        val scoreAway = currentEvent.awayTeamScore
        binding.controlLayout.homeScoreTextView.text = scoreHome
        binding.controlLayout.awayScoreTextView.text = scoreAway
        liveFragmentViewHelper.updateGameTime(
            currentEvent,
            binding.controlLayout.gameTimeTextView,
            binding.controlLayout.periodTextView,
            true
        )
        // Other sports leave the half-time and corner rows hidden and empty.
        if (currentEvent.sportType != SportType.SOCCER) {
            hideScoreViews()
            return
        }
        val football = SportCountStore.getFootballScore(sportPlatform ?: DEFAULT_SPORT_PLATFORM, currentEvent.id)
        // When nothing is stored for this match, the same all-zero group is used for both teams.
        val group = if (football == null) {
            ScoreGroupFootball(0, 0, 0, 0, 0).let { ScoreFootball(it, it) }
        } else {
            ScoreFootball(football.home, football.away)
        }
        updateScoreDisplay(group)
    }

    /**
     * Each streamer view is shown only when its data is usable: an http URL for images and a
     * non-empty nickname. Otherwise the view stays hidden, as set in initView.
     */
    private fun loadStreamerInfo() {
        chatroomCodeResponses?.let {
            // Checking the "http" prefix also accepts https and rejects empty or relative values.
            if (it.streamerPromotionUrl.startsWith("http")) {
                Glide.with(this)
                    .load(it.streamerPromotionUrl)
                    .into(binding.streamerPromotionImageView)
                binding.streamerPromotionImageView.visibility = View.VISIBLE
            }
            if (it.streamerNickName.isNotEmpty()) {
                binding.streamerNameTextView.text = it.streamerNickName
                binding.streamerNameTextView.visibility = View.VISIBLE
            }
        }

        // The logo comes from the separate anchor bundle extra, not from the chatroom data.
        anchorBundle?.let { an ->
            val logoUrl = an.streamerLogo
            if (logoUrl != null && logoUrl.startsWith("http")) {
                Glide.with(this)
                    .load(logoUrl)
                    .into(binding.streamerLogoImageView)
                binding.streamerLogoImageView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Reads all intent extras into fields and returns the event. It must run first in onCreate,
     * because every later step reads these fields.
     */
    private fun readIntentExtras(): Event? {
        val eventValue = intent.getSerializableExtra("KEY_EVENT") as? Event
        sportPlatform = intent.getSerializableExtra("KEY_SPORT_PLATFORM") as? SportPlatform
        liveRouteIndex = intent.getIntExtra("KEY_INDEX_LIVE_ROUTE", 0)
        // Falls back to an empty list, so a missing extra hides the route picker and skips
        // playback on resume.
        urlList = intent.getParcelableArrayListExtra("KEY_URL_LIST") ?: ArrayList()
        // No sport view model is created without a platform. Polling, schedule time and score
        // refresh then use their null or default-platform paths.
        sportPlatform?.let { platform ->
            sportViewModel = SportViewModelImplFactory.getViewModel(this, platform)
        }
        chatroomCodeResponses = intent.getParcelableExtra("CHAT_ROOM_CODE")
        chatRoomSetting = intent.getBooleanExtra("CHAT_ROOM_SETTING", false)
        anchorBundle = intent.getParcelableExtra("ANCHOR_BUNDLE")
        return eventValue
    }

    /**
     * Restarts the current route and rejoins the chatroom. It runs on the first resume as well as
     * after a pause, so playback first starts here.
     */
    private fun refreshOnResume() {
        if (urlList.size > 0) {
            // liveRouteIndex must be below urlList.size here.
            playUrl(urlList[liveRouteIndex].url)
        }
        // After onCreate has joined, the first resume skips this. After onPause has left, it
        // subscribes again.
        if (!chatroomJoined) {
            joinChatroom()
        }
    }

    /**
     * The order matters: the intent is read first, then the chat permissions, then the views,
     * player, listeners and adapters. Donate visibility is applied last, once the donate views and
     * adapter exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val event = readIntentExtras()
        // Runs before initView, because initView reads whiteList and isChatroomEnabled to decide
        // whether the chat button is shown.
        initChatRoomState()
        event?.let { currentEvent = it }
        liveFragmentViewHelper = LiveFragmentViewHelper(this)
        // Inflates binding. Nothing before this line may touch views.
        initView(event)
        initPlayer()
        bindClickListeners()
        observeLiveData()
        loadStreamerInfo()
        initAdapters()
        // This also empties any donations received during setup.
        setChatVisible(chatViewModel.isDonateVisible())
    }

    /**
     * Closing the send box and keyboard first means that returning shows the plain overlay.
     */
    override fun onPause() {
        super.onPause()
        hideSendLayout()
        leaveChatroom()
    }

    /**
     * Playback and the chatroom resume in refreshOnResume.
     */
    override fun onResume() {
        super.onResume()
        refreshOnResume()
    }

    /**
     * Stops the schedule and polling coroutines and the whole lifecycle scope, releases the player
     * and removes pending handler work and the layout listener, before the base class destroys the
     * activity.
     */
    override fun onDestroy() {
        scheduleTimeJob?.cancel()
        pollingJob?.cancel()
        lifecycleScope.cancel()
        exoPlayer.release()
        handler.removeCallbacksAndMessages(null)
        // Removes the same listener instance that bindClickListeners registered.
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        super.onDestroy()
    }

    /**
     * Draws under the system bars and hides them. A swipe shows them briefly, then they hide
     * again.
     */
    private fun setFullscreenLayout() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val windowInsetsController =
            ViewCompat.getWindowInsetsController(window.decorView)
        if (windowInsetsController != null) {
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
            windowInsetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    /**
     * Asks the input method to hide only when the keyboard library reports it as visible.
     */
    private fun hideKeyboard() {
        if (KeyboardVisibilityEvent.isKeyboardVisible(this)) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.etSendMessage.windowToken, 0)
        }
    }

    /**
     * Hides the send box and the keyboard together. It is called on keyboard close, on pause and
     * from toggleSendLayout.
     */
    private fun hideSendLayout() {
        binding.fullscreenSendMessage.visibility = View.GONE
        hideKeyboard()
    }

    /**
     * Makes the event the screen's current one and redraws logos, names, scores and the clock. It
     * then restarts the schedule-time job for that event.
     */
    private fun updateEventInfo(event: Event) {
        currentEvent = event
        sportPlatform?.let { platform ->
            val homeLogo = SportCountStore.getTeamLogoUrl(platform, event.homeTeamId)
            // Logos are looked up only when a platform is known. Otherwise the previous logos
            // stay.
            val awayLogo = SportCountStore.getTeamLogoUrl(platform, event.awayTeamId)
            LogoLoader.loadLogo(binding.controlLayout.homeLogoImageView, homeLogo)
            LogoLoader.loadLogo(binding.controlLayout.awayLogoImageView, awayLogo)
        }
        // Keeps at most 8 characters and breaks them after the fourth. For example, "Manchester
        // United" becomes "Manc\nhest", while "Roma" stays on one line.
        binding.controlLayout.homeNameTextView.text = StringBuilder(event.homeTeamName.trim())
            .let { it.substring(0, 8.coerceAtMost(it.length)) }
            .let {
                // Names of 4 characters or fewer are not broken.
                if (it.length > 4) {
                    StringBuilder(it.substring(0, 4))
                        .append("\n")
                        .append(it.substring(4, it.length))
                } else StringBuilder(it)
            }

        binding.controlLayout.awayNameTextView.text = StringBuilder(event.awayTeamName.trim())
            .let { it.substring(0, 8.coerceAtMost(it.length)) }
            .let {
                if (it.length > 4) {
                    StringBuilder(it.substring(0, 4))
                        .append("\n")
                        .append(it.substring(4, it.length))
                } else StringBuilder(it)
            }
        binding.controlLayout.homeScoreTextView.text = event.homeTeamScore
        binding.controlLayout.awayScoreTextView.text = event.awayTeamScore
        // refreshScore is called here only once the platform is known.
        if (sportPlatform != null) {
            refreshScore()
        }
        liveFragmentViewHelper.updateGameTime(
            event,
            binding.controlLayout.gameTimeTextView,
            binding.controlLayout.periodTextView,
            true
        )
        // Only one schedule-time job runs at a time. The new one covers just this event.
        scheduleTimeJob?.cancel()
        scheduleTimeJob = sportViewModel?.getScheduleTime(listOf(event), 1)
    }

    /**
     * Focus is requested first, because the input method shows the keyboard for the focused field.
     * SHOW_IMPLICIT is only a request the system may ignore.
     */
    private fun showKeyboard() {
        binding.etSendMessage.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.etSendMessage, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * A row is shown only when both teams have a value for it. The texts are written either way,
     * so a hidden row may hold "null-null".
     */
    private fun updateScoreDisplay(group: ScoreFootball) {
        // For example, home corners 5 and away corners 2 show "5-2". If either is null, the corner
        // row is hidden.
        val corner = group.home?.corner != null && group.away?.corner != null
        val half = group.home?.scoreHalf != null && group.away?.scoreHalf != null
        binding.controlLayout.halfContainerFullScreen.visibility = if (half) View.VISIBLE else View.GONE
        binding.controlLayout.halfMatchDivider.visibility = if (half) View.VISIBLE else View.GONE
        binding.controlLayout.cornerContainerFullScreen.visibility = if (corner) View.VISIBLE else View.GONE
        binding.controlLayout.cornerDivider.visibility = if (corner) View.VISIBLE else View.GONE
        // Formats half-time as home-away, for example "1-0".
        binding.controlLayout.halfScoreTextView.text = "${group.home?.scoreHalf}-${group.away?.scoreHalf}"
        binding.controlLayout.cornerTextView.text = "${group.home?.corner}-${group.away?.corner}"
    }

    /**
     * Leaves no stale soccer values behind when the event is not soccer.
     */
    private fun hideScoreViews() {
        binding.controlLayout.halfContainerFullScreen.visibility = View.GONE
        binding.controlLayout.halfMatchDivider.visibility = View.GONE
        binding.controlLayout.cornerContainerFullScreen.visibility = View.GONE
        binding.controlLayout.cornerDivider.visibility = View.GONE
        binding.controlLayout.halfScoreTextView.text = ""
        binding.controlLayout.cornerTextView.text = ""
    }

    /**
     * The first tap closes an open send box. With no send box open, each tap shows or hides the
     * control overlay.
     */
    private fun toggleSendLayout() {
        if (binding.fullscreenSendMessage.visibility == View.VISIBLE) {
            hideSendLayout()
        } else {
            val visibilityTemp = binding.controlLayout.rootContainer
            // Drops any pending handler work before the overlay is flipped.
            handler.removeCallbacksAndMessages(null)
            if (visibilityTemp.visibility == View.VISIBLE) {
                visibilityTemp.visibility = View.GONE
            } else {
                visibilityTemp.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Changes the hint only when the field was locked. An already focusable field keeps its
     * current hint.
     */
    private fun focusChatInput(hint: String) {
        if (!binding.etSendMessage.isFocusable) {
            binding.etSendMessage.isFocusableInTouchMode = true
            binding.etSendMessage.isFocusable = true
            binding.etSendMessage.hint = hint
        }
    }

    /**
     * Posts a block notice that states the condition value. Other condition types post nothing.
     */
    private fun checkSpeakingConditions(body: ChatroomCodeDataResponses) {
        when (body.chatConditionType) {
            SpeakingConditions.Vip.type -> {
                val message = getString(R.string.only_vip_can_speak, body.condition)
                chatViewModel.showSystemMessage(blockChat(message))
            }
            SpeakingConditions.RechargeMoney.type -> {
                val message = getString(R.string.no_recharge_cannot_speak, body.condition)
                chatViewModel.showSystemMessage(blockChat(message))
            }
        }
    }

    /**
     * Adds a local block notice to bulletMessages, disables chat, locks the input with the reason
     * as hint and pushes the list to the view model. It returns the message so the caller can show
     * it too.
     */
    private fun blockChat(message: String): String {
        bulletMessages.add(
            MessageData(
                content = MessageContent(
                    ChatroomContentOperation.SystemBlockMessage.type,
                    message
                )
            )
        )
        // Once this runs, the next send attempt goes through the permission branch again unless
        // the user is whitelisted.
        chatViewModel.setChatEnabled(false)
        val hintTemp = getString(R.string.you_have_been_block)
        // The ban phrase is already removed here. showChatHint removes it again from the text it
        // receives.
        showChatHint(message.replace(hintTemp, ""))
        // Hands over the live list, including the new notice.
        chatViewModel.setMessages(bulletMessages)
        return message
    }

    /**
     * Cancelling before starting resets the countdown to the full five seconds.
     */
    private fun restartBulletTimer() {
        clearBulletTimer.cancel()
        clearBulletTimer.start()
    }
}

/** The match clock text alone (the second part of periodCompetitionTimePair), as the control bar shows it. */
private val Event.competitionTime: String
    get() = periodCompetitionTimePair.second
