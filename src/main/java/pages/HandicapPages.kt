package pages

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yh.dbj.adapter.HandicapTutorialTypeChildViewListAdapter
import com.yh.dbj.adapter.HandicapTutorialTypeChildViewListAdapter.ChildViewSetting
import com.yh.dbj.adapter.HandicapTutorialTypeChildViewListAdapter.Result
import com.yh.dbj.adapter.HandicapTutorialTypeChildViewListAdapter.TrophySide
import com.yh.dbj.adapter.HandicapTutorialTypeListAdapter
import com.yh.dbj.adapter.HandicapTutorialTypeViewListAdapter
import com.yh.dbj.base.HostedFragment
import com.zh.qsport.q.R
import kotlin.random.Random

/**
 * The Asian handicap lines the tutorial and the exam teach, from level ball (平手) to one and a half
 * goals (球半), and how a bet on either side settles at a given score. A line is counted in quarter
 * goals; a quarter line (平半, 半一, 一球/球半) is two half bets on the neighbouring lines, so it can
 * win or lose by half.
 */
internal object HandicapLines {

    class Line(val quarters: Int, val nameRes: Int, val score: String)

    val lines = listOf(
        Line(0, R.string.handicap_line_level, "0"),
        Line(1, R.string.handicap_line_level_half, "0/0.5"),
        Line(2, R.string.handicap_line_half, "0.5"),
        Line(3, R.string.handicap_line_half_one, "0.5/1"),
        Line(4, R.string.handicap_line_one, "1"),
        Line(5, R.string.handicap_line_one_one_half, "1/1.5"),
        Line(6, R.string.handicap_line_one_half, "1.5")
    )

    /** The home side's net goals the tutorial shows for every line: a win by 2, by 1, a draw, a loss by 1. */
    val netGoals = listOf(2, 1, 0, -1)

    /** How a bet on the side giving [line] settles when that side ends [net] goals ahead. */
    fun giverResult(line: Line, net: Int): Result {
        val halves = if (line.quarters % 2 == 0) {
            listOf(line.quarters, line.quarters)
        } else {
            listOf(line.quarters - 1, line.quarters + 1)
        }
        val outcomes = halves.map { (net * 4).compareTo(it) }
        return when {
            outcomes.all { it > 0 } -> Result.WIN
            outcomes.all { it < 0 } -> Result.LOSE
            outcomes.all { it == 0 } -> if (line.quarters == 0) Result.RETURN else Result.RETURN_WITH_TIE
            outcomes.any { it > 0 } -> Result.HALF_WIN
            else -> Result.HALF_LOSE
        }
    }

    /** The other side of the same bet. */
    fun takerResult(line: Line, net: Int): Result = when (giverResult(line, net)) {
        Result.WIN -> Result.LOSE
        Result.HALF_WIN -> Result.HALF_LOSE
        Result.LOSE -> Result.WIN
        Result.HALF_LOSE -> Result.HALF_WIN
        else -> giverResult(line, net)
    }

    fun scoreText(net: Int): String = if (net >= 0) "$net : 0" else "0 : ${-net}"

    fun resultText(context: Context, result: Result): String = context.getString(
        when (result) {
            Result.WIN -> R.string.text_full_win
            Result.HALF_WIN -> R.string.text_half_win
            Result.LOSE -> R.string.text_full_lose
            Result.HALF_LOSE -> R.string.text_half_lose
            Result.RETURN -> R.string.text_return_principal
            Result.RETURN_WITH_TIE -> R.string.text_return_principal_tie
        }
    )

    /** One line as the tutorial lists it: its name, what it means and how each score settles. */
    fun viewSetting(context: Context, line: Line): HandicapTutorialTypeViewListAdapter.ViewSetting {
        val cases = netGoals.map { net ->
            ChildViewSetting(
                homeResult = giverResult(line, net),
                awayResult = takerResult(line, net),
                title = when {
                    net > 0 -> context.getString(R.string.handicap_case_home_wins, net)
                    net == 0 -> context.getString(R.string.handicap_case_draw)
                    else -> context.getString(R.string.handicap_case_away_wins, -net)
                },
                trophySide = when {
                    net > 0 -> TrophySide.HOME
                    net < 0 -> TrophySide.AWAY
                    else -> null
                },
                score = scoreText(net),
                showViceVersa = false,
                scoreTitle = context.getString(R.string.handicap_score_title),
                homeName = context.getString(R.string.handicap_giver),
                awayName = context.getString(R.string.handicap_taker)
            )
        }
        return HandicapTutorialTypeViewListAdapter.ViewSetting(
            score = line.score,
            title = context.getString(line.nameRes),
            desc = context.getString(
                if (line.quarters % 2 == 0) R.string.handicap_desc_whole else R.string.handicap_desc_split,
                context.getString(line.nameRes)
            ),
            childViewList = ArrayList(cases)
        )
    }

    fun dp(context: Context, value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics).toInt()
}

/**
 * The handicap tutorial (HandicapTutorialProcessActivity's first page): the lines as tabs, and for the
 * chosen one what it means and how a bet on either side settles at each score.
 */
class TutorialRoute : HostedFragment() {

    companion object {
        fun newInstance() = TutorialRoute()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val detailAdapter = HandicapTutorialTypeViewListAdapter(context)
        val typeAdapter = HandicapTutorialTypeListAdapter(context, object : HandicapTutorialTypeListAdapter.OnTypeClickListener {
            override fun onBetTypeClick(position: Int) {
                detailAdapter.updateData(arrayListOf(HandicapLines.viewSetting(context, HandicapLines.lines[position])))
            }
        })
        val typeList = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = typeAdapter
        }
        val detailList = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = detailAdapter
        }
        typeAdapter.updateData(ArrayList(HandicapLines.lines.map { getString(it.nameRes) }))
        typeAdapter.setActivePosition(0)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(typeList, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(detailList, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }
}

/**
 * The handicap exam (the activity's second page): a line and a final score are drawn, the user picks
 * how a bet on the side giving the handicap settles, and is told whether that was right; the count of
 * right answers runs for as long as the page is open.
 */
class ExamRoute : HostedFragment() {

    companion object {
        fun newInstance() = ExamRoute()
    }

    private val answers = listOf(
        Result.WIN, Result.HALF_WIN, Result.RETURN, Result.RETURN_WITH_TIE, Result.HALF_LOSE, Result.LOSE
    )
    private var line = HandicapLines.lines[0]
    private var net = 0
    private var answered = false
    private var right = 0
    private var asked = 0

    private lateinit var questionText: TextView
    private lateinit var feedbackText: TextView
    private lateinit var tallyText: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = HandicapLines.dp(context, 16f)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        questionText = TextView(context)
        feedbackText = TextView(context)
        tallyText = TextView(context)
        root.addView(questionText)
        answers.forEach { option ->
            root.addView(Button(context).apply {
                text = HandicapLines.resultText(context, option)
                setOnClickListener { answer(option) }
            })
        }
        root.addView(feedbackText)
        root.addView(tallyText)
        root.addView(Button(context).apply {
            setText(R.string.handicap_exam_next)
            gravity = Gravity.CENTER
            setOnClickListener { nextQuestion() }
        })
        nextQuestion()
        return root
    }

    private fun nextQuestion() {
        line = HandicapLines.lines[Random.nextInt(HandicapLines.lines.size)]
        net = Random.nextInt(-1, 4)
        answered = false
        questionText.text = getString(R.string.handicap_exam_question, getString(line.nameRes), HandicapLines.scoreText(net))
        feedbackText.text = ""
        showTally()
    }

    private fun answer(choice: Result) {
        if (answered) return
        answered = true
        asked++
        val expected = HandicapLines.giverResult(line, net)
        if (choice == expected) {
            right++
            feedbackText.setText(R.string.handicap_exam_right)
        } else {
            feedbackText.text = getString(R.string.handicap_exam_wrong, HandicapLines.resultText(requireContext(), expected))
        }
        showTally()
    }

    private fun showTally() {
        tallyText.text = getString(R.string.handicap_exam_tally, right, asked)
    }
}
