/*
 * Fetches weather-map data and minute-level rain data through the model on an IO thread and
 * delivers the results to the view on the main thread. requestGraphicShowerImages reads one
 * response that carries two encoded payloads, decodes and parses each on its own, and passes each
 * parsed object to the view, or null when anything fails. requestWaterForM passes the minute-rain
 * part of a weather response to the view, together with a flag taken from its first argument.
 * onDestroy clears the public fields, and both request methods return early when mErrorHandler is
 * null, so a request made after onDestroy does nothing. A companion helper reports whether an
 * active network is available.
 */
package com.module.meteorogram.mvp.presenter

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.text.TextUtils

import com.comm.common_res.entity.MinutelyShowerImages
import com.comm.common_res.entity.TsGraphicBean
import com.comm.common_res.entity.weather.WeatherBean
import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.jess.arms.mvp.BasePresenter
import com.module.meteorogram.mvp.entity.QjGraphicEntity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import unnamed.ActivityStackManager
import unnamed.DeviceInfoHolder
import unnamed.ImageLoader2
import unnamed.GraphicView
import unnamed.Logger
import unnamed.ResponseDecoder
import unnamed.StringDecoder
import unnamed.WeatherModel

class QjWeatherGraphicPresenter constructor(model: WeatherModel, rootView: GraphicView) :
        BasePresenter<WeatherModel, GraphicView>(model, rootView) {

    /**
     * Both request methods need this handler. Each one returns without sending a request when it
     * is null, and it is handed to every ErrorHandleSubscriber they create.
     */
    @kotlin.jvm.JvmField
    var mErrorHandler: RxErrorHandler? = null

    @kotlin.jvm.JvmField
    var mApplication: Application? = null

    @kotlin.jvm.JvmField
    var mImageLoader: ImageLoader2? = null

    @kotlin.jvm.JvmField
    var mAppManager: ActivityStackManager? = null

    /**
     * Clears the references after the base cleanup. The subscriber callbacks reach the view only
     * through safe calls, so a null mRootView turns their view updates into no-ops.
     */
    override fun onDestroy() {
        super.onDestroy()
        mErrorHandler = null
        mAppManager = null
        mImageLoader = null
        mApplication = null
    }

    fun requestGraphicShowerImages() {
        // All three must be present. Checking mModel here means the later mModel!! does not throw
        // at that point.
        if (mErrorHandler == null || mRootView == null || mModel == null) {
            return
        }
        // The device info is sent as extra request data alongside the first argument.
        val extReqData = DeviceInfoHolder.getInstance().getInfo()
        mModel!!.requestGraphicShowerImages(StringDecoder.decode(byteArrayOf(), byteArrayOf()
            ), extReqData
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<QjGraphicEntity>>(mErrorHandler) {
                    // On success the two payloads are handled in separate try blocks, so a failure
                    // in one does not stop the other. For example, if minutes_img cannot be
                    // decoded or parsed, the view gets setMinutelyShowerImagesData(null) but still
                    // receives a parsed TsGraphicBean from weather_map.
                    override fun onNext(response: BaseResponse<QjGraphicEntity>) {
                        if (response.isSuccess) {
                            try {
                                val minuteImagesJson = response.data.minutes_img
                                // The raw field goes through ResponseDecoder.decode first, and
                                // Gson maps the resulting text. Any exception along this path,
                                // including one from a missing data object, lands in the catch
                                // block below.
                                val json = ResponseDecoder.decode(minuteImagesJson);
                                val rainImgesData = Gson().fromJson(json, MinutelyShowerImages::class.java)
                                mRootView?.setMinutelyShowerImagesData(rainImgesData)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Logger.logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()
                                    ), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                mRootView?.setMinutelyShowerImagesData(null)
                            }

                            try {
                                val graphicJson = response.data.weather_map
                                val json = ResponseDecoder.decode(graphicJson)
                                val tsGraphicBean = Gson().fromJson(json, TsGraphicBean::class.java)
                                mRootView?.setGraphicData(tsGraphicBean)
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                Logger.logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()
                                    ), StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                )
                                mRootView?.setGraphicData(null)
                            }

                        } else {
                            // When the response is not successful, both view setters get null,
                            // which matches what the view sees when both parse steps fail.
                            Logger.logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()
                                ), StringDecoder.decode(byteArrayOf(),
                                    byteArrayOf()
                                )
                            )
                            mRootView?.setMinutelyShowerImagesData(null)
                            mRootView?.setGraphicData(null)
                        }
                    }

                    // Transport or stream errors end the same way as an unsuccessful response: the
                    // view is given null for both the shower images and the graphic.
                    override fun onError(t: Throwable) {
                        Logger.logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()
                            ), StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                + t.message
                        )
                        mRootView?.setMinutelyShowerImagesData(null)
                        mRootView?.setGraphicData(null)
                    }
                })
    }


    /**
     * get the minute real rain
     */
    fun requestWaterForM(b: String?, longitude: String?, latitude: String?, isGps: Int) {
        // mModel is not part of this guard. A null model still skips the request, because the
        // whole chain below uses safe calls.
        if (mErrorHandler == null || mRootView == null) {
            return
        }
        mModel?.requestWaterForM(b, longitude, latitude, isGps)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<WeatherBean>>(mErrorHandler) {
                    override fun onError(t: Throwable) {
                        Logger.logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()
                            ), StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                + t.message
                        )
                        mRootView?.setMinWaterData(null, false)
                    }

                    override fun onNext(weatherResponse: BaseResponse<WeatherBean>) {
                        // Every failure path in this method gives the view the same result,
                        // setMinWaterData(null, false): an error, an unsuccessful response,
                        // missing data, or an exception.
                        try {
                            if (weatherResponse.isSuccess) {
                                if (weatherResponse.data != null) {//数据 正确
                                    // The flag is true only when b is non-null and non-empty. For
                                    // example, b = null or b = "" gives false, and any other text
                                    // gives true.
                                    mRootView?.setMinWaterData(weatherResponse.data.minutesRainInfo, !TextUtils.isEmpty(b))
                                } else {
                                    mRootView?.setMinWaterData(null, false)
                                }
                            } else {
                                mRootView?.setMinWaterData(null, false)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            mRootView?.setMinWaterData(null, false)
                        }
                    }

                })
    }

    companion object {
        /**
         * Throws NullPointerException when no ConnectivityManager can be obtained. Otherwise it
         * returns true only when there is an active network that reports isAvailable, and it
         * returns false if reading that state throws.
         */
        fun isNetworkAvailable(context: Context): Boolean {
            val conMgr = context.getSystemService(ConnectivityManager::class.java) as ConnectivityManager?
                    ?: throw NullPointerException(
                        StringDecoder.decode(byteArrayOf(),
                            byteArrayOf()))

            try {
                val activeNetworkInfo: NetworkInfo? = conMgr.activeNetworkInfo
                if (activeNetworkInfo != null && activeNetworkInfo.isAvailable) {
                    return true
                } else {
                    return false
                }
            } catch (e: java.lang.Exception) {
                return false
            }

        }
    }
}
