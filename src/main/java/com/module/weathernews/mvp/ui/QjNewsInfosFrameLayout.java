/*
 * Shows a paged, pull-to-refresh news feed inside an ad-capable frame, mixing news items with ad
 * placeholders. The constructor inflates and binds the views, reads the jump parameters, wires the
 * refresh layout, list and listeners, then requests page one. getNewsList, the ListLoader
 * callback, receives each page and hands it to setNewsItems, which replaces or appends adapter
 * data and advances pageIndex. The shared pageIndex drives most decisions: 1 means a fresh load
 * that replaces the list and starts the refresh-indicator sequence, and any higher value appends.
 * A Handler runs that sequence in two steps: message 124 hides the box indicator and then shows
 * the item-count tip, and message 123 hides the tip two seconds later.
 */
package com.module.weathernews.mvp.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_sdk.widget.AdFrameLayoutContainer;
import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;
import com.component.statistic.helper.QjStatisticHelper;
import com.ideal.element.R;
import com.module.weathernews.adapter.QjInfoNewsAdapter;
import com.module.weathernews.bean.QjInfoItemBean;
import com.module.weathernews.bean.QjNewsJumpParamsBean;
import com.module.weathernews.bean.QjResultBean;
import com.module.weathernews.databinding.QjNewsFragmentBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.LoadDataListener;
import unnamed.SingleNewsRequestListener;
import unnamed.LottieHelper;
import unnamed.AppContextHolder;
import unnamed.NewsScrollListener;
import unnamed.ViewStatusListener;
import unnamed.IpAddressFetcher;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.TabPageTracker;
import unnamed.ClickGuard;
import unnamed.RefreshCallback;
import unnamed.StringDecoder;
import unnamed.ListLoader;
import unnamed.HotNewsLoader;
import unnamed.FastClickGuard;
import unnamed.ListWrapper;
import unnamed.ViewAnimator;
import unnamed.LoadMoreCallback;
import unnamed.Logger;
import unnamed.NetworkUtils2;
import unnamed.StatusViewConfig;

/**
 * Implements both refresh callbacks itself, registered in initRefreshLayout, and ListLoader, whose
 * getNewsList takes pages for the HotNewsLoader that initLayout builds with this instance.
 */
public class QjNewsInfosFrameLayout extends AdFrameLayoutContainer implements RefreshCallback, LoadMoreCallback, ListLoader {
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public QjNewsFragmentBinding binding;
    public ClassicsHeader refreshHeader;
    public SmartRefreshLayout refreshLayout; //下拉刷新与加载更多控件
    public RelativeLayout refreshTipsLayout;
    public RelativeLayout infoStreamLayout;
    public TextView refreshTipsView;
    public ImageView classicsIcon; //box刷新图片
    public TextView classicsTitle;//box刷新文案
    public RelativeLayout classicsCenter;//box刷新布局
    public RelativeLayout refreshButton; //资讯刷新按钮
    public ImageView refreshImage; //刷新图标

    public ChildRecyclerView recyclerView; //新闻列表
    public QjInfoNewsAdapter adapter;
    public LinearLayoutManager layoutManager; //列表布局管理器
    public StatusView statusView; //占位布局
    public LottieHelper loadingAnimHelper; //异步请求加载动画
    public LottieAnimationView lottieView; //加载动画图层

    public HotNewsLoader newsRequester; //新闻请求工具
    public Context context;
    public Lifecycle lifecycle;
    public List<CommItemBean> newsItems; //新闻数据源
    /**
     * Page size sent with each request; with ten news items setNewsItems inserts three ads, giving
     * 13 entries.
     */
    public final int PAGE_SIZE = 10; //每页请求的个数
    /**
     * Size of the latest page after ad insertion, not counting the weatherHot header ad;
     * finishPageLoad(false) resets it to 0.
     */
    public int totalCount = 0; //当前瀑布流实际的个数
    public String newsFlag; //新闻资讯类型
    /**
     * Next page to request: refresh paths set it to 1 and each successful setNewsItems increments
     * it, so load-more asks for the following page.
     */
    public int pageIndex = 0; //请求的页码
    public String channelName = ""; //新闻资讯名称
    public String channelKey = ""; //新闻资讯key_name
    public String channelId;//频道id
    /**
     * When false, showRefreshTips shows the tip only for an empty list; when true, the tip shows
     * after each first-page load.
     */
    public boolean firstShowRemind = true;
    /**
     * Holds whether list position monitorPosition was visible at the last scroll-state change;
     * comparing it with the new value lets the view-monitor report fire only when that position
     * enters the screen.
     */
    public boolean inView = false;//是否在VIEW
    public int monitorPosition = 31;//监听位置
    public String source;
    public boolean weatherHot;
    /**
     * Created lazily by startRotateAnimation and paused, not cancelled, by finishPageLoad, so the
     * next click resumes it.
     */
    public ObjectAnimator refreshAnimator;


    /**
     * Order matters: initLayout binds views and creates newsRequester by casting context to
     * Activity, so a non-Activity context fails here. applyJumpParams must run before initView
     * because initView and initRecyclerView read weatherHot, channelKey, newsFlag and lifecycle.
     * resetAndRefresh comes last because it needs the adapter and the requester.
     */
    public QjNewsInfosFrameLayout(@NonNull Context context, QjNewsJumpParamsBean jumpParamsBean) {
        super(context);
        this.context = context;
        this.initLayout();
        this.applyJumpParams(jumpParamsBean);
        this.initView();
        this.resetAndRefresh();

    }

    public LoadDataListener loadDataListener;

    @Override
    public LoadDataListener getLoadDataListener() {
        return loadDataListener;
    }

    /**
     * Bound to the looper of the constructing thread because the no-argument constructor is used;
     * each message starts a view animation and hides the view once it ends.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 123://隐藏推荐刷新
                    ObjectAnimator objectAnimator123 = ViewAnimator.animateShow(refreshTipsView);
                    if (objectAnimator123 != null) {
                        objectAnimator123.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                if (refreshTipsView == null) {
                                    return;
                                }
                                // The view is removed from layout only at animation end, so it
                                // stays in place while animating.
                                refreshTipsView.setVisibility(GONE);
                            }
                        });
                    }

                    break;
                case 124://隐藏box刷新
                    ObjectAnimator objectAnimator124 = ViewAnimator.animateShow(classicsCenter);
                    if (objectAnimator124 != null) {
                        objectAnimator124.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                if (classicsCenter == null) {
                                    return;
                                }
                                // newsItems is read when the animation ends, not when message 124
                                // was queued, so the tip counts the list that setNewsItems stored
                                // for the first page.
                                classicsCenter.setVisibility(GONE);
                                //展示推荐刷新提示
                                showRefreshTips(newsItems);
                            }
                        });
                    }
                    break;

            }

        }
    };
    public NewsScrollListener scrollListener = null;

    public void setOnNewsScrollListener(NewsScrollListener li) {
        this.scrollListener = li;
    }

    public SingleNewsRequestListener singleNewsRequestListener;

    public void setSingleNewsRequestListener(SingleNewsRequestListener singleNewsRequestListener) {
        this.singleNewsRequestListener = singleNewsRequestListener;
    }

    public void setOnDataLoadListener(LoadDataListener loadDataListener) {
        this.loadDataListener = loadDataListener;
    }

    private void requestPermissions() {
        pageIndex = 1;
        requestNews();
    }

    /**
     * 主动触发刷新
     */
    public void resetAndRefresh() {
        // Scrolling to the top before asking for page one keeps the view aligned with the list
        // that setNewsItems will replace.
        pageIndex = 1;
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
        requestNews();
    }

    /**
     * 请求新闻
     */
    public final void requestNews() {
        Logger.i(LOG_TAG, StringDecoder.decode(new byte[]{},
                new byte[]{}) + pageIndex + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Without a context no request is sent and the loading state is left unchanged.
        if (context == null) {
            return;
        }
        // An existing list stays visible during refresh or load-more; the full-page placeholder
        // appears only when the adapter is empty, as on first load.
        if (adapter != null) {
            if (adapter.getItemCount() > 0) {
                //列表已有数据时，不显示加载动画
                hideLoadingStatus();
            } else {
                showLoadingStatus();
            }
        }
        // The keyword is set to source before every page, and requestNewsPage then sends pageIndex
        // and PAGE_SIZE.
        newsRequester.setKeyword(source);
        requestNewsPage();
    }

    /**
     * Receives one page for the current pageIndex. Page one notifies singleNewsRequestListener and
     * queues the indicator sequence first. An empty or null first page ends the refresh as failed
     * and shows the error view when the network is down, otherwise the empty view. A null later
     * page is ignored. An empty later page reaches setNewsItems, which ends loading with no more
     * data.
     */
    @Override
    public void getNewsList(String userId, List<QjInfoItemBean> list) {
        hideLoadingStatus();

        if (singleNewsRequestListener != null && pageIndex == 1) {
            singleNewsRequestListener.onNewsResult(ListWrapper.wrap(list));
        }

        if (pageIndex == 1) {
            finishPageLoad(true);
        }
        if (pageIndex == 1 && (list == null || list.size() == 0)) {
            refreshLayout.finishRefresh(false);
            if (!NetworkUtils2.isNetworkAvailable(context)) {
                statusView.showError();
            } else {
                statusView.showEmpty();
            }
            return;
        }
        if (list == null) {
            return;
        }

        adapter.setYd_userid(userId); //给adapter设置一下userId
        // pageIndex == 1 makes setNewsItems replace adapter data instead of appending to it.
        setNewsItems(list, pageIndex == 1); //分页加载

    }

    public ChildRecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Keeps the current pageIndex, which the last successful page already advanced, so this
     * fetches the next page.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        Logger.log("", StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (newsRequester == null || context == null) {
            return;
        }
        requestNews();
    }

    /**
     * Pull-down restarts from page one without scrolling to the top, unlike resetAndRefresh.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        requestNews();
    }

    /**
     * Bound as the error-retry action of statusView in initListeners; fast repeated taps are
     * dropped before reloading from page one.
     */
    private void onReloadClick(View view) {
        Tracker.onClick(view);
        if (ClickGuard.isFastClick()) return;
        resetAndRefresh();
    }

    /**
     * Bound as the general click action of statusView; it reloads from page one in the same way as
     * onReloadClick.
     */
    private void onLoadingClick(View view) {
        Tracker.onClick(view);
        if (ClickGuard.isFastClick()) return;
        resetAndRefresh();
    }

    /**
     * The LottieHelper is built once from the first lottie view found, and playback starts only
     * when it is not already running, so repeated calls during a load do not restart the
     * animation.
     */
    public final void showLoadingStatus() {
        if (null != statusView) {
            statusView.showLoading();
            lottieView = statusView.findViewById(R.id.view_lottie);
            if (null != lottieView) {
                lottieView.setImageAssetsFolder(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // Loops until hideLoadingStatus cancels it.
                lottieView.setRepeatCount(ValueAnimator.INFINITE);
            }
            if (loadingAnimHelper == null) {
                loadingAnimHelper = new LottieHelper(lottieView);
            }
            if (loadingAnimHelper != null && !loadingAnimHelper.isAnimating()) {
                loadingAnimHelper.playAnimation(getContext(), null,
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }

        }

    }

    /**
     * 隐藏占位布局并停止Lottie动画
     */
    public final void hideLoadingStatus() {
        if (null != statusView) {
            statusView.hide();
        }
        if (loadingAnimHelper != null) {
            loadingAnimHelper.cancelAnimation();
        }
    }

    /**
     * 完成网络请求
     *
     * @param isSuccess api请求是否成功，失败时重置当前个数
     */
    public void finishPageLoad(boolean isSuccess) {

        if (!isSuccess) {
            totalCount = 0;
        }
        // Removing any pending 124 first leaves a single queued hide of the box indicator for the
        // first page.
        if (pageIndex == 1) {
            handler.removeMessages(124);
            handler.sendEmptyMessage(124);
        }
        // Pausing rather than cancelling lets startRotateAnimation resume from the current angle;
        // with weatherHot the refresh button is hidden in initView, so its animator is left alone.
        if (!weatherHot) {
            if (refreshAnimator != null) {
                refreshAnimator.pause();
            }
        }

    }

    /**
     * The first call builds a one-second linear 0-to-360 loop on refreshImage and starts it; later
     * calls resume the one paused by finishPageLoad.
     */
    public final void startRotateAnimation() {
        if (null == refreshAnimator) {
            refreshAnimator = ObjectAnimator.ofFloat(refreshImage,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}), new float[]{0f, 360f});
            refreshAnimator.setDuration(1000);
            refreshAnimator.setRepeatCount(ValueAnimator.INFINITE);
            refreshAnimator.setInterpolator(new LinearInterpolator());
            refreshAnimator.start();
        } else {
            refreshAnimator.resume();
        }
    }

    /**
     * 完成加载动作
     *
     * @param success 本次想要加载的内容，是否加载成功。
     */
    public final void finishRefreshAndLoad(boolean success) {
        // Hides the placeholder first so that neither a result nor a failure sits behind it.
        hideLoadingStatus();
        if (null != refreshLayout) {
            if (success) {
                //刷新或加载成功
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh(success);//更改状态，为下次刷新或加载做准备
            } else {
                // 请求失败
                refreshLayout.finishRefresh(success);
                // On failure the layout is put in its no-more-data state; setNewsItems takes this
                // path for an empty page.
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }

    }

    /**
     * 请求新闻
     */
    public final void requestNewsPage() {
        // yid stays empty. tv is 0 when newsFlag matches the first constant and 7 otherwise, and
        // flag stays empty unless one of the two comparisons matches.
        String yid = "";
        String flag = "";
        int tv = 0;
        if (TextUtils.equals(newsFlag,
                StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            flag = StringDecoder.decode(new byte[]{}, new byte[]{});
            tv = 0;
        } else {
            if (TextUtils.equals(newsFlag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                flag = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            tv = 7;
        }
        // pageIndex is read at send time, so callers set it before calling.
        this.newsRequester.loadHotInfo(yid, flag, tv, pageIndex, PAGE_SIZE, source);
    }

    /**
     * 刷新成功后在此处设置数据源
     *
     * @param list    新闻展示列表源
     * @param restart 是否需重置adapter内部维护的list
     */
    public void setNewsItems(List<QjInfoItemBean> list, boolean restart) {

        // newsItems is cleared on every call, so it holds only the latest page plus its inserted
        // ads; the adapter keeps the accumulated feed.
        if (newsItems == null) {
            newsItems = new ArrayList<>();
        }
        newsItems.clear();

        if (list != null) {
            newsItems.addAll(list);
        }
        // Before the views exist the page is only stored, and pageIndex is not advanced.
        if (refreshLayout == null || adapter == null) {
            return;
        }

        // An empty page ends refresh and load-more as failed and returns before pageIndex is
        // incremented, so a retry asks for the same page.
        if (newsItems == null || newsItems.isEmpty()) {
            //无数据，结束刷新与加载
            finishRefreshAndLoad(false);
            return;
        }

        //添加广告
        if (context != null && !TextUtils.equals(source,
                StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // The list grows while it is walked, so each index is met once and positions count ads
            // already inserted. For ten items: an ad at 1 after the first item, at 5 after three
            // more, and at 9 after three more, for 13 entries. Two items get one ad at index 1; a
            // second ad needs at least five items and a third at least eight.
            for (int i = 0; i < newsItems.size(); i++) {
                if (i == 1) {
                    newsItems.add(1, new CommItemADBean(getAdPositionId(pageIndex, 1), CommItemADBean.TYPE_AD_FIRST));
                } else if (i == 5) {
                    newsItems.add(5, new CommItemADBean(getAdPositionId(pageIndex, 2), CommItemADBean.TYPE_AD_SECOND));
                } else if (i == 9) {
                    newsItems.add(9, new CommItemADBean(getAdPositionId(pageIndex, 3), CommItemADBean.TYPE_AD_THIRD));
                }
            }
        }

        // Counted before the weatherHot header ad is added, so it excludes that item.
        totalCount = newsItems.size();
        final int itemCount = adapter.getItemCount();
        Logger.i(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + totalCount);
        // Appends only when the adapter already has data and this is not page one; an empty
        // adapter is filled with replace even for later pages.
        if (itemCount > 0 && !restart) {
            Logger.i(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            adapter.addData(newsItems);
        } else {
            Logger.i(LOG_TAG, StringDecoder.decode(new byte[]{},
                    new byte[]{}));

            // The weatherHot header ad is added only on the replace path, so it appears once at
            // the top of the feed.
            if (weatherHot) {
                newsItems.add(0,
                        new CommItemADBean(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        CommItemADBean.TYPE_AD_FOURTH));
            }
            adapter.replace(newsItems);
        }
        //加载成功
        finishRefreshAndLoad(true);
        if (null != refreshLayout) {
            // Load-more, disabled in initRefreshLayout, is enabled only after a page succeeds.
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.finishRefresh(true);
        }
        //新闻页码增加
        ++pageIndex;
    }

    /**
     * 根据页码与广告位序号，按当前资讯类型获取广告位id
     */
    public final String getAdPositionId(int source, int pos) {
        // source here receives pageIndex from setNewsItems, not the source field. Page 1 maps ad
        // slots 1, 2 and 3 to mapSourceName, mapChannelName and mapCategoryName. Page 2 uses
        // mapRegionName for slot 1 and mapTypeName otherwise. Page 3 and every later page use
        // mapTypeName for all slots. Each result is derived from newsFlag.
        if (source == 1) {
            if (pos == 1) {
                return newsRequester.mapSourceName(newsFlag);
            } else if (pos == 2) {
                return newsRequester.mapChannelName(newsFlag);
            } else if (pos == 3) {
                return newsRequester.mapCategoryName(newsFlag);
            }
            return newsRequester.mapSourceName(newsFlag);//和第一位一样
        } else if (source == 2) {
            if (pos == 1) {
                return newsRequester.mapRegionName(newsFlag);
            }
            return newsRequester.mapTypeName(newsFlag);
        }
        return newsRequester.mapTypeName(newsFlag);
    }


    /**
     * 初始化控件
     */
    public void initView() {

        // weatherHot hides the manual refresh button, leaving pull-to-refresh and the status view
        // as the ways to reload.
        if (weatherHot) {
            refreshButton.setVisibility(GONE);
            refreshTipsView.setTextColor(context.getResources().getColor(R.color.white));
        }
        initRefreshLayout();//初始化刷新控件
        initRecyclerView();//初始化recyclerView
        this.initListeners();//初始化布局监听
        // The placeholder shows before the first request, and requestNews keeps it because the
        // adapter is still empty.
        showLoadingStatus();
    }

    /**
     * 展示本次刷新得到的资讯条数提示
     *
     * @param newsItemBeans 当前数据源
     */
    public final void showRefreshTips(List<CommItemBean> newsItemBeans) {
        if (refreshTipsView == null) {
            return;
        }
        if (newsItemBeans == null) {
            return;
        }
        // Counts only QjInfoItemBean entries with non-empty ctype and dtype that differ from two
        // constants, so ad entries are skipped; a page of ten news items with three ads yields at
        // most 10.
        int count = 0;
        for (CommItemBean commItemBean : newsItemBeans) {
            if (commItemBean instanceof QjInfoItemBean) {
                QjInfoItemBean item = (QjInfoItemBean) commItemBean;
                if (item != null) {
                    if (!TextUtils.isEmpty(item.getCtype()) && !TextUtils.isEmpty(item.getDtype())
                            && !TextUtils.equals(item.getCtype(),
                            StringDecoder.decode(new byte[]{},
                            new byte[]{})) && !TextUtils.equals(item.getDtype(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        ++count;
                    }
                }
            }
        }

        String string = String.format(context.getResources().getString(R.string.comm_refresh_tips), count + "");
        // An empty list swaps in the failure text in place of a count of 0.
        if (newsItemBeans.size() == 0) {
            string = context.getResources().getString(R.string.water_refresh_failed);
        }
        refreshTipsView.setText(string);
        boolean anim = false;
        // The tip shows for each first-page load while firstShowRemind holds, and for an empty
        // list in any case; otherwise it is hidden and no hide timer is queued.
        if (firstShowRemind || newsItemBeans.size() <= 0) {
            ViewAnimator.showWithLoading(refreshTipsView, null);
            anim = true;

        } else {
            refreshTipsView.setVisibility(GONE);
        }

        if (!anim) { //展示失败不进行后续操作
            return;
        }
        // Removing any pending 123 restarts the two-second timer, so a new tip gets its full
        // display time.
        handler.removeMessages(123);
        handler.sendEmptyMessageDelayed(123, 2000);

    }

    /**
     * 设置各种Listener
     */
    public final void initListeners() {
        refreshButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Taps are ignored while the count tip or box indicator is still on screen, that
                // is, while the previous refresh's indicator sequence runs.
                if (refreshTipsView.getVisibility() == VISIBLE || classicsCenter.getVisibility() == VISIBLE) {
                    return;
                }
                if (FastClickGuard.isFastClick()) {
                    return;
                }
                startRotateAnimation();//开始刷新动画
                TabPageTracker.getTabName();
                TabPageTracker.getDefaultTabName();
                QjStatisticHelper.infoClick(QjPageId.getInstance().getPageId(),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                resetAndRefresh();
            }
        });

        //占位布局点击事件
        statusView.setConfig(new StatusViewConfig.Builder().setOnClickListener(this::onLoadingClick).setOnErrorRetryClickListener(this::onReloadClick).build());
        this.setViewStatusListener(new ViewStatusListener() {
            @Override
            public void onWindowVisibilityChanged(int visibility) {

            }

            @Override
            public void onWindowFocusChanged(boolean hasWindowFocus) {

            }

            @Override
            public void onAttachToWindow() {
                // Each attach to a window reports one show event with the current page id and tab
                // names.
                QjEventBean bean = new QjEventBean();
                bean.eventCode = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                bean.pageId = QjPageId.getInstance().getPageId();
                bean.elementContent = TabPageTracker.getTabName();
                bean.elementPosition = TabPageTracker.getDefaultTabName();
                QjStatistic.onShow(bean);
            }

            @Override
            public void onDetachFromWindow() {
            }


        });
    }

    /**
     * 读取跳转参数
     */
    public final void applyJumpParams(QjNewsJumpParamsBean jumpParamsBean) {
        // With a null bean the defaults stay: an empty channel key, a null newsFlag, weatherHot
        // off and the tip enabled.
        if (jumpParamsBean != null) {
            channelKey = channelName = jumpParamsBean.channelName;
            channelId = jumpParamsBean.channelID;
            source = jumpParamsBean.source;
            firstShowRemind = jumpParamsBean.isFirstShowRemind;
            weatherHot = jumpParamsBean.isWeatherHot;
            lifecycle = jumpParamsBean.mLifecycle;
            // weatherHot replaces the caller's newsFlag with a fixed constant, which
            // requestNewsPage and getAdPositionId then use.
            if (weatherHot) {
                newsFlag = StringDecoder.decode(new byte[]{},
                        new byte[]{});
            } else {
                newsFlag = jumpParamsBean.currentNewsFlag;
            }
            // channelKey is first set equal to channelName and then prefixed, so the adapter
            // receives the prefixed key.
            channelKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + channelKey;
        }
    }

    /**
     * 初始化新闻列表
     */
    public final void initRecyclerView() {
        // The adapter is built from values that applyJumpParams set, so that call must come first.
        adapter = new QjInfoNewsAdapter(context, channelKey, lifecycle);
        adapter.setCurrentType(newsFlag);//将列表所在页的信息流的类型传给adapter
        recyclerView.setAdapter(adapter);

        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // Clearing first keeps a single scroll listener if this runs again.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Every scroll-state change is broadcast as a CommItemAdEvent through EventBus
                // before the monitor check.
                EventBus.getDefault().post(new CommItemAdEvent(newState));
                boolean currentPosition = inView;
                // With nothing laid out both find calls return NO_POSITION (-1), so inView is
                // false.
                inView = monitorPosition >= layoutManager.findFirstVisibleItemPosition() && monitorPosition <= layoutManager.findLastVisibleItemPosition();
                // Acts only on the change from not visible to visible, so one view-monitor report
                // is sent each time position 31 comes onto screen.
                if (inView && !currentPosition) {
                    if (adapter.getmList().get(monitorPosition) instanceof QjResultBean) {
                        QjResultBean itemBean = (QjResultBean) adapter.getmList().get(monitorPosition);
                        if (itemBean.getViewMonitorUrls() != null) {
                            IpAddressFetcher.getInstance().notifyResult(AppContextHolder.getContext(), itemBean.getViewMonitorUrls());
                        }
                    }
                }

                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(recyclerView, newState);
                }
            }

        });
    }

    /**
     * 初始化刷新控件
     */
    public final void initRefreshLayout() {

        refreshHeader = new ClassicsHeader(context);
        // Blocks touches on the list while a refresh runs; load-more stays off until setNewsItems
        // enables it after a successful page.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setRefreshHeader(refreshHeader);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * 初始化布局
     */
    public final void initLayout() {
        // Inflated without a parent, then added to this container once the fields are bound.
        binding = QjNewsFragmentBinding.inflate(LayoutInflater.from(context), null, false);
        bindViews();
        addView(binding.getRoot());
        // The cast requires an Activity context; the loader gets this instance as its ListLoader.
        newsRequester = new HotNewsLoader((Activity) context, this);
    }

    /**
     * 绑定控件
     */
    public final void bindViews() {
        // Must run before any init method, since they all read these fields.
        recyclerView = binding.newsRecyclerview;
        refreshLayout = binding.smartRefreshLayout;

        refreshTipsLayout = binding.newsRecommendsRefreshTipsLlyt;
        infoStreamLayout = binding.rlInfoStreamLayout;
        refreshTipsView = binding.newsRecommendsRefreshTips;
        classicsIcon = binding.srlClassicsIcon;
        classicsTitle = binding.srlClassicsTitle;
        classicsCenter = binding.srlClassicsCenter;
        refreshButton = binding.newsRecommendsRefresh;
        refreshImage = binding.newsRecommendsRefreshImage;
        statusView = binding.commLoadingStatusview;

    }


}
