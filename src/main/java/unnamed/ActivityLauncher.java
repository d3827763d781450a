/*
 * Packs a navigation target, an optional label and three boolean flags into a Bundle under decoded
 * keys, then hands the bundle to ActivityNavigator for a decoded destination; launch is the short
 * form that forwards to launchWithOptions.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

public class ActivityLauncher {

    public static void launch(Context context, String label, String target, boolean primaryFlag) {
        // Argument order differs between the two methods: launch takes label before target, while
        // launchWithOptions takes target before label.
        launchWithOptions(context, target, label, primaryFlag, false, true);
    }

    // The two trailing flags are not read; fixed values are stored instead.
    public static void launchWithOptions(Context context, String target, String label, boolean primaryFlag, boolean reservedFlag, boolean reservedOption) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),target);
        // A null or empty label is left out of the bundle entirely rather than stored.
        if (!TextUtils.isEmpty(label)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),label);
        }
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}),primaryFlag);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        ActivityNavigator.start(context, StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
    }
}
