/*
 * Lists events in rows backed by ChampionViewHolder. Every bind passes the current platform, view
 * model, payloads, event and position to bindWithPayloads. updateSportContext swaps the platform
 * and view model used by later holder creation and binds, and refreshAll asks for every row to be
 * rebound.
 */
package app.sport.championlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChampionItemBinding
import app.repository.SportViewModel2
import app.res.ResourceIds2
import app.sport.leaguelist.ChampionViewHolder
import com.yh.dbj.adapter.EndViewSupportedListAdapter
import com.yh.dbj.bean.event.Event
import com.yh.dbj.constant.SportPlatform

class EventListAdapter(
    private var sportPlatform: SportPlatform,
    private var sportViewModel: SportViewModel2
) : EndViewSupportedListAdapter<Event>(ResourceIds2.endViewLayout, EventDiffCallback()) {
    fun updateSportContext(
        sportPlatform: SportPlatform,
        sportViewModel: SportViewModel2
    ) {
        this.sportPlatform = sportPlatform
        this.sportViewModel = sportViewModel
    }

    fun refreshAll() {
        // Marks all itemCount rows as changed without a payload.
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * Left empty; rows are bound only in the payload overload below.
     */
    override fun onBindViewHolder2(holder: RecyclerView.ViewHolder, position: Int) {

    }

    override fun onCreateViewHolder2(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ChampionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The platform and view model are given to the holder when it is created. Later binds pass
        // the current values again, so holders created before updateSportContext still receive the
        // new ones.
        return ChampionViewHolder(binding, sportPlatform, sportViewModel)
    }

    override fun onBindViewHolder2(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val event = currentList[position]
        (holder as ChampionViewHolder).bindWithPayloads(
            sportPlatform,
            sportViewModel,
            payloads,
            event,
            position
        )
    }
}
