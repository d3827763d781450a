package unnamed;

/** Settings of a location request. */
public final class LocationConfig {
    /** How long a location request may take before it counts as failed, in milliseconds. */
    public static final long LOCATION_TIMEOUT = 15_000L;

    private LocationConfig() {
    }
}
