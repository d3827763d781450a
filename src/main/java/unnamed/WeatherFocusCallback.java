/*
 * Gets the focus text on success, or a bare failure.
 */
package unnamed;

public interface WeatherFocusCallback {
    void onSuccess(String focus);

    void onFailed();
}
