/*
 * Runs the location step of a weather page. From permission state, whether a city exists and a
 * stored timestamp, it chooses between requesting a location, showing or updating a permission
 * dialog, and skipping location, and it signals the choice through LiveData fields the UI
 * observes. After a fix, dealLocationSuccess stores the coordinates and address, and
 * requestAreaCode calls WeatherApi2 inside a coroutine, decodes the reply and parses it.
 * parseAreaCode then builds an AttentionCityEntity and hands it to CityLocationManager, EventBus
 * and weatherData; any failure posts null to weatherData instead.
 */
package com.pridenor.weather.main.vpfragment.vm

import android.app.Application
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.comm.common_res.entity.event.TsLocationCityChangeEvent
import com.comm.common_sdk.base.response.AreaCodeResponse
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.pridenor.weather.app.QjMainApp
import com.service.dbcitys.entity.AttentionCityEntity
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import unnamed.AreaStore
import unnamed.AppConfig
import unnamed.CityLocationManager
import unnamed.DataWriter
import unnamed.DialogActionListener2
import unnamed.DialogTaskManager
import unnamed.LocationPermissionChecker
import unnamed.PageNavigator
import unnamed.PreferenceStore
import unnamed.RemoteConfig
import unnamed.ResponseDecoder
import unnamed.RetrofitManager
import unnamed.SafeRunner
import unnamed.StringDecoder
import unnamed.TimeUtils2
import unnamed.WeatherApi2
import unnamed.WeatherDataParser

/**
 * Being an AndroidViewModel gives it viewModelScope, so a pending area-code request is cancelled
 * when the model is cleared.
 */
class QjLocationModel(application: Application) : AndroidViewModel(application) {

    companion object {
        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * An empty string is posted as a signal to fall back to city selection: after a dialog cancel
     * when isNeedSelectCity is true, or when no city exists and the interval has not yet passed.
     */
    var selectData = MutableLiveData<String>()

    /**
     * Posted true when no further location work should run; it is posted false only when
     * permission is missing but a city already exists.
     */
    var skipLocationData = MutableLiveData<Boolean>()

    /**
     * An empty string posted here asks for a location, either after the interval check passes with
     * permission or when a dialog reports that permission was granted.
     */
    var locationData = MutableLiveData<String>()

    /**
     * Carries the dialog status given to addAndShowPermissionDialog, or a fixed string when
     * permission is missing but a city exists.
     */
    var uiData = MutableLiveData<String>()

    /**
     * Receives the built entity after a successful area-code lookup, or null on any failure inside
     * requestAreaCode, so observers always get one of the two.
     */
    var weatherData = MutableLiveData<AttentionCityEntity>()

    /**
     * 计算是否间隔n天
     */
    private fun checkIntervalDay(): Boolean {
        var lastGetTime = PreferenceStore.getInstance()
            .getLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L)
        // The default 0 means no time was ever stored, so the interval counts as passed and the
        // first check always succeeds.
        if (lastGetTime == 0L) {
            return true
        }
        // The limit comes from RemoteConfig, and TimeUtils2 compares it against the gap between
        // now and the stored time.
        val duration =
            RemoteConfig.getApidl29Limit().toLong()
        val currentTime = System.currentTimeMillis()
        //是否已经超过n天
        return TimeUtils2.isIntervalElapsed(currentTime, lastGetTime, duration)
    }


    /**
     * A null cityInfo returns at once with nothing posted. A null responseContent still produces
     * an entity, only without area codes and with cityType left unset.
     */
    internal fun parseAreaCode(cityInfo: OsLocationCityInfo?, responseContent: AreaCodeResponse?) {
        if (cityInfo == null) return
        val cityEntity = AttentionCityEntity()
        if (responseContent != null) {
            cityEntity.areaCode = responseContent.areaCode
            cityEntity.parentAreaCode = responseContent.parentAreaCode
            cityEntity.cityType = 4
        }
        cityEntity.insertFrom = 0
        cityEntity.isPosition = 1
        cityEntity.district = cityInfo.district
        cityEntity.city = cityInfo.city
        cityEntity.isReset = cityInfo.isReset
        cityEntity.cityName = cityInfo.district
        // Prefers aoiName, then poiName, then street; an empty aoiName with poiName "Mall" yields
        // "Mall".
        cityEntity.detailAddress = if (!TextUtils.isEmpty(cityInfo.aoiName)) {
            cityInfo.aoiName
        } else if (!TextUtils.isEmpty(cityInfo.poiName)) {
            cityInfo.poiName
        } else {
            cityInfo.street
        }
        DataWriter.release()
        if (responseContent != null) {
            // cityInfo.city must be non-null here. If it is null, !! throws, and inside
            // requestAreaCode that lands in the catch, which posts null to weatherData.
            EventBus.getDefault()
                .post(TsLocationCityChangeEvent(responseContent.areaCode, cityInfo.city!!))
        }

        // The manager is given the entity synchronously, before observers receive it through the
        // asynchronous postValue.
        CityLocationManager.getInstance().onLocationResult(cityEntity)
        weatherData.postValue(cityEntity)

    }


    /**
     * 获取areaCode
     */
    private fun requestAreaCode(cityInfo: OsLocationCityInfo?) {
        // Nested catches wrap SafeRunner. Whether the failure is inside or outside the runner, the
        // exception is printed and weatherData gets null.
        viewModelScope.launch {
            try {
                SafeRunner.execute {
                    try {

                        val api = RetrofitManager.getInstance()
                            .retrofit!!.create(
                                WeatherApi2::class.java
                            )
                        val response =
                            api.fetchAreaCode(cityInfo?.longitude, cityInfo?.latitude)
                        val code = response?.isSuccess
                        // A null response is not rejected here; only an explicit isSuccess of
                        // false throws. A null response then fails the empty-data check below.
                        if (response != null && (code == false)) {
                            throw Exception(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                        }
                        val getAreaCodeData: String? = response?.data as String?
                        if (cityInfo == null || TextUtils.isEmpty(getAreaCodeData)) {
                            throw Exception(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                        }


                        // The data string is decoded by ResponseDecoder first, then parsed with
                        // the application context into an AreaCodeResponse.
                        val deString = ResponseDecoder.decode(getAreaCodeData)
                        val areaCodeResponse = WeatherDataParser
                            .parseAreaCode(QjMainApp.getContext(), deString)

                        areaCodeResponse?.let {
                            parseAreaCode(cityInfo, it)
                            // Returns from the SafeRunner block only; a null parse result goes to
                            // the run branch and throws into the catch below.
                            return@execute
                        } ?: kotlin.run {
                            //解析不出来，异常返回
                            throw Exception(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        weatherData.postValue(null)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                weatherData.postValue(null)
            }
        }
    }


    /**
     * 显示权限弹窗
     */
    private fun showPermission3days() {
        // Registers through updateTask5. Only a permission grant acts, posting to locationData;
        // cancel and open-settings do nothing.
        DialogTaskManager.getInstance().updateTask5(object : DialogActionListener2 {
            override fun clickCancel() {

            }

            override fun clickOpenSetting(status: String) {
            }

            override fun onPermissionSuccess(status: String) {
                locationData?.postValue("")
            }

        })
    }

    /**
     * 添加后 展示弹窗
     *  isNeedAdd 是否需要添加或者更新弹窗
     */
    fun addAndShowPermissionDialog(
        fragment: Fragment,
        status: String,
        isNeedAdd: Boolean,
        isNeedSelectCity: Boolean = true
    ) {
        // The status is posted right away, while listener creation and task registration are
        // deferred to the main thread.
        uiData?.postValue(status)
        QjMainApp.postToMainThread({
            val tempListener = object : DialogActionListener2 {
                override fun clickCancel() {
                    // Cancelling falls back to city selection only when isNeedSelectCity is true,
                    // its default.
                    if (isNeedSelectCity) {
                        selectData?.postValue("")
                    }

                }

                // Passes the fragment's activity, which is null if the fragment is detached by the
                // time the button is pressed.
                override fun clickOpenSetting(status: String) {
                    //打开设置页面
                    PageNavigator.openAppDetailsSettings(
                        fragment.activity
                    )
                }

                override fun onPermissionSuccess(status: String) {
                    locationData?.postValue("")

                }

            }
            // isNeedAdd chooses between adding a new fragment task and updating an existing one,
            // with the same fragment, status and listener.
            if (isNeedAdd) {
                DialogTaskManager.getInstance()
                    .addFragmentTask(
                        fragment,
                        status,
                        tempListener
                    )
            } else {
                DialogTaskManager.getInstance()
                    .updateFragmentTask(
                        fragment,
                        status,
                        tempListener
                    )
            }

        })

    }

    /**
     * 检查位置权限
     */
    fun checkLocation(fragment: Fragment, hasCity: Boolean, hasLocation: Boolean) {
        val hasPermission = LocationPermissionChecker.getInstance()
            .check(
                fragment, StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        // With permission, a missing city either triggers location or falls back to selection,
        // depending on the interval. An existing city with a location skips. An existing city
        // without one removes tasks 3 and 4, then shows the task-5 dialog.
        if (hasPermission) {
            if (!hasCity) {
                if (checkIntervalDay()) {
                    // The timestamp is written before location is requested, so a repeat call
                    // within the limit takes the selection-and-skip branch.
                    PreferenceStore.getInstance().putLong(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        System.currentTimeMillis()
                    )
                    locationData?.postValue("")
                    PreferenceStore.getInstance().putBoolean(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()), false
                    )
                } else {
                    selectData?.postValue("")
                    //不允许后续的定位操作
                    skipLocationData?.postValue(true)
                }

            } else {
                if (hasLocation) {
                    //不允许后续的定位操作
                    skipLocationData?.postValue(true)
                } else {
                    DialogTaskManager.getInstance()
                        .removeTasks(
                            3,
                            4
                        )
                    showPermission3days()
                }
            }
        } else {
            // Without permission, task 5 is removed first, so the permission-success dialog from
            // showPermission3days cannot stay queued.
            DialogTaskManager.getInstance().removeTask(5)
            if (!hasCity) {
                if (checkIntervalDay()) {
                    // As in the permission branch, the check time is reset before the dialog is
                    // updated.
                    PreferenceStore.getInstance().putLong(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        System.currentTimeMillis()
                    )
                    if (PreferenceStore.getInstance().getBoolean(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()), false
                        )
                    ) {
                        addAndShowPermissionDialog(
                            fragment,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            false
                        )
                    } else {
                        addAndShowPermissionDialog(
                            fragment,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            false
                        )
                    }

                } else {
                    selectData?.postValue("")
                    //不允许后续的定位操作
                    skipLocationData?.postValue(true)
                }
            } else {
                // With a city and no permission, the UI gets a fixed status and skipLocationData
                // false, so later location steps stay allowed.
                uiData.postValue(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                skipLocationData.postValue(false)
            }
        }
    }


    /**
     * 处理定位成功后的逻辑
     */
    fun dealLocationSuccess(locationCityInfo: OsLocationCityInfo?) {
        // A null info does nothing: no timestamp, no request, and no value posted to weatherData.
        locationCityInfo?.apply {
            PreferenceStore.getInstance()
                .putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
            // Longitude goes to saveExtraInfo and AppConfig.token; latitude goes to saveTokenInfo
            // and AppConfig.displayName.
            AreaStore.saveExtraInfo(longitude)
            AreaStore.saveTokenInfo(latitude)
            AreaStore.saveCityInfo(address)
            AreaStore.saveCodeInfo(district)
            AppConfig.getInstance().displayName = latitude
            AppConfig.getInstance().token = longitude
            //解析地区码
            requestAreaCode(locationCityInfo)
        }

    }


}
