/*
 * Lets a host reach the settings and search screens and a left drawer without depending on their
 * module. Two methods return fragment classes for the host to create. The rest push state in: the
 * current fragments, today's weather for an area code, the followed-city list and a drawer
 * listener.
 */
package com.service.editcity.setting;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.editcity.bean.EditUpDateEntity;

import java.util.List;

import unnamed.LeftDrawerCallback;

public interface SettingTabDelegate extends IProvider {
    Class<Fragment> provideSettingFragment(Context context);

    Class<Fragment> provideSearchWeatherFragment(Context context);

    void locationSuccessUpdateAttentionCitys();

    void refreshLeftViewTodayWeather(String areaCode, EditUpDateEntity editUpDateEntity);

    void setCurrentFragment(Fragment fragment);

    void setCurrentSearchWeatherFragment(Fragment fragment);

    void updateLeftDrawerUI(List<AttentionCityEntity> attentionList);

    void setLeftDrawerListener(LeftDrawerCallback leftDrawerListener);
}
