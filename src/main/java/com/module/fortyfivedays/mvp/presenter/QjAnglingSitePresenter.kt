/*
 * Fetches angling-site data from the model with keys and a parameter map, runs the request on an
 * IO thread and hands the result to the view on the main thread. The view receives
 * setAnglingSiteData with the bean only for a successful response with non-null data; an error, a
 * failed response or empty data all pass null instead. mErrorHandler must be assigned before a
 * request starts, because the subscriber is built with it.
 */
package com.module.fortyfivedays.mvp.presenter

import android.app.Application

import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.mvp.BasePresenter
import com.module.fishing.bean.QjAnglingSiteBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import unnamed.ActivityStackManager
import unnamed.AnglingSiteModel
import unnamed.AnglingSiteView
import unnamed.ImageLoader2

class QjAnglingSitePresenter : BasePresenter<AnglingSiteModel, AnglingSiteView> {

    lateinit var mAppManager: ActivityStackManager
    lateinit var mApplication: Application
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException when
     * getAnglingSiteData builds its subscriber.
     */
    lateinit var mErrorHandler: RxErrorHandler
    lateinit var mImageLoader: ImageLoader2

    //构造函数
    constructor(
        model: AnglingSiteModel,
        rootView: AnglingSiteView
    ) : super(model, rootView)

    /**
     * 请求钓点数据，结果通过RootView执行setAnglingSiteData方法回调给UI层
     */
    fun getAnglingSiteData(keys: String, map: Map<String, String>) {
        // The not-null assertion throws at once if no model was supplied, before any thread
        // switch.
        mModel!!.getAnglingSiteData(keys, map)
            .subscribeOn(Schedulers.io()) //在scheduler指定的线程池中运行
            .observeOn(AndroidSchedulers.mainThread()) //在主线程运行响应
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<QjAnglingSiteBean>>(mErrorHandler) {
                override fun onError(t: Throwable) {
                    // The superclass call hands the throwable to mErrorHandler first; only then is
                    // the view given null so it can leave its loading state.
                    super.onError(t)
                    // A safe call, so nothing happens when no view is attached.
                    mRootView?.setAnglingSiteData(null)
                }

                override fun onNext(response: BaseResponse<QjAnglingSiteBean>) {
                    // Null is the single "no result" signal to the view, so it cannot tell a
                    // server failure from an empty payload or an error.
                    if(response.isSuccess){
                        //成功
                        val anglingSiteBean = response.data
                        if(anglingSiteBean!=null){
                            //有数据
                            mRootView?.setAnglingSiteData(anglingSiteBean)

                        }else{
                            //无数据
                            mRootView?.setAnglingSiteData(null)

                        }

                    }else{
                        //失败
                        mRootView?.setAnglingSiteData(null)
                    }
                }

            })
    }
}
