package livetext

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yh.dbj.R
import com.yh.dbj.fragment.eventinfo.moredata.api.GameLiveScoreFootball

/**
 * The live-text list of a football match: one line per live-score update (its game id), or, with
 * setUseChildDataSource(true), one line per technical statistic of the update ("type: home - away").
 * Every line ends with the end string. Lines are only appended; a line already shown is not added
 * again (each poll brings the whole list anew).
 */
class LoadingDialog : RecyclerView.Adapter<LoadingDialog.LiveTextViewHolder>() {
    private val lines = ArrayList<String>()
    private var useChildDataSource = false
    private var endString = ""

    fun setUseChildDataSource(use: Boolean) {
        useChildDataSource = use
    }

    fun setEndString(end: String) {
        endString = end
    }

    /** Appends the lines of one live-score update. */
    fun addLiveText(liveScore: GameLiveScoreFootball) {
        val start = lines.size
        if (useChildDataSource) {
            liveScore.technicalStatistics?.forEach { "${it.type}: ${it.home} - ${it.away}$endString".let { line -> if (line !in lines) lines.add(line) } }
        } else {
            "${liveScore.gameInfoId}$endString".let { line -> if (line !in lines) lines.add(line) }
        }
        if (lines.size > start) notifyItemRangeInserted(start, lines.size - start)
    }

    override fun getItemCount(): Int = lines.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveTextViewHolder =
        LiveTextViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_live_text_line, parent, false) as TextView
        )

    override fun onBindViewHolder(holder: LiveTextViewHolder, position: Int) {
        holder.textView.text = lines[position]
    }

    class LiveTextViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
