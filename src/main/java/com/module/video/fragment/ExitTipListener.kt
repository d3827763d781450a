/*
 * Records a statistic for each choice in the exit tip view and then passes the choice to the
 * fragment's back callback: keep-on maps to onCancel and exit maps to onBack.
 */
package com.module.video.fragment

import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.comm.widget.adtipviews.TsAdExitTipView
import com.component.statistic.helper.QjStatisticHelper
import unnamed.StringDecoder

class ExitTipListener(private val backCallback: AppBaseFragment.BackCallback?) : TsAdExitTipView.ExitTipCallback {
    override fun onKeepOn() {
        QjStatisticHelper.statisticExit(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // When no back callback was given, only the statistic is recorded.
        backCallback?.onCancel()
    }

    override fun onExit() {
        QjStatisticHelper.statisticExit(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        backCallback?.onBack()
    }
}
