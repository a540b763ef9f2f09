package app.sport.championlist

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.repository.BetTypeItem
import app.repository.SelectionType
import app.repository.SportViewModel2
import app.sport.BetOddsView
import app.sport.BetTypeOddsView
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.constant.SportPlatform
import java.lang.ref.WeakReference

/**
 * The markets (bet types) of one event, each in a [BetTypeOddsView]: its title with the pin
 * toggle, and its odds laid out as the bet type's [BetTypeContainerSetting] says.
 */
class BetTypeContainerListAdapter(
    private val sportViewModel: WeakReference<SportViewModel2>,
    private val fragmentManager: FragmentManager,
    private val sportPlatform: SportPlatform,
    private val onPinClickListener: BetOddsView.OnPinClickListener,
    private val sourceMatchIdOnlyForChatroom: String = "",
) : ListAdapter<BetTypeContainerListAdapter.BetTypeContainer, BetTypeContainerListAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /** The same market is the same row; its odds always rebind, since they change in place. */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BetTypeContainer>() {
            override fun areItemsTheSame(oldItem: BetTypeContainer, newItem: BetTypeContainer): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: BetTypeContainer, newItem: BetTypeContainer): Boolean = false

            override fun getChangePayload(oldItem: BetTypeContainer, newItem: BetTypeContainer): Any = "ODDS"
        }
    }

    /** How a market lays out its odds: columns side by side, or rows of a grid. */
    enum class Orientation {
        /** One column per selection group ([BetTypeContainerSetting.rowCount] columns). */
        VERTICAL,

        /** Groups stacked, each a grid of [BetTypeContainerSetting.itemCount] columns. */
        HORIZONTAL
    }

    /**
     * The layout of a bet type's odds: [column] selection groups (one label each, "{H}"/"{A}" for
     * the home/away team) of up to [row] odds. The platforms whose markets are known only from the
     * data (GO, and the all-selections types) fill the counts and groups in later.
     */
    class BetTypeContainerSetting(
        var orientation: Orientation = Orientation.VERTICAL,
        column: Int = 1,
        row: Int = 1,
        markLineLabels: List<String> = emptyList(),
        selectionTypes: List<List<SelectionType>> = emptyList(),
    ) {
        /** Number of selection groups (columns of a vertical layout). */
        var rowCount: Int = column

        /** Odds per group (columns of each row's grid in a horizontal layout). */
        var itemCount: Int = row

        /** The label above each group. */
        var rowTitles: List<String> = markLineLabels

        /** The selection types each group holds. */
        var selectionTypes: List<List<SelectionType>> = selectionTypes

        /** The labels above the groups: the same list as [rowTitles]. */
        val labels: List<String> get() = rowTitles

        /** The groups of selection types: the same list as [selectionTypes]. */
        val selectionGroups: List<List<SelectionType>> get() = selectionTypes

        /** The groups of selection types: the same list as [selectionTypes]. */
        var items: List<List<SelectionType>>
            get() = selectionTypes
            @JvmName("assignItems") set(value) { selectionTypes = value }

        /** Columns of each row's grid: the same count as [itemCount]. */
        val childSpanCount: Int get() = itemCount

        /** Number of odds of a market known only from the data: the same count as [itemCount]. */
        var count: Int
            get() = itemCount
            @JvmName("assignCount") set(value) { itemCount = value }

        /** The same count as [itemCount]. */
        var oddCount: Int
            get() = itemCount
            set(value) { itemCount = value }

        fun setItems(items: List<List<SelectionType>>) {
            selectionTypes = items
        }

        fun setCount(count: Int) {
            itemCount = count
        }
    }

    /**
     * One market of the event: its id and title, the teams its labels stand for, its bet type
     * (which gives the layout) and its odds.
     */
    open class BetTypeContainer(
        val id: String,
        val title: String,
        val mainHomeId: Long,
        val homeName: String,
        val mainAwayId: Long,
        val awayName: String,
        val betType: BetTypeItem,
        val data: List<EventOddsInfo>,
    )

    class ViewHolder(val oddsView: BetTypeOddsView) : RecyclerView.ViewHolder(oddsView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = BetTypeOddsView(
            parent.context,
            sportViewModel,
            fragmentManager,
            sportPlatform,
            onPinClickListener,
            sourceMatchIdOnlyForChatroom,
        )
        view.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return ViewHolder(view)
    }

    /** A new market lays its rows out; an odds update (payload) only rebinds the odds. */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        holder.oddsView.bindBetType(getItem(position), payloads.isEmpty())
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.oddsView.bindBetType(getItem(position), true)
    }
}
