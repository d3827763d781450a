/*
 * Submits a complaint text to the server and reports the outcome. submitComplain stores the
 * context, then, in the view model's coroutine scope, fills the shared feedBean with device
 * details and the text and posts it as JSON through ComplainApi. On success it posts a non-null
 * value to complainData and shows a toast. An exception that reaches the outer catch posts null
 * and shows a failure toast through saveError.
 */
package com.module.core.vm

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalrilor.libary.utils.TsNetworkUtils
import com.google.gson.Gson
import com.module.core.pay.bean.QjComplainBean
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import unnamed.AppVersionHelper
import unnamed.AreaStore
import unnamed.ComplainApi
import unnamed.DeviceInfo
import unnamed.PreferenceStore
import unnamed.RetrofitManager
import unnamed.SafeRunner
import unnamed.ScreenUtils
import unnamed.StringDecoder
import unnamed.ToastHelper

/**
 * 功能：投诉（疑问 问题）
 *
 *
 */
class QjComplainModel (application: Application) : AndroidViewModel(application) {

    private val mGson = Gson()
    /**
     * Media type string passed to toMediaTypeOrNull when the request body is built.
     */
    private val ParseType: String  = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * 操作结果：
     *
     * 成功 ，data != null
     *
     * 失败 ，data == null
     */
    var complainData: MutableLiveData<String> = MutableLiveData()
    /**
     * One bean reused by every submission; setFeedBack overwrites its fields before each
     * serialization.
     */
    private val feedBean =  QjComplainBean()
    /**
     * Set by submitComplain and read by setFeedBack and saveError for screen size and network
     * checks.
     */
    var mContext:Context?=null



    /**
     * 保存失败
     */
    private fun saveError(activity: Context) {
        try {
            // With no network the toast shows the network error text; otherwise it shows the
            // generic submit failure text.
            if (!TsNetworkUtils.isNetworkAvailable(mContext)) {
                val s = activity.resources.getString(com.ideal.element.R.string.comm_network_error_tips)
                ToastHelper.showShort(s)
            } else {
                val s = activity.resources.getString(com.ideal.element.R.string.feedback_submit_fail_hint)
                ToastHelper.showShort(s)
            }
        } catch (e: Exception) {
            // Errors from the resource lookup or toast are only logged.
            e.printStackTrace()
        }
    }


    /**
     * 功能：打包投诉内容
     * */
    private fun setFeedBack(content:String) {
        val width = ScreenUtils.getScreenWidth(mContext)
        val height = ScreenUtils.getScreenHeight(mContext)
        feedBean.machineVersion = AppVersionHelper.getVersionName()
        feedBean.machineType = DeviceInfo.getModel()
        // Width and height are joined with no separator, so 1080 and 2400 give "10802400".
        feedBean.resolvingPower = width.toString() + "" + height.toString()
        feedBean.manufacture = DeviceInfo.getBrand()
        feedBean.positionInfo = AreaStore.cityInfo
        // The network type comes from preferences, and is empty when the key is absent.
        val read = PreferenceStore.instance.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        feedBean.networkType = read
        feedBean.content = content
    }

    /**
     * 功能：投诉
     * */
    fun submitComplain(c: Context,d: String){
        mContext = c
        // Runs in viewModelScope, so the work is cancelled when the model is cleared.
        viewModelScope.launch {
            try {
                SafeRunner.runSafely {
                    setFeedBack(d)
                    // Serializes feedBean only after setFeedBack has filled it, so these two steps
                    // must stay in this order.
                    val body = RequestBody.create(ParseType.toMediaTypeOrNull(), mGson.toJson(feedBean))
                    val instance = RetrofitManager.instance
                    val retrofit = instance.retrofit!!
                    val wp = retrofit.create(ComplainApi::class.java)
                    val response = wp.postComplain(body)
                    // A null response skips both branches, so nothing is posted to complainData
                    // and no toast is shown.
                    response?.let { res ->
                        if (res.isSuccess()) {
                            // Failures in posting or in showing the success toast are logged and
                            // do not trigger the failure path.
                            try {
                                complainData.postValue(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                val s = c.resources.getString(
                                    com.ideal.element.R.string.complain_submit_success_hint)
                                ToastHelper.showShort(s)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            // A non-success reply is turned into an exception, so it ends this
                            // block the same way other errors do.
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Runs only for exceptions that propagate out of runSafely; observers read null as
                // failure.
                complainData.postValue(null)
                saveError(c)
            }
        }
    }
}
