package unnamed;

/** Which server set the app talks to, chosen by the host through the system property "app.server.region". */
public final class RegionResolver {
    public enum Region {
        DEV, TEST, RELEASE
    }

    private RegionResolver() {
    }

    public static Region getRegion() {
        String value = System.getProperty("app.server.region", "");
        for (Region region : Region.values()) {
            if (region.name().equalsIgnoreCase(value)) {
                return region;
            }
        }
        return Region.RELEASE;
    }
}
