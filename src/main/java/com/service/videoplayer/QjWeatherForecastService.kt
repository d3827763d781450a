/*
 * ARouter provider contract through which a host drives a weather forecast feature. The host
 * attaches it to a context, an activity and a fragment, and forwards activity results and new
 * intents to it. The contract also covers receiving a located city, releasing resources and
 * removing tasks. It returns the Fragment classes for the home and voice-detail screens and reads
 * an avatar and a region code. It can show an upgrade dialog from an OsUpgradeShowInfoEntity
 * through the given dialog callbacks.
 */
package com.service.videoplayer

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import com.service.upgrade.bean.OsUpgradeShowInfoEntity
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import unnamed.DialogController2
import unnamed.DialogDismissCallback

interface QjWeatherForecastService : IProvider {
    fun release()
    fun removeTask()
    fun onAttach(context: Context?)
    fun attachActivity(activity: Activity)
    fun getHomeFragmentClass(context: Context): Class<out Fragment>
    fun getVoiceDetailFragmentClass(context: Context): Class<out Fragment>
    fun attachFragment(fragment: Fragment)
    /**
     * Takes a no-argument Kotlin function, so callers can pass a lambda.
     */
    fun setBackClickListener(backClick: Function0<Unit>)
    /**
     * The city info is nullable, so a caller can report that no location is available.
     */
    fun receiveLocation(cityInfo: OsLocationCityInfo?)
    fun getAvatar(): String
    fun getRegionCode(): String
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun onNewIntent(intent: Intent)
    fun showUpgrade(
        yes: String,
        no: String,
        showInfoEntity: OsUpgradeShowInfoEntity,
        close: Boolean,
        showNewCallback: DialogController2,
        onDialogShow: DialogDismissCallback?
    )
    fun enableFeature()
}
