/*
 * Shows an air-quality screen. It fetches air data for the current area through the presenter and
 * renders it as a list of card beans in one parent RecyclerView, with pull-to-refresh, a loading,
 * empty and error status view, and a floating view. setupView binds the views, registers on
 * EventBus and runs init, which ends in initCurrentData; requestAirData then resolves areaCode and
 * coordinates and asks the presenter for TYPE_AIR_QUALITY data. Results come back through
 * setAirQualityCollection, which routes by type to the show methods that fill the beans in mList,
 * the list shared with the adapter. isSameArea decides whether showAirQuality patches the existing
 * cards or rebuilds them, and the scroll listeners switch refresh and news visibility from the
 * first visible row.
 */
package com.pridenor.weather.business.airquality.mvp.ui.fragment;

import com.component.modifycity.ad.QjTabInsertAdHelper;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.comm.widget.empty.StatusView;
import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ChangeListener;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.helper.QjStatisticHelper;
import com.ideal.element.R;
import com.ideal.element.R2;
import com.jess.arms.base.BaseFragment;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.airquality.bean.QjAirNewsItemBean;
import com.pridenor.weather.business.airquality.bean.QjAirQuality15DaysAqiBean;
import com.pridenor.weather.business.airquality.bean.QjAirQuality24HoursBean;
import com.pridenor.weather.business.airquality.bean.QjAirQualityAdBean;
import com.pridenor.weather.business.airquality.bean.QjAirQualityCollection;
import com.pridenor.weather.business.airquality.bean.QjAirQualityHealthBean;
import com.pridenor.weather.business.airquality.bean.QjAirQualityPositionBean;
import com.pridenor.weather.business.airquality.bean.QjAirQualityRealTimeBean;
import com.pridenor.weather.business.airquality.bean.QjCommonAirQualityBean;
import com.pridenor.weather.business.airquality.bean.QjRealAqiBean;
import com.pridenor.weather.business.airquality.mvp.presenter.QjAirQualityFragmentPresenter;
import com.pridenor.weather.business.airquality.mvp.ui.adapter.QjAirQualityAdapter;
import com.pridenor.weather.business.video.bean.QjWeatherVideoBean;
import com.pridenor.weather.business.weatherdetail.bean.QjDetail15AdItemBean;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter;
import com.pridenor.weather.main.adapter.QjMultiTypeAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import unnamed.AdLoader;
import unnamed.AdManager;
import unnamed.AirQualityView;
import unnamed.AppComponent;
import unnamed.AppConfig;
import unnamed.AppManager;
import unnamed.AreaStore;
import unnamed.ClickGuard;
import unnamed.CollectionUtils;
import unnamed.AirQualityModel;
import unnamed.ErrorHandlerConfig;
import unnamed.RepositoryManager;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.FragmentCallback;
import unnamed.RefreshCallback;
import unnamed.Logger;
import unnamed.LottieHelper;
import unnamed.NetworkUtil;
import unnamed.NumberUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RegularPermissionDialogs;
import unnamed.RequestCallback;
import unnamed.ScreenUtils;
import unnamed.SlideHintController;
import unnamed.StatusBarUtils3;
import unnamed.StatusBarUtils4;
import unnamed.StatusViewConfig;
import unnamed.StringDecoder;
import unnamed.ToastHelper;
import unnamed.WeatherManager;
import unnamed.WeatherServiceHelper2;

/**
 * Acts as the view the presenter reports back to, and is passed to setOnRefreshListener in init,
 * so onRefresh runs on each pull-to-refresh.
 */
public class QjAirQualityFragment extends AppBaseFragment<QjAirQualityFragmentPresenter> implements AirQualityView, RefreshCallback {

    /**
     * Key sent to getWeatherGroup by requestAirData and updateAd; onResume passes its own
     * separately decoded string instead of this field.
     */
    private final String COMBINATION_AQI_KEY =
            StringDecoder.decode(new byte[]{}, new byte[]{});

    @BindView(R2.id.root_view)
    public FrameLayout mRootView;
    @BindView(R2.id.view_status)
    public StatusView mStatusView;
    @BindView(R2.id.rel_title)
    public RelativeLayout relTitle;
    @BindView(R2.id.image_back)
    public TextView imageBack;
    @BindView(R2.id.tv_title)
    public TextView tvTitle;
    @BindView(R2.id.air_quality_root_view)
    public LinearLayout airQualityRootView;
    @BindView(R2.id.air_quality_recycler_view)
    public ParentRecyclerView mRecyclerView;
    @BindView(R2.id.smart_refresh_layout)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R2.id.floating_right_llyt)
    public FloatAdLayout mFloatLlyt;
    @BindView(R2.id.air_ClassicsHeader)
    public ClassicsHeader mClassicsHeader;

    /**
     * Result types that setAirQualityCollection branches on: TYPE_AIR_QUALITY renders every
     * section, while each other type renders only its one section.
     */
    public static final int TYPE_AIR_COMPOSE = 0;
    public static final int TYPE_AIR_POSITION = 1;
    public static final int TYPE_AIR_QUALITY = 2;
    public static final int TYPE_HEALTH_ADVICE = 3;

    private SlideHintController mHomeFloatAnimManager;

    /**
     * Integer AQI parsed from the latest real-time bean in showAirQuality; showCompose copies it
     * into the 24-hour card, so it must be set before showCompose runs.
     */
    private long mCurrentAirQuality;
    /**
     * Assigned only in showAirQuality, where it becomes true; its value is copied into every card
     * bean and into the second ad slot's isShowAd.
     */
    private boolean mHaveQualityValue;
    private String areaCode;
    /**
     * True when the same area is reloaded with a title already shown (see initCurrentData and
     * onRefresh); showAirQuality then updates card 0 in place instead of clearing and rebuilding
     * the list, and setTitle skips unchanged text.
     */
    private boolean isSameArea = false;
    /**
     * Null until the first requestAirData, which sets both coordinates from AreaStore for a
     * located city and to empty strings otherwise.
     */
    private String longitude = null;
    private String latitude = null;
    private LottieHelper mLottieHelper;
    private LottieAnimationView mLottieView;
    /**
     * Adapter item type of the first visible row; the value 7 is treated as the news row
     * throughout the scroll handling.
     */
    private int viewType;
    /**
     * Cleared before each new load in onRefresh and initCurrentData and set again by
     * showAirQuality after the first render that follows.
     */
    private boolean isDataLoad = false;
    /**
     * Last scroll state seen, so onScrollStateChanged acts and posts an event only when the state
     * really changes.
     */
    private int currentScrollState = 0;
    /**
     * True between onResume and onPause; updateAd only reloads while this holds.
     */
    public boolean isResume;

    /**
     * Whether the news section is at the top; set by onDateVisible and read through isShowNews
     * when back is pressed.
     */
    private boolean mVisible = false;
    private int overallXScroll = 0;
    private int height = 0;
    /**
     * The same instance is handed to the adapter in initRecyclerView, so cards added, cleared or
     * edited here show up after the adapter is notified.
     */
    private final ArrayList<QjCommonAirQualityBean> mList = new ArrayList<>();
    private QjAirQualityAdapter mMultiTypeAdapter;

    private Unbinder unbinder;
    private QjRealAqiBean mRealTimeWeatherBean;
    private String mSourcePage = "";



    public void killMyself() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Stops the Lottie loading animation and hides the status view through stopLoadingView;
     * showLoading is left empty.
     */
    @Override
    public void hideLoading() {
        stopLoadingView();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    public void launchActivity(Intent intent) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.qj_fragment_air_qutality_new;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the presenter directly with its model and repository, then fills in the
        // application and error handler it needs before any request is made.
        mPresenter = new QjAirQualityFragmentPresenter(new AirQualityModel(new RepositoryManager()), this);
        mPresenter.mApplication = requireActivity().getApplication();
        mPresenter.mErrorHandler = new ErrorHandlerConfig(requireContext()).build();
    }

    @Override
    public void setupView(View rootView) {
        // Views must be bound before init runs, because init reads the bound fields right away.
        // The EventBus registration is undone in onDestroy, not in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        init();
    }

    @Override
    public void lazyFetchData() {

    }

    @Override
    public void updateNetwork(boolean available, boolean metered) {

    }

    /**
     * Runs on the main thread for every UpdateAdEvent and reloads the air data with the current
     * area and coordinates, but only while the fragment is resumed.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent event) {
        if (isResume) {
            mPresenter.getWeatherGroup(areaCode, longitude, latitude, COMBINATION_AQI_KEY, TYPE_AIR_QUALITY, false);
        }
    }

    private void init() {
        // 200 dp converted to pixels for the current display density.
        height = ScreenUtils.dp2px(getActivity(), 200.0F);
        initTitle();
        setStatusBar();
        mClassicsHeader.setTitleColor(R.color.app_theme_text_color_40);
        mClassicsHeader.setDotColor(R.color.app_theme_text_color_40);
        mClassicsHeader.setIsNeedSuccessLogo(false);

        // Drives the floating layout's slide hint; both scroll listeners later call
        // onCloseRequested on it with whether scrolling has stopped.
        mHomeFloatAnimManager = new SlideHintController(mFloatLlyt);
        mHomeFloatAnimManager.setMirrored(true);

        // The error and empty states both retry the same request; the fast-click guard drops
        // repeated taps so a double tap sends one request.
        mStatusView.setConfig(new StatusViewConfig.Builder()
                .setErrorClickListener(v -> {
                    Tracker.onClick(v);
                    if (ClickGuard.isFastClick()) {
                        return;
                    }
                    requestAirData(false);
                })
                .setEmptyClickListener(view -> {
                    Tracker.onClick(view);
                    if (ClickGuard.isFastClick()) {
                        return;
                    }
                    requestAirData(false);
                })
                .build());
        // Loading stays visible until hideLoading or stopLoadingView hides the status view, or
        // until an error or empty state replaces it.
        showLoadingView();

        initRecyclerView();

        // 初始化悬浮窗显示的高度
        initFloatViewHeight();

        // 设置不允许加载更多
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        // 设置空的刷新回调
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
        });
        // 设置刷新时禁止操作内容
        mSmartRefreshLayout.setDisableContentWhenRefresh(true);

        // 设置监听
        mSmartRefreshLayout.setOnRefreshListener(this);

        // Runs after layout; the null check covers the case where the views were unbound before
        // the posted task ran.
        airQualityRootView.post(() -> {
            if (airQualityRootView == null) {
                return;
            }
            int h = airQualityRootView.getLayoutParams().height;
            Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + h);
        });

        // Starts the first load: it picks the area, sets the title and icon, and sends the
        // request.
        initCurrentData(-1);
    }

    /**
     * Null-safe because the ChangeListener can call it while the refresh layout is not bound.
     */
    public void setEnableRefresh(boolean enable) {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.setEnableRefresh(enable);
        }
    }

    /**
     * Pull-to-refresh is turned off while the news title is showing, so vertical drags stay with
     * the list.
     */
    public void onNewsTitleVisible(boolean visible) {
        if (mSmartRefreshLayout == null) {
            return;
        }
        mSmartRefreshLayout.setEnableRefresh(!visible);
    }

    /**
     * Sets the root's bottom margin to the main bottom tab height or to 0; the layout params must
     * be MarginLayoutParams for the cast to work.
     */
    public void setBottomMargin(boolean isSetMargin) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mRootView.getLayoutParams();
        if (marginLayoutParams != null) {
            marginLayoutParams.bottomMargin = isSetMargin ?
                    (int) getResources().getDimension(R.dimen.dimen_main_bottom_tab) : 0;
            mRootView.setLayoutParams(marginLayoutParams);
        }
    }

    /**
     * Posted to the main thread. It notifies the last list position with a collapsed or expanded
     * payload, so it relies on the news card being the last item; for example, with 8 cards it
     * notifies position 7. An empty list or a missing adapter skips it.
     */
    public void setIsNewsCollapsed(boolean isCollapsed) {
        QjMainApp.postToMainThread(() -> {
            if (this.mMultiTypeAdapter == null ||
                    CollectionUtils.isEmpty(this.mList)) {
                return;
            }

            mMultiTypeAdapter.notifyItemChanged(this.mList.size() - 1,
                    isCollapsed ? QjMultiTypeAdapter.ItemType.NEWS_COLLAPSED : QjMultiTypeAdapter.ItemType.NEWS_EXPANDED);
        });
    }

    /**
     * Loads the tab interstitial ad for the host activity; initCurrentData calls this after every
     * data request.
     */
    private void initInsertAd() {
        //初始化插屏广告
        QjTabInsertAdHelper.getInstance().loadAd(StringDecoder.decode(new byte[]{}, new byte[]{}), getActivity());

    }

    /**
     * Receives every String event posted on EventBus, on the main thread. Only a match with the
     * decoded tab name marks the news type, and news counts as visible only if the first fully
     * visible row is the news card.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void changeTabbyEvent(String eventTabName) {
        //点击了哪个tab
        String tabName = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (TextUtils.equals(tabName, eventTabName)) {
            viewType = 7;

            LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            if (layoutManager != null) {
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == getNewsItemPosition()) {
                    mMultiTypeAdapter.getCurrentTabStatus().setNewsVisible(true);
                    onNewsTitleVisible(true);
                    onDateVisible(true);
                }
            }
        }
    }

    private void setTitleLayoutAlpha(int dy) {

    }

    /**
     * 初始化标题栏
     */
    private void initTitle() {
        // The title bar's top margin is set to the status bar height, so the title sits just under
        // the status bar that setStatusBar styles.
        ViewGroup.MarginLayoutParams relative = (ViewGroup.MarginLayoutParams) relTitle.getLayoutParams();
        relative.topMargin = StatusBarUtils4.getStatusBarHeight(getActivity());
        relTitle.setLayoutParams(relative);
        // Back finishes the host activity and records a back click; if the fragment is detached
        // and there is no activity, nothing happens.
        imageBack.setOnClickListener(v -> {
            Tracker.onClick(v);
            Activity activity = getActivity();
            if (activity != null) {

                activity.finish();
                QjStatisticHelper.backClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    private void setTitle() {
        // Title precedence: a non-empty AppConfig getTimezone value wins. Otherwise, for the area
        // stored in AreaStore, it uses the code info alone or formatted together with the city
        // info. For any other area it uses the attention city name. The title stays empty if none
        // of these applies.
        String title = AppConfig.getDefault().getTimezone();

        if (TextUtils.isEmpty(title)) {
            if (!TextUtils.isEmpty(areaCode)) {
                AttentionCityEntity cityEntity = AppManager.getInstance().getCityByAreaCode(areaCode);
                if (TextUtils.equals(areaCode, AreaStore.getAreaInfo())) {
                    String cityInfo = AreaStore.getCityInfo();
                    if (TextUtils.isEmpty(cityInfo)) {
                        title = AreaStore.getCodeInfo();
                    } else {
                        title = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AreaStore.getCodeInfo(), AreaStore.getCityInfo());
                    }

                } else {
                    if (cityEntity != null) {
                        title = cityEntity.getCityName();
                    }
                }
            }
        }

        // On a same-area reload the text is set only when it differs, which avoids redundant
        // redraws of the title.
        if (!isSameArea) {
            tvTitle.setText(title);
        } else {
            // 防止重复刷新
            if (!TextUtils.equals(tvTitle.getText().toString(), title)) {
                tvTitle.setText(title);
            }
        }
    }

    /**
     * Returns early if the float layout is not bound or has no layout params yet.
     */
    private void initFloatViewHeight() {
        if (mFloatLlyt == null) {
            return;
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mFloatLlyt.getLayoutParams();

        if (layoutParams == null) {
            return;
        }
        // 设置悬浮窗显示的高度，位于标题底部位置
        layoutParams.topMargin = StatusBarUtils4.getStatusBarHeight(QjMainApp.getContext()) +
                ScreenUtils.dip2px(QjMainApp.getContext(), 361.0F);
        // The top margin is the status bar height plus 361 dp. For example, with a 24 dp status
        // bar at density 3, that is 72 + 1083 = 1155 px.
        mFloatLlyt.setLayoutParams(layoutParams);
    }

    private void initRecyclerView() {
        // The null check means the adapter, layout manager and listeners are set up only once,
        // even if this runs again.
        if (mMultiTypeAdapter == null) {
            mMultiTypeAdapter = new QjAirQualityAdapter(getActivity(), this, mList);
            mMultiTypeAdapter.setFragmentCallback(mCallback);
            mRecyclerView.initLayoutManager(getContext());
            // ParentRecyclerView asks this for the adapter's current child list, which lets nested
            // scrolling pass from the outer list into the inner one.
            mRecyclerView.setEnableListener(new ParentRecyclerView.EnableListener() {
                @Override
                public ChildRecyclerView getChildRecyclerView() {
                    return mMultiTypeAdapter.getCurrentChildRecyclerView();
                }
            });
            mRecyclerView.setAdapter(mMultiTypeAdapter);
            mRecyclerView.setItemViewCacheSize(3);

            initListener();
        }
    }

    /**
     * Linear scan for the first news bean; returns -1 when there is none.
     */
    private int getNewsItemPosition() {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i) instanceof QjAirNewsItemBean) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns whether news is showing. When it is, the parent list is reset so that back first
     * leaves the news view.
     */
    public boolean onBackDownFromActivity() {
        boolean isShowNews = isShowNews();
        Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + isShowNews);
        if (isShowNews && mRecyclerView != null) {
            mRecyclerView.reset();
        }
        return isShowNews;
    }

    private boolean isShowNews() {
        return mVisible;
    }

    public void setStatusBar() {
        StatusBarUtils4.applyStatusBar(getActivity());
    }

    public void initListener() {
        mRecyclerView.setChangeListener(new ChangeListener() {
            @Override
            public void onStateChanged(ChangeListener.State scrollState) {
                super.onStateChanged(scrollState);
                // At the top of the nested scroll, pull-to-refresh is enabled; at the bottom it is
                // disabled. Other states leave it unchanged.
                if (scrollState == ChangeListener.State.TOP) {
                    Logger.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    setEnableRefresh(true);
                } else if (scrollState == ChangeListener.State.BOTTOM) {
                    Logger.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    setEnableRefresh(false);
                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Stops duplicate callbacks for the same state from reposting the event or
                // re-triggering the hint.
                if (currentScrollState == newState) {
                    return;
                }

                // Broadcasts the new scroll state so ad items can react to scrolling.
                EventBus.getDefault().post(new CommItemAdEvent(newState));
                currentScrollState = newState;
                // The float hint gets true only when the list goes idle.
                mHomeFloatAnimManager.onCloseRequested(newState == RecyclerView.SCROLL_STATE_IDLE);

                Logger.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + newState);

                // 相当于 adapter.getItemViewType(position);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) return;

                // findFirstVisibleItemPosition gives -1 when no row is shown, so the type lookup
                // only runs for a real position.
                int first = layoutManager.findFirstVisibleItemPosition();
                if (0 <= first) {
                    // Marks the news section as visible when the first visible row has type 7,
                    // which switches refresh off and the collapsed payload on.
                    viewType = mMultiTypeAdapter.getItemViewType(first);

                    //如果是新闻_第一个可见判断下
                    onDateVisible(viewType == 7);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Called on every scroll delta before the row checks.
                setTitleLayoutAlpha(dy);
                if (mMultiTypeAdapter == null)
                    return;

                // 相当于 adapter.getItemViewType(position);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) return;

                int first = layoutManager.findFirstVisibleItemPosition();
                if (0 <= first) {
                    viewType = mMultiTypeAdapter.getItemViewType(first);

                    // When the news row leads, refresh is disabled, the weather service helper is
                    // hidden, and the news permission dialog gets a chance to show. Otherwise
                    // refresh is enabled again and the helper is shown.
                    if (viewType == 7) {
                        //显示
                        onNewsTitleVisible(true);

                        WeatherServiceHelper2.instance.setVisible(false);

                        RegularPermissionDialogs.getInstance().showNewsDialogIfChanged(getActivity(), QjAirQualityFragment.this);
                    } else {
                        //不显示
                        onNewsTitleVisible(false);

                        WeatherServiceHelper2.instance.setVisible(true);
                    }

                    // Keeps the adapter's tab status in step with whether news is the first
                    // visible row.
                    if (mMultiTypeAdapter.getCurrentTabStatus() != null) {
                        //当tab为新闻的时候下
                        mMultiTypeAdapter.getCurrentTabStatus().setNewsVisible(viewType == 7);
                    }
                }
            }
        });
    }

    /**
     * Callback handed to the adapter. Only onClickTabForMore and onScrollStateChanged add
     * behaviour; the other overrides defer to the interface defaults.
     */
    private final FragmentCallback mCallback = new FragmentCallback() {
        @Override
        public void onClickTabForMore() {
            RecyclerView recyclerview = mRecyclerView;
            if (recyclerview == null) {
                return;
            }
            // Scrolls smoothly to the last visible index, which brings a partly shown last row
            // fully into view. For example, if rows 3 to 5 show and row 5 is cut off, the list
            // moves until row 5 is fully shown.
            RecyclerView.LayoutManager layoutManager = recyclerview.getLayoutManager();
            if (!(layoutManager instanceof LinearLayoutManager)) {
                return;
            }
            // 获取最后一个view的索引
            int index = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            // 跳转到底部
            mRecyclerView.smoothScrollToPosition(index);
        }

        @Override
        public void onRefreshData() {
            FragmentCallback.super.onRefreshData();
        }

        @Override
        public void onVideoClick(QjWeatherVideoBean bean, boolean isAutoPlay) {
            FragmentCallback.super.onVideoClick(bean, isAutoPlay);
        }

        @Override
        public void onShowPopup(View view, BasePopupWindow popupWindow) {
            FragmentCallback.super.onShowPopup(view, popupWindow);
        }

        @Override
        public void onItemClick(View view, int position) {
            FragmentCallback.super.onItemClick(view, position);
        }

        @Override
        public void onCitySelected(String resultCityName, String resultAreaCode) {
            FragmentCallback.super.onCitySelected(resultCityName, resultAreaCode);
        }

        @Override
        public void onItemShow(View view, int position) {
            FragmentCallback.super.onItemShow(view, position);
        }

        // Idle closes the hint with true and dragging with false; the settling state leaves it
        // unchanged.
        @Override
        public void onScrollStateChanged(int newState) {
            if (mHomeFloatAnimManager != null) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mHomeFloatAnimManager.onCloseRequested(true);
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mHomeFloatAnimManager.onCloseRequested(false);
                }
            }
        }
    };

    @Override
    public void setAirQualityCollection(QjAirQualityCollection qjAirQualityCollection, int type, boolean isSuccess, boolean isShowErrorView, boolean isLoadMore, boolean isBigDataShowToMemory) {
        Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + isSuccess + StringDecoder.decode(new byte[]{}, new byte[]{}) + isLoadMore);
        // Stops the refresh header only for calls with isLoadMore false, reporting whether the
        // load succeeded.
        if (mSmartRefreshLayout != null && !isLoadMore) {
            mSmartRefreshLayout.finishRefresh(isSuccess);
        }
        // The offline toast shows only when the request failed and no active network is ready.
        if (!isSuccess && !NetworkUtil.isActiveNetworkReady(mContext)) {
            ToastHelper.showCentered(mContext.getResources().getString(R.string.comm_network_error_tips));
        }
        if (type == TYPE_AIR_COMPOSE) {
            showCompose(qjAirQualityCollection);
        } else if (TYPE_AIR_POSITION == type) {
            showPosition(qjAirQualityCollection);
        } else if (TYPE_AIR_QUALITY == type) {
            // The location icon is refreshed on every full air-quality result.
            updateLocationIcon(AppConfig.getDefault().isEnabled());
            // With the error flag set, the error view shows only if there is no real-time data,
            // and the method returns in both cases, so the cards already shown stay as they were.
            if (isShowErrorView) {
                if (qjAirQualityCollection == null || qjAirQualityCollection.getRealAqiBean() == null) {
                    mStatusView.setVisibility(View.VISIBLE);
                    mStatusView.showError();
                }
                return;
            } else {
                mStatusView.setVisibility(View.GONE);
            }

            // showRealTime runs first because it may rebuild mList. That creates the position,
            // health and 24-hour beans and sets mCurrentAirQuality, which the next three calls
            // then fill and read.
            showRealTime(qjAirQualityCollection, isBigDataShowToMemory);
            showPosition(qjAirQualityCollection);
            showHealth(qjAirQualityCollection);
            showCompose(qjAirQualityCollection);
        } else if (TYPE_HEALTH_ADVICE == type) {
            showHealth(qjAirQualityCollection);
        }

        // An empty adapter after any result shows the empty view when the network is up and the
        // error view when it is down.
        if (mMultiTypeAdapter.getItemCount() == 0) {
            updateErrorUI(NetworkUtil.isNetworkAvailable(getActivity()));
        }
    }

    /**
     * The argument is the network-available flag passed from setAirQualityCollection: true selects
     * the empty view, false the error view.
     */
    private void updateErrorUI(boolean isEmpty) {
        if (mStatusView != null) {
            mStatusView.setVisibility(View.VISIBLE);
            if (isEmpty) {
                mStatusView.showEmpty();
            } else {
                mStatusView.showError();
            }
        }
    }

    /**
     * 展示天气实时数据
     */
    private void showRealTime(QjAirQualityCollection qjAirQualityCollection, boolean isBigDataShowToMemory) {
        // The bean is stored for showAirQuality and addWeatherItem; a null bean leaves the list as
        // it is.
        mRealTimeWeatherBean = qjAirQualityCollection.getRealAqiBean();
        if (mRealTimeWeatherBean == null) {

            return;
        }
        showAirQuality(mRealTimeWeatherBean, isBigDataShowToMemory);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clearing isDataLoad and setting isSameArea makes the reply update card 0 in place
        // instead of rebuilding the list.
        isDataLoad = false;
        isSameArea = true;
        requestAirData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        // Marks the page for statistics, records the current city code as the source page and
        // starts page-view timing, which onPause ends.
        QjPageId.Companion.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mSourcePage = WeatherManager.Companion.getInstance().getCurrentCityCode();
        QjStatistic.Companion.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        WeatherManager.Companion.getInstance().reportPage(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Fetches remote config; both callbacks are empty, so the result has no effect here.
        ConfigManager2.getInstance().fetchConfig(mContext, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int errorCode) {

            }
        });
        // Reloads TYPE_AIR_QUALITY data once ad loader init finishes, whether it succeeds or
        // fails.
        AdLoader.getInstance().init(mContext, "", new RequestCallback() {
            @Override
            public void onSuccess() {
                mPresenter.getWeatherGroup(areaCode, longitude, latitude, StringDecoder.decode(new byte[]{}, new byte[]{}), TYPE_AIR_QUALITY, false);
            }

            @Override
            public void onFailed(int errorCode, @Nullable String errorMessage) {
                mPresenter.getWeatherGroup(areaCode, longitude, latitude, StringDecoder.decode(new byte[]{}, new byte[]{}), TYPE_AIR_QUALITY, false);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
        // Ends the page-view timing and stops any running refresh animation, so the header is not
        // left spinning in the background.
        QjStatistic.Companion.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public String getCurrentPageId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStatisticResume(String pageId, String switchFrom) {
        // The page id and source are written onto the shared AQI_TAB enum constant before it is
        // reported, so later readers of that constant see these values.
        QjMainTabItem tab = QjMainTabItem.AQI_TAB;
        tab.pageId = pageId;
        tab.elementContent = switchFrom;
        QjStatisticHelper.tabClick(tab);
    }

    @Override
    public void initCurrentData(int latitude) {
        isDataLoad = false;
        // This compares the previous areaCode with the current locale before requestAirData
        // overwrites it. An unchanged area with a title already shown keeps the scroll position;
        // otherwise the list jumps to the top and will be rebuilt.
        if (TextUtils.equals(areaCode, AppConfig.getDefault().getLocale()) && !TextUtils.isEmpty(tvTitle.getText().toString())) {
            isSameArea = true;
        } else {
            //回到初始状态
            mRecyclerView.scrollToPosition(0);
            isSameArea = false;
        }
        StatusBarUtils4.refreshStatusBar(getActivity());
        setTitle();
        updateLocationIcon(AppConfig.getDefault().isEnabled());
        requestAirData(false);
        initInsertAd();
    }

    /**
     * Only adds the location drawable; a false value leaves whatever icon the title already has.
     */
    private void updateLocationIcon(boolean isLocation) {
        if (isLocation) {
            Drawable drawable = AppCompatResources.getDrawable(getActivity(), R.mipmap.comm_title_location_black);
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    /**
     * Stores the news visibility, turns refresh on or off to match, and sends the collapsed or
     * expanded payload only when the value changes from preVisible.
     */
    public void onDateVisible(boolean visible) {
        if (mSmartRefreshLayout == null) {
            return;
        }
        mVisible = visible;
        mSmartRefreshLayout.setEnableRefresh(!visible);
        if (preVisible != mVisible) {
            setIsNewsCollapsed(mVisible);
        }
        preVisible = mVisible;
    }

    @Override
    public void onDestroyView() {
        // ButterKnife unbind clears the bound view fields, which is why the posted tasks and
        // helper methods check those fields for null.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered here, which pairs with the registration in setupView.
        EventBus.getDefault().unregister(this);
    }

    private void requestAirData(boolean isLoadMore) {
        Logger.debug(BaseFragment.TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The area comes from the AppConfig locale and falls back to the default attention city.
        // With neither, it returns without sending any request.
        this.areaCode = AppConfig.getDefault().getLocale();
        if (TextUtils.isEmpty(areaCode)) {
            AttentionCityEntity attentionCity = AppManager.getInstance().getDefaultCity();
            if (attentionCity != null) {
                areaCode = attentionCity.getAreaCode();
            }
        }
        if (TextUtils.isEmpty(this.areaCode)) {
            return;
        }

        AttentionCityEntity cityEntity = AppManager.getInstance().getCityByAreaCode(this.areaCode);
        if (cityEntity != null) {
            // Coordinates are sent only for a city marked as positioned (getIsPosition equal to
            // 1); every other case sends empty strings.
            if (cityEntity.getIsPosition() == 1) {
                this.longitude = AreaStore.getExtraInfo();
                this.latitude = AreaStore.getTokenInfo();
            } else {
                this.longitude = "";
                this.latitude = "";
            }
        } else {
            this.longitude = "";
            this.latitude = "";
        }

        mPresenter.getWeatherGroup(this.areaCode, this.longitude, this.latitude, COMBINATION_AQI_KEY, TYPE_AIR_QUALITY, isLoadMore);
    }

    /**
     * 展示综合信息，包括未来72小时、未来15天
     */
    private void showCompose(QjAirQualityCollection qjAirQualityCollection) {
        // Fills the 24-hour card with the 72-hour data and the current AQI, then the 15-day card
        // with its daily list. Each card is redrawn through a typed payload at its own position,
        // not the whole list.
        if (qjAirQualityCollection == null) {
            return;
        }
        QjAirQuality24HoursBean hours24Bean = mMultiTypeAdapter.get24HoursItemBean();
        if (hours24Bean != null) {
            hours24Bean.mHours72ItemBean = qjAirQualityCollection.getHours72ItemBean();
            hours24Bean.mCurrentAirQuality = mCurrentAirQuality;

            int position = mMultiTypeAdapter.getPosition(hours24Bean);
            Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + position + StringDecoder.decode(new byte[]{}, new byte[]{}) + qjAirQualityCollection.getHours72ItemBean());
            mMultiTypeAdapter.notifyItemChanged(position, QjWeatherDetailTypeAdapter.ItemType.HOURS_24);
        }

        QjAirQuality15DaysAqiBean daysAqiBean = mMultiTypeAdapter.get15DaysItemBean();
        if (daysAqiBean != null) {
            daysAqiBean.dayAqiBeanList = qjAirQualityCollection.getDayAqiBeanList();
            int position = mMultiTypeAdapter.getPosition(daysAqiBean);
            mMultiTypeAdapter.notifyItemChanged(position, QjWeatherDetailTypeAdapter.ItemType.DAYS_15);
        }
    }

    /**
     * 展示健康建议信息
     */
    private void showHealth(QjAirQualityCollection qjAirQualityCollection) {
        // Copies the health advice list into the health card and redraws the whole list; a null
        // collection or missing card does nothing.
        if (qjAirQualityCollection == null) {
            return;
        }
        QjAirQualityHealthBean qjAirQualityHealthBean = mMultiTypeAdapter.getHealthItemBean();
        if (qjAirQualityHealthBean != null) {
            qjAirQualityHealthBean.healthAdviceBeanList = qjAirQualityCollection.getHealthAdviceBeanList();
            mMultiTypeAdapter.getPosition(qjAirQualityHealthBean);
            mMultiTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 展示空气站点数据
     */
    private void showPosition(QjAirQualityCollection qjAirQualityCollection) {
        // Copies the station list, the AQI city coordinates and the isSameArea flag into the
        // station card, then redraws the whole list.
        if (qjAirQualityCollection == null) {
            return;
        }
        QjAirQualityPositionBean qjAirQualityPositionBean = mMultiTypeAdapter.getPositionItemBean();
        if (qjAirQualityPositionBean != null) {

            qjAirQualityPositionBean.aqiCityLatitude = qjAirQualityCollection.getAqiCityLatitude();
            qjAirQualityPositionBean.aqiCityLongitude = qjAirQualityCollection.getAqiCityLongitude();
            qjAirQualityPositionBean.isSameArea = isSameArea;
            qjAirQualityPositionBean.mAqiPositionBeanList = qjAirQualityCollection.getAqiPositionBeanList();
            mMultiTypeAdapter.getPosition(qjAirQualityPositionBean);
            mMultiTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Visibility from the previous onDateVisible call; it starts false, so the first change to
     * true sends a collapse payload.
     */
    private boolean preVisible;

    /**
     * 展示空气质量实时数据
     */
    private void showAirQuality(QjRealAqiBean qjRealAqiBean, boolean isBigDataShowToMemory) {
        setTitle();
        mHaveQualityValue = true;
        // NumberUtils.toInt turns the AQI string into a number, for example "85" into 85, and
        // showCompose later reads it.
        mCurrentAirQuality = NumberUtils.toInt(mRealTimeWeatherBean.getAirAqi());
        // Same area with existing cards: only the real-time bean in card 0 is swapped. Otherwise
        // all cards are cleared and rebuilt from scratch.
        if (isSameArea && mList.size() > 0) {
            CommItemBean commItemBean = mList.get(0);
            if (commItemBean instanceof QjAirQualityRealTimeBean) {
                QjAirQualityRealTimeBean timeBean = (QjAirQualityRealTimeBean) commItemBean;
                timeBean.realtimeBean = qjRealAqiBean;
            }
        } else {
            mList.clear();
            assembleDataList();
        }
        for (QjCommonAirQualityBean common : mList) {
            common.mHaveQualityValue = mHaveQualityValue;
        }

        // Index 5 is the second ad slot in assembleDataList's order; its isShowAd is set only if
        // that item is a QjDetail15AdItemBean.
        if (mList.size() > 5) {
            CommItemBean adTwoItemBean = mList.get(5);
            if (adTwoItemBean instanceof QjDetail15AdItemBean) {
                ((QjDetail15AdItemBean) adTwoItemBean).isShowAd = mHaveQualityValue;
            }
        }

        // Runs once per load, because onRefresh and initCurrentData clear isDataLoad before each
        // request.
        if (!isDataLoad) {
            if (!mHaveQualityValue) {
                for (CommItemBean item : mList) {
                    item.refresh = true;
                }
            }
            isDataLoad = true;
        }

        if (mMultiTypeAdapter != null) {

            mMultiTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 显示加载中视图
     */
    private void showLoadingView() {
        // Shows the status view's loading state and then starts its animation.
        if (mStatusView != null) {
            mStatusView.showLoading();
        }

        startLoadingAnimation();
    }

    /**
     * 开始loading动画
     */
    private void startLoadingAnimation() {
        if (mStatusView != null) {
            // The Lottie view is looked up inside the status view each time, but the helper
            // wrapping it is created once and reused. The animation repeats until stopLoadingView
            // stops it.
            mLottieView = mStatusView.findViewById(R.id.view_lottie);
            mLottieView.setImageAssetsFolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mLottieView.setRepeatCount(ValueAnimator.INFINITE);
            if (mLottieHelper == null) {
                mLottieHelper = new LottieHelper(mLottieView);
            }
            mLottieHelper.startAnimation(getContext(), null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 停止loading动画
     */
    private void stopLoadingView() {
        // Stops the animation if it was started and hides the whole status view, including any
        // error or empty state.
        if (mLottieHelper != null) {
            mLottieHelper.stopAnimation();
        }
        if (mStatusView != null) {
            mStatusView.setVisibility(View.GONE);
        }
    }

    /**
     * 重新组装数据
     */
    private List<QjCommonAirQualityBean> assembleDataList() {
        // 1.提供天气相关的内容
        addWeatherItem(mList);
        // 2.健康建议
        addHealthItem(mList);
        // 3.广告一
        addAdOneItem(mList);
        // 4.24小时空气质量
        add24HoursItem(mList);
        // 5.15天空气质量
        add15DaysItem(mList);
        // 6.广告二
        addAdTwoItem(mList);
        // 7.空气站点
        addAirPositionItem(mList);
        // Builds seven cards in a fixed order: 0 real-time, 1 health, 2 first ad, 3 24-hour, 4
        // 15-day, 5 second ad, 6 stations. showAirQuality's index 5 and updateNewsItem's index 7
        // depend on this order.
        return mList;
    }

    private void addWeatherItem(List<QjCommonAirQualityBean> mList) {
        QjAirQualityRealTimeBean airTimeBean = new QjAirQualityRealTimeBean();
        // Uses the bean stored by showRealTime, so that method must run before the list is built.
        airTimeBean.realtimeBean = mRealTimeWeatherBean;
        mList.add(airTimeBean);
    }

    private void addHealthItem(ArrayList<QjCommonAirQualityBean> mList) {
        QjCommonAirQualityBean healthItemBean = new QjAirQualityHealthBean();
        healthItemBean.mHaveQualityValue = mHaveQualityValue;
        mList.add(healthItemBean);
    }

    private void addAdOneItem(ArrayList<QjCommonAirQualityBean> mList) {
        String pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Each ad card is built with its own decoded page id.
        QjAirQualityAdBean adBean = new QjAirQualityAdBean(pageId);
        mList.add(adBean);
    }

    private void add24HoursItem(ArrayList<QjCommonAirQualityBean> mList) {
        QjCommonAirQualityBean hours24ItemBean = new QjAirQuality24HoursBean();
        hours24ItemBean.mHaveQualityValue = mHaveQualityValue;
        mList.add(hours24ItemBean);
    }

    private void add15DaysItem(ArrayList<QjCommonAirQualityBean> mList) {
        QjAirQuality15DaysAqiBean days15ItemBean = new QjAirQuality15DaysAqiBean();
        days15ItemBean.mHaveQualityValue = mHaveQualityValue;
        mList.add(days15ItemBean);
    }

    private void addAdTwoItem(ArrayList<QjCommonAirQualityBean> mList) {
        String pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjAirQualityAdBean adBean = new QjAirQualityAdBean(pageId);
        mList.add(adBean);
    }

    private void addAirPositionItem(ArrayList<QjCommonAirQualityBean> mList) {
        QjCommonAirQualityBean qjAirQualityPositionBean = new QjAirQualityPositionBean();
        qjAirQualityPositionBean.mHaveQualityValue = mHaveQualityValue;
        mList.add(qjAirQualityPositionBean);
    }

    private void addNewsItem(ArrayList<QjCommonAirQualityBean> mList) {
        QjAirNewsItemBean newsItemBean = new QjAirNewsItemBean();

        // isNewsOpen returns true here, so the news card is appended and the bottom margin is
        // cleared.
        boolean isOpen = isNewsOpen();
        setBottomMargin(!isOpen);
        if (isOpen) {
            mList.add(newsItemBean);
        }
    }

    private boolean isNewsOpen() {
        return true;
    }

    /**
     * 更新资讯
     */
    private void updateNewsItem() {
        if (mList != null) {
            boolean isOpen = isNewsOpen();

            // 当前已经添加了卡位
            if (mList.size() > 7) {
                // 如果关闭新闻功能
                if (!isOpen) {
                    // More than seven cards means a news card sits at index 7; when news is
                    // closed, it is removed and the bottom margin is restored.
                    mList.remove(7);
                    setBottomMargin(true);
                }
            } else {
                // 如果打开新闻功能
                if (isOpen) {
                    // With seven cards or fewer and news open, the news card is appended after the
                    // stations card.
                    addNewsItem(mList);
                }
            }

            // 列表中的所有控件都需要进行刷新
            for (CommItemBean item : mList) {
                // Marks every card for refresh so each one redraws after the change.
                item.refresh = true;
            }
        }
    }
}
