/*
 * Runs a quiz of randomly drawn handicap questions in one fragment: start builds the question list
 * and resets the counters, show redraws the page for the current index, and the next button moves
 * on through next. The fields index, rightAnswers and answered carry the state between these calls
 * and the option buttons' click handlers. An index equal to the question count stands for the
 * result page, from which next starts a new round.
 */
package pages

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.yh.dbj.R
import com.yh.dbj.adapter.HandicapTutorialTypeChildViewListAdapter.Result
import com.yh.dbj.base.HostedFragment
import com.yh.dbj.view.CustomToolBar

/**
 * The handicap exam (HandicapTutorialProcessActivity's EXAM page): [QUESTION_COUNT] questions, each a
 * handicap line, a final score and a side; the answer is how that bet settles, checked against the
 * rules the tutorial teaches. The last page shows the number of right answers and starts over.
 */
class ExamRoute : HostedFragment() {

    companion object {
        private const val QUESTION_COUNT = 10

        fun newInstance() = ExamRoute()
    }

    /**
     * answer and text are recomputed on each read; for example HALF with a margin of 1 on the home
     * side gives single(4 - 2) = WIN, and the away side gets LOSE.
     */
    private class Question(val line: HandicapLine, val goalDifference: Int, val onHome: Boolean) {
        val answer: Result get() = if (onHome) line.homeResult(goalDifference) else line.awayResult(goalDifference)
        val text: String
            get() = "主队让${line.title}（${line.score}），全场比分 ${exampleScore(goalDifference)}，" +
                    "投注${if (onHome) "主队" else "客队"}的结果是？"
    }

    /**
     * The five option buttons, in this order; homeResult and awayResult never produce
     * RETURN_WITH_TIE, so the right answer is always among them.
     */
    private val answers = listOf(Result.WIN, Result.HALF_WIN, Result.RETURN, Result.HALF_LOSE, Result.LOSE)
    private var questions: List<Question> = emptyList()
    private var index = 0
    private var rightAnswers = 0
    private var answered = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_handicap_exam, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<CustomToolBar>(R.id.handicapExamToolbar)
            .setOnToolbarListener { activity?.onBackPressed() }
        view.findViewById<Button>(R.id.handicapExamNext).setOnClickListener { next() }
        start()
    }

    private fun start() {
        // Questions are drawn independently, so a line, margin and side may repeat; each margin
        // comes from the line's examples, between -1 and quarters / 4 + 2.
        questions = List(QUESTION_COUNT) {
            val line = HandicapLine.entries.random()
            Question(line, line.examples.random(), listOf(true, false).random())
        }
        index = 0
        rightAnswers = 0
        show()
    }

    private fun next() {
        // This must come before the answered check: show clears answered on the result page, so
        // with the order swapped the restart button would do nothing.
        if (index >= questions.size) {
            start()
            return
        }
        // An unanswered question keeps the quiz where it is.
        if (!answered) return
        index++
        show()
    }

    private fun show() {
        val root = view ?: return
        val progress = root.findViewById<TextView>(R.id.handicapExamProgress)
        val questionText = root.findViewById<TextView>(R.id.handicapExamQuestion)
        val options = root.findViewById<LinearLayout>(R.id.handicapExamOptions)
        val feedback = root.findViewById<TextView>(R.id.handicapExamFeedback)
        val nextButton = root.findViewById<Button>(R.id.handicapExamNext)
        options.removeAllViews()
        feedback.text = ""
        // Cleared on every redraw so the new buttons accept one answer.
        answered = false
        if (index >= questions.size) {
            progress.text = ""
            questionText.text = "测验完成：答对 $rightAnswers / ${questions.size} 题"
            nextButton.text = "再测一次"
            return
        }
        val question = questions[index]
        progress.text = "第 ${index + 1} / ${questions.size} 题"
        questionText.text = question.text
        nextButton.text = "下一题"
        answers.forEach { result ->
            options.addView(Button(root.context).apply {
                text = result.text
                setOnClickListener {
                    // Only the first tap on any option scores; later taps are ignored until the
                    // next redraw.
                    if (answered) return@setOnClickListener
                    answered = true
                    if (result == question.answer) {
                        rightAnswers++
                        feedback.setTextColor(Color.parseColor("#429A1B"))
                        feedback.text = "回答正确"
                    } else {
                        feedback.setTextColor(Color.parseColor("#D13030"))
                        feedback.text = "回答错误，正确答案：${question.answer.text}"
                    }
                }
            })
        }
    }
}
