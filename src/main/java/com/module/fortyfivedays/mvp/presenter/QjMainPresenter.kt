/*
 * Requests 45-day weather data from the model, subscribing on an IO thread and observing on the
 * main thread. A successful response with data goes to setWeatherData, while a failed response,
 * null data or an error goes to setNoWeatherData. mErrorHandler must be set before
 * getWeather45Days runs.
 */
package com.module.fortyfivedays.mvp.presenter

import android.app.Application

import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.mvp.BasePresenter
import com.module.fortyfivedays.mvp.entity.QjD45AllWeather

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import unnamed.ActivityStackManager
import unnamed.ImageLoader2
import unnamed.WeatherDataContract
import unnamed.WeatherView

class QjMainPresenter : BasePresenter<WeatherDataContract, WeatherView> {

    lateinit var mAppManager: ActivityStackManager
    lateinit var mApplication: Application
    lateinit var mErrorHandler: RxErrorHandler
    lateinit var mImageLoader: ImageLoader2

    //构造函数
    constructor(
        model: WeatherDataContract,
        rootView: WeatherView
    ) : super(model, rootView)

    /**
     * 请求45天的天气数据
     */
    fun getWeather45Days() {
        mModel!!.getWeatherData()
            .subscribeOn(Schedulers.io()) //在scheduler指定的线程池中运行
            .observeOn(AndroidSchedulers.mainThread()) //在主线程运行响应
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<QjD45AllWeather>>(mErrorHandler) {
                // Errors reach mErrorHandler through the superclass call before the view switches
                // to its no-data state.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView?.setNoWeatherData()
                }

                override fun onNext(response: BaseResponse<QjD45AllWeather>) {
                    // Both conditions must hold; for example a success flag with null data still
                    // goes to setNoWeatherData.
                    if(response.isSuccess && response.data != null){
                        // The null check just above is what keeps this cast of the re-read data
                        // from throwing.
                        mRootView?.setWeatherData(response.data as QjD45AllWeather)
                    }else{
                        mRootView?.setNoWeatherData()
                    }
                }

            })
    }
}
