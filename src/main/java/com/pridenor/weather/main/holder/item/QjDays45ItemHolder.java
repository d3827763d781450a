/*
 * Shows a card of daily forecast entries that the user can switch between a paged list and a
 * chart, with an ad page or chart ad state that can be turned on and off. bindData passes a
 * refreshed bean to initView, which copies the days into innerList, wires the switch and the
 * chart's ad listener, fills the bottom container from FortyFiveDaysService, then calls
 * initBannerAdapter to cut innerList into five-day pages for a BannerViewPager. Whether ads show
 * comes from AdPopupController2, and HomeDay45AdClickEvent posts received over EventBus swap the
 * pager between all pages and the first page plus an ad page. isListChecked, pagerRecyclerView and
 * totalWeatherList are the state these paths share.
 */
package com.pridenor.weather.main.holder.item;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.HomeDay45AdClickEvent;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;
import com.component.statistic.helper.QjStatisticHelper;
import com.ideal.element.R;
import com.pridenor.weather.databinding.QjItemFifteenWeatherChart2Binding;
import com.pridenor.weather.main.adapter.QjHomeRvWeatherInnerAdapter;
import com.pridenor.weather.main.bean.item.QjDays45ItemBean;
import com.pridenor.weather.widget.QjVp45AdView;
import com.service.fortyfive.FortyFiveDaysService;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unnamed.AdPopupController2;
import unnamed.RemoteConfig;
import unnamed.DisplayUtils;
import unnamed.FastClickGuard;
import unnamed.PageNavigator;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;
import unnamed.TempRange;
import unnamed.TextChainAdCommonHelper;

public class QjDays45ItemHolder extends CommItemHolder<QjDays45ItemBean> {

    /**
     * May be null when the locator has no implementation; provideTopWeatherView checks for that
     * before use.
     */
    private final FortyFiveDaysService fortyFiveDaysService = ServiceLocator.getInstance().getService(FortyFiveDaysService.class);

    /**
     * Null until initBannerAdapter first runs, so the ad-close paths check it before refreshing.
     */
    private BannerViewPager pagerRecyclerView;

    /**
     * Builds a new inner adapter for each weather page bound, so each page shows only its own
     * slice of days.
     */
    private QjHomeRvWeatherInnerAdapter getAdapter(List<D45WeatherX> list) {
        return new QjHomeRvWeatherInnerAdapter(list, mContext);
    }
    private final QjHomeRvWeatherInnerAdapter adapter = null;
    private QjItemFifteenWeatherChart2Binding mWeatherChartBinding; //视图binding

    /**
     * Kept across rebinds, so the list or chart mode the user last picked is restored when
     * initView runs again.
     */
    private boolean isListChecked = true;        //是列表还是折线图
    private ArrayList<D45WeatherX> nowDays16Entity = null;
    private String areaCode = null;
    private String cityName = null;
    private boolean isFastLoad;
    private TextChainAdCommonHelper textChainAdCommonHelper; //文字链广告助手

    public QjDays45ItemHolder(QjItemFifteenWeatherChart2Binding binding) {
        super(binding.getRoot());
        mWeatherChartBinding = binding;
        isFastLoad = true;
        textChainAdCommonHelper = new TextChainAdCommonHelper();
        EventBus.getDefault().register(this);
    }


    /**
     * Requires at least five days; with fewer, or none, the whole card is hidden and nothing else
     * is set up.
     */
    public void initView(QjDays45ItemBean homeItemEntity) {
        nowDays16Entity = homeItemEntity.day45List;
        if (nowDays16Entity == null || nowDays16Entity.size() < 5) {
            setViewGone(mWeatherChartBinding.llHomeFifteenRoot);
            return;
        }
        if (RemoteConfig.isAohOn()){
            setNormalBottomMargin(mWeatherChartBinding.llHomeFifteenRoot);
        }else {
            mWeatherChartBinding.llHomeFifteenRoot.setVisibility(View.VISIBLE);
            setTabBottomMargin(mWeatherChartBinding.llHomeFifteenRoot);
        }
        // Pages built later are subList views of innerList, so it is refilled here before
        // initBannerAdapter rebuilds every page from it.
        innerList.clear();
        innerList.addAll(nowDays16Entity);
        ArrayList<D45WeatherX> days = nowDays16Entity;
        // 功能切换
        mWeatherChartBinding.switchView.setOnChangeListener(integer -> {
            if (integer == 0) {
                isListChecked = true;
                mWeatherChartBinding.layoutWeatherList.setVisibility(View.VISIBLE);
                mWeatherChartBinding.layoutChart.setVisibility(View.GONE);
                QjStatisticHelper.day15Click(StringDecoder.decode(new byte[]{}, new byte[]{}), "");

            } else {
                isListChecked = false;
                mWeatherChartBinding.layoutWeatherList.setVisibility(View.GONE);
                mWeatherChartBinding.layoutChart.setVisibility(View.VISIBLE);

                mWeatherChartBinding.layoutChart.updateAdState(!isShowAd(), days);
                QjStatisticHelper.day15Click(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            return null;
        });
        // Applies the saved mode on each bind, since the switch listener only fires on user
        // changes.
        if (isListChecked) {
            mWeatherChartBinding.layoutWeatherList.setVisibility(View.VISIBLE);
            mWeatherChartBinding.layoutChart.setVisibility(View.GONE);
        } else {
            mWeatherChartBinding.layoutWeatherList.setVisibility(View.GONE);
            mWeatherChartBinding.layoutChart.setVisibility(View.VISIBLE);
            mWeatherChartBinding.layoutChart.updateAdState(!isShowAd(), nowDays16Entity);
        }

        // The popup controller gets two callbacks: the first reveals the chart with refreshed ad
        // state, the second opens the forty-five-day page.
        mWeatherChartBinding.layoutChart.setOnLookAdOsAdListener(() -> {
            // 交给广告弹框处理，回调：展示图表 / 跳转45天页面
            AdPopupController2.INSTANCE.requestAdWithCallbacks(
                    (Activity) mContext,
                    () -> {
                        mWeatherChartBinding.layoutWeatherList.setVisibility(View.GONE);
                        mWeatherChartBinding.layoutChart.setVisibility(View.VISIBLE);
                        mWeatherChartBinding.layoutChart.updateAdState(!isShowAd(), nowDays16Entity);
                        return null;
                    },
                    () -> {
                        turnToFortyFiveDaysPage(mContext);
                        return null;
                    });
            return null;
        });

        //底部天气信息
        TempRange tempRange = new TempRange(homeItemEntity.rainInfo, homeItemEntity.tempMax, homeItemEntity.tempMin, 1);
        // Old children are removed before adding, so rebinding never stacks several bottom views.
        ViewGroup topWeatherView = provideTopWeatherView(mContext, tempRange);
        mWeatherChartBinding.layoutBottomContainer.removeAllViews();
        mWeatherChartBinding.layoutBottomContainer.addView(topWeatherView);
        initBannerAdapter();
    }

    public static final int TYPE_WEATHER = 0;
    public static final int TYPE_AD = 1;
    private final List<D45WeatherX> innerList = new ArrayList<>();
    /**
     * Rebuilt from innerList on each initBannerAdapter call; getWeatherList and onAdClosed read it
     * as the complete set of pages.
     */
    public List<WeatherPage> totalWeatherList = new ArrayList<>();

    private void initBannerAdapter() {
        {
            // Splits innerList into pages of five: for 45 days, fromIndex steps 0, 5, ..., 40,
            // giving nine full pages; for 12 days it gives pages of 5, 5 and 2.
            totalWeatherList.clear();
            int pageSize = 5;
            int innerListSize = innerList.size();
            int fromIndex = 0;
            while (fromIndex < innerListSize) {
                int toIndex = Math.min(fromIndex + pageSize, innerListSize);
                totalWeatherList.add(new WeatherPage(TYPE_WEATHER, innerList.subList(fromIndex, toIndex)));
                fromIndex = toIndex;
            }
        }

        // getWeatherList receives the inverse of shouldShowAd, so when an ad should show the pager
        // starts with the first page and an ad page instead of every page.
        List<WeatherPage> weatherList = getWeatherList(!isShowAd());
        pagerRecyclerView = mWeatherChartBinding.pagerRecyclerView;
        // Looping and autoplay are off, so the user pages through the days by hand; the indicator
        // uses 6dp and 9dp slider widths with a 4dp gap.
        pagerRecyclerView
                .setAdapter(new WeatherPagerAdapter(areaCode, cityName))
                .setAutoPlay(false)
                .setCanLoop(false)
                .setIndicatorView(mWeatherChartBinding.indicatorView)
                .setIndicatorSliderWidth(DisplayUtils.dp2px(mContext, 6.0F), DisplayUtils.dp2px(mContext, 9.0F))
                .setIndicatorSlideMode(4)
                .setIndicatorStyle(4)
                .setIndicatorSliderGap(DisplayUtils.dp2px(mContext, 4.0F))
                .setIndicatorHeight(DisplayUtils.dp2px(mContext, 6.0F))
                .setIndicatorSliderColor(
                        ContextCompat.getColor(mContext, R.color.white_30),
                        ContextCompat.getColor(mContext, R.color.color_ffffff))
                .create(weatherList);
    }

    /**
     * With a true argument, or fewer than two pages to hide, every page is returned. Otherwise
     * only the first page is kept and an ad page follows it: nine pages become two.
     */
    private List<WeatherPage> getWeatherList(boolean isShowAd) {
        if (isShowAd || totalWeatherList.size() < 2) {
            return totalWeatherList;
        }
        List<WeatherPage> result = new ArrayList<>(totalWeatherList.subList(0, 1));
        result.add(new WeatherPage(TYPE_AD, null));
        return result;
    }

    /**
     * areaCode and cityName are copied at construction, so a later bind must create a new adapter
     * for clicks to use new values; initBannerAdapter does so each time.
     */
    public class WeatherPagerAdapter extends BaseBannerAdapter<WeatherPage> {

        public final String areaCode;
        public final String cityName;

        public WeatherPagerAdapter(String areaCode, String cityName) {
            this.areaCode = areaCode;
            this.cityName = cityName;
        }

        @Override
        public void bindData(BaseViewHolder<WeatherPage> holder, WeatherPage data, int position, int pageSize) {
            // Ad pages hook the ad view's callback to the popup controller; weather pages get a
            // vertical list of their own days with item clicks routed to onItemClicked.
            if (getViewType(position) == TYPE_AD) {
                View adView = holder.findViewById(R.id.vp_ad_days);
                if (adView instanceof QjVp45AdView) {
                    ((QjVp45AdView) adView).setCallback(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            AdPopupController2.INSTANCE.requestAdWithCallbacks(
                                    (Activity) QjDays45ItemHolder.this.mContext,
                                    () -> {
                                        // On the first outcome the ad page is replaced with all
                                        // weather pages; the second outcome opens the
                                        // forty-five-day page.
                                        closeAd();
                                        return null;
                                    },
                                    () -> {
                                        gotoFortyFiveDays();
                                        return null;
                                    });
                            return null;
                        }

                        private Unit closeAd() {
                            WeatherPagerAdapter.this.onAdClosed();
                            return null;
                        }

                        private Unit gotoFortyFiveDays() {
                            turnToFortyFiveDaysPage(QjDays45ItemHolder.this.mContext);
                            return null;
                        }
                    });
                }
            } else {
                RecyclerView recyclerView = holder.findViewById(R.id.recycler_view);
                recyclerView.setLayoutManager(new LinearLayoutManager(QjDays45ItemHolder.this.mContext, RecyclerView.VERTICAL, false));
                QjHomeRvWeatherInnerAdapter innerAdapter = getAdapter(data.getItems());
                recyclerView.setAdapter(innerAdapter);
                innerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        onItemClicked(innerAdapter, view, position);
                    }
                });
            }
        }

        @Override
        public int getViewType(int position) {
            // Reads the page type from the list last given to create or refreshData, which decides
            // both the layout and the binding branch.
            return mList.get(position).getType();
        }

        @Override
        public int getLayoutId(int viewType) {
            if (viewType == TYPE_AD) {
                return R.layout.qj_weather_item_days45_ad;
            }
            return R.layout.qj_weather_item_days45_normal;
        }


        /**
         * Ignores positions past the end of the data, then for the item root opens that day's
         * detail page with this adapter's area and city, skipping rapid repeat taps.
         */
        public final void onItemClicked(@NonNull QjHomeRvWeatherInnerAdapter adapter, @NonNull View view, int position) {
            List<D45WeatherX> data = adapter.getData();
            if (data.isEmpty() || position >= data.size()) return;

            D45WeatherX item = adapter.getData().get(position);
            int viewId = view.getId();
            if (viewId == R.id.ll_item) {
                if (FastClickGuard.isFastClick()) return;
                PageNavigator.launchEverydayDetail(QjDays45ItemHolder.this.getContext(), areaCode, cityName, item.getDateStr());
                QjStatisticHelper.day15Click(item.getCurrentDateForNormal(), position + "");
            }
        }

        /**
         * Shows every weather page, dropping the ad page that getWeatherList added.
         */
        public final void onAdClosed() {
            if (pagerRecyclerView != null) {
                pagerRecyclerView.refreshData(totalWeatherList);
            }
        }
    }

    private boolean isShowAd() {
        return AdPopupController2.INSTANCE.shouldShowAd();
    }


    // 关闭/显示广告
    @Subscriber
    public void onAdCloseListener(HomeDay45AdClickEvent event) {
        // A true isClose makes getWeatherList return all pages; false puts back the first page
        // plus the ad page when there are at least two pages.
        boolean isClose = event.isAdClose();
        // 切换显示广告/隐藏广告
        List<WeatherPage> weatherList = getWeatherList(isClose);
        // 切换列表和图表后的适配
        if (isListChecked) {
            // 列表
            mWeatherChartBinding.layoutWeatherList.setVisibility(View.VISIBLE);
            // The banner is refreshed in both modes so the list is right when the user switches
            // back; only chart mode also passes the new ad state to the chart.
            mWeatherChartBinding.layoutChart.setVisibility(View.GONE);
            //刷新banner列表
            BannerViewPager vp = pagerRecyclerView;
            if (vp != null) {
                vp.refreshData(weatherList);
            }
        } else {
            //刷新banner列表
            BannerViewPager vp = pagerRecyclerView;
            if (vp != null) {
                vp.refreshData(weatherList);
            }
            mWeatherChartBinding.layoutWeatherList.setVisibility(View.GONE);
            mWeatherChartBinding.layoutChart.setVisibility(View.VISIBLE);
            mWeatherChartBinding.layoutChart.updateAdState(isClose, nowDays16Entity);
        }
    }

    //底部天气信息
    private ViewGroup provideTopWeatherView(Context context, TempRange tempRange) {
        // Falls back to an empty LinearLayout when there is no range or no service, so the caller
        // can always add the result.
        if (tempRange != null && fortyFiveDaysService != null) {
            ViewGroup topWeatherView = fortyFiveDaysService.createWeatherView(context, tempRange, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A view can have only one parent, and addView on an attached view throws, so the view
            // is detached before being returned.
            if (topWeatherView.getParent() != null) {
                ((ViewGroup) topWeatherView.getParent()).removeView(topWeatherView);
            }
            return topWeatherView;
        }
        return new LinearLayout(context);
    }


    /**
     * Looks the service up again at click time and does nothing if none is found.
     */
    private void turnToFortyFiveDaysPage(Context context) {
        FortyFiveDaysService fortyFiveDaysService = ServiceLocator.getInstance().getService(FortyFiveDaysService.class);
        if (fortyFiveDaysService != null) {
            fortyFiveDaysService.openActivity(context,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void bindData(QjDays45ItemBean qjDays45ItemBean, List<Object> payloads) {
        super.bindData(qjDays45ItemBean, payloads);
        // Work happens only when the bean is flagged for refresh; the flag is cleared first so
        // later binds of the same bean skip it.
        if (qjDays45ItemBean != null && qjDays45ItemBean.refresh) {
            qjDays45ItemBean.refresh = false;
            ArrayList<D45WeatherX> nowDays45Entities = qjDays45ItemBean.day45List;
            // Only a full bind with no payloads sets everything up. areaCode and cityName are
            // stored before initView because initBannerAdapter passes them into the new pager
            // adapter.
            if (nowDays45Entities != null && !nowDays45Entities.isEmpty() && (payloads == null || payloads.isEmpty())) {
                areaCode = qjDays45ItemBean.areaCode;
                cityName = qjDays45ItemBean.cityName;
                initView(qjDays45ItemBean);
                QjEventBean qjEventBean = new QjEventBean();
                qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
                qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
                QjStatistic.onShow(qjEventBean);
                if (isFastLoad) {
                    isFastLoad = false;
                }
            }
        }
    }

    public QjDays45ItemHolder(@NonNull View view, Fragment fragment) {
        super(view, fragment);
    }

    /**
     * A weather page carries up to five days; an ad page has null items and is shown through the
     * ad layout.
     */
    public static class WeatherPage {
        public int type;
        public List<D45WeatherX> items;

        public WeatherPage(int type, List<D45WeatherX> items) {
            this.type = type;
            this.items = items;
        }

        public List<D45WeatherX> getItems() {
            return items;
        }

        public int getType() {
            return type;
        }
    }
}
