package unnamed;

/** Outcome of the panorama page's exit ad: leave the page or stay on it. */
public interface PanoramaCallback {
    void onSuccess();

    void onCancel();
}
