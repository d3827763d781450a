package unnamed;

/** Statistics events of the 24-hour strip. */
public interface Hour24Callback {
    void showStatistic();

    void slidStatistic();
}
