package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class WeatherIconProvider {
    private static final WeatherIconProvider INSTANCE = new WeatherIconProvider();

    public static WeatherIconProvider getInstance() {
        return INSTANCE;
    }

    public Drawable getDefaultIcon(Context context) {
        return WeatherDrawableLoader.getInstance().defaultDrawable(context);
    }
}
