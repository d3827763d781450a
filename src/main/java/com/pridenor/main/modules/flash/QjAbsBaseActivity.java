/*
 * Serves as the base for a launch screen. Once the view is built, it records launch bookkeeping in
 * preferences and requests remote and ad configuration. It then does one of three things: follows
 * a route named in the intent extras, hands off to the subclass's ad loading or master
 * initialisation, or opens QjMainActivity. isFlashHot picks the cold-start or hot-start branch in
 * initView, requestConfig and startMain. The canJump flag is shared by onPause, onResume and
 * gotoMainActivity and gates leaving the screen; the isGotoMain flag lets startMain run at most
 * once per instance.
 */
package com.pridenor.main.modules.flash;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjAttributionStatisticHelper;
import com.ideal.element.R;
import com.pridenor.main.main.activity.QjMainActivity;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.List;

import unnamed.ConfigManager;
import unnamed.LifecycleProvider;
import unnamed.PrefKeys;
import unnamed.AdManager3;
import unnamed.DateUtils4;
import unnamed.AppInitializer;
import unnamed.ActivityStackManager;
import unnamed.ServiceLocator;
import unnamed.AppChannel;
import unnamed.StringDecoder;
import unnamed.MessageCallbacks;
import unnamed.ForecastServiceHelper;
import unnamed.PermissionManager;
import unnamed.PrivacyChecker;
import unnamed.CallbackHelper;
import unnamed.Logger;
import unnamed.RequestCallback;
import unnamed.NetworkUtils3;
import unnamed.PreferenceStore;
import unnamed.RemoteConfig;
import unnamed.LifecycleEvent;
import unnamed.PageTracker;

/**
 * 抽象项目第一个启动的页面
 */
public abstract class QjAbsBaseActivity<X extends ViewDataBinding> extends BaseBusinessActivity<X>
        implements MessageCallbacks.HandlerCallback, LifecycleProvider {
    public final static String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Returned by provideLifecycleSubject; as a BehaviorSubject it replays its latest event to
     * each new subscriber.
     */
    private final BehaviorSubject<LifecycleEvent> mLifecycleSubject = BehaviorSubject.create();
    /**
     * handler
     */
    public final MessageCallbacks mHandler = new MessageCallbacks(this);
    /**
     * 主页面是否开启
     */
    private boolean isGotoMain = false;
    /**
     * 跳转主页面标记：onResume时，判断是否跳转主页面，如果true，执行跳转主页面，如果false，不执行跳转主页面
     */
    public boolean canJump = false;
    /**
     * 这个值false标识第一次,true标识通过scheme返回
     */
    public boolean schemeBack = false;

    /**
     * 默认resume第一次触发
     */
    public boolean resumeFirst = true;

    /**
     * 启动返回自动跳转主页
     */
    public final Runnable mAdCloseRunnable = new Runnable() {
        // Does nothing while canJump is false (cleared in onPause), so the jump waits for the next
        // onResume, which checks canJump again.
        @Override
        public void run() {
            if (canJump) {
                startMainActivityByAd();
            }
        }
    };

    /**
     * 记录日志后跳转主页面
     */
    public final Runnable mainRunnable = new Runnable() {
        @Override
        public void run() {
            // Logs first, then goes through gotoMainActivity, so the same two-step canJump gate
            // applies.
            Logger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            gotoMainActivity();
        }
    };


    /**
     * Chooses the next step: partial config first, then ad loading; otherwise master setup, or the
     * subclass's loadAd directly.
     */
    private void doNext() {
        if (isRequestPartConfig()) {
            requestConfigAndLoadAd();
        } else {
            if (isMaster()) {
                initMasterRequest();
                initMaster();
            } else {
                loadAd();
            }
        }
    }


    /**
     * 跳转主页面
     */
    private void gotoMainActivity() {

        // Two-step gate: a call while canJump is false only arms it and returns, and the next call
        // or onResume performs the jump. For example, a call made before the first onResume sets
        // canJump to true, and that onResume then calls back here and starts main.
        if (canJump) {
            if (isGotoMain) {
                // Keeps startMain from running twice when the runnables, callbacks and onResume
                // all reach this method.
                return;
            }
            isGotoMain = true;
            try {
                startMain();
            } catch (Exception e) {
                e.printStackTrace();
                // If startMain throws, finishing avoids leaving the splash on screen; isGotoMain
                // stays true, so no retry follows.
                finish();
            }
        } else {
            canJump = true;
        }
    }

    /**
     * 优惠券日期判断
     */
    private void initCoupons() {
        boolean isCouponGot = PreferenceStore.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (isCouponGot) {
            // The stored timestamp defaults to the current time, so a missing timestamp counts as
            // the same day and the coupon flag is kept.
            if (!DateUtils4.isSameDay(PreferenceStore.getInstance().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis()), System.currentTimeMillis())) {
                PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);//不是同一天重置已领优惠券
            }
        }
    }

    /**
     * Network present: fetch the splash image and config, then continue unless a route was
     * followed. Offline: the master build runs initMaster and the others go straight to main.
     */
    private void initData() {
        try {
            if (NetworkUtils3.isNetworkAvailable(this)) {
                requestSplashImage();
                requestConfig();
                // When a route was opened, doNext is postponed until onResume sees schemeBack on
                // return.
                if (!jumpRoute()) {
                    doNext();//主要逻辑控制,发出请求
                }
            } else {
                //如果网络不可用
                if (isMaster()) {
                    initMaster();
                } else {
                    gotoMainActivity();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            startMainActivityByException();
        }
    }

    /**
     * Called from preInit; requestWindowFeature must run before the content view is set or Android
     * rejects it.
     */
    private void initTheme() {
        //全屏四件套
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //android9全面屏适配
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // Lets the layout extend into the display cutout along the short edges.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }

    }

    /**
     * 初始化是否显示语音包
     */
    private void initVoiceTips() {
        // The default of 0 means a never-stored time always counts as a different day, so the flag
        // set below ends up true.
        long lastVoiceTipsTime = PreferenceStore.getInstance().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        // Cleared first so the flag is true only when the different-day check below passes.
        PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        long nowTime = System.currentTimeMillis();
        if (!DateUtils4.isSameDay(lastVoiceTipsTime, nowTime)) {
            // 不是同一天
            PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
    }

    /**
     * 跳转路由控制
     *
     * @return true：跳转一个页面; false:继续往下走
     */
    private boolean jumpRoute() {
        // When the extras carry a route string, navigates there and sets schemeBack. The resume
        // after coming back then either continues with doNext or finishes.
        boolean jumpRoute = false;
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            String route = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (route != null) {
                ServiceLocator.getInstance().build(route).navigation(this);
                jumpRoute = true;
                schemeBack = true;//有跳转的，走返回的逻辑处理.
            }
        }
        return jumpRoute;
    }

    private void optionMmkv() {
        initCoupons();

        initVoiceTips();
        // Reads the stored version code; the value written back below is that code, or -1 when it
        // was 0 or 1 on a non-first launch.
        int lastVersionCode = PreferenceStore.getInstance().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        long lastLaunchTime = PreferenceStore.getInstance().getLong(PrefKeys.LAUNCH_TIME_KEY, 0);
        int ver = lastVersionCode;
        // A launch time of 0 means no earlier launch was recorded. This branch marks first open
        // and stores the current time, which is the only place this class writes LAUNCH_TIME_KEY.
        if (lastLaunchTime == 0) {
            //首次启动
            Logger.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            PreferenceStore.getInstance().putBoolean(PrefKeys.FIRST_OPEN_KEY, true);
            PreferenceStore.getInstance().putLong(PrefKeys.LAUNCH_TIME_KEY, System.currentTimeMillis());
            PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        } else {
            // Example: a stored code of 1 on a repeat launch sets ver to -1, so -1 is saved; a
            // stored code of 5 is saved back unchanged as 5.
            if (lastVersionCode == 0 || lastVersionCode == 1) {
                PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                ver = -1;
            } else {
                PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            }
        }
        if (ver >= 0)
            PreferenceStore.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), ver);
        else
            PreferenceStore.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);

        AdManager3.getInstance().refreshAds();

        // 判断是否为非同一天
        if (!DateUtils4.isSameDay(PreferenceStore.getInstance().getLong(PrefKeys.LAUNCH_TIME_KEY, 0), System.currentTimeMillis())) {
            PreferenceStore.getInstance().putBoolean(PrefKeys.FIRST_OPEN_KEY, false);//作为设置是否是首次是否为同一天操作
            Logger.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Registers this page; onDestroy untracks it.
        PageTracker.trackPage(this, getClass());
    }

    /**
     * 请求配置
     */
    private void requestConfig() {
        // Channel and attribution requests are sent only on cold start.
        if (!isFlashHot()) {
            AppChannel.channel = isMaster() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            QjAttributionStatisticHelper.disposeRequest(StringDecoder.decode(new byte[]{}, new byte[]{}), isMaster() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            QjAttributionStatisticHelper.disposeRequest(StringDecoder.decode(new byte[]{}, new byte[]{}), isMaster() ? StringDecoder.decode(new byte[]{120}, new byte[]{}) : StringDecoder.decode(new byte[]{108}, new byte[]{}));
        }
        // No callback is passed, so navigation here does not wait on the config result.
        ConfigManager.getInstance().requestConfig(this, null);
        // The ad init result is only forwarded to CallbackHelper and does not drive navigation;
        // doNext does that.
        AdManager3.getInstance().initWithCallback(this, "", new RequestCallback() {
            @Override
            public void onSuccess() {
                CallbackHelper.notifySuccess(this);
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                CallbackHelper.notifyFailed(this, errorCode, errorMessage);
            }
        });


    }

    /**
     * 请求第二部分配置
     */
    private void requestConfigAndLoadAd() {
        // Unlike requestConfig, navigation here waits on the ad init result: success calls loadAd,
        // failure heads to main through gotoMainActivity and its canJump gate.
        if (!isFlashHot()) {
            AppChannel.channel = isMaster() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            QjAttributionStatisticHelper.disposeRequest(StringDecoder.decode(new byte[]{}, new byte[]{}), isMaster() ? StringDecoder.decode(new byte[]{74}, new byte[]{}) : StringDecoder.decode(new byte[]{79}, new byte[]{}));
        }
        String channelName = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdManager3.getInstance().initWithCallback(this, channelName, new RequestCallback() {
            @Override
            public void onSuccess() {
                // 成功
                Logger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                loadAd();
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                // 失败直接进入主页面
                startMainActivityByException();
            }
        });
    }

    /**
     * 请求闪屏图片
     */
    public void requestSplashImage() {
    }


    /**
     * 把要弹广告的activity（栈中倒数第二个）交给ForecastServiceHelper
     */
    private void showInteractionAdAtNextActivity() {
        // Picks the activity just below the top; for example, with three activities it takes index
        // 1. With one activity, nothing is attached.
        List<Activity> list = ActivityStackManager.getInstance().getActivities();
        if (list.size() > 1) {
            Activity action = list.get(list.size() - 2);
            ForecastServiceHelper.INSTANCE.attachActivity(action);
        }
    }

    /**
     * On cold start, a non-master build with both remote switches on starts the next master
     * activity; otherwise it opens QjMainActivity. The hot-start branch does the same with its own
     * switches, and can instead just finish to return to the page named in the intent.
     */
    private void startMain() {
        if (!isFlashHot()) {
            boolean isIot = RemoteConfig.isAosccOn();
            boolean isDcOn = RemoteConfig.isAosdcOn();
            if (!isMaster() && isIot && isDcOn) {
                startNextMasterActivity();
            } else {
                try {
                    Intent intent = new Intent(this, QjMainActivity.class);
                    Bundle bundle = new Bundle();
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                    // Called after finish so that neither opening main nor closing the splash
                    // animates.
                    overridePendingTransition(R.anim.qj_enter_exit_anim_no, R.anim.qj_enter_exit_anim_no);
                } catch (Exception e) {
                    finish();
                }
            }
        } else {
            boolean isHotOn = RemoteConfig.isAoshhOn();
            boolean isDhOn = RemoteConfig.isAosdhOn();
            if (!isMaster() && isHotOn && isDhOn) {
                startNextMasterActivity();
            } else {
                // If the intent names a page other than QjMainActivity, the ad is handed to the
                // activity beneath and the splash only finishes, revealing that page.
                if (null != getIntent() && !TextUtils.isEmpty(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}))) && !TextUtils.equals(QjMainActivity.class.getSimpleName(), getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                    showInteractionAdAtNextActivity();
                    finish();
                } else {
                    // Otherwise QjMainActivity is opened, and the requested page value is passed
                    // on to it.
                    String pageValue = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Intent intent = new Intent(this, QjMainActivity.class);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), pageValue);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.qj_enter_exit_anim_no, R.anim.qj_enter_exit_anim_no);
                }
            }

        }


    }

    private void startMainActivityByException() {
        gotoMainActivity();
    }

    @Override
    public void initView() {
        // Releases any earlier forecast attachment before this launch decides where the next one
        // goes.
        ForecastServiceHelper.INSTANCE.releaseForecast();

        if (!isFlashHot()) {
            optionMmkv();
        } else
        //热启动
        {
            optionHotMmkv();
            // Clears the pending hot-start marker once hot-start bookkeeping has run.
            AppInitializer.getInstance().hotStartPending = false;
        }


        try {
            initData();
        } catch (Exception e) {
            e.printStackTrace();
            startMainActivityByException();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result for request 200 restarts the data flow from the beginning.
        if (resultCode == Activity.RESULT_CANCELED && requestCode == 200) {
            initData();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public abstract void destroy();

    @Override
    public void onDestroy() {
        // The subclass cleanup runs first. Queued messages and callbacks on mHandler are then
        // dropped so none of them run after destruction.
        destroy();
        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
        }
        PermissionManager.getInstance().dismissAgreement();
        PageTracker.untrackPage(this);
        super.onDestroy();
    }

    @Override
    public void handleMsg(Message msg) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home are consumed, so they cannot dismiss the splash; other keys go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Selects master behaviour in doNext, initData, startMain and the channel and attribution
     * values.
     */
    public abstract boolean isMaster();

    /**
     * True selects the hot-start path in initView, requestConfig, requestConfigAndLoadAd and
     * startMain.
     */
    public abstract boolean isFlashHot();

    @Override
    public void onPause() {
        super.onPause();
        // Clears canJump so a jump requested while paused is postponed until onResume.
        canJump = false;
        pause();
    }

    public abstract void pause();

    @Override
    public void onResume() {
        // The subclass hook runs before the page id is set and before any jump.
        super.onResume();
        resume();
        QjPageId.getInstance().setPageId(currentPageId());
        // True here only if a jump was requested since the last pause, and the request only armed
        // the flag; that deferred jump is performed now.
        if (canJump) {
            gotoMainActivity();
        }
        canJump = true;
        // The first resume only clears resumeFirst. Later resumes after a followed route reset
        // schemeBack, then continue with doNext if main was never created, or otherwise finish.
        if (resumeFirst) {
            resumeFirst = false;
        } else if (schemeBack) {
            schemeBack = false;
            if (!QjMainActivity.mainCreated) {
                doNext();
            } else {
                finish();
            }
        }
    }

    public abstract void resume();

    /**
     * Pushed to QjPageId on every resume.
     */
    public abstract String currentPageId();

    /**
     * 热启动时的MMKV处理
     */
    public void optionHotMmkv() {
        initCoupons();
    }

    @Override
    public void preInit() {
        setEnalbeTranslation(false);
        // An activity brought to the front after privacy consent skips the whole launch flow.
        // Setting canJump first makes gotoMainActivity start main at once rather than just arming
        // the flag.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0 && PrivacyChecker.isAgreed()) {
            canJump = true;
            startMainActivityByException();
            finish();
            return;
        }
        // Reached only when the early exit above did not return.
        initTheme();
    }

    /**
     * 主工程初始化
     */
    public void initMaster() {

    }

    public void initMasterRequest() {
    }

    /**
     * 加载广告
     */
    public abstract void loadAd();


    @NonNull
    @Override
    public Subject<LifecycleEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }


    /**
     * When true, doNext fetches partial ad config before calling loadAd.
     */
    public abstract boolean isRequestPartConfig();


    public abstract void startNextMasterActivity();

    /**
     * Online goes to the subclass's ad loading; offline goes through gotoMainActivity and its
     * canJump gate.
     */
    public void startMainActivity() {
        if (NetworkUtils3.isNetworkAvailable(this)) {
            loadAd();
        } else {
            //如果网络不可用
            gotoMainActivity();
        }
    }

    /**
     * Used by mAdCloseRunnable; whether the jump happens now or on the next resume depends on
     * canJump.
     */
    public void startMainActivityByAd() {
        //不管是否跳转成功，都强制跳转主页面
        gotoMainActivity();
    }

}
