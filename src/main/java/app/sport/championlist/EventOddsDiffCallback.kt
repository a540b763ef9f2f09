/*
 * Tells a list differ which event odds rows are the same entry and what changed between them.
 * Entries match on market line id plus selection id, and because contents never compare equal,
 * every matched pair gets a payload list of change keys.
 */
package app.sport.championlist

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import java.lang.ref.WeakReference

class EventOddsDiffCallback(private val context: WeakReference<Context>) : DiffUtil.ItemCallback<EventOddsInfo>() {

    override fun areItemsTheSame(oldItem: EventOddsInfo, newItem: EventOddsInfo): Boolean {
        return oldItem.marketLine.id == newItem.marketLine.id &&
                oldItem.selection.id == newItem.selection.id
    }

    override fun areContentsTheSame(oldItem: EventOddsInfo, newItem: EventOddsInfo): Boolean {
        return false
    }

    override fun getChangePayload(oldItem: EventOddsInfo, newItem: EventOddsInfo): Any? {
        // KEY_EMPTY always comes first. When the context has been cleared, it is the only key
        // returned.
        val updates = arrayListOf("KEY_EMPTY")
        if (context.get() == null) return updates

        if (oldItem.event != null && newItem.event != null && oldItem.isSelected != newItem.isSelected) {
            updates.add("KEY_EX_INFO")
        }

        return updates
    }
}
