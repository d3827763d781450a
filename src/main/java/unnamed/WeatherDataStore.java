package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** The last real-time weather of the pages, kept in memory by key. */
public class WeatherDataStore {
    private static final WeatherDataStore instance = new WeatherDataStore();
    private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    public static WeatherDataStore getInstance() {
        return instance;
    }

    public void put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }
}
