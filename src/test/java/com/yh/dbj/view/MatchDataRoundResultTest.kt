/*
 * Checks MatchDataRoundResult's text view: a history result for LOSE shows 负 in colour 0xFF005CE0.
 * A later plain setResult for WIN changes the text to 胜 but leaves the colour the history call
 * set.
 */
package com.yh.dbj.view

import android.app.Application
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MatchDataRoundResultTest {

    private fun view() = MatchDataRoundResult(RuntimeEnvironment.getApplication())

    private fun MatchDataRoundResult.text(): TextView = findViewById(com.zh.qsport.q.R.id.resultTextView)

    @Test
    fun historyResultColoursTheTextAndPlainResultKeepsThatColour() {
        val view = view()
        view.setResultForHistory(MatchDataRoundResult.MatchOutcome.LOSE)
        assertEquals("负", view.text().text.toString())
        assertEquals(0xFF005CE0.toInt(), view.text().currentTextColor)

        view.setResult(MatchDataRoundResult.MatchOutcome.WIN)
        assertEquals("胜", view.text().text.toString())
        assertEquals(0xFF005CE0.toInt(), view.text().currentTextColor)
    }
}
