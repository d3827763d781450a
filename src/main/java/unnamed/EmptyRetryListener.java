package unnamed;

/** Retry clicks of a status view: on its empty state and on its load-error state. */
public interface EmptyRetryListener {
    void clickEmptyRetry();

    default void clickErrorRetry() {
        clickEmptyRetry();
    }
}
