/*
 * Hosts the app's home screen: a bottom tab bar (navigationController) over a non-swipeable pager
 * whose pages are fragments. initData builds the home tab and page first, then inserts each
 * optional tab and its fragment at the same index in both, using fragment classes from helper
 * services and remote flags. A tab selection, a tap or an event-bus TsHomeTabEvent, reaches
 * setCurrentItem, which switches the page and hands any pending arguments to the fragment. The
 * back key returns to the home tab or starts the exit flow, which may show a coupon or exit ad
 * first. While a page scrolls, floating ad layouts are toggled through mMainCallback.
 */
package com.pridenor.main.main.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.event.TsHomeGuideEvent;
import com.comm.common_res.entity.event.TsHomeTabEvent;
import com.comm.common_res.entity.event.ZanGuideShowEvent;
import com.comm.common_res.event.HomeVideoGuideEvent;
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.utils.QjStatisticCacheUtil;
import com.ideal.element.R;
import com.pridenor.main.app.QjMainApp;
import com.pridenor.main.databinding.QjActivityWeatherMainBinding;
import com.pridenor.main.main.adapter.QjBaseFragmentPagerAdapter;
import com.pridenor.main.main.bean.QjBottomTabBean;
import com.pridenor.main.modules.bean.QjAppWidgetShowBean;
import com.pridenor.main.modules.desktoptools.act.QjDispatcherActivity;
import com.pridenor.main.modules.widget.QjBaseMainTabItem;
import com.pridenor.main.modules.widget.QjBottomTab;
import com.pridenor.main.modules.widget.QjCenterBottomTab;
import com.service.main.event.QjChangeTabEvent;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjLogoutEvent;
import com.service.weather.service.QjWeatherServerDelegate;
import com.tencent.mmkv.MMKV;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.ActivityRegistry;
import unnamed.AdHelper;
import unnamed.AdManager3;
import unnamed.AnalyticsInit;
import unnamed.AppConstants;
import unnamed.AppInitializer;
import unnamed.AppComponent;
import unnamed.CouponsAdDialogManager;
import unnamed.DeviceInfo;
import unnamed.ExitAdDialog;
import unnamed.ForecastServiceHelper;
import unnamed.JsonHelper;
import unnamed.LayoutVisibilityManager;
import unnamed.Logger;
import unnamed.Navigator;
import unnamed.NotificationHelper;
import unnamed.PreferenceHelper;
import unnamed.PreferenceStore;
import unnamed.RemoteConfig;
import unnamed.ScreenUtils2;
import unnamed.SelectedImageStore;
import unnamed.SelectionState;
import unnamed.ServiceLocator;
import unnamed.SlideAnimator;
import unnamed.SpeechPlayer;
import unnamed.StatusBarUtils2;
import unnamed.StringDecoder;
import unnamed.TabItemSelectedListener;
import unnamed.TabSelectListener;
import unnamed.TimingTracker;
import unnamed.UmengUserIdReporter;
import unnamed.ViewCollapseAnimator;
import unnamed.WeatherManager;
import unnamed.WeatherSettingManager;
import unnamed.WeatherWidgetUpdater;

/**
 * 首页
 */
@Route(path = "/main/MainActivity")
public class QjMainActivity extends BaseBusinessPresenterActivity implements TabSelectListener {
    /**
     * Key of the string extra read in onNewIntent; its value is compared with
     * CLICK_NOTIFICATION_ENTER and CLICK_NOTIFICATION_DAY15 to decide which tab to select.
     */
    public static final String FROM_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Boolean intent extra checked in onCreate; when true, a TsHomeTabEvent for the personal rank
     * tab is posted, and changeTabbyEvent resolves it to a tab position.
     */
    public static final String TO_RANKING = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Boolean intent extra checked in onCreate; when true, a TsHomeTabEvent for the luck-draw tab
     * is posted.
     */
    public static final String TO_LUCK_DRAW = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CLICK_NOTIFICATION_ENTER = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CLICK_NOTIFICATION_DAY15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String currentSelectTab = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Page id of the fragment that setCurrentItem last showed; static so
     * supportShowDialogInFragment can test it without an activity instance.
     */
    public static String currentFragmentPageId;
    /**
     * Set to true at the start of onCreate, before the base class runs, and never reset in this
     * class.
     */
    public static boolean mainCreated = false;
    /**
     * Set from the remote voice-tab flag, but only when a voice fragment class was found; read
     * through isHasVoiceTab. It is separate from the instance method hasVoiceTab(), which checks
     * whether a voice tab is present in the bar.
     */
    private static boolean hasVoiceTab = false;
    /**
     * Passed to the exit ad dialog: confirming leaves through exit(), and cancelling keeps the
     * activity as it is.
     */
    private final ExitAdDialog.ExitCallback mExitCallback = new ExitAdDialog.ExitCallback() {

        @Override
        public void onConfirm() {
            exit();
        }

        @Override
        public void onCancel() {

        }
    };
    /**
     * Prefix for the TimingTracker marks set in onCreate and onResume.
     */
    private static final String TAG = QjMainActivity.class.getSimpleName() + "   ";
    /**
     * Handles a hot start in two steps across onResume: one resume sees the pending hot start and
     * sets this flag, and the next resume clears it and rebuilds red dots.
     */
    public Boolean fromHotStartTag = Boolean.FALSE;
    /**
     * True while the guide overlay is shown; onKeyDown then swallows the back key.
     */
    public boolean zanGuideShow = false;
    /**
     * Pending video arguments. changeTabbyEvent stores them before it selects the video tab, and
     * setCurrentItem passes them to the fragment once and then clears them.
     */
    public boolean videoAutoPlay;
    public String videoId;
    public String videoPublishDate;
    private QjActivityWeatherMainBinding mBinding;
    /**
     * Owns the three floating ad layouts; mMainCallback shows or hides all of them together as
     * page scroll state changes.
     */
    private LayoutVisibilityManager mFloatHelper = null;
    private QjBaseFragmentPagerAdapter mBaseFragmentPagerAdapter;
    private LayoutVisibilityManager.LayoutHolder mLeftFloat;
    private LayoutVisibilityManager.LayoutHolder mRightFloat;
    private LayoutVisibilityManager.LayoutHolder mRightBotmFloat;
    /**
     * Play type and source passed to the voice fragment. changeTabbyEvent sets them, and switching
     * to any other tab resets the type to 82 while the source is kept.
     */
    private int curClickType = 0;
    private String curSource = null;
    private QjBaseMainTabItem mMainTab;
    private QjBaseMainTabItem mVoiceTab;
    private QjBaseMainTabItem mSettingTab;
    private QjBaseMainTabItem mSearchWeatherTab;
    /**
     * Intent kept from onNewIntent when a particular string extra is non-empty; a later new intent
     * carrying the matching source extra passes it to the forecast helper in its own place.
     */
    private Intent pushIntent = null;
    /**
     * Only cleared in this class; while true, selecting a tab that is neither video nor voice
     * shows and collapses the bottom guide.
     */
    private boolean needShowVideoGuide;
    private ExitAdDialog mExitHelper;
    /**
     * Optional tab descriptors; each stays null when its fragment class is unavailable, and the
     * matching show method then adds nothing.
     */
    private QjBottomTabBean voiceTabItem;
    private QjBottomTabBean videoTabItem;
    private QjBottomTabBean luckDrawTabItem;
    private QjBottomTabBean shoppingTabItem;
    private QjBottomTabBean activityTabItem;
    private QjBottomTabBean searchWeatherTabItem;
    private QjBottomTabBean settingTabItem;
    /**
     * Bottom tab bar. Its item indices must match the pager adapter's page indices, because
     * setCurrentItem uses one index for both.
     */
    private SelectionState navigationController;

    /**
     * True only when the current page id equals one of two fixed ids; on every other tab
     * setCurrentItem hides the home dialog.
     */
    public static boolean supportShowDialogInFragment() {
        return TextUtils.equals(currentFragmentPageId, StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                TextUtils.equals(currentFragmentPageId, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isHasVoiceTab() {
        return hasVoiceTab;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns no layout id; the content view comes from getBindingView.
        return 0;
    }

    @Override
    public View getBindingView(@Nullable Bundle savedInstanceState) {
        // Inflates the binding and keeps it in mBinding, which every later view access in this
        // class goes through.
        mBinding = QjActivityWeatherMainBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsLoginEvent(QjLoginEvent loginEvent) {
        // Only a login event with flag set notifies analytics; both that case and logout
        // re-initialise the ad service.
        if (loginEvent.flag) {
            AnalyticsInit.getInstance().onLogin();
            AdManager3.getInstance().initService(QjMainActivity.this);
        }
    }

    //退出登录
    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsLogoutEvent(QjLogoutEvent loginEvent) {
        AdManager3.getInstance().initService(QjMainActivity.this);
    }

    private void initAd() {
        // Only starts the forecast helper's weather setup; no ad call is made here.
        ForecastServiceHelper.INSTANCE.initWeather(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Subscriber methods in this class receive events on the main thread from here on;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        setNotiCheckButton();
        TimingTracker.markTiming(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Saves each change in navigation-bar visibility under a preference key so other code can
        // read the latest state.
        ScreenUtils2.addNavigationBarListener(this, visible ->
                PreferenceStore.getInstance()
                        .putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), visible));

        ActivityRegistry.register(this, getClass());

        NotificationHelper.getInstance().init(this);

        // A failure while setting the translucent status bar is only printed, so setup goes on.
        try {
            setHomeStatusBar();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null != mBinding && null != mBinding.relBottomTab) {
            // Tag 1 marks the bottom bar as visible. tabViewAnim parses this tag to decide whether
            // to slide, so it has to be set before that method runs.
            mBinding.relBottomTab.setTag(1);
        }

        initAd();

        // Fragment class for page 0, the home page, which pairs with the home tab built below.
        Class fragmentClass = ForecastServiceHelper.INSTANCE.getForecastFragmentClass(this);
        // The home tab is the first item and stays at index 0; the back key, the
        // enter-notification intent and requestSwitchToHomeTab all return to it by selecting 0.
        mMainTab = newItem(
                R.drawable.qj_tab_main,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                QjMainTabItem.HOME_TAB.elementName, false);

        Class secondarayFragmentClass = ForecastServiceHelper.INSTANCE.getSecondaryFragmentClass(this);
        // With voice tab type 1 and the alternate voice tab enabled, the secondary class is
        // replaced by the alternate voice fragment, which may be null.
        if (RemoteConfig.getVoiceTabType() == 1) {
            if (AnalyticsInit.getInstance().isAlternateVoiceTabEnabled()) {
                secondarayFragmentClass = AnalyticsInit.getInstance().getAlternateVoiceFragmentClass(this);
            }
        }

        if (null != secondarayFragmentClass) {
            // The number passed first is the preferred tab position (1 to 7 across these beans);
            // addOrRemoveFragment clamps it to the current item count when the tab is inserted.
            voiceTabItem = new QjBottomTabBean(1, secondarayFragmentClass,
                    QjMainTabItem.VOICE_TAB.elementName, StringDecoder.decode(new byte[]{}, new byte[]{}), "", R.drawable.qj_tab_voice);
        }

        Class<? extends Fragment> videoFragment = AnalyticsInit.getInstance().getVideoFragmentClass(this);
        if (null != videoFragment) {
            videoTabItem = new QjBottomTabBean(2, videoFragment,
                    QjMainTabItem.VIDEO_TAB.elementName, null, "", R.drawable.qj_tab_voice);
        }

        Class<? extends Fragment> luckDrawFragment = AnalyticsInit.getInstance().getLuckDrawFragmentClass(this);
        if (null != luckDrawFragment) {
            luckDrawTabItem = new QjBottomTabBean(3, luckDrawFragment,
                    QjMainTabItem.LUCK_DRAW_TAB.elementName, null, "", R.drawable.qj_tab_voice);
        }

        Class<? extends Fragment> shoppingFragment = AnalyticsInit.getInstance().getShoppingFragmentClass(this);
        if (null != shoppingFragment) {
            shoppingTabItem = new QjBottomTabBean(4, shoppingFragment,
                    QjMainTabItem.SHOPPING_TAB.elementName, null, "", R.drawable.qj_tab_voice);
        }

        Class<? extends Fragment> activityWebViewClass = AnalyticsInit.getInstance().getActivityFragmentClass(this);
        if (null != activityWebViewClass) {
            activityTabItem = new QjBottomTabBean(5, activityWebViewClass,
                    QjMainTabItem.ACTIVITY_TAB.elementName, StringDecoder.decode(new byte[]{}, new byte[]{}), "", R.drawable.qj_tab_webview);
        }

        WeatherSettingManager weatherSettingManager = WeatherSettingManager.Companion.getInstance();
        Class<? extends Fragment> searchWeatherClass = weatherSettingManager.getSearchWeatherFragmentClass(this);
        if (null != searchWeatherClass) {
            searchWeatherTabItem = new QjBottomTabBean(6, searchWeatherClass,
                    QjMainTabItem.SEARCH_WEATHER_TAB.elementName, StringDecoder.decode(new byte[]{}, new byte[]{}), "", R.drawable.qj_tab_search_weather);
        }

        Class<? extends Fragment> settingFragmentClass = weatherSettingManager.getSettingFragmentClass(this);
        if (null != settingFragmentClass) {
            settingTabItem = new QjBottomTabBean(7, settingFragmentClass,
                    QjMainTabItem.SET_TAB.elementName, null, "", R.drawable.qj_tab_setting);
        }

        // The bar starts with only the home tab and the adapter with only the home fragment, so
        // both hold index 0 before any optional tab is inserted.
        navigationController = mBinding.navTab.custom()
                .addItem(mMainTab)
                .build();
        mBaseFragmentPagerAdapter = new QjBaseFragmentPagerAdapter(this);
        mBaseFragmentPagerAdapter.setList(fragmentClass);

        mBinding.viewPager.setAdapter(mBaseFragmentPagerAdapter);
        // A large offscreen limit keeps pages that were already created alive instead of
        // recreating them when tabs change.
        mBinding.viewPager.setOffscreenPageLimit(10000);
        // Swiping is disabled, so pages change only through tab selection.
        mBinding.viewPager.setUserInputEnabled(false);

        // Call order matters because each insertion clamps its index to the current count. With
        // every tab present: voice 1, video 2, luck draw 3 and shopping 4 go in as given; search
        // weather (6) is clamped to 5; the activity tab (5) is then inserted at 5, which moves
        // search weather to 6.
        showVoicePlayTab();
        showVideoPlayTab();
        showLuckDrawTab();
        showShoppingTab();
        showSearchWeatherTab();
        showWebViewTab();

        // Runs after the tabs are inserted so mVoiceTab is already set when red dots are
        // scheduled.
        setRedDots();

        navigationController.addTabItemSelectedListener(new TabItemSelectedListener() {
            @Override
            public void onSelected(int selected, int prevSelected) {
                // Each selection change goes to setCurrentItem; re-selecting the same tab does
                // nothing.
                setCurrentItem(selected, prevSelected);
            }

            @Override
            public void onRepeat(int index) {

            }
        });

        jugeGoto15Days();

        // Built and its ad preloaded during setup, so the exit flow on the home tab can show it at
        // once.
        mExitHelper = new ExitAdDialog(QjMainActivity.this);
        mExitHelper.setListener(mExitCallback);
        mExitHelper.preloadAd();

        initBottomGuide();

        AdManager3.getInstance().setLogEnabled(false);
        UmengUserIdReporter.reportUserId(getApplicationContext());

        AppConstants.initialize();
        requestAppWidgetData();

        // The first page is shown without a selection change, so it would not get the main
        // callback through setCurrentItem; this listener attaches it once that fragment has
        // loaded.
        mBaseFragmentPagerAdapter.setOnFirstFragmentLoadFinish(new QjBaseFragmentPagerAdapter.OnFirstFragmentLoadFinishListener() {
            @Override
            public void onLoadFinish(AppBaseFragment currentFragment) {
                if (currentFragment != null) {
                    currentFragment.setMainCallback(mMainCallback);
                }
            }
        });
    }

    @Override
    public void setStatusBar() {

    }

    public void getSingInfo() {
    }

    private void requestAppWidgetData() {
        // Refreshes desktop widget data; it runs at setup and at the end of every onNewIntent.
        WeatherWidgetUpdater.refreshIfWidgetsPresent(this, null);
    }

    private void initBottomGuide() {
    }

    /**
     * Acts only when the intent came from the dispatcher activity. After 1500 ms it parses the
     * stored widget JSON and reports the date for the widget index extra. A null bean skips the
     * report. The lambda reads getIntent() when it runs, so an intent set by onNewIntent during
     * the delay supplies the index.
     */
    private void jugeGoto15Days() {
        if (null != getIntent()) {
            if (null != getIntent().getExtras()) {
                String str = getIntent().getExtras().getString(QjDispatcherActivity.KEY_SOURCE);
                if (TextUtils.equals(str, QjDispatcherActivity.fromDispatcherActivity)) {
                    QjMainApp.postDelayed(() -> {
                        String data = PreferenceHelper.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                        QjAppWidgetShowBean appWidgetShowBean = JsonHelper.getInstance()
                                .fromJson(data, QjAppWidgetShowBean.class);

                        if (null != appWidgetShowBean) {
                            String date = "" + appWidgetShowBean.getCurrentDate(getIntent().getExtras().getInt(QjDispatcherActivity.KEY_INDEX));

                            WeatherManager.Companion.getInstance().reportWeatherEvent(this, date, StringDecoder.decode(new byte[]{}, new byte[]{}));

                        }
                    }, 1500);

                }
            }
        }
    }

    private void setNotiCheckButton() {
        // Reads a multi-process MMKV store. A missing key counts as allowed (1). A stored false
        // turns a preference off and writes true under a key in the same store. Any exception is
        // ignored so startup goes on.
        try {
            MMKV kv = MMKV.mmkvWithID(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.MULTI_PROCESS_MODE);
            boolean exist = kv.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int notiPermission;
            if (exist) {
                boolean seeNotiOpened = kv.decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}));
                notiPermission = seeNotiOpened ? 1 : 0;
            } else {
                notiPermission = 1;
            }

            if (notiPermission == 0) {
                PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                kv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }
        } catch (Exception e) {

        }
    }


    //设置红点的显示
    private void setRedDots() {
        // The first call only records the preference flag. On later calls (for example the resume
        // after a hot start) red dots are scheduled for home, voice and setting as remote config
        // allows, and the selected tab is cleared at once.
        if (PreferenceStore.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            setRedDot(mMainTab, RemoteConfig.isHomeTabRedDotEnabled());
            setRedDot(mVoiceTab, RemoteConfig.isVoiceTabRedDotEnabled());
            setRedDot(mSettingTab, RemoteConfig.isSettingTabRedDotEnabled());
            resetTabRedDotState(navigationController.getItemTitle(navigationController.getSelected()));
        } else {
            PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
    }

    private void setRedDot(QjBaseMainTabItem tab, boolean hasRedDot) {
        // Marks the tab as not yet opened and checks again after 10000 ms. The dot appears only if
        // the tag is still false, and resetTabRedDotState sets it to true when the tab is opened
        // in the meantime. A null tab or a disabled flag schedules nothing.
        if (hasRedDot && tab != null) {
            tab.setTag(R.id.fragmentHasBeenShowed, false);
            tab.postDelayed(() -> {
                Object tabHasBeenShowed = tab.getTag(R.id.fragmentHasBeenShowed);
                if (tabHasBeenShowed != null && !(Boolean) tabHasBeenShowed) {
                    tab.showRedDot();
                }
            }, 10000);
        }
    }


    /**
     * Builds the plain home tab with icon, brief text and title, plus the default and checked text
     * colours.
     */
    private QjBaseMainTabItem newItem(int iconResId, String brief, String title, boolean isCenter) {

        QjBottomTab item = new QjBottomTab(this);
        item.setIconWithTitle(iconResId, brief, title);
        item.setTextDefaultColor(ContextCompat.getColor(this, R.color.home_bottom_tab_default_color));
        item.setTextCheckedColor(ContextCompat.getColor(this, R.color.home_bottom_tab_checked_color));
        if (isCenter)
            item.adjustLottiePadding();
        return item;
    }

    /**
     * The last argument picks the tab style: video, scenic vote, personal rank, luck draw and
     * shopping get a centre tab with its own icon and title (none set for video). Every other name
     * gets a lottie tab with the shared text colours.
     */
    private QjBaseMainTabItem newItem(int resId, String name, String title, String jsonUrl, boolean isCenter, String showOrHideFragment) {
        if (QjMainTabItem.VIDEO_TAB.elementName.equals(showOrHideFragment)) {
            QjCenterBottomTab videoTab = new QjCenterBottomTab(this);
            videoTab.setTitle(QjMainTabItem.VIDEO_TAB.elementName);
            return videoTab;
        }
        if (QjMainTabItem.SCENIC_VOTE_TAB.elementName.equals(showOrHideFragment)) {
            QjCenterBottomTab scenicTab = new QjCenterBottomTab(this);
            scenicTab.setTabIcon(R.mipmap.qj_tab_8888);
            scenicTab.setTitle(QjMainTabItem.SCENIC_VOTE_TAB.elementName);
            return scenicTab;
        }
        if (QjMainTabItem.PERSONAL_RANK_TAB.elementName.equals(showOrHideFragment)) {
            QjCenterBottomTab rankTab = new QjCenterBottomTab(this);
            rankTab.setTabIcon(R.mipmap.qj_tab_8888);
            rankTab.setTitle(QjMainTabItem.PERSONAL_RANK_TAB.elementName);
            return rankTab;
        }

        if (QjMainTabItem.LUCK_DRAW_TAB.elementName.equals(showOrHideFragment)) {
            QjCenterBottomTab rankTab = new QjCenterBottomTab(this);
            rankTab.setTabIcon(R.mipmap.qj_tab_luckdraw);
            rankTab.setTitle(QjMainTabItem.LUCK_DRAW_TAB.elementName);
            return rankTab;
        }

        if (QjMainTabItem.SHOPPING_TAB.elementName.equals(showOrHideFragment)) {
            QjCenterBottomTab rankTab = new QjCenterBottomTab(this);
            rankTab.setTabIcon(R.mipmap.qj_tab_shopping);
            rankTab.setTitle(QjMainTabItem.SHOPPING_TAB.elementName);
            return rankTab;
        }

        QjBottomTab item = new QjBottomTab(this);

        item.setupWithLottie(resId, name, title, jsonUrl);
        item.setTextDefaultColor(ContextCompat.getColor(this, R.color.home_bottom_tab_default_color));
        item.setTextCheckedColor(ContextCompat.getColor(this, R.color.home_bottom_tab_checked_color));
        if (isCenter)
            item.adjustLottiePadding();
        return item;
    }

    private void showVoicePlayTab() {
        if (voiceTabItem != null) {
            // The static flag follows the remote flag even when it is false; the bean must exist
            // for either to be read.
            hasVoiceTab = RemoteConfig.isVoiceTabEnabled();
            addOrRemoveFragment(RemoteConfig.isVoiceTabEnabled(), voiceTabItem, false);
        }
    }

    private void showVideoPlayTab() {
        if (videoTabItem != null) {
            addOrRemoveFragment(RemoteConfig.isVideoTabEnabled(), videoTabItem, false);
        }
    }

    private void showLuckDrawTab() {
        if (luckDrawTabItem != null) {
            addOrRemoveFragment(RemoteConfig.isLuckDrawTabEnabled(), luckDrawTabItem, false);
        }
    }

    private void showShoppingTab() {
        if (shoppingTabItem != null) {
            addOrRemoveFragment(RemoteConfig.isShoppingTabEnabled(), shoppingTabItem, false);
        }
    }

    private void showWebViewTab() {
        if (activityTabItem != null) {
            addOrRemoveFragment(RemoteConfig.isActivityTabEnabled(), activityTabItem, false);
        }
    }

    private void showSearchWeatherTab() {
        // Search weather and setting are not gated by remote config; they are added whenever their
        // fragment class exists.
        if (searchWeatherTabItem != null) {
            addOrRemoveFragment(true, searchWeatherTabItem, false);
        }
    }

    private void showSettingTab() {
        if (settingTabItem != null) {
            addOrRemoveFragment(true, settingTabItem, false);
        }
    }

    /**
     * 切换到指定的Tab页面
     */
    public void setCurrentItem(int currentIndex, int fromIndex) {

        // Switches without animation. Because tabs and pages share indices, currentIndex picks
        // both the page and the title used below.
        mBinding.viewPager.setCurrentItem(currentIndex, false);

        String elementName = navigationController.getItemTitle(currentIndex);

        QjBaseFragmentPagerAdapter playbillPagerAdapter = this.mBaseFragmentPagerAdapter;
        // When the adapter has not created this page's fragment yet, the data hand-off and
        // statistics are skipped; the guide, dialog and event steps below still run.
        if (playbillPagerAdapter != null && playbillPagerAdapter.getPrimaryItem(currentIndex) != null) {
            AppBaseFragment fragment = playbillPagerAdapter.getPrimaryItem(currentIndex);

            // Attached on every switch so the shown page's scroll state reaches the floating ad
            // layouts.
            fragment.setMainCallback(mMainCallback);



            currentFragmentPageId = fragment.getCurrentPageId();
            if (TextUtils.equals(QjMainTabItem.VOICE_TAB.elementName, elementName)) {//语音

                // The voice fragment gets the stored play type and source. After an event that
                // sets type 3, it opens with 3; if the user then moves to home (type set to 82)
                // and taps back to voice, it opens with 82 and the old source.
                fragment.initCurrentData(curClickType, curSource);

                mBinding.bottomTabGuide.setVisibility(View.GONE);
            } else if (TextUtils.equals(QjMainTabItem.VIDEO_TAB.elementName, elementName)) {
                curClickType = 82;
                // Passes the pending video arguments once and clears them, so a later tap on the
                // video tab does not replay them.
                fragment.initCurrentData(videoPublishDate, videoId, videoAutoPlay);
                videoPublishDate = "";
                videoId = "";
                videoAutoPlay = false;
            } else {
                curClickType = 82;

                fragment.initCurrentData(0);
            }
            resetTabRedDotState(elementName);

            // The previous page's id goes into the new page's statistics; nothing is reported when
            // that fragment does not exist.
            AppBaseFragment lastFragment = this.mBaseFragmentPagerAdapter.getPrimaryItem(fromIndex);
            if (lastFragment != null) {
                fragment.onStatisticResume(lastFragment.getCurrentPageId(), elementName + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Video and voice tabs hide the bottom guide; opening the video tab also stops it from
        // showing later.
        if (TextUtils.equals(QjMainTabItem.VIDEO_TAB.elementName, elementName)) {
            mBinding.bottomTabGuide.setVisibility(View.GONE);
            needShowVideoGuide = false;

        } else if (TextUtils.equals(QjMainTabItem.VOICE_TAB.elementName, elementName)) {
            mBinding.bottomTabGuide.setVisibility(View.GONE);

        } else {
            if (needShowVideoGuide) {
                mBinding.bottomTabGuide.setVisibility(View.VISIBLE);
                ViewCollapseAnimator.collapse(mBinding.bottomTabGuide);
            }
        }

        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Home dialogs stay only on pages that supportShowDialogInFragment accepts.
        if (!supportShowDialogInFragment()) {
            ServiceLocator.getInstance().getService(QjWeatherServerDelegate.class)
                    .hideHomeDialog();
        }
        // Tells other subscribers that the tab changed, after every switch whether or not a
        // fragment was found.
        EventBus.getDefault().post(new QjChangeTabEvent());
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setBottomTabVisible(boolean visible) {
    }


    @Subscriber(mode = ThreadMode.MAIN)
    public void changeTabbyEvent(TsHomeTabEvent event) {
        // Maps the event's tab to its position in the bar. Any name not listed falls back to the
        // setting tab. When the tab is not in the bar, getTabPosition returns -1 and the selection
        // is left unchanged. Voice and video store their arguments first so setCurrentItem can
        // read them. Any exception, such as a null tabItem, is only printed.
        int selectIndex = -1;
        try {

            if (TextUtils.equals(QjMainTabItem.HOME_TAB.elementName, event.tabItem.elementName)) {
                selectIndex = getTabPosition(QjMainTabItem.HOME_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.VOICE_TAB.elementName, event.tabItem.elementName)) {
                curClickType = event.playType;
                curSource = event.source;
                selectIndex = getTabPosition(QjMainTabItem.VOICE_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.EVERY_TAB.elementName, event.tabItem.elementName)) {
                selectIndex = getTabPosition(QjMainTabItem.EVERY_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.VIDEO_TAB.elementName, event.tabItem.elementName)) {
                videoPublishDate = event.videoPublishDate;
                videoId = event.videoId;
                videoAutoPlay = event.videoAutoPlay;
                selectIndex = getTabPosition(QjMainTabItem.VIDEO_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.AQI_TAB.elementName, event.tabItem.elementName)) {
                selectIndex = getTabPosition(QjMainTabItem.AQI_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.SCENIC_VOTE_TAB.elementName, event.tabItem.elementName)) {
                selectIndex = getTabPosition(QjMainTabItem.SCENIC_VOTE_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.PERSONAL_RANK_TAB.elementName, event.tabItem.elementName)) {
                selectIndex = getTabPosition(QjMainTabItem.PERSONAL_RANK_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.LUCK_DRAW_TAB.elementName, event.tabItem.elementName)) {
                selectIndex = getTabPosition(QjMainTabItem.LUCK_DRAW_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.SHOPPING_TAB.elementName, event.tabItem.elementName)) {
                selectIndex = getTabPosition(QjMainTabItem.SHOPPING_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.ACTIVITY_TAB.elementName, event.tabItem.elementName)) {
                selectIndex = getTabPosition(QjMainTabItem.ACTIVITY_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.SEARCH_WEATHER_TAB.elementName, event.tabItem.elementName)) {
                selectIndex = getTabPosition(QjMainTabItem.SEARCH_WEATHER_TAB.elementName);
            } else {
                selectIndex = getTabPosition(QjMainTabItem.SET_TAB.elementName);
            }

            if (selectIndex != -1) {
                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                navigationController.setSelect(selectIndex);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the tab as opened so a pending delayed red-dot check does not show a dot, and hides a
     * dot already shown. Only home, voice and setting are handled.
     */
    private void resetTabRedDotState(String currentTabName) {
        if (TextUtils.equals(QjMainTabItem.HOME_TAB.elementName, currentTabName)) {
            mMainTab.setTag(R.id.fragmentHasBeenShowed, true);
            mMainTab.hideRedDot();
        } else if (TextUtils.equals(QjMainTabItem.VOICE_TAB.elementName, currentTabName)) {
            mVoiceTab.setTag(R.id.fragmentHasBeenShowed, true);
            mVoiceTab.hideRedDot();
        } else if (TextUtils.equals(QjMainTabItem.SET_TAB.elementName, currentTabName)) {
            mSettingTab.setTag(R.id.fragmentHasBeenShowed, true);
            mSettingTab.hideRedDot();
        }
    }

    private boolean hasVoiceTab() {
        // Checks the live bar, unlike the static hasVoiceTab field, which holds the remote flag.
        int position = getTabPosition(QjMainTabItem.VOICE_TAB.elementName);
        return position != -1;
    }


    @Subscriber(mode = ThreadMode.MAIN)
    public void showButtomVoiceEvent(TsHomeGuideEvent event) {

    }

    /**
     * 按Tab名称查找位置，找不到返回-1
     */
    private int getTabPosition(String tabType) {
        // Returns the first index whose title equals the name; titles set by newItem are what is
        // matched.
        for (int i = 0, size = navigationController.getItemCount(); i < size; i++) {
            if (TextUtils.equals(tabType, navigationController.getItemTitle(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 添加底部Tab及对应片段
     */

    public void addOrRemoveFragment(boolean func, QjBottomTabBean fragmentTab, boolean isLottie) {


        // Only adds; when func is false nothing changes.
        if (func) {
            // Clamps the preferred position and writes it back into the bean. With two items, a
            // bean at index 4 is inserted at 2.
            if (fragmentTab.index > navigationController.getItemCount())
                fragmentTab.index = navigationController.getItemCount();

            QjBaseMainTabItem item = newItem(
                    fragmentTab.tabLogo,
                    fragmentTab.animationName,
                    fragmentTab.normalAnimationName,
                    fragmentTab.tabName, isLottie, fragmentTab.tabName);

            // Compared by reference so red-dot code can reach the voice, setting and search
            // weather tab views later.
            if (fragmentTab == voiceTabItem) {
                mVoiceTab = item;
            } else if (fragmentTab == settingTabItem) {
                mSettingTab = item;
            } else if (fragmentTab == searchWeatherTabItem) {
                mSearchWeatherTab = item;
            }

            // The same index goes to the bar and the adapter, which keeps tab and page positions
            // aligned.
            navigationController.addItem(fragmentTab.index, item);

            mBaseFragmentPagerAdapter.appendList(fragmentTab.index, fragmentTab.currentFragment);

        }

    }

    @Override
    public void onBackPressed() {
        // From any tab other than home, back selects home; only on the home tab does the default
        // back handling run.
        if (navigationController.getSelected() != 0) {
            if (!isFinishing()) {
                navigationController.setSelect(0);
            }

        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // These steps run before super.onCreate, so they happen before any base-class setup.
        mainCreated = true;
        TimingTracker.endTiming(TAG);
        TimingTracker.markTiming(TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        TimingTracker.markTiming(TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Clears the stored image selection, refreshes the forecast, and closes then reopens ads
        // before the base setup.
        SelectedImageStore.clearSelected();

        ForecastServiceHelper.INSTANCE.refreshForecast();

        AdManager3.getInstance().closeAds();
        AdManager3.getInstance().showAds();

        super.onCreate(savedInstanceState);

        getSingInfo();

        // The tab events are posted after super.onCreate; changeTabbyEvent ignores them if the tab
        // is not in the bar.
        if (true == getIntent().getBooleanExtra(TO_RANKING, false)) {
            EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.PERSONAL_RANK_TAB));
        }

        if (true == getIntent().getBooleanExtra(TO_LUCK_DRAW, false)) {
            EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.LUCK_DRAW_TAB));
        }

        Logger.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        DeviceInfo.init();

        // The ad layouts are read from mBinding after super.onCreate, so the binding has to exist
        // by then.
        mFloatHelper = new LayoutVisibilityManager();
        mRightFloat = mFloatHelper.addLayout(mBinding.adRight, false);


        mLeftFloat = mFloatHelper.addLayout(mBinding.adLeft, true);
        mRightBotmFloat = mFloatHelper.addLayout(mBinding.adUnderWarn, false);

        loadAd();


    }

    /**
     * 加载广告
     */
    private void loadAd() {
        // Fills the two float holders and schedules the two push views. It is called again from
        // onNewIntent and on every UpdateAdEvent, so reloading must be allowed.
        AdHelper.loadAd(QjMainActivity.this, mRightFloat, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdHelper.loadAd(QjMainActivity.this, mRightBotmFloat, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdHelper.scheduleShow(QjMainActivity.this, mBinding.adTopPush, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdHelper.scheduleShow(QjMainActivity.this, mBinding.adBottomPush, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * 菜单栏选择事件
     */
    @Override
    public void onSelected(int selected, int prevSelected) {
    }

    /**
     * Scroll state 0 applies true to every floating layout and any other state applies false; for
     * example, newState 1 gives false.
     */
    private final AppBaseFragment.MainCallback mMainCallback = new AppBaseFragment.MainCallback() {
        @Override
        public void scrollStateChanged(int newState) {
            if (mFloatHelper != null) {
                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + newState);
                mFloatHelper.applyFlagToAll(newState == 0);
            }
        }
    };


    @Override
    public void onResume() {
        // An exit ad dialog still showing when the activity comes back is dismissed.
        super.onResume();

        //关闭退出广告弹窗
        if (mExitHelper != null && mExitHelper.isDialogShowing()) {
            mExitHelper.dismissDialog();
        }

        TimingTracker.beginTiming(TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));


        // The flag is checked before it is set, so the refresh happens on the resume after the
        // pending hot start is seen. Resume A with hot start pending sets the flag, and resume B
        // refreshes red dots and clears it.
        if (fromHotStartTag) {
            fromHotStartTag = false;
            setRedDots();
        }
        if (AppInitializer.getInstance().hotStartPending) {
            fromHotStartTag = true;
        }


    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Dismisses the exit dialog and stops event delivery so no subscriber runs on a destroyed
        // activity.
        super.onDestroy();
        if (mExitHelper != null) {
            mExitHelper.dismissDialog();
        }
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getIntent() in jugeGoto15Days reads the new one.
        setIntent(intent);
        if (intent != null) {

            if (!TextUtils.isEmpty(intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                pushIntent = intent;
            }


            Logger.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            jugeGoto15Days();
            DeviceInfo.init();

            // Each new intent counts as one more start in the statistics cache.
            QjStatisticCacheUtil.plusStartTimes();

            //加载广告
            loadAd();

            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String activityNewIntentFrom = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                // When the source extra matches, either the bottom bar slides back in (no stored
                // push intent) or the stored push intent is sent to the forecast helper and
                // cleared.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(activityNewIntentFrom)) {
                    Logger.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (pushIntent == null) {
                        if (navigationController != null) {
                            tabViewAnim(true);
                            setBottomTabVisible(true);
                        }
                    } else {
                        // 使用记录的intent
                        intent = pushIntent;
                        pushIntent = null;
                    }

                }
                ForecastServiceHelper.INSTANCE.handleNewIntent(intent);
            } else {
                ForecastServiceHelper.INSTANCE.handleNewIntent(intent);
            }

            // Read from the intent in use, which may be the stored push intent chosen above.
            String lunxun = intent.getStringExtra(FROM_KEY);

            if (!TextUtils.isEmpty(lunxun)) {
                if (lunxun.equals(CLICK_NOTIFICATION_ENTER)) {
                    if (null != navigationController) {
                        // Enter-notification returns to the home tab at index 0.
                        navigationController.setSelect(0);
                    }
                } else if (lunxun.equals(CLICK_NOTIFICATION_DAY15)) {
                    if (navigationController != null) {
                        // The 15-day notification selects the first tab after home titled
                        // EVERY_TAB; if there is none, the selection stays.
                        for (int i = 1, size = navigationController.getItemCount(); i < size; i++) {

                            String tabType = navigationController.getItemTitle(i);
                            if (TextUtils.equals(QjMainTabItem.EVERY_TAB.elementName, tabType)) {
                                navigationController.setSelect(i);
                                break;
                            }
                        }
                    }

                }
            }
        }

        requestAppWidgetData();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results go on to the forecast helper after the base class.
        ForecastServiceHelper.INSTANCE.handleActivityResult(requestCode, resultCode, data);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onGuideShowEvent(ZanGuideShowEvent event) {
        if (event.getShow()) {
            zanGuideShow = true;
            // The overlay's click listener only reports the click, so taps on it are absorbed
            // while the guide is up.
            mBinding.prohibitUseView.setVisibility(View.VISIBLE);
            mBinding.prohibitUseView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                }
            });
        } else {
            zanGuideShow = false;
            mBinding.prohibitUseView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 退出app的事件在这里
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // The menu key is always consumed.
            return true;
        }

        // Only the first back event counts; repeats from holding the key go to the base class.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            if (zanGuideShow) {
                return true;
            }
            try {

                if (!isFinishing()) {
                    if (navigationController.getSelected() == 0) {//判断当前Fragment
                        // On the home tab, the forecast helper gets a callback that runs
                        // exitDealWith when it fires; the key is consumed right away.
                        ForecastServiceHelper.INSTANCE.setBackCallback(() -> {
                            exitDealWith();
                            return null;
                        });
                    } else if (navigationController.getSelected() != 0) {
                        try {
                            if (TextUtils.equals(QjMainTabItem.EVERY_TAB.elementName, navigationController.getItemTitle(navigationController.getSelected()))) {
                                // Leaving the every tab by back is reported first; a failure there
                                // is only printed.
                                AnalyticsInit.getInstance().onEveryTabBack();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        AppBaseFragment.BackCallback backCallback = new AppBaseFragment.BackCallback() {
                            @Override
                            public void onBack() {
                                navigationController.setSelect(0);
                            }

                            @Override
                            public void onCancel() {

                            }
                        };
                        // The current fragment decides; onBack returns to home and onCancel leaves
                        // the tab selected.
                        mBaseFragmentPagerAdapter.getPrimaryItem(navigationController.getSelected())
                                .toKeyCodeBack(backCallback);
                    } else {
                        exitDealWith();
                    }
                    return true;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    private void exitDealWith() {
        QjWeatherServerDelegate service = ServiceLocator.getInstance().getService(QjWeatherServerDelegate.class);
        // The coupon dialog shows at most once: it needs the remote flag, a ready ad, the weather
        // service, and no earlier showing, which is recorded before it opens.
        if (RemoteConfig.isExitCouponEnabled() && AdManager3.getInstance().isAdReady(StringDecoder.decode(new byte[]{}, new byte[]{})) && service != null && !service.hasShownExitCoupon()) {
            service.setExitCouponShown();
            CouponsAdDialogManager.show(QjMainActivity.this, new CouponsAdDialogManager.Companion.AdCallback() {
                @Override
                public void onSuccess() {
                    exit();
                }

                @Override
                public void onFailure() {
                    // When the coupon fails, the exit ad dialog is shown if its ad is ready;
                    // otherwise the app exits directly.
                    if (AdManager3.getInstance().isAdReady(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        showExit();
                    } else {
                        exit();
                    }
                }
            });
        } else {
            if (AdManager3.getInstance().isAdReady(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                showExit();
            } else {
                exit();
            }
        }
    }

    private void showExit() {
        if (mExitHelper != null) {
            mExitHelper.show();
        }
    }

    private void exit() {
        // Releases all speech playback, dismisses the dialog, and sends the app home instead of
        // finishing; finish() runs only when that throws.
        SpeechPlayer.releaseAll();
        try {
            if (mExitHelper != null) {
                mExitHelper.dismissDialog();
            }

            Navigator.goHome(this);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void showBottomVideoEvent(HomeVideoGuideEvent videoFragmentEvent) {
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent updateAdEvent) {
        // Reloads all four ad slots whenever an UpdateAdEvent arrives.
        loadAd();
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onSaveInstanceState(Bundle outState) {
        // 不保存页面状态
    }


    public void requestSwitchToHomeTab() {
        try {
            // Null-checked because it may be called before initData has built the bar; failures
            // are logged with TAG.
            if (navigationController != null) {
                navigationController.setSelect(0);
            }
        } catch (Exception e) {
            Logger.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
    }

    public void setHomeStatusBar() {
        StatusBarUtils2.setTranslucentStatusBar(this);
    }

    public void tabViewAnim(boolean a) {
        // The bar's tag holds 1 for shown and 0 for hidden, and it slides only on a real change.
        // With a=true and tag 0, the tag becomes 1 and the bar slides in; with a=true and tag 1,
        // nothing happens.
        if (mBinding.relBottomTab == null) {
            return;
        }
        if (!a && Integer.parseInt(mBinding.relBottomTab.getTag().toString()) == 1) {
            mBinding.relBottomTab.setTag(0);
            SlideAnimator.slideView(mBinding.relBottomTab, false, navigationController);
        } else if (a && Integer.parseInt(mBinding.relBottomTab.getTag().toString()) == 0) {
            mBinding.relBottomTab.setTag(1);
            SlideAnimator.slideView(mBinding.relBottomTab, true, navigationController);
        }
    }

    public void refreshTodayWeather(@NonNull String locationId, @NonNull D45WeatherX data) {
        // An empty location id is ignored; otherwise the weather setting manager refreshes with
        // the id and data.
        if (TextUtils.isEmpty(locationId)) {
            return;
        }

        WeatherSettingManager.Companion.getInstance().refreshLeftWeather(locationId, data);


    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
