/*
 * Builds the home page's weather cards from a list of item beans, choosing each card's holder by
 * the bean's view type. replace marks every non-null bean for refresh and hands the filtered list
 * to the inherited replace. Each bind passes along whether the data came from cache. The adapter
 * keeps the home card and news card holders it created so the page can reach them later, and
 * onDestroy clears them. Callbacks given through the setters reach only holders created after they
 * are set.
 */
package com.pridenor.weather.main.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_res.holder.CommItemYywHolder;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.ideal.element.R;
import com.pridenor.weather.databinding.QjItemHome45dayWeather2Binding;
import com.pridenor.weather.databinding.QjItemHome45dayWeatherBinding;
import com.pridenor.weather.databinding.QjItemHome45dayWeatherNewBinding;
import com.pridenor.weather.databinding.QjItemHomeSurroundingCityBinding;
import com.pridenor.weather.databinding.QjItemHomeWeatherListBinding;
import com.pridenor.weather.databinding.QjItemThreeDaysWeatherBinding;
import com.pridenor.weather.databinding.QjItemWeatherVideoBinding;
import com.pridenor.weather.databinding.QjLayoutItemHome15DayBinding;
import com.pridenor.weather.databinding.QjLayoutItemHome24Binding;
import com.pridenor.weather.databinding.QjLayoutItemHome24HourBinding;
import com.pridenor.weather.databinding.QjLayoutItemHome3DayBinding;
import com.pridenor.weather.databinding.QjLayoutItemHomeAirQualityBinding;
import com.pridenor.weather.databinding.QjLayoutItemHomeBinding;
import com.pridenor.weather.databinding.QjLayoutItemPlaceHolderHolderBinding;
import com.pridenor.weather.databinding.QjLayoutItemWeatherChartBinding;
import com.pridenor.weather.main.bean.item.QjDays45ItemBean;
import com.pridenor.weather.main.bean.item.QjHomeItemBean;
import com.pridenor.weather.main.holder.QjHomeItemHolder;
import com.pridenor.weather.main.holder.QjHomeThreeDaysHolder;
import com.pridenor.weather.main.holder.item.QjHome15DayHolder;
import com.pridenor.weather.main.holder.item.QjHome24HourHolder;
import com.pridenor.weather.main.holder.item.QjHome24HourHolder2;
import com.pridenor.weather.main.holder.item.QjHome3DayHolder;
import com.pridenor.weather.main.holder.item.QjHomeAirQualityHolder;
import com.pridenor.weather.main.holder.item.QjHomeDay45ItemHolder;
import com.pridenor.weather.main.holder.item.QjHomeDay45ItemHolderNew;
import com.pridenor.weather.main.holder.item.QjHomeEveryDayItemHolder;
import com.pridenor.weather.main.holder.item.QjHomeWeatherListHolder;
import com.pridenor.weather.main.holder.item.QjHomeWeatherVideoHolder;
import com.pridenor.weather.main.holder.item.QjPlaceHolderHolder;
import com.pridenor.weather.main.holder.item.QjSurroundingCityItemHolder;
import com.pridenor.weather.main.holder.item.QjWeatherChartItemHolder;
import com.pridenor.weather.main.holder.item.QjWeatherComNewsItemHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.FragmentCallback;
import unnamed.StatisticCallback;
import unnamed.TabStateHelper;

/**
 * 首页天气列表：按条目类型创建各卡片
 */
public class QjMultiTypeAdapter extends CommAdapter {

    /**
     * Used as payload tags; notifyNewsItem sends NEWS, so the news card's bind receives it in its
     * payloads list.
     */
    public enum ItemType {
        REAL_TIME, REFRESH, REFRESH_HOME, REFRESH_AD, SATELLITE_OPENED, MINUTELY_RAIN, VIDEO, NEARBY,
        NEWS, NEWS_COLLAPSED, NEWS_EXPANDED, VISIBLE, ZanView
    }

    public enum UpdateType {
        NEWS_COLLAPSED, NEWS_EXPANDED
    }

    private final Activity mActivity;
    private final Fragment mFragment;
    private final String mNewsType;
    private FragmentCallback mFragmentCallback;
    private StatisticCallback mStatisticCallback;
    private QjHomeItemHolder mHomeItemHolder;
    private QjWeatherComNewsItemHolder mNewsItemHolder;
    /**
     * Set by replace and applied to every holder at bind time, so cards bound after a cache load
     * know their data is cached.
     */
    private boolean mIsCacheData;

    public QjMultiTypeAdapter(Activity activity, Fragment fragment, List<CommItemBean> list, String newsType) {
        // The fragment's lifecycle goes to the base adapter, which hands it to each
        // CommItemYywHolder as mLifecycle.
        super(fragment.getLifecycle());
        this.mActivity = activity;
        this.mFragment = fragment;
        this.mNewsType = newsType;
        this.mList = list != null ? list : new ArrayList<>();
    }

    public void setFragmentCallback(FragmentCallback callback) {
        this.mFragmentCallback = callback;
    }

    public void setStatisticCallback(StatisticCallback callback) {
        this.mStatisticCallback = callback;
    }

    /**
     * Null entries are dropped and each kept bean has refresh set, so three beans with one null
     * become two refreshed items passed to the inherited replace; the caller's list itself is not
     * kept.
     */
    public void replace(List<CommItemBean> list, boolean isCacheData) {
        this.mIsCacheData = isCacheData;
        List<CommItemBean> items = new ArrayList<>();
        if (list != null) {
            for (CommItemBean bean : list) {
                if (bean != null) {
                    bean.refresh = true;
                    items.add(bean);
                }
            }
        }
        replace(items);
    }

    /**
     * The view type comes from each bean's getViewType. For example, a QjDaysThreeItemBean reports
     * 24 and gets a three-days holder, while 25 from EmptyNewsItem has no case and goes to the
     * default branch.
     */
    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 1:
                // Kept so getHomeItemHolder returns the most recently created home card;
                // mFragmentCallback must be set before this runs.
                mHomeItemHolder = new QjHomeItemHolder(QjLayoutItemHomeBinding.inflate(inflater, parent, false), mFragment, mFragmentCallback);
                return mHomeItemHolder;
            case 2:
                return new QjHomeEveryDayItemHolder(QjItemHome45dayWeatherBinding.inflate(inflater, parent, false), mFragment);
            case 3:
                return new QjHome24HourHolder(QjLayoutItemHome24Binding.inflate(inflater, parent, false), mFragment, mFragmentCallback);
            case 4:
                return new QjHomeWeatherVideoHolder(QjItemWeatherVideoBinding.inflate(inflater, parent, false));
            case 7:
                // The news card's container is built in code with a fixed id, full width and
                // content height.
                FrameLayout container = new FrameLayout(parent.getContext());
                container.setId(R.id.layoutContainer);
                container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                mNewsItemHolder = new QjWeatherComNewsItemHolder(container, mNewsType, mFragment);
                // The callback is handed over at creation, so a callback set later does not reach
                // a news holder that already exists.
                mNewsItemHolder.setFragmentCallback(mFragmentCallback);
                return mNewsItemHolder;
            case 16:
                return new QjWeatherChartItemHolder(QjLayoutItemWeatherChartBinding.inflate(inflater, parent, false), mFragment);
            case 19:
                return new QjHomeDay45ItemHolder(QjItemHome45dayWeather2Binding.inflate(inflater, parent, false), mFragment);
            case 20:
                return new QjHomeDay45ItemHolderNew(QjItemHome45dayWeatherNewBinding.inflate(inflater, parent, false), mFragment);
            case 22:
                return new QjSurroundingCityItemHolder(QjItemHomeSurroundingCityBinding.inflate(inflater, parent, false));
            case 23:
                return new QjHomeWeatherListHolder(QjItemHomeWeatherListBinding.inflate(inflater, parent, false));
            case 24:
                return new QjHomeThreeDaysHolder(QjItemThreeDaysWeatherBinding.inflate(inflater, parent, false));
            case 401:
                return new QjHome24HourHolder2(QjLayoutItemHome24HourBinding.inflate(inflater, parent, false), mFragment, mFragmentCallback);
            case 402:
                return new QjHome3DayHolder(QjLayoutItemHome3DayBinding.inflate(inflater, parent, false), mFragment, mFragmentCallback);
            case 403:
                return new QjHome15DayHolder(QjLayoutItemHome15DayBinding.inflate(inflater, parent, false), mFragment, mFragmentCallback);
            case 404:
                return new QjHomeAirQualityHolder(QjLayoutItemHomeAirQualityBinding.inflate(inflater, parent, false), mFragment, mFragmentCallback);
            default:
                // Types inside the YYW range share one layout and get the inherited lifecycle and
                // the statistic callback; any other type without a case gets a placeholder card.
                if (viewType >= CommItemADBean.TYPE_YYW_FIRST && viewType <= CommItemADBean.TYPE_YYW_SEVEN) {
                    View view = inflater.inflate(R.layout.comm_item_holder_yyw, parent, false);
                    return new CommItemYywHolder(view, mLifecycle, mStatisticCallback);
                }
                return new QjPlaceHolderHolder(QjLayoutItemPlaceHolderHolderBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // Positions outside the current list return without binding, so get never throws here.
        if (mList == null || position < 0 || position >= mList.size()) {
            return;
        }
        // The cache flag is set before bindData so the holder can read it while binding.
        holder.setIsCacheData(mIsCacheData);
        holder.bindData(mList.get(position), payloads);
    }

    /**
     * Returns the first QjHomeItemBean in list order, or null when there is none.
     */
    public QjHomeItemBean getHomeItemBean() {
        if (mList == null) {
            return null;
        }
        for (CommItemBean bean : mList) {
            if (bean instanceof QjHomeItemBean) {
                return (QjHomeItemBean) bean;
            }
        }
        return null;
    }

    public QjHomeItemHolder getHomeItemHolder() {
        return mHomeItemHolder;
    }

    /**
     * Linear search for the first bean whose view type matches. It returns -1 when the list is
     * null or has no match, so with types [1, 3, 7] a call with 7 returns 2.
     */
    public int getPosition(int viewType) {
        if (mList == null) {
            return -1;
        }
        for (int i = 0; i < mList.size(); i++) {
            CommItemBean bean = mList.get(i);
            if (bean != null && bean.getViewType() == viewType) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Swaps in the new bean at the first slot with the same view type and redraws only that slot;
     * if no such slot exists the bean is dropped.
     */
    public void updateItemBeanData(QjDays45ItemBean bean) {
        int index = getPosition(bean.getViewType());
        if (index < 0) {
            return;
        }
        // Marked for refresh like the beans passed through replace.
        bean.refresh = true;
        mList.set(index, bean);
        notifyItemChanged(index);
    }

    public ChildRecyclerView getCurrentChildRecyclerView() {
        return mNewsItemHolder != null ? mNewsItemHolder.getRecyclerView() : null;
    }

    /**
     * Returns the shared TabStateHelper instance only after a news holder was created; otherwise
     * null.
     */
    public TabStateHelper getCurrentTabStatus() {
        return mNewsItemHolder != null ? TabStateHelper.getInstance() : null;
    }

    public void setNewsBackground(boolean isHead) {
        if (mNewsItemHolder != null) {
            mNewsItemHolder.setNewsBackground(isHead);
        }
    }

    /**
     * View type 7 is the news card built above; nothing happens when the list has none.
     */
    public void notifyNewsItem() {
        int index = getPosition(7);
        if (index >= 0) {
            notifyItemChanged(index, ItemType.NEWS);
        }
    }

    public void startBanner(String areaCode) {
    }

    public void stopBanner(String areaCode) {
    }

    /**
     * Drops the held holder references, so later calls such as getHomeItemHolder or
     * setNewsBackground find null; the list itself is kept.
     */
    public void onDestroy() {
        mHomeItemHolder = null;
        mNewsItemHolder = null;
    }
}
