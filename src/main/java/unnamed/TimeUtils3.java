package unnamed;

/** Whether a cache written at a given time is still fresh. */
public final class TimeUtils3 {
    /** How long a saved weather answer stays valid. */
    private static final long VALIDITY_MS = 60 * 60 * 1000L;

    private TimeUtils3() {}

    public static boolean isFresh(long savedAt) {
        long age = System.currentTimeMillis() - savedAt;
        return savedAt > 0 && age >= 0 && age < VALIDITY_MS;
    }

    public static boolean isWithinValidity(long savedAt) {
        return isFresh(savedAt);
    }

    public static boolean isZero(long savedAt) {
        return isFresh(savedAt);
    }

    public static boolean isEmptyTime(long savedAt) {
        return isFresh(savedAt);
    }
}
