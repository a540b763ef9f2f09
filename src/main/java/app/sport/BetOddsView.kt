/*
 * Shows one collapsible, pinnable block of betting odds and turns taps on its odds into bet
 * actions. A subclass supplies the child view that sits under the title bar, and OddsAdapter and
 * OddViewHolder fill odds rows and route each tap to onOddClick. When the combo count is nonzero
 * or unknown, a tap toggles the odd in the view model's combo list. When it is zero, a tap opens a
 * single-bet confirm dialog, whose pending-order callback opens a place-bet dialog, whose confirm
 * calls onOddClick again with the first odd. The view model is held weakly, so each use drops the
 * action once it has been cleared.
 */
package app.sport

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.core.ActivityUtils
import app.core.LoginNavigator
import app.core.Resource
import app.databinding.ViewBetOddsBinding
import app.dialog.BetConfirmType
import app.dialog.PlaceBetDialogFragment
import app.repository.SportViewModel2
import app.res.R
import app.sport.championlist.BetTypeContainerListAdapter
import com.yh.dbj.view.sport.SportOddsView as SportOddView
import com.yh.dbj.bean.AuthInfo
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.constant.SportPlatform
import java.lang.ref.WeakReference

abstract class BetOddsView(
    context: Context,
    val sportViewModel: WeakReference<SportViewModel2>,
    private val fragmentManager: FragmentManager,
    private val sportPlatform: SportPlatform,
    private val onPinClickListener: OnPinClickListener,
    private var sourceMatchIdOnlyForChatroom: String,
) : ConstraintLayout(context) {
    companion object {
        /**
         * Items match when both the market line id and the selection id match. Contents never
         * count as equal, so every matched item is rebound through getChangePayload on each list
         * update.
         */
        internal val DIFF_CALLBACK = object : DiffUtil.ItemCallback<EventOddsInfo>() {
            override fun areItemsTheSame(oldItem: EventOddsInfo, newItem: EventOddsInfo): Boolean {
                return oldItem.marketLine.id == newItem.marketLine.id && oldItem.selection.id == newItem.selection.id
            }

            override fun areContentsTheSame(oldItem: EventOddsInfo, newItem: EventOddsInfo): Boolean {
                // 任何線的資訊改變
                return false
            }

            // The payload always starts with INFO and adds a direction only when both odds are
            // nonzero and differ: 1.85 to 1.70 gives [INFO, DECREASE], 1.70 to 1.85 gives [INFO,
            // INCREASE], and 0.0 to 1.70 gives just [INFO].
            override fun getChangePayload(oldItem: EventOddsInfo, newItem: EventOddsInfo): Any? {
                val result = arrayListOf("INFO")
                val oldOdd = oldItem.selection.odds
                val newOdd = newItem.selection.odds
                if (oldOdd != 0.0 && newOdd != 0.0) {
                    if (oldOdd > newOdd) { // 賠率 降低
                        result.add("DECREASE")
                    } else if (oldOdd < newOdd) { // 賠率 飆高
                        result.add("INCREASE")
                    }
                }
                return result
            }
        }
    }

    interface OnPinClickListener {
        fun onPinClick(title: String)
    }

    private lateinit var binding: ViewBetOddsBinding
    /**
     * Kept so that a tap while the single-bet dialog is still showing is ignored.
     */
    private var detailDialog: BetConfirmType? = null
    /**
     * Set by bindBetType; its title is the key for pinning, and the pin button does nothing until
     * it is set.
     */
    var betTypeContainer: BetTypeContainerListAdapter.BetTypeContainer? = null

    private val betDialogListener =
    object : BetConfirmType.BetSlipListener {
        override fun onAddCombo(eventOddsInfo: EventOddsInfo) {
            sportViewModel.get()?.addCombo(eventOddsInfo)
        }

        override fun onPendingOrder(
            betType: BetConfirmType.BetType,
            pendingOrderStatusResource: Resource<List<BetPendingOrder>>,
            eventOddsInfo: EventOddsInfo,
            betInfo: BetInfo
        ) {
            showPendingOrderDialog(betType, pendingOrderStatusResource, eventOddsInfo, betInfo)
        }

    }

    private val pinListener =
        object : PlaceBetDialogFragment.OnFinishListener {
            override fun onCancel() {
                // 取消投注單
                sportViewModel.get()?.removeAllCombo()
            }

            // Takes only the first odd and replays the normal tap path, which checks login and the
            // combo count again.
            override fun onConfirm(eventOddsInfoList: ArrayList<EventOddsInfo>) {
                if (eventOddsInfoList.isEmpty()) return
                val eventOddsInfo = eventOddsInfoList[0]
                onOddClick(eventOddsInfo)
            }
        }

    abstract fun getChildView(): View
    abstract fun initChildView()

    /**
     * Both abstract methods run from this base constructor, before any subclass property
     * initializer. initChildView must come first because setupView adds whatever getChildView
     * returns.
     */
    init {
        initChildView()
        setupView()
    }

    private fun setupView() {
        // Inflates with attachToRoot true, so the title bar and the child container become
        // children of this layout.
        binding = ViewBetOddsBinding.inflate(LayoutInflater.from(context), this, true)
        binding.childContainer.addView(getChildView())
        binding.toggleButton.setOnClickListener {
            betTypeContainer?.title?.let {
                onPinClickListener.onPinClick(it)
            }
        }
    }

    /**
     * A user who is not logged in is sent to login and nothing else happens; after that, a cleared
     * view model stops the tap silently.
     */
    private fun onOddClick(eventOddsInfo: EventOddsInfo) {
        if (!AuthInfo.hasLogin(context)) {
            LoginNavigator.navigateToLogin(context, fragmentManager)
            return
        }
        val viewModel = sportViewModel.get() ?: return
        val comboCount = viewModel.comboBetCount.value
        // 新增選到組合投注
        if (comboCount == null || comboCount != 0) {
            ActivityUtils.hideKeyboard(context)
            val eventIn = viewModel.isEventOddInfoInCombo(eventOddsInfo, sportPlatform)
            if (eventIn) { // 如果已經在 combo bet 中，則從 combo bet 中移除
                viewModel.removeCombo(eventOddsInfo)
            } else {
                viewModel.addCombo(eventOddsInfo)
            }
            return
        } else { // 單注投注
            // Returns early while a previous single-bet dialog is still showing, so repeated taps
            // do not stack dialogs.
            if (detailDialog?.dialog?.isShowing == true) return
        }

        ActivityUtils.hideKeyboard(context)
        // newInstance may give null, in which case no listener is set and nothing is shown.
        detailDialog = BetConfirmType.newInstance(
            sportPlatform,
            eventOddsInfo,
            "more_bet_page",
            sourceMatchIdOnlyForChatroom,
        )?.apply {
            setBetSlipListener(betDialogListener)
        }
        detailDialog?.show(fragmentManager, "")
    }

    /**
     * Stores the container, shows its title and recolors the pin button to match its pinned state.
     */
    open fun bindBetType(betTypeContainer: BetTypeContainerListAdapter.BetTypeContainer, expand: Boolean) {
        this.betTypeContainer = betTypeContainer
        setTitle(betTypeContainer.title)
        updatePinnedColor()
    }

    fun updatePinnedColor() {
        val viewModel = sportViewModel.get() ?: return
        val title = betTypeContainer?.title ?: return
        // Pinned state is whether the title is in the view model's pinnedBetTypeMap: pinned uses
        // the hover color, otherwise the default color.
        val isContains = viewModel.pinnedBetTypeMap.contains(title)
        if (context.resources != null)
            binding.toggleButton.setTextColor(
                if (isContains) context.resources.getColor(R.color.pin_hover_color) else context.resources.getColor(
                    R.color.pin_default_color))
    }

    fun setProgressVisible(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setExpand(isExpand: Boolean) {
        binding.childContainer.visibility = if (isExpand) View.VISIBLE else View.GONE
        // A zero duration makes the rotation immediate: the arrow sits at 0 degrees when expanded
        // and at 180 when collapsed.
        binding.expandArrow.animate()
            .setDuration(0L)
            .rotation(if (isExpand) 0.0f else 180.0f)
            .start()
    }

    fun setTitle(title: String){
        binding.titleText.text = title
    }

    private fun showPendingOrderDialog(
        betType: BetConfirmType.BetType,
        pendingOrderStatusResource: Resource<List<BetPendingOrder>>,
        eventOddsInfo: EventOddsInfo,
        betInfo: BetInfo,
    ) {
        // The single odd is wrapped in a one-item list; confirming this dialog goes to
        // pinListener, which reopens the tap path with that odd.
        val fragment = PlaceBetDialogFragment.create(
            betType,
            pendingOrderStatusResource,
            arrayListOf(eventOddsInfo),
            betInfo,
            sportPlatform)
        fragment.apply {
            setOnFinishListener(pinListener)
        }.show(fragmentManager, "")
    }

    inner class OddsAdapter : ListAdapter<EventOddsInfo, OddViewHolder>(DIFF_CALLBACK) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OddViewHolder {
            // Each row is a full-width, wrap-height SportOddView in its BIG layout.
            return SportOddView(parent.context).apply {
                setViewType(SportOddView.ViewType.BIG)
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                      ViewGroup.LayoutParams.WRAP_CONTENT)
            }.run {
                OddViewHolder(this)
            }
        }

        override fun onBindViewHolder(holder: OddViewHolder, position: Int) {
            val item = currentList[position]
            holder.onBindViewHolder(item)
        }

        /**
         * Each payload is the list built by getChangePayload. INFO comes first, so the row is
         * rebound before the up or down fluctuation is applied; an empty payload list means a full
         * bind.
         */
        override fun onBindViewHolder(holder: OddViewHolder, position: Int, payloads: MutableList<Any>) {
            val item = currentList[position]
            if (payloads.isEmpty()) {
                holder.onBindViewHolder(item)
            } else {
                for (obj in payloads) {
                    if (obj is ArrayList<*>) {
                        for (updateType in obj) {
                            when (updateType) {
                                "INFO" -> {
                                    holder.onBindViewHolder(item)
                                }
                                "INCREASE" -> {
                                    holder.setFluctuation(SportOddView.Fluctuation.INCREASE)
                                }
                                "DECREASE" -> {
                                    holder.setFluctuation(SportOddView.Fluctuation.DECREASE)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    inner class OddViewHolder(private val sportOddView: SportOddView) :
        RecyclerView.ViewHolder(sportOddView) {
        fun onBindViewHolder(eventOddsInfo: EventOddsInfo) {
            sportOddView.apply {
                // The row is locked before setOdd. If the view model is gone, the method returns
                // here, leaving the row without selection state or a new click listener.
                setLock(true)
                setOdd(eventOddsInfo)
                val viewModel = sportViewModel.get() ?: return
                // 玩法Lock 不用考慮亮燈
                if (eventOddsInfo.lock) {
                    setSelected(false)
                } else {
                    setSelected(viewModel.isEventOddInfoInCombo(eventOddsInfo, sportPlatform))
                }
                setOnClickListener { onOddClick(eventOddsInfo) }
            }
        }

        fun setFluctuation(fluctuation: SportOddView.Fluctuation) {
            // Forwards the direction to the row's value text; only the payload path of the adapter
            // calls this.
            sportOddView.setValueTextFluctuation(fluctuation)
        }
    }
}
