package odds

import com.yh.dbj.constant.sport.OddType
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Converts odds between the four formats the user can pick. Every conversion goes through decimal
 * (EU) odds: HK = EU - 1; Malay = EU - 1 up to 2.00 and -1 / (EU - 1) above; Indonesian = EU - 1
 * from 2.00 and -1 / (EU - 1) below. Results keep three decimals (half up), the precision the
 * platforms send.
 */
object OddsConverter {

    private const val SCALE = 3
    private val ONE = BigDecimal.ONE
    private val TWO = BigDecimal(2)

    @JvmStatic
    fun convert(from: OddType, to: OddType, value: Double): Double {
        if (from == to || value == 0.0) return value
        val eu = toDecimal(from, BigDecimal.valueOf(value))
        return fromDecimal(to, eu).setScale(SCALE, RoundingMode.HALF_UP).toDouble()
    }

    private fun toDecimal(from: OddType, odds: BigDecimal): BigDecimal = when (from) {
        OddType.EU -> odds
        OddType.HK -> odds + ONE
        // negative Malay / Indonesian odds: stake |odds| to win 1
        OddType.MY, OddType.ID ->
            if (odds.signum() > 0) odds + ONE
            else ONE + ONE.divide(odds.negate(), 10, RoundingMode.HALF_UP)
    }

    private fun fromDecimal(to: OddType, eu: BigDecimal): BigDecimal {
        val net = eu - ONE
        return when (to) {
            OddType.EU -> eu
            OddType.HK -> net
            OddType.MY -> if (eu <= TWO) net else ONE.negate().divide(net, 10, RoundingMode.HALF_UP)
            OddType.ID -> if (eu >= TWO) net else ONE.negate().divide(net, 10, RoundingMode.HALF_UP)
        }
    }
}
