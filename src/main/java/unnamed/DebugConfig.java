package unnamed;

/** The setting that the news debug screen gives the news feed, kept for the run. */
public final class DebugConfig {
    private static volatile String value = "";

    private DebugConfig() {
    }

    public static void setValue(String newValue) {
        value = newValue;
    }
}
