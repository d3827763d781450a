/*
 * Truncates doubles to a fixed scale via BigDecimal; the wrappers turn any exception into 0.0.
 */
package unnamed

import java.math.BigDecimal

class DecimalRounder {
    companion object {
        @JvmStatic
        fun parseRounded(text: String): Double =
            try { roundToScale(text.toDouble(), 4) } catch (e: Exception) { 0.0 }

        @JvmStatic
        fun roundToOneDecimal(number: Double): Double =
            try { roundToScale(number, 1) } catch (e: Exception) { 0.0 }

        /**
         * ROUND_DOWN drops extra digits toward zero: 2.37 at scale 1 gives 2.3.
         */
        @JvmStatic
        fun roundToScale(value: Double, newScale: Int): Double =
            BigDecimal.valueOf(value).setScale(newScale, BigDecimal.ROUND_DOWN).toDouble()
    }
}
