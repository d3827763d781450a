/*
 * parseInt and parseLong trim the text, turn null into an empty string and hand off to
 * NumberFormatUtils. The double-based helpers share parseDouble, which turns null or unparsable
 * text into 0.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/** Lenient number parsing and rounding. */
public final class NumberUtils {
    private NumberUtils() {
    }

    public static int parseInt(String text) {
        return NumberFormatUtils.parseIntSafe(text == null ? "" : text.trim());
    }

    public static long parseLong(String text) {
        return NumberFormatUtils.parseLongSafe(text == null ? "" : text.trim());
    }

    /**
     * Math.round rounds halves upward, so "2.5" gives 3 and "-2.5" gives -2. The text "abc" gives
     * 0.
     */
    public static int toInt(String text) {
        return (int) Math.round(parseDouble(text));
    }

    public static int toInt(double value) {
        return (int) Math.round(value);
    }

    /**
     * BigDecimal.valueOf uses the double's shortest decimal text, so 2.35 becomes 2.4 and 2.25
     * becomes 2.3 with HALF_UP.
     */
    public static double roundToOneDecimal(double value) {
        return BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_UP).doubleValue();
    }

    public static double parseRounded(String text) {
        return roundToOneDecimal(parseDouble(text));
    }

    public static String formatDouble(double value) {
        // Drops trailing zeros: 3.0 gives "3" and 2.46 gives "2.5". toPlainString turns 10.0 into
        // "10" rather than "1E+1".
        return BigDecimal.valueOf(roundToOneDecimal(value)).stripTrailingZeros().toPlainString();
    }

    public static String formatOneDecimal(double value) {
        // Uses a dot and one decimal regardless of the device locale, so 2.0 gives "2.0".
        return String.format(Locale.US, "%.1f", value);
    }

    private static double parseDouble(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
