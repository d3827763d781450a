package unnamed;

/** Desktop-widget clicks: true while a click dispatched less than a second ago is still being handled. */
public final class WidgetUtils {
    private static long lastDispatchTime;

    private WidgetUtils() {
    }

    public static synchronized boolean isAvailable() {
        long now = System.currentTimeMillis();
        boolean busy = now - lastDispatchTime < 1000;
        lastDispatchTime = now;
        return busy;
    }
}
