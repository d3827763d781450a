package unnamed;

/** The default behaviour of {@link FeedCallback}'s optional callbacks, for callbacks that pass a call on to it. */
public final class FeedCallbackDefaults {
    private FeedCallbackDefaults() {}

    public static void onPositionChanged(FeedCallback callback, int position) {}
}
