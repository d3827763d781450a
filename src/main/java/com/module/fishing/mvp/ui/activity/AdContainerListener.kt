/*
 * Shows a loaded ad's view inside the given frame layout, and hides that layout when the ad fails.
 * Exposure, click and close events do nothing.
 */
package com.module.fishing.mvp.ui.activity

import android.view.View
import android.widget.FrameLayout
import com.comm.ads.lib.bean.OsAdCommModel
import unnamed.AdListener2

/**
 * 描述：广告监听
 */
class AdContainerListener(private val layout: FrameLayout) : AdListener2 {

    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        if (model?.adView != null) {
            layout.visibility = View.VISIBLE
            // Clearing first keeps a single ad in the container when a later load succeeds.
            layout.removeAllViews()
            layout.addView(model.adView)
        }
    }

    override fun onAdError(model: OsAdCommModel<*>?, errCode: Int, errMsg: String?) {
        layout.visibility = View.GONE
    }

    override fun onAdExposed(model: OsAdCommModel<*>?) {
    }

    override fun onAdClicked(model: OsAdCommModel<*>?) {
    }

    override fun onAdClose(model: OsAdCommModel<*>?) {
    }
}
