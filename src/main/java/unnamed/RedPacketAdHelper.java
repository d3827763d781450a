/*
 * Requests ads through AdLibManager for a red-packet flow and decides, from the order of ad
 * callbacks, when the caller's Callback2 is told to proceed. Three methods build listeners with
 * their own clicked and videoCompleted flags: a click calls next() once, and a later close calls
 * next() only if the video completed without a click. showNextMoneyAd instead places the ad view
 * inside a dialog, reveals an amount after a delay, and routes click to next() and close to
 * close(). The dialog field is shared by all calls on the singleton, so each new dialog replaces
 * the previous one and dismissDialog acts on the latest.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.widget.dialog.BaseCenterDialogLife;
import com.component.statistic.helper.QjRedPacketStatisticHelper;
import com.ideal.element.R;

/**
 * 红包相关广告
 */
public class RedPacketAdHelper {

    // 单例引用,饿汉式
    public static RedPacketAdHelper instance = new RedPacketAdHelper();

    /**
     * Set by each successful showNextMoneyAd and read by dismissDialog, so it always refers to the
     * most recently created dialog across all requests.
     */
    public BaseCenterDialogLife dialog;

    /**
     * 静态方法,供类名直接调用。用法：`RedPacketAdHelper.getInstance()`。
     */
    public static RedPacketAdHelper getInstance() {
        return instance;
    }

    /**
     * 显示红包前的广告
     */
    public void showRedPacketAd(final FragmentActivity activity, final String adPosition,
                                final Callback2 callback) {
        OsAdRequestParams params = new OsAdRequestParams();
        params.setActivity(activity).setAdPosition(adPosition);
        // The ad is requested with the given activity and position; everything after that is
        // driven by the listener callbacks below.
        AdLibManager.getInstance().requestAd(params, new AdListener() {

            // These flags live on this listener object, so they start false for each request and
            // are not shared between ads.
            public boolean videoCompleted = false;
            public boolean clicked = false;

            @Override
            public void onAdError(@Nullable OsAdCommModel<?> adModel, int code, @Nullable String msg) {
                // A failed load only records a receive-result statistic; the caller gets neither
                // next() nor close().
                QjRedPacketStatisticHelper.redPacketReceiveResult(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> adModel) {
                // Success only shows a toast; proceeding waits for a click or a close.
                ToastUtil.getInstance().showToast(activity, R.mipmap.icon_toast_red_packet_get);
            }

            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> adModel) {
                // The guard lets a click trigger next() once even if the ad reports several
                // clicks.
                if (clicked) {
                    return;
                }
                clicked = true;
                if (callback != null) {
                    callback.next();
                }
            }

            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> adModel) {
                // Outcomes: clicked, then nothing more happens because next() was already sent.
                // Not clicked with the video finished sends next(). Not clicked with the video
                // unfinished records the failure statistic.
                if (clicked) {
                    // 去点击的情况下，对于视频广告的关闭／关闭按钮引起的关闭不再进行拆红包
                    return;
                }
                // 视频播放完，则调用回调
                if (videoCompleted) {
                    if (callback != null) {
                        callback.next();
                    }
                } else {
                    QjRedPacketStatisticHelper.redPacketReceiveResult(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                }
            }

            @Override
            public void onAdVideoComplete(@Nullable OsAdCommModel<?> adModel) {
                // Only when this arrives before onAdClose does the close count as a full watch.
                videoCompleted = true;
            }

            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> adModel) {
                // nothing to do
            }
        });
    }

    /**
     * 显示未解锁时的视频广告
     */
    public void showRedPacketAdWithFlag(final FragmentActivity activity, final String adPosition, final boolean isUnmock,
                                        final Callback2 callback) {
        OsAdRequestParams params = new OsAdRequestParams();
        params.setActivity(activity).setAdPosition(adPosition);
        // Same flow as showRedPacketAd, except isUnmock picks the toast and the close rule below
        // differs.
        AdLibManager.getInstance().requestAd(params, new AdListener() {

            //视频广告完成的标志
            public boolean videoCompleted = false;
            //去点击的标志
            public boolean clicked = false;

            @Override
            public void onAdError(@Nullable OsAdCommModel<?> adModel, int code, @Nullable String msg) {
                QjRedPacketStatisticHelper.redPacketReceiveResult(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> adModel) {
                // isUnmock only chooses between two toast icons; nothing else here depends on it.
                if (isUnmock) {
                    //未解锁广告
                    ToastUtil.getInstance().showToast(activity, R.mipmap.icon_toast_red_packet_unmock);

                } else {
                    ToastUtil.getInstance().showToast(activity, R.mipmap.icon_toast_red_packet_get);
                }
            }

            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> adModel) {
                if (clicked) {
                    return;
                }
                clicked = true;
                if (callback != null) {
                    callback.next();
                }
            }

            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> adModel) {
                // Unlike the other two methods, a close after a click also records the statistic.
                // Watched fully then closed sends next(); clicked then closed records the
                // statistic only, since the click already sent next().
                if (!videoCompleted || clicked) {
                    //点击的时候不进行拆红包
                    QjRedPacketStatisticHelper.redPacketReceiveResult(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    return;
                } else {
                    //完整播放广告
                    if (callback != null) {
                        callback.next();
                    }
                }
            }


            @Override
            public void onAdVideoComplete(@Nullable OsAdCommModel<?> adModel) {
                videoCompleted = true;
            }

            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> adModel) {
                // nothing to do
            }
        });
    }

    /**
     * 未解锁分红金额
     */
    public void showUnmockRedPacketAd(final FragmentActivity activity, final String adPosition, final Callback2 callback) {
        OsAdRequestParams params = new OsAdRequestParams();
        params.setActivity(activity).setAdPosition(adPosition);
        // Same control flow as showRedPacketAd; only the success toast icon differs.
        AdLibManager.getInstance().requestAd(params, new AdListener() {

            public boolean videoCompleted = false;
            public boolean clicked = false;

            @Override
            public void onAdError(@Nullable OsAdCommModel<?> adModel, int code, @Nullable String msg) {
                QjRedPacketStatisticHelper.redPacketReceiveResult(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> adModel) {
                ToastUtil.getInstance().showToast(activity, R.mipmap.icon_toast_red_packet_unmock);
            }

            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> adModel) {
                if (clicked) {
                    return;
                }
                clicked = true;
                if (callback != null) {
                    callback.next();
                }
            }

            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> adModel) {
                if (clicked) {
                    return;
                }
                // 视频播放完，则调用回调
                if (videoCompleted) {
                    if (callback != null) {
                        callback.next();
                    }
                } else {
                    QjRedPacketStatisticHelper.redPacketReceiveResult(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                }
            }

            @Override
            public void onAdVideoComplete(@Nullable OsAdCommModel<?> adModel) {
                videoCompleted = true;
            }

            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> adModel) {
                // nothing to do
            }
        });
    }


    /**
     * 再赚钱分红金额
     */
    public void showNextMoneyAd(final FragmentActivity activity, final String adPosition, final int nextMoney, final boolean isUnmock, final Callback2 callback) {
        OsAdRequestParams params = new OsAdRequestParams();
        params.setActivity(activity).setAdPosition(adPosition);
        // This listener displays the ad itself and has no click flag, so each reported click
        // dismisses the dialog and calls next().
        AdLibManager.getInstance().requestAd(params, new AdListener() {
            // Captured in onAdSuccess and read by onImageLoadEnd; they stay null if success
            // returns early, which turns the delayed reveal into a no-op.
            public ViewGroup nextMoneyContainer;
            public TextView nextMoneyText;

            // Set in onAdExposed and reused by the click and close statistics, which report null
            // if exposure was never reported first.
            public String statTagYyw = null;

            @Override
            public void onAdError(@Nullable OsAdCommModel<?> adModel, int code, @Nullable String msg) {
                // On error only the dialog is dismissed; the callback is not invoked.
                dismissDialog();
            }

            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> adModel) {


                // Each early return leaves no new dialog shown and no callback called.
                if (activity == null || adModel == null) {
                    return;
                }

                View adView = adModel.getAdView();

                if (adView == null) {
                    return;
                }

                if (activity.isDestroyed()) {
                    return;
                }
                // Any previous dialog is closed first; if dismissing it throws, the new ad is not
                // shown at all.
                try {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // Building a fresh dialog also replaces the shared field, so dismissDialog
                // afterwards targets this one.
                dialog = new BaseCenterDialogLife(activity, R.layout.qj_packet_dialog_yyw);
                FrameLayout adContainer = dialog.getChildView(R.id.adContainer);

                adContainer.addView(adView);

                nextMoneyText = dialog.getChildView(R.id.tvNextMoney);

                LottieAnimationView lottieBg = dialog.getChildView(R.id.lottieBg);
                ViewAnimationsKt.playLottieLoop(lottieBg, 48, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));


                nextMoneyText = dialog.getChildView(R.id.tvNextMoney);
                nextMoneyText.setText("" + nextMoney);

                nextMoneyContainer = dialog.getChildView(R.id.llNextMoney);
                // INVISIBLE rather than GONE keeps the amount's space in the layout while hidden,
                // so revealing it later does not shift the ad.
                nextMoneyContainer.setVisibility(View.INVISIBLE);

                // Outside taps do not dismiss, so the dialog is closed only through the ad's
                // click, close or error callbacks.
                dialog.setTouchOutside(false);
                dialog.show();
            }


            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> adModel) {
                // 曝光


                if (YywAdUtils.isYywModel(adModel)) {
                    if (isUnmock) {
                        statTagYyw = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        statTagYyw = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                } else {
                    if (isUnmock) {
                        statTagYyw = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        statTagYyw = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }

                QjRedPacketStatisticHelper.redPacketPopupShow(statTagYyw);


            }

            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> adModel) {
                // The dialog is dismissed before next() so the caller proceeds with it already
                // gone.
                dismissDialog();
                if (callback != null) {
                    callback.next();
                }

                String obtainMode;


                if (YywAdUtils.isYywModel(adModel)) {

                    // Yyw models report one mode when getYywType is 1 and another for any other
                    // type; non-Yyw models use a third mode.
                    if (YywAdUtils.getYywType(adModel) == 1) {
                        obtainMode = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        obtainMode = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                } else {
                    obtainMode = StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                QjRedPacketStatisticHelper.redPacketPopupClick(statTagYyw, obtainMode);
            }

            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> adModel) {


                String obtainMode;

                if (YywAdUtils.isYywModel(adModel)) {
                    obtainMode = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    obtainMode = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                // A close is also reported through the popup-click statistic with its own mode,
                // and close() is sent rather than next().
                QjRedPacketStatisticHelper.redPacketPopupClick(statTagYyw, obtainMode);
                dismissDialog();
                if (callback != null) {
                    callback.close();
                }
            }

            @Override
            public void onImageLoadEnd(@Nullable OsAdCommModel<?> adModel) {
                if (nextMoneyContainer == null) {
                    return;
                }
                if (nextMoneyText == null) {
                    return;
                }


                // Delay and animation duration come from tag values on the ad model; a missing tag
                // falls back to 1500 ms, e.g. no tags means the amount appears after 1.5 s and
                // animates for 1.5 s.
                final String delayText = TagValues.Companion.getFirstValue(adModel.getYywList(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                final String durationText = TagValues.Companion.getFirstValue(adModel.getYywList(), StringDecoder.decode(new byte[]{}, new byte[]{})); //持续时间, 单位毫秒
                long delay = delayText != null ? Long.parseLong(delayText) : 1500;

                // Posting on the container runs the reveal on the UI thread after the delay.
                nextMoneyContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nextMoneyContainer.setVisibility(View.VISIBLE);
                        ViewAnimationsKt.animateView(nextMoneyContainer, R.anim.os_dialog_enter_scale_anim, durationText != null ? Long.parseLong(durationText) : 1500, new AccelerateDecelerateInterpolator(), true);
                    }
                }, delay);


            }
        });
    }


    /**
     * Dismisses the latest dialog from showNextMoneyAd if it is still showing; exceptions from the
     * dialog are printed and not rethrown.
     */
    public final void dismissDialog() {
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The caller's continuation: next() follows a click or a completed-video close, and close() is
     * sent only by showNextMoneyAd's onAdClose.
     */
    public interface Callback2 {
        void next();

        void close();
    }


}
