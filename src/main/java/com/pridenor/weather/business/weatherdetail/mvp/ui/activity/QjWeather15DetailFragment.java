/*
 * Hosts the 15-day detail: a horizontal date strip above a ViewPager2 with one
 * QjWeatherDetailsFragment per day. initData wires page changes and pull-to-refresh, then asks the
 * presenter for the days. initWeather16DayList builds the pager and the strip from the delivered
 * list and jumps to the requested date. mDayList is shared between the strip adapter and
 * selectDay, which keeps exactly one day flagged as selected, while the pager holds its own copy.
 * The real-time weather stored through the view methods is what each new page receives in its
 * arguments.
 */
package com.pridenor.weather.business.weatherdetail.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.comm.common_res.entity.D45WeatherX;
import com.comm.widget.customer.CustomerFrameLayout;
import com.comm.widget.empty.StatusView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ideal.element.R;
import com.jess.arms.base.BaseFragment;
import com.pridenor.weather.business.weatherdetail.adapter.QjWeatherTopAdapter;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.ui.fragment.QjWeatherDetailsFragment;
import com.pridenor.weather.business.weatherdetail.mvp.model.QjWeatherDetailModel;
import com.pridenor.weather.business.weatherdetail.mvp.presenter.QjWeatherDetailPresenter;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import unnamed.AppComponent;
import unnamed.ErrorHandlerConfig;
import unnamed.QjWeatherDetailView;
import unnamed.RepositoryManager;
import unnamed.WeatherDetailsCallback;

/**
 * 15日天气详情：顶部日期条 + 每天一页（{@link QjWeatherDetailsFragment}），打开时定位到所点的那一天
 */
public class QjWeather15DetailFragment extends BaseFragment<QjWeatherDetailPresenter> implements QjWeatherDetailView {

    public TextView tvTitle;
    public ViewPager2 viewPager;
    public LinearLayout llOut;
    public RelativeLayout relTitle;
    public ClassicsHeader smartRefreshHeader;
    public FrameLayout rootView;
    public SmartRefreshLayout mSmartRefreshLayout;
    public StatusView mStatusView;
    public CustomerFrameLayout mLayoutParentIndicator;
    public AppBarLayout appbar;
    public Toolbar toolbar;
    public RecyclerView recyclerExpland;
    public CollapsingToolbarLayout collapseactionview;
    public TextView tvExpand;
    public RecyclerView singleLineRecyclerView;
    public FrameLayout jdAdFlyt;

    private Unbinder unbinder;
    private String mTemperature;
    private String mAreaCode;
    private String mCityName;
    private String mDate;
    private QjRealTimeWeatherBean mRealTimeWeatherBean;
    /**
     * Shared with QjWeatherTopAdapter, so selectDay changes the strip's own items.
     */
    private final List<D45WeatherX> mDayList = new ArrayList<>();
    private QjWeatherTopAdapter mTopAdapter;

    /**
     * The values go into fields, not into arguments; initData, the refresh listener, the day
     * matching and the pages read them.
     */
    public static QjWeather15DetailFragment getInstance(String temperature, String areaCode, String cityName, String date) {
        QjWeather15DetailFragment fragment = new QjWeather15DetailFragment();
        fragment.mTemperature = temperature;
        fragment.mAreaCode = areaCode;
        fragment.mCityName = cityName;
        fragment.mDate = date;
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The presenter is built by hand here, and its application and error handler are set right
        // after, so they must be in place before initData calls it.
        mPresenter = new QjWeatherDetailPresenter(new QjWeatherDetailModel(new RepositoryManager()), this);
        mPresenter.mApplication = requireActivity().getApplication();
        mPresenter.mErrorHandler = new ErrorHandlerConfig(requireContext()).build();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qj_fragment_weather_15detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(mCityName);
        // The date strip scrolls sideways; selectDay scrolls it to the chosen day.
        singleLineRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Swiping between pages moves the strip's selection along with them.
                selectDay(position);
            }
        });
        // A pull calls request15DaysData with the area code and temperature from getInstance;
        // refreshFinish later ends the spinner.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.request15DaysData(mAreaCode, mTemperature, false));
        // First load; the pages appear only once initWeather16DayList receives a non-empty list.
        mPresenter.getDay15WeatherList(mAreaCode);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    public void onViewClicked() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /** Back pressed in the host: the current day page scrolls its list back to the top. */
    public void onBackDownFromActivity() {
        if (!isAdded() || viewPager == null) {
            return;
        }
        // FragmentStateAdapter tags its pages "f" plus the item id, and DayPagerAdapter leaves
        // that id equal to the position. This therefore finds the visible day's page if it has
        // been created.
        Fragment page = getChildFragmentManager().findFragmentByTag("f" + viewPager.getCurrentItem());
        if (page instanceof QjWeatherDetailsFragment) {
            ((QjWeatherDetailsFragment) page).reset();
        }
    }

    private void selectDay(int position) {
        // Flags exactly the day at position and clears all the others; a position outside the list
        // clears every flag.
        for (int i = 0; i < mDayList.size(); i++) {
            mDayList.get(i).setSelected(i == position);
        }
        // Before initWeather16DayList has run there is no strip adapter, so only the flags change.
        if (mTopAdapter != null) {
            mTopAdapter.replaceData(mDayList);
            mTopAdapter.notifyDataSetChanged();
            singleLineRecyclerView.scrollToPosition(position);
        }
    }

    @Override
    public String getAreaCode() {
        return mAreaCode;
    }

    @Override
    public String getPublishTime() {
        return mRealTimeWeatherBean != null ? mRealTimeWeatherBean.getPublishTime() : "";
    }

    @Override
    public QjRealTimeWeatherBean getRealTimeWeatherBean() {
        return mRealTimeWeatherBean;
    }

    @Override
    public void setRealTimeWeatherBean(QjRealTimeWeatherBean bean) {
        mRealTimeWeatherBean = bean;
    }

    @Override
    public void initWeather2DayList(List<D45WeatherX> list) {
        // the detail page shows the 15-day list only
    }

    @Override
    public void initWeather16DayList(List<D45WeatherX> list, boolean flipperRun) {
        // Empty input keeps the current pages, and a detached fragment builds nothing.
        if (list == null || list.isEmpty() || getActivity() == null) {
            return;
        }
        mDayList.clear();
        mDayList.addAll(list);
        int selected = -1;
        // With a date from getInstance, the first day whose date string equals it is chosen;
        // without one, the first day flagged as today is chosen. Example: opened with the third
        // day's date, selected becomes 2.
        for (int i = 0; i < mDayList.size(); i++) {
            D45WeatherX day = mDayList.get(i);
            if (!TextUtils.isEmpty(mDate) ? mDate.equals(day.getDateStr()) : day.isToday()) {
                selected = i;
                break;
            }
        }
        // When nothing matches, for example a date that is not in the list, the first page opens.
        if (selected < 0) {
            selected = 0;
        }
        // The pager gets a copy, so later changes to mDayList do not alter the pages it already
        // counts.
        viewPager.setAdapter(new DayPagerAdapter(this, new ArrayList<>(mDayList)));
        mTopAdapter = new QjWeatherTopAdapter(getActivity(), mDayList, viewPager, false);
        singleLineRecyclerView.setAdapter(mTopAdapter);
        // Jumps without animation; if the pager is already on that page it reports no selection,
        // so selectDay is also called directly.
        viewPager.setCurrentItem(selected, false);
        selectDay(selected);
    }

    @Override
    public void showStatusView(List<D45WeatherX> list) {
        // The error view shows only when nothing has loaded yet; a failed reload while days are on
        // screen keeps them visible.
        if (list == null || list.isEmpty()) {
            if (mDayList.isEmpty()) {
                mStatusView.setVisibility(View.VISIBLE);
                mStatusView.showError();
            }
        } else {
            mStatusView.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshFinish(boolean success) {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh(success);
        }
    }

    @Override
    public void setBottomMargin(boolean isBottom) {
        // Sets a 12dp bottom margin when isBottom and none otherwise; other layout param types are
        // left alone, and setLayoutParams makes the pager lay out again.
        ViewGroup.LayoutParams params = viewPager.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).bottomMargin = isBottom ? getResources().getDimensionPixelOffset(R.dimen.dp_12) : 0;
            viewPager.setLayoutParams(params);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references taken by ButterKnife.bind in initView.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /** The pages may only pull to refresh while their list is at the top. */
    private final WeatherDetailsCallback mPageCallback = new WeatherDetailsCallback() {
        @Override
        public void setEnableRefresh(boolean enable) {
            if (mSmartRefreshLayout != null) {
                mSmartRefreshLayout.setEnableRefresh(enable);
            }
        }

        // Has the same effect as setEnableRefresh.
        @Override
        public void onEnalbeRefresh(boolean enable) {
            setEnableRefresh(enable);
        }

        // The remaining page events are accepted and ignored here.
        @Override
        public void scrollStateChanged(int newState) {
        }

        @Override
        public void onScrolled() {
        }

        @Override
        public void onChildScroll(float alpha) {
        }

        @Override
        public void onDateVisible(boolean visible) {
        }

        @Override
        public void onNewsTitleVisible(boolean visible) {
        }

        @Override
        public void onUpdateBackground(int position, String skycon, boolean isNight, boolean isToday) {
        }
    };

    /** One page per day; each page gets the items its presenter assembles for that day. */
    private class DayPagerAdapter extends FragmentStateAdapter {
        private final List<D45WeatherX> days;

        DayPagerAdapter(Fragment fragment, List<D45WeatherX> days) {
            super(fragment);
            this.days = days;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // ViewPager2 builds each page when it first needs it, so the real-time bean passed on
            // is the one held at that moment and may be null.
            D45WeatherX day = days.get(position);
            Bundle bundle = new Bundle();
            bundle.putInt(QjWeatherDetailsFragment.KEY_POSITION, position);
            bundle.putString(QjWeatherDetailsFragment.KEY_CURRENT_DATE, day.getDateStr());
            bundle.putString(QjWeatherDetailsFragment.KEY_AREACODE, mAreaCode);
            bundle.putSerializable(QjWeatherDetailsFragment.KEY_REALTIMEBEAN_DATA, mRealTimeWeatherBean);
            bundle.putSerializable(QjWeatherDetailsFragment.KEY_WEATHERDETAILBEAN, day);
            // The presenter assembles the day's item list from the today flag, the day, the full
            // day list, the position and the area code.
            bundle.putSerializable(QjWeatherDetailsFragment.KEY_DAY_DATA,
                    mPresenter.assembleListData(day.isToday(), day, days, position, mAreaCode));
            QjWeatherDetailsFragment page = QjWeatherDetailsFragment.newInstance();
            page.setArguments(bundle);
            // The refresh callback is set on the instance rather than in the bundle.
            page.setWeatherDetailsCallback(mPageCallback);
            return page;
        }

        @Override
        public int getItemCount() {
            return days.size();
        }
    }
}
