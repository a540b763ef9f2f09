package helper

import android.content.Context
import android.widget.TextView
import com.yh.dbj.bean.event.Event
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Fills the period and clock texts of a live panel's score board (live video, live iframe, the
 * full-screen player): while the match runs, its period and clock; before it, the kick-off time.
 */
class LiveFragmentViewHelper(private val context: Context) {

    /**
     * [isFullScreen] tells the full-screen player from the panels; both show the same texts. The
     * kick-off time is given in GMT+08:00, as the match list shows it.
     */
    fun updateGameTime(event: Event, gameTimeTextView: TextView, periodTextView: TextView, isFullScreen: Boolean) {
        if (event.isKickOffAndGameStart) {
            periodTextView.text = event.periodCompetitionTimePair.first
            gameTimeTextView.text = event.periodCompetitionTimePair.second
        } else {
            val format = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
            format.timeZone = TimeZone.getTimeZone("GMT+08:00")
            periodTextView.text = ""
            gameTimeTextView.text = format.format(Date(event.eventDate))
        }
    }
}
