/*
 * Shows a popup ad as a dialog task. onCodeMatched checks a frequency policy and picks an ad
 * position based on whether the request is silent. It then either hands off to AdDialogController
 * for a first-stage ad or goes straight to scheduleLoad. scheduleLoad posts loadAd after the
 * position's configured delay. loadAd's listener shows the ad view inside an InteractionAdDialog,
 * kept in a static field so only one dialog is tracked at a time. Click, error and close callbacks
 * end the task through dismiss2 and then ask AdDialogManager to show its next ad.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.pridenor.weather.app.QjMainApp;

public class AdPopupLoader extends BaseDialogTask {

    /**
     * Activity that hosts the ad. It defaults to the task's own activity and is replaced by
     * params.activity when the caller supplies one.
     */
    private Activity activity2;
    /**
     * Static so that dismissDialog and getCurrentDialog can reach the dialog without an instance.
     * A newer ad replaces the previous dialog here after dismissing it.
     */
    private static InteractionAdDialog currentDialog;
    public String adPosition = "";
    public static String adKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Set true when loadAd starts and false again on success, click, error or close. Exposure
     * leaves it unchanged.
     */
    public static boolean adShowing;

    public AdPopupLoader(FragmentActivity activity) {
        super(activity);
        requestCode = AdType.getPOPUP();
    }

    @Override
    public void onCodeMatched(UpgradeDialogParams params) {
        // When the policy denies this key, the task ends at once without touching any ad state.
        if (!AdPolicy.Companion.isAllowed(adKey)) {
            dismiss2();
            return;
        }
        // The chosen position drives both scheduleLoad and loadAd, so silent requests and normal
        // requests load from different positions.
        if (params.silent) {
            adPosition = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else {
            adPosition = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
        // If neither the first-stage position nor adPosition reports empty, recordMissing is
        // called for adKey. If either one is empty, recordAvailable is called instead.
        if (!AdManager6.getInstance().isAdEmpty(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                && !AdManager6.getInstance().isAdEmpty(adPosition)) {
            AdPolicy.Companion.recordMissing(adKey);
        } else {
            AdPolicy.Companion.recordAvailable(adKey);
        }
        activity2 = activity;
        if (params.activity != null) {
            activity2 = params.activity;
        }
        // A first-stage ad through AdDialogController takes priority. Its finish callback ends the
        // task, and its error callback falls back to the delayed popup in scheduleLoad.
        if (AdManager6.getInstance().isAdAvailable(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
            AdDialogController controller = new AdDialogController(activity,
                    new AdCallback5() {
                        @Override
                        public void finish() {
                            dismiss2();
                        }

                        @Override
                        public void error() {
                            scheduleLoad();
                        }
                    });
            controller.requestAd();
        } else {
            scheduleLoad();
        }
    }

    /**
     * With no ad available at adPosition, the task ends and AdDialogManager is asked to show its
     * next ad. Otherwise loadAd is posted to the main thread after the position's delay, which is
     * given in seconds and converted to milliseconds (3 becomes 3000 ms).
     */
    public void scheduleLoad() {
        if (!AdManager6.getInstance().isAdAvailable(adPosition)) {
            try {
                dismiss2();
                try {
                    AdDialogManager.getInstance().showAd(activity, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        AdInfo2 adInfo = AdManager6.getInstance().getAdInfo(adPosition);
        if (adInfo != null) {
            long delay = adInfo.getDelayTime() * 1000;
            // A negative delay posts nothing and leaves the task open. A missing AdInfo ends the
            // task.
            if (delay >= 0) {
                QjMainApp.postToMainThreadDelayed(AdPopupLoader.this::loadAd, delay);
            }
        } else {
            dismiss2();
        }
    }

    /**
     * Requests the ad for adPosition in activity2. On success the view is shown only if that
     * activity still exists, any dialog already showing is replaced, and the new dialog is handed
     * to attachDialog.
     */
    private void loadAd() {
        Logger.e(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        adShowing = true;
        OsAdRequestParams adRequestParams = new OsAdRequestParams()
                .setActivity(activity2)
                .setAdPosition(adPosition);
        AdManager6.getInstance().loadAd(adRequestParams, new AdListener2() {
            @Override
            public void onAdSuccess(OsAdCommModel ad) {
                View adView = ad.getAdView();
                adShowing = false;
                if (adView != null && activity2 != null
                        && !activity2.isDestroyed()) {
                    try {
                        // A failure while dismissing the old dialog is only logged, so it cannot
                        // stop the new dialog from being shown.
                        if (getCurrentDialog() != null && getCurrentDialog().isShowing()) {
                            getCurrentDialog().dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    currentDialog = new InteractionAdDialog(activity2, adView);
                    currentDialog.show();
                    attachDialog(currentDialog);
                } else {
                    dismiss2();
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel ad) {
                adShowing = false;
                dismiss2();
                dismissDialog();
                try {
                    AdDialogManager.getInstance().showAd(activity, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdError(OsAdCommModel ad, int code, String msg) {
                adShowing = false;
                dismiss2();
                dismissDialog();
                try {
                    AdDialogManager.getInstance().showAd(activity, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdExposed(OsAdCommModel ad) {
            }

            @Override
            public void onAdClose(OsAdCommModel ad) {
                adShowing = false;
                dismiss2();
                // With an ad model, the close uses the animated dismissal fed by that position's
                // ad status. Without one, the dialog is dismissed directly.
                if (currentDialog != null) {
                    if (ad != null) {
                        int position = AdManager6.getInstance().getAdStatus(ad.getAdPosition());
                        DialogDismissAnimator.dismissWithAnimation(currentDialog, activity,
                                position);
                    } else {
                        dismissDialog();
                    }
                }
                try {
                    AdDialogManager.getInstance().showAd(activity, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Static so any caller can close the current popup. Exceptions from dismiss are logged and
     * swallowed.
     */
    public static void dismissDialog() {
        try {
            Logger.e(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            if (currentDialog != null && currentDialog.isShowing()) {
                currentDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static InteractionAdDialog getCurrentDialog() {
        return currentDialog;
    }
}
