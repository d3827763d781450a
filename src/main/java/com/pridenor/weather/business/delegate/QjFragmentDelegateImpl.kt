/*
 * Implements the weather-forecast service as a bridge between the hosting activity, the home
 * fragment and a shared dialog task queue. The activity registers fragments through
 * attachFragment, which keeps only a QjHomeFragment. Back presses, location updates, activity
 * results and new intents are then forwarded to that fragment, and they are dropped while none is
 * attached. Dialog work goes to the DialogTaskManager singleton: attachActivity starts its tasks,
 * showUpgrade enqueues an upgrade dialog, removeTask removes a task and release releases the
 * instance. The avatar and region are read from AppConfig, and each falls back to an empty string
 * on null or on an exception.
 */
package com.pridenor.weather.business.delegate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.jess.arms.base.BaseFragment
import com.pridenor.weather.business.voice.mvp.ui.QjVoiceDetailFragment
import com.pridenor.weather.main.vpfragment.QjHomeFragment
import com.service.upgrade.bean.OsUpgradeShowInfoEntity
import com.service.videoplayer.QjWeatherForecastService
import unnamed.AppConfig
import unnamed.DialogController2
import unnamed.DialogDismissCallback
import unnamed.DialogTaskManager
import unnamed.SettingsManager
import unnamed.StringDecoder

@Route(path = "/weatherForcast/service")
class QjFragmentDelegateImpl : QjWeatherForecastService {
    /**
     * JvmField lets Java callers read this as a plain field. It is null until a home fragment is
     * attached, and each later home fragment replaces it.
     */
    @JvmField
    var homeFragment: QjHomeFragment? = null

    override fun init(context: Context?) {}
    override fun release() {
        DialogTaskManager.getInstance().releaseInstance()
    }

    override fun removeTask() {
        DialogTaskManager.getInstance().removeTaskAndNotify(4)
    }

    override fun onAttach(context: Context?) {}

    override fun attachActivity(activity: Activity) {
        Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            BaseFragment.TAG + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Logs first, then starts the dialog task manager's queued tasks on the given activity.
        DialogTaskManager.getInstance().startTasks(activity)
    }

    override fun getHomeFragmentClass(context: Context): Class<out Fragment> {
        return QjHomeFragment::class.java
    }

    /**
     * 进入语音详情
     */
    override fun getVoiceDetailFragmentClass(context: Context): Class<out Fragment> {
        return QjVoiceDetailFragment::class.java
    }


    override fun attachFragment(fragment: Fragment) {
        // Other fragment types are ignored, so homeFragment keeps its earlier value.
        if (fragment is QjHomeFragment) {
            this.homeFragment = fragment
        }
    }


    override fun setBackClickListener(backClick: Function0<Unit>) {
        // If no home fragment is attached, the back listener is never installed. Otherwise the
        // fragment's back event runs the callback through invokeCallback.
        homeFragment?.onBackDownFromActivity {
            backClick.let { it1 ->
                Companion.invokeCallback(
                    it1
                )
            }
        }
    }


    override fun receiveLocation(cityInfo: OsLocationCityInfo?) {
        homeFragment?.receiveLocationEvent(cityInfo)
    }

    override fun getAvatar(): String {
        // Starts empty, so a null avatar or any exception while reading the config returns the
        // empty string.
        var avatarStr = ""
        try {
            val avatar = AppConfig.instance.avatarUrl
            if (avatar != null) {
                avatarStr = avatar
            }
        } catch (e: Exception) {
        }
        return avatarStr
    }

    override fun getRegionCode(): String {
        // Uses the same fallback as getAvatar: a null region or an exception returns the empty
        // string.
        var regionStr = ""
        try {
            //获取用户位置
            val region: String? = AppConfig.instance.region
            if (region != null) {
                regionStr = region
            }
        } catch (e: Exception) {
        }
        return regionStr
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        homeFragment?.onResultFromActivity(requestCode, resultCode, data)
    }

    override fun onNewIntent(intent: Intent) {
        // Runs in a fixed order on the attached fragment: read the intent, preload video, then
        // click the default city.
        homeFragment?.apply {
            initIntent(intent)
            preLoadVideo()
            clickDefaultCity()
        }
    }


    override fun showUpgrade(
        yes: String,
        no: String,
        showInfoEntity: OsUpgradeShowInfoEntity,
        close: Boolean,
        showNewCallback: DialogController2,
        onDialogShow: DialogDismissCallback?
    ) {
        // Passes every argument unchanged to the task manager's upgrade queue instead of showing a
        // dialog directly.
        DialogTaskManager.getInstance().enqueueUpgrade(
            yes, no, showInfoEntity, close, showNewCallback, onDialogShow
        )
    }

    override fun enableFeature() {
        // Sets the settings manager's open flag to true, and nothing in this class sets it back.
        SettingsManager.getInstance().setOpen(true)

    }

    companion object {
        /**
         * JvmStatic lets Java call this as a static method, and it simply invokes the given
         * callback.
         */
        @JvmStatic
        fun invokeCallback(callback: Function0<Unit>) {
            callback()
        }
    }
}
