/*
 * Runs the home screen as a pager with one QjWeatherFragment per followed city, together with the
 * title bar, indicator dots, status tips, animated weather background and weather notification.
 * mAttentionCityList and mFragmentList are kept aligned by index: every add, delete, location
 * update or reorder edits both lists and then notifies mWeatherAdapter, which is constructed with
 * mFragmentList. Changes arrive from event-bus subscribers, the LiveData observers registered in
 * initObserver, the drawer callback, the child-scroll listener that each page reports through, and
 * MessageBus messages. initData has to run after getBindView has inflated the binding, because
 * almost every method dereferences mBinding. Two TimerHelper instances reload ads and remote
 * config on an interval; they stop while the app is in the background.
 */
package com.pridenor.weather.main.vpfragment;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_res.entity.event.BreakDefaultCityEvent;
import com.comm.common_res.entity.event.HomeGoToModuleEvent;
import com.comm.common_res.entity.event.TsExitEvent;
import com.comm.common_res.entity.event.TsHomeTabEvent;
import com.comm.common_res.entity.event.TsSettingsAnimEvent;
import com.comm.common_res.event.BackgroundEvent;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.comm.common_sdk.event.UpdateConfigEvent;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.helper.QjAttributionStatisticHelper;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.locationservice.bean.OsLocationCityInfo;
import com.zalrilor.weatheranim.bean.AnimCallback;
import com.zalrilor.weatheranim.bean.UpdateBgEntity;
import com.google.gson.Gson;
import com.ideal.element.R;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.BaseFragment;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.databinding.QjFragmentHomeBinding;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.pridenor.weather.main.adapter.QjMultiTypeAdapter;
import com.pridenor.weather.main.adapter.QjWeatherAdapter;
import com.pridenor.weather.main.event.QjWeatherEvent;
import com.pridenor.weather.main.fragment.mvp.ui.fragment.QjWeatherFragment;
import com.pridenor.weather.main.vpfragment.vm.QjAttentionCityModel;
import com.pridenor.weather.main.vpfragment.vm.QjHomeModel;
import com.pridenor.weather.main.vpfragment.vm.QjLocationModel;
import com.pridenor.weather.tips.QjTipsEntity;
import com.pridenor.weather.tips.QjTipsManager;
import com.pridenor.weather.tips.QjTipsStatus;
import com.pridenor.weather.widget.viewpager2.CustomerViewPager2;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent;
import com.service.dbcitys.entity.event.QjSwichAttentionDistrictEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.TimeoutException;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdManager6;
import unnamed.AdCountdownDialog;
import unnamed.AdPopupController2;
import unnamed.AdPopupLoader;
import unnamed.AppChannel;
import unnamed.AppConfig;
import unnamed.AppConstants2;
import unnamed.AppComponent;
import unnamed.AppManager;
import unnamed.AppPrefs;
import unnamed.AreaStore;
import unnamed.BasePresenter2;
import unnamed.CollectionUtils;
import unnamed.ConfigCallback;
import unnamed.ConfigKeys;
import unnamed.ConfigManager2;
import unnamed.DataWriter;
import unnamed.DateUtils4;
import unnamed.DensityUtils;
import unnamed.DialogActionListener2;
import unnamed.DialogCallbacks;
import unnamed.DialogTaskManager;
import unnamed.EventBusHelper;
import unnamed.FastClickGuard;
import unnamed.JsonHelper;
import unnamed.LeftDrawerCallback;
import unnamed.LocationFailureHelper;
import unnamed.LocationRequester;
import unnamed.LocationUtils;
import unnamed.Logger;
import unnamed.MessageBus;
import unnamed.MessageCallback;
import unnamed.MmkvStore2;
import unnamed.NetworkUtil;
import unnamed.NotificationHelper3;
import unnamed.OnChildScrollListener;
import unnamed.PageNavigator;
import unnamed.PreferenceStore;
import unnamed.RealTimeWeatherLoader;
import unnamed.RegularPermissionDialogs;
import unnamed.RemoteConfig;
import unnamed.RequestCallback;
import unnamed.ScreenUtils;
import unnamed.ServiceLocator;
import unnamed.SettingTabManager;
import unnamed.StatusBarUtil2;
import unnamed.StatusBarUtils4;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.TimerHelper;
import unnamed.ToastHelper;
import unnamed.VcHelperHolder;
import unnamed.WeatherAnimManager;
import unnamed.WeatherCacheStore;
import unnamed.WeatherManager;
import unnamed.WeatherMmkvCache;
import unnamed.WeatherServiceHelper2;
import unnamed.WeatherUtils;

/**
 * 主页Fragment(整体)
 */
public class QjHomeFragment extends AppBaseFragment<BasePresenter2> implements AnimCallback, MessageCallback, View.OnClickListener {

    /**
     * Assigned in getBindView. Apart from gotoTop, nothing null-checks it, so any caller must run
     * after the view has been inflated.
     */
    private QjFragmentHomeBinding mBinding;

    /**
     * 记录当前Fragment
     */
    private QjWeatherFragment mCurrentFragment;



    /* ---------- 切换逻辑  ---------- */
    private int mCurrentPageIndex = 0;

    /**
     * 外部跳转指定城市天气进入首页
     */
    private String mPushAreaCode = "";


    /**
     * 记录上一次newTitle的visible
     */
    private boolean preVisible = false;




    /**
     * 关注城市数据
     */
    private List<AttentionCityEntity> mAttentionCityList = new ArrayList<>();
    /**
     * A second city list, separate from the page-aligned mAttentionCityList. initObserver replaces
     * it with the model's refreshed list, and receiveAddAttentionDistrictEvent and updateLocation
     * rebuild it. clickAddCity reads its size to enforce the nine-city limit.
     */
    private List<AttentionCityEntity> mAttentionList = new LinkedList<>();


    /**
     * 首页缓存Fragment列表
     */
    private final List<QjWeatherFragment> mFragmentList = new ArrayList<>();



    //当前Fragment所在activity的弱引用
    private WeakReference<FragmentActivity> mActivityWeak = null;

    /**
     * Set in onResume and cleared in onPause. Both timer callbacks return early when it is true
     * and the weather service is enabled, and updateAllForAd does nothing while it is true.
     */
    private boolean isPause = false;

    //解析json的gson
    private final Gson gson = new Gson();
    /* --------- 权限相关 --------- */
    private String mPermissionStatus = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Passed as the request key to mHomeModel.requestRealTimeData when updateNotification has no
     * cached real-time bean for the current city.
     */
    private final String KEYS_REALTIME = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Assigned only in receiveSettingsAnimEvent, from mTargetBean. checkUIMode and
     * updateNotification reuse it so they can cache and display data without a new request.
     */
    private QjRealTimeWeatherBean mCurRealTime = null;

    /**
     * Callback for onBackDownFromActivity. It runs only when the news panel is not visible;
     * otherwise the back press is used to scroll the current page back to the top.
     */
    public static interface BackPressCallback {
        void onBack();
    }

    /**
     * Cities are matched by area code, and null entries and blank codes are skipped. A match only
     * moves the pager and redraws the dots, so the fragment list is unchanged. Only a city that is
     * not yet followed goes through addFollowCity, which inserts both the entity and its fragment.
     */
    private void addCity(AttentionCityEntity cityEntity) {
        // 1.没有城市，添加城市
        // 2.有城市，判断城市是否已存在
        // (1)已存在，scroll to city的 fragment
        // (2)不存在，add城市
        if (null != mAttentionCityList && !mAttentionCityList.isEmpty()) {
            int cityIndex = -1;
            for (AttentionCityEntity entity : mAttentionCityList) {
                if (entity == null) {
                    continue;
                }
                if(StringUtils.isBlank(entity.getAreaCode())) {
                    continue;
                }
                if (entity.getAreaCode().equals(cityEntity.getAreaCode())) {
                    cityIndex = mAttentionCityList.indexOf(entity);
                    break;
                }
            }
            if (cityIndex == -1) {
                addFollowCity(cityEntity);
            }else{
                // setCurrentItem with a single argument scrolls with animation. updatePoint then
                // rebuilds every dot so that cityIndex is shown as selected.
                mBinding.homeWeatherViewpager.setCurrentItem(cityIndex);
                updatePoint(mFragmentList.size(), cityIndex);
            }
        } else {
            // 城市列表为空，表示为初始化第一次新增城市
            // 设置标题
            setTitleText(cityEntity.getDistrict(), false,null);
            addFollowCity(cityEntity);
        }
    }

    /**
     * 创建关注城市数据
     */
    private void addFollowCity(AttentionCityEntity mCityEntity) {
        // The contains check uses the entity's equals, so an equal entity is not added twice. The
        // first city added to an empty list is marked as the default through setIsDefault(1).
        if (null != mAttentionCityList && !mAttentionCityList.isEmpty()) {
            if (!mAttentionCityList.contains(mCityEntity)) {
                mAttentionCityList.add(mCityEntity);
            }
        } else {
            // 城市列表为空，表示为初始化第一次新增城市
            mAttentionCityList = new ArrayList<>();
            mCityEntity.setIsDefault(1);
            mAttentionCityList.add(mCityEntity);
        }
        // The list is sorted first so the new city's position is known before its fragment is
        // created. For example, with [A, C] and a new city B that sorts between them, indexOf
        // returns 1 and the fragment is inserted at 1, which keeps the two lists aligned.
        Collections.sort(mAttentionCityList);
        if (!CollectionUtils.isEmpty(mAttentionCityList)){
            int index = mAttentionCityList.indexOf(mCityEntity);
            try{
                QjWeatherFragment fragment = QjWeatherFragment.newInstance(mCityEntity);
                // Inserting at the same index as the entity keeps page i matched to city i. The
                // adapter is notified before the pager moves, so the new page exists when it is
                // selected.
                mFragmentList.add(index, fragment);
                if(null != mWeatherAdapter)
                    mWeatherAdapter.notifyDataSetChanged();
                // The jump uses no animation (false), and swiping is turned back on in case the
                // news panel had turned it off.
                mBinding.homeWeatherViewpager.setCurrentItem(index,false);
                mBinding.homeWeatherViewpager.setUserInputEnabled(true);

                if (null != mFragmentList && !mFragmentList.isEmpty() && index < mFragmentList.size()) {
                    updatePoint(mFragmentList.size(),index);
                }
                // The location icon appears only when the entity now at that index is the
                // positioning city.
                updateTitle(mCityEntity,
                        index < mAttentionCityList.size() && mAttentionCityList.get(index).isPositionCity());

            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // The offscreen limit is set to the city count, so every city page stays created while the
        // user swipes.
        setPageLimit();
    }

    /**
     * Used only when the city list was empty. The area code parcelled into each fragment's
     * arguments decides whether a page for that city already exists: if it does, that page is
     * selected; if not, the fragment is appended and the adapter is notified.
     */
    private void deleteChongfuAddFragment(QjWeatherFragment fragments) {
        if (null == this.mFragmentList) {

            return;
        }

        if (!this.mFragmentList.isEmpty()) {
            // Reads the city entity that QjWeatherFragment.newInstance stored in the arguments
            // under a fixed key. The loop compares area codes and skips fragments whose entity is
            // missing.
            AttentionCityEntity data = fragments.getArguments().getParcelable(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            int cityIndex = -1;
            for (QjWeatherFragment fragment : this.mFragmentList) {
                AttentionCityEntity cityEntity = fragment.getArguments().getParcelable(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                if (null != cityEntity && null != data) {
                    if (cityEntity.getAreaCode().equals(data.getAreaCode())) {
                        cityIndex = this.mFragmentList.indexOf(fragment);
                        break;
                    }
                }
            }
            if (cityIndex != -1) {
                mBinding.homeWeatherViewpager.setCurrentItem(cityIndex);
            } else {
                this.mFragmentList.add(fragments);
                mWeatherAdapter.notifyDataSetChanged();
            }
        } else {
            this.mFragmentList.add(fragments);
            mWeatherAdapter.notifyDataSetChanged();
        }
    }

    // 点击添加
    private void clickAddCity() {
        // Opens the city selector while fewer than nine cities are followed, and otherwise shows a
        // toast built around the number 9. For example, 8 cities passes the size check and calls
        // selectCity(false); 9 or more falls through to the toast.
        if (mAttentionList == null || mAttentionList.size() <= 0 || (long) mAttentionList.size() < 9) {
            selectCity(false);
            return;
        }
        ToastHelper.showCentered(mContext.getResources().getString(R.string.add_city_max_hint_prefix) +
                "9" + mContext.getResources().getString(R.string.add_city_max_hint_suffix));
    }

    /**
     * Runs after a deletion. It forces the first page to reload, selects it, resets the offscreen
     * limit, redraws the dots for the remaining count and updates the title from the first city.
     */
    private void deleteCompleteSwitchToFirst() {
        Logger.debug(BaseFragment.TAG,BaseFragment.TAG + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (this.mFragmentList.size() <= 0) {
            return;
        }
        QjWeatherFragment fragmentMain = this.mFragmentList.get(0);
        if (null != fragmentMain) {
            fragmentMain.forceUpdate();
        }
        mBinding.homeWeatherViewpager.setCurrentItem(0);
        setPageLimit();
        if (null != mFragmentList) {
            updatePoint(mFragmentList.size(),0);
        }

        if (null != mAttentionCityList && mAttentionCityList.size() > 0) {
            updateTitleUI(mAttentionCityList.get(0), 0);
        }
    }

    /**
     * 删除当前fragment
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void deleteFragment(final String areaCode) {
        // Order matters here. The city is taken out of both lists, its four per-area caches are
        // cleared, the default flag is passed on if needed, then the fragment at the same index is
        // removed. Only after that are the adapter notified, the dot removed and the pager reset
        // to page 0.
        if (null == this.mAttentionCityList || this.mAttentionCityList.isEmpty()) {
            return;
        }
        if (TextUtils.isEmpty(areaCode)) {
            return;
        }
        int delIndex = 0;
        for (AttentionCityEntity cityEntity : mAttentionCityList) {
            if (areaCode.equals(cityEntity.getAreaCode())) {
                delIndex = mAttentionCityList.indexOf(cityEntity);
                break;
            }
        }
        // The index is found in mAttentionCityList and reused for mFragmentList, which depends on
        // the two lists being aligned. mAttentionList drops the same object through equals.
        AttentionCityEntity currentCity = mAttentionCityList.remove(delIndex);

        if (this.mAttentionList != null) {
            this.mAttentionList.remove(currentCity);
        }

        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{},
                new byte[]{}) + currentCity);
        if (currentCity != null) {
            // Clears the cached 16-day data, the timed value, and the weather beans in both stores
            // for this area code, so a city that is followed again later starts without stale
            // data.
            MmkvStore2.saveDays16BeanBackup(currentCity.getAreaCode(), null);
            MmkvStore2.setCachedValueWithTime(currentCity.getAreaCode(), "");
            WeatherMmkvCache.saveWeatherBean(currentCity.getAreaCode(),null);
            WeatherCacheStore.saveBean(currentCity.getAreaCode(), null);
            // When the deleted city was the default, the default flag passes to whichever city is
            // now first.
            if (currentCity.isDefaultCity()) {
                if (null != mAttentionCityList && mAttentionCityList.size() > 0) {
                    mAttentionCityList.get(0).setIsDefault(1);
                }
            }
        }

        // The bounds check keeps a fragment list shorter than the city list from throwing.
        if (!StringUtils.isListEmpty(mFragmentList) && delIndex < mFragmentList.size()) {
            mFragmentList.remove(delIndex);
        }

        if (null != mWeatherAdapter) {
            mWeatherAdapter.notifyDataSetChanged();
        }
        deletePointView(delIndex);
        deleteCompleteSwitchToFirst();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void deletePointView(int index) {

        // When index is 1 every dot is removed, and the location icon is updated from the new
        // first city. Any other index removes only that child, and only when it exists.
        // deleteCompleteSwitchToFirst then redraws the dots for the remaining count.
        int count = mBinding.includeTitle.weatherMainPointLlyt.getChildCount();
        if (index == 1) {
            mBinding.includeTitle.weatherMainPointLlyt.removeAllViews();
            AttentionCityEntity cityEntity = mAttentionCityList.get(0);
            if (null != cityEntity) {
                updateLocationIcon(0, cityEntity.isPositionCity());
            }
        } else {
            if (index < count) {
                View view = mBinding.includeTitle.weatherMainPointLlyt.getChildAt(index);
                mBinding.includeTitle.weatherMainPointLlyt.removeView(view);
            }
        }
    }

    /**
     * 获取城市显示名称
     */
    private String getCityName(AttentionCityEntity attentionCityEntity) {
        // Prefers the district and falls back to the city name. A null entity gives an empty
        // string.
        if (null == attentionCityEntity) {
            return "";
        }
        String name =  !TextUtils.isEmpty(attentionCityEntity.getDistrict()) ? attentionCityEntity.getDistrict()
                : attentionCityEntity.getCityName();
        return name;
    }



    private QjWeatherAdapter mWeatherAdapter = null;

    private QjRealTimeWeatherBean mTargetBean = null;


    /**
     * mAppLocationListener receives the location callbacks. The requester is started later through
     * startLocation, from the location LiveData observer or from onResultFromActivity.
     */
    private void initLocation() {
        mLocationHelper = new LocationRequester(this, mAppLocationListener);
    }


    private QjTipsManager mTipsManager = null;

    /**
     * A disabled location service adds the GPS tip to mTipsManager; an enabled one removes it. The
     * tip's show flag follows the enabled state.
     */
    private void checkGPS() {
        if(null == mContext) {
            return;
        }
        boolean enable = LocationUtils.isLocationEnabled(mContext);
        QjTipsEntity entity = new QjTipsEntity();
        entity.show = enable;
        entity.level = QjTipsStatus.gps.getLevel();
        entity.status = QjTipsStatus.gps;
        if (enable) {
            dimissStatusTips(entity);
        } else {
            showStatusTips(entity);
        }
    }

    /**
     * When the argument is false, the network_cache tip is shown if the active network is ready
     * and the unnetwork_cache tip if it is not. When the argument is true, both tips are
     * dismissed.
     */
    private void checkNetCache(boolean isVisible1) {
        // 网络
        QjTipsEntity netEntity = new QjTipsEntity();
        netEntity.show = isVisible1;
        netEntity.level = QjTipsStatus.network_cache.getLevel();
        netEntity.status = QjTipsStatus.network_cache;
        // 缓存
        QjTipsEntity cacheEntity = new QjTipsEntity();
        cacheEntity.show = isVisible1;
        cacheEntity.level = QjTipsStatus.unnetwork_cache.getLevel();
        cacheEntity.status = QjTipsStatus.unnetwork_cache;
        if (!isVisible1) {
            if (null != mContext && NetworkUtil.isActiveNetworkReady(mContext)) {
                Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                showStatusTips(netEntity);
            } else {
                // 当无网络时显示离线缓存
                Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                showStatusTips(cacheEntity);
            }
        } else {
            dimissStatusTips(netEntity);
            dimissStatusTips(cacheEntity);
        }
    }

    /**
     * Repeats at the interval from RemoteConfig.getAprt2(). Each time it finishes, mTimerListener
     * reloads ads. checkConfigData resets it, and receiveItemEvent stops and restarts it.
     */
    private TimerHelper mTimeHelper = null;
    /**
     * Repeats at RemoteConfig.getRefreshTimeout(). Each time it finishes, it fetches remote config
     * and posts UpdateConfigEvent.
     */
    private TimerHelper mPureTimeHelper = null;

    /**
     * The three view models are public and are set in initViewModel. Until that runs they are
     * null, and most of the flow after initViewModel dereferences them.
     */
    public QjAttentionCityModel mAttentionCityModel = null;
    public QjLocationModel mLocationModel = null;
    public QjHomeModel mHomeModel = null;

    /**
     * Set to true until the first call to updateAllForAd. That first refresh is posted with a
     * one-second delay; later calls run at once.
     */
    private boolean isFirstUpdateAd = true;

    /**
     * initAdAndOperate sets it to true after the first config request. While it stays true,
     * checkConfigData returns before requesting config again. A page calling
     * onConfigRequested(true) clears it.
     */
    private boolean isFirstRequestConfig = true;

    /**
     * ViewModelProvider(this) scopes the models to this fragment, so get returns the same
     * instances for as long as the fragment is their owner.
     */
    private void initViewModel() {
        mAttentionCityModel = new ViewModelProvider(this).get(QjAttentionCityModel.class);
        mLocationModel = new ViewModelProvider(this).get(QjLocationModel.class);
        mHomeModel = new ViewModelProvider(this).get(QjHomeModel.class);
    }

    /**
     * Registers the home model's receiver with mContext. onDestroy unregisters it through
     * unRegisterReceiver.
     */
    private void initReceiver() {
        mHomeModel.registerReceiver(mContext);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Lets the attribution requests in checkConfigData go out once. They are skipped while the
     * weather service is working, and the flag is cleared after they are sent.
     */
    public boolean firstAttributionStatistic = true;


    /**
     * The layout comes from view binding, so getLayoutId returns 0. Using false for attachToParent
     * leaves it to the fragment machinery to attach the root.
     */
    @Override
    public View getBindView(LayoutInflater inflater, @Nullable ViewGroup container) {
        mBinding = QjFragmentHomeBinding.inflate(inflater, container,false);
        return mBinding.getRoot();
    }

    /**
     * Registered with SettingTabManager in initListener. The drawer deletes a city by area code,
     * jumps to a city, or asks for a full reorder through notifyCity.
     */
    private LeftDrawerCallback mLeftDrawerListener = new LeftDrawerCallback() {
        @Override
        public void onDeleteCity(final AttentionCityEntity entity) {
            if (null == entity) {
                return;
            }
            final String areaCode = entity.getAreaCode();
            if (TextUtils.isEmpty(areaCode)) {
                return;
            }
            deleteFragment(areaCode);
        }

        @Override
        public void onCityClick(String cityCode) {
            setItemClickCity(cityCode);
        }

        @Override
        public void onRefreshCities() {
            notifyCity();
        }
    };

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Call order: initViewPager must come before initAttentionCity because the adapter is
        // built over mFragmentList, which initFragments then fills. initViewModel must come before
        // initReceiver, initAttentionCity, initAdAndOperate and initObserver, which all use the
        // models. mTipsManager is created before initCoreView calls checkGPS.
        mActivityWeak = new WeakReference<>(getActivity());
        mTipsManager = new QjTipsManager();
        int aprt2 = RemoteConfig.getAprt2();
        mTimeHelper = new TimerHelper(aprt2);
        mTimeHelper.setListener(mTimerListener);
        mTimeHelper.start();
        initPureTimer();
        initStatusBar();
        initWeatherAnim();
        initViewPager();
        initCoreView();
        initViewModel();
        initReceiver();
        initLocation();
        initAttentionCity();
        initAdAndOperate();
        initListener();

        initObserver();

        requestZanInfo();
    }

    /**
     * The news back button scrolls the current page to the top. The five title views send their
     * clicks to onClick, which tells them apart by view id.
     */
    private void initListener() {
        SettingTabManager.Holder.getInstance().setLeftDrawerListener(mLeftDrawerListener);
        mBinding.homeWeatherNewsLlyt.setOnClickListener(null);
        mBinding.homeWeatherNewsBack.setText(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        mBinding.homeWeatherNewsBack.setOnClickListener(v -> {
            Tracker.onClick(v);
            QjStatisticHelper.infoClick(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            gotoTop();
        });
        mBinding.includeTitle.weatherMainMine.setOnClickListener(this);
        mBinding.includeTitle.weatherMainCity.setOnClickListener(this);
        mBinding.includeTitle.weatherMainNewstitleTop.setOnClickListener(this);
        mBinding.includeTitle.weatherMainShare.setOnClickListener(this);
        mBinding.includeTitle.weatherMainStatus.setOnClickListener(this);
    }

    /**
     * Uses the same guards as mTimerListener: no network, or paused with the weather service
     * enabled, skips the fetch.
     */
    private void initPureTimer() {
        int interval = RemoteConfig.getRefreshTimeout();
        mPureTimeHelper = new TimerHelper(interval);
        mPureTimeHelper.setListener(new TimerHelper.TimerListener() {
            @Override
            public void onTimeTick(long leftTime) {

            }

            @Override
            public void onTimeFinish() {
                if (!NetworkUtil.isNetworkAvailable(mContext)) {
                    return;
                }

                try{
                    if (isPause && WeatherServiceHelper2.instance.isEnabled()) {
                        return;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // UpdateConfigEvent is posted on both success and failure, so subscribers refresh
                // whatever the fetch result.
                ConfigManager2.getInstance().fetchConfig(mContext, new ConfigCallback() {
                    @Override
                    public void onConfigSuccess() {
                        EventBus.getDefault().post(new UpdateConfigEvent());
                    }

                    @Override
                    public void onConfigFailed(int requestNum) {
                        EventBus.getDefault().post(new UpdateConfigEvent());
                    }
                });
            }
        });
        mPureTimeHelper.start();
    }

    /**
     * LiveData observers bound to this fragment's lifecycle. Through them, the models drive the
     * drawer, location, dialog queue, city pages, ad refresh and network state.
     */
    private void initObserver() {
        // A non-empty refreshed list replaces mAttentionList and updates the drawer if the
        // activity is still alive. BreakDefaultCityEvent is posted even when the list is empty.
        mAttentionCityModel.getRefreshAttentionCity().observe(this, entitys -> {
            if (entitys != null && !entitys.isEmpty()) {
                mAttentionList = entitys;
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{},
                        new byte[]{}) + entitys.size() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getActivity() != null && !getActivity().isDestroyed()) {
                    SettingTabManager.Holder.getInstance().updateLeftDrawerUI(entitys);
                }
            }
            EventBus.getDefault().post(new BreakDefaultCityEvent());
        });

        mLocationModel.getLocationData().observe(this, startLocation -> {
            if (mLocationHelper != null) {
                mLocationHelper.startLocation();
            }
        });
        // The skip flag decides whether task 5 is removed from the dialog queue along with tasks 3
        // and 4 before the next dialog shows.
        mLocationModel.getSkipLocationData().observe(this, skip -> {
            if (skip) {
                DialogTaskManager.getInstance().removeTasksAndShowNext(3, 4, 5);
            } else {
                DialogTaskManager.getInstance().removeTasksAndShowNext(3, 4);
            }
        });
        mLocationModel.getSelectData().observe(this, startLocation -> selectCity(false));
        mLocationModel.getUiData().observe(this, newStatus -> mAppLocationListener.onStatusChanged(newStatus));
        // A located entity goes through updateLocation. A null result refreshes the existing
        // positioning city's page, or opens the settings page when no city is followed.
        mLocationModel.getWeatherData().observe(this, entity -> {
            if (entity != null) {
                updateLocation(entity);
                EventBus.getDefault().post(new BreakDefaultCityEvent());
            } else {
                Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                if (null != mAttentionCityList && !mAttentionCityList.isEmpty()) {
                    updateLocationCity(mAttentionCityModel.getLocationCity(mAttentionCityList));
                } else {
                    startAddCityActivity(false);
                }
            }
        });
        // Config results trigger an ad refresh of the visible page. Network changes are forwarded
        // with their connection flag and a flag for whether this is the initial status.
        mHomeModel.getConfigData().observe(this, updateAd -> updateAllForAd());
        mHomeModel.getChangeNetworkData().observe(this, networ -> {
            if (networ != null) {
                changeNetwork(networ.getFlag(), networ.isInitNetStatus());
            }
        });
    }

    /**
     * Requests all config with true for the first request and marks isFirstRequestConfig. The
     * dialog queue is attached to the activity only when the weak reference still holds one.
     */
    private void initAdAndOperate() {
        mHomeModel.requestAllConfig(getActivity(), true);
        isFirstRequestConfig = true;
        Activity ac = mActivityWeak.get();
        if (ac != null) {
            DialogTaskManager.getInstance().attachActivity(getActivity());
        }
    }

    /**
     * 城市数据
     */
    private void initAttentionCity() {
        // With no stored cities, the remote switch decides between opening the settings page (and
        // dropping dialog tasks 3 and 4) and running the location check. With stored cities, pages
        // are built first; then the list is scanned for a positioning city so checkLocation knows
        // whether one exists.
        List<AttentionCityEntity> weatherDBEntities = mAttentionCityModel.queryAttentionCity();
        if (weatherDBEntities == null || weatherDBEntities.isEmpty()) {
            if (RemoteConfig.isAolpOn()) {
                startAddCityActivity(false);
                DialogTaskManager.getInstance().removeTasksAndShowNext(3, 4);
            } else {
                mLocationModel.checkLocation(this, false, false);
            }
        } else {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{},
                    new byte[]{}) + weatherDBEntities);
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{},
                    new byte[]{}) + weatherDBEntities.size() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean hasLocation = false;
            initFragments(weatherDBEntities);
            for (AttentionCityEntity entity: weatherDBEntities) {
                if (entity == null) {
                    continue;
                }
                if (entity.isPositionCity()) {
                    hasLocation = true;
                }
            }
            mAttentionCityModel.refreshAttentionCitys();
            mLocationModel.checkLocation(this, true, hasLocation);
        }
    }



    /**
     * 初始化界面
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void initFragments(List<AttentionCityEntity> entities) {
        // Equal entities are dropped before any fragment is created, so each remaining city gets
        // exactly one page, in stored order. A city whose area code matches mPushAreaCode becomes
        // the initial page; otherwise page 0 is shown.
        int currentIndex = 0;
        mAttentionCityList = new ArrayList<>();
        for (AttentionCityEntity cityEntity : entities) {
            if (!mAttentionCityList.contains(cityEntity)) {
                mAttentionCityList.add(cityEntity);
            }
        }
        for (AttentionCityEntity cityEntity : mAttentionCityList) {
            QjWeatherFragment fragment = QjWeatherFragment.newInstance(cityEntity);
            mFragmentList.add(fragment);
            // 外部push url
            if (TextUtils.equals(mPushAreaCode, cityEntity.getAreaCode())) {
                currentIndex = entities.indexOf(cityEntity);
            }
        }
        initCurrentFragment(currentIndex);
        mBinding.homeWeatherViewpager.setCurrentItem(currentIndex, false);
        // Keeps every city page alive offscreen, with the limit equal to the deduplicated city
        // count.
        setOffscreenPageLimit();

        if (!CollectionUtils.isEmpty(mAttentionCityList)){

            updateTitleUI(mAttentionCityList.get(currentIndex), currentIndex);
        }

    }

    /**
     * The status view in the title shows tips through mTipsManager, so it has to be attached
     * before checkGPS queues the first tip.
     */
    private void initCoreView() {
        mTipsManager.setTipsTextView(mBinding.includeTitle.weatherMainStatus);

        checkGPS();
    }


    /**
     * Passed to the adapter, through which the pages report scroll, alpha, refresh and visibility
     * changes back to this fragment. firstLoad makes the first visible check skip the ad refresh.
     */
    private OnChildScrollListener mOnChildScrollLisener = new OnChildScrollListener() {
        public boolean firstLoad = true;

        @Override
        public void onPermissionDialogRequested() {
            showPermissionDialog();
        }

        /**
         * 是否为当前fragment
         */
        @Override
        public boolean isCurrentFragment(QjWeatherFragment fragment) {
            // Compares references, so only the fragment instance currently selected counts as
            // current.
            return fragment == mCurrentFragment;
        }

        @Override
        public int getFragmentIndex(QjWeatherFragment fragment) {
            // A fragment that is not in the list gets index 0 instead of -1.
            if (mFragmentList == null) {
                return 0;
            } else {
                final int index = mFragmentList.indexOf(fragment);
                return index == -1 ? 0 : index;
            }
        }

        @Override
        public void onContentUpdated(boolean fromCache, int screenDirection) {
            // Before using the current fragment, it is re-read from mFragmentList at
            // mCurrentPageIndex, so the reference matches the selected page. The background is
            // redrawn only when the loaded page is the city of mTargetBean.
            if (mCurrentFragment == null) {
                return;
            }
            if (mFragmentList != null) {
                mCurrentFragment = mFragmentList.get(mCurrentPageIndex);
            }

            QjWeatherFragment fragment = mCurrentFragment;
            final String areaCode = fragment.getAreaCode();
            if (TextUtils.isEmpty(areaCode)) {
                return;
            }

            if (mTargetBean != null &&
                    areaCode.equals(mTargetBean.areaCode)) {
                QjHomeFragment.this.updateBackground(fromCache, screenDirection);
            }

            // Status 1 removes the loading tip, shows the refresh-finished tip and schedules its
            // removal two seconds later.
            updateRefreshUI(1);
            mBinding.homeWeatherContainerAlp.setBackgroundColor(fragment.getBackgroundResource());
        }

        @Override
        public void setTargetBean(QjRealTimeWeatherBean bean) {
            mTargetBean = bean;
        }

        // As the bottom alpha rises above zero, the title bar is hidden and the news bar is shown
        // at that alpha. At zero it goes back the other way.
        @Override
        public void onTitleAlphaChanged(float alpha) {
            if (mBinding.includeTitle.getRoot() != null) {
                if (alpha > 0f) {
                    mBinding.includeTitle.getRoot().setVisibility(View.INVISIBLE);
                } else {
                    mBinding.includeTitle.getRoot().setVisibility(View.VISIBLE);
                }
            }

            if (mBinding.homeWeatherNewsLlyt != null) {
                mBinding.homeWeatherNewsLlyt.setAlpha(alpha);
                if (alpha > 0f) {
                    mBinding.homeWeatherNewsLlyt.setVisibility(View.VISIBLE);
                } else {
                    mBinding.homeWeatherNewsLlyt.setVisibility(View.INVISIBLE);
                }
            }
        }

        @Override
        public void onConfigRequested(boolean isFirst) {
            // Only a first request clears isFirstRequestConfig, which then lets checkConfigData
            // fetch config on later visible checks.
            if (isFirst) {
                isFirstRequestConfig = false;
            }
        }

        @Override
        public void onRefreshStateChanged(int status) {
            updateRefreshUI(status);
        }

        @Override
        public void onHomeAlphaChanged(float alpha) {
            //UI持续改变逻辑
            updateTitleStatus(alpha);
            // Called with 0, which is below the 0.5 threshold in updateStatusBar, so the light
            // status-bar style is applied.
            updateStatusBar(0);
            if (mBinding.homeWeatherContainerAlp != null) {
                mBinding.homeWeatherContainerAlp.setAlpha(alpha);
            }
        }

        @Override
        public void onVisibleChecks(boolean isVisibled) {
            // When page visibility changes, the data-age, network-cache, GPS and config checks all
            // run. The ad refresh is skipped on the first visible check after creation and runs on
            // later ones.
            validateDate(isVisibled);
            checkNetCache(isVisibled);
            checkGPS();
            checkConfigData(isVisibled);
            if (isVisibled) {
                if (firstLoad) {
                    firstLoad = false;
                } else {
                    updateAllForAd();
                }
            }
        }

        @Override
        public void onNewsTitleVisible(boolean isVisibled) {
            if (mBinding.homeWeatherNewsLlyt == null || mBinding.includeTitle.getRoot() == null || mBinding.homeWeatherViewpager == null) {
                return;
            }

            // While the news title is visible, swiping between cities is off so gestures stay on
            // the news list. The current fragment is told about the collapse state only when it
            // differs from preVisible.
            if (isVisibled) {
                mBinding.homeWeatherNewsLlyt.setVisibility(View.VISIBLE);
                mBinding.includeTitle.getRoot().setVisibility(View.INVISIBLE);
                mBinding.homeWeatherViewpager.setUserInputEnabled(false);
            } else {
                mBinding.homeWeatherViewpager.setUserInputEnabled(true);
            }

            if (preVisible != isVisibled) {
                QjWeatherFragment current = mCurrentFragment;
                if (current != null) {
                    current.setIsNewsCollapsed(isVisibled);
                }
            }

            preVisible = isVisibled;
        }

        @Override
        public void scrollStateChanged(int state) {
            EventBus.getDefault().post(new CommItemAdEvent(state));
            if (null != mMainCallback) {
                mMainCallback.scrollStateChanged(state);
            }

            // State 0 is when scrolling stops. The weather animation refreshes 250 ms later, after
            // the scroll has settled.
            if (state == 0) {
                QjMainApp.postToMainThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        WeatherAnimManager.getInstance().refresh();
                    }
                }, 250);
            }
        }

        @Override
        public void updateLocationSuccess(AttentionCityEntity entity) {
            updateLocation(entity);
        }
    };

    /**
     * isFirstSelect stops the initial selection from being counted as a slide between cities in
     * the statistics.
     */
    private final CustomerViewPager2.OnPageChangeCallback mOnPageChangeListener = new CustomerViewPager2.OnPageChangeCallback() {
        public boolean isFirstSelect = true;

        @Override
        public void onPageSelected(int position) {
            // The index is stored before the empty check, so onContentUpdated and
            // updateTitleBarColor read the latest position even when there are no pages.
            mCurrentPageIndex = position;
            if (CollectionUtils.isEmpty(mFragmentList)) {
                return;
            }
            // 首次选中不计为滑动切换城市
            if (!isFirstSelect) {
                QjStatisticHelper.switchCitySlide();
            }
            isFirstSelect = false;
            mCurrentFragment = mFragmentList.get(position);
            if (!CollectionUtils.isEmpty(mAttentionCityList) && position < mAttentionCityList.size()) {
                AttentionCityEntity entity = mAttentionCityList.get(position);
                if (entity != null) {
                    updateTitleUI(entity, position);
                    if (mCurrentFragment != null) {
                        // mTargetBean takes the new page's real-time data when the page already
                        // has some. For the default city that bean is also published on MessageBus
                        // under a fixed key.
                        if (mCurrentFragment.getCurrentRealTimeBean() != null) {
                            mTargetBean = mCurrentFragment.getCurrentRealTimeBean();
                        }
                        if (entity.isDefaultCity() && mTargetBean != null) {
                            MessageBus.getInstance().setRealTimeBean(StringDecoder.decode(new byte[]{},
                                    new byte[]{}), mTargetBean);
                        }
                    }
                }
            }
            // The new page's timer starts, and its stored alphas are re-applied to the title and
            // news bar. The background is redrawn with animStatus 2 when the page allows
            // background animation and 1 otherwise.
            if (mCurrentFragment != null) {
                mCurrentFragment.startTimer();
                mOnChildScrollLisener.onHomeAlphaChanged(mCurrentFragment.getAlpha());
                mOnChildScrollLisener.onTitleAlphaChanged(mCurrentFragment.getBottomAlpha());
                if (mCurrentFragment.enableBgAnim()) {
                    updateBackground(2);
                } else {
                    updateBackground(1);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, @Px int positionOffsetPixels) {

        }
    };

    /**
     * 切换到首页
     */
    private void requestSwitchToHomeTab() {
        // Both city-add and city-switch events stop the weather service before changing pages.
        WeatherServiceHelper2.instance.stop();
    }

    /**
     * Stops any running animation, registers this fragment as the AnimCallback, and adds the
     * animation view under the content when one exists. Animation then starts disabled, and a
     * preference flag is set to true.
     */
    private void initWeatherAnim() {
        WeatherAnimManager.getInstance().stop();
        WeatherAnimManager.getInstance().setCallback(this);
        View view = WeatherAnimManager.getInstance().getWeatherView(mActivityWeak.get());
        if (view != null) {
            mBinding.homeWeatherContainer.addView(view);
        }
        WeatherAnimManager.getInstance().setAnimEnabled(false);
        PreferenceStore.getInstance().putBoolean(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), true);

    }

    /**
     * Alpha 0.5 or more gives the dark status-bar style; below that gives the light one.
     */
    private void updateStatusBar(float alpha) {
        if (alpha >= 0.5) {
            StatusBarUtils4.setDarkStatus(getActivity());
        } else {
            StatusBarUtils4.setLightStatus(getActivity());
        }
    }

    /**
     * Needs mTargetBean. Its area code, sky condition and night flag, together with the cache flag
     * and animStatus, go to WeatherAnimManager. The container background then matches the current
     * page's colour.
     */
    private void updateBackground(boolean fromCache, int screenDirection) {
        if(mTargetBean == null) {
            return;
        }

        UpdateBgEntity updateBgEntity = new UpdateBgEntity();
        updateBgEntity.isCache = fromCache;
        updateBgEntity.animStatus = screenDirection;
        updateBgEntity.areaCode = mTargetBean.areaCode;
        updateBgEntity.skycon = mTargetBean.skycon;
        updateBgEntity.isNight = mTargetBean.isNight;

        Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), BaseFragment.TAG + StringDecoder.decode(new byte[]{},
                new byte[]{}) + fromCache + StringDecoder.decode(new byte[]{}, new byte[]{}) + screenDirection);
        WeatherAnimManager.getInstance().updateBackground(updateBgEntity);
        QjWeatherFragment current = mCurrentFragment;
        if (current != null) {
            mBinding.homeWeatherContainerAlp.setBackgroundColor(current.getBackgroundResource());
        }
    }

    /**
     * Shortcut used for page switches, returning to the top and settings changes. It treats the
     * data as fresh (fromCache false).
     */
    private void updateBackground(int screenDirection) {
        updateBackground(false, screenDirection);
    }


    /**
     * 拉取配置
     */
    private void checkConfigData(boolean shown) {
        Log.w(StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (mTimeHelper == null) {
            return;
        }
        // Every visible check restarts the ad timer's countdown, including when
        // isFirstRequestConfig stops the rest of the method.
        mTimeHelper.reset();
        if (isFirstRequestConfig) {
            return;
        }

        mHomeModel.requestAllConfig(getActivity(), false);

        //配置拉取管理
        ConfigManager2.getInstance().fetchConfig(mContext, null);

        // After the config request and fetch, the attribution requests are sent only once, while
        // firstAttributionStatistic is true, and not while the weather service is working. The
        // channel id is set before they go out; onPause clears it again.
        if (WeatherServiceHelper2.instance.isWorking() || !firstAttributionStatistic) {
            return;
        }

        AppChannel.channelId = StringDecoder.decode(
                new byte[]{},
                new byte[]{});

        QjAttributionStatisticHelper.disposeRequest(StringDecoder.decode(
                new byte[]{},
                new byte[]{}),
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));

        QjAttributionStatisticHelper.disposeRequest(StringDecoder.decode(
                new byte[]{},
                new byte[]{}),
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));

        firstAttributionStatistic = false;

    }

    //--------------------创建缓存Fragment 相关--------------------

    private void initCurrentFragment(int currentIndex) {
        // Leaves mCurrentFragment unchanged when the index is out of range, for example when no
        // pages exist.
        if (null == mFragmentList) {
            return;
        }
        if (mFragmentList.size() > currentIndex) {
            mCurrentFragment = mFragmentList.get(currentIndex);
        }
    }

    /**
     * Only the first call does anything, because setLocationCity also calls it. It builds the
     * adapter over mFragmentList, attaches the scroll listener and page callback, and selects page
     * 0 without animation.
     */
    private void initViewPager() {
        if (mWeatherAdapter != null) {
            return;
        }
        mWeatherAdapter = new QjWeatherAdapter(this,mFragmentList);
        mWeatherAdapter.setOnChildScrollLisener(mOnChildScrollLisener);
        mBinding.homeWeatherViewpager.setAdapter(mWeatherAdapter);
        mBinding.homeWeatherViewpager.registerOnPageChangeCallback(mOnPageChangeListener);
        mBinding.homeWeatherViewpager.setCurrentItem(0, false);
    }

    /**
     * A preference defaulting to true controls whether the notification is refreshed with this
     * bean.
     */
    private void updateNotify(QjRealTimeWeatherBean realTimeBean) {
        if (!PreferenceStore.getInstance()
                .getBoolean(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}), true)) {
            return;
        }
        initAndShowNotfiy(realTimeBean);
    }



    /**
     * Same behaviour as setPageLimit: the offscreen limit becomes the city count, and nothing
     * changes when no city is followed.
     */
    private void setOffscreenPageLimit() {
        if(mBinding.homeWeatherViewpager == null){
            return;
        }
        if (CollectionUtils.isEmpty(mAttentionCityList)) {
            return;
        }
        mBinding.homeWeatherViewpager.setOffscreenPageLimit(mAttentionCityList.size());
    }

    private void setPageLimit() {
        if(mBinding.homeWeatherViewpager == null){
            return;
        }
        if (CollectionUtils.isEmpty(mAttentionCityList)) {
            return;
        }
        mBinding.homeWeatherViewpager.setOffscreenPageLimit(mAttentionCityList.size());
    }

    /**
     * Opens the location-permission dialog with the last status recorded by updatePermissionUI.
     */
    private void showPermissionDialog() {
        if (mLocationModel != null) {
            mLocationModel.addAndShowPermissionDialog(this, mPermissionStatus, true, false);
        }
    }

    /**
     * 返回键处理：资讯展开时回到顶部，否则交给回调处理
     */
    public void onBackDownFromActivity(BackPressCallback backCallback) {
        if (isShowNews()) {
            gotoTop();
        } else {
            if (backCallback != null) {
                backCallback.onBack();
            }
        }
    }

    /**
     * The news panel counts as shown when its container is VISIBLE, which onTitleAlphaChanged and
     * onNewsTitleVisible control.
     */
    private boolean isShowNews() {
        if (null == mBinding.homeWeatherNewsLlyt) {
            return false;
        }

        boolean visiable = mBinding.homeWeatherNewsLlyt.getVisibility() == View.VISIBLE;
        return visiable;
    }


    /**
     * Fast repeated taps are ignored. Otherwise the background redraws with animStatus 2, swiping
     * is turned back on and the current page resets its scroll.
     */
    public void gotoTop() {
        if(mBinding == null) {
            return;
        }
        if (FastClickGuard.isFastClick()) {
            return;
        }
        updateBackground(2);
        if (mBinding.homeWeatherViewpager != null) {
            mBinding.homeWeatherViewpager.setUserInputEnabled(true);
        }
        QjWeatherFragment current = mCurrentFragment;
        if (current != null) {
            current.reset();
        }
    }

    @Override
    public String getCurrentPageId() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * 切换到默认城市
     */
    public void clickDefaultCity() {
        // The current city comes from AppManager. A city without an area code still scrolls the
        // page to the top.
        AttentionCityEntity city = AppManager.getInstance().getCurrentCity();
        if (null != city && !TextUtils.isEmpty(city.getAreaCode())) {
            setItemClickCity(city.getAreaCode());
        }
        gotoTop();
    }





    /**
     * 城市选择界面回传
     * 切换城市
     */
    public void setCurrentCity(AttentionCityEntity attentionCityEntity){
        // A followed city is selected without animation, and the title and dots are updated. An
        // unknown area code goes through addFollowCity, which creates its page.
        if (null == attentionCityEntity ) {
            return;
        }
        String areaCode = attentionCityEntity.getAreaCode();
        if (TextUtils.isEmpty(areaCode)) {
            return;
        }
        if (!CollectionUtils.isEmpty(mAttentionCityList)) {
            int cityIndex = -1;
            for (AttentionCityEntity entity : mAttentionCityList) {
                if (entity == null) {
                    continue;
                }
                if (areaCode.equals(entity.getAreaCode())) {
                    cityIndex = mAttentionCityList.indexOf(entity);
                    break;
                }
            }
            if (cityIndex >= 0 && cityIndex < mAttentionCityList.size()) {
                mBinding.homeWeatherViewpager.setCurrentItem(cityIndex, false);
                // getIsPosition() == 1 marks the positioning city, so the title shows the location
                // icon for it.
                int isPositionCity = mAttentionCityList.get(cityIndex).getIsPosition();
                 updateTitle(
                        mAttentionCityList.get(cityIndex),isPositionCity == 1);
                updatePoint(mAttentionCityList.size(),cityIndex);
            } else {
                addFollowCity(attentionCityEntity);
            }
        } else {
            addFollowCity(attentionCityEntity);
        }
    }

    private void setCurrentCity(String areaCode) {
        // The code is stored before the checks. If no city is loaded yet, initFragments later uses
        // mPushAreaCode to choose the first page.
        mPushAreaCode = areaCode;
        if (TextUtils.isEmpty(areaCode)) {
            return;
        }
        if (CollectionUtils.isEmpty(mAttentionCityList)) {
            return;
        }
        int cityIndex = -1;
        for (AttentionCityEntity entity : mAttentionCityList) {
            if (entity == null) {
                continue;
            }
            if (areaCode.equals(entity.getAreaCode())) {
                cityIndex = mAttentionCityList.indexOf(entity);
                break;
            }
        }

        if (cityIndex >= 0 && cityIndex < mAttentionCityList.size()) {
            mBinding.homeWeatherViewpager.setCurrentItem(cityIndex, false);
            int isPositionCity = mAttentionCityList.get(cityIndex).getIsPosition();
            updateTitle(
                    mAttentionCityList.get(cityIndex),isPositionCity == 1);
            updatePoint(mAttentionCityList.size(),cityIndex);
        }
    }

    /**
     * Selects the pushed city, returns its page to the top and makes the title bar visible again.
     */
    private void setCurrentCityForPush(String areaCode) {
        setCurrentCity(areaCode);
        gotoTop();

        updateTitleByPush();
    }

    /**
     * 城市选择列表
     */
    private void setItemClickCity(String cityCode){
        // Stops the weather service before moving to the tapped city, and redraws the dots for the
        // new selection. Exceptions from the lookup are caught and printed.
        if (null != mAttentionCityList && !mAttentionCityList.isEmpty()) {
            try {
                int cityIndex = 0;
                for (AttentionCityEntity attentionCityEntity : mAttentionCityList) {
                    if (cityCode.equals(attentionCityEntity.getAreaCode())) {
                        cityIndex = mAttentionCityList.indexOf(attentionCityEntity);
                        break;
                    }
                }
                if (cityIndex != -1&&cityIndex < mAttentionCityList.size()) {
                    WeatherServiceHelper2.instance.destroy();
                    mBinding.homeWeatherViewpager.setCurrentItem(cityIndex);
                    updatePoint(mAttentionCityList.size(),cityIndex);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 选中第一个
     */
    private void setLocationCity(AttentionCityEntity attentionCityEntity) {
        // Merges a newly located city into the list and keeps one positioning city. A located city
        // that was already the positioning city only has its address refreshed. Otherwise the old
        // entry is replaced, the previous positioning city loses the flag, the default moves where
        // needed, and every page is rebuilt in sorted order with page 0 selected.
        if (null == attentionCityEntity) {
            return;
        }
        initViewPager();
        String cityName = attentionCityEntity.getDetailAddress();
        String areaCode = attentionCityEntity.getAreaCode();
        // 1.没有城市，添加城市
        // 2.有城市，判断城市的定位信息是否实时更新
        if (null != mAttentionCityList && !mAttentionCityList.isEmpty()) {

            AttentionCityEntity areadyEntity = null;
            AttentionCityEntity defaultEntity = null;

            for (AttentionCityEntity cityEntity : mAttentionCityList) {
                // Copies the reset flag onto a matching entry. In the same loop it records the
                // current positioning city, which may be the same entity.
                if (areaCode.equals(cityEntity.getAreaCode())) {
                    cityEntity.setReset(attentionCityEntity.isReset());
                    areadyEntity = cityEntity;
                }
                if (cityEntity.isPositionCity()) {
                    defaultEntity = cityEntity;
                }
            }
            if (areadyEntity != null) {
                if (areadyEntity.isPositionCity()) { //如果关注城市里有定位城市，判断是否已选中
                    areadyEntity.setDistrict(attentionCityEntity.getDistrict());
                    areadyEntity.setDetailAddress(cityName);
                    areadyEntity.setIsPosition(1);
                    QjWeatherFragment fragment = mCurrentFragment;
                    // The pager jumps to page 0 only when a reset was requested or the user is
                    // looking at this city. The flag is cleared so the jump does not repeat.
                    if (areadyEntity.isReset() || (fragment != null && areaCode.equals(fragment.getAreaCode()))) {
                        areadyEntity.setReset(false);
                        mBinding.homeWeatherViewpager.setCurrentItem(0);
                        if (null != mFragmentList) {
                            updatePoint(mFragmentList.size(),0);
                        }
                        updateLocationIcon(0, true);
                        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{},
                                new byte[]{}) + attentionCityEntity);
                        updateTitle(attentionCityEntity,  true);
                    }
                    updateLocationCity(areadyEntity);
                    return;
                } else {
                    // The stale entry is removed so the new entity replaces it. The new entity
                    // keeps the attention time, insert source 1 and the default flag of the entry
                    // it replaces.
                    mAttentionCityList.remove(areadyEntity);
                    attentionCityEntity.setAttentionTime(areadyEntity.getAttentionTime());
                    if (1 == areadyEntity.getInsertFrom()) {
                        attentionCityEntity.setInsertFrom(1);
                    }
                    if (areadyEntity.isDefaultCity()) {
                        areadyEntity.setIsDefault(0);
                        attentionCityEntity.setIsDefault(1);
                    }
                    // The old positioning city loses its flag. When its insert source is 0, an
                    // attempt is made to remove it from the list.
                    if (defaultEntity != null) {
                        defaultEntity.setIsPosition(0);
                        if ((0 == defaultEntity.getInsertFrom()
                                && !mAttentionCityList.remove(defaultEntity))) {
                            if (areadyEntity.isDefaultCity()) {
                                areadyEntity.setIsDefault(0);
                                attentionCityEntity.setIsDefault(1);
                            }
                        }
                    }
                }
            } else {
                // The city was not followed. An old positioning city with insert source 0 is
                // removed; it passes the default flag on either way when it held it, as long as
                // its default-city source is 0.
                if (defaultEntity != null) {
                    defaultEntity.setIsPosition(0);
                    if (0 == defaultEntity.getInsertFrom()) {
                        mAttentionCityList.remove(defaultEntity);
                        if (defaultEntity.isDefaultCity()) {
                            defaultEntity.setIsDefault(0);
                            attentionCityEntity.setIsDefault(1);
                        }
                    } else if (0 == defaultEntity.getDefaultCityFrom()) {
                        if (defaultEntity.isDefaultCity()) {
                            defaultEntity.setIsDefault(0);
                            attentionCityEntity.setIsDefault(1);
                        }
                    }
                }
            }
            // A new default city clears the default flag on every other entry, so only one default
            // remains.
            if (attentionCityEntity.isDefaultCity()) {
                for (AttentionCityEntity cityEntity : mAttentionCityList) {
                    if (cityEntity == null) {
                        continue;
                    }
                    cityEntity.setIsDefault(0);
                }
            }
            mAttentionCityList.add(attentionCityEntity);
            // 重新对关注城市进行排序
            Collections.sort(mAttentionCityList);
            if (mAttentionCityList != null && !mAttentionCityList.isEmpty()) {
                // All fragments are recreated from the sorted list instead of being inserted one
                // by one. This keeps page i aligned with city i after the removals above.
                mFragmentList.clear();
                for (AttentionCityEntity cityEntity : mAttentionCityList) {
                    QjWeatherFragment fragment = QjWeatherFragment.newInstance(cityEntity);
                    mFragmentList.add(fragment);
                }

                mWeatherAdapter.notifyDataSetChanged();
                mBinding.homeWeatherViewpager.setCurrentItem(0);
                updatePoint(mFragmentList.size(),0);
                updateLocationIcon(0, true);

                updateTitle(attentionCityEntity,  true);
            }
            setOffscreenPageLimit();
        } else {
            // On a first launch with no cities, a one-city list is created and the page is added
            // through deleteChongfuAddFragment, which avoids adding a duplicate page.
            mAttentionCityList = new ArrayList<>();
            mAttentionCityList.add(attentionCityEntity);
            deleteChongfuAddFragment(QjWeatherFragment.newInstance(attentionCityEntity));
            mBinding.homeWeatherViewpager.setCurrentItem(0);
            updateTitle(attentionCityEntity,  true);
            updateLocationIcon(0, true);
            initCurrentFragment(0);
        }
    }

    /**
     * The page is found by the entity's index in mAttentionCityList, so the entity must belong to
     * that list. Null arguments fall back to the current fragment.
     */
    private void updateLocationCity(AttentionCityEntity attentionCityEntity) {
        if (mWeatherAdapter == null) {
            return;
        }
        QjWeatherFragment fragment;
        if (mAttentionCityList == null || attentionCityEntity == null) {
            fragment = mCurrentFragment;
        } else {
            int cityIndex = mAttentionCityList.indexOf(attentionCityEntity);
            fragment = mFragmentList.get(cityIndex);
        }
        if (fragment != null) {
            fragment.locationRefresh();
        }
    }

    /**
     * The status is stored for showPermissionDialog and the status-tip click. The tip is shown or
     * removed according to show.
     */
    private void updatePermissionUI(boolean show,String status) {
        mPermissionStatus = status;
        QjTipsEntity entity = new QjTipsEntity();
        entity.show = show;
        entity.level = QjTipsStatus.location.getLevel();
        entity.status = QjTipsStatus.location;
        if (show) {
            showStatusTips(entity);
        } else {
            dimissStatusTips(entity);
        }
    }

    /**
     * Tips are queued in mTipsManager by level. showTips then decides which one the title status
     * view displays.
     */
    private void showStatusTips(QjTipsEntity entity) {
        if (mTipsManager == null) {
            return;
        }
        mTipsManager.addTips(entity);
        mTipsManager.showTips(entity);
    }

    /**
     * A tip that was not queued is ignored. The status view is cleared only when no other tip is
     * waiting.
     */
    private void dimissStatusTips(QjTipsEntity entity) {
        if (mTipsManager == null) {
            return;
        }
        if (!mTipsManager.removeTips(entity)) {
            return;
        }
        if (!mTipsManager.hanNextTips()) {
            mTipsManager.dismissTips(mBinding.includeTitle.weatherMainStatus);
            return;
        }
    }

    /**
     * Status 2 shows the loading tip. Status 1 swaps it for the finished tip and removes that two
     * seconds later. Other values do nothing.
     */
    private void updateRefreshUI(int status) {
        QjTipsEntity entity = new QjTipsEntity();
        entity.level = QjTipsStatus.refresh_loading.getLevel();
        entity.status = QjTipsStatus.refresh_loading;
        if (2 == status) {
            entity.show = true;
            showStatusTips(entity);
        } else if (1 == status) {
            entity.show = false;
            dimissStatusTips(entity);

            QjTipsEntity entity2 = new QjTipsEntity();
            entity2.show = true;
            entity2.level = QjTipsStatus.refresh_finish.getLevel();
            entity2.status = QjTipsStatus.refresh_finish;
            showStatusTips(entity2);

            QjMainApp.postToMainThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    QjTipsEntity entity1 = new QjTipsEntity();
                    entity1.show = false;
                    entity1.level = QjTipsStatus.refresh_finish.getLevel();
                    entity1.status = QjTipsStatus.refresh_finish;
                    dimissStatusTips(entity1);
                }
            },2000);
        }
    }



    /**
     * The offline-cache tip is shown while disconnected (status false) and removed once connected.
     */
    private void updateNetUI(boolean status) {
        QjTipsEntity entity = new QjTipsEntity();
        entity.show = status;
        entity.level = QjTipsStatus.unnetwork_cache.getLevel();
        entity.status = QjTipsStatus.unnetwork_cache;
        if (status) {
            dimissStatusTips(entity);
        } else {
            showStatusTips(entity);
        }
    }

    /**
     * Runs only while the page is shown and a last check time exists. The difference is taken as
     * an absolute value so a clock set backwards still counts. Example: a gap of 4,000,000 ms is
     * more than 3,600,000 ms (one hour), so the time_invalidate tip is shown.
     */
    private void validateDate(boolean shown) {
        long lastTime = AppConstants2.lastCheckTime;
        if (shown && (lastTime != 0)) {
            long time = Math.abs(System.currentTimeMillis() - lastTime);
            boolean isInvalidate;
            if (time > 60* 60*1000) {
                isInvalidate = true;
            } else {
                isInvalidate = false;
            }
            QjTipsEntity entity = new QjTipsEntity();
            entity.show = isInvalidate;
            entity.level = QjTipsStatus.time_invalidate.getLevel();
            entity.status = QjTipsStatus.time_invalidate;
            if (isInvalidate) {
                showStatusTips(entity);
            } else {
                dimissStatusTips(entity);
            }
        }
    }

    /**
     * Receives results from LocationRequester. A success restores the title and refreshes the
     * header item of every page. A start opens the settings page only when no city exists. Status
     * changes drive the location-permission tip.
     */
    private LocationRequester.AppLocationListener mAppLocationListener = new LocationRequester.AppLocationListener() {
        @Override
        public void onSuccess(@Nullable OsLocationCityInfo location) {
            if (getActivity() == null) {
                return;
            }
            mBinding.includeTitle.getRoot().setVisibility(View.VISIBLE);
            mLocationModel.dealLocationSuccess(location);
            if (mFragmentList == null) {
                return;
            }
            // Item 0 of each page's list gets a REFRESH payload, so only the header item updates.
            // Pages whose adapter does not exist yet are skipped.
            for (QjWeatherFragment fragmentMain: mFragmentList) {
                if (fragmentMain == null || fragmentMain.mMultiTypeAdapter == null) {
                    continue;
                }
                fragmentMain.mMultiTypeAdapter.notifyItemChanged(0, QjMultiTypeAdapter.ItemType.REFRESH);
            }
        }

        @Override
        public void onStart() {
            selectCity(true);
        }

        @Override
        public void onFailure() {
            LocationFailureHelper.notifyFailure(this);
        }

        @Override
        public void onStatusChanged(@Nullable String status) {
            // One fixed status value hides the permission tip. Every other value, including null,
            // shows it.
            if (StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}).equals(status)) {
                updatePermissionUI(false, status);
            } else {
                updatePermissionUI(true, status);
            }
        }
    };

    /**
     * A cancelled result for request code 1356 restarts location. A cancelled result for 1248
     * refreshes the current page through systemTimeRequestBean.
     */
    public void onResultFromActivity(int requestCode, int resultCode,
                                     @Nullable Intent data) {
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{},
                new byte[]{}) + resultCode);
        if (requestCode == 1356 && resultCode == Activity.RESULT_CANCELED) {
            if (mLocationHelper != null) {
                mLocationHelper.startLocation();
            }
        } else if(requestCode == 1248 && resultCode == Activity.RESULT_CANCELED){
            systemTimeRequestBean();
        }
    }

    /**
     * Uses the same guards as the config timer. Either result of the ad init posts UpdateAdEvent
     * so listeners refresh.
     */
    private TimerHelper.TimerListener mTimerListener = new TimerHelper.TimerListener() {

        @Override
        public void onTimeFinish() {
            if (!NetworkUtil.isNetworkAvailable(mContext)) {
                return;
            }

            try{
                if (isPause && WeatherServiceHelper2.instance.isEnabled()) {
                    return;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            AdManager6.getInstance().initAd(mContext, "", new RequestCallback() {
                @Override
                public void onSuccess() {
                    EventBus.getDefault().post(new UpdateAdEvent());
                }

                @Override
                public void onFailed(int average, @Nullable String errorMsg) {
                    EventBus.getDefault().post(new UpdateAdEvent());
                }
            });
        }

        @Override
        public void onTimeTick(long leftTime) {

        }
    };

    // 刷新当前城市页面
    private void systemTimeRequestBean() {
        // The adapter check keeps this from running before initViewPager. Only the page currently
        // shown refreshes.
        if (mWeatherAdapter == null) {
            return;
        }
        QjWeatherFragment fragment = mCurrentFragment;
        if (fragment != null) {
            fragment.autoRefresh();
        }
    }

    // 网络变化
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void changeNetwork(boolean isNetWorkConnected, boolean isInit) {
        // The network tip is always updated. Pages are not told about the change while the news
        // panel is visible, and the loop stops at the first null fragment. !isInit means the
        // initial status report does not count as a change.
        updateNetUI(isNetWorkConnected);
        if (mFragmentList != null && !mFragmentList.isEmpty()) {
            try {
                if (mBinding.homeWeatherNewsLlyt.getVisibility() == View.VISIBLE) {
                    return;
                }
                for (QjWeatherFragment fragment : mFragmentList) {
                    if (fragment == null) {
                        return;
                    }
                    fragment.updateNetwork(!isInit, isNetWorkConnected);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the parent activity's own intent, not the argument. Only when the "from" extra equals
     * one fixed value does it refresh like a hot start and handle the carried option.
     */
    public void initIntent(Intent intent1) {
        if (null == getParentActivity()) {

            return;
        }
        Intent intent = getParentActivity().getIntent();
        if (null == intent) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (null == bundle) {
            return;
        }
        String from = bundle.getString(StringDecoder.decode(new byte[]{},
                new byte[]{}), "");
        if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(from)) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            hotStartRefresh();
            nextOptionAction(intent);
            if (intent1 != null) {
                intent1.getExtras();
            }
            return;
        } else {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * The first ad position is fetched when the countdown dialog will not be shown. The second is
     * fetched when the popup controller says it will show.
     */
    public void preLoadVideo() {
        // 广告预加载
        boolean show = AdCountdownDialog.shouldShowAd();
        if (!show) {
            OsAdRequestParams osAdRequestParams = new OsAdRequestParams();
            osAdRequestParams.setActivity(getActivity())
                    .setAdPosition(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
            AdManager6.getInstance().fetchAd(osAdRequestParams);
        }
        boolean show2 = AdPopupController2.INSTANCE.shouldShowAd();
        if (show2) {
            OsAdRequestParams osAdRequestParams = new OsAdRequestParams();
            osAdRequestParams.setActivity(getActivity())
                    .setAdPosition(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
            AdManager6.getInstance().fetchAd(osAdRequestParams);
        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    // 处理外部跳转携带的操作
    private void nextOptionAction(Intent intent) {
        // The option extra is parsed from JSON into a map, and its page entry decides what
        // happens. Before that, the selected city, or else the current city, is brought to the
        // front through setCurrentCityForPush.
        String option = intent.getStringExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}));

        if (TextUtils.isEmpty(option)) {
            return;
        }

        JsonHelper jsonHelper = JsonHelper.getInstance();

        WeakHashMap cityPickerHashMap = jsonHelper.fromJson(option,
                WeakHashMap.class);

        String page = (String) cityPickerHashMap.get(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));

        if(TextUtils.isEmpty(page))
            return;

        AttentionCityEntity attentionCityEntity = AppManager.getInstance().getSelectedCity();
        if (null == attentionCityEntity) {
            attentionCityEntity = AppManager.getInstance().getCurrentCity();
        }

        if (null != attentionCityEntity) {
            setCurrentCityForPush(attentionCityEntity.getAreaCode());
        }


        // One page value starts voice playback on the current page after 200 ms, once the page
        // switch has taken effect. Two others write the raw option through DataWriter under
        // different keys.
        if (page.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{}))) {
            QjMainApp.postToMainThreadDelayed(() -> startPlayCurrentVoice(), 200);
        } else if (page.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{}))) {
            DataWriter.instance.writeData(
                    getContext(), option, StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
        } else if (page.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{}))) {
            DataWriter.instance.writeData(
                    getContext(), option, StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
        }

    }

    private void startPlayCurrentVoice() {
        QjWeatherFragment current = mCurrentFragment;
        if (current == null) {
            return;
        }
        current.startPlayVoice(null);
    }

    @Override
    public void updateTitleBarColor(@Nullable String skycon, boolean isNight) {
        // The icon type comes from the lowercased sky condition and the night flag. It is stored
        // on the fragment at the selected index.
        int iconType = WeatherUtils.getWeatherIconType(
                WeatherUtils.normalizeLowerCase(skycon),
                isNight);

        mFragmentList.get(mCurrentPageIndex).currentTitleColor = iconType;
    }

    // 缓存默认城市的实况数据
    private void updateMainViewNotification(QjRealTimeWeatherBean bean) {
        // Publishes the default city's real-time bean on MessageBus under a fixed key, then marks
        // the bean as the location city.
        if (null == bean) {
            return;
        }
        MessageBus.getInstance().setRealTimeBean(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), bean);
        bean.setIsLoactionCity(true);
    }

    /**
     * A successful location with cities already loaded needs no selector. Every other case opens
     * the settings page.
     */
    private void selectCity(boolean locationSuccess) {
        if (locationSuccess && (mAttentionCityList != null && !mAttentionCityList.isEmpty())) {
            return;
        }
        startAddCityActivity(false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Clearing isPause lets the timers and ad refresh act again. The animation resumes and the
     * page is reported to statistics.
     */
    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
        WeatherAnimManager.getInstance().resume();
        QjPageId.getInstance().setPageId(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        QjStatistic.onViewPageStart(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));

        WeatherManager.Companion.getInstance().reportPage(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
        // The attribution channel id is cleared when leaving. checkConfigData sets it again before
        // sending.
        AppChannel.channelId = "";
        WeatherAnimManager.getInstance().pause();
        QjStatistic.onViewPageEnd(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), "");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        checkUIMode(newConfig);
    }

    /**
     * Stores the night-mode bits. When the mode is definitely day or night and mCurRealTime
     * exists, that bean and the current city name are cached in AppPrefs for the notification.
     */
    private void checkUIMode(Configuration newConfig) {
        if (newConfig == null) {
            return;
        }

        int mode = (newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK);
        PreferenceStore.getInstance().putInt(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), mode);
        if (mCurRealTime != null && (mode == Configuration.UI_MODE_NIGHT_YES ||
                mode == Configuration.UI_MODE_NIGHT_NO)) {
            AppPrefs.setStoredValueThird(mCurRealTime.areaCode);
            AppPrefs.setStoredValueFor(mCurRealTime.areaCode, gson.toJson(mCurRealTime));

            AttentionCityEntity entity = AppManager.getInstance().getCurrentCity();
            if (entity != null) {
                AppPrefs.setStoredValue(entity.getCityName());
            }
        }
    }

    private LocationRequester mLocationHelper = null;

    /**
     * Tears down dialogs, the MessageBus registration, location dialogs, the ad timer, the
     * receiver and the animation.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        DialogTaskManager.getInstance().dismissAll();
        MessageBus.getInstance().unregister(this);
        if (mLocationHelper != null) {
            mLocationHelper.dismissDialogs();
        }
        if (mTimeHelper != null) {
            mTimeHelper.stop();
        }
        mHomeModel.unRegisterReceiver(mContext);
        WeatherAnimManager.getInstance().destroy();
    }

    /**
     * The first launch stores a first-in flag and a timestamp in milliseconds. The current date
     * string is saved on every call.
     */
    private void initMmkvConfig() {
        boolean firstIn = PreferenceStore.getInstance().getBoolean(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), false);
        if (!firstIn) {
            PreferenceStore.getInstance().putBoolean(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), true);
            long now = System.currentTimeMillis();
            ConfigKeys.getManager().putLong(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}),
                    now);

        }
        String currDate = DateUtils4.getCurrentDateString();
        PreferenceStore.getInstance().putString(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), currDate);
    }

    /**
     * Opens the settings page through SettingTabManager.
     */
    private void startAddCityActivity(boolean isAdd) {
        SettingTabManager.Holder.getInstance().openSettingPage();
    }


    /**
     * The placeholder height is the status-bar height plus 44 dp. For example, a 24 dp status bar
     * gives 68 dp of space above the content.
     */
    public void initStatusBar() {
        ViewGroup.LayoutParams layoutParams = mBinding.homeWeatherPlaceholderFlyt.getLayoutParams();
        layoutParams.height = StatusBarUtil2.getStatusBarHeight(getActivity()) + ScreenUtils.dpToPx(getActivity(), 44.0F);
        mBinding.homeWeatherPlaceholderFlyt.setLayoutParams(layoutParams);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void smoothScrollModule(HomeGoToModuleEvent item) {
        Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * Looks up the module's position in the current page's adapter and, if it is in range, scrolls
     * there smoothly after 300 ms.
     */
    private void smoothScrollItemHolder(int module) {
        int position = mCurrentFragment.mMultiTypeAdapter.getPosition(module);

        if (position >= 0 && position < mCurrentFragment.mMultiTypeAdapter.getItemCount()) {
            QjMainApp.postToMainThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    mCurrentFragment.getRecyclerView().smoothScrollToPosition(position);
                }
            },300);
        }
    }

    /**
     * Stops the weather service and switches to the city carried by the event. An unfollowed city
     * is added through the entity overload of setCurrentCity.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void receiveSwichDistrictEvent(@NonNull QjSwichAttentionDistrictEvent event) {
        StringUtils.doNothing(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        requestSwitchToHomeTab();
        if (null != event) {
            StringUtils.doNothing(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            setCurrentCity(event.getAttentionCityEntity());
        }
    }

    /**
     * Asks only the current page to update its weather data, and only once the adapter exists.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveWeatherEvent(QjWeatherEvent event) {
        if (mWeatherAdapter == null) {
            return;
        }
        QjWeatherFragment fragment = mCurrentFragment;
        if (fragment == null) {
            return;
        }
        fragment.updateWeatherData();
    }

    /**
     * 城市添加成功回传
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveAddAttentionDistrictEvent(@NonNull QjAddAttentionDistrictEvent addAddressAEvent) {
        Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{},
                new byte[]{}));
        requestSwitchToHomeTab();

        AttentionCityEntity attentionCityEntity = addAddressAEvent.getAttentionCityEntity();
        if (attentionCityEntity == null) {
            return;
        }
        // Builds a new list instead of editing mAttentionList: the old entry with the same area
        // code is dropped, and a light copy holding the name, area code and position flag is
        // appended. The sorted result replaces mAttentionList, so the nine-city limit counts the
        // new city.
        List<AttentionCityEntity> addAttentionList = new LinkedList<>();
        if (mAttentionList != null && !mAttentionList.isEmpty()) {
            addAttentionList.addAll(mAttentionList);
            int size = addAttentionList.size();
            int index = -1;
            for (int i = 0; i < size; i++) {
                AttentionCityEntity entity = addAttentionList.get(i);
                if (entity == null) {
                    continue;
                }
                if (attentionCityEntity.getAreaCode().equals(
                        String.valueOf(entity.getAreaCode()))) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                addAttentionList.remove(index);
            }
        }
        AttentionCityEntity cityEntity = new AttentionCityEntity();
        cityEntity.setCityName(attentionCityEntity.getDistrict());
        cityEntity.setAreaCode(attentionCityEntity.getAreaCode());
        cityEntity.setIsPosition(attentionCityEntity.getIsPosition());
        addAttentionList.add(cityEntity);
        Collections.sort(addAttentionList);
        mAttentionList = addAttentionList;

        // Stored cities are refreshed through the model; with none stored, the location check
        // runs. addCity then creates the page or selects it.
        List<AttentionCityEntity> entitys = mAttentionCityModel.queryAttentionCity();
        if (entitys == null || entitys.isEmpty()) {
            mLocationModel.checkLocation(this, false, false);
        } else {
            mAttentionCityModel.requestAttentionCityInfo(entitys);
        }
        addCity(attentionCityEntity);
    }

    /**
     * Finishes the parent activity unless it is already finishing. Failures, such as no attached
     * activity, are caught.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveExitEvent(TsExitEvent exitEvent) {
        try{
            Activity parentActivity = getParentActivity();
            if(!parentActivity.isFinishing()){
                parentActivity.finish();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        Tracker.onClick(view);
        // Fast repeated taps are ignored. Exceptions from any branch are swallowed.
        if (FastClickGuard.isFastClick()) {
            return;
        }
        try {
            int id = view.getId();
            if (id == R.id.weather_main_mine) {
                ServiceLocator.getInstance().getRoute(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})).navigation();
                QjStatisticHelper.homeClick(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}));
            } else if (id == R.id.weather_main_newstitle_top) {
                EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.SEARCH_WEATHER_TAB));
            } else if (id == R.id.weather_main_share) {
                QjStatisticHelper.homeClick(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}));
                RegularPermissionDialogs.getInstance().showShareDialog(getActivity(), new RegularPermissionDialogs.SimplePermissionCallback() {
                    @Override
                    public void onComplete() {
                    }
                });
            } else if (id == R.id.weather_main_status) {
                // The status tip opens the settings screen that matches the tip it shows: location
                // permission, location services, a fixed network action, or permission settings
                // for the time tip.
                if (mBinding.includeTitle.weatherMainStatus.isLocationStatus()) {
                    mLocationModel.addAndShowPermissionDialog(this, mPermissionStatus, true, false);
                } else if (mBinding.includeTitle.weatherMainStatus.isGPSStatus()){
                    PageNavigator.openSettingsForResult(mContext);
                } else if (mBinding.includeTitle.weatherMainStatus.isNetStatus()){
                    mContext.startActivity(new Intent(StringDecoder.decode(new byte[]{},
                            new byte[]{})));
                } else if (mBinding.includeTitle.weatherMainStatus.isTimeStatus()){
                    PageNavigator.openPermissionSettings(mContext);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Sets the home tab's page id and target id, then reports the tab click.
     */
    @Override
    public void onStatisticResume(String pageId, String toPageId) {
        QjMainTabItem.HOME_TAB.pageId = pageId;
        QjMainTabItem.HOME_TAB.elementContent = toPageId;
        QjStatisticHelper.tabClick(QjMainTabItem.HOME_TAB);
    }

    @Override
    public void lazyFetchData() {
    }

    public void updateTitleByPush() {
        if (mBinding.includeTitle != null) {
            mBinding.includeTitle.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Puts the placeholder at the page's alpha, clears the selected state of the title views and
     * keeps the title fully opaque.
     */
    private void updateTitleStatus(float curAlpha) {
        if (mBinding.homeWeatherPlaceholderFlyt != null) {
            mBinding.homeWeatherPlaceholderFlyt.setAlpha(curAlpha);
        }
        mBinding.includeTitle.weatherMainNewstitleTop.setSelected(false);
        mBinding.includeTitle.locationIcon.setSelected(false);
        mBinding.includeTitle.weatherMainMine.setSelected(false);
        mBinding.includeTitle.weatherMainStatus.setSelected(false);
        mBinding.includeTitle.weatherMainPointLlyt.setSelected(false);
        mBinding.includeTitle.getRoot().setAlpha(1.0f);
    }

    /**
     * 初始化notification提醒
     */
    private void initAndShowNotfiy(QjRealTimeWeatherBean realTimeWeatherBean) {
        // A null bean only shows the existing notification. Otherwise the helper is initialized if
        // needed, the bean and current city are cached as JSON, and the notification is updated
        // and then shown.
        if (null == realTimeWeatherBean) {
            NotificationHelper3.getInstance().showNotification();
            return;
        }

        if (NotificationHelper3.getInstance().isUnavailable()) {
            NotificationHelper3.getInstance().init(getActivity());
        }
        AppPrefs.setStoredValueThird(realTimeWeatherBean.areaCode);
        AppPrefs.setStoredValueFor(realTimeWeatherBean.areaCode, gson.toJson(realTimeWeatherBean));

        AttentionCityEntity entity = AppManager.getInstance().getCurrentCity();
        if (entity != null) {
            AppPrefs.setStoredValue(entity.getCityName());

            AppPrefs.setStoredValueAlt(gson.toJson(entity));
        }
        NotificationHelper3.getInstance().update(realTimeWeatherBean);
        NotificationHelper3.getInstance().showNotification();
    }

    /**
     * 定位更新标题栏和指示器data
     */
    private void updateTitle(AttentionCityEntity entity, boolean isCentral) {
        // With a detail address the title is the district plus a space plus the detail, for
        // example "D X"; otherwise the city name. Area code, parent code and positioning flag are
        // written to AppConfig first.
        String address;
        if (!TextUtils.isEmpty(entity.getDetailAddress())) {
            address = entity.getDistrict() + " " + entity.getDetailAddress();
        } else {
            address = entity.getCityName();
        }

        if (!TextUtils.isEmpty(entity.getAreaCode())) {
            AppConfig.getDefault().setLocale(entity.getAreaCode());
            AppConfig.getDefault().setTheme(entity.getParentAreaCode());
            AppConfig.getDefault().setEnabled(entity.isPositionCity());
        }

        if (!TextUtils.isEmpty(address)) {
            AppConfig.getDefault().setTimezone(address);
        }

        setTitleText(address, isCentral, new AnimatorSet());

        if (!TextUtils.isEmpty(address)) {
            int mCurrentCityLength = address.length();
        }
        setLocationIcon(isCentral);
    }

    /**
     * An empty address leaves the title unchanged. The title view is made visible before its text
     * is set.
     */
    private void setTitleText(String address, boolean isCentral, AnimatorSet animatorSet) {
        if (TextUtils.isEmpty(address)) {
            return;
        }
        mBinding.includeTitle.weatherMainNewstitleTop.setVisibility(View.VISIBLE);
        mBinding.includeTitle.weatherMainNewstitleTop.setText(address);
    }

    private void setLocationIcon(boolean isCentral) {
        if (isCentral) {
            mBinding.includeTitle.locationIcon.setVisibility(View.VISIBLE);
        } else {
            mBinding.includeTitle.locationIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Sets a location preference flag, passes the location to the model, then posts an event
     * selecting the home tab.
     */
    public void receiveLocationEvent(OsLocationCityInfo event) {
        if (mLocationModel != null) {
            PreferenceStore.getInstance().putBoolean(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), true);
            mLocationModel.dealLocationSuccess(event);
            EventBusHelper.getInstance().postEvent(new TsHomeTabEvent(QjMainTabItem.HOME_TAB));
        }
    }

    private void requestZanInfo() {
    }


    /**
     * Updates only when pages exist. The title, location icon and dots all use the same entity and
     * index.
     */
    private void updateTitleUI(AttentionCityEntity entity, int currentPageIndex) {
        if (null == entity) {
            return;
        }
        if (null != mFragmentList && !mFragmentList.isEmpty()) {
            int currentCount = mFragmentList.size();
            boolean isLocationCity = entity.isPositionCity();
            updateTitle(entity, isLocationCity);
            updateLocationIcon(currentPageIndex, isLocationCity);
            updatePoint(currentCount,currentPageIndex);
        }
    }

    /**
     * Saves the area fields to AreaStore and AppConfig. The located city goes to the front of a
     * copy of mAttentionList with its old entry removed, then setLocationCity reshapes the pages.
     * After that the permission tip and the dialog queue are updated.
     */
    private void updateLocation(final AttentionCityEntity attentionCityEntity) {
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{},
                new byte[]{}) + attentionCityEntity);
        if (null == attentionCityEntity) {
            return;
        }
        AreaStore.saveAreaInfo(attentionCityEntity.getAreaCode());
        AreaStore.saveCodeInfo(attentionCityEntity.getDistrict());
        AreaStore.saveCityInfo(attentionCityEntity.getDetailAddress());
        AreaStore.saveNameInfo(attentionCityEntity.getCity());


        AppConfig.getDefault().setLocale(attentionCityEntity.getAreaCode());
        AppConfig.getDefault().setRegion(attentionCityEntity.getDistrict());
        AppConfig.getDefault().setAvatarUrl(attentionCityEntity.getDetailAddress());

        List<AttentionCityEntity> attentionList = new LinkedList<>();
        if (mAttentionList != null && !mAttentionList.isEmpty()) {
            attentionList.addAll(mAttentionList);
            String areaCode = attentionCityEntity.getAreaCode();

            Iterator iterator = attentionList.iterator();
            while (iterator.hasNext()) {
                AttentionCityEntity entity = (AttentionCityEntity) iterator.next();
                if (entity == null) {
                    continue;
                }
                if (areaCode.equals(entity.getAreaCode())) {
                    iterator.remove();
                    break;
                }
            }
        } else { //初始化数据加载时后台pull定位
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        // A located default city clears the default flag on every other entry before sorting, so
        // only one default remains.
        if (attentionCityEntity.isDefaultCity()) {
            for (AttentionCityEntity entity : attentionList) {
                if (entity == null) {
                    continue;
                }
                entity.setIsDefault(0);
            }
        }
        // Added at index 0, but the sort that follows decides the final order.
        attentionList.add(0, attentionCityEntity);
        Collections.sort(attentionList);
        mAttentionList = attentionList;
        Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(
                new byte[]{}, new byte[]{}));
        List<AttentionCityEntity> entitys = mAttentionCityModel.queryAttentionCity();

        if (entitys == null || entitys.isEmpty()) {
            mLocationModel.checkLocation(this, false, false);
        } else {  //缓存数据更新
            mAttentionCityModel.requestAttentionCityInfo(entitys);
        }

        SettingTabManager.Holder.getInstance().locationSuccessUpdate();

        setLocationCity(attentionCityEntity);

        // The permission tip is hidden only when the requester reports that permission was
        // granted.
        if (mLocationHelper != null && mLocationHelper.hasPermission(this)) {
            updatePermissionUI(false,StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }

        // Gives the location dialog task the district and detail address. Confirm, skip and cancel
        // all dismiss through VcHelperHolder; the other callbacks forward to DialogCallbacks.
        DialogTaskManager.getInstance().updateTask4(attentionCityEntity.getDistrict(),
                attentionCityEntity.getDetailAddress(), new DialogActionListener2() {

            @Override
            public void onConfirm(String type) {
                VcHelperHolder.dismiss();
            }

            @Override
            public void onSkip(String type) {
                VcHelperHolder.dismiss();
            }

            @Override
            public void clickCancel() {
                VcHelperHolder.dismiss();
            }

            @Override
            public void onSelected(List paramList) {
                DialogCallbacks.dispatchSelected(this, paramList);
            }

            @Override
            public void onDismissed() {
                DialogCallbacks.dispatchDismissed(this);
            }

            @Override
            public void onChanged(List paramList) {
                DialogCallbacks.dispatchChanged(this, paramList);
            }
        });
    }

    private void updateLocationIcon(int index, boolean isLocationCity) {
        if (null != mFragmentList && !mFragmentList.isEmpty()) {
            if ((0 == index) && isLocationCity) {
                Context context = BaseApplication.getContext();
                final Drawable drawable = context.getResources().getDrawable(R.drawable.qj_title_location_selector);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumWidth());
            }
        }
    }

    /**
     * Casts mContext, which fails if the context is not an Activity.
     */
    public Activity getParentActivity() {
        return (Activity) mContext;
    }

    /**
     * Refreshes stored cities, or runs location when there are none. It then shows the hot-start
     * dialogs, refreshes ad config if that service exists, and reloads the current page.
     */
    public void hotStartRefresh(){
        if (mAttentionCityModel == null) {
            return;
        }
        List<AttentionCityEntity> entitys = mAttentionCityModel.queryAttentionCity();

        if (entitys == null || entitys.isEmpty()) {
            mLocationModel.checkLocation(this, false, false);
        } else {  //缓存数据更新
            mAttentionCityModel.requestAttentionCityInfo(entitys);
        }

        showHotDialog();
        OsAdConfigService adConfigService = ServiceLocator.getInstance().getService(OsAdConfigService.class);
        if (adConfigService != null ) {
            adConfigService.refreshAds();
        }

        if (mCurrentFragment != null) {
            mCurrentFragment.autoRefresh();
        }
    }

    /**
     * 显示热启动弹窗
     */
    public void showHotDialog(){
        Log.d(StringDecoder.decode(new byte[]{},
                new byte[]{}), BaseFragment.TAG + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // No dialog queue starts while an ad popup is showing.
        if (AdPopupLoader.adShowing) {
            return;
        }
        DialogTaskManager.getInstance().startTasks(getActivity());
    }

    /**
     * Runs after the view exists. The MessageBus registration here is paired with the unregister
     * in onDestroy.
     */
    @Override
    public void setupView(@Nullable View view) {
        NotificationHelper3.getInstance().init(mContext);
        MessageBus.getInstance().register(this);
        initIntent(null);
        DialogTaskManager.getInstance().setActivity(getActivity());
        initMmkvConfig();
        fixBug();
        preLoadVideo();
        checkUIMode(getResources().getConfiguration());
    }

    // 忽略指定线程抛出的 TimeoutException，其余异常交给原有处理器
    private void fixBug() {
        // Installs a default handler in front of the previous one. A TimeoutException on the
        // thread with one fixed name is dropped; any other throwable goes to the previous handler
        // when there is one.
        final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                if (!thread.getName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || !(throwable instanceof TimeoutException)) {
                    if (defaultHandler != null) {
                        defaultHandler.uncaughtException(thread, throwable);
                    }
                }
            }
        });
    }

    /**
     * One key updates the notification from a real-time bean, or from null for any other payload.
     * The other key requests fresh real-time data, but only when the network is available.
     */
    @Override
    public void onMessage(@Nullable String key, @Nullable Object data) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)) {
            if (data instanceof QjRealTimeWeatherBean) {
                updateNotification((QjRealTimeWeatherBean) data);
            } else {
                updateNotification(null);
            }
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)) {
            if (!NetworkUtil.isNetworkAvailable(mContext)) {
                return;
            }
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            requestRealTimeBean();
        }
    }

    /**
     * When the notification preference is off, the notification is cancelled and stays off. A null
     * bean reuses mCurRealTime if it belongs to the current city and requests new data otherwise.
     * A real bean is cached and shown.
     */
    public void updateNotification(QjRealTimeWeatherBean bean) {
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + bean);
        mHomeModel.resetRealTimeCount();
        if (!PreferenceStore.getInstance()
                .getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            NotificationHelper3.getInstance().cancelNotification();
            PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            return;
        }
        if (bean == null) {
            AttentionCityEntity entity = AppManager.getInstance().getCurrentCity();
            if (entity != null && !TextUtils.isEmpty(entity.getAreaCode())) {
                if (mCurRealTime != null && entity.getAreaCode().equals(mCurRealTime.areaCode)) {
                    AppPrefs.setStoredValueThird(mCurRealTime.areaCode);
                    AppPrefs.setStoredValueFor(mCurRealTime.areaCode, gson.toJson(mCurRealTime));
                    AttentionCityEntity currentCity = AppManager.getInstance().getCurrentCity();
                    if (currentCity != null) {
                        AppPrefs.setStoredValue(currentCity.getCityName());
                    }
                    updateNotify(mCurRealTime);
                    return;
                }
                mHomeModel.requestRealTimeData(getActivity(), entity, KEYS_REALTIME);
            }
            return;
        }
        AppPrefs.setStoredValueThird(bean.areaCode);
        AppPrefs.setStoredValueFor(bean.areaCode, gson.toJson(bean));
        AttentionCityEntity entity = AppManager.getInstance().getCurrentCity();
        if (entity != null) {
            AppPrefs.setStoredValue(entity.getCityName());
        }
        updateNotify(bean);
    }

    /**
     * Forwards the request to the page currently shown, once the adapter exists.
     */
    public void requestRealTimeBean() {
        if (mWeatherAdapter == null) {
            return;
        }
        QjWeatherFragment fragment = mCurrentFragment;
        if (fragment != null) {
            fragment.requestRealTimeData();
        }
    }

    /**
     * Refreshes only the visible items of the current page, where the ad slots sit.
     */
    private void updateAllAd() {
        if (mWeatherAdapter == null) {
            return;
        }
        QjWeatherFragment fragment = mCurrentFragment;
        if (fragment == null) {
            return;
        }
        fragment.updateVisibleItem();
    }

    /**
     * Skipped while paused. The first call is delayed by 1000 ms and later calls run at once.
     */
    private void updateAllForAd() {
        if (isPause) {
            return;
        }
        // 首次更新广告时延迟执行
        if (isFirstUpdateAd) {
            QjMainApp.postToMainThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    updateAllAd();
                }
            }, 1000);
            isFirstUpdateAd = false;
        } else {
            updateAllAd();
        }
    }

    /**
     * Rebuilds mAttentionCityList from AppManager's sorted cities and sorts the fragments, which
     * are compared as QjWeatherFragment. Default-city pages publish their real-time bean; one
     * missing in memory is loaded with RealTimeWeatherLoader. Finally page 0 is selected and the
     * dots and title are redrawn.
     */
    public void notifyCity() {
        if (null == mAttentionCityList || mAttentionCityList.isEmpty()) {
            return;
        }
        if (mWeatherAdapter == null) {
            return;
        }
        List cities = AppManager.getInstance().getAttentionCities();
        if (cities == null || cities.isEmpty()) {
            return;
        }
        Collections.sort(cities);
        mAttentionCityList.clear();
        mAttentionCityList.addAll(cities);
        if (mAttentionCityList == null || mAttentionCityList.isEmpty()) {
            return;
        }
        Collections.sort(mFragmentList);
        mWeatherAdapter.notifyDataSetChanged();
        int size = mFragmentList.size();
        for (int i = 0; i < size; i++) {
            QjWeatherFragment fragment = mFragmentList.get(i);
            if (fragment.isDefaultCity()) {
                QjRealTimeWeatherBean currentRealTimeBean = fragment.getCurrentRealTimeBean();
                if (currentRealTimeBean == null) {
                    try {
                        AttentionCityEntity entity = mAttentionCityList.get(i);
                        if (entity != null) {
                            currentRealTimeBean = RealTimeWeatherLoader.load(mContext,
                                    entity.getAreaCode(), getCityName(entity));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                updateMainViewNotification(currentRealTimeBean);
            }
        }
        mBinding.homeWeatherViewpager.setCurrentItem(0, false);
        AttentionCityEntity entity = mAttentionCityList.get(0);
        updatePoint(mFragmentList.size(), 0);
        if (entity != null) {
            updateLocationIcon(0, entity.isPositionCity());
            updateTitle(entity, entity.isPositionCity());
        }
    }

    // 刷新标题栏的城市指示点
    private void updatePoint(int count, int selectedIndex) {
        // One or zero cities gets no dots. Otherwise every dot is rebuilt, each 10 dp wide and
        // left-aligned. For example, count 3 with selectedIndex 1 gives normal, selected, normal.
        LinearLayout pointLayout = mBinding.includeTitle.weatherMainPointLlyt;
        if (pointLayout == null) {
            return;
        }
        if (count <= 1) {
            pointLayout.removeAllViews();
            return;
        }
        pointLayout.removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView view = new ImageView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dp2px(mContext, 10.0F),
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.LEFT;
            view.setLayoutParams(params);
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (i == selectedIndex) {
                view.setImageResource(R.drawable.qj_indicator_sel_selector);
            } else {
                view.setImageResource(R.drawable.qj_indicator_nor_selector);
            }
            mBinding.includeTitle.weatherMainPointLlyt.addView(view);
        }
    }

    /**
     * Going to the background stops both timers; returning restarts them.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveItemEvent(BackgroundEvent event) {
        if (event.isBackground()) {
            if (mPureTimeHelper != null) {
                mPureTimeHelper.stop();
            }
            if (mTimeHelper != null) {
                mTimeHelper.stop();
            }
        } else {
            if (mPureTimeHelper != null) {
                mPureTimeHelper.start();
            }
            if (mTimeHelper != null) {
                mTimeHelper.start();
            }
        }
    }

    /**
     * Sets a preference flag, keeps the current target bean as mCurRealTime when there is one, and
     * redraws the background with animStatus 2.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveSettingsAnimEvent(TsSettingsAnimEvent event) {
        if (event != null) {
            PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            if (mTargetBean != null) {
                mCurRealTime = mTargetBean;
            }
            updateBackground(2);
        }
    }

}
