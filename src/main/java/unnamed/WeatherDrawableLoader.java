/*
 * The name looked up is a prefix joined to a key, resolved in the app's own package.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/** Looks up weather icons among the app's drawables by name. */
public class WeatherDrawableLoader {
    private static final WeatherDrawableLoader INSTANCE = new WeatherDrawableLoader();
    /**
     * Decoded once when the class loads; the first is the default prefix, the second the fallback
     * name.
     */
    private static final String PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String DEFAULT_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static WeatherDrawableLoader getInstance() {
        return INSTANCE;
    }

    public Drawable loadDrawable(Context context, String key) {
        return loadDrawable(context, key, PREFIX);
    }

    public Drawable loadDrawable(Context context, String key, String prefix) {
        return byName(context, prefix + key);
    }

    public Drawable defaultDrawable(Context context) {
        return byName(context, DEFAULT_NAME);
    }

    static Drawable byName(Context context, String name) {
        // getIdentifier returns 0 for an unknown name, so a missing icon yields a transparent
        // ColorDrawable and callers never receive null for it.
        int resId = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return resId != 0 ? context.getDrawable(resId) : new ColorDrawable(Color.TRANSPARENT);
    }
}
