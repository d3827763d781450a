/*
 * Wraps QjGreenDaoManager writes for followed cities with default-city bookkeeping and push-tag
 * reporting. If no default is recorded yet, the first batch insert marks the first city after
 * sorting as the default, and only a successful write stores the flag and reports tags. Single
 * inserts report tags for default cities. refreshGetuiTag builds push tags from the first default
 * city and sends them through the Getui delegate.
 */
package com.component.databasecity.db

import android.util.Log
import com.component.databasecity.QjDBServerDelegateService
import com.component.databasecity.utils.QjCityManagerCacheUtils
import com.google.gson.Gson
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.getui.GetuiSeverDelegate
import java.util.Collections
import unnamed.PreferenceStore
import unnamed.ServiceLocator
import unnamed.StringDecoder

/**
 * 数据库相关的辅助类
 */
object QjAttentionCityHelper {
    private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * Read once from QjCityManagerCacheUtils when the object is initialised. Volatile makes later
     * writes visible to other threads.
     */
    @Volatile
    private var hasDefaultAttentionCity = QjCityManagerCacheUtils.defaultAttentionCityFlag

    /**
     * 将标记时间重置为0
     */
    private fun addPositionUnified() {
        PreferenceStore.SpStorage.edit()
                .putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
    }

    /**
     * 将标记时间设为当前时间
     */
    private fun deletePositionUnified() {
        PreferenceStore.SpStorage.edit()
                .putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        System.currentTimeMillis())
    }

    /**
     * 批量添加关注城市
     */
    @JvmStatic
    fun insertOrReplaceAttentionCitys(attentionCityWeatherEntityList: List<AttentionCityEntity>?): Boolean {
        Log.d(TAG, TAG + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Null or empty input returns false without touching the database.
        if (attentionCityWeatherEntityList == null || attentionCityWeatherEntityList.isEmpty()) {
            return false
        }
        // Once a default is recorded, the list is written as given and no isDefault value is
        // changed.
        if (hasDefaultAttentionCity) {
            Log.d(TAG, TAG + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return QjGreenDaoManager.
                getInstance().directInsertOrReplaceAttentionCitys(attentionCityWeatherEntityList)
        } else {
            Log.d(TAG, TAG + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Sorts the caller's list in place by AttentionCityEntity's natural order, so its
            // compareTo decides which city becomes the default.
            Collections.sort(attentionCityWeatherEntityList)
            val defaultCity = attentionCityWeatherEntityList[0]
            // The old value is kept so that a failed write can restore the caller's entity.
            val wasDefault = defaultCity.isDefault
            defaultCity.isDefault = 1
            val success = QjGreenDaoManager.
                getInstance().directInsertOrReplaceAttentionCitys(attentionCityWeatherEntityList)
            if (success) {
                Log.d(TAG, TAG + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + defaultCity.cityName + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // The flag is set only after a successful write, so after a failure the next batch
                // tries the default assignment again.
                hasDefaultAttentionCity = true
                QjCityManagerCacheUtils.saveDefaultAttentionCityFlag(true)
                reportDefaultCityTag()
                return hasDefaultAttentionCity
            } else {
                defaultCity.isDefault = wasDefault
            }
        }
        return false
    }

    @JvmStatic
    fun protectInsertAttentionCity(attentionCityEntity: AttentionCityEntity): Boolean {
        // Returns the insert result unchanged. The position-city step and the tag report run only
        // after a successful insert, and a city that is both a position city and the default
        // triggers both.
        val success = QjGreenDaoManager.getInstance().insertAttentionCity(attentionCityEntity)
        if (success && attentionCityEntity.isPositionCity) {
            addPositionUnified()
        }
        if (success && attentionCityEntity.isDefaultCity) {
            reportDefaultCityTag()
        }
        return success
    }

    /**
     * 重新上报默认城市的标签，用于消息推送
     */
    @JvmStatic
    fun reportDefaultCityTag() {
        QjDBServerDelegateService.getInstance()?.reportPushTag()
    }

    /**
     * Changes only the in-memory flag; the value cached in QjCityManagerCacheUtils is left as it
     * was.
     */
    @JvmStatic
    fun setHasDefaultAttentionCity(hasDefaultAttentionCity: Boolean) {
        QjAttentionCityHelper.hasDefaultAttentionCity = hasDefaultAttentionCity
    }

    /**
     * 刷新 个推 Tag
     */
    fun refreshGetuiTag() {
        // With no GetuiSeverDelegate registered, the method does nothing and sends no tags.
        val getuiSeverDelegate = ServiceLocator.getInstance().get(GetuiSeverDelegate::class.java)
        if (getuiSeverDelegate != null) {
            val attentionCityEntityList = selectAllAttentionCity()
            val tags: MutableList<String> = ArrayList()
            if (attentionCityEntityList != null) {
                for (cityEntity in attentionCityEntityList) {
                    // Only the first default city is used. The break ends the loop even when its
                    // area code is null, and an empty tag list is then sent.
                    if (cityEntity.isDefaultCity) {
                        val areaCode = cityEntity.areaCode
                        if (areaCode != null) {
                            val tag1 = getuiSeverDelegate.formatTag(StringDecoder.decode(byteArrayOf(), byteArrayOf()), areaCode)
                            // The contains checks keep duplicates out whenever formatTag returns
                            // the same string for different prefixes.
                            if (!tags.contains(tag1)) {
                                tags.add(tag1)
                            }
                            val tag2 = getuiSeverDelegate.formatTag(StringDecoder.decode(byteArrayOf(), byteArrayOf()), areaCode)
                            if (!tags.contains(tag2)) {
                                tags.add(tag2)
                            }
                            val tag3 = getuiSeverDelegate.formatTag(StringDecoder.decode(byteArrayOf(), byteArrayOf()), areaCode)
                            if (!tags.contains(tag3)) {
                                tags.add(tag3)
                            }
                        }
                        break
                    }
                }
            }
            Log.e(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + Gson().toJson(tags))
            getuiSeverDelegate.setTag(tags, "")
        }
    }

    /**
     * May return null, which refreshGetuiTag treats the same as having no cities.
     */
    fun selectAllAttentionCity(): List<AttentionCityEntity>? {
        return QjGreenDaoManager.getInstance().selectAllAttentionCity()
    }
}
