/*
 * Hosts the weather news channels as tabs over a ViewPager2 of per-channel pages. onCreateView
 * inflates the binding and caches its views; initData then builds the pager adapter and the status
 * view and requests the channel list through NewsConverter. A non-empty result binds the adapter
 * and tab strip, while an empty or failed result switches the status view to empty or error, each
 * with a retry click. Pull-to-refresh is forwarded to the current page's fragment, and tab changes
 * are recorded in TabPageTracker, preferences and statistics. onResume also reports the page and
 * tints the header from the current weather.
 */
package com.module.weathernews.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.widget.empty.StatusView;
import com.comm.widget.popup.SelectPopup;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.ideal.element.R;
import com.module.weathernews.adapter.QjHotNewsPagerAdapter;
import com.module.weathernews.bean.QjChannelListBean;
import com.module.weathernews.bean.QjNewsTabChannelBean;
import com.module.weathernews.databinding.QjFragmentNewsHotLayoutBinding;
import com.module.weathernews.mvp.presenter.QjHotNewsPresenter;
import com.module.weathernews.widget.tablayout2.SmartTabLayout2;
import com.comm.widget.viewpager2.CustomerViewPager2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ToastHelper;
import unnamed.NewsScrollListener;
import unnamed.TabStatusListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ScreenUtils;
import unnamed.TabPageTracker;
import unnamed.TabAnimationUtils;
import unnamed.DaggerQjHotNewsComponent;
import unnamed.HotNewsView;
import unnamed.ItemClickListener;
import unnamed.StringDecoder;
import unnamed.FastClickGuard;
import unnamed.NewsConverter;
import unnamed.WeatherManager;
import unnamed.WeatherInfo;
import unnamed.LoadMoreCallback;
import unnamed.RefreshCallback;
import unnamed.ToastUtil2;
import unnamed.Logger;
import unnamed.NetworkUtils2;
import unnamed.ChannelLoadCallback;
import unnamed.ValueChecks;
import unnamed.StatusViewConfig;
import unnamed.PreferenceStore;
import unnamed.AppComponent;
import unnamed.SkyconGradients;

/**
 * 天气新闻
 */
public class QjHotNewsFragment extends AppBaseFragment<QjHotNewsPresenter> implements HotNewsView, NewsScrollListener {

    private CustomerViewPager2 mViewPager;
    /**
     * Recycler of the visible page, set in initSetData and again on every page selection.
     */
    private ChildRecyclerView mCurrentRecyclerView = null;
    private SmartTabLayout2 mSmartTabLayout;
    private QjHotNewsPagerAdapter mNewsPagerAdapter;
    private LinearLayout tabMoreRl;
    private FrameLayout relRootNews;


    /**
     * 当前页面的id
     */
    private final String currentPageId = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Channels from the last successful fetch; replaced wholesale on each success and used for the
     * names in the more popup.
     */
    private List<QjChannelListBean.ChannelsBean> tabChannelList;
    private StatusView noNetWork;
    private View mShadowView;
    private View topBgView, moreShapeView;
    public String secretKey = "";
    public int requestCount = 0;
    private View emptyView;
    private QjFragmentNewsHotLayoutBinding itemBinding;
    private SmartRefreshLayout smartRefreshLayout;//下拉刷新
    /**
     * Filled in onResume with the current city code and passed to onViewPageEnd in onPause.
     */
    private String mSourcePage = "";//上一个页面标识

    public static QjHotNewsFragment newInstance() {
        return new QjHotNewsFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.qj_fragment_news_hot_layout;
    }

    @Override
    public String getCurrentPageId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void setupView(@Nullable View savedInstanceState) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
        //点击更多
        tabMoreRl.setOnClickListener(view -> {
            Tracker.onClick(view);
            showTabDialog();
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        itemBinding = QjFragmentNewsHotLayoutBinding.inflate(inflater, container, false);
        // initView dereferences these cached views without null checks, so it relies on them being
        // assigned here first.
        initViewId();
        return itemBinding.getRoot();
    }

    private void initView() {
        tabChannelList = new ArrayList<>();
        //开始时不显示阴影
        mShadowView.setVisibility(View.GONE);
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The adapter is created once here and reused; later channel fetches only call replace on
        // it.
        mNewsPagerAdapter = new QjHotNewsPagerAdapter(this);
        mNewsPagerAdapter.setOnNewsScrollListener(this);
        mNewsPagerAdapter.setIsWeatherHotNes();//设置是天气热点
        mNewsPagerAdapter.setCurrentPageId(currentPageId);
        // Both the error and the empty state retry the channel request, with FastClickGuard
        // dropping rapid repeated taps.
        noNetWork.setConfig(new StatusViewConfig.Builder()
                .setErrorClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Tracker.onClick(view);
                        if (FastClickGuard.isFastClick()) return;
                        requestTabList();
                    }
                })
                .setEmptyClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Tracker.onClick(view);
                        if (FastClickGuard.isFastClick()) return;
                        requestTabList();
                    }
                })
                .build());
        // Starts in the loading state; with no connection it switches to error at once, and the
        // requestTabList call below then only shows a toast.
        noNetWork.showLoading();
        isNetworkAvailable();
        //请求tab信息
        requestTabList();

        smartRefreshLayout.setEnableRefresh(true);//启用下拉刷新功能
        //支持下拉刷新
        smartRefreshLayout.setOnRefreshListener(new RefreshCallback() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Only QjBaseNewsFragment and QjVideoNewsFragment pages are refreshed; a page of
                // any other type is ignored here.
                int currentItem = mViewPager.getCurrentItem();
                Fragment curFragment = mNewsPagerAdapter.getCurFragment(currentItem);
                if (curFragment instanceof QjBaseNewsFragment) {
                    ((QjBaseNewsFragment) curFragment).refreshData();
                } else if (curFragment instanceof QjVideoNewsFragment) {
                    ((QjVideoNewsFragment) curFragment).refreshData();
                }
            }
        });
    }

    /**
     * Caches the binding's views in fields; the other methods read these fields rather than the
     * binding.
     */
    private void initViewId() {
        mSmartTabLayout = itemBinding.weatherNewsTablayout;
        mViewPager = itemBinding.weatherNewsViewpager;
        mShadowView = itemBinding.viewShadow;
        noNetWork = itemBinding.commLoadingStatusview;
        relRootNews = itemBinding.relRootNews;
        topBgView = itemBinding.topBgView;
        tabMoreRl = itemBinding.tabMoreRl;
        moreShapeView = itemBinding.shapeView;
        emptyView = itemBinding.weatherNewsEmpty;
        smartRefreshLayout = itemBinding.fragmentHotnewsSmartlayout;
    }

    /**
     * 网络不可用时显示错误状态
     */
    private void isNetworkAvailable() {
        if (!TsNetworkUtils.isConnected(getContext())) {
            noNetWork.showError();
            noNetWork.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 请求新闻栏目数据
     */
    private void requestTabList() {
        // An offline request stops after a toast and leaves the status view as it was.
        if (!NetworkUtils2.isNetworkAvailable(getContext())) {
            ToastHelper.showCentered(getContext().getResources().getString(R.string.comm_network_error_tips));
            return;
        }
        NewsConverter.getInstance().requestChannels(new ChannelLoadCallback() {
            @Override
            public void onSuccess(List<QjNewsTabChannelBean> tabChannelInfos) {
                // 有新闻栏目数据，并以此数据更新新闻栏目
                tabChannelList = NewsConverter.getInstance().convertChannels(mContext, tabChannelInfos, false);
                // A null or empty converted list is treated as empty rather than as success, so no
                // adapter is bound.
                if (tabChannelList == null || tabChannelList.size() == 0) {
                    noNetWork.showEmptyState(true);
                    return;
                }
                dealSuccessData();
            }

            @Override
            public void onFailure() {
                // On failure the network is checked again: offline shows the error state, online
                // shows the empty state.
                if (!NetworkUtils2.isNetworkAvailable(getContext())) {
                    noNetWork.showErrorState(true);
                } else {
                    noNetWork.showEmptyState(true);
                }
            }
        });
    }

    //处理成功的数据
    private void dealSuccessData() {
        noNetWork.setVisibility(View.GONE);
        // Checked before setAdapter so that a retry after the first success does not register the
        // page callback a second time, which would report every slide twice.
        boolean firstBind = mViewPager.getAdapter() == null;
        mViewPager.setAdapter(mNewsPagerAdapter);
        mNewsPagerAdapter.replace(tabChannelList);
        //tabstrip与views ViewPager 关联
        mSmartTabLayout.setViewPager(mViewPager);
        mSmartTabLayout.setHorizontalFadingEdgeEnabled(true);
        mSmartTabLayout.setFadingEdgeLength(ScreenUtils.dp2px(mContext, 20f));

        // The more button appears only above five channels: 6 channels show it, 5 hide it.
        if (tabChannelList != null && tabChannelList.size() > 5) {
            tabMoreRl.setVisibility(View.VISIBLE);
        } else {
            tabMoreRl.setVisibility(View.GONE);
        }
        if (firstBind) {
            initListener();
        }
        //设置默认位置
        initSetData();
    }

    private void initSetData() {
        int currentItem = mViewPager.getCurrentItem();
        // Re-selects the current page (0 on the first bind) and takes its recycler.
        mViewPager.setCurrentItem(currentItem);
        mCurrentRecyclerView = mNewsPagerAdapter.getChildRecyclerView(currentItem);

        mSmartTabLayout.setOnPageChangeListener(new CustomerViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                TextView title = mSmartTabLayout.getTabAt(position).findViewById(R.id.layout_bg_animation);
                TabAnimationUtils.startAnimation(title);
                CharSequence charSequence = mNewsPagerAdapter.getPageTitle(position);
                // The name stored in preferences is the tab being left, read before TabPageTracker
                // is updated, or a decoded default when none was recorded; swapping these steps
                // would store the new tab instead.
                String tabName = TabPageTracker.getTabName();
                if (TextUtils.isEmpty(tabName)) {
                    tabName = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                PreferenceStore.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), tabName);
                // The tracker's name and index change only when the selected page has a non-empty
                // title.
                if (!TextUtils.isEmpty(charSequence)) {
                    TabPageTracker.setTabName(charSequence.toString());
                    TabPageTracker.setTabIndex(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                          int positionOffsetPixels) {
            }
        });


    }

    public void initListener() {
        // Registered once per fragment (see firstBind); each selection updates the current
        // recycler and reports a slide with the current and default tab names from TabPageTracker.
        mViewPager.registerOnPageChangeCallback(new CustomerViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                int currentItem = position;

                if (mNewsPagerAdapter != null) {
                    mCurrentRecyclerView = mNewsPagerAdapter.getChildRecyclerView(currentItem);
                }
                String tabName = TabPageTracker.getTabName();
                String defaultTabName = TabPageTracker.getDefaultTabName();
                QjStatisticHelper.infoSlide(QjPageId.getInstance().getPageId(), tabName, defaultTabName);
            }

            @Override
            public void onPageScrollStateChanged(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });

    }

    /**
     * Tab多余弹框
     */
    private void showTabDialog() {
        // The popup opens with the current page highlighted; an index of -1 from it means no
        // choice and is ignored.
        int cursor = mViewPager.getCurrentItem();
        List<String> tabsName = NewsConverter.getInstance().getChannelNames(tabChannelList);


        new SelectPopup(mContext, tabsName, cursor, new ItemClickListener() {
            @Override
            public void onItemClick(final String content, final int index) {
                if (index == -1) return;
                if (mViewPager == null) return;
                mViewPager.setCurrentItem(index);
            }
        }).setShowPopupWindow(tabMoreRl);
    }

    /**
     * 获取当前ChildRecyclerView
     */
    public ChildRecyclerView getCurrentChildRecyclerView() {
        // Returns null until both the pager and the adapter exist.
        if (mViewPager != null && mNewsPagerAdapter != null) {
            int currentItem = mViewPager.getCurrentItem();
            ChildRecyclerView childRecyclerView = mNewsPagerAdapter.getChildRecyclerView(currentItem);
            return childRecyclerView;
        }
        return null;
    }


    /**
     * 当前Tab状态回调，控制阴影显示
     */
    public TabStatusListener getCurrentTabStatus() {
        // A new listener is returned on each call; every one toggles the same shadow view and does
        // nothing while that view is unset.
        return new TabStatusListener() {
            @Override
            public void showView(boolean isShow) {
                if (mShadowView != null) {
                    mShadowView.setVisibility(isShow ? View.VISIBLE : View.GONE);
                }
            }
        };
    }


    @Override
    public void onPause() {
        super.onPause();
        // Ends the page view started in onResume, passing the city code recorded there.
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), mSourcePage);
    }

    @Override
    public void onResume() {
        super.onResume();
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        WeatherManager.Companion companion = WeatherManager.Companion;
        // The city code is kept so onPause can report it.
        mSourcePage = companion.getInstance().getCurrentCityCode();
        companion.getInstance().reportPage(currentPageId);
        WeatherInfo weatherInfo = companion.getInstance().getWeatherInfo();
        // The header gradient depends on the sky condition and the night flag; both backgrounds
        // keep their previous look when no weather info is available.
        if (weatherInfo != null && topBgView != null) {
            topBgView.setBackground(SkyconGradients.skyconGradient(weatherInfo.getSkycon(), weatherInfo.isNight()));
        }
        if (weatherInfo != null && moreShapeView != null) {
            moreShapeView.setBackground(SkyconGradients.skyconBackground(weatherInfo.getSkycon()));
        }
    }


    @Override
    public void lazyFetchData() {

    }

    @Override
    public void onStatisticResume(String pageName, String refrence) {
    }

    @Override
    public void onRefresh(boolean bEnable) {
        // Completes the pull-to-refresh animation, passing bEnable as its success flag.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh(bEnable);
        }
    }

    public void onScrolled(float per) {

    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

    }

    @Override
    public void onScroll(int dx, int dy) {
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter, building the component with this fragment as its view.
        DaggerQjHotNewsComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * 已经销毁视图
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the binding reference; the view fields cached from it in initViewId are not
        // cleared.
        itemBinding = null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String laireachMsg) {
        ValueChecks.checkNotNull(laireachMsg);
        ToastUtil2.showMessage2(laireachMsg);
    }

    public void launchActivity(@NonNull Intent intent) {
        // Starting the activity is delegated to ToastUtil2 after the null check.
        ValueChecks.checkNotNull(intent);
        ToastUtil2.startActivity(intent);
    }

    public void killMyself() {

    }

    @Override
    public void updateNetwork(boolean isMobile, boolean bIsMobile) {
    }
}
