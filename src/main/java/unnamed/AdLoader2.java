/*
 * Requests ads through the AdManager5 singleton for a given Activity and ad position, then reacts
 * through AdListener2 callbacks. showAdInContainer puts the returned view into the caller's
 * ViewGroup, replacing what was there, clears it on close and logs each event. showAdWithCallback
 * shows nothing itself and only maps error and close onto the caller's AdCallback6. Both build a
 * fresh OsAdRequestParams per call and return before any callback fires.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;

public class AdLoader2 {
    /**
     * Decoded once when the class loads and exposed as a shared public constant.
     */
    public static final String adTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The listener captures viewGroup, so the container must stay usable until the ad callbacks
     * arrive; only those callbacks change it.
     */
    public static void showAdInContainer(Activity activity, final ViewGroup viewGroup, final String adPosition, String param) {
        OsAdRequestParams osAdRequestParams = new OsAdRequestParams();
        osAdRequestParams.setActivity(activity).setAdPosition(adPosition);
        final AdListener2 adListener = new AdListener2() {
            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> osAdCommModel) {
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),  StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A success that carries no model or no view leaves the container's current
                // content untouched.
                if (osAdCommModel != null && osAdCommModel.getAdView() != null) {
                    // Clearing before adding keeps the container to a single ad view, so repeated
                    // calls replace the ad rather than stack them.
                    viewGroup.removeAllViews();
                    viewGroup.addView(osAdCommModel.getAdView());
                }
            }

            @Override
            public void onAdError(@Nullable OsAdCommModel<?> osAdCommModel, int errorCode, @Nullable String errorMsg) {
                // The message joins a decoded prefix, the error code, a decoded separator and
                // errorMsg; a null errorMsg prints as "null" through string concatenation.
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),  StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
            }

            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> osAdCommModel) {
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),  StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> osAdCommModel) {
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),  StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> osAdCommModel) {
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),  StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Closing removes every child of the container, including any views the caller
                // placed there besides the ad.
                viewGroup.removeAllViews();
            }

        };
        AdManager5.getInstance().requestAd(osAdRequestParams, adListener );
    }

    /**
     * callback may be null; the request still runs, but its outcome is then ignored.
     */
    public static void showAdWithCallback(Activity activity, String adPosition, AdCallback6 callback) {
        OsAdRequestParams osAdRequestParams = new OsAdRequestParams();
        osAdRequestParams.setActivity(activity).setAdPosition(adPosition);
        final AdListener2 adListener2 = new AdListener2() {
            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> osAdCommModel) {

            }

            @Override
            public void onAdError(@Nullable OsAdCommModel<?> osAdCommModel, int errorCode, @Nullable String errorMsg) {
                // error fires only on failure and next only on close, so an ad that loads but is
                // never closed never reaches the caller.
                if (callback != null) {
                    callback.error();
                }
            }

            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> osAdCommModel) {
                if (callback != null) {
                    callback.next();
                }
            }

            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> osAdCommModel) {

            }

            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> osAdCommModel) {

            }

        };
        AdManager5.getInstance().requestAd(osAdRequestParams,adListener2);
    }
}
