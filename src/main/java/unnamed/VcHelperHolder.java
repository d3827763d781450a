package unnamed;

/** Ends the location-city dialog task so the next queued dialog can show. */
public final class VcHelperHolder {
    private static final int LOCATION_CITY_TASK = 4;

    private VcHelperHolder() {}

    public static void dismiss() {
        DialogTaskManager.getInstance().removeTaskAndNotify(LOCATION_CITY_TASK);
    }
}
