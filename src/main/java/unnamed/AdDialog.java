/*
 * Moves the ad view into a dialog without a title and with a transparent window.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/** A dialog that shows an ad's view. */
public class AdDialog extends Dialog {

    public AdDialog(Activity activity, View adView) {
        super(activity);
        // Must come before setContentView, which would otherwise make the feature request throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (adView != null) {
            // A view can have only one parent, so it is detached first; setContentView throws for
            // a view that is still attached elsewhere.
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            setContentView(adView);
        }
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
