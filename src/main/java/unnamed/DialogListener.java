package unnamed;

/** Buttons of the location-failed dialog. */
public interface DialogListener {
    void clickCancel();

    void clickOpenSetting();

    void clickRetry();
}
