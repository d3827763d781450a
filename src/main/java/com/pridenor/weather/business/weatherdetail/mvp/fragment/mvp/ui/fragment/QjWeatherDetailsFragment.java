/*
 * Shows one day's weather detail as a scrolling list of typed cards, built from fragment arguments
 * and filled with hourly data that the presenter returns through show24HourData. onCreate reads
 * the arguments, onCreateView builds the adapter and scroll listeners, and onResume asks the
 * presenter for 24-hour data, fetches config and starts the ad loader, each of which triggers
 * another request when it finishes. Scroll events feed the parent through WeatherDetailsCallback:
 * refresh enabling, the news-title state, a 0 to 1 alpha value and background updates. EventBus ad
 * and config events re-request data only while the fragment is resumed, and days at position 5 or
 * later can swap the list for a full-size mock ad view.
 */
package com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.comm.common_res.entity.Astro;
import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.HomeDay45AdClickEvent;
import com.comm.common_res.entity.HomeDay45AdErrorEvent;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.comm.common_sdk.event.UpdateConfigEvent;
import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.comm.widget.recyclerview.ChildScrollListener;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.component.statistic.helper.QjYywStatisticHelper;
import com.ideal.element.R;
import com.jess.arms.base.BaseFragment;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.airquality.bean.QjAirQuality24HoursBean;
import com.pridenor.weather.business.video.bean.QjWeatherVideoBean;
import com.pridenor.weather.business.weatherdetail.bean.QjDetail15Hour24ItemBean;
import com.pridenor.weather.business.weatherdetail.bean.QjH24WeatherIndexBean;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.holder.QjDetail15AqiItemHolder;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.presenter.QjWeatherdetailsPresenter;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.pridenor.weather.entitys.QjSunRiseSet;
import com.pridenor.weather.main.adapter.QjMultiTypeAdapter;
import com.pridenor.weather.main.bean.QjHours72Bean;
import com.pridenor.weather.main.bean.item.QjHours72ItemBean;
import com.pridenor.weather.widget.QjDay45AdView;
import com.service.news.QjNewsServerDelegate;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import unnamed.AdFloatManager;
import unnamed.AdLoader;
import unnamed.AdPopupController2;
import unnamed.AdPopupManager;
import unnamed.AppComponent;
import unnamed.CollectionSearchKt;
import unnamed.CollectionUtils;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.DateUtils2;
import unnamed.ErrorHandlerConfig;
import unnamed.RepositoryManager;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.model.QjWeatherdetailsModel;
import unnamed.FragmentCallback;
import unnamed.IWeatherDetailsView;
import unnamed.Logger;
import unnamed.NumberUtils;
import unnamed.RequestCallback;
import unnamed.ScreenUtils;
import unnamed.ServiceLocator;
import unnamed.SlideHintController;
import unnamed.StatisticCallback;
import unnamed.StringDecoder;
import unnamed.ViewOffsetAnimator;
import unnamed.WeatherDetailsCallback;
import unnamed.WeatherServiceHelper2;

/**
 * The presenter is created by hand in setupFragmentComponent, so mPresenter is only non-null after
 * the base class has called it.
 */
public class QjWeatherDetailsFragment extends BaseFragment<QjWeatherdetailsPresenter> implements IWeatherDetailsView {


    /**
     * Argument keys read in onCreate and rewritten in refreshData; callers building the arguments
     * Bundle must use these same constants.
     */
    public static final String KEY_DAY_DATA = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_POSITION = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_CURRENT_DATE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_REALTIMEBEAN_DATA = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_AREACODE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_WEATHERDETAILBEAN = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Set true once initView has bound the views and false again in onDestroyView.
     */
    public boolean isInit = false;
    /**
     * Guards lazyLoad(false) so the guide view is set up at most once per view lifetime, in the
     * first onResume after requestDataState is set.
     */
    public boolean isLoad = false;
    /**
     * Set from outside through setRequestDataState; onResume only runs the guide setup when this
     * is true.
     */
    public boolean requestDataState = false;
    /**
     * True between onResume and onPause; the EventBus handlers return early when it is false, so
     * hidden pages do not issue requests.
     */
    public boolean isResume;
    @BindView(R.id.layout_root_view)
    public FrameLayout mLayoutRootView;
    @BindView(R.id.layout_mock_view)
    public QjDay45AdView mLayoutMockView;
    @BindView(R.id.recyclerview)
    public ParentRecyclerView recyclerView;
    @BindView(R.id.float_llyt)
    public FloatAdLayout mFloatLlyt;
    public Unbinder unbinder;
    /**
     * Created in onActivityCreated, after the views are bound, and used by the scroll listeners to
     * open or close the floating ad.
     */
    private SlideHintController mHomeFloatAnimManager;
    private String date = "";
    private QjWeatherDetailTypeAdapter mMultiTypeAdapter;
    /**
     * True while the list is dragging or settling; compared against isCurrentStatus so the
     * floating ad is only told about changes.
     */
    private boolean isScroll = false;
    private boolean isCurrentStatus = false;
    /**
     * View type of the first visible row at the last scroll check; type 7 marks the news section.
     */
    private int viewType = 0;
    private int position;
    /**
     * Rows shown by the adapter; addAqiAd inserts ad rows into it, and show24HourData looks up the
     * type 501 row here.
     */
    private ArrayList<CommItemBean> mList = new ArrayList<>();
    private int mToPosition;
    private D45WeatherX detail;
    private WeatherDetailsCallback mCallback = null;

    private String mAreaCode;
    private QjRealTimeWeatherBean mRealTimeWeatherBean;

    ///////////////////////////////////////////////////////////////////////////
    // 初始化构造函数、view相关
    ///////////////////////////////////////////////////////////////////////////


    public QjWeatherDetailsFragment() {
    }

    /**
     * Sets no arguments, yet onCreate reads getArguments() without a null check, so the caller has
     * to call setArguments with the KEY_ constants before the fragment is created.
     */
    public static QjWeatherDetailsFragment newInstance() {
        QjWeatherDetailsFragment fragment = new QjWeatherDetailsFragment();
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so layout params on the root come from the layout defaults
        // rather than the container.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.qj_fragment_weather_detail, null);
        unbinder = ButterKnife.bind(this, rootView);
        isInit = true;

        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The list is hidden behind the mock ad view only when the ad controller says to show an
        // ad and this page is at position 5 or later; for example position 3 always gets true and
        // shows the list.
        updateDay45Ad(!(AdPopupController2.INSTANCE.shouldShowAd() && position >= 5));
        // Tapping the mock view opens the ad, and does nothing once the fragment is detached from
        // its activity.
        mLayoutMockView.setCallback(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (getActivity() == null) {
                    return null;
                }
                AdPopupController2.INSTANCE.showAd(getActivity(), null, null);
                return null;
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The controller wraps the float layout, so it can only be built after ButterKnife has
        // bound mFloatLlyt.
        mHomeFloatAnimManager = new SlideHintController(mFloatLlyt);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroyView unregisters; the @Subscriber methods below
        // receive events only in that window.
        EventBus.getDefault().register(this);

        Bundle bundle = getArguments();
        mList = (ArrayList<CommItemBean>) bundle.getSerializable(KEY_DAY_DATA);
        position = bundle.getInt(KEY_POSITION);
        date = bundle.getString(KEY_CURRENT_DATE);
        mAreaCode = bundle.getString(KEY_AREACODE);
        mRealTimeWeatherBean = (QjRealTimeWeatherBean) bundle.getSerializable(KEY_REALTIMEBEAN_DATA);
        detail = (D45WeatherX) bundle.getSerializable(KEY_WEATHERDETAILBEAN);
        // mIsToday stays false when no detail was passed; it later controls the current-hour label
        // in installData and is passed to the background callback.
        if (detail != null) {
            mIsToday = DateUtils2.isSameDay(detail.getCurDate(), DateUtils2.getTodayDate());
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.log(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + date);
        // The recycler view and listeners are set up after the base class has produced the view,
        // and the adapter then exists for onResume and onPause, which use it without null checks.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        lazyLoad(true);
        return view;
    }

    /**
     * Replaces the day's rows and detail in place and rebinds the adapter if it exists. detail
     * must be non-null because its date string is read. Hourly data is not requested here;
     * refresh24HourData does that.
     */
    public void refreshData(ArrayList<CommItemBean> list, D45WeatherX detail) {
        Logger.log(TAG, TAG + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // Writing the new values back into the arguments keeps onCreate's reads consistent if the
        // fragment is re-created from its arguments.
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable(KEY_WEATHERDETAILBEAN, detail);
        bundle.putSerializable(KEY_DAY_DATA, list);

        this.detail = detail;
        this.date = detail.getDateStr();
        this.mList = list;

        if (mMultiTypeAdapter != null) {
            mMultiTypeAdapter.replace(list);
            mMultiTypeAdapter.notifyDataSetChanged();
        }

    }

    ///////////////////////////////////////////////////////////////////////////
    // 懒加载,等待frgment显示，并且onResume生命周期开始后再做初始化
    ///////////////////////////////////////////////////////////////////////////

    /**
     * view初始化信息
     *
     * @param isLazyLoad
     */
    private void lazyLoad(boolean isLazyLoad) {
        // true builds the list and listeners from onCreateView; false, from the first qualifying
        // onResume, only installs the guide view.
        if (isLazyLoad) {
            initRecyclerView();
            initListener();
        } else {
            showGuideView();
        }
    }

    private void showGuideView() {
        if (recyclerView == null) {
            return;
        }

        ViewTreeObserver observer = recyclerView.getViewTreeObserver();
        if (observer == null) {
            return;
        }

        // The listener removes itself on its first callback, so the guide is placed once, after
        // the list has laid out and the AQI holder has a real position.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (recyclerView != null && recyclerView.getViewTreeObserver() != null) {
                    recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    QjDetail15AqiItemHolder holder = mMultiTypeAdapter.getDetail15AqiItemHolder();
                    if (holder != null) {
                        FrameLayout mLayoutRoot = holder.mLayoutRoot;
                        float x = mLayoutRoot.getX();
                        float y = mLayoutRoot.getY();
                        // The holder's y is shifted up by 84 dp; for example a holder at y = 300
                        // px on a 3x screen (84 dp = 252 px) gives y = 48, while one at y = 200
                        // gives a negative value and no guide view.
                        int containerTitleHeight = ScreenUtils.dpToPx(QjMainApp.getContext(), 84.0f);
                        y -= containerTitleHeight;

                        if (y <= 0) {
                            return;
                        }

                        FrameLayout guideView = new FrameLayout(mContext);
                        guideView.setX(x);
                        guideView.setY(y);

                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.leftMargin = ScreenUtils.dpToPx(QjMainApp.getContext(), 30.0f);
                        mLayoutRootView.addView(guideView, layoutParams);
                    }
                }
            }
        });
    }

    private void initRecyclerView() {
        recyclerView.initLayoutManager(getContext());
        mMultiTypeAdapter = new QjWeatherDetailTypeAdapter(getActivity(), this, mList);
        mMultiTypeAdapter.setFragmentCallback(mFragmentCallback);
        mMultiTypeAdapter.setStatisticCallback(mStatisticCallback);
        // The parent list asks this listener for the adapter's current child list so nested
        // scrolling can hand over between the two.
        recyclerView.setEnableListener(new ParentRecyclerView.EnableListener() {
            @Override
            public ChildRecyclerView getChildRecyclerView() {
                return mMultiTypeAdapter.getCurrentChildRecyclerView();
            }
        });
        recyclerView.setAdapter(mMultiTypeAdapter);
    }

    public float alpha = 0.0f;

    public void initListener() {
        // ParentRecyclerView监听事件
        recyclerView.setChangeListener(new ChildScrollListener() {
            @Override
            public void onStateChanged(ChildScrollListener.State state) {
                super.onStateChanged(state);
                if (state == ChildScrollListener.State.TOP) {
                    Logger.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    mCallback.setEnableRefresh(true);
                } else if (state == ChildScrollListener.State.BOTTOM) {
                    Logger.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    mCallback.setEnableRefresh(false);
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Last visible position at which the news check ran; it starts at 0 and keeps the
            // update dialog or float ad from triggering again while the last visible row stays the
            // same.
            private int lastNewsCheckPosition;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Logger.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (newState) + StringDecoder.decode(new byte[]{}, new byte[]{}) + recyclerView.getTop());

                // Every scroll state change is broadcast so ad rows can react to scrolling.
                EventBus.getDefault().post(new CommItemAdEvent(newState));

                isScroll = newState != RecyclerView.SCROLL_STATE_IDLE;
                // XOR is true only when scrolling starts or stops; the float ad is opened when the
                // list becomes idle and closed when movement begins.
                if (isCurrentStatus ^ isScroll) {
                    isCurrentStatus = isScroll;
                    mHomeFloatAnimManager.onCloseRequested(!isCurrentStatus);
                }

                if (mCallback != null) {
                    mCallback.scrollStateChanged(newState);
                }

                // On idle the parent is told whether the first visible row is the news section
                // (type 7).
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//当不滚动时
                    //获取第一个可见的ItemPosition
                    LinearLayoutManager linearOut = (LinearLayoutManager) recyclerView.getLayoutManager();

                    if (linearOut == null) {
                        return;
                    }
                    int position = linearOut.findFirstVisibleItemPosition();

                    if (position < 0) {
                        return;
                    }

                    if (mCallback == null) {
                        return;
                    }
                    viewType = mMultiTypeAdapter.getItemViewType(position);
                    mCallback.onDateVisible(viewType == 7 ? true : false);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mCallback == null) {
                    return;
                }
                if (mMultiTypeAdapter == null) {
                    return;
                }

                // mCallback is already known to be non-null here, so this always runs.
                if (mCallback != null) {
                    mCallback.onScrolled();
                }

                // ###### 垂直偏移渐变计算 start
                float viewpageChangeHeight = ScreenUtils.spToPx(QjMainApp.getContext(), 134.0f);
                if (dy <= 0) {
                    alpha = 0;
                } else if (dy < viewpageChangeHeight) {
                    alpha = dy / viewpageChangeHeight * 1.0f;
                } else {
                    alpha = 1.0f;
                }

                mCallback.onChildScroll(alpha);

                // ###### 垂直偏移渐变计算 end
                if (ViewOffsetAnimator.animating) {
                    return;
                }

                LinearLayoutManager linearOut = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (linearOut == null) {
                    return;
                }

                //获取第一个可见的ItemPosition
                int first = linearOut.findFirstVisibleItemPosition();
                if (first < 0) {
                    return;
                }
                // Whether the first visible row is news (type 7) drives the news background, the
                // parent's title state and the current tab status.
                viewType = mMultiTypeAdapter.getItemViewType(first);
                if (viewType == 7) {
                    mMultiTypeAdapter.setNewsBackground(true);
                    mCallback.onNewsTitleVisible(true);
                    WeatherServiceHelper2.instance.setVisible(true);
                } else {
                    mMultiTypeAdapter.setNewsBackground(false);
                    mCallback.onNewsTitleVisible(false);
                    WeatherServiceHelper2.instance.setVisible(true);
                }
                if (mMultiTypeAdapter.getCurrentTabStatus() != null) {
                    mMultiTypeAdapter.getCurrentTabStatus().updateStatus(viewType == 7 ? true : false);
                }

                // When the last visible row is news, the list is not at the very top, and the last
                // row changed since the previous check, the update dialog is tried first and the
                // float ad is only preloaded if no dialog was shown.
                int last = linearOut.findLastVisibleItemPosition();
                if (last >= 0 && last < mMultiTypeAdapter.getItemCount()) {
                    if (mMultiTypeAdapter.getItemViewType(last) == 7) {
                        if (first == 0) {
                            return;
                        }
                        if (lastNewsCheckPosition != last) {
                            if (!AdPopupManager.getInstance().showUpdateDialog(getActivity(), QjWeatherDetailsFragment.this)) {
                                AdFloatManager.getDefault().loadAdOnly(getActivity(), StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }
                    }
                    // Updated whenever the last position is in range, even if it is not news, so a
                    // return to the same news row triggers the check again.
                    lastNewsCheckPosition = last;
                }
            }
        });

        // 悬浮广告回调
        mFloatLlyt.setFloatTouchListener(new FloatAdLayout.FloatTouchListener() {
            @Override
            public void onTouchStart() {
                if (mCallback != null) {
                    mCallback.onEnalbeRefresh(false);
                }
            }

            @Override
            public void onTouchEnd() {
                if (mCallback != null) {
                    mCallback.onEnalbeRefresh(true);
                }
            }
        });
    }


    /**
     * Handed to the adapter so its cards can scroll this list and switch the floating ad.
     */
    private final FragmentCallback mFragmentCallback = new FragmentCallback() {
        @Override
        public void onVideoSelected(QjWeatherVideoBean bean, boolean hours24Syn) {
            if (bean == null) {
                return;
            }
            // 定位到要闻模块
            int newsItemIndex = mMultiTypeAdapter.getNewsItemIndex();
            recyclerView.getLayoutManager().smoothScrollToPosition(recyclerView, new RecyclerView.State(), newsItemIndex);
            // 统计
            QjNewsServerDelegate service = ServiceLocator.getInstance().getService(QjNewsServerDelegate.class); // 要闻
            if (service != null) {
                service.reportStatistic(StringDecoder.decode(new byte[]{},
                        new byte[]{}), 2, bean.videoId);
            }
        }

        @Override
        public void onClickTabForMore() {
            if (recyclerView == null) {
                return;
            }
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                recyclerView.smoothScrollToPosition(lastVisibleItemPosition);
            }

        }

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

        @Override
        public void onAction() {
            FragmentCallback.super.onAction();
        }

        @Override
        public void onShowPopup(View view, BasePopupWindow window) {
            FragmentCallback.super.onShowPopup(view, window);
        }

        @Override
        public void onViewClick(View view, int position) {
            FragmentCallback.super.onViewClick(view, position);
        }

        @Override
        public void onEvent(String key, String value) {
            FragmentCallback.super.onEvent(key, value);
        }

        @Override
        public void onItemClick(View view, int position) {
            FragmentCallback.super.onItemClick(view, position);
        }
    };

    ///////////////////////////////////////////////////////////////////////////
    // fragment生命周期
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before the requests below so that EventBus updates arriving afterwards are handled.
        isResume = true;
        Logger.log(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + date + StringDecoder.decode(new byte[]{}, new byte[]{}) + isLoad + StringDecoder.decode(new byte[]{},
                new byte[]{}) + position);
        if (this.requestDataState && !this.isLoad) {
            this.isLoad = true;
            this.lazyLoad(false);
        }
        // 更新背景动态壁纸
        updateBackground();

        // The float ad is requested here and again after the ad loader finishes, whether it
        // succeeds or fails.
        requestFloatPushAd();

        if (mPresenter != null) {
            Logger.log(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + date);
            // Hourly data is requested up to three times per resume: right away, after the config
            // fetch finishes either way, and after the ad loader init finishes either way, so ad
            // rows can appear once their config is ready.
            mPresenter.requestOneDay24HourData(mAreaCode, date, true);
        }

        // Paired with stopBanner in onPause so the banner only cycles while the page is resumed.
        mMultiTypeAdapter.startBanner();

        ConfigManager2.getInstance().fetchConfig(mContext, new ConfigCallback() {
            @Override
            public void onConfigFailed(int code) {
                if (mPresenter != null) {
                    Logger.log(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + date);
                    mPresenter.requestOneDay24HourData(mAreaCode, date, true);
                }
            }

            @Override
            public void onConfigSuccess() {
                if (mPresenter != null) {
                    Logger.log(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + date);
                    mPresenter.requestOneDay24HourData(mAreaCode, date, true);
                }
            }
        });

        AdLoader.getInstance().init(mContext, "", new RequestCallback() {
            @Override
            public void onFailed(int code, @Nullable String msg) {
                if (mPresenter != null) {
                    Logger.log(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + date);
                    mPresenter.requestOneDay24HourData(mAreaCode, date, true);
                }
                requestFloatPushAd();
            }

            @Override
            public void onSuccess() {
                if (mPresenter != null) {
                    Logger.log(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + date);
                    mPresenter.requestOneDay24HourData(mAreaCode, date, true);
                }
                requestFloatPushAd();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
        // mMultiTypeAdapter is assumed to exist here because onCreateView always creates it.
        mMultiTypeAdapter.stopBanner();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //解除绑定
        unbinder.unbind();
        isInit = false;
        isLoad = false;
        // Balances the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Asks the parent recycler view to reset itself; a call before the view is bound is ignored.
     */
    public void reset() {
        if (recyclerView != null) {
            recyclerView.reset();
        }
    }


    /**
     * True when the detail's date is today; set in onCreate only.
     */
    private boolean mIsToday;

    /**
     * 设置天气对应的24小时数据
     *
     * @param data 天气对应24小时数据
     */
    @Override
    public void show24HourData(List<QjHours72Bean.HoursEntity> data) {
        Logger.log(TAG, TAG + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (data == null) {
            return;
        }
        // The copy makes data an ArrayList, so the ArrayList casts below succeed whatever list
        // type the presenter passed in.
        data = new ArrayList<>(data);

        if (mMultiTypeAdapter == null) {
            return;
        }
        // 插入15天数据
        QjDetail15Hour24ItemBean detail15Hour24ItemBean = mMultiTypeAdapter.getDetail15Hour24ItemBean();
        QjSunRiseSet sunRiseSet = null;
        if (detail != null && detail.getAstro() != null) {
            Astro astro = detail.getAstro();
            sunRiseSet = new QjSunRiseSet(String.valueOf(astro.getRise()), String.valueOf(astro.getSunset()));
        }
        // Labels every entry before any card receives the list, so all three cards show the same
        // labels.
        installData(data, sunRiseSet);
        // The index is taken before addAqiAd, which inserts after the item, so the item's own
        // position does not shift.
        int index = mMultiTypeAdapter.getPosition(detail15Hour24ItemBean);

        if (detail15Hour24ItemBean != null) {
            detail15Hour24ItemBean.hourEntity = (ArrayList<QjHours72Bean.HoursEntity>) data;
        }

        if (index >= 0) {
            addAqiAd(QjDetail15Hour24ItemBean.class, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The 200 ms delay lets the row insertion and the current layout pass finish before
            // the hourly card is rebound.
            QjMainApp.postToMainThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    mMultiTypeAdapter.notifyItemChanged(index, QjWeatherDetailTypeAdapter.UpdateType.DETAIL_HOUR_24);
                }
            }, 200L);
        }

        // 插入空气质量折线图
        QjAirQuality24HoursBean hours24ItemBean = mMultiTypeAdapter.get24HoursItemBean();
        if (hours24ItemBean != null) {
            QjHours72ItemBean hours72ItemBean = new QjHours72ItemBean();
            // If the first hour has no valid AQI the method ends here, so neither the air-quality
            // chart nor the type 501 weather-index row below is updated.
            if (data.size() > 0 && !data.get(0).isAqiValidate()) {
                return;
            }
            hours72ItemBean.hour24Data = (ArrayList<QjHours72Bean.HoursEntity>) data;
            hours24ItemBean.mHours72ItemBean = hours72ItemBean;
            if (mRealTimeWeatherBean != null) {
                // The current AQI comes from the real-time bean passed in the arguments; without
                // one it keeps its previous value.
                hours24ItemBean.mCurrentAirQuality = NumberUtils.toInt(mRealTimeWeatherBean.aqi);
            }
            hours24ItemBean.mHaveQualityValue = true;
            int hours24IndextItem = mMultiTypeAdapter.getPosition(hours24ItemBean);

            if (hours24IndextItem > 0) {
                addAqiAd(QjAirQuality24HoursBean.class, StringDecoder.decode(new byte[]{}, new byte[]{}));

                QjMainApp.postToMainThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mMultiTypeAdapter.notifyItemChanged(hours24IndextItem, QjWeatherDetailTypeAdapter.UpdateType.HOUR_24_DATA);
                    }
                }, 200L);
            }
        }

        // Finds the first row with view type 501 in mList and notifies that index directly, so
        // mList and the adapter's positions must match.
        int hour24weatherIndex = CollectionSearchKt.indexOfFirst(mList, new Function1<CommItemBean, Boolean>() {
            @Override
            public Boolean invoke(CommItemBean it) {
                return it.getViewType() == 501;
            }
        });
        if (hour24weatherIndex != -1) {
            QjH24WeatherIndexBean weatherIndexBean = (QjH24WeatherIndexBean) mList.get(hour24weatherIndex);
            weatherIndexBean.setHour24Data((ArrayList<QjHours72Bean.HoursEntity>) data);
            mMultiTypeAdapter.notifyItemChanged(hour24weatherIndex, QjWeatherDetailTypeAdapter.UpdateType.HOUR_24_DATA);
        }
    }


    /**
     * 添加带有广告位信息的bean
     */
    private void addAqiAd(Class adapterClass, String adPosition) {
        int pos = -1;
        for (int i = mList.size() - 1; i >= 0; i--) {
            CommItemBean bean = mList.get(i);
            if (bean.getClass().equals(adapterClass)) {
                pos = i;
                break;
            }
        }

        if (pos < 0) {
            return;
        }

        int addPos = pos + 1;
        if (addPos < mList.size()) {
            CommItemBean commItemBean = mList.get(addPos);
            if (commItemBean instanceof CommItemADBean) {
                CommItemADBean commItemADBean = (CommItemADBean) commItemBean;
                if (TextUtils.equals(commItemADBean.getAdPosition(), adPosition)) {
                    return;
                }
            }
        }

        CommItemADBean commItemADBean = new CommItemADBean(adPosition, CommItemADBean.TYPE_AD_THIRD);
        mList.add(pos + 1, commItemADBean);
    }

    /**
     * Sets each entry's display time from its date and attaches the sunrise and sunset pair; null
     * entries are skipped. On today's page the entry whose time matches now gets a fixed decoded
     * label in place of the formatted time.
     */
    private void installData(List<QjHours72Bean.HoursEntity> data, QjSunRiseSet mSunRiseSet) {
        if (data == null) {
            return;
        }
        QjHours72Bean.HoursEntity hoursEntity;
        String title;
        int length = data.size();
        for (int i = 0; i < length; i++) {
            hoursEntity = data.get(i);
            if (hoursEntity != null) {
                title = DateUtils2.formatTime(DateUtils2.parseDate(hoursEntity.date));
                hoursEntity.mSunRiseSet = mSunRiseSet;
                hoursEntity.time = title;
                if (mIsToday) {
                    Date date = new Date();
                    if (DateUtils2.isSameTime(date, DateUtils2.parseDate(hoursEntity.date))) {
                        hoursEntity.time = StringDecoder.decode(new byte[]{},
                                new byte[]{});
                    }
                }
            }
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    public void launchActivity(@NonNull Intent intent) {

    }

    public void killMyself() {

    }

    /**
     * 设置是否为新闻标题
     *
     * @param isTitle
     */
    public void setIsNewsCollapsed(boolean isTitle) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (mMultiTypeAdapter == null) {
                    return;
                }
                if (CollectionUtils.isEmpty(mList)) {
                    return;
                }
                mMultiTypeAdapter.notifyItemChanged(mList.size() - 1, isTitle ? QjMultiTypeAdapter.UpdateType.NEWS_COLLAPSED : QjMultiTypeAdapter.UpdateType.NEWS_EXPANDED);
            }
        });
    }


    ///////////////////////////////////////////////////////////////////////////
    // 更新动态壁纸
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 更新背景
     */
    private void updateBackground() {
        // Needs both the parent callback and the day detail; sends the page position, sky
        // condition, night flag and whether the day is today.
        if (mCallback != null && detail != null) {
            mCallback.onUpdateBackground(position, detail.getSkycon().getAll(), detail.isNight(), mIsToday);
        }
    }

    /**
     * Picks the scroll method by where the target lies relative to the visible rows. Example with
     * rows 3 to 8 visible: target 2 uses smoothScrollToPosition; target 5 scrolls by child 2's top
     * minus 10 px; target 10 uses smoothScrollToPosition and records 10 in mToPosition.
     */
    private void smoothMoveToPosition(RecyclerView view, final int position) {
        // 第一个可见位置
        int firstItem = view.getChildLayoutPosition(view.getChildAt(0));
        // 最后一个可见位置
        int lastItem = view.getChildLayoutPosition(view.getChildAt(view.getChildCount() - 1));
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            view.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < view.getChildCount()) {
                int top = view.getChildAt(movePosition).getTop();
                view.smoothScrollBy(0, top - 10);
            }

        } else {
            // 第三种可能:跳转位置在最后可见项之后
            view.smoothScrollToPosition(position);
            mToPosition = position;
        }
    }

    /**
     * Scrolls to the row before index, so index 4 moves to row 3 and brings the preceding row into
     * view; an index of 0 or 1 does not scroll.
     */
    public void scrollToPosition(int index) {
        this.mToPosition = index;
        if (recyclerView != null && recyclerView.getLayoutManager() != null) {
            if (mToPosition > 1) {
                smoothMoveToPosition(recyclerView, mToPosition - 1);
            }
        }

    }

    public float getAlpha() {
        return alpha;
    }

    /**
     * A pull-down refresh only re-requests the floating ad.
     */
    public void downRefreshData() {
        requestFloatPushAd();
    }

    public void requestFloatPushAd() {
        if (mPresenter != null) {
            // The presenter fills the float layout and drives its show and hide through the
            // slide-hint controller; before onActivityCreated that controller is still null.
            mPresenter.requestFloatPushAd(getActivity(), mHomeFloatAnimManager, mFloatLlyt);
        }
    }

    /**
     * 广告加载通知
     *
     * @param event
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent event) {
        if (!isResume) {
            return;
        }
        if (mPresenter != null) {
            Logger.log(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + date);
            mPresenter.requestOneDay24HourData(mAreaCode, date, true);
        }
        requestFloatPushAd();
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void updateConfig(UpdateConfigEvent event) {
        if (!isResume || mPresenter == null) {
            return;
        }
        Logger.log(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + date);
        mPresenter.requestOneDay24HourData(mAreaCode, date, true);
    }


    public void refresh24HourData() {
        if (mPresenter != null) {
            Logger.log(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + date);
            mPresenter.requestOneDay24HourData(mAreaCode, date, true);
        }
    }


    /**
     * 设置加载回调
     *
     * @param detailsCallback
     */
    public void setWeatherDetailsCallback(WeatherDetailsCallback detailsCallback) {
        // The fragment reports refresh, news, alpha and background changes through this callback;
        // most call sites skip a null callback.
        this.mCallback = detailsCallback;
    }

    /**
     * Forwards ad show and click reports for adapter cards to the statistics helper.
     */
    private StatisticCallback mStatisticCallback = new StatisticCallback() {
        @Override
        public void onShow(String position) {
            QjYywStatisticHelper.yywShow(position);
        }

        @Override
        public void onClick(String position, String type) {
            QjYywStatisticHelper.yywClick(position, type);
        }
    };

    public void setRequestDataState(boolean requestDataState) {
        this.requestDataState = requestDataState;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the model, presenter and error handler by hand; the passed appComponent is not
        // used.
        QjWeatherdetailsModel model = new QjWeatherdetailsModel(new RepositoryManager());
        mPresenter = new QjWeatherdetailsPresenter(model, this);
        mPresenter.mErrorHandler = new ErrorHandlerConfig(requireContext()).build();
    }

    @Subscriber
    public void onAdCloseListener(HomeDay45AdClickEvent event) {
        if (position >= 5) {
            updateDay45Ad(event.isAdClose());
        }
    }

    @Subscriber
    public void onAdErrorListener(HomeDay45AdErrorEvent event) {
        updateDay45Ad(true);
    }

    /**
     * true shows the list and hides the mock ad view; false does the opposite. Exactly one of the
     * two is visible afterwards.
     */
    private void updateDay45Ad(boolean isshowAD) {
        if (isshowAD) {
            mLayoutMockView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            mLayoutMockView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

    }

    /**
     * Static, so the double-tap window is shared by every instance of this fragment.
     */
    private static long lastClickTime;

    /**
     * 是否快速点击
     *
     * @return true：快速 false：非快速
     */
    public static boolean isFastDoubleClick() {
        // A call within 400 ms after the last accepted click returns true and does not move the
        // reference time. Example: accepted at 1000 ms, a call at 1250 ms returns true, and a call
        // at 1450 ms returns false and becomes the new reference. A clock moving backward gives a
        // negative difference, which counts as not fast.
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 400) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

}
