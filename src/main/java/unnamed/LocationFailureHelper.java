package unnamed;

/** The default reaction of a location listener to a failed location: the page keeps the cities it has. */
public final class LocationFailureHelper {
    private LocationFailureHelper() {}

    public static void notifyFailure(LocationRequester.LocationListener listener) {
    }
}
