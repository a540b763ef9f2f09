package app.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.LogoLoader
import app.core.SpacingItemDecoration
import app.core.SportCountStore
import app.databinding.RelatedEventDialogBinding
import app.repository.SportViewModel2
import app.res.ColorRes
import app.res.DimenRes
import app.res.ResourceIds2
import app.settings.SdkInitializer
import app.sport.championlist.RelatedEventAdapter
import com.yh.dbj.api.manager.SportViewModelImplFactory
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.request.ChatRoomCodeRequest
import com.yh.dbj.bean.sport.GameLiveResultData
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.sport.viewmodel.ChatroomViewModel
import com.yh.dbj.sport.viewmodel.RelatedEventViewModel
import kotlinx.coroutines.Job

/**
 * Dialog that shows the events related to a main event and lets the user pick one. Its arguments
 * are read in onViewCreated, the list is filled from them, and a pick is passed back through the
 * listener set by the host.
 */
class RelatedEventDialog : HiltFragmentBaseEight() {

    interface RelatedEventClickListener {
        fun onRelatedEventClick(event: Event, gameLiveResultData: GameLiveResultData)
    }

    private lateinit var binding: RelatedEventDialogBinding
    private lateinit var sportViewModel: SportViewModel2
    private lateinit var relatedEventListAdapter: RelatedEventAdapter
    private lateinit var currentSportPlatform: SportPlatform
    private lateinit var mainEvent: Event
    private lateinit var eventList: List<Event>

    /**
     * This view model and the chatroom one below are scoped to the host activity. The values set
     * on them here are therefore seen by other screens of that activity and outlive this dialog.
     */
    val relatedEventViewModel: RelatedEventViewModel by activityViewModels()
    private val chatroomViewModel: ChatroomViewModel by activityViewModels()

    private var loadJob: Job? = null

    private lateinit var relatedEventClickListener: RelatedEventClickListener

    companion object FACTORY {

        /**
         * The three argument keys written here must match the ones read back in loadArguments. The
         * related events are copied into an ArrayList because that type is Serializable and can be
         * put into the Bundle.
         */
        fun newInstance(currentSportPlatform: SportPlatform, event: Event, relatedImEventArray: List<Event>): RelatedEventDialog {
            val args = Bundle().apply {
                putSerializable("KEY_CURRENT_PLATFORM", currentSportPlatform)
                putSerializable("KEY_MAIN_EVENT", event)
                putSerializable("KEY_RELATIVE_EVENT_LIST", ArrayList<Event>().apply {
                    relatedImEventArray.forEach { relatedEvent -> add(relatedEvent) }
                })
            }

            return RelatedEventDialog().apply {
                arguments = args
            }
        }
    }

    /**
     * Recreated by the framework (a restored process), the dialog has lost its host's listener, so it
     * closes instead of taking a pick it cannot hand on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return FullScreenDialog(requireActivity(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The window is drawn edge to edge and behind any display cutout from Android P on. Its
        // background is transparent and it is pinned to the top, so the layout's own views supply
        // what is visible.
        dialog?.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes?.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }

            statusBarColor = ContextCompat.getColor(requireContext(), ColorRes.statusBar)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.TOP)
        }

        binding = RelatedEventDialogBinding.inflate(inflater)

        return binding.root
    }

    /**
     * Only the rolling-ball group fetches its related list from the view model, whose emissions
     * replace the list taken from the arguments. The observer calls the adapter, which
     * bindRelatedList creates after this method. LiveData only delivers once the view lifecycle is
     * started, which is after onViewCreated returns.
     */
    fun observeRelatedEvents() {
        if (mainEvent.matchGroup == MatchGroup.ROLLING_BALL) {
            relatedEventViewModel.getRelatedEventList(mainEvent)

            relatedEventViewModel.events.observe(viewLifecycleOwner) { relatedEvents ->
                relatedEventListAdapter.submitList(relatedEvents)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        loadJob?.cancel()
    }

    override fun onStart() {
        super.onStart()

        dialog?.run {
            // The size is set in onStart, when the dialog's window exists. It is full width, with
            // a height that wraps the content.
            window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This order is required. loadArguments fills the lateinit fields that every later step
        // reads, and bindRelatedList must build the adapter before any observed list arrives.
        loadArguments()
        observeRelatedEvents()
        bindCloseListeners()
        bindRelatedList()
        bindTitle()
    }

    private fun loadArguments() {
        // If the arguments are missing, which happens when newInstance was not used, these casts
        // of null throw and the dialog fails to open.
        currentSportPlatform = arguments?.get("KEY_CURRENT_PLATFORM") as SportPlatform
        mainEvent = arguments?.get("KEY_MAIN_EVENT") as Event
        eventList = arguments?.get("KEY_RELATIVE_EVENT_LIST") as ArrayList<Event>

        sportViewModel = SportViewModelImplFactory.getViewModel(this, currentSportPlatform)
        // The platform-specific view model is handed to the shared related-event view model, which
        // uses it for the fetch in observeRelatedEvents.
        relatedEventViewModel.sportViewModel = sportViewModel
    }

    private fun bindRelatedList() {
        val context = requireContext()

        // Rolling-ball events have no single league, so the league icon is hidden. Otherwise it is
        // loaded from the platform and the league id.
        if (mainEvent.matchGroup == MatchGroup.ROLLING_BALL) {
            binding.leagueIconImageView.visibility = View.GONE
        } else {
            binding.leagueIconImageView.visibility = View.VISIBLE
            LogoLoader.loadLogo(binding.leagueIconImageView, SportCountStore.getLeagueIconUrl(sportViewModel.sportPlatform, mainEvent.league.id))
        }

        // On a pick, the click is logged, the shared chatroom is switched to the chosen event, the
        // host is notified, and then the dialog closes. The host must have called
        // setOnRelatedEventClickListener first, or reading the lateinit listener throws.
        relatedEventListAdapter = RelatedEventAdapter(context, sportViewModel.sportPlatform, sportViewModel, object : RelatedEventClickListener {
            override fun onRelatedEventClick(event: Event, gameLiveResultData: GameLiveResultData) {
                SdkInitializer.logClickEvent(event.id.toString())

                // switch the chat room to the selected event
                val chatRoomCodeRequest = ChatRoomCodeRequest(sportViewModel.sportPlatform.namiSourceNumber, event.id.toString(), event.sportType.sportId)
                chatroomViewModel.initIMChatCode(chatRoomCodeRequest)
                chatroomViewModel.initImGroup()

                relatedEventClickListener.onRelatedEventClick(event, gameLiveResultData)

                this@RelatedEventDialog.dismiss()
            }
        })

        binding.relatedEventRecyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            val dividerType = SpacingItemDecoration.Orientation.VERTICAL
            // The spacing dimension is turned into whole pixels and applied only on the one side
            // given by the second SpacingItemDecoration argument.
            val pixels = resources.getDimensionPixelOffset(DimenRes.relatedEventSpacing)
            addItemDecoration(
                    SpacingItemDecoration(dividerType, 0, pixels, 0, 0))
            adapter = relatedEventListAdapter
        }

        // updateMainEvent is passed as the callback, so the main event is selected after the
        // submitted list has been applied rather than before.
        relatedEventListAdapter.submitList(eventList) {
            updateMainEvent()
        }
    }

    private fun updateMainEvent() {
        // mark the main event once the list is in place
        relatedEventListAdapter.selectEvent(mainEvent)
    }

    private fun bindCloseListeners() {
        binding.closeButton.setOnClickListener(closeClickListener)
        binding.outsideAreaView.setOnClickListener(closeClickListener)
    }

    /**
     * The views are compared by identity, and any other view does nothing. Binding is read only on
     * click, after onCreateView has inflated it.
     */
    private val closeClickListener = View.OnClickListener { v ->
        when (v) {
            binding.closeButton,
            binding.outsideAreaView -> {
                dismiss()
            }
        }
    }

    private fun bindTitle() {
        // For rolling-ball events the title is a fixed string resource. Otherwise it is the main
        // event's league name.
        if (mainEvent.matchGroup == MatchGroup.ROLLING_BALL) {
            binding.titleTextView.setText(ResourceIds2.rollingBallTitle)
        } else {
            binding.titleTextView.text = mainEvent.league.name
        }
    }

    /**
     * The listener lives only in this instance and is not saved in the arguments.
     */
    fun setOnRelatedEventClickListener(relativeListener: RelatedEventClickListener) {
        relatedEventClickListener = relativeListener
    }

    /**
     * The dialog created for this fragment uses the fragment's theme. Back press simply dismisses
     * it.
     */
    class FullScreenDialog(activity: FragmentActivity, theme: Int) : Dialog(activity, theme) {
        override fun onBackPressed() {
            dismiss()
        }
    }
}
