/*
 * Places an ad into a list item's container and keeps refreshing it on a timer while the item is
 * on screen. bindData installs the window and lifecycle listeners and, when the item asks for a
 * refresh, calls requestAd. requestAd creates the shared TimerHelper on its first run and then
 * loads an ad whose callbacks fill or hide the container. Attaching to the window or regaining
 * focus starts the timer, and each completed countdown requests the ad again. Returning to the
 * screen and a CommItemAdEvent with state 0 also trigger requests, and all of them pass through
 * the same one-second throttle.
 */
package com.comm.common_res.holder;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.ideal.element.R;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdListener2;
import unnamed.AppConfig;
import unnamed.RemoteConfig;
import unnamed.Logger;
import unnamed.ScreenUtils;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;
import unnamed.TimerHelper;
import unnamed.ViewAnimator;
import unnamed.ViewStatusListener;

public class CommItemAdHolder extends CommItemHolder<CommItemBean> {
    /**
     * Last state received from CommItemAdEvent; only 0 can trigger a reload.
     */
    private int mState = 0;
    /**
     * Set when the container detaches from the window, cleared by bindData or by a state-0 event
     * that reloads.
     */
    private boolean hasRefresh = false;
    private boolean isExpose = true;//是否曝光显示
    private String mAdPosition = "";
    private boolean isFirstLoadAd = true;
    private AdRelativeLayoutContainer mViewGroup = null;
    private Lifecycle mLifecycle;
    private LifecycleEventObserver mLifecycleEventObserver;
    private ViewStatusListener mViewStatusListener;
    private final View lineNews = null;
    /**
     * Skips the first ON_RESUME after the observer is re-added on attach.
     */
    private boolean isFirstIn = true;
    private boolean mIsNeedAnimation = true;
    private boolean mSpecalAnimation = false;
    private boolean mIsNews;
    private boolean isNeedBackRefresh = true;
    /**
     * Created by initTimer on the first requestAd, so startTimer does nothing until one request
     * has run.
     */
    public TimerHelper mTimerHelper = null;
    /**
     * Set by a state-0 event so initTimer restarts a running timer; cleared only when a countdown
     * completes.
     */
    private boolean isResetTimer = false;
    /**
     * Time of the last request that passed the throttle; starting at 0 lets the first request
     * through.
     */
    private long lastTime = 0;
    /**
     * Window visibility of the container, written by onWindowVisibilityChanged and read on focus
     * changes.
     */
    public int visibility = View.GONE;
    private boolean isOnResume = false;

    public CommItemAdHolder(@NonNull View itemView) {
        super(itemView);
        // Registration is what lets receiveItemEvent get CommItemAdEvent posts.
        EventBus.getDefault().register(this);
        mViewGroup = itemView.findViewById(R.id.comm_ad_container);
    }

    public CommItemAdHolder(@NonNull View itemView, Lifecycle lifecycle) {
        this(itemView);
        this.mLifecycle = lifecycle;
    }

    public CommItemAdHolder(@NonNull View itemView, Lifecycle lifecycle, boolean isNeedAnimation, boolean isNews) {
        this(itemView);
        this.mLifecycle = lifecycle;
        this.mIsNeedAnimation = isNeedAnimation;
        this.mIsNews = isNews;
    }

    public CommItemAdHolder(@NonNull View itemView, Lifecycle lifecycle, boolean isNeedAnimation, boolean isSpec, boolean isNews) {
        this(itemView);
        this.mLifecycle = lifecycle;
        this.mIsNeedAnimation = isNeedAnimation;
        this.mSpecalAnimation = isSpec;
        this.mIsNews = isNews;
    }

    public CommItemAdHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
        mViewGroup = itemView.findViewById(R.id.comm_ad_container);
    }

    /**
     * Called on every bind: the lifecycle observer is built once and reused, but a new
     * ViewStatusListener replaces the one already set on the container.
     */
    private void addListener() {
        if (mLifecycleEventObserver == null) {
            mLifecycleEventObserver = (source, event) -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    Logger.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                    // Re-adding the observer on attach makes the lifecycle replay events up to its
                    // current state, so a resumed screen delivers ON_RESUME at once; this flag
                    // swallows that replay so only a real return triggers a request.
                    if (isFirstIn) {//第一次不执行
                        isFirstIn = false;
                        return;
                    }
                    // Reloads only if the item is still attached and back-refresh was not turned
                    // off through setNeedBackRefresh.
                    if (isExpose && isNeedBackRefresh) {
                        requestAd(mAdPosition);
                        Logger.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                    }
                    isOnResume = true;
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    Logger.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    isOnResume = false;
                }
            };
        }
        mViewStatusListener = new ViewStatusListener() {
            @Override
            public void onAttachToWindow() {
                isExpose = true;
                String timerInfo = mTimerHelper != null ? mTimerHelper.toString() : "";
                Logger.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + timerInfo);
                startTimer();
                isFirstIn = true;
                // Removing first means add registers afresh, bringing the observer up to the
                // lifecycle's current state; without a lifecycle no resume refresh happens.
                if (mLifecycle != null) {
                    mLifecycle.removeObserver(mLifecycleEventObserver);
                    mLifecycle.addObserver(mLifecycleEventObserver);
                }
            }

            @Override
            public void onDetachFromWindow() {
                hasRefresh = true;
                // Marks the ad as needing a reload, which a later state-0 event performs if the
                // item is attached again.
                isExpose = false;
                Logger.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                if (mTimerHelper != null) {
                    Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                    mTimerHelper.cancel();
                }
                if (mLifecycle != null) {
                    mLifecycle.removeObserver(mLifecycleEventObserver);
                }
            }

            @Override
            public void onWindowFocusChanged(boolean hasWindowFocus) {
                // The timer restarts only when focus returns and the window is VISIBLE; any other
                // case stops it, so countdowns run only while the ad can be seen.
                if (hasWindowFocus) {
                    if (visibility == View.VISIBLE) {
                        startTimer();
                        return;
                    }
                }
                if (mTimerHelper != null) {
                    mTimerHelper.cancel();
                }

            }

            @Override
            public void onWindowVisibilityChanged(int visibility) {
                CommItemAdHolder.this.visibility = visibility;
            }
        };
        mViewGroup.setViewStatusListener(mViewStatusListener);
    }

    /**
     * Creates the timer for the position on first use; afterwards, during a reset, a running timer
     * is cancelled and restarted only if the container is visible on screen. Both branches return
     * false, so requestAd always continues to the load.
     */
    private boolean initTimer(String innerPosition, boolean globalVisibleRect) {
        if (mTimerHelper != null) {
            Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + isResetTimer
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + innerPosition
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + globalVisibleRect);
            if (isResetTimer) {
                // A stopped timer is left alone, so a reset cannot start a countdown that window
                // events had halted.
                if (mTimerHelper.isRunning()) {//重置前必须是运行的
                    Logger.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + innerPosition);
                    mTimerHelper.cancel();
                    if (globalVisibleRect) {
                        startTimer();
                    }
                }
            }

            return false;
        } else {
            mTimerHelper = new TimerHelper(innerPosition);
            return false;
        }
    }

    private void requestAd(String adPosition) {
        long nowTime = System.currentTimeMillis();
        Logger.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + (nowTime - lastTime));
        //一秒内不重复请求
        if ((nowTime - lastTime) <= 1000) {
            Logger.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        lastTime = nowTime;
        Rect outRect = new Rect();
        // The on-screen check is taken before the load and decides whether initTimer restarts the
        // countdown during a reset.
        boolean isVisibility = mViewGroup.getGlobalVisibleRect(outRect);
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + mViewGroup.getVisibility());
        if (initTimer(adPosition, isVisibility)) return;
        Logger.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition);

        // The cast needs mContext to be an Activity; any other context throws ClassCastException.
        OsAdRequestParams osAdRequestParams = new OsAdRequestParams()
                .setActivity((Activity) mContext)
                .setAdPosition(adPosition);

        OsAdLibService adService = ServiceLocator.getInstance().getService(OsAdLibService.class);
        // Without a registered ad service the request ends silently, after the throttle time was
        // already recorded.
        if (adService == null) return;
        adService.loadAd(osAdRequestParams, new AdListener2() {
            @Override
            public void onAdClose(OsAdCommModel adCommModel) {
                // Closes from one particular ad source are ignored; other closes resume the timer
                // and hide the container.
                if (adCommModel != null && TextUtils.equals(adCommModel.getAdSource(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))) return;
                if (mTimerHelper != null) {
                    mTimerHelper.resume();
                }
                // Special animation always animates the hide; otherwise it is animated only when
                // animation is wanted, else the item is set gone directly.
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

            @Override
            public void onAdError(OsAdCommModel adCommModel, int code, String message) {
                if (mTimerHelper != null) {
                    Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + message + adPosition
                            + " " + mTimerHelper.toString());
                    // The countdown is stopped on error, so no further refresh runs until a window
                    // event or another trigger restarts it.
                    mTimerHelper.cancel();
                }
                if (adCommModel != null && TextUtils.equals(adCommModel.getAdSource(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))) return;
                setHomeViewGone(mViewGroup);
            }

            @Override
            public void onAdSuccess(OsAdCommModel adCommModel) {
                if (mTimerHelper != null) {
                    Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition + " " + mTimerHelper.toString());
                }
                // Only a result with an ad view replaces the content; removing all children first
                // drops the old ad and its divider.
                if (mViewGroup != null && adCommModel != null && adCommModel.getAdView() != null) {
                    mViewGroup.removeAllViews();
                    if (mIsNews) {
                        setHomeNewsViewVisible(mViewGroup);
                    } else {
                        setHomeViewVisible(mViewGroup);
                    }
                    mViewGroup.setVisibility(View.VISIBLE);
                    View childView = adCommModel.getAdView();
                    // The divider is placed BELOW the child by id, so a child without an id gets a
                    // generated one.
                    if (childView.getId() == View.NO_ID) {//无ID设置ID
                        childView.setId(View.generateViewId());
                    }
                    mViewGroup.addView(childView);
                    // Show is animated only when animation is wanted and special animation is off.
                    if (!mSpecalAnimation) {//显示
                        if (mIsNeedAnimation) {
                            ViewAnimator.show(mViewGroup);
                        }
                    }
                    if (mIsNews) {
                        addBottomDivider(childView);
                    }
                }
            }

            @Override
            public void onAdExposed(OsAdCommModel adCommModel) {
                if (mTimerHelper != null) {
                    Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition + " " + mTimerHelper.toString());
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel adCommModel) {

            }
        });
    }

    private void addBottomDivider(View childView) {
        View divider = new View(mContext);
        // A 0.5 dp line with 8 dp side margins and a 12 dp gap below the ad.
        RelativeLayout.LayoutParams lineParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPxSize(mContext, 0.5f));
        lineParams.addRule(RelativeLayout.BELOW, childView.getId());
        lineParams.setMargins(ScreenUtils.dpToPx(mContext, 8f), ScreenUtils.dpToPx(mContext, 12f), ScreenUtils.dpToPx(mContext, 8f), 0);
        divider.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        mViewGroup.addView(divider, lineParams);
    }

    private void startTimer() {
        try {
            if (mTimerHelper != null) {
                // The remote interval is used for both TimerHelper.start arguments; zero or
                // negative values fall back to 15.
                int rrt2 = RemoteConfig.getRrt2();
                if (rrt2 <= 0) {
                    rrt2 = 15;
                }
                // Cancelling first keeps a single countdown when startTimer is called again from
                // attach, focus or a reset.
                mTimerHelper.cancel();
                Logger.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + rrt2);
                mTimerHelper.start(rrt2, rrt2, new TimerHelper.TimerCallback() {
                    @Override
                    public void onComplete(String adPostion) {
                        Logger.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + adPostion + " " + mTimerHelper.toString());
                        // Ends a reset cycle before the timed reload, so later requests do not
                        // restart the timer.
                        isResetTimer = false;
                        requestAd(adPostion);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveItemEvent(CommItemAdEvent event) {
        mState = event.getState();
        // Reloads only an item that detached since its last load (hasRefresh) and is attached
        // again (isExpose).
        if (mState == 0 && hasRefresh && isExpose) {
            hasRefresh = false;
            isResetTimer = true;
            Logger.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            requestAd(mAdPosition);
        }
    }

    public void setFirstLoadAd(boolean firstLoadAd) {
        isFirstLoadAd = firstLoadAd;
    }

    public void setNeedBackRefresh(boolean needBackRefresh) {
        isNeedBackRefresh = needBackRefresh;
    }

    @Override
    public void bindData(CommItemBean item, List payloads) {
        super.bindData(item, payloads);
        // addListener runs before the position check, so the listeners are installed even when the
        // item has no ad position.
        if (mContext == null || item == null) return;
        addListener();
        String adPosition = item.getAdPosition();
        // With an empty position the earlier mAdPosition stays in use for later refreshes.
        if (TextUtils.isEmpty(adPosition)) {
            return;
        }
        mAdPosition = adPosition;
        Logger.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + payloads);
        boolean needRefresh = item.refresh;
        if (needRefresh) {
            // Consuming the flag keeps a rebind of the same item from loading again.
            item.refresh = false;
            hasRefresh = false;
            requestAd(adPosition);
        }
    }
}
