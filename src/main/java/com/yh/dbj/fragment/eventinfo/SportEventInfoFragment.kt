/*
 * Runs the event detail page. onViewCreated reads the event or anchor stream from the page bundle,
 * picks the sport view model for the platform, wires the market lists, the favourite star, the
 * chatroom and the combo button, and then calls loadEvent. loadEvent fetches the match and its
 * markets, fills the group tabs and the market list, and on a first load puts a stream or data
 * panel into the media container. Chat messages arrive through LiveEventBus and are kept only for
 * the current room code, and outgoing messages go through the SignalR client. The companion's
 * helpers take the fragment as a parameter, so handlers elsewhere in the package can read and
 * change its private state.
 */
package com.yh.dbj.fragment.eventinfo

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.ActivityUtils
import app.core.BetToastHelper
import app.core.LoginNavigator
import app.core.SharedPreferencesManager
import app.core.SignalRChatClient
import app.core.SportCountStore
import app.core.ToastMessages
import app.databinding.FragmentSportEventInfoBinding
import app.dialog.DonateDialogFragment
import app.dialog.RelatedEventDialog
import app.football.analyze.FootballDataFragment
import app.basketball.analyze.BasketballAnalyzeFragment
import app.repository.SportViewModel2
import app.res.ResourceIds
import app.sport.BetOddsView
import app.sport.championlist.BetTypeContainerListAdapter
import app.sport.championlist.BetTypeContainerListAdapter.BetTypeContainer
import app.sport.championlist.BetTypeGroupAdapter
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yh.dbj.MoreDataAnalyzeActivity
import com.yh.dbj.R
import com.yh.dbj.SportProcessActivity
import com.yh.dbj.adapter.ChatroomAdapter
import com.yh.dbj.api.manager.SportViewModelImplFactory
import com.yh.dbj.base.BaseFragment
import com.yh.dbj.bean.AuthInfo
import com.yh.dbj.bean.FavoriteType
import com.yh.dbj.bean.chatroom.ExtraData
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.livedatabus.MessageData
import com.yh.dbj.bean.livedatabus.ReceiveHistoryMessage
import com.yh.dbj.bean.livedatabus.ReceiveSingleMessage
import com.yh.dbj.bean.request.ChatRoomCodeRequest
import com.yh.dbj.bean.request.ShareOrderShareRequest
import com.yh.dbj.bean.response.ChatroomCodeDataResponses
import com.yh.dbj.bean.response.ChatroomContent
import com.yh.dbj.bean.response.ChatroomContentOperation
import com.yh.dbj.bean.response.SendChatRoomData
import com.yh.dbj.bean.response.ShareOrderItem
import com.yh.dbj.bean.sport.AnchorBundle
import com.yh.dbj.bean.sport.GameLiveResultData
import com.yh.dbj.bean.ui_bean.DonateCacheInfoData
import com.yh.dbj.constant.Constant.DEFAULT_SPORT_PLATFORM
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.fragment.eventinfo.bean.GameLiveDetail
import com.yh.dbj.sport.viewmodel.ChatroomViewModel
import com.yh.dbj.sport.viewmodel.SportEventInfoViewModel
import com.yh.dbj.view.sport.SportBetFabView
import databinding.ChatroomLayoutBinding
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import match.AnalyzePresenter
import match.MatchInfoView
import match.TeamIds
import match.TeamNames

/**
 * Event detail page (SportProcessActivity's SPORT_EVENT_INFO): the match panel on top (live video
 * when the match has a stream, else the football or basketball data panel), the odds of every
 * market below it, the match chatroom, the chat input and the combo slip button. The page reads the
 * event ("KEY_EVENT") or an anchor's stream ("KEY_ANCHOR_BUNDLE") from the activity's page bundle.
 */
class SportEventInfoFragment : Hilt_SportEventInfoFragment(BindingInflater), AnalyzePresenter {

    /**
     * Both must be assigned before onViewCreated, because setupChatroom reads them there; this
     * class never assigns them itself.
     */
    lateinit var sharedPreferencesManager: SharedPreferencesManager
    lateinit var signalrChatroomUtil: SignalRChatClient

    /**
     * Scoped to the activity, so other fragments of the same activity share it, and its room-code
     * LiveData may already hold a value that is delivered as soon as it is observed.
     */
    private val chatroomViewModel: ChatroomViewModel by activityViewModels()
    private val sportEventInfoViewModel: SportEventInfoViewModel by viewModels()
    /**
     * Assigned in onViewCreated before any listener or adapter uses it; BetFabController.reset or
     * hideReplyInput called before that would throw on the uninitialized property.
     */
    private lateinit var sportViewModel: SportViewModel2
    private var sportPlatform: SportPlatform = DEFAULT_SPORT_PLATFORM
    /**
     * Stays null when the page is opened from an anchor bundle, until the first loadEvent result
     * fills it; until then, currentEventId and loadEvent fall back to the anchor's fields.
     */
    private var event: Event? = null
    private var anchorBundle: AnchorBundle? = null
    /**
     * Null until handleChatroomCodes runs. While it is null, incoming messages are dropped, and
     * sending, sharing and the gift dialog do nothing.
     */
    private var chatroomCodeData: ChatroomCodeDataResponses? = null
    private var donateCacheInfo: DonateCacheInfoData? = null
    /**
     * Changed only through setChatroomVisible; the chatroom icon reads it to choose between the
     * open and close operations.
     */
    private var isChatroomVisible = false
    /**
     * The panel now in mediaContainer. Null means the next loadEvent builds a panel again, and
     * onResume skips its refresh.
     */
    private var mediaFragment: Fragment? = null
    private lateinit var betTypeContainerListAdapter: BetTypeContainerListAdapter
    private lateinit var betTypeGroupAdapter: BetTypeGroupAdapter
    private lateinit var chatroomAdapter: ChatroomAdapter
    /**
     * The current room's messages in arrival order; the adapter always gets a copy.
     */
    private val messageList = ArrayList<MessageData>()
    private val betFabController = BetFabController()

    companion object {
        /** The markets last shown, so a shared order in the chatroom can find its odds. */
        private var cachedBetTypeContainerList: List<BetTypeContainer>? = null

        // The cache is static, so it outlives this fragment and keeps the last loaded match's
        // markets until the next load replaces them.
        fun getCachedBetTypeContainerList(): List<BetTypeContainer>? = cachedBetTypeContainerList

        /** Shows or hides the chatroom container and the chatroom panel in it. */
        internal fun updateChatroomState(fragment: SportEventInfoFragment, containerId: Int, chatroomView: View?, open: Boolean) {
            // After the view is destroyed the binding is null, and nothing changes.
            val root = fragment.binding?.root ?: return
            root.findViewById<View>(containerId)?.isVisible = open
            chatroomView?.isVisible = open
            // The odds list and the chatroom take turns: open=true shows the container and the
            // panel and hides refreshView, and open=false does the reverse.
            fragment.binding?.refreshView?.isVisible = !open
        }

        internal fun getChatroomView(fragment: SportEventInfoFragment): View? = fragment.binding?.chatroomLayout?.root

        internal fun setChatroomVisible(fragment: SportEventInfoFragment, visible: Boolean) {
            // Records the state only; the views are switched by updateChatroomState.
            fragment.isChatroomVisible = visible
        }

        /** A gift was sent (non-null) or the gift panel was reset for another try (null). */
        internal fun updateDonateInfo(fragment: SportEventInfoFragment, donateInfo: DonateCacheInfoData?) {
            // The stored info is handed to the next DonateDialogFragment this page opens.
            fragment.donateCacheInfo = donateInfo
            if (donateInfo != null) {
                // A detached fragment still keeps the info but shows no toast.
                val context = fragment.context ?: return
                BetToastHelper.showToast(context, ToastMessages.of(context.getString(R.string.event_info_donate_sent)))
            }
        }

        internal fun showErrorMessage(fragment: SportEventInfoFragment, message: String) {
            val context = fragment.context ?: return
            // An empty message shows no toast.
            if (message.isNotEmpty()) BetToastHelper.showToast(context, ToastMessages.of(message))
        }

        /** Shows the message; the retry runs once the toast has been shown, resetting the gift panel. */
        internal fun showErrorWithRetry(fragment: SportEventInfoFragment, message: String, retry: () -> Unit) {
            showErrorMessage(fragment, message)
            retry()
        }

        /** The header is back at its start: the list's scroll no longer drives it. */
        internal fun hideProgress(fragment: SportEventInfoFragment, motionLayout: MotionLayout) {
            motionLayout.transitionToStart()
        }

        internal fun handleChatroomCodes(fragment: SportEventInfoFragment, codes: ChatroomCodeDataResponses) {
            // Stored first, because refreshSendButtons and appendMessages read the code.
            fragment.chatroomCodeData = codes
            // The chatroom icon, hidden in setupChatroom, appears only for an enabled room.
            fragment.binding?.ivChatroom?.isVisible = codes.chatroomEnabled
            fragment.chatroomViewModel.initImGroup()
            // Now that a room may be open, the send controls are evaluated again.
            fragment.binding?.sendLayout?.let { fragment.refreshSendButtons(it.etSendMessage, it.ivSendMessage) }
        }

        internal fun getBetFabController(fragment: SportEventInfoFragment): BetFabController = fragment.betFabController
    }

    /** The combo slip button: shown while the combo has selections; reset puts it back after a share. */
    inner class BetFabController {
        fun reset() {
            val binding = binding ?: return
            // Example: a combo count of 2 shows the button, and 0 hides it.
            binding.sportBetFab.isVisible = sportViewModel.getComboBetCount() > 0
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // The page works only inside SportProcessActivity; any other host leaves it unwired.
        val activity = activity as? SportProcessActivity ?: return
        val pageBundle = activity.getPageBundle()
        sportPlatform = activity.sportPlatform ?: DEFAULT_SPORT_PLATFORM
        event = pageBundle?.getSerializable("KEY_EVENT") as? Event
        anchorBundle = pageBundle?.getParcelable("KEY_ANCHOR_BUNDLE")
        // Chosen by platform; it must be bound to the page view model before the set-up calls
        // below use it.
        sportViewModel = SportViewModelImplFactory.getViewModel(this, sportPlatform)
        sportEventInfoViewModel.bindSportViewModel(sportViewModel)

        binding.ivBack.setOnClickListener { activity.finish() }
        binding.tvMoreAnalyze.setOnClickListener { openMoreAnalyze() }
        // The league title lists the related matches; a pick reloads this page with it.
        binding.tvTitle.setOnClickListener { event?.let { sportEventInfoViewModel.getRelatedEventList(it) } }
        // Each list of related matches that arrives opens the dialog, and showRelatedEvents keeps
        // it to one open at a time.
        sportEventInfoViewModel.relatedEventsLiveData.observe(viewLifecycleOwner) { showRelatedEvents(it) }
        // The league name if the event is known, else the streamer's nickname, else an empty
        // title.
        binding.tvTitle.text = event?.league?.name ?: anchorBundle?.streamerNickName.orEmpty()
        setupBetTypeList(binding)
        setupFavorite(binding)
        setupChatroom(binding)
        binding.sportBetFab.bind(sportViewModel, object : SportBetFabView.Callback {
            override fun onClick() {
                startActivity(
                    SportProcessActivity.createIntent(requireContext(), SportProcessActivity.SportPageType.SPORT_BET_COMBO, sportPlatform = sportPlatform)
                )
            }
        })
        // Called last, so that both adapters and the chatroom exist before the load callback uses
        // them.
        loadEvent()
    }

    /** Back on the page (from the slip or the full-screen video), the odds are fetched again. */
    override fun onResume() {
        super.onResume()
        val binding = binding ?: return
        // The first onResume after creation finds mediaFragment null, because the panel is added
        // asynchronously, so the page does not load twice; later returns refresh the odds. A match
        // with no panel never refreshes here.
        if (mediaFragment != null) SimpleRefreshAction(binding).invoke()
    }

    private fun currentEventId(): Long? = event?.id ?: anchorBundle?.eventId

    /** Whether the match is among the user's favourites of this platform. */
    private fun isFavorite(): Boolean {
        val event = event ?: return false
        val favorites = SportCountStore.favoriteEvents(sportPlatform).value
        // Looks up the platform's favourites by sport type, then by event id; a missing value, map
        // or sport entry gives false.
        return favorites?.map?.get(event.sportType)?.any { it.id == event.id } == true
    }

    /** The star adds the match to the favourites or takes it out; a toast tells which happened. */
    private fun setupFavorite(binding: FragmentSportEventInfoBinding) {
        binding.ivFavorite.setOnClickListener {
            val event = event ?: return@setOnClickListener
            // A guest gets the login dialog instead of a change.
            if (!AuthInfo.hasLogin(requireContext())) {
                LoginNavigator.showLoginDialog(requireContext(), childFragmentManager)
                return@setOnClickListener
            }
            // On success, the favourites are fetched again with Remove or Add, and the observer
            // below reads that type to choose its toast.
            if (isFavorite()) {
                sportViewModel.removeFavouriteEvent(event.sportType, event.matchGroup, event.id).observe(viewLifecycleOwner) { done ->
                    if (done) sportViewModel.getFavoriteEvents(event.matchGroup, FavoriteType.Remove)
                }
            } else {
                sportViewModel.addFavouriteEvent(event.sportType, event.matchGroup, event.id).observe(viewLifecycleOwner) { done ->
                    if (done) sportViewModel.getFavoriteEvents(event.matchGroup, FavoriteType.Add)
                }
            }
        }
        // Fires on each favourites update, and again on observe when a value is already held; the
        // icon always follows, but a toast appears only when the update carries a type other than
        // None.
        SportCountStore.favoriteEvents(sportPlatform).observe(viewLifecycleOwner) { data ->
            val favorite = isFavorite()
            binding.ivFavorite.setImageResource(if (favorite) R.drawable.ic_favorite_selected else R.drawable.ic_favorite_normal)
            if (data.favoriteType != FavoriteType.None) FavoriteToastHandler(binding, data).showFavoriteToast(favorite)
        }
    }

    private fun setupBetTypeList(binding: FragmentSportEventInfoBinding) {
        // The adapter gets the event id as text, or an empty string when neither source has one.
        betTypeContainerListAdapter = BetTypeContainerListAdapter(
            WeakReference(sportViewModel),
            childFragmentManager,
            sportPlatform,
            object : BetOddsView.OnPinClickListener {
                override fun onPinClick(title: String) {
                    // A pinned market goes back to its place; any other is pinned to the top.
                    val pinned = sportViewModel.pinnedBetTypeMap
                    // Unpinning goes through the view model. Pinning writes the current titles
                    // plus this one, joined by commas, under a key per platform: "A" pinned and
                    // "B" tapped stores "A,B".
                    if (pinned.contains(title)) {
                        sportViewModel.removePinnedBetType(title)
                    } else {
                        sportViewModel.sharedPreferencesManager.putString(
                            "KEY_PINNED_BET_TYPE_${sportPlatform.name}", (pinned + title).joinToString(",")
                        )
                    }
                    // Reloads so that the list is rebuilt in the new pinned order.
                    loadEvent()
                }
            },
            currentEventId()?.toString().orEmpty(),
        )
        // The market-group tabs: a tab shows its group's markets.
        betTypeGroupAdapter = BetTypeGroupAdapter(object : BetTypeGroupAdapter.BetTypeGroupClickListener {
            override fun onGroupSelected(betTypeContainerList: ArrayList<BetTypeContainer>) {
                betTypeContainerListAdapter.submitList(betTypeContainerList)
            }
        })
        binding.rvBetTypeGroups.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvBetTypeGroups.adapter = betTypeGroupAdapter
        binding.rvBetTypes.layoutManager = LinearLayoutManager(requireContext())
        binding.rvBetTypes.adapter = betTypeContainerListAdapter
        // The scroll listener also gets the page, so it can reach the page's state through the
        // companion helpers.
        binding.rvBetTypes.addOnScrollListener(RecyclerScrollListener(binding, this))
        // A pull reloads the match; loadEvent's last callback stops the refresh spinner.
        binding.refreshView.setOnRefreshListener { loadEvent() }
    }

    /** Loads the match and its markets; the panel on top follows the match once it is known. */
    private fun loadEvent() {
        // Needs an id, a sport type and a match group, each taken from the event first and then
        // from the anchor; if any is missing, nothing loads.
        val eventId = currentEventId() ?: return
        val sportType = event?.sportType ?: anchorBundle?.sportType ?: return
        val matchGroup = event?.matchGroup ?: anchorBundle?.matchGroup ?: return
        sportViewModel.getEventInfo(eventId, sportType, matchGroup, { events ->
            val mainEvent = events.firstOrNull { it.id == eventId } ?: events.firstOrNull() ?: return@getEventInfo
            // Computed before event is overwritten: the first load is one with no event yet
            // (anchor entry) or no panel yet.
            val isFirstLoad = event == null || mediaFragment == null
            event = mainEvent
            viewLifecycleOwner.lifecycleScope.launch {
                sportViewModel.getBetTypeContainerList(mainEvent, events) { containers ->
                    cachedBetTypeContainerList = containers
                    val groups = sportViewModel.getBetTypeGroupListMap(containers, mainEvent.sportType)
                    // The platforms may answer off the main thread; the lists are changed on it.
                    withContext(Dispatchers.Main) {
                        betTypeGroupAdapter.updateGroups(groups)
                        // Shows the selected tab's markets, or every market when the selected
                        // group has no entry.
                        betTypeContainerListAdapter.submitList(groups[betTypeGroupAdapter.selectedGroup] ?: containers)
                    }
                }
            }
            binding?.tvTitle?.text = mainEvent.league.name
            // Only the first load builds a panel; later loads only update the existing panel's
            // scoreboard.
            if (isFirstLoad) showMatchPanel(mainEvent) else (mediaFragment as? MatchInfoView)?.updateScoreboard()
        }, null, {
            // The third callback finishes the pull-to-refresh.
            binding?.refreshView?.finishRefresh()
        })
    }

    /** The related matches (RelatedEventDialog); the one picked takes this page's place. */
    private fun showRelatedEvents(events: List<Event>) {
        val mainEvent = event ?: return
        // Another result while the dialog is showing opens no second dialog.
        if (childFragmentManager.findFragmentByTag("RelatedEventDialog") != null) return
        RelatedEventDialog.newInstance(sportPlatform, mainEvent, events).apply {
            setOnRelatedEventClickListener(object : RelatedEventDialog.RelatedEventClickListener {
                override fun onRelatedEventClick(event: Event, gameLiveResultData: GameLiveResultData) {
                    val page = this@SportEventInfoFragment
                    // Switching matches: removing the panel and nulling mediaFragment makes
                    // loadEvent build a new panel, and clearing the messages and room code drops
                    // the old room's chat until the new code arrives.
                    page.event = event
                    page.mediaFragment?.let { page.childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss() }
                    page.mediaFragment = null
                    page.messageList.clear()
                    page.chatroomCodeData = null
                    page.chatroomViewModel.initIMChatCode(
                        ChatRoomCodeRequest(page.sportPlatform.platformID, event.id.toString(), event.sportType.sportId)
                    )
                    page.loadEvent()
                }
            })
        }.show(childFragmentManager, "RelatedEventDialog")
    }

    /** Live video when the match has a stream, else the data panel of its sport. */
    private fun showMatchPanel(event: Event) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Routes with an empty URL are dropped before the stream list is built.
            val liveUrl = sportViewModel.getGameLiveUrl(event.id, sportPlatform).data
            val urlList = ArrayList(liveUrl?.urls.orEmpty().filter { it.url.isNotEmpty() }.map { GameLiveDetail.Live(it.type, it.url) })
            val panel: Fragment? = when {
                // A stream wins over the data panels: any usable route, or a non-empty anchor
                // stream URL, selects the live panel.
                urlList.isNotEmpty() || anchorBundle?.streamUrl?.isNotEmpty() == true ->
                    LiveStreamFragment.newInstance(event, urlList, false, chatroomCodeData, sportPlatform, anchorBundle)
                event.sportType == SportType.SOCCER -> FootballDataFragment.newInstance(event, sportPlatform)
                event.sportType == SportType.BASKETBALL -> BasketballAnalyzeFragment.newInstance(event, sportPlatform)
                else -> null
            }
            // Checked after the suspend call, because the view may be gone by then.
            val binding = binding ?: return@launch
            // A sport with neither a stream nor a data panel hides the container and leaves
            // mediaFragment null.
            if (panel == null) {
                binding.mediaContainer.isVisible = false
                return@launch
            }
            mediaFragment = panel
            (panel as? MatchInfoView)?.let {
                // The panel calls back into this page through AnalyzePresenter, for closeMedia,
                // toggleOrderView and openMoreAnalyze.
                it.setMediaCallback(this@SportEventInfoFragment)
                it.bindEventInfo(
                    event,
                    TeamIds(event.league.id, event.homeTeamId, event.awayTeamId),
                    TeamNames(event.league.name, event.homeTeamName, event.awayTeamName)
                )
            }
            // commitAllowingStateLoss lets the swap run even when the state has already been
            // saved.
            childFragmentManager.beginTransaction().replace(binding.mediaContainer.id, panel).commitAllowingStateLoss()
        }
    }

    private fun setupChatroom(binding: FragmentSportEventInfoBinding) {
        // Tapping a sender's tag opens a reply to that sender, and tapping shared odds adds them
        // to the combo; null odds are ignored.
        chatroomAdapter = ChatroomAdapter(requireContext(), sportViewModel.oddsType, sharedPreferencesManager, { tagName, _ ->
            showReplyInput(tagName)
        }, { eventOddsInfo ->
            eventOddsInfo?.let { sportViewModel.addCombo(it) }
        })
        // stackFromEnd keeps the newest messages at the bottom.
        binding.chatroomLayout.rvChatroom.layoutManager = LinearLayoutManager(requireContext()).apply { stackFromEnd = true }
        binding.chatroomLayout.rvChatroom.adapter = chatroomAdapter
        binding.ivChatroom.isVisible = false
        binding.ivChatroom.setOnClickListener {
            val operation = if (isChatroomVisible) ChatroomContentOperation.CloseChatroom else ChatroomContentOperation.OpenChatRoom
            ChatroomOperationHandler(binding, this).onOperation(operation)
        }
        binding.sendLayout.ivSendMessage.setOnClickListener {
            // The field is cleared even when sendChatMessage sends nothing.
            sendChatMessage(ChatroomContentOperation.Chat, binding.sendLayout.etSendMessage.text.toString())
            binding.sendLayout.etSendMessage.setText("")
        }
        // The gift dialog: a gift sent comes back through the donate flow (DonateCollector) as this page's donate info.
        binding.sendLayout.ivDonate.setOnClickListener {
            // No room code means no gift dialog.
            val code = chatroomCodeData?.chatroomCode ?: return@setOnClickListener
            DonateDialogFragment.createInstance(code, 0, sportPlatform, donateCacheInfo).show(childFragmentManager, "DonateDialogFragment")
        }
        // Sets the starting state before any codes arrive.
        refreshSendButtons(binding.sendLayout.etSendMessage, binding.sendLayout.ivSendMessage)

        chatroomViewModel.chatroomCode.observe(viewLifecycleOwner) { codes -> codes?.let { handleChatroomCodes(this, it) } }
        // Each change of the sending state is passed to VisibilityHandler with the current
        // chatroom visibility.
        chatroomViewModel.sending.observe(viewLifecycleOwner) { VisibilityHandler(chatroomViewModel, this).invoke(isChatroomVisible) }
        LiveEventBus.get(ReceiveHistoryMessage::class.java).observe(viewLifecycleOwner) { appendMessages(it.data) }
        LiveEventBus.get(ReceiveSingleMessage::class.java).observe(viewLifecycleOwner) { appendMessages(listOf(it.data)) }
        // Each launcher gets Lifecycle.State.STARTED together with the page and what it needs.
        viewLifecycleOwner.lifecycleScope.launch(block = ChatRoomFlowLauncher(this, Lifecycle.State.STARTED, chatroomViewModel, this))
        viewLifecycleOwner.lifecycleScope.launch(block = ChatRoomLifecycleLauncher2(this, Lifecycle.State.STARTED, chatroomViewModel, this))
        viewLifecycleOwner.lifecycleScope.launch(block = SendMessageInputLauncher(this, Lifecycle.State.STARTED, binding, this))

        // the chat hub (its address from the configuration) carries the room's messages
        sharedPreferencesManager.getOssData()?.chatUrl?.let { signalrChatroomUtil.startConnection(it) }
        // Requests the room code with the same id and sport-type fallbacks as loadEvent; without
        // them, the page gets no room.
        val eventId = currentEventId() ?: return
        val sportType = event?.sportType ?: anchorBundle?.sportType ?: return
        chatroomViewModel.initIMChatCode(ChatRoomCodeRequest(sportPlatform.platformID, eventId.toString(), sportType.sportId))
    }

    private fun appendMessages(messages: List<MessageData>) {
        // Messages that arrive before the room code is known are dropped, not buffered.
        val code = chatroomCodeData?.chatroomCode ?: return
        // a room's history comes again on each subscription: a message already shown is not added twice
        messageList.addAll(messages.filter { it.chatroomCode == code && it !in messageList })
        // A new list instance is submitted each time; once the list is committed, it scrolls to
        // the last index.
        chatroomAdapter.submitList(ArrayList(messageList)) {
            binding?.chatroomLayout?.rvChatroom?.scrollToPosition(messageList.size - 1)
        }
    }

    /** Opens the reply bar addressed to [tagName]; the combo button steps aside meanwhile. */
    private fun showReplyInput(tagName: String) {
        val binding = binding ?: return
        // The reply bar is filled with "@name " and focused, and the combo button is hidden so it
        // does not cover the bar.
        binding.chatroomLayout.groupReply.isVisible = true
        binding.chatroomLayout.etSendMessage.setText("@$tagName ")
        binding.chatroomLayout.etSendMessage.requestFocus()
        binding.sportBetFab.isVisible = false
    }

    /** Closes the reply bar, drops its text and keyboard, and shows the combo button again when it has selections. */
    fun hideReplyInput(etSendMessage: EditText, groupReply: View, sportBetFab: SportBetFabView) {
        etSendMessage.setText("")
        etSendMessage.clearFocus()
        groupReply.isVisible = false
        ActivityUtils.hideKeyboard(requireContext())
        // Uses the same rule as BetFabController.reset.
        sportBetFab.isVisible = sportViewModel.getComboBetCount() > 0
    }

    /** The send button works only with text, in an open room the user may speak in. */
    fun refreshSendButtons(etSendMessage: EditText, ivSendMessage: ImageView) {
        // Chat needs all three: the room allows chat, the user is not blocked, and the user is
        // logged in.
        val canChat = chatroomViewModel.isChatEnabled() && !chatroomViewModel.isBlocked() && AuthInfo.hasLogin(requireContext())
        // Example: a logged-in user in an open room with "  " typed gets an enabled field but a
        // disabled send button.
        ivSendMessage.isEnabled = canChat && etSendMessage.text.isNotBlank()
        etSendMessage.isEnabled = canChat
    }

    /** Shares one of the user's bets to the chatroom, with its message line. */
    fun sendShareOrder(
        chatroomLayout: ChatroomLayoutBinding,
        operation: ChatroomContentOperation,
        message: String,
        position: Int,
        shareOrderItem: ShareOrderItem
    ) {
        val code = chatroomCodeData?.chatroomCode ?: return
        // The share request and the chat message go out separately; the message is sent only if
        // sendChatMessage's checks pass.
        chatroomViewModel.shareOrder(ShareOrderShareRequest(code, sportPlatform.platformID, shareOrderItem.billNo, shareOrderItem.betMoney))
        sendChatMessage(operation, message)
        // Scrolls to the shared item's position or to the last message, whichever is larger.
        chatroomLayout.rvChatroom.scrollToPosition(maxOf(position, messageList.size - 1))
    }

    /** Nothing is sent for an empty message, outside a room, or without a stored user name. */
    private fun sendChatMessage(operation: ChatroomContentOperation, message: String) {
        // A blank message, a missing room code or an empty sign name stops the send.
        if (message.isBlank()) return
        val code = chatroomCodeData?.chatroomCode ?: return
        val userInfo = sharedPreferencesManager.getUserInfo()
        val userName = userInfo?.signName
        if (userName.isNullOrEmpty()) return
        // A VIP level that is not stored goes out as 0.
        val extraData = ExtraData("", userInfo?.myVip ?: 0, false, -1, -1L, null)
        // The sign name fills both name fields; the room code, the serialized extra data and the
        // operation type travel with the text.
        signalrChatroomUtil.sendMessage(
            SendChatRoomData(
                userName,
                userName,
                "",
                code,
                Gson().toJson(extraData),
                ChatroomContent(operation.type, message),
                userInfo?.coinType?.value ?: 0
            )
        )
    }

    override fun closeMedia(fragment: Fragment) {
        val binding = binding ?: return
        // The panel is removed, and mediaFragment is cleared only if it is this same instance.
        childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        if (mediaFragment === fragment) mediaFragment = null
        binding.mediaContainer.isVisible = false
    }

    /** The video panel's order toggle: the odds list or the video takes the page. */
    override fun toggleOrderView() {
        val binding = binding ?: return
        // Flips the odds list: a visible list hides so the video takes the page, and a hidden one
        // shows again; the panel is told the new state.
        val showOdds = !binding.refreshView.isVisible
        binding.refreshView.isVisible = showOdds
        (mediaFragment as? MatchInfoView)?.setMediaToggleState(showOdds)
    }

    /** The match's full analysis pages (realtime, analysis, news). */
    override fun openMoreAnalyze() {
        // The analysis pages need a known event, so an anchor-only page that has not loaded yet
        // opens nothing.
        val event = event ?: return
        startActivity(
            Intent(requireContext(), MoreDataAnalyzeActivity::class.java)
                .putExtra("KEY_EVENT", event)
                .putExtra("KEY_SPORT_PLATFORM", sportPlatform)
        )
    }

}
