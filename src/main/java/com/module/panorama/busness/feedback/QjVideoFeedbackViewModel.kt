/*
 * Gathers device and app details with the user's feedback text into one shared bean, turns it into
 * JSON and posts it through a Retrofit feedback API. The request runs on an IO thread and its
 * result arrives on the main thread. The nested subscriber shows a thank-you dialog on a response,
 * or on error a toast whose message depends on whether the network is available. submitFeedBack
 * must assign mContext before setFeedBack runs, because both the screen size lookup and the
 * subscriber's network check read it.
 */
package com.module.panorama.busness.feedback

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel

import com.comm.common_sdk.base.response.BaseResponse
import com.zalrilor.libary.utils.TsNetworkUtils
import com.google.gson.Gson
import com.ideal.element.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import unnamed.AppVersionHelper
import unnamed.AreaStore
import unnamed.DeviceInfo
import unnamed.ErrorHandlerConfig
import unnamed.FeedbackApi
import unnamed.Logger
import unnamed.PanoramaFeedbackDialog2
import unnamed.PreferenceStore
import unnamed.RetrofitManager
import unnamed.ScreenUtils
import unnamed.StringDecoder
import unnamed.ToastHelper

/**
 * 用户反馈ViewModel
 */
class QjVideoFeedbackViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * One bean is kept for the life of the ViewModel, and each submission overwrites its fields
     * before they are serialized.
     */
    private val feedBean = QjFeedBackBean()

    /**
     *  设置用户反馈参数
     * @param content
     */
    private fun setFeedBack(content: String) {
        // This reads mContext, so it depends on submitFeedBack having assigned it first.
        val displayWidth = ScreenUtils.screenWidth(mContext)
        val displayHeight = ScreenUtils.screenHeight(mContext)
        feedBean.setAppVersion(AppVersionHelper.getAppVersion())
        feedBean.setModel(DeviceInfo.getModel())
        feedBean.setResolution("$displayWidth$displayHeight")
        feedBean.setBrand(DeviceInfo.getBrand())
        feedBean.setCityInfo(AreaStore.cityInfo)
        // The preference key is decoded at run time, and the id falls back to the given default
        // when nothing is stored under it.
        feedBean.setDeviceId(
            PreferenceStore.getInstance().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        )
        feedBean.setContent(content)
    }

    /**
     * Holds the context from the latest submitFeedBack call, and the subscriber reads it back for
     * its network check.
     */
    var mContext: Context? = null

    /**
     * 提交用户反馈
     * @param activity 上下文对象
     * @param content 反馈内容
     */
    fun submitFeedBack(activity: Context, content: String) {
        mContext = activity
        setFeedBack(content)
        // Serialization happens only after setFeedBack has filled every field of the shared bean.
        val feedback = Gson().toJson(feedBean)
        // toMediaTypeOrNull gives null if the decoded type cannot be parsed, and the body then
        // carries no content type.
        val body = feedback.toRequestBody(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()).toMediaTypeOrNull()
        )
        // The !! throws at once if RetrofitManager holds no Retrofit instance, before any request
        // is made.
        RetrofitManager.getInstance().getRetrofit()!!.create(
            FeedbackApi::class.java
        ).submitFeedback(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                FeedbackSubscriber(
                    activity,
                    this,
                    ErrorHandlerConfig(activity).getErrorHandler()
                )
            )
    }

    /**
     * Turns the request's outcome into UI feedback on the main thread, with errors also passed to
     * the RxErrorHandler from ErrorHandlerConfig.
     */
    class FeedbackSubscriber(
        private val context: Context,
        private val model: QjVideoFeedbackViewModel,
        handler: RxErrorHandler
    ) : ErrorHandleSubscriber<BaseResponse<String>>(handler) {

        override fun onError(t: Throwable) {
            // The base class handles the error through the RxErrorHandler before the toast is
            // chosen.
            super.onError(t)
            try {
                // The network state is checked through the ViewModel's stored context, while the
                // text comes from this subscriber's context, which is the same activity.
                if (!TsNetworkUtils.isNetworkAvailable(model.mContext)) {
                    ToastHelper.show(context.resources.getString(R.string.comm_network_error_tips))
                } else {
                    ToastHelper.show(context.resources.getString(R.string.feedback_submit_fail_hint))
                }
            } catch (e: Exception) {
                // Failures while showing the toast are logged and swallowed, so onError itself
                // never throws.
                Logger.log(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message
                )
                e.printStackTrace()
            }
        }

        /**
         * Every response that reaches onNext shows the dialog, whatever its content.
         */
        override fun onNext(value: BaseResponse<String>) {
            try {
                PanoramaFeedbackDialog2(this.context).show()
            } catch (e: Exception) {
                Logger.log(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message
                )
                e.printStackTrace()
            }
        }
    }
}
