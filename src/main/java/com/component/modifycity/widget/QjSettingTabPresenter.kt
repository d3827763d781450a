package com.component.modifycity.widget

import unnamed.BasePresenter2

/** The settings tab keeps no presenter state. */
class QjSettingTabPresenter : BasePresenter2 {
    override fun onDestroy() {
    }
}
