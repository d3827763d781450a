/*
 * Runs a "watch one more ad" retention dialog. showDialog shows a popup with two buttons that
 * cannot be cancelled, and it reports the display. Yes requests an ad through AdServiceManager,
 * and no finishes the activity. The caller's listener hears only about errors and about a close
 * that comes after a completed video. videoCompleted is reset on each load and set by the
 * video-complete callback, and it carries that state between the anonymous listener's callbacks.
 * preloadAd asks AdServiceManager to preload the same kind of request ahead of time.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.component.statistic.helper.QjStatisticHelper;
import com.ideal.element.R;

/**
 * 再看一次广告的挽留弹窗
 */
public class AgainAdPresenter {
    public String statKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public Activity activity;
    public AdListener2 adListener;
    public String popupName;
    //是否看完视频
    public boolean videoCompleted = false;

    public AgainAdPresenter(Activity activity, AdListener2 AdListener, String popupName) {
        this.activity = activity;
        this.adListener = AdListener;
        this.popupName = popupName;
    }

    //检测是否是有广告加载成功
    public boolean hasAd() {
        return AdServiceManager.getInstance().isPlaceReady(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    public void loadAd() {
        // Reset before each request so that a completion from an earlier ad cannot let this ad's
        // close through to the caller.
        videoCompleted = false;
        OsAdRequestParams requestParams = new OsAdRequestParams();
        requestParams.setActivity(activity).setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdServiceManager.getInstance().requestAd(requestParams, new AdListener2() {
            @Override
            public void onAdClicked(OsAdCommModel<?> model) {
            }


            @Override
            public void onAdSuccess(OsAdCommModel<?> model) {

            }

            @Override
            public void onAdClose(OsAdCommModel<?> model) {
                // A close before the video finished is swallowed, so in that case the caller gets
                // neither a close nor an error.
                if (videoCompleted && adListener != null) {
                    adListener.onAdClose(model);
                }

            }

            @Override
            public void onAdError(OsAdCommModel<?> model, int errorCode, String errorMsg) {
                if (adListener != null) {
                    adListener.onAdError(model, errorCode, errorMsg);
                }
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> model) {
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel<?> model) {
                videoCompleted = true;
            }
        });
    }

    public void preloadAd() {
        OsAdRequestParams requestParams = new OsAdRequestParams();
        requestParams.setActivity(activity).setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdServiceManager.getInstance().preloadAd(requestParams);
    }


    public void showDialog() {
        // Nothing is shown once the activity is destroyed, and in that case no display event is
        // reported either.
        if (activity.isDestroyed()) {
            return;
        }
        CommonDialog dialog = new CommonDialog(activity, R.layout.qj_dialog_ad_again);
        View rootView = dialog.getDialogView();
        TextView desc = rootView.findViewById(R.id.os_dialog_desc);
        TextView yes = rootView.findViewById(R.id.os_yes);
        yes.setOnClickListener(v -> onYesClick(yes, desc, dialog, v));
        TextView no = rootView.findViewById(R.id.os_no);
        no.setOnClickListener(v -> onNoClick(no, desc, dialog, v));
        dialog.setTouchOutside(false);
        // Back press and outside taps are both disabled, so the user leaves only through one of
        // the two buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        //埋点
        QjStatisticHelper.retainPopup2Show(statKey, (no.getVisibility() == View.VISIBLE ? no.getText().toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) : "") + (yes.getVisibility() == View.VISIBLE ? yes.getText().toString() : ""), desc.getText().toString(), popupName);
    }

    private void onYesClick(TextView yes, TextView desc, CommonDialog dialog, View v) {
        Tracker.onClick(v);
        QjStatisticHelper.retainPopup2Click(statKey, yes.getText().toString(), desc.getText().toString(), popupName);
        // The ad is requested and the dialog is dismissed straight away; if loading fails, the
        // caller learns of it through onAdError.
        loadAd();
        dialog.dismiss();
    }

    private void onNoClick(TextView no, TextView desc, CommonDialog dialog, View v) {
        Tracker.onClick(v);
        QjStatisticHelper.retainPopup2Click(statKey, no.getText().toString(), desc.getText().toString(), popupName);
        // The activity is finished first, and then the dialog that belongs to it is dismissed.
        activity.finish();
        dialog.dismiss();
    }


}
