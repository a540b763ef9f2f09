/*
 * Plays a live match page in a WebView and overlays a control panel with a scoreboard, team logos,
 * an order/video toggle, a close button, a chatroom toggle and a bullet-screen list of recent chat
 * messages. newInstance stores the match data in arguments, and onViewCreated reads it back before
 * it builds the panel, the WebView, the listeners and the observers. Support events from
 * LiveEventBus are written to SportCountStore, and updateScoreboard then reads the counts back
 * from that store. Chat messages collect in messages, deduplicated by timeStamp, and only the
 * newest five that can be shown are submitted to the adapter. setMediaCallback must run before a
 * close or order-toggle click, because both use the lateinit presenter.
 */
package com.yh.dbj.fragment.eventinfo

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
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
import com.yh.dbj.constant.Constant.DEFAULT_SPORT_PLATFORM
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.fragment.eventinfo.bean.GameLiveDetail
import com.yh.dbj.sport.viewmodel.ChatroomViewModel
import databinding.LiveIFrameControlsLayoutBinding
import databinding.LiveIFrameBinding
import app.repository.SportViewModel2
import app.core.GridSpacingDecoration2
import app.core.LogoLoader
import app.core.SportCountStore
import res.R
import app.webview.SslWebViewClient
import live.AnalyzePresenter
import live.BaseViewBindingFragment
import live.LiveFragmentViewHelper
import live.MatchInfoView
import live.TeamIds
import live.TeamNames

/**
 * The base class inflates the binding with the lambda passed to it, and MatchInfoView lets a host
 * set the toggle state and the callback, close the stream and refresh the scoreboard.
 */
class LiveIFrameFragment :
    Hilt_LiveIFrameFragment({ inflater, container ->
        LiveIFrameBinding.inflate(inflater, container, false)
    }), MatchInfoView {

    companion object {
        private const val visibilityGone = View.GONE
        /**
         * Stores the five values in the arguments Bundle under the same keys readArguments uses,
         * so a fragment the system recreates gets them back; chatroomCodeDataResponses may be
         * null.
         */
        fun newInstance(
            event: Event,
            urlList: ArrayList<GameLiveDetail.Live>,
            isShowOrder: Boolean,
            chatroomCodeDataResponses: ChatroomCodeDataResponses?,
            currentSportPlatform: SportPlatform
        ): LiveIFrameFragment {
            val fragment = LiveIFrameFragment()
            val args = Bundle()
            args.putSerializable("KEY_EVENT", event)
            args.putParcelableArrayList("KEY_URL_LIST", urlList)
            args.putBoolean("KEY_IS_SHOW_ORDER", isShowOrder)
            args.putParcelable("KEY_CHATROOM_CODE_RSP", chatroomCodeDataResponses)
            args.putSerializable("KEY_CURRENT_SPORT_TYPE", currentSportPlatform)
            fragment.arguments = args
            return fragment
        }
    }

    // This view model is scoped to the host activity, so the bullet-screen flag, chatroom
    // availability and history messages are shared with anything else in that activity that gets
    // it through activityViewModels.
    private val viewModel: ChatroomViewModel by activityViewModels()

    lateinit var sportViewModel: SportViewModel2

    // It is assigned only in setMediaCallback, and close() and the order toggle read it, so using
    // either before that call throws UninitializedPropertyAccessException.
    private lateinit var mediaFragmentCallBack: AnalyzePresenter

    // Holds every chat message received so far, in arrival order and deduplicated by timeStamp;
    // nothing here removes entries, and only the slice on screen is limited by maxVisibleCount.
    val messages = arrayListOf<MessageData>()

    // toggleControls clears this main-thread handler's queue before each toggle.
    private val handler = Handler(Looper.getMainLooper())

    lateinit var event: Event

    lateinit var urlList: ArrayList<GameLiveDetail.Live>

    var isShowOrder: Boolean = false

    var chatroomCodeData: ChatroomCodeDataResponses? = null

    private val bulletScreenAdapter = BulletScreenAdapter()

    var sportPlatform: SportPlatform = DEFAULT_SPORT_PLATFORM

    lateinit var liveFragmentViewHelper: LiveFragmentViewHelper

    // Sets how many of the newest displayable messages the bullet screen shows; the same number is
    // passed to GridSpacingDecoration2.
    private val maxVisibleCount = 5

    // The first stream URL is reloaded on every resume, so returning to the fragment restarts the
    // page; with an empty list the WebView is left untouched.
    override fun onResume() {
        super.onResume()
        if (urlList.size > 0) {
            binding?.webView?.loadUrl(urlList[0].url)
        }
    }

    // Arguments must be read before setupInitialState, because the scoreboard uses event and
    // sportPlatform, and the helper must exist before bindEventInfo calls updateGameTime.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        liveFragmentViewHelper = LiveFragmentViewHelper(requireContext())
        readArguments()
        setupInitialState()
        setupWebView()
        bindClickListeners()
        observeData()

        binding?.run {
            // This flips the panel's starting visibility once, so the panel opens in the opposite
            // state to the one its layout declares.
            toggleControls(controlsLayout.rootContainer)
            // INVISIBLE hides the info view but keeps its space in the layout.
            controlsLayout.infoView.visibility = View.INVISIBLE
        }

        val leagueTeamID = TeamIds(
            leagueId = event.league.id,
            homeTeamId = event.homeTeamId,
            awayTeamId = event.awayTeamId
        )

        val leagueTeamName = TeamNames(
            leagueName = event.league.name,
            homeTeamName = event.homeTeamName,
            awayTeamName = event.awayTeamName
        )

        bindEventInfo(event, leagueTeamID, leagueTeamName)

        // 初始化彈幕列表
        setBulletScreen()
    }

    /**
     *  读取 Arguments 并初始化相关变量
     */
    private fun readArguments() {
        // The casts and !! make a missing event, URL list, platform or arguments Bundle throw
        // here; the chatroom code is the only argument allowed to be null.
        event = arguments?.getSerializable("KEY_EVENT") as Event
        urlList = arguments?.getParcelableArrayList("KEY_URL_LIST")!!
        isShowOrder = arguments?.getBoolean("KEY_IS_SHOW_ORDER")!!
        chatroomCodeData = arguments?.getParcelable("KEY_CHATROOM_CODE_RSP")
        sportPlatform = arguments?.getSerializable("KEY_CURRENT_SPORT_TYPE") as SportPlatform
        // The factory picks the sport view model by platform, and bindEventInfo later reads that
        // view model's sportPlatform to look up logos.
        sportViewModel =
            SportViewModelImplFactory.getViewModel(this, sportPlatform)
    }

    /**
     *  恢复 Layout 到初始状态。
     */
    private fun resetLayout() {
        // Used for events that are not soccer: it hides the half-time and corner rows and sets the
        // score areas to 31% (home) and full width (away), the reverse of the widths updateScores
        // sets.
        binding?.run {
            controlsLayout.halfGroup.visibility = visibilityGone
            controlsLayout.cornerGroup.visibility = visibilityGone
            // 调整比分区域的 Layout 参数
            val paramsHomeScore = controlsLayout.homeScoreLayout.layoutParams as ConstraintLayout.LayoutParams
            paramsHomeScore.matchConstraintPercentWidth = 0.31f
            controlsLayout.homeScoreLayout.requestLayout()
            val paramsAwayScore = controlsLayout.awayScoreLayout.layoutParams as ConstraintLayout.LayoutParams
            paramsAwayScore.matchConstraintPercentWidth = 1f
            controlsLayout.awayScoreLayout.requestLayout()
            // 重设比分 UI
            controlsLayout.halfScoreTextView.text = ""
            controlsLayout.cornerScoreTextView.text = ""
        }
    }

    /**
     *  设置控制面板以及各个按钮的显示
     */
    private fun setupInitialState() {
        binding?.run {
            controlsLayout.run {
                orderToggleButton.visibility = View.VISIBLE
                closeButton.visibility = View.VISIBLE
                // 重设聊天室按钮与弹幕状态
                updateMediaControls(this)
                // The first icon and tag come from the isShowOrder argument, and the click
                // listener flips the tag set here.
                setMediaToggleState(isShowOrder)
                // 更新比分板
                updateScoreboard()
            }
        }
    }

    /**
     *  设置 WebView 相关操作
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // JavaScript is enabled so the embedded live page can run, and zoom is turned off.
        binding?.webView?.settings?.apply {
            setSupportZoom(false)
            displayZoomControls = false
            javaScriptEnabled = true
        }
        binding?.webView?.webViewClient = object : SslWebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The WebView becomes visible only after a real page finishes loading; the
                // about:blank page that close() loads does not change visibility here.
                if (url != "about:blank") {
                    view.visibility = View.VISIBLE
                }
            }
        }
        // Every ACTION_DOWN toggles the panel. Posting the toggle delays it until the touch has
        // been dispatched, and returning false still passes the touch on to the WebView.
        binding?.webView?.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                binding?.webView?.post {
                    binding?.run {
                        toggleControls(controlsLayout.rootContainer)
                    }
                }
            }
            false
        }
    }

    /**
     *  绑定各个按钮
     */
    private fun bindClickListeners() {
        binding?.controlsLayout?.run {
            orderToggleButton.setOnClickListener(clickListener)
            closeButton.setOnClickListener(clickListener)
            chatroomButton.setOnClickListener(clickListener)
        }
    }

    /**
     *  绑定相关 View Event
     */
    private fun observeData() {
        // Keeps the arrow icon and the bullet-screen list in step with the shared flag, and a null
        // value counts as hidden.
        viewModel.showBulletScreen().observe(viewLifecycleOwner) { show ->
            binding?.controlsLayout?.let { baseBinding ->
                baseBinding.chatroomArrowImageView.run {
                    setImageResource(
                        if (show == true) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
                    )
                }
                binding?.bulletScreenLayout?.recyclerView?.visibility = if (show == true) View.VISIBLE else View.GONE
            }
        }

        // All four bus observers are registered only if a view lifecycle owner exists at this
        // point.
        viewLifecycleOwnerLiveData.value?.let {
            LiveEventBus.get(ReceiveSupportFootballData::class.java)
                .observe(it) { data ->
                    if (data.data.gameId != null && data.data.gameId == event.id.toString()) {
                        // Only support data whose gameId equals event.id as a string is stored,
                        // for example an id of 123 matches "123"; updateScoreboard then reads the
                        // new counts back from the store.
                        SportCountStore.updateFootballSupport(
                            event = event,
                            sportPlatform = sportPlatform,
                            receiveSupportFootballData = data.data
                        )
                        updateScoreboard()
                    }
                }

            // Uses the same gameId filter as football but stores the basketball support counts.
            LiveEventBus.get(ReceiveSupportBasketballData::class.java)
                .observe(it) { data ->
                    if (data.data.gameId != null && data.data.gameId == event.id.toString()) {
                        SportCountStore.updateBasketballSupport(
                            event = event,
                            sportPlatform = sportPlatform,
                            receiveSupportBasketballData = data.data
                        )
                        updateScoreboard()
                    }
                }

            // 监听聊天室歷史訊息
            LiveEventBus.get(ReceiveHistoryMessage::class.java)
                .observe(viewLifecycleOwner) {
                    updateBulletScreen(it.data)
                }

            // Adds the message unless the list already holds one with the event's timeStamp, then
            // rebuilds and submits the same filtered five-item slice that updateBulletScreen
            // produces.
            LiveEventBus.get(ReceiveSingleMessage::class.java)
                .observe(viewLifecycleOwner) { data ->
                    // 检查是否存在时间戳相同的消息
                    val exists = messages.any { it.timeStamp == data.timeStamp }

                    // 若时间戳不重复，则将消息添加到列表中
                    if (!exists) {
                        messages.add(data.data)
                    }

                    // 创建一个新的篩選後的 messages 的副本，避免直接操作全局变量 messages
                    val filteredMessages = messages.filter {
                        // 過濾系統通知與贈送禮物訊息
                        it.content.operation != ChatroomContentOperation.SystemDisplayMessage.type
                                && it.content.operation != ChatroomContentOperation.DonateMessage.type
                    }

                    // This is the start index of the last maxVisibleCount items: 8 filtered
                    // messages give 3, so items 3 to 7 are shown, while 2 messages give 0 and both
                    // are shown.
                    val filteredMessagesSublist =
                        if (filteredMessages.size - maxVisibleCount >= 0)
                            filteredMessages.size - maxVisibleCount else 0

                    // 使用副本的 sublist 來避免 IndexOutOfBoundsException
                    val filteredMessagesToShow =
                        filteredMessages.subList(filteredMessagesSublist, filteredMessages.size)
                            .toList()

                    // 提交更新的数据给 adapter
                    bulletScreenAdapter.submitList(filteredMessagesToShow) {
                        // 在 adapter 确认更新完毕后再滚动到最后一个项目
                        binding?.bulletScreenLayout?.recyclerView?.scrollToPosition(filteredMessagesToShow.lastIndex)
                    }
                }
        }
    }

    /**
     *  切换视讯浮动控制面板中的盘口按钮状态。
     */
    override fun setMediaToggleState(isShow: Boolean) {
        binding?.controlsLayout?.run {
            // The click listener switches on this tag string: "show" goes with the order icon and
            // "hide" with the video icon.
            orderToggleButton.tag = if (isShow) "show" else "hide"
            orderToggleButton.setImageResource(
                if (isShow) R.drawable.ic_order else R.drawable.ic_video
            )
        }
    }

    /**
     *  设置一个 Callback
     */
    override fun setMediaCallback(mediaFragmentCallBack: AnalyzePresenter) {
        this.mediaFragmentCallBack = mediaFragmentCallBack
    }

    /**
     *  关闭直播视窗
     */
    override fun close() {
        binding?.webView?.loadUrl("about:blank")
        // The page is blanked first so the stream stops before the presenter is asked to close
        // this fragment.
        mediaFragmentCallBack.closeMedia(this@LiveIFrameFragment)
    }

    /**
     *  重设视讯浮动控制面板中聊天室按钮与弹幕状态
     */
    fun updateMediaControls(binding: LiveIFrameControlsLayoutBinding?) {
        binding?.chatroomArrowImageView?.setImageResource(R.drawable.ic_arrow_down)
        // The button is shown when the chatroom is enabled or available and removed otherwise; the
        // arrow is reset to down and the list hidden, and the showBulletScreen observer sets both
        // from the shared flag.
        binding?.chatroomButton?.run {
            visibility =
                if (viewModel.chatroomEnabled().value == true || viewModel.isChatroomAvailable()
                ) View.VISIBLE else View.GONE
        }
        // Uses the fragment's own binding, because the parameter named binding is only the
        // controls sub-binding.
        this@LiveIFrameFragment.binding?.bulletScreenLayout?.recyclerView?.visibility = View.GONE
    }

    /**
     *
     *  根据给定的 layout 的可见性来切换其显示状态。
     * 该方法执行以下操作:
     *  1. 移除 handler 中所有待执行的回调任务。
     *  2. 如果当前 layout 的可见性为 [View.VISIBLE]，则将其设置为 [View.GONE]，
     *     否则设置为 [View.VISIBLE]，从而实现显示与隐藏的切换。
     *
     *  @param layout 需要切换可见性的 [ConstraintLayout]。
     */
    fun toggleControls(layout: ConstraintLayout) {
        // Removing every pending callback and message first means nothing still queued on this
        // handler runs after a manual toggle.
        handler.removeCallbacksAndMessages(null)
        layout.visibility =
            if (layout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /**
     * 更新彈幕顯示的訊息列表。
     *
     * 此方法會根據新收到的訊息列表更新內部的消息集合，
     * 並排除系統訊息與贈送禮物訊息。
     *
     * 具體步驟如下：
     * 1. 檢查新收到的訊息是否已存在於現有消息列表中。
     * 2. 排除重複的訊息，並將新消息添加到列表中。
     * 3. 排除系統訊息和贈送禮物訊息。
     * 4. 根據設定的最大顯示數量，取得最新的訊息子集。
     * 5. 提交更新後的訊息列表到彈幕顯示的適配器中。
     *
     * @param list 新收到的訊息列表，將用於更新彈幕顯示的訊息集合。
     */
    fun updateBulletScreen(list: List<MessageData>) {
        // 检查是否存在相同的时间戳消息
        list.forEach { data ->
            val exists = messages.any { it.timeStamp == data.timeStamp }
            // Messages are matched by timeStamp alone, so of two different messages with the same
            // timeStamp only the first is kept, and each check scans the whole list.
            if (!exists) {
                messages.add(data)
            }
        }

        // 创建一个新的篩選後的 messages 的副本，避免直接操作全局变量 messages
        val filteredMessages = messages.filter {
            // 過濾系統通知與贈送禮物訊息
            it.content.operation != ChatroomContentOperation.SystemDisplayMessage.type
                    && it.content.operation != ChatroomContentOperation.DonateMessage.type
        }

        // Uses the same slice rule: 5 displayable messages give a start of 0, and 7 give 2.
        val filteredMessagesSublist =
            if (filteredMessages.size - maxVisibleCount >= 0)
                filteredMessages.size - maxVisibleCount else 0

        // 使用副本的 sublist 来避免 IndexOutOfBoundsException
        val filteredMessagesToShow =
            filteredMessages.subList(filteredMessagesSublist, filteredMessages.size).toList()

        // 提交更新的数据给 adapter
        bulletScreenAdapter.submitList(filteredMessagesToShow) {
            // 在 adapter 确认更新完毕后再滚动到最后一个项目
            binding?.bulletScreenLayout?.recyclerView?.scrollToPosition(filteredMessagesToShow.lastIndex)
        }
    }

    /**
     * 初始化彈幕列表的 RecyclerView 並載入歷史訊息。
     */
    private fun setBulletScreen() {
        // 彈幕列表不允許使用者自行捲動
        val layoutManager = object : LinearLayoutManager(requireContext(), VERTICAL, false) {
            override fun canScrollVertically(): Boolean = false
        }
        // stackFromEnd fills the list from the bottom, so the newest message sits at the bottom
        // edge.
        layoutManager.stackFromEnd = true
        binding?.bulletScreenLayout?.recyclerView?.let {
            it.adapter = bulletScreenAdapter
            it.layoutManager = layoutManager
            it.addItemDecoration(GridSpacingDecoration2(maxVisibleCount))
        }
        // Seeds the list with the view model's history before any bus message arrives; history
        // that arrives later through ReceiveHistoryMessage is merged with the same timeStamp
        // check.
        updateBulletScreen(viewModel.historyMessages())
    }

    /**
     * 更新比分板 UI，顯示目前比賽的最新比分與角球數。
     */
    override fun updateScoreboard() {
        binding?.let {
            // 若為足球賽事，顯示半場比分與角球數；其餘球種則隱藏與重設。
            if (event.sportType != SportType.SOCCER) {
                // Events that are not soccer get the reset layout, and soccer events read
                // half-time and corner counts from SportCountStore.
                resetLayout()
            } else {
                SportCountStore.getFootballScore(sportPlatform, event.id)?.let { sportCounts ->
                    updateScores(
                        ScoreFootball(
                            home = sportCounts.home,
                            away = sportCounts.away
                        )
                    )
                } ?: run {
                    // When the store has no entry for this event, a group built from five zeros is
                    // used for both teams.
                    val emptyScore = ScoreGroupFootball(
                        0, 0, 0, 0, 0
                    )
                    updateScores(
                        ScoreFootball(
                            emptyScore,
                            emptyScore
                        )
                    )
                }
            }

            // 比賽基本比分
            val homeScore = event.homeTeamScore
            // These writes run on every call for every sport, so each refresh replaces the main
            // score text with the event's own score fields.
            val awayScore = event.awayTeamScore
            it.controlsLayout.homeScoreTextView.text = homeScore
            it.controlsLayout.awayScoreTextView.text = awayScore
        }
    }

    /**
     * 更新足球比分板顯示內容。
     *
     * 依據傳入的資訊，設置半場與角球比分，並依資料狀態控制顯示或隱藏相關 UI。
     * 若無半場或角球比分，則隱藏對應的文字區塊。
     *
     * @param score 足球比分與角球數據，包含主隊與客隊資訊。
     */
    private fun updateScores(score: ScoreFootball) {
        binding?.run {
            val awayCorner = score.away?.corner
            val homeCorner = score.home?.corner
            val awayScoreHalf = score.away?.scoreHalf
            val homeScoreHalf = score.home?.scoreHalf

            // Each row is shown only when both the home and the away value are non-null.
            controlsLayout.cornerGroup.visibility = if (awayCorner == null || homeCorner == null) visibilityGone else View.VISIBLE
            controlsLayout.halfGroup.visibility = if (homeScoreHalf == null || awayScoreHalf == null) visibilityGone else View.VISIBLE

            // 調整比分區域的 Layout 參數
            val paramsHomeScore = controlsLayout.homeScoreLayout.layoutParams as ConstraintLayout.LayoutParams
            // Soccer widths: the home score area takes the full percentage and the away area takes
            // 45%.
            paramsHomeScore.matchConstraintPercentWidth = 1f
            controlsLayout.homeScoreLayout.requestLayout()
            val paramsAwayScore = controlsLayout.awayScoreLayout.layoutParams as ConstraintLayout.LayoutParams
            paramsAwayScore.matchConstraintPercentWidth = 0.45f
            controlsLayout.awayScoreLayout.requestLayout()

            // The text is written home first, so half-time scores of 1 and 0 give "1-0".
            controlsLayout.halfScoreTextView.text = "$homeScoreHalf-$awayScoreHalf"
            controlsLayout.cornerScoreTextView.text = "$homeCorner-$awayCorner"
        }
    }

    /**
     * 顯示賽事的隊伍 Logo、隊名、比分與比賽時間
     */
    override fun bindEventInfo(
        event: Event,
        teamID: TeamIds,
        teamName: TeamNames
    ) {
        binding?.run {
            // Logo URLs are looked up through the platform that sportViewModel reports, not
            // through the sportPlatform field.
            val homeLogoID = SportCountStore.getTeamLogoUrl(sportViewModel.sportPlatform, teamID.homeTeamId)
            val awayLogoID = SportCountStore.getTeamLogoUrl(sportViewModel.sportPlatform, teamID.awayTeamId)
            LogoLoader.loadLogo(controlsLayout.homeLogoImageView, homeLogoID)
            LogoLoader.loadLogo(controlsLayout.awayLogoImageView, awayLogoID)
            controlsLayout.homeTeamNameTextView.text = teamName.homeTeamName.trim()
            controlsLayout.awayTeamNameTextView.text = teamName.awayTeamName.trim()
            // The live score is shown only for ROLLING_BALL matches, and every other match group
            // shows "-".
            controlsLayout.homeScoreTextView.text = if (event.matchGroup == MatchGroup.ROLLING_BALL) event.homeTeamScore else "-"
            controlsLayout.awayScoreTextView.text = if (event.matchGroup == MatchGroup.ROLLING_BALL) event.awayTeamScore else "-"

            // LiveFragmentViewHelper renders the game time and the period into the two text views.
            liveFragmentViewHelper.updateGameTime(
                event,
                controlsLayout.gameTimeTextView,
                controlsLayout.periodTextView,
                false
            )
        }
    }

    // One listener serves all three buttons and dispatches on the clicked view; as a property it
    // exists from construction, before bindClickListeners attaches it.
    private val clickListener = View.OnClickListener { view ->
        binding?.controlsLayout?.run {
            when (view) {
                closeButton -> {
                    close()
                }

                orderToggleButton -> {
                    // 切換比賽視訊影片與盤赔顯示
                    mediaFragmentCallBack.toggleOrderView()
                    // The tag set by setMediaToggleState decides the next state: "show" becomes
                    // "hide" with the video icon, and "hide" becomes "show" with the order icon.
                    when (orderToggleButton.tag) {
                        "show" -> {
                            orderToggleButton.tag = "hide"
                            orderToggleButton.setImageResource(R.drawable.ic_video)
                        }

                        "hide" -> {
                            orderToggleButton.tag = "show"
                            orderToggleButton.setImageResource(R.drawable.ic_order)
                        }
                    }
                }

                chatroomButton -> {
                    // A null flag counts as hidden, so the first click sets it to true, and the
                    // observer in observeData then updates the arrow and the list.
                    val isShow = viewModel.showBulletScreen().value == true
                    viewModel.showBulletScreen().setValue(!isShow)
                }
            }
        }
    }
}
