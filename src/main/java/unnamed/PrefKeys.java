package unnamed;

/** Keys of the launch bookkeeping in PreferenceStore. */
public final class PrefKeys {
    public static final String LAUNCH_TIME_KEY = "launch_time";
    public static final String FIRST_OPEN_KEY = "first_open";

    private PrefKeys() {
    }
}
