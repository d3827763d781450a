/*
 * Wraps one ImageView created for the activity. Callers add getView to their layout, may size it
 * in dp and turn on fading, then call setSkycon to show the drawable that WeatherUtils2 gives for
 * a sky code by day or by night.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** A small view that shows the weather icon of a sky condition. */
public class SkyconManager {
    private final ImageView iconView;
    /**
     * Starts false. setAnimated, setAutoPlay and setAnimEnabled all write this same flag, and only
     * setSkycon reads it.
     */
    private boolean animated;

    public SkyconManager(Activity activity) {
        iconView = new ImageView(activity);
        iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    public View getView() {
        return iconView;
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    public void setAutoPlay(boolean autoPlay) {
        setAnimated(autoPlay);
    }

    public void setAnimEnabled(boolean enabled) {
        setAnimated(enabled);
    }

    /** Icon size in dp. */
    public void setIconSize(float sizeDp) {
        int px = ScreenUtils.dpToPx(iconView.getContext(), sizeDp);
        // Sets a square size of px by px, centred, given as FrameLayout layout params.
        iconView.setLayoutParams(new FrameLayout.LayoutParams(px, px, Gravity.CENTER));
    }

    public void setSize(float sizeDp) {
        setIconSize(sizeDp);
    }

    public void setSkycon(String skycon, boolean isNight) {
        iconView.setImageDrawable(WeatherUtils2.getWeatherBgDrawable(iconView.getContext(), skycon, isNight));
        if (animated) {
            // The alpha is reset to 0 before fading to 1 over 300 ms, so each setSkycon call
            // replays the fade. With the flag off the new icon appears at once.
            iconView.setAlpha(0f);
            iconView.animate().alpha(1f).setDuration(300).start();
        }
    }
}
