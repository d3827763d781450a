package com.zalrilor.share.service

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.zalrilor.share.entity.QjShareEntity
import unnamed.ShareParamModel
import unnamed.ShareRequestParams

interface QjShareServerDelegate : IProvider {
    /** Sets up the share SDK. */
    fun initShare(shareInitParamModel: ShareRequestParams)

    /** Opens the share page. */
    fun openShare(context: Context, entity: QjShareEntity?)

    /** Page resumed. */
    fun onActivityResume(activity: Context?)

    /** Page paused. */
    fun onActivityPause(activity: Context?)

    /** Pre-initialises the analytics SDK. */
    fun initUmeng(context: Context?, umengAppKey: String, channel: String)

    /** Shares to a platform. */
    fun share(shareParamModel: ShareParamModel?)

    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: android.content.Intent?)
}
