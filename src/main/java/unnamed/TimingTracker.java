/*
 * Static timing hooks keyed by name, with a start time taken at class initialization and a
 * thread-safe map of per-key longs; the hooks change neither.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * 计时钩子，目前均为空实现
 */
public class TimingTracker {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static long startTime = System.currentTimeMillis();
    public static final ConcurrentMap<String, Long> timings = new ConcurrentHashMap<>();

    public static void beginTiming(String key) {

    }

    public static void markTiming(String key) {

    }

    public static void endTiming(String key) {

    }
}
