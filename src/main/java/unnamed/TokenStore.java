/*
 * One preference key holds a single string. Every getter reads it back, empty when nothing was
 * saved, and every setter overwrites it, so token and data are the same value under different
 * method names.
 */
package unnamed;

// Keeps the last config response as received (still encoded), for use when the network fails.
public class TokenStore {

    private static final String KEY = "remote_config_data";
    private static final TokenStore INSTANCE = new TokenStore();

    public static TokenStore getInstance() {
        return INSTANCE;
    }

    public static TokenStore instance() {
        return INSTANCE;
    }

    public String load() {
        // Both aliases of the instance and all three getter pairs end here.
        return PreferenceHelper.getString(KEY, "");
    }

    public void save(String data) {
        PreferenceHelper.putString(KEY, data);
    }

    public String getToken() {
        return load();
    }

    public void saveToken(String data) {
        save(data);
    }

    public String getData() {
        return load();
    }

    public void saveData(String data) {
        save(data);
    }
}
