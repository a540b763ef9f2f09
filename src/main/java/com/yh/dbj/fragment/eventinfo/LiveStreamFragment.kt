/*
 * Plays a match's live stream in ExoPlayer under a scoreboard and chat overlay, and lets the user
 * switch between stream routes or hand playback to a full-screen activity. newInstance packs the
 * event, route list, chat-room data, sport platform and anchor data into arguments. onViewCreated
 * reads them first, then builds the views, registers bus observers and creates the player, and
 * onResume starts the route at liveRouteIndex. Score pushes for this event update SportCountStore,
 * and the scoreboard is redrawn from it. Chat messages pass through appendMessages into a five-row
 * bullet screen, and the full-screen result returns the chat toggle, the route index and whether
 * to close.
 */
package com.yh.dbj.fragment.eventinfo

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yh.dbj.FullScreenLiveActivity
import com.yh.dbj.adapter.BulletScreenAdapter
import com.yh.dbj.api.manager.SportViewModelImplFactory
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.livedatabus.MessageData
import com.yh.dbj.bean.livedatabus.ReceiveHistoryMessage
import com.yh.dbj.bean.livedatabus.ReceiveSingleMessage
import com.yh.dbj.bean.livedatabus.ReceiveSupportBasketballData
import com.yh.dbj.bean.livedatabus.ReceiveSupportFootballData
import com.yh.dbj.bean.response.ChatroomCodeDataResponses
import com.yh.dbj.bean.response.ChatroomContentOperation
import com.yh.dbj.bean.response.ScoreFootball
import com.yh.dbj.bean.response.ScoreGroupFootball
import com.yh.dbj.bean.sport.AnchorBundle
import com.yh.dbj.constant.Constant.DEFAULT_SPORT_PLATFORM
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.fragment.eventinfo.bean.GameLiveDetail
import com.yh.dbj.sport.viewmodel.ChatroomViewModel
import app.sport.championlist.RouteAdapter
import common.AnalyzePresenter
import common.BaseBindingFragment
import common.LiveFragmentViewHelper
import common.TeamIds
import common.TeamNames
import match.MatchInfoView
import app.core.GridSpacingDecoration2
import app.core.LogoLoader
import app.core.SharedPreferencesManager
import app.core.SignalRChatClient
import app.core.SportCountStore
import app.core.getLabelForIndex
import app.databinding.LiveStreamBinding
import logging.loge
import mediaroute.MediaRouteHelper
import app.repository.SportViewModel2
import app.res.DrawableIds
import app.res.ResourceIds2
import app.settings.GoalPushDialog
import java.io.Serializable

/**
 * The lambda inflates LiveStreamBinding without attaching it to the container, for the base class
 * to expose as binding.
 */
class LiveStreamFragment : Hilt_LiveStreamFragment({ inflater, container ->
    LiveStreamBinding.inflate(inflater, container, false)
}), MatchInfoView {
    // Created in onViewCreated before readArguments runs; bindEventInfo uses it to fill the game
    // time and period views.
    private lateinit var liveFragmentViewHelper: LiveFragmentViewHelper

    // Null until initPlayer runs; released by close and onDestroy, and replaced whenever
    // initPlayer runs again.
    private var player: SimpleExoPlayer? = null
    private lateinit var liveRouteListAdapter: RouteAdapter
    // Index into urlList of the route now playing; onResume, the full-screen intent and its result
    // all read it, so it must stay within urlList's bounds.
    private var liveRouteIndex: Int = 0

    private val chatroomViewModel: ChatroomViewModel by activityViewModels()
    // readArguments uses this to subscribe to the chat room, so it must be set before
    // onViewCreated runs.
    lateinit var signalrChatroomUtil: SignalRChatClient
    lateinit var sharedPreferencesManager: SharedPreferencesManager
    // Set by setMediaCallback; close and the order toggle call it only when it is present.
    private var mediaFragmentCallback: AnalyzePresenter? = null
    private lateinit var event: Event

    // Routes read from arguments; when the list is empty, onResume plays nothing and onPause and
    // onResume skip MediaRouteHelper.
    private lateinit var urlList: ArrayList<GameLiveDetail.Live>
    private var isShowOrder = false
    // May be null; it supplies the fallback room code for appendMessages and the streamer
    // promotion image.
    private var chatroomCodeData: ChatroomCodeDataResponses? = null
    private var anchorBundle: AnchorBundle? = null
    private lateinit var sportViewModel: SportViewModel2
    // Replaced in readArguments by the value stored under KEY_CURRENT_SPORT_TYPE.
    private var sportPlatform = DEFAULT_SPORT_PLATFORM

    // Pending callbacks on this handler are dropped by toggleOverlay and onDestroy.
    private val handler = Handler(Looper.getMainLooper())
    // Holds every accepted message for the fragment's life, in arrival order; appendMessages
    // filters and trims a copy of it on each update.
    private val messageList = ArrayList<MessageData>()

    // Bottom margin of streamerView, read in onViewCreated, or 0 when its layout params carry no
    // margins.
    private var streamerMarginBottom: Int = 0

    companion object {
        /**
         * The keys written here are the ones readArguments reads back, so renaming a key means
         * changing both places. The platform goes under KEY_CURRENT_SPORT_TYPE.
         */
        fun newInstance(
            event: Event,
            urlList: ArrayList<GameLiveDetail.Live>,
            isShowOrder: Boolean,
            chatroomCodeDataResponses: ChatroomCodeDataResponses?,
            currentSportPlatform: SportPlatform,
            anchorBundle: AnchorBundle?
        ): LiveStreamFragment {
            val fragment = LiveStreamFragment()
            val args = Bundle()
            args.putSerializable("KEY_EVENT", event)
            args.putParcelableArrayList("KEY_URL_LIST", urlList)
            args.putBoolean("KEY_IS_SHOW_ORDER", isShowOrder)
            args.putParcelable("KEY_CHATROOM_CODE_RSP", chatroomCodeDataResponses)
            args.putSerializable("KEY_CURRENT_SPORT_TYPE", currentSportPlatform)
            args.putParcelable("KEY_ANCHOR_BUNDLE", anchorBundle)
            fragment.arguments = args
            return fragment
        }
    }

    // Only logs: the idle state and each playback error are written out, and nothing here restarts
    // playback.
    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            if (state == Player.STATE_IDLE) {
                loge("The player does not have any media to play.")
            }
        }

        override fun onPlayerError(playbackError: PlaybackException) {
            // An ExoPlayer reports its errors as ExoPlaybackException.
            val error = playbackError as ExoPlaybackException
            // The logged text depends on the error type; an unmatched type logs an empty string.
            val errorString: String = when (error.type) {
                ExoPlaybackException.TYPE_SOURCE -> {
                    val sourceException = error.sourceException
                    val message = ("ExoPlaybackException.TYPE_SOURCE: $sourceException\n" +
                            "Detail Message:" + sourceException.message + "\n" +
                            "Retry Playing...")

                    // An HTTP source failure is also logged on its own, so its message appears
                    // twice.
                    if (sourceException is HttpDataSource.HttpDataSourceException) {
                        loge(sourceException.message.toString())
                    }
                    message
                }

                ExoPlaybackException.TYPE_RENDERER -> "ExoPlaybackException.TYPE_RENDERER: " + error.rendererException
                ExoPlaybackException.TYPE_UNEXPECTED -> "ExoPlaybackException.TYPE_UNEXPECTED: " + error.unexpectedException
                ExoPlaybackException.TYPE_REMOTE -> "ExoPlaybackException.TYPE_REMOTE: " + error.message
                else -> ""
            }

            loge(errorString)
        }
    }

    // Picking a route records its index so that onResume and full screen reuse it. It then starts
    // that URL on the existing player, shows the route name and closes the list.
    private val routeSelectListener = object : RouteAdapter.OnRouteClickListener {
        override fun onRouteClick(
            position: Int,
            routeName: String,
            url: GameLiveDetail.Live
        ) {
            liveRouteIndex = position
            playUrl(url.url)
            binding?.liveController?.liveRouteTextView?.text = routeName
            binding?.liveController?.liveRouteRecyclerView?.visibility = View.GONE
        }
    }

    // Used for sports other than soccer. It hides the half-time and corner groups, gives the
    // period and time block full width (1.00) and shrinks the middle block to 0.31, then clears
    // any old text. It yields null when there is no binding.
    private fun hideScoreLayout() = binding?.liveController?.run {
        halfGroup.visibility = View.GONE
        cornerGroup.visibility = View.GONE
        setLayoutWeight(halfCornerMatchLayout, 0.31f)
        setLayoutWeight(periodGameTimeLinearLayout, 1.00f)

        halfScoreTextView.text = ""
        cornerTextView.text = ""

    }

    // Must run before anything reads event, urlList or sportViewModel. A missing event, route list
    // or platform throws here through the casts and !!. An absent order flag reads as false.
    private fun readArguments() {
        event = arguments?.getSerializable("KEY_EVENT") as Event
        urlList = arguments?.getParcelableArrayList<GameLiveDetail.Live>("KEY_URL_LIST")!!
        isShowOrder = arguments?.getBoolean("KEY_IS_SHOW_ORDER")!!
        chatroomCodeData = arguments?.getParcelable("KEY_CHATROOM_CODE_RSP")
        sportPlatform = arguments?.getSerializable("KEY_CURRENT_SPORT_TYPE") as SportPlatform
        anchorBundle = arguments?.getParcelable("KEY_ANCHOR_BUNDLE")

        // The view model depends on the platform read just above, so this line must come after it.
        sportViewModel = SportViewModelImplFactory.getViewModel(this, sportPlatform)

        // Joins the chat room only when a code was passed in; with no code, no subscription is
        // made here.
        chatroomCodeData?.chatroomCode?.let { chatroomCode ->
            signalrChatroomUtil.subscribeChatRoom(chatroomCode)
        }
    }

    private fun bindEvents() {
        binding?.run {

            liveController.closeButton.setOnClickListener(clickListener)
            liveController.liveRouteTextView.setOnClickListener(clickListener)
            liveController.fullScreenButton.setOnClickListener(clickListener)
            liveController.chatroomSwitchButton.setOnClickListener(clickListener)
            liveController.showOrderImageView.setOnClickListener(clickListener)
            bulletScreenCover.setOnClickListener(clickListener)

        }

        // The bus observers follow the view lifecycle, and none are registered when there is no
        // view owner yet. Only pushes whose gameId equals this event's id as text are applied. The
        // store is updated before the redraw because updateScoreboard reads from it.
        viewLifecycleOwnerLiveData.value?.let { owner ->
            LiveEventBus.get(ReceiveSupportFootballData::class.java).observe(owner) {
                if (it.data.gameId != null && it.data.gameId == event.id.toString()) {
                    SportCountStore.updateFootballScore(event, sportPlatform, it.data)
                    updateScoreboard()
                }
            }

            LiveEventBus.get(ReceiveSupportBasketballData::class.java).observe(owner) {
                if (it.data.gameId != null && it.data.gameId == event.id.toString()) {
                    SportCountStore.updateBasketballScore(event, sportPlatform, it.data)
                    updateScoreboard()
                }
            }
        }
    }

    // True shows the bullet screen and its cover with the "on" icon; false or null hides both and
    // shows the "off" icon. Its value later overrides the hidden state that initViews sets.
    private fun observeFavoriteState() {
        chatroomViewModel.isStreamerFavorite.observe(viewLifecycleOwner) {
            binding?.run {
                liveController.chatroomSwitchImageView.setImageResource(
                    if (it == true) DrawableIds.icChatroomOn else DrawableIds.icChatroomOff
                )
                bulletScreenLayout.bulletScreenRecyclerView.visibility = if (it == true) View.VISIBLE else View.GONE
                bulletScreenCover.visibility = if (it == true) View.VISIBLE else View.GONE
            }
        }
    }

    // Any earlier player is released before a new one is built, so calling this again never leaves
    // two players. The view's own controls are turned off, and tapping the video surface toggles
    // the overlay instead. playWhenReady makes playback start as soon as playUrl prepares media.
    private fun initPlayer() {
        player?.release()
        player = SimpleExoPlayer.Builder(requireContext()).build()
        binding?.playerView?.run {
            this.player = this@LiveStreamFragment.player
            controllerAutoShow = false
            useController = false
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
            videoSurfaceView?.setOnClickListener {
                toggleOverlay()
            }
        }
        player?.run {
            playWhenReady = true
            addListener(playerListener)
        }
    }

    // Replaces the current media item and prepares it; nothing happens if initPlayer has not run
    // yet.
    private fun playUrl(url: String) {
        val mediaItem = MediaItem.fromUri(Uri.parse(url))
        player?.run {
            setMediaItem(mediaItem)
            prepare()
        }
    }

    // Releases the player but keeps the reference, then asks the callback, if one is set, to close
    // this media.
    override fun close() {
        player?.release()
        mediaFragmentCallback?.closeMedia(this)
    }


    /**
     * Initialize BulletScreenAdapter and set up recycler view with LayoutManager
     * Observe LiveEventBus messages for bullet screen and update the adapter accordingly.
     */
    private fun setupBulletScreen() {
        // reverseLayout stacks the rows from the bottom of the list.
        val bulletScreenAdapter = BulletScreenAdapter()
        val bulletScreenLayoutManager = object : LinearLayoutManager(requireContext()) {
            init {
                reverseLayout = true
            }
        }

        binding?.bulletScreenLayout?.bulletScreenRecyclerView?.run {
            adapter = bulletScreenAdapter
            layoutManager = bulletScreenLayoutManager
            addItemDecoration(GridSpacingDecoration2(5))
        }

        // History arrives as a list and single messages arrive one at a time; both go through
        // appendMessages with the same adapter, so deduplication covers both sources.
        LiveEventBus.get(ReceiveHistoryMessage::class.java).observe(viewLifecycleOwner) {
            appendMessages(it.data, bulletScreenAdapter)
        }

        LiveEventBus.get(ReceiveSingleMessage::class.java).observe(viewLifecycleOwner) {
            appendMessages(listOf(it.data), bulletScreenAdapter)
        }
    }

    // The corner group and the half-time group each show only when both teams' values are present,
    // but the text is written either way. The width changes (1.00 for the middle block, 0.45 for
    // the period block) reverse those of hideScoreLayout.
    private fun updateScoreBoard(football: ScoreFootball) {
        val binding = binding ?: return
        val corner1 = football.home?.corner
        val corner2 = football.away?.corner

        val half1 = football.home?.scoreHalf
        val half2 = football.away?.scoreHalf

        binding.liveController.run {
            cornerGroup.visibility = if (corner1 != null && corner2 != null) View.VISIBLE
            else View.GONE

            halfGroup.visibility =
                if (half1 == null || half2 == null) View.GONE
                else View.VISIBLE

            setLayoutWeight(halfCornerMatchLayout, 1.00f)
            setLayoutWeight(periodGameTimeLinearLayout, 0.45f)

            // Example: a home half score of 1 and away 0 gives "1-0". A null side would print as
            // "null", but its group is hidden in that case.
            halfScoreTextView.text = "$half1-$half2"
            cornerTextView.text = "$corner1-$corner2"
        }
    }

    // Releases the player once more and drops any queued handler work.
    override fun onDestroy() {
        super.onDestroy()
        player?.release()
        handler.removeCallbacksAndMessages(null)
    }

    // MediaRouteHelper is paused only when routes exist, matching the check in onResume.
    override fun onPause() {
        if (urlList.size > 0) {
            MediaRouteHelper.instance.pause()
        }
        super.onPause()
    }

    // Each resume prepares the chosen route again and rebinds the media route button to its URL.
    // For example, with two routes and liveRouteIndex 0, the first route plays.
    override fun onResume() {
        super.onResume()
        if (urlList.size > 0) {
            val routeUrlItem = urlList[liveRouteIndex]

            playUrl(routeUrlItem.url)

            MediaRouteHelper.instance.apply {
                binding?.let {
                    setupButton(it.liveController.mediaRouteButton, routeUrlItem.url)
                }
                resume()
            }
        }
    }

    // The order matters. The route adapter must exist before initViews gives it data,
    // readArguments must fill event and urlList before anything reads them, and initPlayer must
    // run before onResume calls playUrl. toggleOverlay here flips the overlay away from its layout
    // state.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            streamerMarginBottom = (streamerView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        }

        liveRouteListAdapter = RouteAdapter(routeSelectListener)
        liveFragmentViewHelper = LiveFragmentViewHelper(requireContext())
        readArguments()

        toggleOverlay()
        initViews()
        bindEvents()
        observeFavoriteState()
        initPlayer()

        // The event's league and team ids and names are packed for bindEventInfo.
        val teamId = TeamIds(
            leagueId = event.league.id,
            homeTeamId = event.homeTeamId,
            awayTeamId = event.awayTeamId
        )
        val teamName = TeamNames(
            leagueName = event.league.name,
            homeTeamName = event.homeTeamName,
            awayTeamName = event.awayTeamName
        )
        bindEventInfo(event, teamId, teamName)

        // The promotion image is hidden when its URL is empty and shown otherwise; Glide loads the
        // URL in both cases.
        chatroomCodeData?.let { callback ->
            binding?.run {
                if (callback.streamerPromotionUrl.isEmpty()) streamerPromotionImageView.visibility =
                    View.GONE else streamerPromotionImageView.visibility = View.VISIBLE
                Glide.with(root.context).load(callback.streamerPromotionUrl).into(streamerPromotionImageView)
            }
        }

        setupBulletScreen()

    }

    // Logos are looked up through SportCountStore for sportViewModel's platform, team names are
    // trimmed, and scores are shown as the event gives them.
    override fun bindEventInfo(
        event: Event,
        teamID: TeamIds,
        teamName: TeamNames
    ) {
        binding?.run {
            loadTeamLogo(liveController.homeLogoImageView, teamID.homeTeamId)
            loadTeamLogo(liveController.awayLogoImageView, teamID.awayTeamId)
            liveController.homeTeamNameTextView.text = teamName.homeTeamName.trim()
            liveController.awayTeamNameTextView.text = teamName.awayTeamName.trim()
            liveController.homeScoreTextView.text = event.homeTeamScore
            liveController.awayScoreTextView.text = event.awayTeamScore
            liveFragmentViewHelper.updateGameTime(
                event,
                liveController.gameTimeTextView,
                liveController.periodTextView,
                false
            )
        }

    }

    // The tag string is the state that the click listener reads to flip the icon, so both places
    // must use "show" and "hide".
    override fun setMediaToggleState(isShow: Boolean) {
        binding?.liveController?.showOrderImageView?.run {
            tag = if (isShow) "show" else "hide"
            setImageResource(if (isShow) DrawableIds.icShowOrder else DrawableIds.icHideOrder)
        }
    }

    override fun setMediaCallback(mediaFragmentCallBack: AnalyzePresenter) {
        mediaFragmentCallback = mediaFragmentCallBack
    }

    // Drops queued handler callbacks, then switches the overlay between visible and gone. The
    // surface tap, the cover tap and onViewCreated all call it.
    fun toggleOverlay() {
        handler.removeCallbacksAndMessages(null)
        binding?.liveController?.controllerOverlay?.run {
            visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }


    // The layout params must be ConstraintLayout.LayoutParams or the cast throws. The weight
    // becomes the view's share of the parent width, so 0.45 asks for 45%, and requestLayout
    // applies the change.
    fun setLayoutWeight(layout: View, weight: Float) {
        val params = layout.layoutParams as ConstraintLayout.LayoutParams
        params.matchConstraintPercentWidth = weight
        layout.requestLayout()
    }

    fun loadTeamLogo(imageView: ImageView, teamId: Int) {
        val logoUrl = SportCountStore.getTeamLogoUrl(sportViewModel.sportPlatform, teamId)
        LogoLoader.loadLogo(imageView, logoUrl)
    }

    // The route picker appears only with two or more routes and starts with the default label;
    // zero or one route hides the label, the layout and the list. The chat switch shows when chat
    // is enabled or the view model reports the room as visible. The bullet screen starts hidden,
    // and the scoreboard is drawn from the store.
    fun initViews() {
        binding?.run {
            if (urlList.size > 1) {
                liveController.liveRouteLayout.visibility = View.VISIBLE
                liveController.liveRouteTextView.visibility = View.VISIBLE
                liveController.liveRouteTextView.text = requireContext().getString(ResourceIds2.liveRouteDefault)

                liveRouteListAdapter.updateData(urlList)
            } else {
                liveController.liveRouteLayout.visibility = View.GONE
                liveController.liveRouteTextView.visibility = View.GONE
                liveController.liveRouteRecyclerView.visibility = View.GONE
            }

            // The list is wired in both branches, so a later updateData always has an adapter to
            // fill.
            liveController.liveRouteRecyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = liveRouteListAdapter
            }

            liveController.chatroomSwitchImageView.setImageResource(DrawableIds.icChatroomOff)

            liveController.chatroomSwitchButton.visibility =
                if (chatroomViewModel.chatroomEnabled.value == true || chatroomViewModel.isChatroomVisible()) View.VISIBLE else View.GONE

            bulletScreenLayout.bulletScreenRecyclerView.visibility = View.GONE
            bulletScreenCover.visibility = View.GONE

            setMediaToggleState(isShowOrder)
            streamerPromotionImageView.visibility = View.GONE
            hiddenPanel.visibility = View.GONE
            hiddenOverlay.visibility = View.GONE
            updateScoreboard()
        }
    }

    fun appendMessages(newMessages: List<MessageData>, adapter: BulletScreenAdapter) {
        // Duplicates are detected with equals, so history that repeats already received messages
        // is not added twice. messageList keeps every message of this match's room; only the view is trimmed to five.
        val room = chatroomViewModel.chatroomCode.value?.chatroomCode ?: chatroomCodeData?.chatroomCode
        newMessages.forEach { message ->
            if (message.chatroomCode == room && !messageList.contains(message)) {
                messageList.add(message)
            }
        }

        // System display and donate messages stay in messageList but are never shown.
        val filteredMessages = messageList
            .filter { data ->
                data.content.operation != ChatroomContentOperation.SystemDisplayMessage.type &&
                        data.content.operation != ChatroomContentOperation.DonateMessage.type
            }
        // Example: 8 shown messages give fromIndex 3 and toIndex 8, so the last five; 3 messages
        // give fromIndex 0 and all three are shown.
        val fromIndex = maxOf(filteredMessages.size - 5, 0)
        val toIndex = filteredMessages.size
        val showMessageList = filteredMessages.subList(fromIndex, toIndex)

        // toList copies the subList view, so the adapter receives a list that is separate from
        // messageList.
        adapter.submitList(showMessageList.toList()) {
            // This block will be executed after the list has been updated
            binding?.bulletScreenLayout?.bulletScreenRecyclerView?.scrollToPosition(showMessageList.size - 1)
        }
    }

    // Non-soccer events hide the score rows. For soccer, the store's score is drawn, or a
    // placeholder built from zeros when the store has none for this event.
    override fun updateScoreboard() {
        if (event.sportType != SportType.SOCCER) {
            hideScoreLayout()
        } else {
            val scoreFootball = SportCountStore.getFootballScore(sportPlatform, event.id)
            updateScoreBoard(
                if (scoreFootball == null) {
                    val emptyScoreGroupFootball = ScoreGroupFootball(0, 0,0,0,0)
                    ScoreFootball(emptyScoreGroupFootball, emptyScoreGroupFootball)
                } else {
                    ScoreFootball(scoreFootball.home, scoreFootball.away)
                }
            )
        }
    }

    // The when block matches the clicked view against the binding's views; a view not listed here
    // does nothing.
    private val clickListener = View.OnClickListener { view ->
        binding?.run {
            when (view) {
                liveController.closeButton -> {
                    close()
                }

                liveController.liveRouteTextView -> {
                    liveController.liveRouteRecyclerView.visibility =
                        if (liveController.liveRouteRecyclerView.visibility == View.GONE) View.VISIBLE else View.GONE
                }

                // Playback pauses and goal dialogs close before the hand-off. The intent carries
                // the event, platform, current route index, route list, chat data, anchor data and
                // the favorite state, which is null when unset.
                liveController.fullScreenButton -> {
                    playerView.player?.pause()
                    GoalPushDialog.dismissAll()

                    FullScreenLiveActivity()
                    val fullLiveIntent = Intent(activity, FullScreenLiveActivity::class.java)
                    fullLiveIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    fullLiveIntent.putExtra("KEY_EVENT", event)
                    fullLiveIntent.putExtra("KEY_SPORT_PLATFORM", sportViewModel.sportPlatform)
                    fullLiveIntent.putExtra("KEY_INDEX_LIVE_ROUTE", liveRouteIndex)
                    fullLiveIntent.putExtra("KEY_URL_LIST", urlList)
                    fullLiveIntent.putExtra("CHAT_ROOM_CODE", chatroomCodeData)
                    fullLiveIntent.putExtra("ANCHOR_BUNDLE", anchorBundle)
                    fullLiveIntent.putExtra(
                        "CHAT_ROOM_SETTING",
                        chatroomViewModel.isStreamerFavorite.value as Serializable?
                    )
                    // The outcome comes back through fullScreenLauncher.
                    fullScreenLauncher.launch(fullLiveIntent)
                }

                liveController.showOrderImageView -> {
                    mediaFragmentCallback?.toggleOrderView()
                    // The tag records the current state, set first by setMediaToggleState. A tag
                    // other than "show" or "hide" leaves the icon unchanged, though the callback
                    // has already fired.
                    when (liveController.showOrderImageView.tag) {
                        "show" -> {
                            liveController.showOrderImageView.tag = "hide"
                            liveController.showOrderImageView.setImageResource(DrawableIds.icHideOrder)
                        }

                        "hide" -> {
                            liveController.showOrderImageView.tag = "show"
                            liveController.showOrderImageView.setImageResource(DrawableIds.icShowOrder)
                        }
                    }
                }

                // Flips the favorite state; null counts as off, so the first tap turns it on.
                liveController.chatroomSwitchButton -> {
                    chatroomViewModel.isStreamerFavorite.value =
                        (chatroomViewModel.isStreamerFavorite.value != true)
                }

                bulletScreenCover -> {
                    toggleOverlay()
                }
            }

        }
    }


    // Registered in a property initializer so it exists before the fragment is created, as the
    // Activity Result API requires. The chat setting is applied for every result, and a result
    // with no data sets it to null, which the observer treats as off.
    private val fullScreenLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val isPlayingStatus2 = it.data?.getBooleanExtra("CHAT_ROOM_SETTING", false)
        chatroomViewModel.isStreamerFavorite.value = isPlayingStatus2

        // Result code 11 resumes playback and adopts the route chosen in full screen, 22 closes
        // this fragment, and any other code simply resumes.
        if (it.resultCode == 11) {
            binding?.playerView?.player?.play()
            // remember selected live route
            val selectedPosition = it.data?.getIntExtra(
                "KEY_INDEX_LIVE_ROUTE",
                0
            ) ?: 0
            // The stream restarts only when the route changed. Example: index 0 here and 2
            // returned plays urlList[2] and relabels the route with 2.getLabelForIndex().
            if (selectedPosition != liveRouteIndex) {
                liveRouteIndex = selectedPosition
                playUrl(urlList[liveRouteIndex].url)
                binding?.liveController?.liveRouteTextView?.text = selectedPosition.getLabelForIndex()
                // update selected live route
                liveRouteListAdapter.updateItems(liveRouteIndex, urlList)
            }

        } else if (it.resultCode == 22) {
            // Releases the player and asks the callback to close this media, as the close button
            // does.
            close()
        } else {
            binding?.playerView?.player?.play()
        }
    }
}
