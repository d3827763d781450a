package unnamed;

/** The choice made on a guide view: go on with what it offers, or leave it. */
public interface GuideCallback {
    void onConfirm();

    void cancel();
}
