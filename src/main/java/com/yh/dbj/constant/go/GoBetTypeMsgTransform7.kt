/*
 * Builds the same "x" pick labels as the raw-name variant, with "13" and "23" naming one side each
 * and "12" naming both, but "y" holds the fixed first_answer and second_answer strings, so the
 * names appear only under "x".
 */
package com.yh.dbj.constant.go

import android.content.Context
import kotlin.jvm.internal.Lambda
import res.R

internal class GoBetTypeMsgTransform7(private val context: Context, private val aname: String, private val bname: String) : Lambda<Map<String, Any>>(0), Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        return mapOf(
                "x" to mapOf("13" to context.getString(R.string.single_team_pick, aname), "23" to context.getString(R.string.single_team_pick, bname), "12" to context.getString(R.string.both_teams_pick, aname, bname)),
                "y" to mapOf("1" to context.getString(R.string.first_answer), "2" to context.getString(R.string.second_answer)),
        )
    }
}
