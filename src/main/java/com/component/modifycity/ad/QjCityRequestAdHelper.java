/*
 * Builds OsAdRequestParams from an activity and an ad position, then places the returned ad views
 * into the host's containers. loadAd calls OsAdLibService directly and fills a plain container.
 * requestFloatPushAd and requestHomeTopBannerAd go through QjCityAdEngineService: the first hands
 * the view to a SlideHintController, and the second inserts it into a parent layout with an
 * optional reveal animation. The listener callbacks show the view on success and hide it on close
 * or error, except that loadAd hides on error only if its container already holds a view.
 */
package com.component.modifycity.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;

import unnamed.AdListener2;
import unnamed.Logger;
import unnamed.ScreenUtils;
import unnamed.ServiceLocator;
import unnamed.SlideHintController;
import unnamed.StringDecoder;
import unnamed.ViewAnimator;

public class QjCityRequestAdHelper {

    private static final String TAG = StringDecoder.decode(new byte[]{}
            , new byte[]{});

    /**
     * Volatile so that, with the double-checked locking below, other threads never see a partly
     * constructed instance; the outer check avoids taking the lock once the instance exists.
     */
    private static volatile QjCityRequestAdHelper requestAdHelper = null;

    public static QjCityRequestAdHelper getInstance() {

        if (requestAdHelper == null) {
            synchronized (QjCityRequestAdHelper.class) {
                if (requestAdHelper == null) {
                    requestAdHelper = new QjCityRequestAdHelper();
                }
            }
        }
        return requestAdHelper;
    }

    public void loadAd(ViewGroup adContainer, final String adPosition) {

        Activity activity = null;
        // The container must have an Activity as its context; a wrapping context that is not
        // itself an Activity makes the method return without a request.
        if (adContainer.getContext() instanceof Activity) {
            activity = (Activity) adContainer.getContext();
        }
        if (null == activity) {
            return;
        }

        OsAdRequestParams requestParams = new OsAdRequestParams();
        requestParams.setActivity(activity).setAdPosition(adPosition);

        // Looked up on each call instead of through QjCityAdEngineService; if no service is
        // registered, nothing is requested and no callback fires.
        OsAdLibService adLibService = ServiceLocator.getInstance().getService(OsAdLibService.class);
        if (adLibService == null) {
            return;
        }

        adLibService.loadAd(requestParams, new AdListener2() {


            @Override
            public void onAdSuccess(OsAdCommModel mAdCommModel) {
                View adView = mAdCommModel == null ? null : mAdCommModel.getAdView();
                if (mAdCommModel != null && adView != null) {
                    // A view can have only one parent, so the ad is detached from any earlier
                    // parent first; otherwise addView throws IllegalStateException.
                    ViewGroup mViewGroup = (ViewGroup) adView.getParent();
                    if (mViewGroup != null) {
                        mViewGroup.removeView(adView);
                    }
                    // Clears the previous ad so that a reload replaces the old view instead of
                    // stacking a second one.
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                    adContainer.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAdClose(OsAdCommModel mAdCommModel) {
                if (adContainer != null) {
                    adContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel mAdCommModel) {

            }

            @Override
            public void onAdError(OsAdCommModel mAdCommModel, int code, String message) {
                // Hides only when a view is present, so an error before any success leaves the
                // container's visibility as it was.
                if (adContainer != null && adContainer.getChildCount() > 0) {
                    adContainer.removeAllViews();
                    adContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdExposed(OsAdCommModel mAdCommModel) {

            }

        });
    }


    /**
     * Requests one fixed push position. floatingRightLlyt is only checked for null and never
     * receives the view; the view goes to mHomeFloatAnimManager instead.
     */
    public void requestFloatPushAd(Activity activity, final SlideHintController mHomeFloatAnimManager, final FrameLayout floatingRightLlyt) {

        OsAdRequestParams adQmsjPushParams = new OsAdRequestParams().setActivity(activity)
                .setAdPosition(StringDecoder.decode(new byte[]{}
                        , new byte[]{}));

        QjCityAdEngineService.getInstance().loadAd(adQmsjPushParams, new AdListener2() {

            @Override
            public void onAdSuccess(OsAdCommModel mAdCommModel) {
                if (floatingRightLlyt != null && mAdCommModel != null && mAdCommModel.getAdView() != null) {
                    mHomeFloatAnimManager.showView(mAdCommModel.getAdView());
                    Logger.e(StringDecoder.decode(new byte[]{}
                            , new byte[]{}), StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                }
            }

            @Override
            public void onAdClose(OsAdCommModel mAdCommModel) {
                if (mHomeFloatAnimManager != null) {
                    mHomeFloatAnimManager.hide();
                }

            }

            @Override
            public void onAdClicked(OsAdCommModel mAdCommModel) {

            }

            @Override
            public void onAdError(OsAdCommModel mAdCommModel, int code, String message) {
                if (mHomeFloatAnimManager != null) {
                    mHomeFloatAnimManager.hide();
                }
            }

            @Override
            public void onAdExposed(OsAdCommModel mAdCommModel) {

            }

        });

    }

    /**
     * @param loadActivity         宿主功能页面
     * @param adParentLayout
     * @param adRequestPositionKey 请求广告位
     * @param isLoadAnimation      是否框线出来动画
     */

    public void requestHomeTopBannerAd(final Activity loadActivity, final ViewGroup adParentLayout, String adRequestPositionKey, final boolean isLoadAnimation) {
        // Without an activity or a parent layout there is nowhere to attach the ad, so no request
        // is made and no callback fires.
        if (loadActivity == null) {
            return;
        }
        if (adParentLayout == null) {
            return;
        }
        OsAdRequestParams loadAdParams = new OsAdRequestParams().setActivity(loadActivity).setAdPosition(adRequestPositionKey);
        QjCityAdEngineService.getInstance().loadAd(loadAdParams, new AdListener2() {
            @Override
            public void onAdSuccess(OsAdCommModel mAdCommModel) {
                Logger.log(StringDecoder.decode(new byte[]{}
                        , new byte[]{}), StringDecoder.decode(new byte[]{}
                        , new byte[]{}));
                if (mAdCommModel == null) {
                    return;
                }
                if (mAdCommModel.getAdView() != null) {

                    // The animation runs only on the first fill when animation is requested. For
                    // example, an empty layout with isLoadAnimation true gives true, while a
                    // layout already showing an earlier ad gives false, so refreshes swap views
                    // without replaying the animation.
                    boolean isFirstShow = adParentLayout.getChildCount() == 0;
                    if (isFirstShow && isLoadAnimation) {
                        isFirstShow = true;
                    } else {
                        isFirstShow = false;
                    }
                    adParentLayout.removeAllViews();
                    adParentLayout.setVisibility(View.VISIBLE);
                    // The ad fills the layout's width and takes its own height.
                    adParentLayout.addView(mAdCommModel.getAdView(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                    if (isFirstShow) {
                        // 2dp is converted to device pixels and passed to ViewAnimator together
                        // with 0; the close callback hands the same pair to the hide animation.
                        int heightPixels = ScreenUtils.dpToPx(loadActivity, 2.0F);
                        ViewAnimator.animateShowFull(adParentLayout, 0, heightPixels);
                    }
                }
            }

            @Override
            public void onAdClose(OsAdCommModel mAdCommModel) {
                Logger.log(StringDecoder.decode(new byte[]{}
                        , new byte[]{}), StringDecoder.decode(new byte[]{}
                        , new byte[]{}));
                if (null != adParentLayout) {
                    int heightPixels = ScreenUtils.dpToPx(loadActivity, 2.0F);
                    ViewAnimator.animateHide(adParentLayout, 0, heightPixels);
                }
            }

            @Override
            public void onAdExposed(OsAdCommModel mAdCommModel) {
                if (mAdCommModel == null) {
                    Logger.log(StringDecoder.decode(new byte[]{}
                            , new byte[]{}), StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel mAdCommModel) {
                Logger.log(StringDecoder.decode(new byte[]{}
                        , new byte[]{}), StringDecoder.decode(new byte[]{}
                        , new byte[]{}));
            }

            @Override
            public void onAdError(OsAdCommModel mAdCommModel, int code, String message) {
                // Falls back to an empty position name when no model is passed, so the log message
                // can still be built.
                String adPostion = mAdCommModel == null ? "" : mAdCommModel.getAdPosition();
                Logger.log(StringDecoder.decode(new byte[]{}
                        , new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPostion + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                if (null != adParentLayout) {
                    // Unlike close, an error hides the layout at once, without animation.
                    adParentLayout.setVisibility(View.GONE);
                }
            }


        });

    }
}
