package unnamed;

/** The extra that the 24-hour detail page is opened with. */
public final class NavigationParams {
    private NavigationParams() {}

    public static String getExtra() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
