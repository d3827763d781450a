package unnamed;

/** Answer of a reverse geocoding: the name of the place at the coordinates. */
public interface GeocodeSearchCallback {
    void onResult(String address);
}
