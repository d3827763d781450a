/*
 * Weather result: onSuccess forwards to onWeatherLoaded; only onFailed must be implemented.
 */
package unnamed;

public interface WeatherCallback {
    default void onSuccess(ListItem model) {
        onWeatherLoaded(model);
    }

    default void onWeatherLoaded(ListItem model) {
    }

    void onFailed();
}
