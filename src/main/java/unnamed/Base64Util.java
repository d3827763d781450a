package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Keys and titles of the day-detail page, minutes until a time, and Base64 text. */
public final class Base64Util {
    private Base64Util() {}

    public static String getTodayDetailKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getTomorrowDetailKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getDefaultTitle() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /** Whole minutes from now until the given time (millis), never negative. */
    public static int toMinutes(long time) {
        long diff = time - System.currentTimeMillis();
        return diff <= 0 ? 0 : (int) ((diff + 59_999L) / 60_000L);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }

    public static String toText(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
