package unnamed;

/** Buttons of the location-failed dialog. */
public interface LocationCallback2 {
    void retryLocation();

    void openSetting();

    void clickCancel();
}
