package unnamed;

/** Reports the showing and clicking of an operation slot. */
public interface StatisticCallback {
    void onShow(String position);

    void onClick(String position, String type);

    default void reportShow(String position) {
        onShow(position);
    }

    default void report(String position, String type) {
        onClick(position, type);
    }
}
