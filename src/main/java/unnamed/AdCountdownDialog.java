/*
 * Runs an optional countdown dialog before an ad, then loads either a native ad shown inside a
 * dialog or a video ad, and records when an ad was last shown. start2 stores the activity and the
 * caller's listener, then goes to showPreAdDialog or straight to showAdByStrategy. In the
 * countdown, CountdownThread sleeps one second and posts to countdownHandler, which decrements
 * countdownSeconds and either starts the next thread or, at zero, closes the dialog and shows the
 * ad. The static helpers read and write the last exposure time in PreferenceStore, which
 * shouldShowAd compares against a remote interval.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.component.statistic.helper.QjStatisticHelper;
import com.ideal.element.R;

public class AdCountdownDialog {

    /**
     * Every caller shares this one instance, so its activity, listener, dialogs and countdown
     * fields are shared too; a second start2 call replaces the first call's activity and listener.
     */
    public static AdCountdownDialog INSTANCE = new AdCountdownDialog();
    /**
     * Preference key used both by putLastShowTime when writing the last ad exposure time and by
     * getLastShowTime when reading it back.
     */
    public static final String LAST_SHOW_TIME_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Message code that CountdownThread posts; countdownHandler acts only on messages carrying
     * this code.
     */
    public int countdownWhat = 999;
    /**
     * Seconds left on the pre-ad countdown; the click handlers set it to -1 so later ticks match
     * neither handler branch.
     */
    public int countdownSeconds = 3;
    /**
     * Reset before each video load and set when the video finishes; onAdClose reads it to decide
     * whether the view counts.
     */
    public boolean videoCompleted;

    public static AdCountdownDialog getInstance() {
        return AdCountdownDialog.INSTANCE;
    }

    /**
     * The activity and listener must be stored before either branch runs, because both the dialog
     * and the ad loaders read these fields.
     */
    public void start2(Activity activity, AdListener2 adListener2) {
        this.activity = activity;
        this.adListener = adListener2;

        if (RemoteConfig.isAotdOn()) {
            showPreAdDialog();
        } else {
            showAdByStrategy();
        }
    }

    /**
     * Requires start2 to have set activity first, since the dialog is built on it.
     */
    public void showPreAdDialog() {
        dialog = new CommonDialog(activity, R.layout.qj_dialog_before_ad);
        View dialog2 = dialog.getDialogView();
        TextView contentView = dialog2.findViewById(R.id.content);
        contentView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + RemoteConfig.getRidhLimit() + StringDecoder.decode(new byte[]{}, new byte[]{}));

        confirmButton = dialog2.findViewById(R.id.confirm);
        confirmButton.setOnClickListener(this::onConfirmClick);
        dialog2.findViewById(R.id.cancel).setOnClickListener(this::onCancelClick);

        // The remote count seeds countdownSeconds; for example 3 shows 3 on the button, then 2 and
        // 1 on later ticks, and the ad starts on the tick that reaches 0, about three seconds
        // after the dialog opens.
        int sec = RemoteConfig.getHcdCount();
        countdownSeconds = sec;
        // With zero or a negative count no thread starts, so the dialog waits for a button press
        // and never auto-advances.
        if (sec <= 0) {
            confirmButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            confirmButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + sec +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            ThreadHelper.newThread(new CountdownThread(), StringDecoder.decode(new byte[]{}, new byte[]{})).start();
        }
        // Outside touches are disabled, so the dialog closes only through a button or the
        // countdown reaching zero.
        dialog.setTouchOutside(false);
        dialog.show();
    }

    /**
     * The statistic event is logged before the fast-click check, so suppressed repeat taps are
     * still counted. Setting -1 means a tick already in flight decrements to -2, which is neither
     * above zero nor zero, so the countdown cannot start the ad a second time.
     */
    private void onConfirmClick(View v) {
        Tracker.onClick(v);
        QjStatisticHelper.dialogClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (ClickGuard.isFastClick()) {
            return;
        }
        countdownSeconds = -1;
        dialog.dismiss();
        showAdByStrategy();
    }

    /**
     * Same stop sentinel as confirm, but no ad is requested and the caller's listener is not
     * notified.
     */
    private void onCancelClick(View v) {
        Tracker.onClick(v);
        QjStatisticHelper.dialogClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (ClickGuard.isFastClick()) {
            return;
        }
        countdownSeconds = -1;
        dialog.dismiss();
    }

    // Posts one countdown tick to the handler after a second
    public class CountdownThread extends Thread {
        public CountdownThread() {
            super(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        /**
         * Each thread handles one tick only; countdownHandler starts a fresh thread for the next
         * second.
         */
        @Override
        public void run() {
            try {
                Thread.sleep(1000);
                countdownHandler.sendEmptyMessage(countdownWhat);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Goes through the two positions in order and loads the native ad when isAdEmpty is true for
     * the first. It checks the second only when the first is false, and does nothing if both are
     * false.
     */
    public final void showAdByStrategy() {
        if (AdManager6.getInstance().isAdEmpty(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            showNativeAd();
        } else if (AdManager6.getInstance().isAdEmpty(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            showVideoAd();
        }
    }

    /**
     * The ad view is placed in a HomeInteractionDialog held in adDialog, which dismissCurrentAd
     * later closes.
     */
    public final void showNativeAd() {
        OsAdRequestParams mSplashRequest = new OsAdRequestParams();
        mSplashRequest.setActivity(activity).setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdManager6.getInstance().loadAd(mSplashRequest, new AdListener2() {
            @Override
            public void onAdSuccess(OsAdCommModel<?> model) {
                View adView = model.getAdView();
                // A null view or a destroyed activity drops the result silently, and the caller's
                // listener is not called.
                if (adView != null && activity != null && !activity.isDestroyed()) {
                    try {
                        // Closes any dialog left from an earlier load so only one ad dialog stays
                        // open; a failure while dismissing is logged and ignored.
                        if (adDialog != null && adDialog.isShowing()) {
                            adDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    adDialog = new HomeInteractionDialog(activity, adView);
                    adDialog.show();
                }
            }

            @Override
            public void onAdError(OsAdCommModel<?> model, int i, String s) {
                dismissCurrentAd();
                if (adListener != null) {
                    adListener.onAdError(model, i, s);
                }
            }

            @Override
            public void onAdClose(OsAdCommModel<?> model) {
                dismissCurrentAd();
                if (adListener != null) {
                    adListener.onAdClose(model);
                }
            }

            // A click closes the dialog but is not forwarded, so the caller hears only about
            // errors and closes.
            @Override
            public void onAdClicked(OsAdCommModel<?> model) {
                dismissCurrentAd();
            }

            // The exposure time recorded here is the value shouldShowAd later reads through
            // getLastShowTime.
            @Override
            public void onAdExposed(OsAdCommModel<?> model) {
                saveLastShowTime();
            }
        });
    }

    /**
     * Nothing is displayed by this class for video; it only relays errors and closes to the
     * caller's listener.
     */
    public final void showVideoAd() {
        videoCompleted = false;
        OsAdRequestParams mSplashRequest = new OsAdRequestParams();
        mSplashRequest.setActivity(activity).setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdManager6.getInstance().loadAd(mSplashRequest, new AdListener2() {
            @Override
            public void onAdSuccess(OsAdCommModel<?> model) {
            }

            @Override
            public void onAdError(OsAdCommModel<?> model, int i, String s) {
                if (adListener != null) {
                    adListener.onAdError(model, i, s);
                }
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel<?> model) {
                videoCompleted = true;
            }

            @Override
            public void onAdClicked(OsAdCommModel<?> model) {
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> model) {
            }

            @Override
            public void onAdClose(OsAdCommModel<?> model) {
                // Only counts as shown when the video was watched to the end
                if (videoCompleted) {
                    saveLastShowTime();
                    if (adListener != null) {
                        adListener.onAdClose(model);
                    }
                }
            }
        });
    }

    /**
     * Safe to call when no ad dialog was ever created, because the null check skips the dismiss
     * and exceptions are only logged.
     */
    public final void dismissCurrentAd() {
        try {
            if (adDialog != null && adDialog.isShowing()) {
                adDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares the time since the stored exposure against RemoteConfig.getRidhLimit using
     * TimeUtils2.isIntervalElapsed, and checks the two ad positions with isAdEmpty.
     */
    public static boolean shouldShowAd() {
        long now = System.currentTimeMillis();
        long lastTime = getLastShowTime();
        long timeLimit = RemoteConfig.getRidhLimit();
        boolean isGtsc = TimeUtils2.isIntervalElapsed(now, lastTime, timeLimit);
        boolean isEmpty = AdManager6.getInstance().isAdEmpty(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                AdManager6.getInstance().isAdEmpty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Returns false only when the interval has elapsed and at least one position check is
        // true. For example, elapsed with both checks false gives true, and not elapsed gives true
        // whatever the checks return.
        return !isGtsc || !isEmpty;
    }


    /**
     * Returns 0 when nothing has been saved yet.
     */
    public static long getLastShowTime() {
        return PreferenceStore.getInstance().getLong(LAST_SHOW_TIME_KEY, 0L);
    }

    public static void putLastShowTime(long time) {
        PreferenceStore.getInstance().putLong(LAST_SHOW_TIME_KEY, time);
    }

    /**
     * Uses wall-clock milliseconds, the same clock shouldShowAd reads as now.
     */
    public final void saveLastShowTime() {
        putLastShowTime(System.currentTimeMillis());
    }

    /**
     * Pre-ad countdown dialog, created anew on each showPreAdDialog call.
     */
    public CommonDialog dialog;
    /**
     * Button whose text the countdown handler rewrites each second.
     */
    public TextView confirmButton;
    public Activity activity;
    public AdListener2 adListener;
    /**
     * Currently shown native ad dialog, or null before the first native ad loads.
     */
    public HomeInteractionDialog adDialog;

    // Counts down once per second; at zero the dialog closes and the ad is shown
    public Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // A confirmButton text update runs here, so this handler must run on the UI thread.
            if (msg.what == countdownWhat) {
                // Drops any duplicate tick already queued so one second never counts twice.
                removeMessages(countdownWhat);
                countdownSeconds--;
                if (countdownSeconds > 0) {
                    confirmButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + countdownSeconds +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ThreadHelper.newThread(new CountdownThread(), StringDecoder.decode(new byte[]{}, new byte[]{})).start();
                } else if (countdownSeconds == 0) {
                    dialog.dismiss();
                    QjStatisticHelper.dialogClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    showAdByStrategy();
                }
            }
        }
    };

}
