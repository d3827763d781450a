/*
 * Shows a feed ad inside the item's ad container and keeps it refreshed. bindData records the ad
 * position, attaches the window and lifecycle listeners, and calls requestAd when the bound data
 * is flagged for refresh. requestAd drops calls that come within one second of the last one, asks
 * initTimer whether to go ahead, then loads the ad through OsAdLibService and swaps the returned
 * view into the container. A TimerHelper repeats the request on an interval from RemoteConfig;
 * window attach, detach and focus start or cancel it, returning to the foreground requests again,
 * and an EventBus CommItemAdEvent can trigger a reload. The flags isExpose, hasRefresh,
 * isResetTimer and lastTime are shared across these paths.
 */
package com.comm.common_res.holder;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_res.entity.ADInterface;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.ideal.element.R;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.TimerHelper;
import unnamed.ViewStatusListener;
import unnamed.ScreenUtils;
import unnamed.ServiceLocator;
import unnamed.AdLoadListener;
import unnamed.StringDecoder;
import unnamed.ViewAnimator;
import unnamed.Logger;
import unnamed.RemoteConfig;

public class BravhCommItemAdHolder extends BravhCommItemHolder<CommItemBean> {

    /**
     * Created once, on the first addListener call, and then reused, so the remove and add calls on
     * mLifecycle always act on the same instance.
     */
    private LifecycleEventObserver mLifecycleEventObserver;
    private ViewStatusListener mViewStatusListener;
    /**
     * Last state received from CommItemAdEvent; only state 0 can trigger a reload.
     */
    private int mState = 0;
    /**
     * Set to true when the item leaves the window and cleared when a refresh is requested. With
     * isExpose it gates the event-driven reload, so an item reloads through the event only after
     * it has been detached at least once.
     */
    private boolean hasRefresh = false;
    /**
     * True while the container is attached to a window; resume and event reloads both require it.
     */
    private boolean isExpose = true;
    /**
     * Stays empty until bindData receives a non-empty position; the resume, event and timer paths
     * all request this value.
     */
    private String mAdPosition = "";

    private boolean isFirstLoadAd = true;

    private AdRelativeLayoutContainer mViewGroup = null;

    private final View lineNews = null;

    /**
     * Reset to true on every attach. Adding an observer to a lifecycle that is already resumed
     * replays ON_RESUME, and this flag makes the observer swallow that replay instead of
     * requesting a second ad.
     */
    private boolean isFirstIn = true;

    //是否需要广告加载的动画，需要显示隐藏
    private boolean mIsNeedAnimation = true;

    //是否是特例动画，不管是否需要动画，都执行
    private boolean mSpecalAnimation = false;


    /**
     * When false, coming back to ON_RESUME does not request a new ad.
     */
    private boolean isNeedBackRefresh = true;

    /**
     * Created lazily by initTimer on the first requestAd call; until then startTimer does nothing.
     */
    public TimerHelper mTimerHelper = null;

    /**
     * True when the reload came from CommItemAdEvent, which makes initTimer restart a running
     * timer; a finished countdown clears it.
     */
    private boolean isResetTimer = false;

    /**
     * Time of the last accepted request. Calls at 10,000 ms and then 10,800 ms give a difference
     * of 800, which is at most 1000, so the second is dropped; a call at 11,001 ms would go
     * through.
     */
    private long lastTime = 0;

    /**
     * Mirrors the last onWindowVisibilityChanged value. It starts at GONE, so a focus gain before
     * any visibility report cancels the timer instead of starting it.
     */
    public int visibility = View.GONE;

    /** 判断是否在前台 */
    private boolean isOnResume = false;

    /**
     * Null when the one-argument constructor is used, and then no foreground refresh observer is
     * ever registered.
     */
    private Lifecycle mLifecycle;

    /**
     * Selects the news visibility helper and adds a bottom divider under the ad.
     */
    private boolean mIsNews;

    /**
     * Unlike the other constructors, this one neither registers with EventBus nor looks up the ad
     * container, so mViewGroup stays null.
     */
    public BravhCommItemAdHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);

    }

    public void setFirstLoadAd(boolean firstLoadAd) {
        isFirstLoadAd = firstLoadAd;
    }

    public void setNeedBackRefresh(boolean isNeedBackRefresh) {
        this.isNeedBackRefresh = isNeedBackRefresh;
    }

    /**
     * Registration is required for receiveItemEvent to get CommItemAdEvent. The container looked
     * up here is where ads are placed and where the status listener is attached.
     */
    public BravhCommItemAdHolder(@NonNull View itemView) {
        super(itemView);
        //注册消息
        EventBus.getDefault().register(this);
        mViewGroup = itemView.findViewById(R.id.comm_ad_container);
    }

    public BravhCommItemAdHolder(@NonNull View itemView, Lifecycle lifecycle) {
        // Chaining through the one-argument constructor keeps the EventBus registration and the
        // container lookup.
        this(itemView);

        this.mLifecycle = lifecycle;
    }

    public BravhCommItemAdHolder(@NonNull View itemView, Lifecycle lifecycle, boolean isNeedAnimation, boolean isNews) {
        this(itemView);
        this.mLifecycle = lifecycle;
        this.mIsNeedAnimation = isNeedAnimation;
        this.mIsNews = isNews;
    }

    /**
     * With specalAnimation set, a successful load skips the show animation and a close always uses
     * the animated hide, whatever isNeedAnimation says.
     */
    public BravhCommItemAdHolder(@NonNull View itemView, Lifecycle lifecycle, boolean isNeedAnimation, boolean specalAnimation, boolean isNews) {
        this(itemView);
        this.mLifecycle = lifecycle;
        this.mIsNeedAnimation = isNeedAnimation;
        this.mSpecalAnimation = specalAnimation;
        this.mIsNews = isNews;
    }

    /**
     * 底部间隔线
     */
    private void addBottomDivider(View adView) {
        //分割线
        View bottomDivider = new View(mContext);
        // The divider is 0.5 dp high, converted by the pixel-size helper, and full width with 8 dp
        // side margins and a 12 dp top margin.
        int dp1 = ScreenUtils.dpToPixelSize(mContext, 0.5f);
        RelativeLayout.LayoutParams dividerLayout =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        dp1);
        // Positions the divider under the ad by view id, which is why onAdSuccess gives the ad
        // view an id when it has none.
        dividerLayout.addRule(RelativeLayout.BELOW, adView.getId());
        int dp8 = ScreenUtils.dpToPx(mContext, 8);
        int dp12 = ScreenUtils.dpToPx(mContext, 12);
        dividerLayout.setMargins(dp8, dp12, dp8, 0);
        bottomDivider.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        mViewGroup.addView(bottomDivider, dividerLayout);
    }


    /**
     * Runs on every bindData call. The lifecycle observer is built only once, but a new view
     * status listener replaces the previous one on the container each time.
     */
    private void addListener() {
        if (mLifecycleEventObserver == null) {
            mLifecycleEventObserver = (source, event) -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);

                    if (isFirstIn) {
                        isFirstIn = false;
                        // Returning here also skips setting isOnResume on the swallowed replay.
                        return;
                    }
                    // Coming back to the foreground reloads only while the item is attached and
                    // back refresh is enabled.
                    if (isExpose && isNeedBackRefresh) {
                        requestAd(mAdPosition);
                        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                    }

                    isOnResume = true;
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                    isOnResume = false;
                }
            };
        }

        // The four callbacks below drive the refresh timer from the container's window state.
        mViewStatusListener = new ViewStatusListener() {
            @Override
            public void onAttachToWindow() {
                isExpose = true;
                String timer = mTimerHelper != null ? mTimerHelper.toString() : "";
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + timer);
                // Does nothing until the first request has created mTimerHelper.
                startTimer();
                isFirstIn = true;

                if (mLifecycle != null) {
                    // Removing before adding keeps a single registration; the re-add replays
                    // lifecycle events, and the isFirstIn reset above absorbs that replay.
                    mLifecycle.removeObserver(mLifecycleEventObserver);
                    mLifecycle.addObserver(mLifecycleEventObserver);
                }
            }

            @Override
            public void onDetachFromWindow() {
                // Marks that the item left the screen, so the next state-0 CommItemAdEvent after
                // reattachment reloads.
                hasRefresh = true;
                isExpose = false;

                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                if (mTimerHelper != null) {
                    Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                    mTimerHelper.cancel();
                }

                if (mLifecycle != null) {
                    mLifecycle.removeObserver(mLifecycleEventObserver);
                }
            }

            @Override
            public void onWindowFocusChanged(boolean hasWindowFocus) {
                // The countdown runs only while the window has focus and the last reported window
                // visibility was VISIBLE; any other combination cancels it.
                if (hasWindowFocus && visibility == View.VISIBLE) {
                    startTimer();
                } else {
                    if (mTimerHelper != null) {
                        mTimerHelper.cancel();
                    }
                }
            }

            @Override
            public void onWindowVisibilityChanged(int visibility) {
                BravhCommItemAdHolder.this.visibility = visibility;
            }

        };
        mViewGroup.setViewStatusListener(mViewStatusListener);
    }


    /**
     * Returns early on a null context or data. The listeners are attached before the position is
     * checked, and a request is made only when the data's refresh flag is set.
     */
    public void bindData(ADInterface adInterface, List payloads) {
        if (mContext == null || adInterface == null) {
            return;
        }

        addListener();

        //广告位ID
        String adPosition = adInterface.getAdPosition();
        if (TextUtils.isEmpty(adPosition)) {
            return;
        }
        mAdPosition = adPosition;
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + payloads);

        if (adInterface.getRefresh()) {
            // Clearing the flag means rebinding the same data, for example for a payload update,
            // does not load another ad.
            adInterface.setRefresh(false);
            hasRefresh = false;
            //请求广告
            requestAd(adPosition);
        }
    }

    /**
     * Delivered on the main thread. A reload happens only for state 0, and only if the item was
     * detached since the last refresh and is attached now.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveItemEvent(CommItemAdEvent event) {
        mState = event.getState();
        if (mState == 0 && hasRefresh && isExpose) {
            hasRefresh = false;
            // Makes initTimer restart a timer that is already running for this request.
            isResetTimer = true;
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            requestAd(mAdPosition);
        }
    }


    /**
     * Returns true when the caller should skip the request. With no timer yet, it creates one and
     * returns false, so the first request goes ahead even if the container is off screen. In a
     * reset, a running timer is cancelled and restarted only if visible, and the result is false.
     * Otherwise the result is true only when not visible.
     */
    private boolean initTimer(String adPosition, boolean isVisible) {
        if (mTimerHelper != null) {

            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + isResetTimer + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + isVisible);
            if (isResetTimer){
                if (mTimerHelper.isRunning()) {
                    //包括强制刷新的广告位
                    //如果广告容器被隐藏，直接停止timer
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition);
                    mTimerHelper.cancel();
                    if (isVisible) {
                        startTimer();
                    }
                }
            }else{
                if (!isVisible) {
                    Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition);
                    return true;
                }
            }

        } else {
            mTimerHelper = new TimerHelper(adPosition);
        }
        return false;
    }


    private void requestAd(String adPosition) {
        long cur = System.currentTimeMillis();
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (cur - lastTime));
        if (cur - lastTime <= 1000) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        lastTime = cur;

        Rect currentViewRect = new Rect();
        // Returns false when no part of the container is visible on screen.
        boolean isVisible = mViewGroup.getGlobalVisibleRect(currentViewRect);

        Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mViewGroup.getVisibility());
        boolean isNoExposure = BravhCommItemAdHolder.this.initTimer(adPosition, isVisible);
        if (isNoExposure) {
            return;
        }
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition);

        // mContext must be an Activity; the cast fails otherwise.
        OsAdRequestParams osAdRequestParams = new OsAdRequestParams()
                .setActivity((Activity) mContext)
                .setAdPosition(adPosition);

        OsAdLibService osAdLibService = ServiceLocator.getInstance().getService(OsAdLibService.class);

        // lastTime has already been updated, so a retry within one second is dropped as well.
        if (null == osAdLibService) {
            return;
        }

        osAdLibService.loadAd(osAdRequestParams,new AdLoadListener() {
            @Override
            public void onAdSuccess(OsAdCommModel model) {
                if (mTimerHelper != null) {
                    Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition + " " + mTimerHelper.toString());
                }

                if (mViewGroup == null || model == null || model.getAdView() == null) {
                    return;
                }
                // Clearing the container also removes the previous ad and its divider.
                mViewGroup.removeAllViews();

                if (mIsNews) {
                    setHomeNewsViewVisible(mViewGroup);
                } else {
                    setHomeViewVisible(mViewGroup);
                }

                // The visibility helpers run before the container itself is made visible.
                mViewGroup.setVisibility(View.VISIBLE);
                View adView = model.getAdView();
                if (adView.getId() == View.NO_ID) {
                    adView.setId(View.generateViewId());
                }
                mViewGroup.addView(adView);
                // The show animation runs only when animation is wanted and the special mode is
                // off.
                if (!mSpecalAnimation && mIsNeedAnimation) {
                    ViewAnimator.show(mViewGroup);
                }

                if (mIsNews) {
                    addBottomDivider(adView);
                }
            }

            @Override
            public void onAdError(OsAdCommModel model, int errorCode, String errorMsg) {
                if (mTimerHelper != null) {
                    Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg + adPosition + " " + mTimerHelper.toString());
                    // A failed load cancels the timer, so periodic refresh stops until an attach
                    // or focus gain restarts it.
                    mTimerHelper.cancel();
                }


                // Ads from one particular source keep the container as it is on error.
                if (model != null && TextUtils.equals(model.getAdSource(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return;
                }
                setHomeViewGone(mViewGroup);
            }

            @Override
            public void onAdExposed(OsAdCommModel model) {
                if (mTimerHelper != null) {
                    Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition + " " + mTimerHelper.toString());
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel model) {

            }

            @Override
            public void onAdClose(OsAdCommModel model) {
                if (model != null && TextUtils.equals(model.getAdSource(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return;
                }

                if (mTimerHelper!=null){
                    mTimerHelper.stop();
                }

                // Special mode always hides with animation; otherwise the container is hidden with
                // animation when isNeedAnimation is set, or set gone directly.
                if (!mSpecalAnimation) {
                    if (mIsNeedAnimation) {
                        ViewAnimator.hide(mViewGroup);
                    } else {
                        setHomeViewGone(mViewGroup);
                    }
                } else {
                    ViewAnimator.hide(mViewGroup);
                }
            }

        });
    }


    /**
     * Exceptions are caught and printed so that a timer failure does not escape the window
     * callbacks.
     */
    private void startTimer() {
        try {
            if (mTimerHelper == null) {
                return;
            }

            int rtr = RemoteConfig.getRrt2();

            // A zero or negative remote value falls back to 15, and that value is passed as both
            // timer arguments.
            if (rtr <= 0) {
                rtr = 15;
            }

            // Cancelling first leaves only one countdown active per holder.
            mTimerHelper.cancel();

            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + rtr);
            mTimerHelper.start(rtr, rtr, new TimerHelper.TimerCallback() {
                @Override
                public void onComplete(String adPosition) {
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition + " " + mTimerHelper.toString());
                    // The request that follows therefore goes through initTimer's non-reset branch
                    // and is skipped if the container is not visible.
                    isResetTimer = false;
                    requestAd(adPosition);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
