/*
 * Singleton that stores one boolean per video in PreferenceStore, keyed by a decoded prefix
 * followed by the video id.
 */
package unnamed;

/** Which news videos the user liked, kept in the app's key-value store. */
public class VideoLikeStore {
    private static final VideoLikeStore INSTANCE = new VideoLikeStore();

    public static VideoLikeStore getInstance() {
        return INSTANCE;
    }

    /**
     * isLiked and setLiked build the key the same way, so a value written by one is read back by
     * the other.
     */
    public boolean isLiked(String videoId, boolean defaultValue) {
        return PreferenceStore.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}) + videoId, defaultValue);
    }

    public void setLiked(String videoId, boolean liked) {
        PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}) + videoId, liked);
    }
}
