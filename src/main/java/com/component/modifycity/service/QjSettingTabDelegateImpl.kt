/*
 * Registered with ARouter, this SettingTabDelegate supplies the settings-tab and search-weather
 * fragment classes. It relays host events to whichever fragment instances registered through
 * setCurrentFragment and setCurrentSearchWeatherFragment. Each relay uses safe calls on both
 * fragments, so an unregistered one is skipped. The left drawer listener is stored so it works in
 * either order: if set before a fragment registers, it is attached on registration, and if set
 * after, it is pushed to both fragments at once.
 */
package com.component.modifycity.service

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.component.modifycity.widget.QjSearchWeatherFragment
import com.component.modifycity.widget.QjSettingTabFragment
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.bean.EditUpDateEntity
import com.service.editcity.setting.SettingTabDelegate

import unnamed.LeftDrawerCallback

/**
 * Other modules look up this implementation by this route path.
 */
@Route(path = "/setting/settingServiceImpl")
class QjSettingTabDelegateImpl : SettingTabDelegate {

    var xtSettingTabFragment: QjSettingTabFragment? = null
    var xtSearchWeatherFragment: QjSearchWeatherFragment? = null
    private var leftDrawerListener: LeftDrawerCallback? = null

    override fun init(context: Context?) {
    }

    @Suppress("UNCHECKED_CAST")
    override fun provideSettingFragment(context: Context): Class<Fragment> {
        return QjSettingTabFragment::class.java as Class<Fragment>
    }

    @Suppress("UNCHECKED_CAST")
    override fun provideSearchWeatherFragment(context: Context): Class<Fragment> {
        return QjSearchWeatherFragment::class.java as Class<Fragment>
    }

    override fun locationSuccessUpdateAttentionCitys() {
        xtSettingTabFragment?.locationSuccessUpdate()
        xtSearchWeatherFragment?.locationSuccessUpdate()
    }

    override fun refreshLeftViewTodayWeather(
        areaCode: String?,
        editUpDateEntity: EditUpDateEntity?
    ) {
        xtSettingTabFragment?.refreshTodayWeather(areaCode, editUpDateEntity)
        xtSearchWeatherFragment?.refreshTodayWeather(areaCode, editUpDateEntity)
    }

    override fun setCurrentFragment(fragment: Fragment) {
        // A fragment of any other type is ignored, and the previous reference is kept.
        if(fragment is QjSettingTabFragment) {
            xtSettingTabFragment = fragment
            if (leftDrawerListener != null) {
                xtSettingTabFragment?.setLeftListener(leftDrawerListener!!)
            }
        }
    }

    override fun setCurrentSearchWeatherFragment(fragment: Fragment) {
        if(fragment is QjSearchWeatherFragment) {
            xtSearchWeatherFragment = fragment
            if (leftDrawerListener != null) {
                xtSearchWeatherFragment?.leftDrawerListener = leftDrawerListener
            }
        }
    }

    override fun updateLeftDrawerUI(mAttentionList: List<AttentionCityEntity>) {
        // Each fragment gets its own mutable copy, so changes made by one do not reach the other
        // or the caller's list.
        xtSettingTabFragment?.updateAttentionCityUI(mAttentionList.toMutableList())
        xtSearchWeatherFragment?.updateAttentionCityUI(mAttentionList.toMutableList())
    }

    override fun setLeftDrawerListener(leftDrawerListener: LeftDrawerCallback?) {
        this.leftDrawerListener = leftDrawerListener
        // Unlike registration, a null listener is passed on here, which clears it on both
        // fragments.
        xtSettingTabFragment?.setLeftListener(leftDrawerListener)
        xtSearchWeatherFragment?.leftDrawerListener = leftDrawerListener
    }
}
