/*
 * Helpers that turn numbers into text, built on three shared DecimalFormat instances and
 * String.format, plus lenient parsers from string to number. Every DecimalFormat helper catches
 * any exception and returns a fixed fallback text instead of throwing. parseIntSafe and
 * parseLongSafe try a whole-number parse first, then fall back to parsing a double and truncating
 * it, and return 0 if both fail.
 */
package unnamed;

import java.text.DecimalFormat;

public class NumberFormatUtils {
    public static final DecimalFormat formatterPattern = new DecimalFormat(
        StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final DecimalFormat stringFormatter = new DecimalFormat(
        StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final DecimalFormat doubleFormatter = new DecimalFormat(
        StringDecoder.decode(new byte[]{}, new byte[]{}));

    public static String formatWithPattern(double value) {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    /**
     * A null or non-numeric string makes Double.parseDouble throw, and the fallback text is
     * returned.
     */
    public static String formatStringValue(String str) {
        try {
            return stringFormatter.format(Double.parseDouble(str));
        } catch (Exception e) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public static String formatDouble(double value) {
        try {
            return formatterPattern.format(value);
        } catch (Exception e) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public static String formatNumericString(String str) {
        try {
            return formatterPattern.format(Double.parseDouble(str));
        } catch (Exception e) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Examples: "12" gives 12; "12.9" fails as an int but parses as a double and is truncated to
     * 12; "-3.7" gives -3; "abc" or null gives 0; "3e10" is cast from double and clamps to
     * Integer.MAX_VALUE.
     */
    public static int parseIntSafe(String str) {
        int result = 0;
        try {
            result = Integer.parseInt(str);
        } catch (Exception e) {
            try {
                result = (int) Double.parseDouble(str);
            } catch (Exception e2) {
            }
        }
        return result;
    }

    public static String formatRounded(double value) {
        try {
            return doubleFormatter.format(value);
        } catch (Exception e) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Same two-step parse as parseIntSafe, but for long; for example, "12.5" gives 12.
     */
    public static long parseLongSafe(String str) {
        long result = 0;
        try {
            result = Long.parseLong(str);
        } catch (Exception e) {
            try {
                result = (long) Double.parseDouble(str);
            } catch (Exception e2) {
            }
        }
        return result;
    }
}
