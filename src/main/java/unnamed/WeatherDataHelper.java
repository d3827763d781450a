package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Texts worked out for days, kept in memory by the day's time. */
public class WeatherDataHelper {
    private final Map<Long, Object> cache = new ConcurrentHashMap<>();

    public Map<Long, Object> getCache() {
        return cache;
    }

    public static class Holder {
        private static final WeatherDataHelper INSTANCE = new WeatherDataHelper();

        public static WeatherDataHelper getInstance() {
            return INSTANCE;
        }
    }
}
