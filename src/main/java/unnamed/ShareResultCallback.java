package unnamed;

/** Result of a share, by platform code (1 WeChat, 2 moments, 3 favourite, 4 QZone, 5 QQ). */
public interface ShareResultCallback {
    void onStart(int platform);

    void onResult(int platform);

    void onError(int platform, Throwable t);

    void onCancel(int platform);
}
