// Stand-in for the Halomobi SSP ad SDK's internals that its ad controller (unnamed.AdController) calls (not in the app, not served): loads an ad's image into its view, here with Glide.
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class ImageLoader5 {
    private ImageLoader5() {
    }

    public static void load(View view, String url) {
        if (view instanceof ImageView) {
            Glide.with(view).load(url).into((ImageView) view);
        }
    }
}
