package unnamed;

/** Result of the remote configuration request. */
public interface ConfigLoadCallback {
    void onConfigSuccess();

    void onConfigFailed(int errorCode);
}
