/*
 * Fetches life index list data for a location and passes a usable result to the view.
 * getLifeIndexData sends the keys, area code and coordinates to the model's list API. The request
 * runs on the IO scheduler and results arrive on the Android main thread. Failures go through an
 * ErrorSubscriber built with the injected RxErrorHandler. An unsuccessful response or a null
 * payload never reaches the view.
 */
package com.module.livinindex.presenter

import android.annotation.SuppressLint
import android.app.Application

import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.mvp.BasePresenter
import com.module.livinindex.bean.LifeIndexRootBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import unnamed.ActivityStackManager
import unnamed.ErrorSubscriber
import unnamed.ImageLoader2
import unnamed.LifeIndexItem
import unnamed.LifeIndexView

class QjLifeIndexTabPresenter @Inject constructor(model: LifeIndexItem, rootView: LifeIndexView) : BasePresenter<LifeIndexItem, LifeIndexView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader2
    @Inject
    lateinit var mAppManager: ActivityStackManager

    /**
     * 组织参数请求城Lifeindex接口
     */
    @SuppressLint("CheckResult")
    fun getLifeIndexData(keys : String, areaCode: String, lat: String, lon: String){
        // Leaves without sending a request, and makes no subscription, when the handler, view or
        // model is unavailable.
        if(mErrorHandler == null || mRootView == null || mModel == null){
            return
        }
        // The returned subscription is not kept, which is why the CheckResult lint warning is
        // suppressed.
        mModel?.getLifeIndexListApi(keys, areaCode, lat, lon)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : ErrorSubscriber<BaseResponse<LifeIndexRootBean>>(mErrorHandler) {
                    override fun onNext(lifeIndexRootBeanBaseResponse: BaseResponse<LifeIndexRootBean>) {
                        // Only a successful response whose data is non-null calls
                        // getLifeIndexDataSuccess. Any other response is ignored here.
                        if (lifeIndexRootBeanBaseResponse.isSuccess) {
                            val bean  = lifeIndexRootBeanBaseResponse.data
                            if(null != bean) {
                                mRootView?.getLifeIndexDataSuccess(bean)
                            }
                        }
                    }
                })
    }
}
