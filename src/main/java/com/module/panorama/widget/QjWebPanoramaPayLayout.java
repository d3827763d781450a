/*
 * Hosts a panorama pay layer that, once membership is known, shows a pay view, an ad dialog, a
 * retain panel or the recommended content. The constructor picks payWay from source, registers
 * with the activity lifecycle and EventBus, and calls checkState. For non-members, setPayDelay
 * schedules payRunnable on mHandler after a configured delay. Closing the pay view opens the
 * retain panel, and closing an ad, a login event for a member or a pay event leads to
 * showRecommend. Fields shared across these paths are payWay, is_member and needLateShowPanorama.
 * A callback is only notified if it is already set when a branch fires, and the constructor runs
 * its own check before any setter can be called.
 */
package com.module.panorama.widget;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.module.panorama.databinding.QjLayoutPanoramaPayBinding;
import com.service.ranking.QjRankingService;
import com.service.user.bean.QjRightsBean;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPayEvent;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.CallbackHandler;
import unnamed.ServiceLocator;
import unnamed.AdListenerDefaults;
import unnamed.AdListener2;
import unnamed.LoginEventReceiver;
import unnamed.StringDecoder;
import unnamed.AdDialogManager2;
import unnamed.ExitCallback;
import unnamed.UserServiceFacade;
import unnamed.RankingPageCallback;
import unnamed.AgainAdPresenter;
import unnamed.CollectionSearchKt;
import unnamed.PreferenceStore;
import unnamed.RemoteConfig;
import unnamed.FeedCallbackDefaults;
import unnamed.FeedCallback;

/**
 * 全景图付费样式页面
 */
public class QjWebPanoramaPayLayout extends RelativeLayout implements LifecycleObserver {

    /**
     * Sources looked up in the constructor to pick payWay; a source found in neither list leaves
     * payWay null.
     */
    public ArrayList<String> way1 = new ArrayList<>(CollectionsKt.arrayListOf(new String[]{}));
    /**
     * Checked only after way1, so a source present in both lists takes the way1 value.
     */
    public ArrayList<String> way2 = new ArrayList<>(CollectionsKt.arrayListOf(new String[]{}));
    public ComponentActivity activity;
    public QjLayoutPanoramaPayBinding binding;
    public String source;
    /**
     * Built in the constructor with adListener, so ad close and error events come back to this
     * layout.
     */
    public AgainAdPresenter adHelper;
    /**
     * Compared with equals against constants in setPayDelay, payRunnable and onAdClose, so a null
     * payWay matches no branch there.
     */
    public String payWay;

    // 处理延时
    public final CallbackHandler mHandler = new CallbackHandler(msg -> {
    });

    // 是否购买
    public boolean is_member = false;

    /**
     * Page id used in every statistics call and restored into QjPageId on each resume.
     */
    public String page_id = StringDecoder.decode(new byte[]{}, new byte[]{});
    public View parentRecommend;

    public void setParentRecommend(View parentRecommend) {
        this.parentRecommend = parentRecommend;
    }

    /**
     * onLateShowDelayed reports whether the panorama is covered while the pay popup is due, and
     * onLateShowReady reports that the cover was removed in showRecommend.
     */
    public interface LateShowPanoramaCallback {
        void onLateShowReady();

        void onLateShowDelayed(boolean needLateShow);
    }

    public LateShowPanoramaCallback lateShowPanoramaCallback = null;

    public void setLateShowPanoramaCallback(LateShowPanoramaCallback lateShowPanoramaCallback) {
        this.lateShowPanoramaCallback = lateShowPanoramaCallback;
    }

    /**
     * Set by startDelay when the popup fires with zero delay, and cleared by showRecommend so the
     * ready callback fires only once per cover.
     */
    public boolean needLateShowPanorama = false;

    public QjWebPanoramaPayLayout(ComponentActivity activity, String source, boolean needExit) {
        super(activity);
        this.activity = activity;
        this.source = source;
        binding = QjLayoutPanoramaPayBinding.inflate(LayoutInflater.from(activity), this, true);
        // The retain panel starts hidden and is shown only by showRetain.
        binding.parentRetain.setVisibility(View.GONE);
        // Needed so that onResume and onDestroy below are invoked by the lifecycle.
        activity.getLifecycle().addObserver(this);
        if (way1.contains(source)) {
            payWay = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (way2.contains(source)) {
            payWay = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // Overwritten with page_id in onResume.
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Must exist before checkState, because payRunnable and showRetain call into it.
        adHelper = new AgainAdPresenter(activity, adListener, source);

        // Balanced by unregister in onDestroy; without it the login and pay subscribers never run.
        EventBus.getDefault().register(this);

        checkState();

        // Setting a click listener makes these containers clickable, so taps on them are consumed
        // instead of reaching views underneath.
        binding.parentPay.setOnClickListener(v -> {
            Tracker.onClick(v);
        });
        binding.parentRetain.setOnClickListener(v -> {
            Tracker.onClick(v);
        });

        binding.tvRetainExit.setOnClickListener(v -> {
            Tracker.onClick(v);
            QjStatisticHelper.retainPopup1Click(page_id, StringDecoder.decode(new byte[]{}, new byte[]{}), binding.tvRetain1.getText().toString(), source);
            // With needExit, the activity closes only through the exit ad's onExit; onCancel
            // leaves the page open.
            if (needExit)
                AdDialogManager2.getInstance().showExitAd(activity, new ExitCallback() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onExit() {
                        activity.finish();
                    }
                });
            else
                activity.finish();
        });

        binding.btnToAd.setOnClickListener(v -> {
            Tracker.onClick(v);
            // The ad it loads reports back through adListener, whose onAdClose decides what shows
            // next.
            adHelper.loadAd();
            QjStatisticHelper.retainPopup1Click(page_id, binding.btnToAd.getText().toString(), binding.tvRetain1.getText().toString(), source);
        });

        binding.btnToPay.setOnClickListener(v -> {
            Tracker.onClick(v);
            showPay();
            QjStatisticHelper.retainPopup1Click(page_id, binding.btnToPay.getText().toString(), binding.tvRetain1.getText().toString(), source);
        });


        // Returns false so the touch still reaches child views; counting only ACTION_DOWN logs one
        // click per gesture.
        binding.vRoot.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                QjStatisticHelper.threeDPicPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}), is_member);
            }
            return false;
        });

        mTaskManager = new LoginEventReceiver(activity);
    }

    /**
     * When the remote switch is on, logged-out users and users without the matching right go to
     * setPayDelay. Members only get a delayed login-source task and a "no late show" notice, and a
     * null right lookup does nothing.
     */
    private void checkState() {
        if (RemoteConfig.isAosmOn()) {
            UserServiceFacade.getInstance().removeStateListener(isLogin -> {
                if (!isLogin) {
                    setPayDelay();
                } else {
                    UserServiceFacade.getInstance().addStateListener(rights -> {
                        QjRightsBean.RightDTO right = CollectionSearchKt.findFirst(rights, dto -> StringDecoder.decode(new byte[]{}, new byte[]{}).equals(dto.rightType));
                        if (right != null) {
                            is_member = right.status;
                            if (!is_member) {
                                setPayDelay();
                            } else {
                                // Runs five seconds later, after mTaskManager has been assigned at
                                // the end of the constructor.
                                mHandler.postDelayed(() -> mTaskManager.handleLoginSource(StringDecoder.decode(new byte[]{}, new byte[]{})), 5000);
                                if (lateShowPanoramaCallback != null) {
                                    lateShowPanoramaCallback.onLateShowDelayed(false);
                                }
                            }
                        }
                    });
                }
            });
        } else {
            // With the switch off, nothing is scheduled and the callback, if already set, is told
            // no late show is needed.
            if (lateShowPanoramaCallback != null) {
                lateShowPanoramaCallback.onLateShowDelayed(false);
            }
        }
    }

    /**
     * Removing payRunnable first keeps at most one pending popup. Example with limit 3: at count 0
     * the popup waits the configured seconds and the count becomes 1, and at count 3 startDelay(0)
     * shows it at once under the late-show cover.
     */
    private void setPayDelay() {
        // The count is persisted in preferences, so it carries across page openings.
        int async_pay_num = PreferenceStore.getInstance().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);// 当前次数
        mHandler.removeCallbacks(payRunnable);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payWay)) {
            if (async_pay_num < RemoteConfig.getAfi3dfn2()) {// 可以继续弹
                startDelay(RemoteConfig.getApt3d12());
                PreferenceStore.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), async_pay_num + 1);// 记录+1
            } else {
                startDelay(0);
            }
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payWay)) {
            if (async_pay_num < RemoteConfig.getAfi3dfn2()) {// 可以继续弹
                startDelay(RemoteConfig.getApt3d22());
                PreferenceStore.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), async_pay_num + 1);// 记录+1
            } else {
                startDelay(0);
            }
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payWay)) {
            // This branch uses no counter and skips startDelay, so no late-show notice or cover
            // happens here.
            mHandler.schedule(payRunnable, RemoteConfig.getJut3dLevel() * 1000);
        }
    }

    private void startDelay(int second) {
        // Zero seconds means the popup is due immediately, so the cover stays up until
        // showRecommend hides it. With 5 seconds, the delay is 5000 ms and no cover is shown.
        needLateShowPanorama = second == 0;
        if (needLateShowPanorama) {
            binding.bgPanoramaLateShow.setVisibility(VISIBLE);
        }
        if (lateShowPanoramaCallback != null) {
            lateShowPanoramaCallback.onLateShowDelayed(needLateShowPanorama);
        }
        int delay = second * 1000;
        mHandler.schedule(payRunnable, delay);
    }

    /**
     * Either opens the ad dialog and preloads an ad, or shows the pay view and five seconds later
     * hands a login source to mTaskManager.
     */
    public final Runnable payRunnable = () -> {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payWay)) {
            adHelper.showDialog();
            adHelper.preloadAd();
        } else {
            showPay();
            mHandler.postDelayed(() -> this.mTaskManager.handleLoginSource(StringDecoder.decode(new byte[]{}, new byte[]{})), 5000);
        }
    };

    private void showPay() {
        // The view is keyed by this layout's hashCode; a null view leaves every panel as it was.
        View view = UserServiceFacade.getInstance().createView(hashCode() + "", activity, source, rankingPayViewCallback);
        if (null != view) {
            // Old children are cleared so repeated calls never stack pay views.
            binding.parentPay.removeAllViews();
            binding.parentPay.addView(view);
            binding.parentPay.setVisibility(VISIBLE);
            binding.parentRetain.setVisibility(GONE);
            if (null != parentRecommend) {
                parentRecommend.setVisibility(GONE);
            }
        }
    }

    /**
     * Reached when the pay view closes. The ad button is shown only if adHelper reports an ad, and
     * its label wraps the jut3dLevel value between two constants.
     */
    private void showRetain() {
        binding.parentRetain.setVisibility(VISIBLE);
        binding.parentPay.setVisibility(GONE);
        if (null != parentRecommend) {
            parentRecommend.setVisibility(GONE);
        }
        if (adHelper.hasAd()) {
            adHelper.preloadAd();
            binding.btnToAd.setVisibility(VISIBLE);
            binding.btnToAd.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + RemoteConfig.getJut3dLevel() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            binding.btnToAd.setVisibility(GONE);
        }
        // The shown label joins the texts of whichever buttons are visible, with an empty string
        // for a hidden one.
        QjStatisticHelper.retainPopup1Show(page_id, (binding.btnToAd.getVisibility() == VISIBLE ? binding.btnToAd.getText().toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) : "") + (binding.btnToPay.getVisibility() == VISIBLE ? binding.btnToPay.getText().toString() : ""), binding.tvRetain1.getText().toString(), source);
    }

    public AdListener2 adListener = new AdListener2() {
        @Override
        public void onAdError(OsAdCommModel<?> s, int i, String s1) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + s1);
        }

        @Override
        public void onAdClose(OsAdCommModel<?> s) {
            // Errors are only logged, so the layout stays as it was.
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Both branches reveal the recommendation. The second also switches payWay and
            // reschedules a popup through setPayDelay.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payWay)) {
                showRecommend();
            } else {
                showRecommend();
                payWay = StringDecoder.decode(new byte[]{}, new byte[]{});
                setPayDelay();
            }
        }

        @Override
        public void onAdAnimShowNext(OsAdCommModel model) {
            AdListenerDefaults.onAdAnimShowNext(this, model);
        }

        @Override
        public void onAdNext(OsAdCommModel model) {
            AdListenerDefaults.onAdNext(this, model);
        }

        @Override
        public void onAdVideoComplete(OsAdCommModel model) {
            AdListenerDefaults.onAdVideoComplete(this, model);
        }

        @Override
        public void onImageLoadEnd(OsAdCommModel model) {
            AdListenerDefaults.onImageLoadEnd(this, model);
        }

        @Override
        public void onStartActivity(OsAdCommModel model, String s, String s1, String s2) {
            AdListenerDefaults.onStartActivity(this, model, s, s1, s2);
        }

        // Exposure, success and click need no handling here.
        @Override
        public void onAdExposed(OsAdCommModel<?> s) {

        }

        @Override
        public void onAdSuccess(OsAdCommModel<?> s) {

        }

        @Override
        public void onAdClicked(OsAdCommModel<?> s) {

        }
    };

    /**
     * 展示推荐内容
     */
    private void showRecommend() {
        // Hides both panels. If the late-show cover is up, it is removed and onLateShowReady is
        // sent once.
        if (null != parentRecommend) {
            parentRecommend.setVisibility(VISIBLE);
        }
        binding.parentRetain.setVisibility(GONE);
        binding.parentPay.setVisibility(GONE);
        if (needLateShowPanorama) {
            needLateShowPanorama = false;
            binding.bgPanoramaLateShow.setVisibility(GONE);
            if (lateShowPanoramaCallback != null) {
                lateShowPanoramaCallback.onLateShowReady();
            }
        }
    }

    /**
     * Assigned last in the constructor and read only inside runnables posted with a five-second
     * delay.
     */
    private LoginEventReceiver mTaskManager;

    public FeedCallback rankingPayViewCallback = new FeedCallback() {
        @Override
        public void onClose() {
            // Dismissing the pay view leads to the retain panel rather than straight to content.
            showRetain();
        }

        @Override
        public void onRankingClick(int type, String source) {
            QjRankingService service = ServiceLocator.getInstance().getService(QjRankingService.class);
            // With no ranking service registered, the click is ignored.
            if (null != service) {
                service.showRankingPage(activity, new RankingPageCallback() {
                }, StringDecoder.decode(new byte[]{}, new byte[]{}), source);
            }
        }

        @Override
        public void onPositionChanged(int position) {
            // Position changes keep the default behaviour.
            FeedCallbackDefaults.onPositionChanged(this, position);
        }
    };

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Resuming cancels any pending pay popup and puts page_id back as the current page id.
        mHandler.removeCallbacks(payRunnable);
        QjPageId.Companion.getInstance().setPageId(page_id);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Cancels the popup, unregisters from EventBus and sends a final statistics event with the
        // membership state.
        mHandler.removeCallbacks(payRunnable);
        EventBus.getDefault().unregister(this);
        QjStatisticHelper.threeDPicPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}), is_member);
    }


    /**
     * 登录状态监听
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsLoginEvent(QjLoginEvent event) {
        // Acts only on a flagged login while the remote switch is on. A member sees the
        // recommendation, while a non-member gets the pay view again only if the event comes from
        // the matching source.
        if (event.flag && RemoteConfig.isAosmOn()) {
            UserServiceFacade.getInstance().addStateListener(rights -> {
                QjRightsBean.RightDTO right = CollectionSearchKt.findFirst(rights, it -> StringDecoder.decode(new byte[]{}, new byte[]{}).equals(it.rightType));
                if (right != null) {
                    is_member = right.status;
                    if (is_member) {
                        showRecommend();
                    } else {
                        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.fromSource))
                            UserServiceFacade.getInstance().showView(hashCode() + "", activity, source, rankingPayViewCallback);
                    }
                }
            });
        }
    }

    /**
     * 付费监听
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsPayEvent(QjPayEvent event) {
        // A flagged payment marks the user as a member without re-reading rights, then reveals the
        // recommendation.
        if (event.flag) {
            is_member = true;
            showRecommend();
        }
    }
}
