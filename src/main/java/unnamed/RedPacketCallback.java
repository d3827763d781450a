package unnamed;

/** Told whether the start-up red packet was shown and taken. */
public interface RedPacketCallback {
    void onResult(boolean received);
}
