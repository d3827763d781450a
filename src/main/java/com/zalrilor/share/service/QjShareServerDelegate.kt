package com.zalrilor.share.service

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.zalrilor.share.entity.QjShareEntity
import unnamed.ShareParamModel
import unnamed.ShareRequest
import unnamed.ShareRequestParams

interface QjShareServerDelegate : IProvider {
    /** Sets up the share SDK. */
    fun H3(shareInitParamModel: ShareRequestParams)

    /** Opens the share page. */
    fun h2(context: Context, entity: QjShareEntity?)

    /** Page resumed. */
    fun W2(activity: Context?)

    /** Page paused. */
    fun T(activity: Context?)

    /** Pre-initialises the analytics SDK. */
    fun y5(context: Context?, umengAppKey: String, channel: String)

    /** Shares to a platform. */
    fun m1(shareParamModel: ShareParamModel?)

    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: android.content.Intent?)

    fun initShare(params: ShareRequestParams) = H3(params)

    fun share(request: ShareRequest) = m1(request)

    fun openShare(context: Context, entity: QjShareEntity?) = h2(context, entity)

    fun attach(activity: Context?) = W2(activity)

    fun onActivityResume(activity: Context?) = W2(activity)

    fun detach(activity: Context?) = T(activity)

    fun onActivityPause(activity: Context?) = T(activity)

    fun initUmeng(context: Context?, umengAppKey: String, channel: String) = y5(context, umengAppKey, channel)
}
