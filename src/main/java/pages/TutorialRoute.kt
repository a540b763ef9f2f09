/*
 * Shows the handicap lines as a horizontal tab list and, below it, a vertical list describing the
 * chosen line. A tab click maps its position back to a HandicapLine, and showLine rebuilds the
 * lower list with one entry for that line, holding a settlement row per example margin. The lower
 * adapter is kept in a field between onViewCreated and onDestroyView so the click handler can
 * reach it.
 */
package pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yh.dbj.R
import com.yh.dbj.adapter.HandicapTutorialTypeChildViewListAdapter
import com.yh.dbj.adapter.HandicapTutorialTypeChildViewListAdapter.ChildViewSetting
import com.yh.dbj.adapter.HandicapTutorialTypeChildViewListAdapter.TrophySide
import com.yh.dbj.adapter.HandicapTutorialTypeListAdapter
import com.yh.dbj.adapter.HandicapTutorialTypeViewListAdapter
import com.yh.dbj.adapter.HandicapTutorialTypeViewListAdapter.ViewSetting
import com.yh.dbj.base.HostedFragment
import com.yh.dbj.view.CustomToolBar

/**
 * The handicap tutorial (HandicapTutorialProcessActivity's TUTORIAL page): the handicap lines as tabs;
 * the selected line shows both sides' handicap and, for each final margin, how a bet on each side
 * settles.
 */
class TutorialRoute : HostedFragment() {

    companion object {
        fun newInstance() = TutorialRoute()
    }

    /**
     * Null while no view exists; showLine's safe call then does nothing.
     */
    private var viewAdapter: HandicapTutorialTypeViewListAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_handicap_tutorial, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<CustomToolBar>(R.id.handicapTutorialToolbar)
            .setOnToolbarListener { activity?.onBackPressed() }

        val views = HandicapTutorialTypeViewListAdapter(requireContext())
        viewAdapter = views
        view.findViewById<RecyclerView>(R.id.handicapTutorialViews).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = views
        }

        val types = HandicapTutorialTypeListAdapter(requireContext(), object : HandicapTutorialTypeListAdapter.OnTypeClickListener {
            override fun onBetTypeClick(position: Int) {
                // Position indexes HandicapLine.entries directly, which holds because the tab
                // titles below are built from entries in the same order.
                showLine(HandicapLine.entries[position])
            }
        })
        view.findViewById<RecyclerView>(R.id.handicapTutorialTypes).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = types
        }
        types.updateData(ArrayList(HandicapLine.entries.map { it.title }))
        types.setActivePosition(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewAdapter = null
    }

    private fun showLine(line: HandicapLine) {
        // One row per margin in examples, highest first; for HALF that is 2, 1, 0 and -1, and at a
        // draw the home side gets single(0 - 2) = LOSE and the away side WIN.
        val children = ArrayList(line.examples.map { difference ->
            ChildViewSetting(
                homeResult = line.homeResult(difference),
                awayResult = line.awayResult(difference),
                title = when {
                    difference > 0 -> "主队赢${difference}球"
                    difference == 0 -> "平局"
                    else -> "主队输${-difference}球"
                },
                trophySide = when {
                    // A draw gets no trophy side.
                    difference > 0 -> TrophySide.HOME
                    difference < 0 -> TrophySide.AWAY
                    else -> null
                },
                score = exampleScore(difference),
                showViceVersa = false,
                scoreTitle = "比分",
                homeName = "主队",
                awayName = "客队",
            )
        })
        // The level line (quarters 0) gets its own text, since neither side gives goals.
        val desc = if (line.quarters == 0) {
            "双方不让球，赢球的一方全赢，平局退还本金。"
        } else {
            "主队让${line.title}（${line.score}），客队受让${line.title}：按全场比分减去让球数结算。"
        }
        // The list is replaced with a single entry each time, so only the chosen line is shown.
        viewAdapter?.updateData(arrayListOf(ViewSetting(line.score, line.title, desc, children)))
    }
}
