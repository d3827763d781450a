/*
 * Shows the weather for one followed city as a multi-type scrolling list with pull-to-refresh, a
 * floating ad slot and a network error view. newInstance puts the city into the arguments.
 * initData reads it back and builds the error-view and floating-hint helpers. lazyData then runs
 * init, which creates the two view models, the refresh timer, the adapter, the list listeners and
 * the LiveData observers, and then starts an automatic refresh. A refresh either starts location
 * first (positioned city with permission) or calls requestData; results come back through the
 * observers into onResponseData, initRealTimeData and similar methods, which patch adapter items
 * and report to the host through ChildScrollListener. A scroll listener turns list position into
 * title and bottom alpha values and runs ad, dialog and config actions when the item at the bottom
 * of the screen changes.
 */
package com.pridenor.weather.main.fragment.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.event.TsHomeTabEvent;
import com.comm.common_res.entity.weather.WaterEntity;
import com.comm.common_res.event.HomeVideoGuideEvent;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.comm.common_sdk.event.UpdateConfigEvent;
import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.comm.widget.recyclerview.ChangeListener;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.helper.QjStatisticHelper;
import com.component.statistic.helper.QjYywStatisticHelper;
import com.zalrilor.locationservice.bean.OsLocationCityInfo;
import com.ideal.element.R;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.video.bean.QjWeatherVideoBean;
import com.pridenor.weather.business.voice.mvp.ui.QjVoiceDetailActivity;
import com.pridenor.weather.databinding.QjWeatherFragmentLayoutBinding;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.pridenor.weather.main.adapter.QjMultiTypeAdapter;
import com.pridenor.weather.main.bean.QjHomeWeatherVideoItemBean;
import com.pridenor.weather.main.bean.item.QjDays45ItemBean;
import com.pridenor.weather.main.bean.item.QjHome24HourBean;
import com.pridenor.weather.main.bean.item.QjHomeItemBean;
import com.pridenor.weather.main.bean.item.QjHomeSurroundingBean;
import com.pridenor.weather.main.event.QjAlarmEvent;
import com.pridenor.weather.main.event.QjHomeIsShowInfoEvent;
import com.pridenor.weather.main.fragment.QjBaseWeatherFragment;
import com.pridenor.weather.main.fragment.mvvm.vm.QjWeatherLbsModel;
import com.pridenor.weather.main.fragment.mvvm.vm.QjWeatherModel;
import com.pridenor.weather.main.holder.QjHomeItemHolder;
import com.pridenor.weather.main.holder.item.QjWeatherComNewsItemHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.news.QjNewsServerDelegate;
import com.service.ranking.event.QjRankingTaskEvent;
import com.service.surrounding.bean.QjSurroundingEntity;
import com.service.user.event.QjLoginEvent;
import com.service.video.bean.QjBannerBean;
import com.service.video.bean.QjVideoData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import unnamed.AdFloatManager;
import unnamed.AdListener2;
import unnamed.AdLoader;
import unnamed.AdManager6;
import unnamed.AdPopupController2;
import unnamed.AdPopupManager;
import unnamed.AppConfig;
import unnamed.AppPrefs;
import unnamed.ChildScrollListener;
import unnamed.CollectionSearchKt;
import unnamed.CommonDialog;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.ContextResourceKt;
import unnamed.DateUtils2;
import unnamed.DelayUtil;
import unnamed.FragmentCallback;
import unnamed.JsonHelper;
import unnamed.RefreshCallback;
import unnamed.LocationRequester;
import unnamed.Logger;
import unnamed.LottieAnimationHelper;
import unnamed.NetworkUtil;
import unnamed.PageNavigator;
import unnamed.PreferenceStore;
import unnamed.RankingCallback;
import unnamed.RankingFacade;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RegularPermissionDialogs;
import unnamed.RemoteConfig;
import unnamed.RequestCallback;
import unnamed.RespondDataCallback;
import unnamed.RxPermissionsHelper;
import unnamed.ScreenUtils;
import unnamed.ServiceLocator;
import unnamed.SlideHintController;
import unnamed.StatisticCallback;
import unnamed.StatusViewController;
import unnamed.StatusViewListener;
import unnamed.StorageConfig;
import unnamed.StringDecoder;
import unnamed.SurroundingServiceHelper;
import unnamed.TabStateHelper;
import unnamed.TimeHelper;
import unnamed.ToastHelper;
import unnamed.VoicePlayManager4;
import unnamed.VoiceServiceHolder;
import unnamed.WeatherCacheUtil;
import unnamed.WeatherDataStore;
import unnamed.WeatherServiceHelper2;
import unnamed.WeatherUtils3;
import unnamed.PermissionFlags;

public class QjWeatherFragment extends QjBaseWeatherFragment<QjWeatherFragmentLayoutBinding> implements RefreshCallback, StatusViewListener, TimeHelper.TimeListener, Comparable<QjWeatherFragment>{

    /**
     * Used as the log tag and message prefix in stopVoice.
     */
    private String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private QjWeatherFragmentLayoutBinding mBinding;
    public Context mContext;

    public RxPermissionsHelper mRxPermissions;

    /**
     * True from onResume until onStop; requestMinutelyRainonEvent ignores alarm events while it is
     * false.
     */
    private boolean mFragmentState = true;
    /**
     * Cleared in onPause and set in onResume; it decides whether the voice guide popup is shown
     * and whether ad and config update events are handled.
     */
    private boolean isResume = true;

    /**
     * 自动定位刷新 否-主动刷新
     */
    private boolean mAutoRefresh = false;

    /**
     * 是否正在滑动
     */
    private boolean isScroll = false;

    /**
     * 当前动效状态
     */
    private boolean isCurrentStatus = false;

    /**
     * 标题栏背景颜色
     */
    public int currentTitleColor = StorageConfig.MODE_MULTI;

    /**
     * Title-bar opacity computed in onScrolled from the first item's top edge, sent to the host
     * through onScrollAlpha and read back through getAlpha.
     */
    private float mAlpha = 0;

    /**
     * Bottom overlay opacity: 0 until a news holder is the last visible item and its top is within
     * 100dp of the list top, rising toward 1 as it nears the top.
     */
    private float mBottiomAlpha = 0;


    /**
     * 未联网页面
     **/
    private StatusViewController mUnNetworkHelper = null;

    /**
     * Created in initRecyclerView; the scroll listener and several update methods do nothing while
     * it is still null.
     */
    public QjMultiTypeAdapter mMultiTypeAdapter = null;
    /**
     * Starts as the empty list handed to the adapter; onResponseData replaces it with each
     * non-empty response list, and the minutely-rain, nearby and video updates search it by view
     * type or index.
     */
    public List<CommItemBean> mDataList = new ArrayList<>();
    /**
     * Two-day forecast taken from the home item; its first entry is saved per area code after each
     * non-empty response.
     */
    private List<D45WeatherX> mDays2List = new ArrayList<>();

    /**
     * Built in init with the remote refresh interval; when it finishes, onTimeFinish starts an
     * automatic refresh, and onResponseData resets it after fresh data so the countdown starts
     * over.
     */
    private TimeHelper mTimeHelper = null;

    private CommonDialog mLivingDialog = null;

    /**
     * Created only for a positioned city; without it, refreshes go straight to requestData.
     */
    private LocationRequester mLocationHelper = null;

    /**
     * Wraps the floating ad layout; it shows a loaded ad view, hides on ad error or close, and is
     * marked busy or reset as the header scrolls away or back.
     */
    private SlideHintController mHomeFloatAnimManager;

    /**
     * Latest real-time weather, set by the real-time observer or from the home item of a response;
     * both background update methods return early while it is null.
     */
    private QjRealTimeWeatherBean mRealTimeBean;

    private QjWeatherModel mWeatherModel = null;

    private QjWeatherLbsModel mLbsModel = null;

    private QjNewsServerDelegate newsServerDelegate;

    /**
     * View type of the first visible item, refreshed on every scroll; type 7 turns off
     * pull-to-refresh in complete and switches the adapter to the news background.
     */
    public int viewType = 0;

    /**
     * Last state passed to updateBackgroudForCache (1 when the header is scrolled away, 2 when it
     * is in view); both refresh paths reset it to 0 so the next scroll re-sends the animation
     * state.
     */
    public int curAnimState = 0;

    /**
     * 是否是第一次响应数据
     */
    private boolean firstResponseData = true;

    /**
     * Lets initFloatingOperate load the floating ad once; updateVisibleItem sets it back to true.
     */
    private boolean isFirstRequestFloatAd = true;

    /**
     * Host callback set through setOnChildScrollLisener; most paths that report to the host skip
     * that step while it is null.
     */
    private ChildScrollListener mChildScrollLisener = null;

    /**
     * Kept so that onPause and startPlayVoice can dismiss the popup even if it was stored while
     * the fragment was paused.
     */
    private BasePopupWindow voiceGuideWindow;

    /**
     * 首次请求数据回调
     */
    public RespondDataCallback respondDataCallback;

    /**
     * City whose weather this page shows, read from the arguments in initIntent; requestData and
     * the timer do nothing while it is null.
     */
    private AttentionCityEntity mWeatherCity;

    public void setRespondDataCallback(RespondDataCallback respondDataCallback) {
        this.respondDataCallback = respondDataCallback;
    }

    public float getAlpha() {
        return mAlpha;
    }

    public float getBottomAlpha() {
        return mBottiomAlpha;
    }

    public QjRealTimeWeatherBean getCurrentRealTimeBean() {
        return mRealTimeBean;
    }

    /**
     * Looks the delegate up from the service locator on first use and caches it; a null result is
     * looked up again on the next call.
     */
    public QjNewsServerDelegate getNewsServerDelegate() {
        if (newsServerDelegate == null) {
            newsServerDelegate = ServiceLocator.getInstance().getService(QjNewsServerDelegate.class);
        }
        return newsServerDelegate;
    }

    /**
     * Returns the weather text color for the current sky condition and day or night when real-time
     * data exist, or a fixed blue color otherwise; any exception, including requireContext failing
     * on a detached fragment, gives 0.
     */
    public int getBackgroundResource() {
        try {
            Context context = requireContext();
            if (context == null) {
                return 0;
            }
            if (mRealTimeBean != null) {
                return WeatherUtils3.getWeatherTextColor(context, mRealTimeBean.skycon, mRealTimeBean.isNight);
            }
            return ContextResourceKt.getColor(context, R.color.color_2c8fff);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return 0;
    }

    /**
     * Handed to the adapter in initRecyclerView so item holders can report scroll changes, voice
     * and video actions and tab clicks back to this fragment.
     */
    private final FragmentCallback mCallback = new FragmentCallback(){

        @Override
        public void onNotifyParent() {
            if (mChildScrollLisener != null) {
                mChildScrollLisener.onChildNotify();
            }
        }

        @Override
        public void onScrollStateChanged(int newState) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + newState);
            if (mChildScrollLisener != null) {
                mChildScrollLisener.scrollStateChanged(newState);
            }
            // RecyclerView state 0 (idle) asks the floating hint to close and 1 (dragging) asks it
            // not to; state 2 (settling) leaves it unchanged.
            if (mHomeFloatAnimManager != null) {
                if (newState == 0) {
                    mHomeFloatAnimManager.onCloseRequested(true);
                } else if (newState == 1) {
                    mHomeFloatAnimManager.onCloseRequested(false);
                }
            }
        }

        @Override
        public void onVoiceGuideShow(View view, BasePopupWindow voiceGuidePop) {
            // The popup is stored even while paused, but it is shown only while isResume is true.
            QjWeatherFragment.this.voiceGuideWindow = voiceGuidePop;
            if (voiceGuideWindow != null && isResume) {
                QjWeatherFragment.this.voiceGuideWindow.showPopupWindow(view);
            }
        }

        @Override
        public void onVoicePlay(String areaCode, @Nullable String text) {
            startPlayVoice(text);
        }

        @Override
        public void onClickTabForMore() {
            if (mBinding.weatherFragmentRecyclerview == null) {
                return;
            }
            // Scrolls to the last item that is even partly visible, bringing it fully on screen;
            // nothing happens unless the layout manager is linear.
            final RecyclerView.LayoutManager layoutManager = mBinding.weatherFragmentRecyclerview.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                int lastCompletelyVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                mBinding.weatherFragmentRecyclerview.smoothScrollToPosition(lastCompletelyVisibleItemPosition);
            }
        }

        @Override
        public void onVideoItemClicked(QjWeatherVideoBean bean, boolean isNext) {
            if (bean == null) {
                return;
            }
            final QjWeatherVideoBean video = bean;
            // Once the video permission dialog completes, jumps to the last list item and, 200 ms
            // later, reports a statistic of type 2 for the video id under this page's flag.
            RegularPermissionDialogs.getInstance().showVideoPermissionDialog(getActivity(), new RegularPermissionDialogs.SimplePermissionCallback() {
                @Override
                public void onComplete() {
                    mBinding.weatherFragmentRecyclerview.scrollToPosition(mDataList.size() - 1);
                    DelayUtil.postDelayed(() -> sendVideoStatistic(video), 200L);
                }

                private void sendVideoStatistic(QjWeatherVideoBean bean) {
                    QjNewsServerDelegate newsServerDelegate = getNewsServerDelegate();
                    if (newsServerDelegate != null) {
                        newsServerDelegate.reportStatistic(getCurrentFlag(), 2, bean.videoId);
                    }
                }
            });
        }
    };

    /**
     * On success the city info goes to the LBS model, whose success LiveData later reaches
     * updateLocationSuccess; on failure the weather is requested for the stored city instead.
     */
    private final LocationRequester.LocationListener mLocationListener = new LocationRequester.LocationListener() {
        @Override
        public void onStart() {
            // no implementation
        }

        @Override
        public void onStatusChanged(String str) {
            // no implementation
        }

        @Override
        public void onSuccess(OsLocationCityInfo cityInfo) {
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (mLbsModel != null) {
                mLbsModel.dealLocationSuccess(getActivity(), cityInfo);
            }
        }

        @Override
        public void onFailure() {
            requestData();
        }
    };

    private LottieAnimationHelper mLottieHelper = null;

    /**
     * Passes show and click events from operation items on to the statistic helper, keyed by item
     * type and business id.
     */
    private StatisticCallback mStatisticCallback = new StatisticCallback() {
        @Override
        public void onShow(String itemType) {
            QjYywStatisticHelper.yywShow(itemType);
        }

        @Override
        public void onClick(String itemType, String bizId) {
            QjYywStatisticHelper.yywClick(itemType, bizId);
        }
    };

    /**
     * Runs after every response to match the error view and pull-to-refresh with the network
     * state. With no network it calls updateNetwork(false, false), which shows the error view only
     * when the area has no cached weather, and shows a toast. With network it hides the error view
     * and enables refresh, except when the first visible item is news (type 7).
     */
    private void complete() {
        if (mContext == null) {
            return;
        }
        if (!NetworkUtil.isActiveNetworkReady(mContext)) {
            updateNetwork(false, false);
            ToastHelper.showCentered(mContext.getResources().getString(R.string.comm_network_error_tips));
        } else {
            updateNetwork(false, true);
            final SmartRefreshLayout refreshLayout = mBinding.weatherFragmentRefreshlayout;
            if (refreshLayout != null) {
                if (viewType != 7) {
                    refreshLayout.setEnableRefresh(true);
                } else {
                    refreshLayout.setEnableRefresh(false);
                }
            }
        }
    }

    /**
     * Returns the city name, followed by a space and the detailed address when one is set; with no
     * city it returns a decoded constant.
     */
    private String getCityName() {
        if (mWeatherCity == null) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (!TextUtils.isEmpty(mWeatherCity.getDetailAddress())) {
            return mWeatherCity.getCityName() + " " + mWeatherCity.getDetailAddress();
        } else {
            return mWeatherCity.getCityName();
        }
    }

    /**
     * Page identifier: a decoded prefix followed by the area code, passed to the adapter, tab
     * state and statistics.
     */
    private String getCurrentFlag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + getAreaCode();
    }

    /**
     * Must run before any request: requestData, the observers and the timer all need the models
     * and helpers built here. A refresh interval of zero or less from remote config becomes 300.
     * The models are created before initObserver subscribes to their LiveData, and the adapter is
     * created before the listeners that read it.
     */
    private void init() {
        int pushInterval = RemoteConfig.getRefreshTimeout();
        if (pushInterval <= 0) {
            pushInterval = 300;
        }
        // getActivity() must return an attached activity here, because the models are built on its
        // Application.
        mWeatherModel = new QjWeatherModel(getActivity().getApplication());
        mLbsModel = new QjWeatherLbsModel(getActivity().getApplication());
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + pushInterval);

        mTimeHelper = new TimeHelper(pushInterval, 1);
        mTimeHelper.register(this);

        initRecyclerView();

        initListener();

        initObserver();
    }

    /**
     * Loads the floating ad on the first call, and again only after updateVisibleItem re-arms the
     * flag or when isOperationRequest is true. A loaded ad view is handed to the floating hint; an
     * error or a close hides the hint.
     */
    private void initFloatingOperate(boolean isOperationRequest) {
        if (!isFirstRequestFloatAd && !isOperationRequest) {
            return;
        }
        isFirstRequestFloatAd = false;
        if (mContext == null) {
            return;
        }
        // Casts mContext to Activity, so the context taken in initData must be the host activity.
        OsAdRequestParams osAdParams = new OsAdRequestParams().setActivity((Activity) mContext).setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdManager6.getInstance().loadAd(osAdParams, new AdListener2() {
            @Override
            public void onAdError(OsAdCommModel osAd, int errCode, String errMsg) {
                if (mHomeFloatAnimManager != null) {
                    mHomeFloatAnimManager.hide();
                }
            }

            @Override
            public void onAdSuccess(OsAdCommModel osAd) {
                // The ad view is shown only when both the floating layout and the ad's view exist.
                if (mBinding.weatherFloatingLlyt != null) {
                    if (osAd != null && osAd.getAdView() != null) {
                        mHomeFloatAnimManager.showView(osAd.getAdView());
                        Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onAdClose(OsAdCommModel osAd) {
                if (mHomeFloatAnimManager != null) {
                    mHomeFloatAnimManager.hide();
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel osAd) {
            }

            @Override
            public void onAdExposed(OsAdCommModel osAd) {
            }
        });
    }

    /**
     * Reads the city from the arguments. A positioned city gets a location helper that shows no
     * dialogs of its own. When the host reports a nonzero state for this fragment and the city is
     * the default one, real-time weather is requested right away.
     */
    private void initIntent() {
        final Bundle args = getArguments();
        if (null != args) {
            mWeatherCity = (AttentionCityEntity) args.getSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (mWeatherCity != null && mWeatherCity.isPositionCity()) {
                mLocationHelper = new LocationRequester(this, mLocationListener);
                mLocationHelper.setDialogsEnabled(false);
            }
            if (mChildScrollLisener != null) {
                int fragmentState = mChildScrollLisener.getFragmentState(this);
                if (fragmentState != 0 && mWeatherCity.isDefaultCity()) {
                    requestRealTimeData();
                }
            }
        }
    }

    private void initListener() {
        // Blocks touches on the list content while a refresh is running.
        mBinding.weatherFragmentRefreshlayout.setDisableContentWhenRefresh(true);
        mBinding.weatherFragmentRefreshlayout.setOnRefreshListener(this);
        // Gives the parent list the adapter's current nested child list, which it needs to hand
        // scrolling over between the two.
        mBinding.weatherFragmentRecyclerview.setEnableListener(new ParentRecyclerView.EnableListener() {
            @Override
            public ChildRecyclerView getChildRecyclerView() {
                return mMultiTypeAdapter.getCurrentChildRecyclerView();
            }
        });

        // Pull-to-refresh is enabled when the parent list reports TOP and disabled at BOTTOM;
        // other states leave it as it is.
        mBinding.weatherFragmentRecyclerview.setChangeListener(new ChangeListener() {
            @Override
            public void onStateChanged(ChangeListener.State state) {
                super.onStateChanged(state);
                if (state == ChangeListener.State.TOP) {
                    Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    mBinding.weatherFragmentRefreshlayout.setEnableRefresh(true);
                } else if (state == ChangeListener.State.BOTTOM) {
                    Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    mBinding.weatherFragmentRefreshlayout.setEnableRefresh(false);
                }
            }
        });
        mBinding.weatherFragmentRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Makes the home-slide statistic fire once per listener, the first time the vertical
            // scroll offset passes 700 px.
            public boolean slideReported = false;
            //广告的Position
            public int lastNewsPosition;
            // Both are set to the last visible position at the end of each pass that gets that
            // far, so the actions below run only when that position differs from the previous
            // pass.
            public int lastOtherPosition;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!slideReported && recyclerView.computeVerticalScrollOffset() > 700) {
                    slideReported = true;
                    QjStatisticHelper.homeSlide();
                }
                if (mChildScrollLisener == null || mMultiTypeAdapter == null) {
                    return;
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition < 0) {
                    return;
                }
                // Header still on screen: the alpha and floating-hint state come from how far the
                // first item has moved up.
                if (firstVisibleItemPosition == 0) {
                    final View firstView = layoutManager.findViewByPosition(0);
                    if (firstView == null) {
                        return;
                    }
                    // With a 1000 px header, fadeOut is 800. A top of 0 gives alpha 0, -400 gives
                    // 0.5 and -800 gives 1, because the formula reduces to -top/fadeOut. Only a
                    // top of at least fadeOut is set to 1 directly.
                    int fadeOut = (int) ((firstView.getHeight()) * 0.8);
                    int visibleMax = (int) ((firstView.getHeight()) * 0.7);
                    int top = firstView.getTop();
                    if (top >= fadeOut) {
                        mAlpha = 1;
                    } else {
                        mAlpha = 1 - (float) (top + fadeOut) / (fadeOut);
                    }
                    // visibleMax is 70% of the header height; for a 1000 px header, a top below
                    // -700 marks the floating hint busy and anything else resets it.
                    if (top < -visibleMax) {
                        //view不可见
                        mHomeFloatAnimManager.markBusy();
                    } else {
                        mHomeFloatAnimManager.reset();
                    }
                    try {
                        // Sends background animation state 2 while the header is visible;
                        // updateBackgroudForCache forwards only changes of state.
                        updateBackgroudForCache(2);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                } else {
                    // Header scrolled off: full title opacity, animation state 1, floating hint
                    // marked busy, and the first floating-ad load if it has not happened yet.
                    mAlpha = 1;
                    updateBackgroudForCache(1);
                    mHomeFloatAnimManager.markBusy();
                    initFloatingOperate(false);
                }
                try {
                    mChildScrollLisener.onScrollAlpha(mAlpha);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                //底部滑动效果
                int distance = ScreenUtils.dpToPx(QjMainApp.getContext(), 100);

                //最下面的item
                int lastPosition = layoutManager.findLastVisibleItemPosition();

                View itemView = null;
                final RecyclerView.ViewHolder lastHolder = recyclerView.findViewHolderForLayoutPosition(lastPosition);
                if (lastHolder instanceof QjWeatherComNewsItemHolder) {
                    itemView = lastHolder.itemView;
                }

                if (itemView != null) {
                    float offset = itemView.getTop();
                    if (offset <= distance) {
                        mBottiomAlpha = 1 - offset / distance;
                    } else {
                        mBottiomAlpha = 0;
                    }
                } else {
                    mBottiomAlpha = 0;
                }
                mChildScrollLisener.updateBottomAlpha(mBottiomAlpha);
                // Tab news mode follows the last visible item's type, while the news background
                // and the host's news title follow the first visible item's type.
                viewType = mMultiTypeAdapter.getItemViewType(firstVisibleItemPosition);
                final int bottomItemType = mMultiTypeAdapter.getItemViewType(lastPosition);
                TabStateHelper.getInstance().setNewsMode(bottomItemType == 7, getCurrentFlag());
                if (viewType == 7) {
                    mMultiTypeAdapter.setNewsBackground(true);
                    mChildScrollLisener.onNewsTitleVisible(true);
                    WeatherServiceHelper2.instance.setVisible(true);
                } else {
                    mMultiTypeAdapter.setNewsBackground(false);
                    mChildScrollLisener.onNewsTitleVisible(false);
                    WeatherServiceHelper2.instance.setVisible(true);
                }

                if (mMultiTypeAdapter.getCurrentTabStatus() != null) {
                    mMultiTypeAdapter.getCurrentTabStatus().onNewsStateChanged((viewType == 7));
                }

                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // Actions run only for a position inside the adapter's range; the item type at the
                // bottom chooses which one.
                if (lastVisibleItemPosition >= 0 && lastVisibleItemPosition < mMultiTypeAdapter.getItemCount()) {
                    int viewType = mMultiTypeAdapter.getItemViewType(lastVisibleItemPosition);
                    if (viewType == 7) {
                        // A news item newly at the bottom preloads a floating ad for a decoded ad
                        // position.
                        if ((lastNewsPosition != lastVisibleItemPosition)) {
                            AdFloatManager.getDefault().loadAdOnly(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    } else if (viewType == 2) {
                        if ((lastOtherPosition != lastVisibleItemPosition)) {
                            try {
                                RegularPermissionDialogs.getInstance().showRainDialogIfChanged(getActivity(), QjWeatherFragment.this);
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                    } else if (viewType == 403) {
                        if ((lastOtherPosition != lastVisibleItemPosition)) {
                            try {
                                requestConfig();
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                    } else if (viewType == 402) {
                        // While the header is still visible, a 402 item returns before the
                        // position fields are updated, so the interstitial check runs again on a
                        // later scroll once the header has gone.
                        if (firstVisibleItemPosition == 0) {
                            return;
                        }
                        if ((lastOtherPosition != lastVisibleItemPosition)) {
                            // The interstitial is attempted only when its remote switch is on.
                            if (RemoteConfig.isAopdcOn()) {
                                try {
                                    AdPopupManager.getInstance().showInterstitial(getActivity(), QjWeatherFragment.this);
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                            }
                        }
                    }
                    lastNewsPosition = lastOtherPosition = lastVisibleItemPosition;
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mChildScrollLisener != null) {
                    mChildScrollLisener.scrollStateChanged(newState);
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScroll = false;
                } else {
                    isScroll = true;
                }
                // The XOR is true only when the scrolling flag differs from the stored status:
                // idle to dragging gives true and asks the hint not to close, dragging to settling
                // gives false and does nothing, and settling to idle gives true and asks it to
                // close.
                boolean nowScroll = isCurrentStatus ^ isScroll;
                if (nowScroll) {
                    isCurrentStatus = isScroll;
                    mHomeFloatAnimManager.onCloseRequested(!isCurrentStatus);
                }
            }
        });
        // Pull-to-refresh is off while the floating ad is being touched and is turned back on when
        // the touch ends.
        mBinding.weatherFloatingLlyt.setFloatTouchListener(new FloatAdLayout.FloatTouchListener() {
            @Override
            public void onTouchStart() {
                if (mBinding.weatherFragmentRefreshlayout != null) {
                    mBinding.weatherFragmentRefreshlayout.setEnableRefresh(false);
                }
            }

            @Override
            public void onTouchEnd() {
                if (mBinding != null) {
                    mBinding.weatherFragmentRefreshlayout.setEnableRefresh(true);
                }
            }
        });
    }

    private void initObserver() {
        // These observers are tied to the activity's lifecycle, not the fragment's; each one
        // catches and prints its own exceptions so one bad payload does not stop the others.
        mWeatherModel.getMinutelyData().observe(getActivity(), waterEntity -> {
            try {
                showMinutelyRain(waterEntity);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        });

        // Real-time data is observed with observeForever, so it is delivered whatever the
        // lifecycle state.
        mWeatherModel.getRealtimeData().observeForever(bean -> {
            try {
                initRealTimeData(bean);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        });

        mWeatherModel.getResponseData().observe(getActivity(), data -> {
            try {
                if (data != null) {
                    onResponseData(data.getList(), data.isSuccess(), data.isCacheData());
                } else {
                    // A null result is handled like a failed cached response with no list, which
                    // takes the empty-list branch of onResponseData.
                    onResponseData(null, false, true);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        });

        mWeatherModel.getVideoData().observe(getActivity(), videoData -> {
            try {
                showVideoView(videoData);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        });

        mLbsModel.getLocationSuccessData().observe(getActivity(), cityInfo -> {
            try {
                updateLocationSuccess(cityInfo);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        });

        mLbsModel.getLocationFailureData().observe(getActivity(), str -> {
            try {
                updateLocationFailure();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        });

    }

    /**
     * Stores the bean under a shared key and posts a detail-page refresh. A second store entry
     * holds the bean for the default city and is set to null for any other city. The home item's
     * real-time field is then patched and row 0 is re-bound with the REAL_TIME payload, so the
     * whole list is not redrawn; the background changes only when this page is current.
     */
    private void initRealTimeData(QjRealTimeWeatherBean realTimeWeatherBean) {
        if (realTimeWeatherBean == null) {
            return;
        }
        Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + realTimeWeatherBean.toString());
        mRealTimeBean = realTimeWeatherBean;

        WeatherDataStore.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}), realTimeWeatherBean);
        PageNavigator.postWeatherDetailRefresh();
        if (mWeatherCity != null && mWeatherCity.isDefaultCity()) {
            WeatherDataStore.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}), realTimeWeatherBean);
        } else {
            WeatherDataStore.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        }
        if (mMultiTypeAdapter == null) {
            return;
        }
        QjHomeItemBean mHomeBean = mMultiTypeAdapter.getHomeItemBean();
        Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mHomeBean);
        if (mHomeBean == null) {
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        mHomeBean.realTime = this.mRealTimeBean;

        mMultiTypeAdapter.notifyItemChanged(0, QjMultiTypeAdapter.ItemType.REAL_TIME);

        if (isCurrentFragment()) {
            updateBackground(2);
        }
        Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void initRecyclerView() {
        mBinding.weatherFragmentRecyclerview.initLayoutManager(getContext());
        mMultiTypeAdapter = new QjMultiTypeAdapter(getActivity(), this, mDataList, getCurrentFlag());
        mMultiTypeAdapter.setFragmentCallback(mCallback);
        mMultiTypeAdapter.setStatisticCallback(mStatisticCallback);
        mBinding.weatherFragmentRecyclerview.setAdapter(mMultiTypeAdapter);
        // Keeps up to three off-screen item views ready for reuse.
        mBinding.weatherFragmentRecyclerview.setItemViewCacheSize(3);
    }

    /**
     * With no host listener, the page is treated as the current one.
     */
    private boolean isCurrentFragment() {
        if (mChildScrollLisener != null) {
            return mChildScrollLisener.isCurrentFragment(this);
        }
        return true;
    }

    /**
     * Stores the city as a serializable argument under the key that initIntent reads back.
     */
    public static QjWeatherFragment newInstance(AttentionCityEntity city) {
        QjWeatherFragment weatherFragment = new QjWeatherFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), city);
        weatherFragment.setArguments(bundle);
        return weatherFragment;
    }

    /**
     * Clears the pending location-permission flag on any login event; ranking data is released
     * only for a successful login whose source matches a decoded constant.
     */
    @org.simple.eventbus.Subscriber(mode = org.simple.eventbus.ThreadMode.MAIN)
    private void onLoginEvent(QjLoginEvent event) {
        PermissionFlags.penddingRequestLocationPermission = false;
        if (event.flag && TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), event.fromSource)) {
            RankingFacade.release(mContext);
        }
    }

    /**
     * Empty or null lists only finish the refresh: the host state is set to 1 for an automatic
     * refresh, complete syncs network UI, and the host is told loading ended. A non-empty list
     * fires the first-response callback once, resets the timer, replaces the adapter data, pulls
     * real-time and two-day data from the home item, saves day one for the area, notifies the host
     * after 500 ms, updates the background, and finishes the refresh with the success flag.
     */
    private void onResponseData(List<CommItemBean> list, boolean success, boolean isCacheData) {
        if (list == null || list.isEmpty()) {
            if (mChildScrollLisener != null && mAutoRefresh) {
                mChildScrollLisener.setRefreshState(1);
            }
            complete();
            QjWeatherFragmentLayoutBinding binding = mBinding;
            if (binding != null) {
                binding.weatherFragmentRefreshlayout.finishRefresh(success);
            }
            mChildScrollLisener.onDataLoaded(true);
            return;
        }

        if (firstResponseData) {
            if (respondDataCallback != null) {
                respondDataCallback.onFirstResponse();
            }
            firstResponseData = false;
        }
        if (mTimeHelper != null) {
            mTimeHelper.reset();
        }

        mDataList = list;

        mMultiTypeAdapter.replace(list, isCacheData);

        final QjHomeItemBean b = mMultiTypeAdapter.getHomeItemBean();
        if (b != null) {
            mRealTimeBean = b.realTime;
            mDays2List = b.day2List;
        }
        if (mWeatherCity != null && mDays2List != null && !mDays2List.isEmpty()) {
            WeatherServiceHelper2.instance.saveWeatherData(mWeatherCity.getAreaCode(), mDays2List.get(0));
        }

        if (mChildScrollLisener != null) {
            if (mAutoRefresh) {
                mChildScrollLisener.setRefreshState(1);
            }
            try {
                // After 500 ms the host gets the success flag and whether the home item came from
                // the network; with no home item that value is false.
                QjMainApp.postToMainThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mChildScrollLisener.onDataSaved(success);
                        final boolean isNetData = (b != null && b.isNetData);
                        mChildScrollLisener.onDataLoaded(isNetData);
                    }
                }, 500L);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }

        Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        updateBackground(2);
        complete();
        final SmartRefreshLayout refreshLayout = mBinding.weatherFragmentRefreshlayout;
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(success);
        }
    }

    /**
     * Starts two separate requests: ad setup re-binds visible items and config loading forces a
     * refresh, each on success or failure alike. Their completion order is not fixed.
     */
    private void requestConfig() {
        AdLoader.getInstance().init(mContext, "", new RequestCallback() {
            @Override
            public void onSuccess() {
                updateVisibleItem();
            }

            @Override
            public void onFailed(int i, @Nullable String errorMsg) {
                updateVisibleItem();
            }

        });
        ConfigManager2.getInstance().fetchConfig(mContext, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
                refreshData();
            }

            @Override
            public void onConfigFailed(int code) {
                refreshData();
            }
        });
    }

    /**
     * Does nothing until both the city and the weather model exist, so before init has run nothing
     * is requested. The nearby request starts first; both answer asynchronously.
     */
    private void requestData() {
        if (mWeatherCity == null || mWeatherModel == null) {
            return;
        }

        requestNearbyWeather();

        if (mWeatherModel != null && mWeatherCity != null) {
            mWeatherModel.requestData(getActivity(), mWeatherCity);
        }
    }

    private void requestNearbyWeather() {
        // Nearby results go to initNearByData; its exceptions are caught and printed here.
        SurroundingServiceHelper.instance.requestSurroundingInfo(AppConfig.getDefault().getLocale(), qjSurroundingEntities -> {
            try {
                initNearByData(qjSurroundingEntities);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        });
    }

    /**
     * Takes the voice animation helper from the home holder once; it stays null until that holder
     * exists.
     */
    private void setLottieHelper() {
        if (mLottieHelper == null) {
            final QjHomeItemHolder homeItemHolder = mMultiTypeAdapter.getHomeItemHolder();
            if (homeItemHolder != null) {
                mLottieHelper = homeItemHolder.getVoiceLottieHelper();
            }
        }
    }

    /**
     * Hides the environment tips view.
     */
    private void showEnvironmentHint() {
        mBinding.weatherFragmentTips.setVisibility(View.GONE);
    }

    /**
     * Applies minutely rain only after data has loaded and while the header row is on screen. The
     * old stored value for the area is read before the new description is written. For the default
     * city, a changed description republishes the real-time bean to the store. The first type-401
     * row, treated as the 24-hour item, then gets the new entity and is re-bound with the
     * MINUTELY_RAIN payload.
     */
    private void showMinutelyRain(WaterEntity waterEntity) {
        if (waterEntity == null || mWeatherCity == null || mBinding == null) {
            return;
        }
        if (mDataList == null || mDataList.isEmpty()) {
            return;
        }
        if (!mBinding.weatherFragmentRecyclerview.isVisibleItem(0)) {
            return;
        }
        String oldWaterInfo = AppPrefs.getStoredValueFor(mWeatherCity.getAreaCode());
        AppPrefs.setStoredValueAltFor(mWeatherCity.getAreaCode(), waterEntity.getDescription());
        if (mWeatherCity.isDefaultCity() && mRealTimeBean != null) {
            if (!TextUtils.equals(oldWaterInfo, waterEntity.getDescription())) {
                WeatherDataStore.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}), mRealTimeBean);
            }
        }
        int index = CollectionSearchKt.indexOfFirst(mDataList, item -> {
            return item.getViewType() == 401;
        });

        if (index != -1) {
            final CommItemBean bean = mDataList.get(index);
            ((QjHome24HourBean) bean).setWaterEntity(waterEntity);
            mMultiTypeAdapter.notifyItemChanged(index, QjMultiTypeAdapter.ItemType.MINUTELY_RAIN);
        }
    }

    /**
     * Posts the guide event with the banner as JSON, then records the banner's timestamp, the
     * current time, and the shown count plus one.
     */
    private void showVideoTips(int realCount, QjBannerBean bean) {
        EventBus.getDefault().post(new HomeVideoGuideEvent(JsonHelper.getInstance().toJson(bean), true));
        PreferenceStore.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.getTimestamp());
        PreferenceStore.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        PreferenceStore.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), realCount + 1);
    }

    /**
     * The tip is considered only when the stored flag and the remote switch are both on; the flag
     * is cleared at once, so it is shown at most once per setting. A banner whose timestamp
     * matches the last recorded one is skipped. On the same day as the last showing it is shown
     * only below the daily limit; on another day the count starts from 0. Example: limit 3 and
     * count 2 today shows it and stores 3, and the next banner that day is skipped.
     */
    private void showVideoView(QjVideoData videoData) {
        boolean isShowTips = PreferenceStore.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (isShowTips) {
            if (RemoteConfig.isAovbOn()) {
                PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

                long timeWeatherTab = PreferenceStore.getInstance().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                long timeTipsVideo = videoData.getBanner().getTimestamp();
                if (timeWeatherTab != timeTipsVideo) {
                    long timeToday = PreferenceStore.getInstance().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), timeTipsVideo);
                    boolean isSame = DateUtils2.isSameDay(new Date(timeToday), new Date());
                    if (isSame) {
                        int realCount = PreferenceStore.getInstance().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                        if (realCount < RemoteConfig.getApvfdtLimit()) {
                            showVideoTips(realCount, videoData.getBanner());
                        }
                    } else {
                        showVideoTips(0, videoData.getBanner());
                    }
                }
            }
        }

        if (mDataList != null && !mDataList.isEmpty()) {
            // The video row is expected at index 7; it is updated only when that item is a video
            // item bean.
            CommItemBean bean = mDataList.get(7);
            if (bean != null && (bean instanceof QjHomeWeatherVideoItemBean)) {
                ((QjHomeWeatherVideoItemBean) bean).setVideoWeatherBean(videoData.getWeatherVideo());
                mMultiTypeAdapter.notifyItemChanged(7, QjMultiTypeAdapter.ItemType.VIDEO);
            }
        }
    }

    private void stopVoice() {
        Logger.warn(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Stops playback through the shared voice player.
        VoicePlayManager4.companion.getInstance().stopPlayback();
    }

    /**
     * Sends an animation state only when it differs from the last one. curAnimState is updated
     * even when no real-time data exist yet, so a repeat of the same state is ignored after that.
     */
    private void updateBackgroudForCache(int state) {
        if (curAnimState == state) {
            return;
        }
        curAnimState = state;
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + curAnimState);
        if (mRealTimeBean == null) {
            return;
        }
        if (mChildScrollLisener != null) {
            mChildScrollLisener.updateBackgroundAnim(true, state);
        }
    }

    /**
     * Unlike updateBackgroudForCache, this always resends the real-time bean and the animation
     * state to the host.
     */
    private void updateBackground(int state) {
        if (mRealTimeBean == null) {
            return;
        }
        Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mRealTimeBean.skycon);
        if (mChildScrollLisener != null) {
            mChildScrollLisener.updateBackground(mRealTimeBean);
            mChildScrollLisener.updateBackgroundAnim(false, state);
        }
    }

    /**
     * A failed location falls back to loading weather for the stored city.
     */
    private void updateLocationFailure() {
        Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        requestData();
    }

    /**
     * Hands the located city to the host and ignores a null result.
     */
    private void updateLocationSuccess(AttentionCityEntity cityInfo) {
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + cityInfo);
        if (cityInfo == null) {
            return;
        }
        if (mChildScrollLisener != null) {
            mChildScrollLisener.updateLocationSuccess(cityInfo);
        }
    }

    /**
     * Runs on a pull gesture: mAutoRefresh is false, so the host refresh state is not changed, and
     * the animation state is reset. When the GPS flag is set or the city is not positioned, the
     * flag is cleared and data is requested directly. Otherwise, with location permission,
     * location starts and data comes later through the location listener; without permission the
     * code falls through to requestData.
     */
    private void userRefresh() {
        mAutoRefresh = false;
        curAnimState = 0;
        boolean requestGPS = PreferenceStore.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (requestGPS || !mWeatherCity.isPositionCity()) {
            PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (mLocationHelper != null && mLocationHelper.hasPermission(this)) {
                mLocationHelper.startLocation();
                return;
            }
        }
        requestData();
    }

    /**
     * Like userRefresh, but it marks the host as refreshing (state 2) first. For a positioned city
     * with permission it starts location unless one is already running, sets the host state to 1
     * and returns, leaving the data request to the location callbacks.
     */
    public void autoRefresh() {
        mAutoRefresh = true;
        curAnimState = 0;
        if (mChildScrollLisener != null) {
            mChildScrollLisener.setRefreshState(2);
        }
        boolean requestGPS = PreferenceStore.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (requestGPS || mWeatherCity == null || !mWeatherCity.isPositionCity()) {
            PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (mLocationHelper != null && mLocationHelper.hasPermission(this)) {
                if (!mLocationHelper.isLocating()) {
                    mLocationHelper.startLocation();
                }
                if (mChildScrollLisener != null) {
                    mChildScrollLisener.setRefreshState(1);
                }
                return;
            }
        }
        requestData();
    }

    /**
     * Background animation is allowed only while the header row is visible.
     */
    public boolean enableBgAnim() {
        if (mBinding == null) {
            return false;
        }
        return mBinding.weatherFragmentRecyclerview.isVisibleItem(0);
    }

    /**
     * Skipped while the base fragment still waits for lazy loading; otherwise it runs an automatic
     * refresh.
     */
    @Override
    public void forceUpdate() {
        if (enableLazyFetch()) {
            return;
        }
        Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        autoRefresh();
    }

    public ParentRecyclerView getRecyclerView() {
        return mBinding.weatherFragmentRecyclerview;
    }


    @Override
    public void initData() {
        // The context, binding and floating-hint helper set here are read later by init, the
        // scroll listeners and the network methods.
        mContext = getContext();
        mBinding = binding;
        initIntent();
        EventBus.getDefault().register(this);
        mRxPermissions = new RxPermissionsHelper(this);
        mUnNetworkHelper = new StatusViewController(mContext, mBinding.commNetworkErrorview);
        mUnNetworkHelper.setListener(this);
        mHomeFloatAnimManager = new SlideHintController(mBinding.weatherFloatingLlyt);
        showEnvironmentHint();
    }

    /**
     * Finds the first type-22 row, treated as the surrounding-weather item, and fills its list. It
     * sends a NEARBY payload update and then a full data-set refresh. Empty input, a missing
     * adapter or a missing row does nothing.
     */
    public void initNearByData(List<QjSurroundingEntity> entityList) {
        if (entityList == null || entityList.size() == 0 || mMultiTypeAdapter == null) {
            return;
        }
        int index = CollectionSearchKt.indexOfFirst(mDataList, item -> {
            return item.getViewType() == 22;
        });

        if (index == -1) {
            return;
        }

        final QjHomeSurroundingBean b = (QjHomeSurroundingBean) mDataList.get(index);
        Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + b);
        if (b == null) {
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        b.setSurroundingList(entityList);

        mMultiTypeAdapter.notifyItemChanged(index, QjMultiTypeAdapter.ItemType.NEARBY);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    public boolean isDefaultCity() {
        return mWeatherCity != null && mWeatherCity.isDefaultCity();
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void isShowNews(QjHomeIsShowInfoEvent event) {
        // Rebinds the news item when the news visibility event arrives.
        mMultiTypeAdapter.notifyNewsItem();
    }

    @Override
    public void lazyData() {
        // In the shown code this is the only call to init, so the timer, models and adapter exist
        // only after it has run, and the first automatic refresh follows right away.
        super.lazyData();
        init();
        autoRefresh();
    }

    public void locationRefresh() {
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        requestData();
    }

    /**
     * Unregisters from the event bus, stops the timer and releases the adapter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        if (mTimeHelper != null) {
            mTimeHelper.stop();
        }

        if (mMultiTypeAdapter != null) {
            mMultiTypeAdapter.onDestroy();
        }

        if (mWeatherModel != null && mWeatherModel.getRealtimeData() != null) {
            mWeatherModel.getRealtimeData().removeObservers(this);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses a still-open dialog and hides the floating ad before the view is torn down.
        if (mLivingDialog != null && mLivingDialog.isShowing()) {
            mLivingDialog.dismiss();
        }
        if (mBinding != null) {
            mBinding.weatherFloatingLlyt.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        // Stops the timer, closes the voice guide, stops voice playback and pauses this area's
        // banners while the page is not visible.
        super.onPause();
        isResume = false;
        if(mTimeHelper != null) {
            mTimeHelper.stop();
        }
        if (voiceGuideWindow != null) {
            voiceGuideWindow.dismiss();
        }
        stopVoice();

        if (mMultiTypeAdapter != null) {
            mMultiTypeAdapter.stopBanner(getAreaCode());
        }
    }

    @org.simple.eventbus.Subscriber(mode = org.simple.eventbus.ThreadMode.MAIN)
    public void onRankingTaskEvent(QjRankingTaskEvent event) {
        RankingFacade.registerCallback(new RankingCallback() {
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        userRefresh();
    }

    @Override
    public void onResume() {
        // The timer restarts only when this page is the host's current one. Every resume also
        // reloads config and then requests data, whether config succeeds or fails, and re-binds
        // visible items once ad setup ends.
        super.onResume();
        mFragmentState = true;
        isResume = true;

        if (mTimeHelper != null && isCurrentFragment()) {
            this.mTimeHelper.start();
        }
        if (mMultiTypeAdapter != null) {
            mMultiTypeAdapter.startBanner(getAreaCode());
        }
        ConfigManager2.getInstance().fetchConfig(mContext, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
                requestData();
            }

            @Override
            public void onConfigFailed(int code) {
                requestData();
            }
        });

        AdLoader.getInstance().init(mContext, "", new RequestCallback() {
            @Override
            public void onSuccess() {
                updateVisibleItem();
            }

            @Override
            public void onFailed(int i, @Nullable String errorMsg) {
                updateVisibleItem();
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        mFragmentState = false;
    }

    /**
     * When the refresh interval ends, an automatic refresh starts only if there is a context and a
     * network and WeatherServiceHelper2 reports it is not enabled.
     */
    @Override
    public void onTimeFinish() {
        if (mContext == null) {
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            return;
        }
        if (WeatherServiceHelper2.instance.isEnabled()) {
            return;
        }
        if (mWeatherCity != null) {
            Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mWeatherCity.getDetailAddress());
            autoRefresh();
        }
    }

    @Override
    public void onTimeTick(long l2) {
    }

    /**
     * Turns pull-to-refresh back on before forcing an update.
     */
    public void refreshData() {
        if (mBinding.weatherFragmentRefreshlayout != null) {
            mBinding.weatherFragmentRefreshlayout.setEnableRefresh(true);
        }
        forceUpdate();
    }

    //【预警】

    @Subscriber(mode = ThreadMode.MAIN)
    public void requestMinutelyRainonEvent(QjAlarmEvent event) {
        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Alarm events are ignored while stopped and for cities that are not positioned.
        if (!mFragmentState) {
            return;
        }
        if (mWeatherCity != null && mWeatherModel != null) {
            if (!mWeatherCity.isPositionCity()) {
                return;
            }
            mWeatherModel.requestMinutelyRain(getActivity(), mWeatherCity, false);
        }
    }

    /**
     * Requests only real-time weather; the result reaches initRealTimeData through the real-time
     * observer.
     */
    public void requestRealTimeData() {
        if (mWeatherModel != null && mWeatherCity != null) {
            mWeatherModel.requestRealData(getActivity(), mWeatherCity);
        }
    }

    /**
     * Rebinds visible rows with the NEWS payload, then resets the list's own state.
     */
    public void reset() {
        updateNewsItemHolder();
        if (mBinding != null) {
            mBinding.weatherFragmentRecyclerview.reset();
        }
    }

    /**
     * Same steps as refreshData: enables pull-to-refresh, then forces an update.
     */
    public void retry() {
        if (mBinding != null) {
            mBinding.weatherFragmentRefreshlayout.setEnableRefresh(true);
        }
        forceUpdate();
    }

    /**
     * Posted to run later; it rebinds the last row with the collapsed or expanded news payload.
     */
    public void setIsNewsCollapsed(boolean isCollapsed) {
        DelayUtil.post(new Runnable() {
            @Override
            public void run() {
                if (mMultiTypeAdapter != null) {
                    mMultiTypeAdapter.notifyItemChanged(mDataList.size() - 1,
                            isCollapsed ? QjMultiTypeAdapter.ItemType.NEWS_COLLAPSED : QjMultiTypeAdapter.ItemType.NEWS_EXPANDED);
                }
            }
        });
    }

    public void setOnChildScrollLisener(ChildScrollListener childScrollLisener) {
        mChildScrollLisener = childScrollLisener;
    }

    /**
     * Closes the voice guide, then chooses a route: a tab event to the voice tab when
     * WeatherServiceHelper2 is running; the voice service when the remote switch equals 1 and the
     * service is ready; otherwise the voice detail activity with the text. Each route passes the
     * value 80.
     */
    public void startPlayVoice(@Nullable String str) {
        if (voiceGuideWindow != null) {
            voiceGuideWindow.dismiss();
        }
        if (WeatherServiceHelper2.instance.isRunning()) {
            EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.VOICE_TAB, 80, str));
        } else if (RemoteConfig.getAvps2() == 1 && VoiceServiceHolder.INSTANCE.isServiceReady()) {
            VoiceServiceHolder.INSTANCE.openVoice(getActivity(), 80);
        } else {
            Intent intent = new Intent(mContext, QjVoiceDetailActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 80);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            mContext.startActivity(intent);
        }
    }

    /**
     * Registers this fragment as the listener and starts the countdown; both do nothing before
     * init has created the timer.
     */
    public void startTimer() {
        if (mTimeHelper != null) {
            mTimeHelper.register(this);
            mTimeHelper.start();
        }
    }

    public void stopTimer() {
        if (mTimeHelper != null) {
            mTimeHelper.stop();
        }
    }

    @org.simple.eventbus.Subscriber(mode = org.simple.eventbus.ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent event) {
        if (isResume) {
            updateVisibleItem();
        }
    }

    @org.simple.eventbus.Subscriber(mode = org.simple.eventbus.ThreadMode.MAIN)
    public void updateConfig(UpdateConfigEvent event) {
        if (isResume) {
            requestData();
        }
    }

    /**
     * Returns an empty string when no city is set.
     */
    public String getAreaCode() {
        if (mWeatherCity != null) {
            return mWeatherCity.getAreaCode();
        }
        return "";
    }

    /**
     * With no city the error view is hidden. With network it is hidden, refresh is enabled and, if
     * asked, an update is forced. Without network it is shown, and refresh disabled, only when the
     * area has no cached weather; cached weather keeps the content and refresh.
     */
    @Override
    public void updateNetwork(boolean isForceUpdate, boolean isNetworkActive) {
        if (mBinding.commNetworkErrorview == null) {
            return;
        }
        if (mWeatherCity == null) {
            mBinding.commNetworkErrorview.hide();
            return;
        }
        if (isNetworkActive) {
            mBinding.commNetworkErrorview.hide();
            updateNetworkUI();
            if (isForceUpdate) {
                forceUpdate();
            }
        } else {
            if (!WeatherCacheUtil.hasCachedWeather(mWeatherCity.getAreaCode())) {
                updateNoNetworkUI();
                mBinding.commNetworkErrorview.showError();
            } else {
                updateNetworkUI();
                mBinding.commNetworkErrorview.hide();
            }
        }
    }

    public void updateNetworkUI() {
        mBinding.weatherFragmentRefreshlayout.setEnableRefresh(true);
    }

    public void updateNewsItemHolder() {
        if (mMultiTypeAdapter == null || mBinding == null) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.weatherFragmentRecyclerview.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // Example: first 2 and last 5 give notifyItemRangeChanged(2, 3, NEWS), which covers
        // positions 2 to 4; equal positions rebind that one row.
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        if (first == last) {
            mMultiTypeAdapter.notifyItemChanged(first, QjMultiTypeAdapter.ItemType.NEWS);
        } else {
            mMultiTypeAdapter.notifyItemRangeChanged(first, last - first, QjMultiTypeAdapter.ItemType.NEWS);
        }
    }

    public void updateNoNetworkUI() {
        mBinding.weatherFragmentRefreshlayout.setEnableRefresh(false);
    }

    /**
     * Rebinds visible rows with the VISIBLE payload, resets the ad close state, and re-arms the
     * floating ad. The ad reloads at once only if the floating hint is visible.
     */
    public void updateVisibleItem() {
        if (mBinding == null || mBinding == null) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.weatherFragmentRecyclerview.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int first = layoutManager.findFirstVisibleItemPosition();
        int end = layoutManager.findLastVisibleItemPosition();
        if (first == end) {
            mMultiTypeAdapter.notifyItemChanged(first, QjMultiTypeAdapter.ItemType.VISIBLE);
        } else {
            mMultiTypeAdapter.notifyItemRangeChanged(first, end - first, QjMultiTypeAdapter.ItemType.VISIBLE);
        }
        //恢复关闭状态
        AdPopupController2.INSTANCE.toggleAdCloseEvent();
        isFirstRequestFloatAd = true;
        if (mHomeFloatAnimManager.isVisible()) {
            initFloatingOperate(true);
        }
    }

    //更新老的数据
    public void updateWeatherData() {
        if (mWeatherCity == null || mWeatherModel == null || mMultiTypeAdapter == null) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (mWeatherCity != null ? mWeatherCity.getCity() : null));
            return;
        }
        // Rebuilds the 45-day item from the model's cache for this area and passes it to the
        // adapter when one is returned.
        String areaCode = mWeatherCity.getAreaCode();
        QjDays45ItemBean bean = mWeatherModel.refreshDays45Cache(getActivity(), areaCode);
        if (bean != null) {
            mMultiTypeAdapter.updateItemBeanData(bean);
        }
    }

    /**
     * Orders pages with larger position values first, then larger default values, then later
     * attention times first (string order). A missing attention time on either side returns 1, and
     * a missing page or city returns 0. Example: a positioned city (1) against another city (0)
     * returns -1, so the positioned city comes first.
     */
    @Override
    public int compareTo(QjWeatherFragment item) {

        if (item == null || item.mWeatherCity == null || mWeatherCity == null) {
            return 0;
        }

        int isPosition = item.mWeatherCity.getIsPosition() - mWeatherCity.getIsPosition();
        if (isPosition == 0) {
            int isDefault = item.mWeatherCity.getIsDefault() - mWeatherCity.getIsDefault();
            if (isDefault == 0) {
                if (TextUtils.isEmpty(item.mWeatherCity.getAttentionTime()) || TextUtils.isEmpty(mWeatherCity.getAttentionTime())) {
                    return 1;
                }
                return item.mWeatherCity.getAttentionTime().compareTo(mWeatherCity.getAttentionTime());
            }
            return isDefault;
        }
        return isPosition;
    }
}
