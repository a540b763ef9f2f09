package com.yh.dbj.constant.go

import android.content.Context

/**
 * The texts of a GO option, looked up by the kind of item the block names (xname / yname / zname):
 * the map goes from the item's value ("1", "2", …) to the text shown for it. The maps themselves are
 * the GoBetTypeMsgTransformN lambdas.
 * - "team_draw": 1 the home side (aname), 2 the away side (bname), 3 the draw;
 * - "ou": 1 over, 2 under, each followed by the line (hcp1).
 * A kind with no texts gives an empty map, so callers fall back to "".
 */
object GoBetTypeMsgUtil {

    fun transform(
        context: Context,
        name: String,
        aname: String? = null,
        bname: String? = null,
        hcp1: String? = null
    ): Map<String, Any> = when (name) {
        "team_draw" -> GoBetTypeMsgTransform57(aname, bname, context).invoke()
        "ou" -> GoBetTypeMsgTransform40(context, hcp1 ?: "").invoke()
        else -> emptyMap()
    }
}
