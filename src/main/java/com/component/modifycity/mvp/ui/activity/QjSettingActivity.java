/*
 * Shows the settings screen, which is reached through the ARouter path /setting/main. initView
 * makes the status bar and title bar transparent and paints the root view with a color taken from
 * the current weather. onCreate places the settings tab fragment into the container.
 */
package com.component.modifycity.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.widget.title.CommonTitleLayout;
import com.component.modifycity.databinding.QjActivitySettingBinding;
import com.component.modifycity.widget.QjSettingTabFragment;
import com.ideal.element.R;

import unnamed.ContextResourceKt;
import unnamed.StatusBarModeUtils;
import unnamed.StatusBarUtils4;
import unnamed.WeatherInfo;
import unnamed.WeatherManager;
import unnamed.WeatherUtils3;

@Route(path = "/setting/main")
public class QjSettingActivity extends BaseBusinessActivity<QjActivitySettingBinding> {

    /**
     * The result is passed to setBackgroundColor, so it is a color value rather than a resource
     * id. When weather data exists it is the weather text color for the current sky condition and
     * day or night; otherwise it is the fixed color_2c8fff.
     */
    public int getBackgroundResource() {
        WeatherManager weatherManager = WeatherManager.Companion.getInstance();
        WeatherInfo weatherInfo = weatherManager.getWeatherInfo();
        if (weatherInfo != null) {
            int colorId = WeatherUtils3.getWeatherTextColor(this, weatherInfo.getSkycon(), weatherInfo.isNight());
            return colorId;
        }
        return ContextResourceKt.getColor(this, R.color.color_2c8fff);
    }

    @Override
    public void initView() {
        StatusBarModeUtils.setStatusBarDarkModeByRom(this, true,true);
        StatusBarUtils4.setStatusBarColor(this, getResources().getColor(R.color.app_theme_transparent), 0);
        binding.commonTitleLayout.setBackgroundColorRes(R.color.app_theme_transparent)
                .setTitleColorRes(R.color.app_theme_text_first_level)
                .setTitle("");
        binding.getRoot().setBackgroundColor(getBackgroundResource());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //显示设置页面
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, QjSettingTabFragment.Companion.newInstance(false))
                    .commitNow();
        }
    }
}
