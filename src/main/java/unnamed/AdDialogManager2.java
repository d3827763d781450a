/*
 * Shows one of two ad dialogs. Each entry point asks AdServiceManager whether a preferred
 * placement is ready and tries a second placement only if it is not. The chosen request runs
 * asynchronously through an AdListener, and on success the returned ad view is wrapped in an
 * AdDialog or a HomeInteractionDialog. The shared instance keeps the latest dialog of each kind in
 * a field, so a later load, or any click, close or error callback, can dismiss it. The
 * WithCallback variants, reached from showExitAd, also tell an ExitCallback whether the caller
 * should exit or keep on.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.module.panorama.widget.QjAdTipExitView;

public class AdDialogManager2 {
    /**
     * Created eagerly when the class loads, so getInstance needs no locking and every caller
     * shares the two dialog fields below.
     */
    public static AdDialogManager2 instance = new AdDialogManager2();

    /**
     * Holds the last AdDialog built by a successful load and is overwritten on each success;
     * dismissAdDialog reads it, so only the most recent one can be dismissed through this manager.
     */
    public AdDialog adDialog;
    /**
     * Plays the same role as adDialog for the HomeInteractionDialog used by both exit-tip loaders.
     */
    public HomeInteractionDialog exitTipDialog;

    public static AdDialogManager2 getInstance() {
        return instance;
    }

    /**
     * Does nothing when no dialog was ever created or it is already hidden, and swallows
     * exceptions from dismiss, so ad callbacks can call it repeatedly without checking state.
     */
    public final void dismissAdDialog() {
        try {
            if (adDialog != null && adDialog.isShowing()) {
                adDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same guard and exception handling as dismissAdDialog, applied to exitTipDialog.
     */
    public final void dismissExitTipDialog() {
        try {
            if (exitTipDialog != null && exitTipDialog.isShowing()) {
                exitTipDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示广告弹窗
     *
     * @param activity
     */
    public void showAdDialog(Activity activity) {
        // The second placement is queried only when the first is not ready; when neither is ready,
        // nothing is requested and the method returns without any signal to the caller.
        boolean isExitAdReady = AdServiceManager.getInstance().isPlaceReady(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (isExitAdReady) {
            loadAdDialog(activity);
        } else {
            boolean isExitTipReady = AdServiceManager.getInstance().isPlaceReady(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (isExitTipReady) {
                loadExitTipDialog(activity);
            }
        }
    }

    /**
     * The request is bound to the activity, but the listener runs later, so the activity may
     * already be gone by the time the ad arrives.
     */
    public final void loadAdDialog(Activity activity) {
        OsAdRequestParams adRequestParams = new OsAdRequestParams();
        adRequestParams.setActivity(activity).setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdServiceManager.getInstance().requestAd(adRequestParams, new AdListener() {
            @Override
            public void onAdSuccess(OsAdCommModel<?> adCommModel) {
                // Android cannot attach a dialog window to an activity that is finishing or
                // destroyed, so a late result for such an activity is dropped.
                if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                if (adCommModel == null || adCommModel.getAdView() == null) {
                    return;
                }
                View adView = adCommModel.getAdView();
                try {
                    // The previous dialog is dismissed before the field is replaced; otherwise it
                    // would stay on screen with no reference left here to close it.
                    if (adDialog != null && adDialog.isShowing()) {
                        adDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                adDialog = new AdDialog(activity, adView);
                adDialog.show();
            }

            // Exposure needs no action because onAdSuccess has already shown the dialog.
            @Override
            public void onAdExposed(OsAdCommModel<?> adCommModel) {

            }

            // Click, close and error all end in the same dismissal, which is harmless if the
            // dialog was never shown.
            @Override
            public void onAdClicked(OsAdCommModel<?> osAdCommModel) {
                dismissAdDialog();
            }

            @Override
            public void onAdClose(OsAdCommModel<?> adCommModel) {
                dismissAdDialog();
            }

            @Override
            public void onAdError(OsAdCommModel<?> adCommModel, int code, String msg) {
                dismissAdDialog();
            }
        });
    }

    /**
     * Mirrors loadAdDialog, but uses the second placement, a HomeInteractionDialog and the
     * exitTipDialog field.
     */
    public final void loadExitTipDialog(Activity activity) {
        OsAdRequestParams adRequestParams = new OsAdRequestParams();
        adRequestParams.setActivity(activity).setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdServiceManager.getInstance().requestAd(adRequestParams, new AdListener() {
            @Override
            public void onAdSuccess(OsAdCommModel<?> adCommModel) {
                if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                if (adCommModel == null || adCommModel.getAdView() == null) {
                    return;
                }
                View adView = adCommModel.getAdView();
                try {
                    if (exitTipDialog != null && exitTipDialog.isShowing()) {
                        exitTipDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                exitTipDialog = new HomeInteractionDialog(activity, adView);
                exitTipDialog.show();
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> adCommModel) {

            }

            @Override
            public void onAdClicked(OsAdCommModel<?> osAdCommModel) {
                dismissExitTipDialog();
            }

            @Override
            public void onAdClose(OsAdCommModel<?> adCommModel) {
                dismissExitTipDialog();
            }

            @Override
            public void onAdError(OsAdCommModel<?> adCommModel, int code, String msg) {
                dismissExitTipDialog();
            }
        });
    }

    /**
     * Unlike showAdDialog, when neither placement is ready the listener's onExit runs at once;
     * otherwise the loaders below deliver onExit or onKeepOn from the ad callbacks. A null
     * listener is allowed and simply skipped.
     */
    public void showExitAd(Activity activity, ExitCallback listener) {
        boolean isExitAdReady = AdServiceManager.getInstance().isPlaceReady(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (isExitAdReady) {
            loadAdDialogWithCallback(activity, listener);
        } else {
            boolean isExitTipReady = AdServiceManager.getInstance().isPlaceReady(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (isExitTipReady) {
                loadExitTipDialogWithCallback(activity, listener);
            } else if (listener != null) {
                listener.onExit();
            }
        }
    }

    /**
     * Uses the same display logic as loadAdDialog, but every click, close or error on this ad
     * dismisses it and then reports onExit.
     */
    public final void loadAdDialogWithCallback(Activity activity, ExitCallback listener) {
        OsAdRequestParams adRequestParams = new OsAdRequestParams();
        adRequestParams.setActivity(activity).setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdServiceManager.getInstance().requestAd(adRequestParams, new AdListener() {
            @Override
            public void onAdSuccess(OsAdCommModel<?> adCommModel) {
                if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                if (adCommModel == null || adCommModel.getAdView() == null) {
                    return;
                }
                View adView = adCommModel.getAdView();
                try {
                    if (adDialog != null && adDialog.isShowing()) {
                        adDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                adDialog = new AdDialog(activity, adView);
                adDialog.show();
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> adCommModel) {

            }

            // The dialog is dismissed before onExit is forwarded, so it is already gone when the
            // caller reacts to the exit.
            @Override
            public void onAdClicked(OsAdCommModel<?> osAdCommModel) {
                dismissAdDialog();
                if (listener != null) {
                    listener.onExit();
                }
            }

            @Override
            public void onAdClose(OsAdCommModel<?> adCommModel) {
                dismissAdDialog();
                if (listener != null) {
                    listener.onExit();
                }
            }

            @Override
            public void onAdError(OsAdCommModel<?> adCommModel, int code, String msg) {
                dismissAdDialog();
                if (listener != null) {
                    listener.onExit();
                }
            }
        });
    }

    /**
     * Builds the exit-tip dialog from the ad view plus a QjAdTipExitView that carries the caller's
     * exit and keep-on choices.
     */
    public final void loadExitTipDialogWithCallback(Activity activity, ExitCallback listener) {
        OsAdRequestParams adRequestParams = new OsAdRequestParams();
        adRequestParams.setActivity(activity).setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdServiceManager.getInstance().requestAd(adRequestParams, new AdListener() {
            @Override
            public void onAdSuccess(OsAdCommModel<?> adCommModel) {
                if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                if (adCommModel == null || adCommModel.getAdView() == null) {
                    return;
                }
                View adView = adCommModel.getAdView();
                try {
                    if (exitTipDialog != null && exitTipDialog.isShowing()) {
                        exitTipDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Each choice first dismisses the dialog, then forwards to the listener and
                // records an exit statistic for the current page id; with a null listener the
                // statistic is skipped as well.
                QjAdTipExitView view = new QjAdTipExitView(activity, new QjAdTipExitView.ExitCallback() {
                    @Override
                    public void onExit() {
                        dismissExitTipDialog();
                        if (listener != null) {
                            listener.onExit();
                            QjStatisticHelper.statisticExit(QjPageId.Companion.getInstance().getPageId(),StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onKeepOn() {
                        dismissExitTipDialog();
                        if (listener != null) {
                            listener.onKeepOn();
                            QjStatisticHelper.statisticExit(QjPageId.Companion.getInstance().getPageId(),StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                exitTipDialog = new HomeInteractionDialog(activity, adView, view);
                exitTipDialog.show();
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> adCommModel) {

            }

            // Clicking or closing the ad keeps the caller in place through onKeepOn, unlike the
            // AdDialog variant, where the same events report onExit.
            @Override
            public void onAdClicked(OsAdCommModel<?> osAdCommModel) {
                dismissExitTipDialog();
                if (listener != null) {
                    listener.onKeepOn();
                }
            }

            @Override
            public void onAdClose(OsAdCommModel<?> adCommModel) {
                dismissExitTipDialog();
                if (listener != null) {
                    listener.onKeepOn();
                }
            }

            // A failed load reports onExit, the same outcome showExitAd gives when no placement is
            // ready.
            @Override
            public void onAdError(OsAdCommModel<?> adCommModel, int code, String msg) {
                dismissExitTipDialog();
                if (listener != null) {
                    listener.onExit();
                }
            }
        });
    }
}
