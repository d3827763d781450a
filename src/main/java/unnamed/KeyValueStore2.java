package unnamed;

/** The app's key-value settings (PreferenceStore). */
public final class KeyValueStore2 {
    private KeyValueStore2() {
    }

    public static PreferenceStore getInstance() {
        return PreferenceStore.getInstance();
    }
}
