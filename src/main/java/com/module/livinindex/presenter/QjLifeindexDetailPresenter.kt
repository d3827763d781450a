/*
 * Loads the detail for one life index code in an area and reports the outcome to the view. It also
 * offers the same calibrated local time value as the detail fragment presenter.
 * getLifeIndexDetailData creates the detail API from the shared Retrofit instance rather than
 * through the injected model. It subscribes on IO and observes on the main thread. An unsuccessful
 * response or a stream error calls getLifeIndexDetailError. A successful response with null data
 * calls neither view method.
 */
package com.module.livinindex.presenter

import android.app.Application

import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.module.livinindex.bean.LifeIndexDetailBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import unnamed.ActivityStackManager
import unnamed.ErrorSubscriber
import unnamed.ImageLoader2
import unnamed.LifeIndexDetailApi
import unnamed.LifeIndexDetailItem
import unnamed.LifeIndexDetailView
import unnamed.PreferenceStore
import unnamed.RetrofitManager
import unnamed.StringDecoder

@ActivityScope
class QjLifeindexDetailPresenter @Inject constructor(model: LifeIndexDetailItem, rootView: LifeIndexDetailView) : BasePresenter<LifeIndexDetailItem?, LifeIndexDetailView?>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader2

    @Inject
    lateinit var mAppManager: ActivityStackManager

    fun getLifeIndexDetailData(areaCode : String, livingCode : String) {
        // The model is checked here but not used for the request below. A missing handler, view or
        // model still stops the call early.
        if(mErrorHandler == null || mRootView == null || mModel == null){
            return
        }
        // The !! throws a NullPointerException if RetrofitManager has no Retrofit instance yet.
        // That happens before any subscription exists, so neither onNext nor onError runs.
        RetrofitManager.getInstance().retrofit!!.create(LifeIndexDetailApi::class.java)
                .getLifeIndexDetail(areaCode, livingCode)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : ErrorSubscriber<BaseResponse<LifeIndexDetailBean>>(mErrorHandler) {
                    override fun onNext(lifeIndexDetailRootBean: BaseResponse<LifeIndexDetailBean>) {
                       if(lifeIndexDetailRootBean.isSuccess){
                           val data = lifeIndexDetailRootBean.data
                           // The view is checked again inside the callback because the response
                           // arrives later on the main thread.
                           if(null != data && null != mRootView){
                               mRootView?.getLifeIndexDetailSuccess(data)
                           }
                       }else{
                           if(null != mRootView){
                               mRootView?.getLifeIndexDetailError()
                           }
                       }
                    }

                    // This override sends stream failures to the same view callback as an
                    // unsuccessful response and does not call the superclass handler.
                    override fun onError(t: Throwable) {
                        if(null != mRootView){
                            mRootView?.getLifeIndexDetailError()
                        }
                    }
                });
    }

    /**
     * 获取系统经过校准的本地时间long值
     */
    val systemServiceTimeLong: Long
        get() {
            // The lookup matches the detail fragment presenter. A stored -1, or no stored value,
            // falls back to the device's current time in milliseconds.
            var systemServiceTimeLong = PreferenceStore.getInstance().getLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1)
            if (systemServiceTimeLong == -1L) {
                systemServiceTimeLong = System.currentTimeMillis()
            }
            return systemServiceTimeLong
        }
}
