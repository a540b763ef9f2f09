/*
 * Shows one bet type's odds as a set of rows. bindBetType sorts the container's odds into one list
 * per selection group and hands them to RowAdapter. Each row shows a team or outcome header above
 * its own nested RecyclerView of odds. setupLayout must run, through relayout = true, before odds
 * arrive, because it creates the row adapter and picks the outer layout. The container setting's
 * orientation chooses both the outer and the inner layouts. Odds updates are sent with a change
 * payload, so rows refresh only their child lists and keep their headers and click listeners.
 */
package app.sport

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.FavoriteEventsManager
import app.core.GridSpacingDecoration
import app.core.LogoLoader
import app.core.SpacingItemDecoration
import app.databinding.BetTypeOddsBinding
import app.databinding.BetTypeRowItemBinding
import app.repository.BetTypeItem
import app.repository.SportViewModel2
import app.repository.getSportPlatform
import app.res.DimenRes
import app.res.DrawableIds
import app.res.ResourceIds
import app.sport.championlist.BetTypeContainerListAdapter.BetTypeContainer
import app.sport.championlist.BetTypeContainerListAdapter.Orientation
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import com.yh.dbj.constant.SportPlatform
import java.lang.ref.WeakReference

/**
 * Lint's ViewConstructor check is suppressed because this view has no (Context, AttributeSet)
 * constructor and can only be built in code with these arguments.
 */
@SuppressLint("ViewConstructor")
class BetTypeOddsView(
    context: Context,
    sportViewModel: WeakReference<SportViewModel2>,
    fragmentManager: FragmentManager,
    sportPlatform: SportPlatform,
    onPinClickListener: BetOddsView.OnPinClickListener,
    sourceMatchIdOnlyForChatroom: String,
) :
    BetOddsView(context, sportViewModel, fragmentManager, sportPlatform, onPinClickListener, sourceMatchIdOnlyForChatroom) {

    /**
     * Created in initChildView, and read by getChildView and setupLayout, so initChildView must
     * run before either of them.
     */
    private lateinit var binding: BetTypeOddsBinding

    private var orientation: Orientation = Orientation.VERTICAL
    /**
     * Holds one row per rowCount in the container setting, and row i shows the odds of selection
     * group i. The class is inner so holders can reach sportViewModel, context and
     * betTypeContainer from the enclosing view.
     */
    inner class RowAdapter(val betType: BetTypeItem) :
        RecyclerView.Adapter<RowAdapter.RowHolder>() {
        /**
         * Indexed by row position, empty until the first updateData call, and replaced as a whole
         * on each call.
         */
        private var groupedOdds: ArrayList<ArrayList<EventOddsInfo>> = arrayListOf()

        inner class RowHolder(private val binding: BetTypeRowItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

            // Each holder keeps its own nested odds adapter for as long as the holder lives.
            private val childAdapter = OddsAdapter()

            // The child layout is fixed when the holder is created, from this adapter's bet type,
            // so a different layout needs a new RowAdapter, which setupLayout supplies.
            // Decorations are added only here, so rebinding does not stack them.
            init {
                val childRecycler = binding.childRecyclerView
                when (betType.betTypeContainerSetting.orientation) {
                    // VERTICAL stacks a row's odds in a single column, while the outer grid places
                    // the rows side by side.
                    Orientation.VERTICAL -> {
                        childRecycler.layoutManager = LinearLayoutManager(childRecycler.context)
                        childRecycler.addItemDecoration(
                            SpacingItemDecoration(
                                SpacingItemDecoration.Orientation.VERTICAL,
                                0,
                                childRecycler.resources.getDimensionPixelOffset(DimenRes.childSpacing), 0, 0
                            )
                        )
                    }

                    // HORIZONTAL lays a row's odds out childSpanCount per line: with 3 spans, 7
                    // odds fill lines of 3, 3 and 1.
                    Orientation.HORIZONTAL -> {
                        childRecycler.layoutManager = GridLayoutManager(
                            childRecycler.context, betType.betTypeContainerSetting.childSpanCount
                        )
                        childRecycler.addItemDecoration(
                            GridSpacingDecoration(
                                betType.betTypeContainerSetting.childSpanCount,
                                childRecycler.resources.getDimensionPixelSize(DimenRes.childSpacing),
                                false,
                                true,
                                0
                            )
                        )
                    }

                    else -> {}
                }
                childRecycler.adapter = childAdapter
            }

            // Flips the toggle's visibility and then reloads the child list.
            private fun toggleExpand(view: View) {
                binding.expandToggle.apply {
                    visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
                updateChildList()
            }

            // The row position indexes groupedOdds directly, so row 2 shows groupedOdds[2]. The
            // expand toggle is hidden on every call.
            fun updateChildList() {
                binding.expandToggle.isVisible = false
                // Rows beyond the number of selection groups, or bound before updateData runs, get
                // an empty list.
                if (adapterPosition < groupedOdds.size) {
                    childAdapter.submitList(groupedOdds[adapterPosition])
                } else {
                    childAdapter.submitList(arrayListOf())
                }
            }

            fun bindClickListener() {
                binding.expandToggle.setOnClickListener { toggleExpand(it) }
            }

            // Takes the header label from labels[position]. When the view model is gone or has no
            // platform, it returns before any layout is touched, so a recycled holder keeps the
            // previous row's header.
            fun bindTeam() {
                val viewModel = sportViewModel.get() ?: return
                val sportPlatform = viewModel.getSportPlatform() ?: return
                val logo =
                    if (adapterPosition < betType.betTypeContainerSetting.labels.size)
                        betType.betTypeContainerSetting.labels[adapterPosition] else ""
                // All three headers start hidden and at most one is shown below, so an empty label
                // leaves none visible.
                binding.homeTeamLayout.isVisible = false
                binding.awayTeamLayout.isVisible = false
                binding.otherTeamLayout.isVisible = false
                if (logo.isNotEmpty()) {
                    // "{H}" / "{A}" stand for the home / away team; anything else is an outcome label
                    when (logo) {
                        "{H}" -> {
                            binding.homeTeamLayout.isVisible = true
                            // A null mainHomeId gives a null URL, and that null is still passed to
                            // loadLogo.
                            val teamLogoUrl =
                                betTypeContainer?.mainHomeId?.let {
                                    FavoriteEventsManager.instance.teamLogoUrl(
                                        sportPlatform, it
                                    )
                                }
                            LogoLoader.instance.loadLogo(binding.homeImageView, teamLogoUrl)
                            val name = betTypeContainer?.homeName ?: ""
                            // The label is exactly "{H}", so the replace yields the team name and
                            // only its first word is kept: "Real Madrid" shows "Real", and a
                            // missing name shows empty text.
                            binding.homeTextView.text = logo.replace("{H}", name).split(" ")[0]
                        }

                        "{A}" -> {
                            binding.awayTeamLayout.isVisible = true
                            val teamLogoUrl = betTypeContainer?.mainAwayId?.let {
                                FavoriteEventsManager.instance.teamLogoUrl(
                                    sportPlatform, it
                                )
                            }
                            LogoLoader.instance.loadLogo(binding.awayImageView, teamLogoUrl)
                            binding.awayTextView.text =
                                logo.replace("{A}", betTypeContainer?.awayName ?: "")
                                    .split(" ")[0]
                        }

                        else -> {
                            binding.otherTeamLayout.isVisible = true
                            // HOME, AWAY and DRAW are replaced anywhere in the label, so
                            // "HOME/DRAW" becomes the two localized labels joined by a slash.
                            val text = logo.replace(
                                "HOME",
                                context.getString(ResourceIds.homeLabel)
                            ).replace(
                                "AWAY",
                                context.getString(ResourceIds.awayLabel)
                            ).replace(
                                "DRAW",
                                context.getString(ResourceIds.drawLabel)
                            )
                            binding.otherTextView.text = text
                            // Combined outcomes get their marker from the row position
                            val drawableRes = if (arrayOf(
                                    "/",
                                    "或"
                                ).any { it in text }
                            ) {
                                // Markers cycle home, draw, away by position: position 4 gives 4 %
                                // 3 = 1, which is the draw marker.
                                when (bindingAdapterPosition % 3) {
                                    0 -> DrawableIds.homeMarker
                                    1 -> DrawableIds.drawMarker
                                    else -> DrawableIds.awayMarker
                                }
                            } else {
                                // A single outcome is matched whole against three home and three
                                // away label variants, and any other text gets the draw marker.
                                when (text) {
                                    in arrayOf(
                                        context.getString(ResourceIds.homeLabel),
                                        context.getString(ResourceIds.hostLabel),
                                        context.getString(ResourceIds.homeSideLabel)
                                    ) -> {
                                        DrawableIds.homeMarker
                                    }

                                    in arrayOf(
                                        context.getString(ResourceIds.awayLabel),
                                        context.getString(ResourceIds.guestLabel),
                                        context.getString(ResourceIds.awaySideLabel)
                                    ) -> {
                                        DrawableIds.awayMarker
                                    }

                                    else -> {
                                        DrawableIds.drawMarker
                                    }
                                }
                            }
                            binding.otherImageView.setImageResource(drawableRes)
                        }
                    }
                }
            }

            // A full bind sets the header first, then the child list, then the click listener.
            fun onBindViewHolder() {
                bindTeam()
                updateChildList()
                bindClickListener()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
            val binding = BetTypeRowItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return RowHolder(binding)
        }

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            holder.onBindViewHolder()
        }

        /**
         * Any payload, such as the one updateData sends, means only the odds changed, so the
         * header and listener stay as bound.
         */
        override fun onBindViewHolder(
            holder: RowHolder,
            position: Int,
            payloads: List<Any>,
        ) {
            if (payloads.isEmpty()) {
                holder.onBindViewHolder()
            } else {
                holder.updateChildList()
            }
        }

        /**
         * The row count comes from the setting, not from groupedOdds, so it can exceed the number
         * of groups.
         */
        override fun getItemCount(): Int {
            return betType.betTypeContainerSetting.rowCount
        }

        fun updateData(eventOddsInfoList: ArrayList<ArrayList<EventOddsInfo>>) {
            groupedOdds = eventOddsInfoList
            // Notifies every row with payload true, which sends each row through the partial bind
            // path.
            rowRecyclerViewAdapter.notifyItemRangeChanged(0, rowRecyclerViewAdapter.itemCount, true)
        }
    }

    /**
     * Assigned only in setupLayout, so the first bindBetType call must pass relayout = true.
     */
    private lateinit var rowRecyclerViewAdapter: RowAdapter

    override fun initChildView() {
        // Inflated without attaching to this view.
        binding = BetTypeOddsBinding.inflate(LayoutInflater.from(context), this, false)
    }

    override fun bindBetType(betTypeContainer: BetTypeContainer, relayout: Boolean) {
        super.bindBetType(betTypeContainer, relayout)
        val betType = betTypeContainer.betType
        if (relayout) {
            setupLayout(betType)
        }
        // One empty list per selection group keeps list indexes aligned with row positions, so a
        // group with no odds still has an entry.
        val eventOddsInfoList = arrayListOf<ArrayList<EventOddsInfo>>()
        val betTypeContainerSetting = betType.betTypeContainerSetting
        for (i in 0 until betTypeContainerSetting.selectionGroups.size) {
            eventOddsInfoList.add(arrayListOf<EventOddsInfo>())
        }
        // Each row collects the odds whose selection type belongs to its group
        betTypeContainer.data.forEach { eventOddsInfo ->
            betTypeContainerSetting.selectionGroups.forEachIndexed { index, betTypeSelectionGroup ->
                if (betTypeSelectionGroup.any {
                    // Both selection types are compared through toString, so values of different
                    // types still match when their strings are equal.
                    it.toString() == eventOddsInfo.selection.type.toString()
                    || betType.desc == AppLifecycleManager.applicationRef.getString(
                        ResourceIds.allSelectionsBetType
                    )
                    || betType.id == 10001
                    || betType.id == 0
                }) {
                    val currentSelections = eventOddsInfoList[index]
                    // indexOf uses equals, so an odd that data repeats is added to a group only
                    // once.
                    if (currentSelections.indexOf(eventOddsInfo) == -1) {
                        currentSelections.add(eventOddsInfo)
                    }
                }
            }
        }
        // Relies on the adapter that setupLayout created; the odds reach the rows as a
        // payload-only change.
        rowRecyclerViewAdapter.updateData(eventOddsInfoList)
        orientation = betTypeContainerSetting.orientation
    }

    override fun getChildView(): ConstraintLayout {
        return binding.root
    }

    private fun setupLayout(betType: BetTypeItem) {
        rowRecyclerViewAdapter = RowAdapter(betType)
        val rv = binding.recyclerView
        // Clears decorations left by earlier layouts, because each relayout adds a new one and
        // they would otherwise pile up as extra spacing.
        while (rv.itemDecorationCount > 0) {
            rv.removeItemDecorationAt(0)
        }
        when (betType.betTypeContainerSetting.orientation) {
            // A grid with rowCount spans puts all rowCount rows on one line, so 3 rows become 3
            // columns side by side.
            Orientation.VERTICAL -> {
                rv.layoutManager = GridLayoutManager(
                    rv.context, betType.betTypeContainerSetting.rowCount
                )
                val spanWidth = rv.resources.getDimensionPixelSize(DimenRes.gridSpacing)
                rv.addItemDecoration(
                    GridSpacingDecoration(
                        betType.betTypeContainerSetting.rowCount, spanWidth,
                        false, true, 0
                    )
                )
            }

            // HORIZONTAL stacks the rows top to bottom, with row spacing between them.
            Orientation.HORIZONTAL -> {
                rv.layoutManager = LinearLayoutManager(rv.context)
                rv.addItemDecoration(
                    SpacingItemDecoration(
                        SpacingItemDecoration.Orientation.VERTICAL,
                        0,
                        rv.resources.getDimensionPixelOffset(DimenRes.rowSpacing), 0, 0
                    )
                )
            }

            else -> {}
        }
        // The adapter is attached after the layout manager and decorations are in place, so rows
        // are first laid out with this setup.
        rv.adapter = rowRecyclerViewAdapter
    }
}
