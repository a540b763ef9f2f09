package app.util

import kotlin.math.roundToInt

/** Dimension helpers of the bet dialogs: resources' float dimensions become whole pixels. */
object DimenUtils {

    /** The nearest whole pixel count of [px] (half rounds up), as a layout parameter takes it. */
    @JvmStatic
    fun roundToInt(px: Float): Int = px.roundToInt()
}
