/*
 * Keeps a single shared manager for the area-code map database. It is created lazily from
 * instance, and its constructor opens the database through QjAreaCodeMapOpenHelper and keeps a
 * DaoSession. Callers then read CityMaps rows, either all of them or filtered by area code.
 */
package com.component.databasecity.db

import android.text.TextUtils
import android.util.Log
import com.component.databasecity.QjDBServerDelegateService
import com.component.databasecity.utils.QjAreaCodeMapOpenHelper
import com.service.dbcitys.db.dao.CityMapsDao
import com.service.dbcitys.entity.CityMaps
import unnamed.DaoMaster
import unnamed.DaoSession
import unnamed.StringDecoder

class QjAreaCodeMapManager private constructor() {
    private var areaMapsDaoMaster: DaoMaster? = null
    private var areaMapsDaoSession: DaoSession? = null

    /**
     * mInstance is still null when the getter builds the first instance, so the database opens
     * here. The !! throws if the delegate service or its context is null.
     */
    init {
        if (mInstance == null) {
            val helper = QjAreaCodeMapOpenHelper(QjDBServerDelegateService.getInstance()?.getContext()!!,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), null)
            val areaMapsDb = helper.writableDatabase
            areaMapsDaoMaster = DaoMaster(areaMapsDb)
            areaMapsDaoSession = areaMapsDaoMaster!!.newSession()
        }
    }

    /**
     * If loading throws an Exception, it is logged and the method returns null rather than an
     * empty list. Other Throwables also end in null, with no logging.
     */
    fun selectAllCityMaps(): List<CityMaps>? {
        try {
            return areaMapsDaoSession!!.cityMapsDao.loadAll()
        } catch (e: Exception) {
            Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
            e.printStackTrace()
        } catch (e: Throwable) {
        }
        return null
    }

    /**
     * A null or empty area code returns null without a query. Otherwise the result is an
     * exact-match list, possibly empty, and failures are not caught here.
     */
    fun selectCityMapsByAreaCode(areaCode: String?): List<CityMaps>? {
        if (TextUtils.isEmpty(areaCode)) {
            return null
        }
        val qb = areaMapsDaoSession!!.cityMapsDao.queryBuilder()
        return qb.where(CityMapsDao.Properties.AreaCode.eq(areaCode)).list()
    }

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private var mInstance: QjAreaCodeMapManager? = null

        @JvmStatic
        val instance: QjAreaCodeMapManager?
            get() {
                // The outer check skips the lock once the instance exists. The inner check stops
                // two threads that both saw null from building two instances.
                if (mInstance == null) {
                    synchronized(QjAreaCodeMapManager::class.java) {
                        if (mInstance == null) {
                            mInstance = QjAreaCodeMapManager()
                        }
                    }
                }
                return mInstance
            }
    }
}
