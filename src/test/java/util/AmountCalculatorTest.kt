package util

import org.junit.Assert.assertEquals
import org.junit.Test
import util.AmountCalculator.subtract

class AmountCalculatorTest {

    @Test
    fun sumsAndDifferencesAreDecimalNotBinary() {
        assertEquals(0.3, AmountCalculator.add(0.1, 0.2), 0.0)
        assertEquals(0.85, AmountCalculator.subtract(1.85, 1.0), 0.0)
        assertEquals(-20.0, 30.0 subtract 50.0, 0.0)
    }

    @Test
    fun platformOddsAreScaledDownAndCutToThreeDecimals() {
        assertEquals(1.85, AmountCalculator.divide(185000.0, 100000.0, 3), 0.0)
        assertEquals(1.923, AmountCalculator.divide(192399.0, 100000.0, 3), 0.0)
    }

    @Test
    fun aStakeIsCappedAtTheLimit() {
        assertEquals(100000.0, AmountCalculator.applyLimit(250000.0, 100000.0), 0.0)
        assertEquals(80.0, AmountCalculator.applyLimit(80.0, 100000.0), 0.0)
    }

    @Test
    fun aGiftTotalIsUnitPriceTimesQuantity() {
        assertEquals(29.7, AmountCalculator.calculateTotal(9.9, 3), 0.0)
    }
}
