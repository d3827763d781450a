package unnamed;

/** Told when a full-screen ad dialog has finished (shown and closed or clicked) or failed to load. */
public interface AdCallback5 {
    void finish();

    void error();
}
