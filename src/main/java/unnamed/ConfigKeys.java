package unnamed;

/** Where the app's own settings (first start time and the like) are kept. */
public final class ConfigKeys {
    private ConfigKeys() {}

    public static PreferenceStore getManager() {
        return PreferenceStore.getInstance();
    }
}
