/*
 * Diff rules for Event rows keyed only by league id, so two events from the same league count as
 * the same item. Contents always count as different and the payload is always true, so every
 * matched row is rebound with a payload.
 */
package app.sport.championlist

import androidx.recyclerview.widget.DiffUtil
import com.yh.dbj.bean.event.Event

class EventDiffCallback : DiffUtil.ItemCallback<Event>() {

    override fun areItemsTheSame(oldItem: Event, newItem: Event): Boolean {
        return (oldItem.league.id == newItem.league.id)
    }

    override fun areContentsTheSame(oldItem: Event, newItem: Event): Boolean {
        return false
    }


    override fun getChangePayload(oldItem: Event, newItem: Event): Any? {
        return true
    }

}
