package unnamed;

/** Told when a weather page has its first data. */
public interface RespondDataCallback {
    void onFirstResponse();
}
