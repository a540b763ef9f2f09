package sportfilter

import com.yh.dbj.bean.sport.League
import com.yh.dbj.constant.sport.SportType

/**
 * What the league-filter drawer ([SportFilterFragment]) tells the page that opened it. The leagues
 * come keyed by sport type, then by the group they were picked for (the match group's name on the
 * sport home, the date on the match results). Each page overrides what it uses.
 */
interface SportDataListener {
    /** The drawer is done (closed or confirmed): the page closes its drawer. */
    fun closeFilter() {}

    /** The leagues picked for the events list. */
    fun onLeagueFilterChanged(hashMap: HashMap<SportType, HashMap<String, ArrayList<League>>>) {}

    /** The leagues picked for the match results. */
    fun onLeagueMapReceived(map: HashMap<SportType, HashMap<String, ArrayList<League>>>) {}

    /** A category of the drawer was picked: its index and label. */
    fun onSportCategorySelected(index: Int?, value: String?) {}
}
