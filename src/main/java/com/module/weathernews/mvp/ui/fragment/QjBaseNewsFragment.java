/*
 * A news-feed fragment that loads one channel's items page by page into a RecyclerView, places ad
 * placeholders among them, and switches between loading, empty, error and list views. onCreateView
 * binds the views, then onViewCreated builds the refresh layout, adapter, scroll and click
 * listeners and starts the Lottie loading view. lazyFetchData, refreshData and onRefresh reset
 * mPageIndex to 1 and call requestData; results come back through getNewsList, then onSuccess,
 * which updates the adapter and advances mPageIndex, while onError and finishStatus close the
 * refresh state. A Handler fades out the loading header and the refresh-count tips after they have
 * been shown.
 */
package com.module.weathernews.mvp.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.widget.AdFrameLayoutContainer;
import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.ideal.element.R;
import com.module.weathernews.adapter.QjInfoNewsAdapter;
import com.module.weathernews.bean.QjInfoItemBean;
import com.module.weathernews.bean.QjInfoStreamAd;
import com.module.weathernews.bean.QjNewsJumpParamsBean;
import com.module.weathernews.bean.QjResultBean;
import com.module.weathernews.databinding.QjNewsFragmentBinding;
import com.module.weathernews.databinding.QjNoMoreDataItemBinding;
import com.module.weathernews.mvp.presenter.QjNewsPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.DelayUtil;
import unnamed.FastClickGuard;
import unnamed.IpAddressFetcher;
import unnamed.ClickGuard;
import unnamed.ListWrapper;
import unnamed.LoadMoreCallback;
import unnamed.Logger;
import unnamed.LottieHelper;
import unnamed.NetworkUtils2;
import unnamed.NewsScrollListener;
import unnamed.NewsView;
import unnamed.RefreshCallback;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.SingleNewsRequestListener;
import unnamed.StatusViewConfig;
import unnamed.StringDecoder;
import unnamed.TabPageTracker;
import unnamed.ViewAnimator;
import unnamed.AppComponent;

/**
 * description：以刷新或者加载更多方式填充数据
 */
public class QjBaseNewsFragment extends AppBaseFragment<QjNewsPresenter> implements NewsView, RefreshCallback, LoadMoreCallback {

    /**
     * Classic pull-down header built in initRefreshLayout; pull-to-refresh itself starts disabled
     * there.
     */
    private RefreshHeader mRefreshHeader = null;

    //是否已被销毁
    private boolean isDestory = false;
    //当前刷新到的页数
    public int mPageIndex = 1;
    //每页所加载的数据数目
    public int mPageNums = 10;
    public SmartRefreshLayout smartRefreshLayout;
    public ChildRecyclerView recyclerView;
    public QjNoMoreDataItemBinding noMoreDataItemBinding;
    public View noMoreDataView;
    private QjInfoNewsAdapter mInfoAdapter;
    /**
     * Number of entries in listData after ad placeholders are inserted, set in onSuccess;
     * cancelLoading resets it to 0 on the load-more path.
     */
    public int size = 0;
    /**
     * Copied from the jump params; when true, cancelLoading does not post MSG_LOADING_HIDE, so the
     * loading header is not faded out or followed by the tips.
     */
    private boolean disableRefresh = false;
    /**
     * Raw channel name, reported with the show event in onResume; mStatisticType receives the same
     * name plus a prefix.
     */
    private String mChannelName = "";
    public String mChannelID;
    /**
     * Built in setupView and passed to the adapter when it is created, so it must be set before
     * initRecyclerView runs.
     */
    public String mStatisticType = "";
    private final boolean moveEnd = true;
    public ImageView srlClassicsIcon;
    public RelativeLayout srlClassicsCenter;
    public TextView refreshTipsTv;
    public RelativeLayout rl_info_stream_layout;
    /**
     * When false, showFinishTips hides the tips for a non-empty list and shows them only when the
     * list is empty.
     */
    private boolean isFirstShowRemind = true;
    /**
     * Created once by startAnim and reused for every later rotation of the refresh icon.
     */
    public Animation animation;
    public RelativeLayout refreshLayout;
    public ImageView mRefreshIv;
    /**
     * Whether the item at adPosition was inside the visible range at the last scroll-state change;
     * used to detect the moment it scrolls into view.
     */
    public boolean isVisible = false;
    /**
     * Adapter index of the item whose view-monitor URLs are reported when it becomes visible.
     */
    public int adPosition = 31;
    public float mAlpha = 0;
    private LottieAnimationView mLottieView;
    private boolean isFirst = true;
    private LottieHelper mLottieHelper;

    //顶部栏下隐藏距离
    private int firstTopDistance;
    /**
     * Shows the loading, empty and error states; both of its retry clicks lead to refreshData.
     */
    public StatusView mStatusView;

    private LinearLayoutManager layoutManager;
    /**
     * Hot-weather mode: hides the manual refresh button, recolours the tips, uses a fixed news
     * flag and puts a fourth-type ad placeholder at the top whenever the adapter data is replaced.
     */
    private boolean isWeatherHot;
    /**
     * Latest page of items plus inserted ad placeholders; cleared and refilled by each onSuccess
     * and read again by MSG_LOADING_HIDE to build the tips text.
     */
    public List<CommItemBean> listData;
    /**
     * Message codes for mHandler; DELAY_TIME is the number of milliseconds the refresh tips stay
     * visible before MSG_HIDE fades them out.
     */
    private static final int MSG_HIDE = 123;
    private static final int MSG_LOADING_HIDE = 124;
    public static final int DELAY_TIME = 2000;

    public AdFrameLayoutContainer mFrameLayoutContainer;

    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Receives the first page of results wrapped by ListWrapper; later pages are not reported to
     * it.
     */
    public SingleNewsRequestListener requestListener;
    private QjNewsJumpParamsBean paramsBean;
    public String mSource;
    /**
     * Key passed to every presenter ad-position getter in getNeedInsertAdPosition.
     */
    public String currentNewsFlag;

    /**
     * Built without an explicit Looper, so it runs on the looper of the thread that creates the
     * fragment. Both messages fade a view through ViewAnimator.animateShow and mark it GONE when
     * the animation ends. If animateShow returns null, no listener is added and the view keeps its
     * current visibility.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_HIDE:
                    ObjectAnimator animator = ViewAnimator.animateShow(refreshTipsTv);
                    if (animator != null) {
                        animator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // The view field can be null by the time the animation ends, so it
                                // is checked before use.
                                if (refreshTipsTv == null) {
                                    return;
                                }
                                refreshTipsTv.setVisibility(View.GONE);
                            }
                        });
                    }
                    break;
                case MSG_LOADING_HIDE:
                    ObjectAnimator objectAnimator = ViewAnimator.animateShow(srlClassicsCenter);
                    if (objectAnimator != null) {
                        objectAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                if (srlClassicsCenter == null) {
                                    return;
                                }
                                srlClassicsCenter.setVisibility(View.GONE);
                                // The count tips follow only after the loading header has
                                // disappeared, so the two never show at once.
                                showFinishTips(listData);
                            }
                        });
                    }
                    break;
            }
        }
    };
    public QjNewsFragmentBinding itemBinding;
    private NewsScrollListener mNewsScrollListener = null;

    /**
     * Only logs; no presenter is created here, yet onLoadMore and getNeedInsertAdPosition read
     * mPresenter.
     */
    public void initPresenter() {
        Logger.debug(TAG, StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * 关闭指定广告
     */
    public void closeAd(QjInfoStreamAd ad) {
        // A null ad is ignored; otherwise the adapter created in initRecyclerView must already
        // exist.
        if (ad == null) {
            return;
        }
        mInfoAdapter.closeAd(ad);
    }

    /**
     * Same null rule as closeAd; where the ad goes is decided by the adapter.
     */
    public void insertAd(QjInfoStreamAd ad) {
        if (ad == null) {
            return;
        }
        mInfoAdapter.insertAd(ad);

    }

    /**
     * 在头部插入一个热点天气广告
     */
    public void insertHotWeatherFirstAd(QjInfoStreamAd ad) {
        if (ad == null) {
            return;
        }
        mInfoAdapter.insertFirstPositionAd(ad);
    }

    public void launchActivity(Intent intent) {

    }

    public void killMyself() {

    }

    /**
     * Stores the params bean under a decoded key; setupView reads it back with the same decode
     * call, so both keys must stay identical.
     */
    public static QjBaseNewsFragment newInstance(QjNewsJumpParamsBean paramsBean) {
        QjBaseNewsFragment fragment = new QjBaseNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), paramsBean);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Order matters: initRecyclerView creates mInfoAdapter, which requestData, onSuccess and
     * finishStatus depend on, and the listeners and loading view need the views bound in
     * onCreateView.
     */
    public void initCurData() {
        if (isWeatherHot){
            refreshTipsTv.setBackgroundColor(mContext.getResources().getColor(R.color.white_20));
        }
        initRefreshLayout();
        initRecyclerView();
        initListener();
        startLoadingAnimation();

    }

    @Override
    public int getLayoutId() {
        return R.layout.qj_news_fragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // In hot-weather mode, the manual refresh button is hidden and the tips text is white.
        if (isWeatherHot) {
            refreshLayout.setVisibility(View.GONE);
            refreshTipsTv.setTextColor(mContext.getResources().getColor(R.color.white));
        }
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        initPresenter();
    }

    @Override
    public void setupView(View view) {
        // Without arguments nothing is read and mStatisticType stays empty, without a prefix.
        Bundle arguments = getArguments();
        if (arguments != null) {
            paramsBean = (QjNewsJumpParamsBean) arguments.getSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (paramsBean != null) {
                // Chained assignment: mStatisticType and mChannelName both get the channel name
                // before mStatisticType is prefixed.
                mStatisticType = mChannelName = paramsBean.channelName;
                mChannelID = paramsBean.channelID;
                mSource = paramsBean.source;
                isFirstShowRemind = paramsBean.isFirstShowRemind;
                isWeatherHot = paramsBean.isWeatherHot;
                if (isWeatherHot) {
                    // Hot-weather mode ignores the flag in the params and uses a fixed decoded
                    // value.
                    currentNewsFlag = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                } else {
                    currentNewsFlag = paramsBean.currentNewsFlag;
                }
                disableRefresh = paramsBean.disableRefresh;
            }
            // The prefix is added even when the params bean was null, in which case mStatisticType
            // holds only the prefix.
            mStatisticType = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + mStatisticType;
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

    @Override
    public void updateNetwork(boolean connected, boolean isWifi) {

    }

    /**
     * @param isRefresh isRefresh false:加载下一页 true:刷新数据
     */
    @Override
    public void cancelLoading(boolean isRefresh) {


        // Only the load-more path (isRefresh false) resets size; a refresh keeps it.
        if (!isRefresh) {
            size = 0;
        }
        // Only the first page fades out the loading header; a pending hide is removed first so two
        // fades are never queued.
        if (mPageIndex == 1) {
            mHandler.removeMessages(MSG_LOADING_HIDE);
            if (!disableRefresh) {
                mHandler.sendEmptyMessage(MSG_LOADING_HIDE);
            }
        }

        // The refresh icon keeps spinning for 500 ms after loading ends before cleanAnim stops it.
        DelayUtil.postDelayed(new Runnable() {
            @Override
            public void run() {
                cleanAnim();
            }
        }, 500);
    }

    private void cleanAnim() {
        // Stops the endless rotation that startAnim started.
        mRefreshIv.clearAnimation();
    }

    public void setSingleNewsRequestListener(SingleNewsRequestListener requestListener) {
        this.requestListener = requestListener;
    }

    /**
     * 获取具体列表数据
     */
    @Override
    public void getNewsList(String userID, List<QjInfoItemBean> list) {
        // Only first-page results reach requestListener, and they are wrapped before delivery.
        if (requestListener != null) {
            if (mPageIndex == 1) {
                requestListener.onResult(ListWrapper.wrap(list));
            }
        }
        if (mPageIndex == 1) {
            cancelLoading(true);
        }

        // An empty or null first page reports a failed refresh and shows error without network or
        // empty with it, then returns before the adapter is touched, so mPageIndex stays 1.
        if (mPageIndex == 1 && (list == null || list.size() == 0)) {
            if (mNewsScrollListener != null) {
                mNewsScrollListener.onRefresh(false);
            }
            if (!NetworkUtils2.isNetworkAvailable(getActivity())) {
                mStatusView.showError();
            } else {
                mStatusView.showEmpty();
            }
            return;
        }
        // A null later page is dropped without changing the UI or mPageIndex.
        if (list == null) {
            return;
        }
        mInfoAdapter.setYd_userid(userID);

        // Only page 1 is treated as a refresh, which makes onSuccess replace the adapter data
        // instead of appending.
        onSuccess(list, mPageIndex == 1);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initCurData runs before the base class's onViewCreated, using views already bound in
        // onCreateView.
        initCurData();
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void lazyFetchData() {
        // Resetting to page 1 makes the next result a full replace.
        mPageIndex = 1;
        requestData();
    }

    public void setOnNewsScrollListener(NewsScrollListener listener) {
        mNewsScrollListener = listener;
    }

    public ChildRecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isFirst is only cleared here, once the page is shown to the user.
        if (isVisibleToUser) {
            isFirst = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without attaching to the container; the fragment framework attaches the
        // returned root.
        itemBinding = QjNewsFragmentBinding.inflate(inflater, container, false);
        // The no-more-data binding is bound to the same root, so its view must sit inside this
        // layout.
        noMoreDataItemBinding = QjNoMoreDataItemBinding.bind(itemBinding.getRoot());
        initViewId();
        return itemBinding.getRoot();
    }

    /**
     * 绑定id
     */
    private void initViewId() {
        recyclerView = itemBinding.newsRecyclerview;
        smartRefreshLayout = itemBinding.smartRefreshLayout;
        noMoreDataView = noMoreDataItemBinding.tv15dayWeather;
        rl_info_stream_layout = itemBinding.rlInfoStreamLayout;
        refreshTipsTv = itemBinding.newsRecommendsRefreshTips;
        srlClassicsIcon = itemBinding.srlClassicsIcon;
        srlClassicsCenter = itemBinding.srlClassicsCenter;
        refreshLayout = itemBinding.newsRecommendsRefresh;
        mRefreshIv = itemBinding.newsRecommendsRefreshImage;
        mStatusView = itemBinding.commLoadingStatusview;
        mFrameLayoutContainer = itemBinding.layoutContainer;
    }


    /**
     * 网络请求
     */

    public void requestData() {
        // With no activity, nothing happens, not even requestNewsDatas. When the adapter is not
        // yet created, the loading view is neither shown nor hidden. Otherwise, existing items
        // hide the loading view and an empty list shows the animation.
        Logger.info(TAG, StringDecoder.decode(new byte[]{},
                new byte[]{}) + mPageIndex + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (getActivity() == null) {
            return;
        }
        if (mInfoAdapter != null) {
            if (mInfoAdapter.getItemCount() > 0) {
                stopLoadingView();
            } else {
                startLoadingAnimation();
            }
        }


        // Calls a method whose body is empty in this class.
        requestNewsDatas();


    }

    public void requestNewsDatas() {
    }

    private void startAnim() {
        // The rotation is built once with infinite repeats and a linear interpolator, so it turns
        // at a steady speed until clearAnimation.
        if (animation == null) {
            animation = AnimationUtils.loadAnimation(mContext,
                    R.anim.qj_refresh_rotate_anim);
            animation.setRepeatMode(Animation.RESTART);  //设置重复模式
            animation.setRepeatCount(Animation.INFINITE); //设置重复次数
            LinearInterpolator interpolator = new LinearInterpolator();
            animation.setInterpolator(interpolator);
        }
        mRefreshIv.startAnimation(animation);
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // Back to page 1, scrolling to the top first so the replaced list starts at its first
        // item.
        mPageIndex = 1;
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
        requestData();

    }

    /**
     * 初始化点击监听
     */
    private void initListener() {
        refreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                //刷新提示或刷新动画显示中时不响应点击
                if (refreshTipsTv.getVisibility() != View.VISIBLE && srlClassicsCenter.getVisibility() != View.VISIBLE) {
                    // Debounces rapid taps before the click statistic is sent and the spin starts.
                    if (ClickGuard.isFastClick()) {
                        return;
                    }
                    QjStatisticHelper.infoClick(QjPageId.getInstance().getPageId(), StringDecoder.decode(new byte[]{},
                            new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    startAnim();
                    refreshData();
                }

            }
        });
        // The empty and error states share the same retry: a debounced refreshData.
        mStatusView.setConfig(new StatusViewConfig.Builder()
                .setEmptyClickListener(v -> {
                    Tracker.onClick(v);
                    if (FastClickGuard.isFastClick()) {
                        return;
                    }
                    refreshData();
                })
                .setErrorClickListener(v -> {
                    Tracker.onClick(v);
                    if (FastClickGuard.isFastClick()) {
                        return;
                    }
                    refreshData();
                })
                .build());
    }

    /**
     * 启动加载view
     */
    private void startLoadingAnimation() {
        // Shows the status view's loading state, then finds the Lottie view inside it and sets it
        // to repeat forever.
        mStatusView.showLoading();
        if (mStatusView != null) {
            mLottieView = mStatusView.findViewById(R.id.view_lottie);
            mLottieView.setImageAssetsFolder(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            mLottieView.setRepeatCount(LottieDrawable.INFINITE);
            // The helper is created once, and the animation is loaded only if it is not already
            // playing, so repeated calls do not restart it.
            if (mLottieHelper == null) {
                mLottieHelper = new LottieHelper(mLottieView);
            }
            if (!mLottieHelper.isAnimating()) {
                mLottieHelper.load(getContext(), null, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    /**
     * 停止加载view
     */
    private void stopLoadingView() {
        if (mStatusView != null) {
            // Hides the status view and stops the Lottie helper if it was ever created.
            mStatusView.hide();
        }
        if (mLottieHelper != null) {
            mLottieHelper.stop();
        }
    }

    /**
     * 由于数据加载过程中切换成RefreshLoadingView,所有当数据加载失败 需要切换到ErrorView
     *
     * @param hasNetwork 是否有网络
     */
    private void updateErrorUI(boolean hasNetwork) {
        // With a network connection, a failed load shows the empty view; without one, it shows the
        // error view.
        if (hasNetwork) {
            mStatusView.showEmpty();
        } else {
            mStatusView.showError();
        }
    }

    /**
     * 设置刷新配置
     */
    private void initRefreshLayout() {
        mRefreshHeader = new ClassicsHeader(getActivity());
        // Content is not touchable while refreshing. Pull-refresh and load-more both start
        // disabled, and onSuccess enables load-more after the first good page.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setRefreshHeader(mRefreshHeader);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * 初始化RecyclerView 控件
     */
    private void initRecyclerView() {
        // Height used to clamp the offset of the first item reported through onScroll.
        firstTopDistance = (int) getContext().getResources().getDimension(R.dimen.news_switch_shield_height);
        mInfoAdapter = new QjInfoNewsAdapter(getActivity(), mStatisticType, getLifecycle());
        recyclerView.setAdapter(mInfoAdapter);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Removes earlier scroll listeners so a repeated call does not stack them.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Every scroll-state change is broadcast on EventBus as a CommItemAdEvent.
                EventBus.getDefault().post(new CommItemAdEvent(newState));
                boolean const_isVisible = isVisible;
                // For example, with items 28 to 35 visible, position 31 is in range. If the last
                // check found it out of range, its monitor URLs are reported once for this entry
                // into view.
                isVisible = adPosition >= layoutManager.findFirstVisibleItemPosition() && adPosition <= layoutManager.findLastVisibleItemPosition();
                if (isVisible && !const_isVisible) {
                    if (mInfoAdapter.getmList().get(adPosition) instanceof QjResultBean) {
                        QjResultBean bean = (QjResultBean) mInfoAdapter.getmList().get(adPosition);
                        if (bean.getViewMonitorUrls() != null) {
                            IpAddressFetcher.getInstance().notifyResult(getContext(), bean.getViewMonitorUrls());
                        }
                    }
                }
                if (mNewsScrollListener != null) {
                    mNewsScrollListener.onScrollStateChanged(recyclerView, newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Reports how far item 0 has scrolled above the top, capped at firstTopDistance.
                // With a distance of 120, a top of -50 reports -50 and a top of -200 reports -120.
                // Nothing is reported when item 0 is not laid out or its top is at or below 0.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (linearLayoutManager == null) {
                    return;
                }
                View children = linearLayoutManager.findViewByPosition(0);
                if (children != null) {
                    int childTop = children.getTop();
                    if (childTop < 0 && mNewsScrollListener != null) {
                        if (childTop > -firstTopDistance) {
                            mNewsScrollListener.onScroll(childTop, firstTopDistance);
                        } else {
                            mNewsScrollListener.onScroll(-firstTopDistance, firstTopDistance);
                        }
                    }
                }
            }
        });
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-down restarts from page 1.
        mPageIndex = 1;
        requestData();
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Keeps mPageIndex, which the last onSuccess already advanced, so the next page is
        // requested. The request is skipped when there is no presenter or activity.
        Logger.debug("", StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (mPresenter == null || getActivity() == null) {
            return;
        }
        requestData();
    }

    /**
     * view 销毁时
     */
    @Override
    public void onDestroyView() {
        if (smartRefreshLayout != null) {
            // Nulling the refresh layout makes later onSuccess calls return early and keeps
            // finishStatus and onError from touching the layout.
            smartRefreshLayout = null;
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        if (recyclerView != null) {
            recyclerView.clearOnScrollListeners();
        }
        // onSuccess and onError return early once this flag is set.
        isDestory = true;
        super.onDestroyView();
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
    public void onResume() {
        super.onResume();

        // Sends a page-show event on every resume, with the default tab name and the channel name.
        QjStatisticHelper.showEvent(StringDecoder.decode(new byte[]{},
                new byte[]{}), TabPageTracker.getDefaultTabName(), mChannelName);

    }

    /**
     * 网络请求成功后,更新UI
     */
    public void onSuccess(List<QjInfoItemBean> list, boolean isRefresh) {
        // listData is reused: cleared and refilled from the new page before the destroyed and
        // missing-view checks.
        if (listData == null) {
            listData = new ArrayList<>();
        }
        listData.clear();
        if (list != null) {
            listData.addAll(list);
        }
        if (isDestory) {
            return;
        }
        if (smartRefreshLayout == null || mInfoAdapter == null) {
            return;
        }

        // After the refill, listData is empty only when the page was empty or null; that case ends
        // as a failure.
        if (listData == null || listData.isEmpty()) {
            finishStatus(false);
            return;
        }
        // Ad placeholders are inserted only when a context exists and mSource differs from the
        // decoded value.
        if (mContext != null && !TextUtils.equals(mSource, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // The list grows during the loop. For 10 items, the ads end up at indices 1, 5 and 9
            // of 13 entries. The first ad needs at least 2 items, the second 5 and the third 8.
            for (int i = 0; i < listData.size(); i++) {
                if (i == 1) { // 广告位1
                    listData.add(1, new CommItemADBean(getNeedInsertAdPosition(mPageIndex, 1), CommItemADBean.TYPE_AD_FIRST));
                } else if (i == 5) {
                    listData.add(5, new CommItemADBean(getNeedInsertAdPosition(mPageIndex, 2), CommItemADBean.TYPE_AD_SECOND));
                } else if (i == 9) {
                    listData.add(9, new CommItemADBean(getNeedInsertAdPosition(mPageIndex, 3), CommItemADBean.TYPE_AD_THIRD));
                }
            }

        }

        size = listData.size();
        int itemCount = mInfoAdapter.getItemCount();
        Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + size);
        // Appends when the adapter already holds items and this is not a refresh; otherwise
        // replaces everything.
        if (itemCount > 0 && !isRefresh) {
            Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            mInfoAdapter.addData(listData);
        } else {
            Logger.info(TAG, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // The hot-weather top placeholder is added only on a replace, ahead of the inserted
            // ads.
            if (isWeatherHot) {
                listData.add(0,new CommItemADBean(StringDecoder.decode(new byte[]{}, new byte[]{}), CommItemADBean.TYPE_AD_FOURTH));
            }
            mInfoAdapter.replace(listData);
        }
        // After success, load-more is enabled and the page index advances, so the next onLoadMore
        // asks for the following page.
        finishStatus(true);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.finishRefresh(true);
        mPageIndex++;
    }

    /**
     * Maps page and slot to a presenter ad position. On page 1, slots 1 to 3 use AD1 to AD3 and
     * any other slot uses AD1. On page 2, slot 1 uses AD4 and other slots use AD5. Every later
     * page uses AD5. It is called with the page index before onSuccess advances it.
     */
    private String getNeedInsertAdPosition(int mPageIndex, int order) {
        if (mPageIndex == 1) {
            if (order == 1) {
                return mPresenter.getAdPositionAD1(currentNewsFlag);
            } else if (order == 2) {
                return mPresenter.getAdPositionAD2(currentNewsFlag);
            } else if (order == 3) {
                return mPresenter.getAdPositionAD3(currentNewsFlag);
            } else {
                return mPresenter.getAdPositionAD1(currentNewsFlag);
            }
        } else if (mPageIndex == 2) {
            if (order == 1) {
                return mPresenter.getAdPositionAD4(currentNewsFlag);
            } else {
                return mPresenter.getAdPositionAD5(currentNewsFlag);
            }
        } else {
            return mPresenter.getAdPositionAD5(currentNewsFlag);
        }
    }

    /**
     * 网络请求失败后的处理
     */
    public void onError(String error, int actionType) {
        Logger.info(TAG, StringDecoder.decode(new byte[]{},
                new byte[]{}) + error + StringDecoder.decode(new byte[]{}, new byte[]{}) + actionType);
        // Nothing is updated once the view is destroyed or the activity is gone.
        if (isDestory) {
            return;
        }
        if (getActivity() == null) {
            return;
        }

        updateErrorUI(NetworkUtils2.isNetworkAvailable(getActivity()));

        // finishStatus may set the empty or error state again from the adapter's contents after
        // updateErrorUI.
        finishStatus(false);

        // Load-more stays enabled only when there are already items to extend.
        if (smartRefreshLayout != null && mInfoAdapter != null) {
            int itemCount = mInfoAdapter.getItemCount();
            smartRefreshLayout.setEnableLoadMore(itemCount > 0);
        } else if (smartRefreshLayout != null) {
            smartRefreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * 结束加载和刷新的处理
     *
     * @param isSuccess 是否成功
     */
    private void finishStatus(boolean isSuccess) {

        // With items present, the loading view is hidden and the no-more-data footer shown. With
        // an empty adapter, empty or error is chosen by network. With no adapter, the error view
        // is shown.
        if (mInfoAdapter != null) {
            if (mInfoAdapter.getItemCount() > 0) {
                stopLoadingView();
                if (noMoreDataView != null) {
                    noMoreDataView.setVisibility(View.VISIBLE);
                }
            } else {
                if (mStatusView != null) {
                    updateErrorUI(NetworkUtils2.isNetworkAvailable(getActivity()));
                }
                if (noMoreDataView != null) {
                    noMoreDataView.setVisibility(View.GONE);
                }
            }
        } else {
            if (mStatusView != null) {
                mStatusView.showError();
            }
            if (noMoreDataView != null) {
                noMoreDataView.setVisibility(View.GONE);
            }
        }
        if (smartRefreshLayout != null) {
            // On success, both load-more and refresh end. On failure, refresh ends as failed and
            // load-more is marked as having no more data.
            if (isSuccess) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh(isSuccess);
            } else {
                smartRefreshLayout.finishRefresh(isSuccess);
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            // The scroll listener hears the result only when the refresh layout still exists.
            if (mNewsScrollListener != null) {
                mNewsScrollListener.onRefresh(isSuccess);
            }
        }
    }

    /**
     * 显示刷新的到数量
     */
    private void showFinishTips(List<CommItemBean> list) {
        if (refreshTipsTv == null) {
            return;
        }
        if (list == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        // A local count that hides the size field.
        int size = 0;
        for (int i = 0; i < list.size(); i++) {
            CommItemBean item = list.get(i);
            // Counts only QjInfoItemBean entries whose ctype and dtype are both non-empty and
            // differ from two decoded values.
            if (item instanceof QjInfoItemBean) {
                QjInfoItemBean bean = (QjInfoItemBean) item;
                if (bean != null && !TextUtils.isEmpty(bean.getCtype()) && !TextUtils.isEmpty(bean.getDtype())
                        && !TextUtils.equals(bean.getCtype(), StringDecoder.decode(new byte[]{},
                        new byte[]{})) && !TextUtils.equals(bean.getDtype(), StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    size = size + 1;
                }
            }
        }
        // The count goes into the tips string. An empty list shows the refresh-failed text
        // instead.
        String refreshTips = String.format(getActivity().getResources().getString(R.string.comm_refresh_tips), size + "");
        if (list.size() == 0) {
            refreshTips = getActivity().getResources().getString(R.string.water_refresh_failed);
        }
        refreshTipsTv.setText(refreshTips);

        boolean isVisible = false;
        //非首次提示且有数据时不显示
        if (!isFirstShowRemind && list.size() > 0) {
            refreshTipsTv.setVisibility(View.GONE);
        } else {
            ViewAnimator.showWithLoading(refreshTipsTv, null);
            isVisible = true;
        }
        if (!isVisible) {

            return;
        }
        mHandler.removeMessages(MSG_HIDE);
        mHandler.sendEmptyMessageDelayed(MSG_HIDE, DELAY_TIME);
    }

    private void showLoadingTips() {

    }

    private void doWithData(List<QjInfoItemBean> list) {
    }

}
