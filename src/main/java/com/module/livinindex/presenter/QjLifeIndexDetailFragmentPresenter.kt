/*
 * Presenter for the life index detail page, built by injection with its model and view plus an
 * error handler, application, image loader and activity stack manager. Its only logic is a
 * calibrated local time value: it reads a stored long from the preference store and falls back to
 * the device clock when none is saved.
 */
package com.module.livinindex.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import unnamed.ActivityStackManager
import unnamed.ImageLoader2
import unnamed.IndexDetailData
import unnamed.IndexDetailView
import unnamed.PreferenceStore
import unnamed.StringDecoder

/**
 * 生活指数详情页面
 */
@ActivityScope
class QjLifeIndexDetailFragmentPresenter @Inject constructor(model: IndexDetailData, rootView: IndexDetailView) : BasePresenter<IndexDetailData?, IndexDetailView?>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader2

    @Inject
    lateinit var mAppManager: ActivityStackManager


    /**
     * 获取系统经过校准的本地时间long值
     */
    val systemServiceTimeLong: Long
        get() {
            // The -1 default marks a missing preference. Any stored value, zero included, is
            // returned unchanged. Only a missing one is replaced by System.currentTimeMillis().
            var systemServiceTimeLong = PreferenceStore.getInstance().getLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1)
            if (systemServiceTimeLong == -1L) {
                systemServiceTimeLong = System.currentTimeMillis()
            }
            return systemServiceTimeLong
        }

}
