package unnamed;

/** Outcome of an ad shown before an action: go on with the action, or the ad failed. */
public interface AdCallback6 {
    void next();

    void error();
}
