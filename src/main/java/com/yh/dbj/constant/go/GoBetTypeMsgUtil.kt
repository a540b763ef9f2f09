package com.yh.dbj.constant.go

import android.content.Context
import app.res.ResourceIds2

/**
 * The texts of a GO option, looked up by the kind of item the block names (xname / yname / zname):
 * the map goes from the item's value ("1", "2", …) to the text shown for it. The maps themselves are
 * the GoBetTypeMsgTransformN lambdas; each kind is named after the option codes its lambda reads:
 * - sides: "team_draw" (1 home, 2 away, 3 draw; also "team_draw_third", "team_draw_alt", "team_draw_variant"),
 *   "team" / "ah" (1 home, 2 away), "team_none", "team_other", "team_draw_none", "team_draw_other", "team_draw_hcp",
 *   "team_second_half", "home_away_draw", "side_none", "away_none", "result_other" (… 99 other, 999 other score),
 *   "home_away_none_other";
 * - lines: "ou" (1 over, 2 under, each followed by the line hcp1), "ou_no_goal", "above_below" (above / below hcp1);
 * - answers: "yn", "yes_no", "no_none", "yn_other", "oe" (1 odd, 2 even), "wld", "other", "other2";
 * - times and ways: "minutes", "time_5", "time_10", "time_15", "half_no_goal", "goal_type", "margin", "margin_other";
 * - two or three items at once ("x" / "y" / "z" maps): "team_ou", "dc_ou", "dc_team", "dc_yn", "ah_ou", "side_hcp",
 *   "team_ou_yn"; a player with a score, time range or datum ("format"): "player_score", "player_score2",
 *   "player_score3", "player_time_range", "player_data".
 * Without team names the sides are 主队 / 客队. A kind with no texts gives an empty map, so callers fall back to "".
 */
object GoBetTypeMsgUtil {

    fun transform(
        context: Context,
        name: String,
        aname: String? = null,
        bname: String? = null,
        hcp1: String? = null,
        hcp2: String = "",
        hcpx: String = "",
        x: String = "",
        y: String = "",
        z: String = "",
        team: String = "",
        margin: String = ""
    ): Map<String, Any> {
        val home = aname ?: context.getString(ResourceIds2.product_type_w2)
        val away = bname ?: context.getString(ResourceIds2.product_type_E2)
        val hcp = hcp1 ?: ""
        val texts: Function0<Map<String, Any>>? = when (name) {
            "team_ou" -> GoBetTypeMsgTransform4(home, away, context)
            "dc_ou" -> GoBetTypeMsgTransform5(context, home, away, hcp)
            "dc_team" -> GoBetTypeMsgTransform6(context, home, away)
            "dc_yn" -> GoBetTypeMsgTransform7(context, home, away)
            "ah_ou" -> GoBetTypeMsgTransform8(home, hcp, away, hcp2, context, hcpx)
            "side_hcp" -> GoBetTypeMsgTransform9(context, hcp)
            "home_away_draw" -> GoBetTypeMsgTransform35(context)
            "yn" -> GoBetTypeMsgTransform36(context)
            "ou_no_goal" -> GoBetTypeMsgTransform37(context, hcp)
            "away_none" -> GoBetTypeMsgTransform38(context)
            "no_none" -> GoBetTypeMsgTransform39(context)
            "ou" -> GoBetTypeMsgTransform40(context, hcp)
            "result_other" -> GoBetTypeMsgTransform41(context)
            "ah" -> GoBetTypeMsgTransform42(home, away)
            "other" -> GoBetTypeMsgTransform43(context)
            "oe" -> GoBetTypeMsgTransform44(context)
            "home_away_none_other" -> GoBetTypeMsgTransform45(context)
            "team_ou_yn" -> GoBetTypeMsgTransform46(home, away, context, x, y, z)
            "half_no_goal" -> GoBetTypeMsgTransform47(context, home, away)
            "other2" -> GoBetTypeMsgTransform48(context)
            "player_score" -> GoBetTypeMsgTransform49(context, x, y)
            "player_score2" -> GoBetTypeMsgTransform50(context, x, y)
            "player_score3" -> GoBetTypeMsgTransform51(context, x, y)
            "team_draw_none" -> GoBetTypeMsgTransform52(home, away, context)
            "team_draw_other" -> GoBetTypeMsgTransform53(home, away, context)
            "team_second_half" -> GoBetTypeMsgTransform54(home, away, context)
            "team" -> GoBetTypeMsgTransform55(home, away)
            "team_none" -> GoBetTypeMsgTransform56(home, away, context)
            "team_draw" -> GoBetTypeMsgTransform57(home, away, context)
            "team_draw_third" -> GoBetTypeMsgTransform58(home, away, context)
            "team_other" -> GoBetTypeMsgTransform59(home, away, context)
            "team_draw_hcp" -> GoBetTypeMsgTransform60(home, away, context, hcp)
            "team_draw_alt" -> GoBetTypeMsgTransform61(home, away, context)
            "yn_other" -> GoBetTypeMsgTransform62(context)
            "above_below" -> GoBetTypeMsgTransform63(context, hcp)
            "minutes" -> GoBetTypeMsgTransform64(context)
            "player_time_range" -> GoBetTypeMsgTransform65(context, x, y)
            "wld" -> GoBetTypeMsgTransform66(context)
            "player_data" -> GoBetTypeMsgTransform67(home, away, context, x, y)
            "margin" -> GoBetTypeMsgTransform68(team, margin, context)
            "margin_other" -> GoBetTypeMsgTransform69(team, margin, context)
            "team_draw_variant" -> GoBetTypeMsgTransform70(home, away, context)
            "yes_no" -> GoBetTypeMsgTransform71(context)
            "time_15" -> GoBetTypeMsgTransform72
            "goal_type" -> GoBetTypeMsgTransform73(context)
            "time_5" -> GoBetTypeMsgTransform74
            "time_10" -> GoBetTypeMsgTransform75
            "side_none" -> GoBetTypeMsgTransform76(context)
            else -> null
        }
        return texts?.invoke() ?: emptyMap()
    }
}
