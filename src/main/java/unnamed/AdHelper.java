/*
 * Loads ads through the AdManager3 singleton and hands the resulting view either to a LayoutHolder
 * (loadAd) or straight into a ViewGroup (showAd). Each callback logs the event and reports
 * exposures, clicks and closes to QjStatisticHelper. scheduleShow defers showAd by the delay
 * configured for the position and posts it through QjMainApp. showAd's success path uses
 * playAnimation to slide the new view in. On close, showAd may request again with the same
 * arguments, so one container can cycle through ads while it stays in place.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.component.statistic.helper.QjStatisticHelper;
import com.ideal.element.R;
import com.pridenor.main.app.QjMainApp;

public class AdHelper {


    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * The delay comes from the ad config for this position, in whole seconds. Multiplying by 1000L
     * is done in long arithmetic, so large values do not overflow int; for example, 5 becomes 5000
     * ms. When the delay ends, showAd runs with the activity and container captured here.
     */
    public static void scheduleShow(final Activity activity, final ViewGroup container, final String position, final String type) {
        int delaySeconds = (int) AdManager3.getInstance().getAdInfo(position).getDelayTime();
        long delay = delaySeconds * 1000L;
        QjMainApp.postDelayed(new Runnable() {
            @Override
            public void run() {
                showAd(activity, container, position, type);
            }
        },delay);
    }

    /**
     * The animation resource is loaded fresh on each call. Its duration and interpolator are
     * overridden here whatever the XML says, and fillAfter keeps the view at the final frame. With
     * a null view the animation is still loaded but never started.
     */
    public static void playAnimation(Context context, View view, int id) {
        Animation mTopPushInAnim = AnimationUtils.loadAnimation(context, id);
        mTopPushInAnim.setDuration(800);
        mTopPushInAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        mTopPushInAnim.setFillAfter(true);
        if (view != null) {
            view.startAnimation(mTopPushInAnim);
        }
    }


    /**
     * This makes the same request as showAd, but it only passes the ad view to the holder and
     * leaves placement to it. The tag labels the statistics events. A null holder is tolerated,
     * and the callbacks then only log and report.
     */
    public static void loadAd(final Activity activity, final LayoutVisibilityManager.LayoutHolder holder, final String position, final String tag) {
        OsAdRequestParams adRequestParams = new OsAdRequestParams();
        adRequestParams
                .setActivity(activity)
                .setAdPosition(position);

        AdManager3.getInstance().loadAd(adRequestParams, new AdListener2() {
            //广告物料加载成功
            @Override
            public void onAdSuccess(OsAdCommModel<?> adCommModel) {
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A success with no model or no view leaves the holder's current target unchanged.
                if (adCommModel != null && adCommModel.getAdView() != null) {
                    //设置广告view
                    if (holder != null) {
                        holder.setTarget(adCommModel.getAdView());
                    }
                }
            }

            //物料覆盖展示
            @Override
            public void onAdExposed(OsAdCommModel<?> adCommModel) {
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Exposure is reported for every ad here, whereas showAd reports only when
                // getYywOrAd() is 1.
                QjStatisticHelper.weatherFloatIconShow(tag);
            }

            //物料点击
            @Override
            public void onAdClicked(OsAdCommModel<?> adCommModel) {
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                //物料点击数据埋点
                QjStatisticHelper.weatherFloatIconClick(tag,StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            //物料关闭
            @Override
            public void onAdClose(OsAdCommModel<?> adCommModel) {
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                //关闭物料数据埋点
                QjStatisticHelper.weatherFloatIconClick(tag,StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Clearing the target on close and on error means the holder no longer refers to a
                // dismissed or failed ad view.
                if (holder != null) {
                    holder.setTarget(null);
                }
            }

            //物料报错
            @Override
            public void onAdError(OsAdCommModel<?> adCommModel, int errorCode, String s) {
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                if (holder != null) {
                    holder.setTarget(null);
                }
            }

            // These five overrides only delegate to the AdListener2 defaults, so they behave as if
            // they were not overridden. The same holds in showAd.
            @Override
            public void onStartActivity(OsAdCommModel osAdCommModel, String s, String s1, String s2) {
                AdListener2.super.onStartActivity(osAdCommModel, s, s1, s2);
            }

            @Override
            public void onAdNext(OsAdCommModel osAdCommModel) {
                AdListener2.super.onAdNext(osAdCommModel);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel osAdCommModel) {
                AdListener2.super.onImageLoadEnd(osAdCommModel);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel osAdCommModel) {
                AdListener2.super.onAdVideoComplete(osAdCommModel);
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel osAdCommModel) {
                AdListener2.super.onAdAnimShowNext(osAdCommModel);
            }
        });
    }

    /**
     * The request matches loadAd, but the ad view goes straight into the container, replacing its
     * children, and is then animated in. The type labels statistics events. A close may chain into
     * a further showAd call.
     */
    public static void showAd(final Activity activity, final ViewGroup container, final String position, final String type) {
        OsAdRequestParams adRequestParams = new OsAdRequestParams();
        adRequestParams
                .setActivity(activity)
                .setAdPosition(position);

        AdManager3.getInstance().loadAd(adRequestParams, new AdListener2() {
            //广告物料加载成功
            @Override
            public void onAdSuccess(OsAdCommModel<?> adCommModel) {
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adCommModel != null && adCommModel.getAdView() != null) {
                    //设置广告view
                    if (container != null) {
                        // Every existing child is removed first, so afterwards the container holds
                        // only the new ad view.
                        container.removeAllViews();
                        View view = adCommModel.getAdView();
                        container.addView(view);

                        //动画
                        if (position.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            playAnimation(activity, view, R.anim.qj_push_in_bottom);
                        } else {
                            playAnimation(activity, view, R.anim.qj_push_in_top);
                        }
                    }
                }
            }

            //物料覆盖展示
            @Override
            public void onAdExposed(OsAdCommModel<?> adCommModel) {
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Only models whose getYywOrAd() returns 1 are reported; any other value is logged
                // but not counted.
                if (adCommModel != null && adCommModel.getYywOrAd() == 1) {
                    QjStatisticHelper.weatherFloatIconShow(type);
                }
            }

            //物料点击
            @Override
            public void onAdClicked(OsAdCommModel<?> adCommModel) {
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adCommModel != null && adCommModel.getYywOrAd() == 1) {
                    QjStatisticHelper.weatherFloatIconClick(type,StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            //物料关闭
            @Override
            public void onAdClose(OsAdCommModel<?> adCommModel) {
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adCommModel != null && adCommModel.getYywOrAd() == 1) {
                    QjStatisticHelper.weatherFloatIconClick(type,StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                // The container is emptied on every close, whether or not the event was reported.
                if (container != null) {
                    container.removeAllViews();
                }
                // If the closed model allows showing again, a fresh request is made with the same
                // arguments. This repeats for as long as each closed ad says so.
                if (adCommModel.getCloseShowAgain()) {
                    //可再次展示
                    showAd(activity, container, position, type);
                }
            }

            //物料报错
            @Override
            public void onAdError(OsAdCommModel<?> adCommModel, int errorCode, String s) {
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                // An error clears the container and does not retry.
                if (container != null) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onStartActivity(OsAdCommModel osAdCommModel, String s, String s1, String s2) {
                AdListener2.super.onStartActivity(osAdCommModel, s, s1, s2);
            }

            @Override
            public void onAdNext(OsAdCommModel osAdCommModel) {
                AdListener2.super.onAdNext(osAdCommModel);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel osAdCommModel) {
                AdListener2.super.onImageLoadEnd(osAdCommModel);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel osAdCommModel) {
                AdListener2.super.onAdVideoComplete(osAdCommModel);
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel osAdCommModel) {
                AdListener2.super.onAdAnimShowNext(osAdCommModel);
            }
        });
    }
}
