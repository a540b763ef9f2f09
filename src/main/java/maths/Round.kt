package maths

import kotlin.math.roundToInt

/** A pixel size computed in floats, rounded to the nearest whole pixel. */
fun Float.round(): Int = roundToInt()
