/*
 * Shows a ranking of cities by air quality that can be flipped between two orders, chosen by
 * isGood. initView sets up the status bar and title, gets QjRankModel and sends the first request
 * through resetData. It then registers the observer, the adapter and the toggle listener. Each
 * accepted tap flips isGood and asks again. Results come back through the model's LiveData, where
 * the observer fills the good header from minCity and the bad header from maxCity, then rebuilds
 * the row list for QjRankAdapter. Every onResume also starts a config fetch and an ad loader init.
 */
package com.module.weatherlist.activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.ideal.element.R;
import com.module.weatherlist.adapter.QjRankAdapter;
import com.module.weatherlist.bean.QjAqiBean;
import com.module.weatherlist.bean.QjCityEntity;
import com.module.weatherlist.databinding.QjactivityWeatherListAirBinding;
import com.module.weatherlist.vm.QjRankModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdLoader;
import unnamed.AppConfig;
import unnamed.CallbackHelper;
import unnamed.ClickGuard;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.RequestCallback;
import unnamed.StatusBarModeUtils;
import unnamed.StatusBarUtils4;
import unnamed.StringDecoder;
import unnamed.WeatherUtils2;

/**
 * 天气空气质量排名
 */
public class QjWeatherListAqiActivity extends BaseBusinessActivity<QjactivityWeatherListAirBinding> {

    private FragmentActivity mContext;
    private QjRankModel model;

    /**
     * Starts true, so the first request from initView uses the good-mode key, background and icon.
     */
    private boolean isGood = true;
    private List<CommItemBean> aqiRankData = new ArrayList<>();
    private QjRankAdapter rankAdapter;

    private void initListener() {
        binding.rankExchange.setOnClickListener(view -> {
            Tracker.onClick(view);
            // Taps that ClickGuard reports as too fast are dropped, which leaves isGood and the
            // current request unchanged.
            if (ClickGuard.isFastClick()) {
                return;
            }

            isGood = !isGood;
            resetData();
        });
    }

    private void initObserver() {
        model.getAqiRankData().observe(this, entity -> {
            if (entity == null) {
                return;
            }
            binding.goodCityname.setText(entity.getMinCity().getAreaName());
            Double aqi = entity.getMinCity().getAvgAirQuality();
            // A null average leaves the quality text as it was; otherwise the value is cut to an
            // int, so 57.8 shows as the level text, a space and 57.
            if (aqi != null) {
                binding.goodQuality.setText(WeatherUtils2.getAqiLevelText(aqi) + " " + aqi.intValue());
            }
            binding.badCityname.setText(entity.getMaxCity().getAreaName());
            Double aqi1 = entity.getMaxCity().getAvgAirQuality();
            if (aqi1 != null) {
                binding.badQuality.setText(WeatherUtils2.getAqiLevelText(aqi1) + " " + aqi1.intValue());
            }

            // The same list is cleared and refilled on every emission: the current city comes
            // first, marked true, followed by each entry of getCityList in order, marked false.
            aqiRankData.clear();
            aqiRankData.add(new QjAqiBean(entity.getCurrentCity(), true));
            for (QjCityEntity cityEntity : entity.getCityList()) {
                aqiRankData.add(new QjAqiBean(cityEntity, false));
            }
            rankAdapter.replace(aqiRankData);
        });
    }

    private void initRecyclerView() {
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rankAdapter = new QjRankAdapter(getLifecycle());
        binding.recyclerview.setAdapter(rankAdapter);
    }

    private void resetData() {
        binding.topClt.setBackgroundResource(isGood ? R.mipmap.qj_list_bg_top_air_good : R.mipmap.qj_list_bg_top_air_bad);
        binding.rankExchange.setImageResource(isGood ? R.mipmap.qj_list_icon_rank_good : R.mipmap.qj_list_icon_rank_bad);
        model.requestAqiRank(AppConfig.getDefault().getLocale(),
                isGood ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    @Override
    public void initView() {
        mContext = this;
        StatusBarModeUtils.setStatusBarDarkModeByRom(this, true, true);
        StatusBarUtils4.setStatusBarColor(this, this.getResources().getColor(R.color.app_theme_transparent), 0);
        binding.commonTitleLayout.reset()
                .setBackgroundColorRes(R.color.app_theme_transparent)
                .setTitleColorRes(R.color.app_theme_text_first_level)
                .setMiddleTitleText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // ViewModelProvider scoped to this activity returns the same QjRankModel for it, so the
        // requests and the observer share one LiveData.
        model = new ViewModelProvider(mContext).get(QjRankModel.class);

        // The first request goes out before the observer is added. LiveData still delivers its
        // latest value to an observer once the owner is at least STARTED, so an early response is
        // not lost.
        resetData();
        initObserver();
        // The observer uses rankAdapter, so the adapter has to exist before any value is sent to
        // the observer.
        initRecyclerView();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        ConfigManager2.getInstance().fetchConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int code) {

            }
        });
        AdLoader.getInstance().init(this, "", new RequestCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int code, String message) {
                // Inside the anonymous class, this refers to the RequestCallback, not the
                // activity, so CallbackHelper gets the callback object.
                CallbackHelper.onFailed(this, code, message);
            }
        });
    }
}
