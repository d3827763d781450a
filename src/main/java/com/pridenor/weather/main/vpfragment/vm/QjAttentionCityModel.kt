/*
 * Keeps the followed-city list for a screen and publishes it through LiveData.
 * requestAttentionCityInfo fetches one day of weather per city in sequence inside the view model's
 * coroutine scope. parseAttentionCityWeathers copies today's values onto the matching city
 * entities, sorts them, saves them through AppManager and returns them for posting. If anything in
 * the request loop throws, refreshAttentionCitys posts the stored list instead, so observers still
 * get a value.
 */
package com.pridenor.weather.main.vpfragment.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.comm.common_res.entity.DayCollectCity
import com.service.dbcitys.entity.AttentionCityEntity
import unnamed.AppManager
import unnamed.AreaStore
import unnamed.CoroutineLauncher
import unnamed.DateUtils2
import unnamed.Logger
import unnamed.RetrofitManager
import unnamed.SafeRunner
import unnamed.StringDecoder
import unnamed.WeatherApi2
import unnamed.WeatherServiceHelper2
import unnamed.CityMapHelper
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import kotlin.math.roundToInt

class QjAttentionCityModel(application: Application) : AndroidViewModel(application) {

    companion object{
        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }


    /**
     * Observers receive every list from both the network path and the stored fallback, and may
     * receive null when parsing yields nothing.
     */
    var refreshAttentionCity = MutableLiveData<List<AttentionCityEntity>>()




    /**
     * Mutates the entities in areaCodeMap in place, so callers holding those objects see the new
     * weather fields.
     */
    private fun parseAttentionCityWeathers(attentionList: List<DayCollectCity>?, areaCodeMap: Map<String, AttentionCityEntity>): List<AttentionCityEntity>? {
        // A set, so adding the same entity again in the merge below does not add a second element.
        val resultList = mutableSetOf<AttentionCityEntity>()
        val nowDate = DateUtils2.currentDate()
        if (attentionList != null && attentionList.isNotEmpty()) {
            for (dayCollectCity in attentionList) {
                // Entries missing temperature, sky condition or a known area code are skipped
                // silently.
                val temp = dayCollectCity.temp ?: continue
                val skycon = dayCollectCity.skycon ?: continue
                val attentionCity = areaCodeMap[dayCollectCity.areaCode] ?: continue
                val weatherDate = DateUtils2.formatDate(dayCollectCity.date)
                // only keep forecasts that belong to the current day
                if (!DateUtils2.isSameDay(nowDate, DateUtils2.parseDate(dayCollectCity.date))) {
                    continue
                }
                // Temperatures are rounded with roundToInt, so a min of 12.6 and a max of 20.4
                // become "13" and "20".
                attentionCity.lowestTemperature = temp.min.roundToInt().toString()
                attentionCity.highestTemperature = temp.max.roundToInt().toString()
                attentionCity.weatherDate = "$weatherDate"

                // Keeps only the first 10 characters, so a 19-character date-time string becomes
                // its date part; strings of 10 characters or fewer leave the field unchanged.
                if (!TextUtils.isEmpty(weatherDate) && weatherDate.length > 10) {
                    attentionCity.weatherInfoYYYYMMDD = weatherDate.substring(0, 10)
                }
                attentionCity.skyCondition = skycon.all
                attentionCity.skyDay = skycon.day
                attentionCity.skyNight = skycon.night
                attentionCity.desc = dayCollectCity.desc
                attentionCity.sunRiseTime = dayCollectCity.sunrise.toString()
                attentionCity.sunSetTime = dayCollectCity.sunset.toString()
                resultList.add(attentionCity)

            }
        }

        // Adds every city from the map, so cities with no usable forecast still appear with their
        // previous values.
        try {
            val list = CityMapHelper.toValueList(areaCodeMap)
            for (item in list) {
                if (item == null) continue
                resultList.add(item)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (resultList.isEmpty()) return null
        val attentionList = ArrayList<AttentionCityEntity>(resultList)

        if (attentionList.isEmpty()) return null

        // Sorting relies on AttentionCityEntity's own natural ordering; the sorted list is the one
        // that gets saved.
        Collections.sort(attentionList)
        if (attentionList.isNotEmpty()) {
            AppManager.getInstance().saveAttentionCities(attentionList)
        }
        return attentionList
    }

    /**
     * Returns the first entity flagged isPositionCity, or null for a null or empty list or when
     * none is flagged.
     */
    fun getLocationCity(attentionList: List<AttentionCityEntity>?): AttentionCityEntity? {
        var mLocationEntity: AttentionCityEntity? = null
        if (attentionList != null && attentionList.isNotEmpty()) {
            for (entity in attentionList) {
                if (entity.isPositionCity) {
                    mLocationEntity = entity
                    break
                }
            }
        }

        return mLocationEntity
    }



    /**
     * Returns null if the query throws before assigning; any exception is logged rather than
     * rethrown.
     */
    fun queryAttentionCity(): List<AttentionCityEntity>? {
        var attentionList: MutableList<AttentionCityEntity>? = null
        try {
            attentionList = AppManager.getInstance().queryAttentionCities()
            // Lists of one element are returned unsorted and unlogged.
            if (attentionList != null &&
                attentionList.isNotEmpty() &&
                attentionList.size > 1) {
                attentionList.sort()

                Logger.debug(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + attentionList.size)
            }
        } catch (ex: java.lang.Exception) {
            Logger.error(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ex.message)
            ex.printStackTrace()
        }
        return attentionList
    }


    /**
     * Fallback path: republishes the stored cities with only the date prefix recomputed, without
     * any network call.
     */
    fun refreshAttentionCitys() {
        val attentionCityList = queryAttentionCity()
        if (attentionCityList == null) return
        for( entityCity in attentionCityList){
            if (entityCity == null) continue
            val weatherDate = entityCity.weatherDate
            if (!TextUtils.isEmpty(weatherDate) && weatherDate.length > 10) {
                entityCity.weatherInfoYYYYMMDD = weatherDate.substring(0, 10)
            }
        }

        // postValue is used because this can run off the main thread from the coroutine's catch
        // block.
        refreshAttentionCity.postValue(attentionCityList)
    }



    fun requestAttentionCityInfo(attentionCityList: List<AttentionCityEntity>) {

        // Helper setup happens on the calling thread before the coroutine starts.
        WeatherServiceHelper2.init(getApplication())

        //关注城市
        CoroutineLauncher.launch(viewModelScope){

            SafeRunner.runInScope {
                val attentionList = ArrayList<DayCollectCity>()
                val mAttentionCityMap = HashMap<String, AttentionCityEntity>()
                try {
                    for (entity in attentionCityList
                    ) {
                        // The map is keyed by this string form, and the parse step looks cities up
                        // with each forecast's areaCode, so the two must match exactly.
                        val areaCode: String = "" + entity.areaCode
                        mAttentionCityMap[areaCode] = entity
                        val retrofit = RetrofitManager.getInstance().getRetrofit()!!

                        val apiService=  retrofit.create(WeatherApi2::class.java)
                        // Requests run one after another; a slow or failing city delays or aborts
                        // all later ones.
                        val response = apiService.qjRequestWeatherInfo2(
                            areaCode,
                            AreaStore.getExtraInfo(),
                            AreaStore.getTokenInfo(),
                            entity.isPosition
                        )

                        // Only the first forecast entry of each response is kept; a missing
                        // response or empty list adds nothing.
                        if( response?.isSuccess != false){
                            val dayWeather = response?.data?.attention?.getOrNull(0)
                            if (dayWeather != null) {
                                attentionList.add(dayWeather)
                            }
                        }

                    }


                    val attentionCityList = parseAttentionCityWeathers(attentionList, mAttentionCityMap )

                    refreshAttentionCity.postValue(attentionCityList)

                }catch (e: Exception) {
                    e.printStackTrace()
                    refreshAttentionCitys()
                }
            }

        }
    }
}
