package unnamed;

import com.comm.ads.lib.bean.OsAdCommModel;

/** The default behaviour of {@link AdListener2}'s optional callbacks, for listeners that pass a call on to it. */
public final class AdListenerDefaults {
    private AdListenerDefaults() {}

    public static void onStartActivity(AdListener2 listener, OsAdCommModel<?> model, String url, String title, String type) {}

    public static void onAdNext(AdListener2 listener, OsAdCommModel<?> model) {}

    public static void onImageLoadEnd(AdListener2 listener, OsAdCommModel<?> model) {}

    public static void onAdVideoComplete(AdListener2 listener, OsAdCommModel<?> model) {}

    public static void onAdAnimShowNext(AdListener2 listener, OsAdCommModel<?> model) {}
}
