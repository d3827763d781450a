/*
 * Forwards settings actions such as logout, update checks, notification refresh and page
 * navigation to a QjSettingTabCallBackDelegate. The delegate is fetched once from QjARouterHelper.
 * If that lookup yields null, every call here does nothing.
 */
package com.component.modifycity.service

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.service.editcity.setting.QjSettingTabCallBackDelegate

/***
 *@Description 设置页Service
 */
object QjSettingPlugService {

    /**
     * lazy caches the result even when it is null, so the lookup is never retried.
     */
    private val settingTabCallBackDelegate: QjSettingTabCallBackDelegate? by lazy {
        QjARouterHelper.getSettingCallBackService()
    }

    fun appLogout(activity: FragmentActivity) {
        settingTabCallBackDelegate?.appLogout(activity)
    }

    fun checkAppUpdate(activity: FragmentActivity) {
        settingTabCallBackDelegate?.checkAppUpdate(activity)
    }

    fun refreshWeatherNotify() {
        settingTabCallBackDelegate?.refreshWeatherNotify()
    }

    fun reportTag() {
        settingTabCallBackDelegate?.reportTag()
    }

    fun gotoWebpageActivity(context: Context, url: String) {
        settingTabCallBackDelegate?.gotoWebpageActivity(context,url)
    }

    fun gotoPrivacyAgreementActivity(context: Context) {
        settingTabCallBackDelegate?.gotoPrivacyAgreementActivity(context)
    }

}
