/*
 * Fetches the settings-tab callback delegate from the service locator; the result is nullable, so
 * callers must check it.
 */
package com.component.modifycity.service

import com.service.editcity.setting.QjSettingTabCallBackDelegate
import unnamed.ServiceLocator

object QjARouterHelper {
    @JvmStatic
    fun getSettingCallBackService(): QjSettingTabCallBackDelegate? {
        return ServiceLocator.getInstance().provide(QjSettingTabCallBackDelegate::class.java)
    }
}
