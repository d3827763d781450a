/*
 * Shows the monitoring positions of a city's air quality as a list, plus a map. On a full bind or
 * a POSITION payload, bindData calls showPosition. showPosition stores the bean's positions,
 * coordinates and flags, and copies the positions into tempList and mList. mList backs the adapter
 * of a non-scrolling RecyclerView. Tapping the expand layout switches mList between
 * mAqiPositionBeanList and tempList and updates the label and icon. Tapping the map icon opens the
 * map activity with mList. The public onMapReplace refreshes or installs a QjAqiMapFragment using
 * the state stored by the last showPosition.
 */
package com.pridenor.weather.business.airquality.mvp.ui.holder;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.ideal.element.R;
import com.pridenor.weather.business.airquality.adapter.QjAqiPositionAdapter;
import com.pridenor.weather.business.airquality.bean.QjAirQualityPositionBean;
import com.pridenor.weather.business.airquality.bean.QjAqiPositionBean;
import com.pridenor.weather.business.aqimap.QjAqiMapFragment;
import com.pridenor.weather.business.aqimap.mvp.ui.activity.QjAqiMapActivity;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.CollectionUtils;
import unnamed.FastClickGuard;
import unnamed.Logger;
import unnamed.StringDecoder;

public class QjAirQualityPositionHolder extends CommItemHolder<QjAirQualityPositionBean> {

    /**
     * True means the next tap on the expand layout expands. showPosition resets it to true on
     * every fill.
     */
    private boolean isExpanding = true;
    /**
     * Coordinates saved by the last showPosition and passed as strings to the map activity and the
     * map fragment.
     */
    private String aqiCityLatitude, aqiCityLongitude;
    private boolean mHaveQualityValue;
    private boolean mIsSameArea;
    /**
     * Refers to the bean's own list rather than a copy. It stays null until a bind with a
     * non-empty list.
     */
    public List<QjAqiPositionBean> mAqiPositionBeanList;
    /**
     * The rows shown in the collapsed state, restored into mList on collapse.
     */
    private final List<QjAqiPositionBean> tempList = new ArrayList<>();
    /**
     * The adapter's backing list. It is never reassigned, only cleared and refilled, so the
     * adapter sees each change after notifyDataSetChanged.
     */
    private final ArrayList<QjAqiPositionBean> mList;
    private final QjAqiPositionAdapter mAqiPositionAdapter;

    @BindView(R.id.ll_position)
    public LinearLayout llPosition;

    @BindView(R.id.adposition_recyclerview)
    public RecyclerView adpositionRecyclerview;

    @BindView(R.id.fl_expand_layout)
    public FrameLayout mFlExpandLayout;

    @BindView(R.id.tv_expand_text)
    public TextView mTvExpandText;

    @BindView(R.id.fl_map_view_layout)
    public FrameLayout mFrameMapLayout;

    @BindView(R.id.go_root_layout)
    public FrameLayout rootView;

    public QjAirQualityPositionHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
        ButterKnife.bind(this, itemView);
        mList = new ArrayList<>();
        // Built once over mList, so every later update goes through mList.
        mAqiPositionAdapter = new QjAqiPositionAdapter(mList);
        initRecyclerview(fragment);
    }

    @OnClick({R.id.iv_aqi_map_fangda, R.id.fl_expand_layout})
    public void onViewClicked(View view) {
        if (FastClickGuard.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_aqi_map_fangda) {
            // Passes whatever mList currently holds, either the collapsed or the expanded rows.
            QjAqiMapActivity.launch(mContext, mList, aqiCityLatitude, aqiCityLongitude);
            QjStatisticHelper.siteClick(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (id == R.id.fl_expand_layout) {
            if (mAqiPositionAdapter == null) {
                return;
            }
            // For example, on the first tap after a bind isExpanding is true, so changeState(true)
            // sets the tuck-up label and icon and mList is filled from mAqiPositionBeanList. The
            // next tap restores tempList and posts an event.
            if (isExpanding) {
                changeState(true);
                isExpanding = false;
                //设置条目数据
                mList.clear();
                // Requires an earlier showPosition to have stored a non-null mAqiPositionBeanList.
                mList.addAll(mAqiPositionBeanList);
            } else {
                changeState(false);
                isExpanding = true;
                //设置数据
                mList.clear();
                mList.addAll(tempList);
                // The event is posted only when collapsing.
                EventBus.getDefault().post(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            //刷新适配器
            mAqiPositionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The parameter hides the field. It only picks the label, icon and statistics event, and the
     * caller updates the field.
     */
    private void changeState(boolean isExpanding) {
        if (isExpanding) {
            mTvExpandText.setText(mContext.getResources().getString(R.string.home_15day_list_expanding));
            Drawable top = mContext.getResources().getDrawable(R.drawable.qj_home_15day_tuckup);
            mTvExpandText.setCompoundDrawablesWithIntrinsicBounds(null, null, top, null);
            QjStatisticHelper.siteClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            mTvExpandText.setText(mContext.getResources().getString(R.string.air_quality_city_list_collapse));
            Drawable top = mContext.getResources().getDrawable(R.drawable.qj_home_15day_expand);
            mTvExpandText.setCompoundDrawablesWithIntrinsicBounds(null, null, top, null);
            QjStatisticHelper.siteClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void initRecyclerview(Fragment fragment) {
        // Scrolling is turned off in both directions, so the nested list never scrolls by itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.getContext(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        adpositionRecyclerview.setLayoutManager(layoutManager);
        adpositionRecyclerview.setAdapter(mAqiPositionAdapter);
    }


    @Override
    public void bindData(QjAirQualityPositionBean item, List<Object> payloads) {
        if (item == null) {
            return;
        }
        Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // As in the health holder, every payload is cast to UpdateType, and only the first
        // POSITION payload triggers showPosition.
        if (payloads != null && !payloads.isEmpty()) {
            int size = payloads.size();
            for (int i = 0; i < size; i++) {
                QjWeatherDetailTypeAdapter.UpdateType weatherConfig = (QjWeatherDetailTypeAdapter.UpdateType) payloads.get(i);
                if (weatherConfig != null) {
                    if (weatherConfig == QjWeatherDetailTypeAdapter.UpdateType.POSITION) {
                        showPosition(item);
                        break;
                    }
                }
            }

        } else {
            showPosition(item);
        }

        // Runs on every bind, including partial ones.
        setTabBottomMargin(rootView);

        // Two site-show events are recorded on every bind, whatever the payloads are.
        QjStatisticHelper.siteShow(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatisticHelper.siteShow(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void showPosition(QjAirQualityPositionBean item) {
        // An empty or null list hides the block and returns before any state is stored, so earlier
        // coordinates, flags and lists stay in place.
        if (item.mAqiPositionBeanList == null || item.mAqiPositionBeanList.isEmpty()) {
            llPosition.setVisibility(View.GONE);
            return;
        }
        mIsSameArea = item.isSameArea;
        mAqiPositionBeanList = item.mAqiPositionBeanList;
        mHaveQualityValue = item.mHaveQualityValue;
        aqiCityLatitude = item.aqiCityLatitude;
        aqiCityLongitude = item.aqiCityLongitude;
        // Each fill returns to the collapsed state so that a stale expanded flag does not carry
        // over.
        isExpanding = true;
        if (!CollectionUtils.isEmpty(mAqiPositionBeanList)) {
            mList.clear();
            tempList.clear();
            // The expand control is hidden whenever the list is refilled.
            mFlExpandLayout.setVisibility(View.GONE);
            tempList.addAll(mAqiPositionBeanList);
            mList.addAll(tempList);
            mAqiPositionAdapter.notifyDataSetChanged();

            // Visibility depends only on mHaveQualityValue. The rows are loaded even when the
            // block is hidden.
            if (mHaveQualityValue) {
                llPosition.setVisibility(View.VISIBLE);
            } else {
                llPosition.setVisibility(View.GONE);
            }
        } else {
            llPosition.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新地图
     */
    public void onMapReplace() {
        // The map is left untouched when the last fill had no quality value.
        if (!mHaveQualityValue) {
            return;
        }
        replaceFragment(aqiCityLatitude, aqiCityLongitude);
    }

    private void replaceFragment(final String lat, final String alnt) {
        // The child fragment manager is used only while the host fragment is added and not
        // detached. Otherwise the method returns silently.
        if (mFragment == null || mFragment.isDetached() || !mFragment.isAdded()) {
            return;
        }
        try {
            final FragmentManager fragmentManager = mFragment.getChildFragmentManager();
            Fragment fragment = fragmentManager.findFragmentById(R.id.fl_map_view_layout);
            // If a map fragment is already in the container, it is refreshed with the current
            // mList and coordinates instead of being replaced.
            if (fragment instanceof QjAqiMapFragment) {
                ((QjAqiMapFragment) fragment).refreshData(mList, lat, alnt);
                return;
            }
            Fragment mAirQualityMapFragment = QjAqiMapFragment.newInstance(mList, lat, alnt);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.fl_map_view_layout, mAirQualityMapFragment);
            // On API 24 and up the replace runs synchronously. Earlier versions schedule it. Both
            // forms allow committing after the host's state has been saved.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                transaction.commitNowAllowingStateLoss();
            } else {
                transaction.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
