package unnamed;

/** Whole-number text of a measured value (temperatures, indexes, speeds). */
public final class NumberFormatter {
    private NumberFormatter() {
    }

    public static String format(double value) {
        return String.valueOf(Math.round(value));
    }

    public static String format(float value) {
        return String.valueOf(Math.round(value));
    }

    public static String formatValue(double value) {
        return format(value);
    }
}
