/*
 * Gathers device, app and account details with the user's text into one feedback bean, serializes
 * it to JSON and posts it through the Retrofit feedback service. The request runs on the IO
 * scheduler and results arrive on the main thread in FeedbackSubscriber, which only shows a toast
 * for success or failure. submitFeedBack assigns mContext before anything else, because both
 * setFeedBack and the error path read it.
 */
package com.pridenor.weather.business.feedback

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
import unnamed.FeedbackService
import unnamed.PreferenceStore
import unnamed.RetrofitManager
import unnamed.ScreenUtils
import unnamed.StringDecoder
import unnamed.ToastHelper
import unnamed.Logger

class QjVideoFeedbackViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * A single bean is reused; every field set in setFeedBack is overwritten on each submission.
     */
    private val feedBean = QjFeedBackBean()
    var mContext: Context? = null
    /**
     * Relies on mContext already being set, since screen height and width are measured from it.
     */
    private fun setFeedBack(content: String): Unit {
        val height = ScreenUtils.DpConverter.screenHeight(mContext)
        val width = ScreenUtils.DpConverter.screenWidth(mContext)
        feedBean.setAppVersion(AppVersionHelper.getVersionName())
        feedBean.setModel(DeviceInfo.getModel())
        // Height and width are joined with no separator, so 2340 and 1080 become "23401080".
        feedBean.setScreenSize(height.toString() + "" + width)
        feedBean.setBrand(DeviceInfo.getBrand())
        feedBean.setCityKey(AreaStore.cityInfo)
        // Falls back to an empty token when the preference is absent.
        val token = PreferenceStore.instance().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        feedBean.setToken(token)
        feedBean.setContent(content)
    }

    /**
     * 提交反馈
     * */
    public fun submitFeedBack(activity: Context, content: String) {
        mContext = activity
        setFeedBack(content)
        val gSon = Gson()
        val json = gSon.toJson(feedBean)
        // toMediaTypeOrNull returns null for an unparseable type string, and the body is then sent
        // without a content type.
        val requestBody = json.toRequestBody(StringDecoder.decode(byteArrayOf(), byteArrayOf()).toMediaTypeOrNull())
        // The `!!` throws if the manager holds no Retrofit instance; the call runs on the IO
        // scheduler and its callbacks run on the main thread.
        val observable = RetrofitManager.holder.instance().retrofit()!!.create(FeedbackService::class.java)
            .submitFeedback(requestBody).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // The handler built from the activity is what super.onError in the subscriber reports to.
        val build = ErrorHandlerConfig(activity).build()
        observable.subscribe(FeedbackSubscriber(activity, this, build))
    }

    private class FeedbackSubscriber(
        private val context: Context,
        private val model: QjVideoFeedbackViewModel,
        rxErrorHandler: RxErrorHandler
    ) : ErrorHandleSubscriber<BaseResponse<String>>(rxErrorHandler) {

        /**
         * Calls super first so RxErrorHandler sees the error before the toast is chosen.
         */
        override fun onError(t: Throwable) {
            super.onError(t)
            try {
                // Checking connectivity separates an offline device from a failed request, which
                // get different messages.
                if (!TsNetworkUtils.isNetworkAvailable(model.mContext)) {
                    ToastHelper.showMessage(context.resources.getString(R.string.comm_network_error_tips))
                } else {
                    ToastHelper.showMessage(context.resources.getString(R.string.feedback_submit_fail_hint))
                }
            } catch (e: Exception) {
               Logger.logError(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
                e.printStackTrace()
            }
        }

        override fun onNext(t: BaseResponse<String>) {
            // The response body is not examined; reaching onNext alone shows the success message.
            try {
                ToastHelper.showMessage(context.resources.getString(R.string.feedback_submit_success_hint))
            } catch (e: Exception) {
               Logger.logError(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
                e.printStackTrace()
            }
        }
    }
}
