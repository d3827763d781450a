package unnamed;

/** Told when locating has added the located city, so the caller can close its screen. */
public interface AddCityCallback {
    void finishActivity();
}
