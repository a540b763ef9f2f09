package util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Decimal arithmetic on amounts and odds. Doubles go through BigDecimal.valueOf, so 0.1 + 0.2 is 0.3
 * and 1.85 - 1 is 0.85. Divisions cut the extra digits (never round an amount up).
 */
object AmountCalculator {

    private const val DEFAULT_SCALE = 10

    @JvmStatic
    fun add(a: Double, b: Double): Double = BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).toDouble()

    @JvmStatic
    fun subtract(a: Double, b: Double): Double = BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).toDouble()

    /** `a subtract b`, as the bet records write it. */
    @JvmName("subtractFrom")
    infix fun Double.subtract(other: Double): Double = subtract(this, other)

    @JvmStatic
    fun multiply(a: Double, b: Double): Double = BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).toDouble()

    @JvmStatic
    fun divide(a: Double, b: Double): Double = divide(a, b, DEFAULT_SCALE)

    /** a / b kept to [scale] decimals, e.g. a platform's odds 185000 / 100000.0 to 3 decimals gives 1.85. */
    @JvmStatic
    fun divide(a: Double, b: Double, scale: Int): Double =
        BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), scale, RoundingMode.DOWN).toDouble()

    /** The same for a whole-number dividend, e.g. PANDA's odds kept as Long × 100000. */
    @JvmStatic
    fun divide(a: Long, b: Double, scale: Int): Double = divide(a.toDouble(), b, scale)

    /** The value, but no more than [max]. */
    @JvmStatic
    fun applyLimit(value: Double, max: Double): Double = if (value > max) max else value

    /** Unit price times quantity. */
    @JvmStatic
    fun calculateTotal(unitPrice: Double, quantity: Int): Double = multiply(unitPrice, quantity.toDouble())
}
