/*
 * Tells a list differ when two league-event rows are the same row, when their content changed, and
 * which odds moved between the two versions. Identity uses league id, league name and event id;
 * content equality compares the league and a text dump of the event. The change payload is a list
 * starting with "INFO", followed by one up or down key for each odds slot whose price changed.
 * Those prices are read through the view model for the HomeSportFragment page, and
 * setSportViewModel swaps the model used by later diffs.
 */
package app.sport.championlist

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import app.repository.SportViewModel2
import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo
import java.lang.ref.WeakReference
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.GoEventImp
import com.yh.dbj.bean.event.SportEventImp

/**
 * The event's data as text, so two rows compare by what they show: the platform's raw event (GO:
 * with its odds), else the event itself.
 */
internal fun Event.toDetailString(): String = when (this) {
    is SportEventImp -> event.toString()
    is GoEventImp -> "$goEvent $goOddMap $channelInfo"
    else -> toString()
}

// 自定义赛程赔率diff
class SportOddsDiffCallback(
    private val context: WeakReference<Context>,
    private var sportViewModel: SportViewModel2
) :
    DiffUtil.ItemCallback<SportEventAdapter.LeagueEvent>() {

    /**
     * Rows with no event on either side compare equal on the event part, since null == null, so
     * two such rows match by league alone.
     */
    override fun areItemsTheSame(oldItem: SportEventAdapter.LeagueEvent, newItem: SportEventAdapter.LeagueEvent): Boolean {
        return oldItem.league.id == newItem.league.id && oldItem.league.name == newItem.league.name
                && oldItem.getEvent()?.id == newItem.getEvent()?.id
    }

    /**
     * A difference in any field that appears in the event's text form counts as a content change,
     * not just the odds.
     */
    override fun areContentsTheSame(oldItem: SportEventAdapter.LeagueEvent, newItem: SportEventAdapter.LeagueEvent): Boolean {
        return oldItem.league == newItem.league && oldItem.getEvent()?.toDetailString() == newItem.getEvent()?.toDetailString()
    }

    /**
     * DiffUtil asks for this on pairs that are the same item but differ in content; each key names
     * one odds slot and the direction it moved.
     */
    override fun getChangePayload(oldItem: SportEventAdapter.LeagueEvent, newItem: SportEventAdapter.LeagueEvent): Any? {
        // INFO is always the first element, so a payload is never empty even when no odds moved.
        val payload = arrayListOf<Any>("INFO")

        val oldEventItem = oldItem.getEvent()
        val newEventItem = newItem.getEvent()

        // If either row lacks an event, the payload stays just INFO.
        if (oldEventItem != null && newEventItem != null) {
            // Both lookups use the view model held at diff time and the HomeSportFragment page.
            // After setSportViewModel, the next diff reads from the new model.
            val oldOdds = sportViewModel.getEventOddInfoList(
                oldEventItem,
                SportViewModel2.FragmentPage.HomeSportFragment
            )
            val newOdds = sportViewModel.getEventOddInfoList(
                newEventItem,
                SportViewModel2.FragmentPage.HomeSportFragment
            )

            // 这里根据oldItem 和newItem 判断是否需要刷新赔率
            return payload.appendOddsTrend(
                "HOME_HANDICAP_INCREASE", "HOME_HANDICAP_DECREASE",
                { sportViewModel.getHomePrimaryOdds(oldOdds) },
                { sportViewModel.getHomePrimaryOdds(newOdds) }
            ).appendOddsTrend(
                "AWAY_HANDICAP_INCREASE", "AWAY_HANDICAP_DECREASE",
                { sportViewModel.getHomeSecondaryOdds(oldOdds) },
                { sportViewModel.getHomeSecondaryOdds(newOdds) }
            ).appendOddsTrend(
                "OVER_INCREASE", "OVER_DECREASE",
                { sportViewModel.getAwayPrimaryOdds(oldOdds) },
                { sportViewModel.getAwayPrimaryOdds(newOdds) }
            ).appendOddsTrend(
                "UNDER_INCREASE", "UNDER_DECREASE",
                { sportViewModel.getAwaySecondaryOdds(oldOdds) },
                { sportViewModel.getAwaySecondaryOdds(newOdds) }
            ).appendOddsTrend(
                "HOME_HANDICAP_INCREASE_PAGE_2", "HOME_HANDICAP_DECREASE_PAGE_2",
                { sportViewModel.getHomePrimaryOddsPageTwo(oldOdds) },
                { sportViewModel.getHomePrimaryOddsPageTwo(newOdds) }
            ).appendOddsTrend(
                "AWAY_HANDICAP_INCREASE_PAGE_2", "AWAY_HANDICAP_DECREASE_PAGE_2",
                { sportViewModel.getAwayPrimaryOddsPageTwo(oldOdds) },
                { sportViewModel.getAwayPrimaryOddsPageTwo(newOdds) }
            ).appendOddsTrend(
                "OVER_INCREASE_PAGE_2", "OVER_DECREASE_PAGE_2",
                { sportViewModel.getHomeSecondaryOddsPageTwo(oldOdds) },
                { sportViewModel.getHomeSecondaryOddsPageTwo(newOdds) }
            ).appendOddsTrend(
                "UNDER_INCREASE_PAGE_2", "UNDER_DECREASE_PAGE_2",
                { sportViewModel.getAwaySecondaryOddsPageTwo(oldOdds) },
                { sportViewModel.getAwaySecondaryOddsPageTwo(newOdds) }
            )
        }
        return payload
    }

    // 辅助函数：生成赔率趋势并添加到列表
    private fun ArrayList<Any>.appendOddsTrend(
        upKey: String,
        downKey: String,
        oldOddsProvider: () -> EventOddsInfo?,
        newOddsProvider: () -> EventOddsInfo?
    ): ArrayList<Any> {
        // Both providers run on every call; a null from either side means that slot adds no key.
        val oldOdds = oldOddsProvider()
        val newOdds = newOddsProvider()
        if (oldOdds != null && newOdds != null) {
            // Example: old 1.85 and new 1.90 adds upKey, 1.90 to 1.85 adds downKey, and equal
            // prices add nothing.
            if (oldOdds.selection.odds < newOdds.selection.odds) {
                add(upKey)
            } else if (oldOdds.selection.odds > newOdds.selection.odds) {
                add(downKey)
            }
        }
        // Returning the receiver lets getChangePayload chain all eight slots onto one list.
        return this // 确保返回值是ArrayList<Any>类型
    }

    fun setSportViewModel(sportViewModel: SportViewModel2) {
        this.sportViewModel = sportViewModel
    }

}
