/*
 * Shows a promotional ad slot inside a list item, either as one large ad in a single container or
 * as two ads in left and right frames, and keeps it refreshed. bindData picks the mode by asking
 * AdLoader whether the single position is ready, installs the view-status and lifecycle listeners,
 * and forces a first request when the bean's refresh flag is set. Every request goes through the
 * three-argument requestAd, which drops calls less than a second apart, switches which container
 * is visible and calls loadAd once per position. Flags such as isExpose, hasRefresh and isFirstIn
 * are shared by the window callbacks, the lifecycle observer and the event handler to decide when
 * a refresh may run.
 */
package com.comm.common_res.holder;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_sdk.widget.AdConstraintLayoutContainer;
import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.ideal.element.R;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdListener;
import unnamed.AdLoader;
import unnamed.LogUtil2;
import unnamed.ServiceLocator;
import unnamed.StatisticCallback;
import unnamed.StringDecoder;
import unnamed.TimerHelper;
import unnamed.ViewStatusListener;
import unnamed.AppConfig;
import unnamed.RemoteConfig;

public class CommItemYywHolder extends CommItemHolder<CommItemBean> {

    private boolean mIsNews;

    /**
     * Last state received from CommItemAdEvent; only state 0 can trigger a refresh.
     */
    private int mState = 0;
    private LifecycleEventObserver mLifecycleEventObserver;
    /**
     * Set when the item detaches, marking a missed refresh that a later state-0 event may perform;
     * cleared once that request or a forced bind request runs.
     */
    private boolean hasRefresh = false;
    /**
     * True while the container is attached to the window; resume and event refreshes are skipped
     * while it is false.
     */
    private boolean isExpose = true;

    private ViewStatusListener mViewStatusListener;
    private String mAdPosition = "";
    /**
     * Chooses the branch in the no-argument requestAd: true for the single large container, false
     * for the left/right pair.
     */
    private boolean isOpenBigYyw = false;

    /**
     * Bean from the last bindData with a non-null bean; the no-argument requestAd reads positions
     * from it, and its callers only exist after bindData has stored it.
     */
    private CommItemBean mCommItemBean = null;

    private StatisticCallback mStatisticCallback = null;
    private AdRelativeLayoutContainer mViewGroup = null;
    private AdConstraintLayoutContainer mYywGroup = null;
    private FrameLayout mLeftGroup = null;
    private FrameLayout mRightGroup = null;

    /**
     * Swallows the ON_RESUME that Lifecycle replays synchronously when the observer is re-added to
     * an already resumed lifecycle in onAttachToWindow.
     */
    private boolean isFirstIn = true;
    private boolean mIsNeedAnimation = true;
    private boolean mSpecalAnimation = false;

    // 首次自动刷新还是需要onResume后刷新
    private boolean isNeedBackRefresh = true;
    // 定时器
    public TimerHelper mTimerHelper = null;
    // 是否是重置时间
    private boolean isResetTimer = false;

    /**
     * Time of the last request that passed the one-second throttle.
     */
    private long lastTime = 0;
    /**
     * Latest window visibility reported by onWindowVisibilityChanged, checked when focus changes.
     */
    public int visibility = View.GONE;
    private boolean isOnResume = false;

    private boolean initTimer(String adPosition, boolean init) {
      return false;
    }

    /**
     * Registers with EventBus so receiveItemEvent gets events, then looks up the four containers;
     * later code uses them without null checks, so the layout must contain all four ids.
     */
    public CommItemYywHolder(@NonNull View itemView) {
        super(itemView);
        EventBus.getDefault().register(this);
        mViewGroup = itemView.findViewById(R.id.comm_ad_container);
        mYywGroup = itemView.findViewById(R.id.comm_yyw_container);
        mLeftGroup = itemView.findViewById(R.id.comm_left_container);
        mRightGroup = itemView.findViewById(R.id.comm_right_container);
    }

    /**
     * isBig selects which container receives the status listener. The lifecycle observer is
     * created once and reused, so the remove/add pair in onAttachToWindow always works on the same
     * instance, while the status listener is rebuilt on each bind.
     */
    private void addListener(boolean isBig) {
        if (mLifecycleEventObserver == null) {
            mLifecycleEventObserver = (source, event) -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    LogUtil2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                    // Example: attach sets isFirstIn true and re-adds the observer; the replayed
                    // resume only clears the flag, and the next real resume (returning from
                    // another screen) requests an ad.
                    if (isFirstIn) {
                        isFirstIn = false;
                        return;
                    } else {
                        // Only refreshes while attached and while setNeedBackRefresh has not
                        // turned this off.
                        if (isExpose && isNeedBackRefresh) {
                            requestAd();
                            LogUtil2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                        }
                    }
                    // Not reached on the swallowed first resume, because of the return above.
                    isOnResume = true;
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    LogUtil2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    isOnResume = false;
                }
            };
        }

        mViewStatusListener = new ViewStatusListener() {
            @Override
            public void onAttachToWindow() {
                isExpose = true;
                String str = mTimerHelper != null ? mTimerHelper.toString() : "";
                LogUtil2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                // 广告ITEM重新进入界面需要重置定时器
                startTimer();
                // Set after startTimer and before the observer is re-added, so the resume replayed
                // by addObserver is ignored.
                isFirstIn = true;
                if (mLifecycle != null) {
                    // Removing first keeps the observer from being registered twice across
                    // repeated attaches.
                    mLifecycle.removeObserver(mLifecycleEventObserver);
                    mLifecycle.addObserver(mLifecycleEventObserver);
                }
            }

            @Override
            public void onDetachFromWindow() {
                // Records that the item left the screen, so a later state-0 event knows a refresh
                // is due.
                hasRefresh = true;
                isExpose = false;
                LogUtil2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                if (mTimerHelper != null) {
                    LogUtil2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                    mTimerHelper.cancel();
                }
                if (mLifecycle != null) {
                    mLifecycle.removeObserver(mLifecycleEventObserver);
                }
            }

            @Override
            public void onWindowFocusChanged(boolean visible) {
                LogUtil2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), mAdPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + visible + StringDecoder.decode(new byte[]{}, new byte[]{}) + visibility);
                // The timer only runs while the window has focus and its last reported visibility
                // is VISIBLE; any other combination cancels it.
                if (visible && visibility == View.VISIBLE) {
                    startTimer();
                } else {
                    if (mTimerHelper != null) {
                        mTimerHelper.cancel();
                    }
                }
            }

            @Override
            public void onWindowVisibilityChanged(int visible) {
                visibility = visible;
                LogUtil2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), mAdPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + visible);
            }
        };
        // The big container is watched in single mode, the pair container in double mode.
        if (isBig) {
            mViewGroup.setViewStatusListener(mViewStatusListener);
        } else {
            mYywGroup.setViewStatusListener(mViewStatusListener);
        }
    }

    /**
     * Runs on the main thread. Example: the item detached (hasRefresh true) and is attached again
     * (isExpose true); a state-0 event requests once and clears hasRefresh, so repeated events do
     * nothing until the next detach.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveItemEvent(CommItemAdEvent event) {
        mState = event.getState();
        if (mState == 0 && hasRefresh && isExpose) {
            hasRefresh = false;

            isResetTimer = true;
            LogUtil2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            requestAd();
        }
    }

    /**
     * Passing false only stops the resume refresh; the timer and state-0 events still request ads.
     */
    public void setNeedBackRefresh(boolean needRefresh) {
        this.isNeedBackRefresh = needRefresh;
    }

    @Override
    public void bindData(CommItemBean itemBean, List list) {
        super.bindData(itemBean, list);
        // Without a context or bean nothing is bound and no listener is installed.
        if (mContext == null || itemBean == null) {
            return;
        }
        mCommItemBean = itemBean;
        String adPosition = itemBean.getAdPosition();
        boolean isNotEmpty = !TextUtils.isEmpty(adPosition);
        // An empty position short-circuits to false, so AdLoader is never asked about it.
        boolean isReady = isNotEmpty && AdLoader.getInstance().isAdReady(adPosition);
        // Installed before the branch, using the same readiness result that selects the mode.
        addListener(isReady);
        if (isReady) {
            mAdPosition = adPosition;
            isOpenBigYyw = true;
            LogUtil2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + list);
            // 需要首次强制刷新
            if (itemBean.refresh) {
                itemBean.refresh = false;
                hasRefresh = false;
                requestAd(adPosition, "", mViewGroup);
            }
        } else {
            isOpenBigYyw = false;

            String adPos1 = itemBean.getAdPosDouble1();
            String adPos2 = itemBean.getAdPosDouble2();
            // Double mode needs both positions non-empty and both ready; otherwise no request is
            // made and the containers keep their current state.
            if (!TextUtils.isEmpty(adPos1) && !TextUtils.isEmpty(adPos2)) {
                LogUtil2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + list);
                boolean isLeftReady = AdLoader.getInstance().isAdReady(adPos1);
                boolean isRightReady = AdLoader.getInstance().isAdReady(adPos2);
                boolean isDoubleReady = isLeftReady && isRightReady;
                if (isDoubleReady && itemBean.refresh) {
                    itemBean.refresh = false;
                    hasRefresh = false;
                    requestAd(adPos1, adPos2, mYywGroup);
                }
            }
        }
    }

    /**
     * 广告位容器请求广告
     *
     * @param adPosition   广告位ID
     * @param parentFrame  外层容器
     */
    private void loadAd(String adPosition, ViewGroup adFrame, ViewGroup parentFrame) {
        LogUtil2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition);
        OsAdRequestParams requestParams = new OsAdRequestParams().setActivity((Activity) mContext).setAdPosition(adPosition);
        OsAdLibService adService = ServiceLocator.getInstance().getService(OsAdLibService.class);
        // Without the ad service the request is silently dropped.
        if (adService == null) {
            return;
        }
        adService.requestYywAd(requestParams, new AdListener() {
            @Override
            public void onAdExposed(OsAdCommModel adPositionInfoBean) {
                if (mTimerHelper != null) {
                    LogUtil2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition + " " + mTimerHelper.toString());
                }
            }

            @Override
            public void onAdSuccess(OsAdCommModel adPositionInfoBean) {
                if (mTimerHelper != null) {
                    LogUtil2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition + " " + mTimerHelper.toString());
                }
                LogUtil2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adFrame);
                if (adFrame != null && adPositionInfoBean != null && adPositionInfoBean.getAdView() != null) {
                    // Old views are removed so a refresh replaces the previous ad instead of
                    // stacking it.
                    adFrame.removeAllViews();
                    setYywVisible(parentFrame);
                    LogUtil2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition);
                    adFrame.setVisibility(View.VISIBLE);
                    View adView = adPositionInfoBean.getAdView();
                    // Gives the ad view a unique id when it has none.
                    if (adView.getId() == View.NO_ID) {
                        adView.setId(View.generateViewId());
                    }
                    adFrame.addView(adView);
                    if (mStatisticCallback != null) {
                        mStatisticCallback.reportShow(adPosition);
                    }
                }
            }

            @Override
            public void onAdError(OsAdCommModel adPositionInfoBean, int error, String msg) {
                if (mTimerHelper != null) {
                    LogUtil2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + " " + mTimerHelper);
                    // A failed load cancels the timer, so periodic requests stop until an attach
                    // or focus change restarts it.
                    mTimerHelper.cancel();
                }
                // Errors from this one ad source leave the frame and its current content
                // untouched.
                if (adPositionInfoBean != null && TextUtils.equals(adPositionInfoBean.getAdSource(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return;
                }
                adFrame.removeAllViews();
                settYywViewGone(parentFrame);
            }

            @Override
            public void onAdClose(OsAdCommModel adPositionInfoBean) {
                if (adPositionInfoBean != null && TextUtils.equals(adPositionInfoBean.getAdSource(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return;
                }
                if (mStatisticCallback != null) {
                    mStatisticCallback.report(adPosition, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (mTimerHelper != null) {
                    // Closing an ad resets the timer instead of cancelling it.
                    mTimerHelper.reset();
                }
                if (parentFrame != null) {
                    settYywViewGone(parentFrame);
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel adPositionInfoBean) {
                if (mStatisticCallback != null) {
                    mStatisticCallback.report(adPosition, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    /**
     * Re-reads positions from the bound bean each time; in double mode readiness is checked again,
     * and nothing is requested unless both sides are ready.
     */
    private void requestAd() {
        if (isOpenBigYyw) {
            requestAd(mCommItemBean.getAdPosition(), "", mViewGroup);
        } else {
            String adPos1 = mCommItemBean.getAdPosDouble1();
            String adPos2 = mCommItemBean.getAdPosDouble2();
            boolean isLeftAd = AdLoader.getInstance().isAdReady(adPos1);
            boolean isRightAd = AdLoader.getInstance().isAdReady(adPos2);
            if (isLeftAd && isRightAd) {
                requestAd(adPos1, adPos2, mYywGroup);
            }
        }
    }

    /**
     * 广告位容器请求广告
     *
     * @param adPosition   广告位ID
     * @param adPositionRight   右边广告位ID
     * @param parentFrame  外层容器
     */
    private void requestAd(String adPosition, String adPositionRight, ViewGroup parentFrame)  {
        // Throttle example: lastTime 4500 and a call at 5000 gives 500, which is at most 1000, so
        // the call is dropped and lastTime stays 4500; a call at 5600 gives 1100, passes, and
        // becomes the new lastTime. Since lastTime starts at 0, the first call always passes.
        long currentTimeMillis = System.currentTimeMillis();
        LogUtil2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (currentTimeMillis - lastTime));
        if (currentTimeMillis - lastTime <= 1000) {
            LogUtil2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        lastTime = currentTimeMillis;

        boolean visible = parentFrame.getGlobalVisibleRect(new Rect());
        LogUtil2.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + parentFrame.getVisibility());
        if (initTimer(adPosition, visible)) {
            return;
        }
        // A non-empty right position means double mode; the two loads have independent callbacks,
        // so one side can show an ad while the other fails.
        if (!TextUtils.isEmpty(adPositionRight)) {
            mViewGroup.setVisibility(View.GONE);
            mYywGroup.setVisibility(View.VISIBLE);
            loadAd(adPosition, mLeftGroup, mYywGroup);
            loadAd(adPositionRight, mRightGroup, mYywGroup);
        } else {
            // Exactly one of the two containers is visible after a request.
            mYywGroup.setVisibility(View.GONE);
            mViewGroup.setVisibility(View.VISIBLE);
            loadAd(adPosition, mViewGroup, mViewGroup);
        }
    }

    /**
     * Does nothing while mTimerHelper is null.
     */
    private void startTimer() {
        try {
            if (mTimerHelper != null) {
                int r2s = RemoteConfig.getRrt2();
                // A non-positive remote value falls back to 15, e.g. 0 or -1 both become 15.
                if (r2s <= 0) {
                    r2s = 15;
                }

                // Cancelling first keeps a single countdown running when attach and focus both
                // start the timer.
                mTimerHelper.cancel();

                // 定时器
                LogUtil2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + r2s);
                // Each completion calls the no-argument requestAd, which is still subject to the
                // one-second throttle.
                mTimerHelper.start(r2s, r2s, new TimerHelper.TimerCallback() {
                    @Override
                    public void onComplete(final String str) {
                        LogUtil2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str + " " + mTimerHelper.toString());
                        isResetTimer = false;

                        requestAd();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The lifecycle may be null, in which case the observer is never added and resume refreshes
     * never happen.
     */
    public CommItemYywHolder(@NonNull View itemView, Lifecycle lifecycle, StatisticCallback callback) {
        this(itemView);
        mLifecycle = lifecycle;
        mStatisticCallback = callback;
    }

    /**
     * Lifecycle the resume/pause observer attaches to; set only by the three-argument constructor.
     */
    private Lifecycle mLifecycle;
}
