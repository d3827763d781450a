/*
 * Builds the card holder for each item view type of a day-page list, and rewrites page-level
 * update payloads into the constants the matching holders read. The constructor keeps the caller's
 * list itself, so items are found by scanning that list: the bean getters return the first item of
 * a class, and getNewsItemIndex returns the first row of type 7. The news holder and the air
 * quality holder are kept when they are created. The news helpers therefore act on the last news
 * holder made, and they do nothing before one exists. Call setFragmentCallback before the news row
 * is created, because the callback is handed to the holder only at that moment.
 */
package com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter;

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
import com.pridenor.weather.business.airquality.bean.QjAirQuality15DaysAqiBean;
import com.pridenor.weather.business.airquality.bean.QjAirQuality24HoursBean;
import com.pridenor.weather.business.airquality.bean.QjAirQualityHealthBean;
import com.pridenor.weather.business.airquality.bean.QjAirQualityPositionBean;
import com.pridenor.weather.business.airquality.mvp.ui.holder.QjAirQuality24HoursHolder;
import com.pridenor.weather.business.weatherdetail.bean.QjDetail15Hour24ItemBean;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.holder.QjD15WeatherIndexHolder;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.holder.QjDetail15AqiItemHolder;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.holder.QjDetail15Hour24ItemHolder;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.holder.QjDetail15WeatherItemHolder;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.holder.QjH24WeatherIndexHolder;
import com.pridenor.weather.databinding.QjLayoutItemDetail15WeatherBinding;
import com.pridenor.weather.databinding.QjLayoutItemH24WeatherIndexBinding;
import com.pridenor.weather.main.holder.item.QjLivingItemHolder;
import com.pridenor.weather.main.holder.item.QjWeatherComNewsItemHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.FragmentCallback;
import unnamed.StatisticCallback;
import unnamed.StringDecoder;
import unnamed.TabStateHelper;

/**
 * List of a day page of the 15-day detail (and, through its subclass, of the air quality page):
 * creates the card of each item type and hands the payloads of partial updates to the cards.
 */
public class QjWeatherDetailTypeAdapter extends CommAdapter {

    /** Partial updates of the air quality charts. */
    public enum ItemType {
        HOURS_24, DAYS_15, AIR_15DAY_CHART
    }

    /** Partial updates posted by the pages. */
    public enum UpdateType {
        /**
         * onBindBaseViewHolder rewrites DETAIL_HOUR_24 for the hour-by-hour holder and
         * HOUR_24_DATA for the 24-hour index holder; every other constant reaches the holders
         * exactly as posted.
         */
        DETAIL_HOUR_24, HOUR_24_DATA, HOURS_24, HEALTH, POSITION
    }

    /** Payload of the 15-day index card. */
    public enum WeatherDetailType {
        normal
    }

    /** Payload of the hour-by-hour card. */
    public enum PayloadType {
        HOUR24
    }

    /** Payload of the 24-hour index card. */
    public enum DetailType {
        HOUR_24
    }

    /**
     * Kept for callers and subclasses; none of the holders created here receives the activity.
     */
    public final Activity mActivity;
    /**
     * Given to both index holders, the hour-by-hour holder and the news holder.
     */
    public final Fragment mFragment;
    private FragmentCallback mFragmentCallback;
    private StatisticCallback mStatisticCallback;
    /**
     * Only the most recently created 504 holder is kept; if the list creates a second one, the
     * first can no longer be reached through this field.
     */
    private QjDetail15AqiItemHolder mDetail15AqiItemHolder;
    /**
     * Last news holder created; the news helpers below do nothing while it is null.
     */
    private QjWeatherComNewsItemHolder mNewsItemHolder;

    /**
     * The cast does not copy the list, so later edits to the caller's list show up in the adapter;
     * a null list becomes a new empty list.
     */
    @SuppressWarnings("unchecked")
    public QjWeatherDetailTypeAdapter(Activity activity, Fragment fragment, List<? extends CommItemBean> list) {
        // CommAdapter receives the fragment's lifecycle rather than the activity's.
        super(fragment.getLifecycle());
        this.mActivity = activity;
        this.mFragment = fragment;
        this.mList = list != null ? (List<CommItemBean>) list : new ArrayList<>();
    }

    public void setFragmentCallback(FragmentCallback callback) {
        // Read only when a news holder is built, so a callback set afterwards does not reach a
        // news row that already exists.
        this.mFragmentCallback = callback;
    }

    public void setStatisticCallback(StatisticCallback callback) {
        // Passed to each CommItemYywHolder when it is created; a later change does not reach
        // holders that were made earlier.
        this.mStatisticCallback = callback;
    }

    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Types 503, 504 and 506 match the getViewType values of the day-page beans; type 5 builds
        // QjLivingItemHolder and type 7 builds the news holder.
        switch (viewType) {
            case 5:
                return new QjLivingItemHolder(inflater.inflate(R.layout.qj_layout_item_living, parent, false), mLifecycle, false, true);
            case 7:
                // The news holder gets a bare container that is full width, wraps its content and
                // carries the id layoutContainer.
                FrameLayout container = new FrameLayout(parent.getContext());
                container.setId(R.id.layoutContainer);
                container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                mNewsItemHolder = new QjWeatherComNewsItemHolder(container, StringDecoder.decode(new byte[]{}, new byte[]{}), mFragment);
                mNewsItemHolder.setFragmentCallback(mFragmentCallback);
                return mNewsItemHolder;
            case 501:
                // Types 501 and 502 inflate the same index layout and differ only in the holder
                // that fills it.
                return new QjH24WeatherIndexHolder(QjLayoutItemH24WeatherIndexBinding.inflate(inflater, parent, false), mFragment);
            case 502:
                return new QjD15WeatherIndexHolder(QjLayoutItemH24WeatherIndexBinding.inflate(inflater, parent, false), mFragment);
            case 503:
                return new QjDetail15WeatherItemHolder(QjLayoutItemDetail15WeatherBinding.inflate(inflater, parent, false));
            case 504:
                mDetail15AqiItemHolder = new QjDetail15AqiItemHolder(inflater.inflate(R.layout.qj_layout_item_detail15_aqi, parent, false));
                return mDetail15AqiItemHolder;
            case 505:
                // Uses the same layout as type 504 but a different holder, and this holder is not
                // kept in a field.
                return new QjAirQuality24HoursHolder(inflater.inflate(R.layout.qj_layout_item_detail15_aqi, parent, false));
            case 506:
                return new QjDetail15Hour24ItemHolder(inflater.inflate(R.layout.qj_layout_item_detail15_hour24, parent, false), mFragment);
            default:
                // Both bounds are inclusive, so every type from TYPE_YYW_FIRST through
                // TYPE_YYW_SEVEN gets the shared CommItemYywHolder layout.
                if (viewType >= CommItemADBean.TYPE_YYW_FIRST && viewType <= CommItemADBean.TYPE_YYW_SEVEN) {
                    View view = inflater.inflate(R.layout.comm_item_holder_yyw, parent, false);
                    return new CommItemYywHolder(view, mLifecycle, mStatisticCallback);
                }
                // Any other type gets an empty plain view, so an unknown item yields a blank row
                // rather than an exception.
                return new CommItemHolder<CommItemBean>(new View(parent.getContext()));
        }
    }

    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // A position outside the list binds nothing, and the holder keeps whatever it showed
        // before.
        if (mList == null || position < 0 || position >= mList.size()) {
            return;
        }
        List<Object> holderPayloads = payloads;
        // Example: notifyItemChanged(pos, UpdateType.DETAIL_HOUR_24) reaches an hour-by-hour
        // holder as the one-element list [PayloadType.HOUR24], and any other payloads in that
        // batch are dropped for it. Every other holder receives the original list.
        if (holder instanceof QjDetail15Hour24ItemHolder && payloads.contains(UpdateType.DETAIL_HOUR_24)) {
            holderPayloads = new ArrayList<>();
            holderPayloads.add(PayloadType.HOUR24);
        } else if (holder instanceof QjH24WeatherIndexHolder && payloads.contains(UpdateType.HOUR_24_DATA)) {
            holderPayloads = new ArrayList<>();
            holderPayloads.add(DetailType.HOUR_24);
        }
        holder.bindData(mList.get(position), holderPayloads);
    }

    public int getPosition(CommItemBean bean) {
        // indexOf compares with equals; a null bean, or one not in the list, gives -1.
        return bean == null || mList == null ? -1 : mList.indexOf(bean);
    }

    /**
     * isInstance also matches subclasses, and when several items match, the first in list order
     * wins; null items never match.
     */
    private <T> T findItem(Class<T> type) {
        if (mList != null) {
            for (CommItemBean bean : mList) {
                if (type.isInstance(bean)) {
                    return type.cast(bean);
                }
            }
        }
        return null;
    }

    public QjDetail15Hour24ItemBean getDetail15Hour24ItemBean() {
        return findItem(QjDetail15Hour24ItemBean.class);
    }

    public QjAirQuality24HoursBean get24HoursItemBean() {
        return findItem(QjAirQuality24HoursBean.class);
    }

    public QjAirQuality15DaysAqiBean get15DaysItemBean() {
        return findItem(QjAirQuality15DaysAqiBean.class);
    }

    public QjAirQualityHealthBean getHealthItemBean() {
        return findItem(QjAirQualityHealthBean.class);
    }

    public QjAirQualityPositionBean getPositionItemBean() {
        return findItem(QjAirQualityPositionBean.class);
    }

    public QjDetail15AqiItemHolder getDetail15AqiItemHolder() {
        return mDetail15AqiItemHolder;
    }

    public int getNewsItemIndex() {
        if (mList != null) {
            for (int i = 0; i < mList.size(); i++) {
                // Null items are skipped; the index of the first news row is returned, or -1 when
                // there is none.
                if (mList.get(i) != null && mList.get(i).getViewType() == 7) {
                    return i;
                }
            }
        }
        return -1;
    }

    public ChildRecyclerView getCurrentChildRecyclerView() {
        // Null until the news row has been created.
        return mNewsItemHolder != null ? mNewsItemHolder.getRecyclerView() : null;
    }

    public TabStateHelper getCurrentTabStatus() {
        // TabStateHelper is a shared instance; it is returned only once a news holder exists.
        return mNewsItemHolder != null ? TabStateHelper.getInstance() : null;
    }

    public void setNewsBackground(boolean isHead) {
        if (mNewsItemHolder != null) {
            mNewsItemHolder.setNewsBackground(isHead);
        }
    }

    public void startBanner() {
    }

    public void stopBanner() {
    }
}
