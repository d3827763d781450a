package unnamed;

/** Receives keyed messages from the hosting screen. */
public interface MessageCallback {
    void onMessage(String key, Object data);
}
