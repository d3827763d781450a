/*
 * Turns a byte count into text with 1024-based units: 1023 gives 1023B, 1536 gives 1.5KB, and
 * values of 1GB and up get two decimals. Locale.US always keeps the decimal point a dot.
 */
package unnamed;

import java.util.Locale;

public class SizeFormatter {
    public static String format(long bytes) {
        if (bytes < 1024) return bytes + "B";
        if (bytes < 1024 * 1024) return String.format(Locale.US, "%.1fKB", bytes / 1024f);
        if (bytes < 1024L * 1024 * 1024) return String.format(Locale.US, "%.1fMB", bytes / (1024f * 1024));
        return String.format(Locale.US, "%.2fGB", bytes / (1024f * 1024 * 1024));
    }
}
