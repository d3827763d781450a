/*
 * Shows an ad inside a dialog. A single shared helper takes an activity and an ad position and
 * asks QjCityAdEngineService to load the ad. On success it wraps the returned view in a
 * HomeInteractionDialog, first dismissing any dialog still showing. The click, close and error
 * callbacks all dismiss the current dialog through closeAd. The activity and dialog live in fields
 * of the shared instance, so each new load replaces them.
 */
package com.component.modifycity.ad

import android.app.Activity
import android.text.TextUtils
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import unnamed.AdListener2
import unnamed.HomeInteractionDialog

class QjTabInsertAdHelper {
    private var mDialog: HomeInteractionDialog? = null
    var mActivity: Activity? = null

    companion object {
        @JvmStatic
        fun getInstance(): QjTabInsertAdHelper {
            return InsterHolder.INSTANCE
        }
    }

    /**
     * Holds the instance returned by getInstance, created when the holder is first used.
     */
    object InsterHolder {
        var INSTANCE: QjTabInsertAdHelper = QjTabInsertAdHelper()
    }

    fun loadAd(adPosition: String?, act: Activity?) {
        //加载插屏广告的Activity
        mActivity = act
        // The field is assigned before this check, so a null activity also clears the stored one.
        if (mActivity == null) {
            return
        }
        if (TextUtils.isEmpty(adPosition)) {
            return
        }

        val osAdRequestParams = OsAdRequestParams()
        osAdRequestParams
                .setActivity(mActivity)
                .setAdPosition(adPosition)
        QjCityAdEngineService.getInstance().loadAd(osAdRequestParams, object : AdListener2 {
            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                closeAd()
            }

            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                closeAd()
            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {

            }

            override fun onAdError(adCommModel: OsAdCommModel<*>?, code: Int, msg: String?) {
                closeAd()
            }

            override fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {
                adCommModel?.run {
                    var adView = adCommModel.adView
                    // Without a view nothing is shown, and any earlier dialog stays as it is.
                    if (adView == null) {
                        return
                    }

                    // This reads the field, so a later loadAd call may have replaced the activity
                    // this dialog is built on.
                    if (mActivity == null || mActivity?.isDestroyed() == true) {
                        return
                    }

                    try {
                        // Any earlier dialog is dismissed before being replaced, so it is not left
                        // open without a reference.
                        if (mDialog != null) {
                            if (mDialog?.isShowing() == true) {
                                mDialog?.dismiss()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    mDialog = HomeInteractionDialog(mActivity!!, adView)
                    mDialog?.show()
                }
            }

        })

    }

    /**
     * 关闭广告
     */
    private fun closeAd() {
        // Errors from dismiss are printed and swallowed; mDialog keeps its reference after
        // dismissal.
        try {
            if (mDialog != null) {
                if (mDialog!!.isShowing()) {
                    mDialog?.dismiss()//关闭插屏
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
