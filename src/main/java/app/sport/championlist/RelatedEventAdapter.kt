/*
 * Shows a list of events. Each row has team names, logos, a score or status tag, and a highlight
 * for the one chosen event. Rows are diffed by event id, and every matching pair counts as
 * changed, so each list update refreshes rows through a partial path keyed by the "KEY_INFO"
 * payload instead of a full rebind. selectEvent stores the chosen event and sends the same payload
 * to every row. A row click reads the current live counts from SportCountStore and passes them,
 * with the event, to the click listener.
 */
package app.sport.championlist

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.core.LogoLoader
import app.core.SportCountStore
import app.dialog.RelatedEventDialog.RelatedEventClickListener
import app.repository.SportViewModel2
import app.res.ColorRes
import app.res.DrawableIds
import app.res.ResourceIds2
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.sport.GameLiveResultData
import com.yh.dbj.constant.SportPlatform
import databinding.RelatedEventItemBinding

class RelatedEventAdapter(
    private val context: Context,
    private val sportPlatform: SportPlatform,
    private val sportViewModel: SportViewModel2,
    private val onRelatedEventClickListener: RelatedEventClickListener
) : ListAdapter<Event, RelatedEventAdapter.EventViewHolder>(diffCallback) {

    companion object {

        /**
         * Identity is the event id alone, and content is never equal, so every row that survives
         * an update gets a change notification carrying the payload below.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Event>() {
            override fun areItemsTheSame(oldItem: Event, newItem: Event): Boolean {
                return oldItem.id == newItem.id
            }

            // Always rebind so the selection state and score get refreshed
            override fun areContentsTheSame(oldItem: Event, newItem: Event): Boolean {
                return false
            }

            // The array form matches the check in the payload overload of onBindViewHolder, which
            // looks for "KEY_INFO" inside any Array payload.
            override fun getChangePayload(oldItem: Event, newItem: Event): Any? {
                return arrayOf<Any>("KEY_INFO")
            }
        }
    }

    /**
     * Null until selectEvent is first called, and while null no row is drawn as selected. It is
     * matched to rows by id, not by reference.
     */
    private var selectedEvent: Event? = null

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        val event = currentList[position]
        holder.bind(event)
    }

    /**
     * An empty payload list means a full bind, names included. Otherwise the refresh leaves the
     * team names as they were. When several payloads arrive together, each one holding "KEY_INFO"
     * runs the refresh again.
     */
    override fun onBindViewHolder(holder: EventViewHolder, position: Int, payloads: MutableList<Any>) {
        val event = currentList[position]
        if (payloads.isEmpty()) {
            holder.bind(event)
        } else {
            for (payload in payloads) {
                if (payload is Array<*>) {
                    for (x in payload) {
                        if (x == "KEY_INFO") {
                            holder.bindSelection(event)
                            holder.bindTeamLogos(event)
                            holder.bindScore(event)
                            holder.bindClickListener(event)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        val binding = RelatedEventItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EventViewHolder(binding)
    }

    /**
     * The range 0 to itemCount covers every row, so both the old and the new selected rows
     * restyle. An event that is not in the list just clears all highlights.
     */
    fun selectEvent(selectEvent: Event) {
        this.selectedEvent = selectEvent
        notifyItemRangeChanged(0, itemCount, arrayOf("KEY_INFO"))
    }

    inner class EventViewHolder(private val binding: RelatedEventItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A full bind sets the team names and then every part that the partial refresh also
         * covers.
         */
        fun bind(event: Event) {
            val item = event

            binding.homeTeamName.text = item.homeTeamName.trim()
            binding.awayTeamName.text = item.awayTeamName.trim()

            bindSelection(event)
            bindScore(event)
            bindTeamLogos(event)
            bindClickListener(event)
        }

        /**
         * Every branch sets text, size, padding, typeface and background, because a recycled
         * holder still carries the styling of whatever row it last showed. Padding values are in
         * pixels.
         */
        fun bindScore(event: Event) {
            val item = event

            if (!item.isKickOffAndGameStart) {
                binding.centerScore.setText(context.getString(ResourceIds2.notStarted))
                binding.centerScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                binding.centerScore.background = context.resources.getDrawable(DrawableIds.scoreTagBackground, null)
                binding.centerScore.setPadding(20, 10, 20, 10)
                binding.centerScore.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                binding.homeScore.text = ""
                binding.awayScore.text = ""
            } else {

                // Started games show the penalty-shootout tag when the view model reports one,
                // otherwise a bold " : " separator with no background. The side scores are set in
                // both cases.
                if (sportViewModel.isSoccerPk(item)) {
                    binding.centerScore.setText(context.getString(ResourceIds2.penaltyShootout))
                    binding.centerScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                    binding.centerScore.background = context.resources.getDrawable(DrawableIds.scoreTagBackground, null)
                    binding.centerScore.setPadding(20, 10, 20, 10)
                    binding.centerScore.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                } else {
                    binding.centerScore.text = " : "
                    binding.centerScore.setPadding(0, 0, 0, 0)
                    binding.centerScore.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    binding.centerScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    binding.centerScore.background = null
                }

                binding.homeScore.text = item.homeTeamScore
                binding.awayScore.text = item.awayTeamScore
            }

            // Highlight the score of the side that is serving
            if (sportViewModel.getServiceSide(item) == 1) {
                binding.homeScore.setTextColor(ContextCompat.getColor(context, ColorRes.scoreHighlight))
                binding.awayScore.setTextColor(ContextCompat.getColor(context, ColorRes.scoreNormal))
            } else if (sportViewModel.getServiceSide(item) == 2) {
                binding.homeScore.setTextColor(ContextCompat.getColor(context, ColorRes.scoreNormal))
                binding.awayScore.setTextColor(ContextCompat.getColor(context, ColorRes.scoreHighlight))
            } else {
                binding.homeScore.setTextColor(ContextCompat.getColor(context, ColorRes.scoreNormal))
                binding.awayScore.setTextColor(ContextCompat.getColor(context, ColorRes.scoreNormal))
            }
        }

        /**
         * A missing store entry or missing fields default to 0, so an id with no entry gives a
         * result of all zeros. The score values come from the scoreHalf fields.
         */
        private fun buildLiveResult(event: Event): GameLiveResultData {
            val liveEvent = SportCountStore.getFootballScore(sportPlatform, event.id)

            val homeCorner = liveEvent?.home?.corner ?: 0
            val awayCorner = liveEvent?.away?.corner ?: 0
            val homeScore = liveEvent?.home?.scoreHalf ?: 0
            val awayScore = liveEvent?.away?.scoreHalf ?: 0
            val homeYellowCard = liveEvent?.home?.yellowCard ?: 0
            val awayYellowCard = liveEvent?.away?.yellowCard ?: 0
            val homeRedCard = liveEvent?.home?.redCard ?: 0
            val awayRedCard = liveEvent?.away?.redCard ?: 0

            val result = GameLiveResultData(
                homeScore,
                awayScore,
                homeCorner,
                awayCorner,
                homeYellowCard,
                awayYellowCard,
                homeRedCard,
                awayRedCard
            )

            return result
        }

        fun bindClickListener(event: Event) {
            // The listener captures the event from the latest bind and reads the store only when
            // tapped, so the counts passed on are the ones current at tap time.
            itemView.setOnClickListener {
                val result = buildLiveResult(event)
                onRelatedEventClickListener.onRelatedEventClick(event, result)
            }
        }

        fun bindSelection(event: Event) {
            val selectedEv = selectedEvent
            if (selectedEv != null && selectedEv.id == event.id) {
                binding.selectionBackground.background = ContextCompat.getDrawable(context, DrawableIds.itemSelectedBackground)
            } else {
                binding.selectionBackground.background = ContextCompat.getDrawable(context, DrawableIds.itemNormalBackground)
            }
        }

        /**
         * Logo URLs are looked up by platform and team id on every bind, and LogoLoader fills the
         * two image views.
         */
        fun bindTeamLogos(event: Event) {
            val homeTeamLogo = SportCountStore.getTeamLogoUrl(sportPlatform, event.homeTeamId)
            val awayTeamLogo = SportCountStore.getTeamLogoUrl(sportPlatform, event.awayTeamId)
            LogoLoader.loadLogo(binding.homeTeamImageView, homeTeamLogo)
            LogoLoader.loadLogo(binding.awayTeamImageView, awayTeamLogo)
        }
    }
}
