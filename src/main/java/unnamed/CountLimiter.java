package unnamed;

public class CountLimiter {

    public static String keyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

    public interface CountCallback {
        void onCountReached(String key, String sn);
    }

    // Notifies the callback for the first ten calls per key and increments the stored count.
    public static void recordAndNotify(String key, String sn, CountCallback callback) {
        String qualifiedKey = key + sn;
        int count = PreferenceStore.instance().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}) + qualifiedKey, 1);
        if (count <= 10 && callback != null) {
            callback.onCountReached(key, "" + count);
        }
        count++;
        PreferenceStore.instance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}) + qualifiedKey, count);
    }
}
