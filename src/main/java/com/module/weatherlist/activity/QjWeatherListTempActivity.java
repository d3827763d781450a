/*
 * Shows a ranking of cities by temperature in a high or a low mode, chosen by isHigh, which starts
 * from a boolean intent extra. initView styles the status bar and title, gets QjRankModel, reads
 * the extra and sends the first request through resetData. It then registers the observer, the
 * adapter and the toggle listener. resetData sets the title, background and icon for the mode and
 * asks the model for that ranking. The observer fills the high header from maxCity and the low
 * header from minCity, then rebuilds QjTempBean rows that carry the mode. Every onResume also
 * starts a config fetch and an ad loader init.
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
import com.module.weatherlist.bean.QjCityEntity;
import com.module.weatherlist.bean.QjTempBean;
import com.module.weatherlist.databinding.QjActivityWeatherListTempBinding;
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

/**
 * 天气温度排名
 */
public class QjWeatherListTempActivity extends BaseBusinessActivity<QjActivityWeatherListTempBinding> {

    private FragmentActivity mContext;
    private QjRankModel model;

    // true-高温 false-低温
    private boolean isHigh;
    private List<CommItemBean> tempRankData = new ArrayList<>();
    private QjRankAdapter rankAdapter;

    private void initListener() {
        binding.rankExchange.setOnClickListener(view -> {
            Tracker.onClick(view);
            // Taps that ClickGuard reports as too fast return early, so the mode is not flipped.
            if (ClickGuard.isFastClick()) {
                return;
            }

            isHigh = !isHigh;
            resetData();
        });
    }

    private void initObserver() {
        model.getTempRankData().observe(this, entity -> {
            if (entity == null) {
                return;
            }

            QjCityEntity highCity = entity.getMaxCity();
            // Either city may be null; that header then keeps its previous text and is not
            // cleared.
            if (highCity != null) {
                binding.highCityname.setText(highCity.getAreaName());
                binding.highTemp.setText(highCity.getMaxTemperature() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            QjCityEntity lowCity = entity.getMinCity();
            if (lowCity != null) {
                binding.lowCityname.setText(lowCity.getAreaName());
                binding.lowTemp.setText(lowCity.getMinTemperature() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // The list is cleared and refilled on each emission: the current city first, then each
            // city in getCityList order. Only the current city gets true as the third argument.
            tempRankData.clear();
            // isHigh is read when the data arrives, not when it was requested, so every row in one
            // emission carries whatever mode is set at that moment.
            tempRankData.add(new QjTempBean(entity.getCurrentCity(), isHigh, true));
            for (QjCityEntity cityEntity : entity.getCityList()) {
                tempRankData.add(new QjTempBean(cityEntity, isHigh, false));
            }
            rankAdapter.replace(tempRankData);
        });
    }

    private void initRecyclerView() {
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rankAdapter = new QjRankAdapter(this.getLifecycle());
        binding.recyclerview.setAdapter(rankAdapter);
    }

    private void resetData() {
        binding.commonTitleLayout.setMiddleTitleText(isHigh
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.topClt.setBackgroundResource(isHigh ? R.mipmap.qj_list_bg_top_temp_high : R.mipmap.qj_list_bg_top_temp_low);
        binding.rankExchange.setImageResource(isHigh ? R.mipmap.qj_list_icon_rank_high : R.mipmap.qj_list_icon_rank_low);

        // The mode goes to the model as a number: 1 for high, 2 for low.
        model.requestTempRank(AppConfig.getDefault().getLocale(), isHigh ? 1 : 2);
    }

    @Override
    public void initView() {
        mContext = this;
        StatusBarModeUtils.setStatusBarDarkModeByRom(this, true, true);
        StatusBarUtils4.setStatusBarColor(this, this.getResources().getColor(R.color.app_theme_transparent), 0);
        binding.commonTitleLayout.reset()
                .setBackgroundColorRes(R.color.app_theme_transparent)
                .setTitleColorRes(R.color.app_theme_text_first_level);
        model = new ViewModelProvider(mContext).get(QjRankModel.class);

        // With no intent or no extras, isHigh keeps its default false and the screen opens in low
        // mode; a missing extra also gives false.
        if (getIntent() != null && getIntent().getExtras() != null) {
            isHigh = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }

        // The first request goes out before the observer is added. LiveData still delivers its
        // latest value once the activity is at least STARTED.
        resetData();
        initObserver();
        // The observer uses rankAdapter, so the adapter has to be set up before any value is sent
        // to the observer.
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
