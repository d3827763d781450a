/*
 * Supplies angling-site data by building the AnglingSiteApi Retrofit service through the
 * repository manager. It passes the caller's keys and params straight through and returns the
 * resulting Observable unchanged, with no mapping or caching here, so subscribing and error
 * handling are left to the caller.
 */
package com.module.fortyfivedays.mvp.model

import android.app.Application
import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import com.module.fishing.bean.QjAnglingSiteBean
import io.reactivex.Observable
import unnamed.AnglingSiteApi
import unnamed.AnglingSiteDataContract
import unnamed.RepositoryManager

class QjAnglingSiteModel(repositoryManager: RepositoryManager) : BaseModel(repositoryManager),
    AnglingSiteDataContract {
    lateinit var mGson: Gson

    lateinit var mApplication: Application

    override fun getAnglingSiteData(
        keys: String,
        params: Map<String, String>
    ): Observable<BaseResponse<QjAnglingSiteBean>> {
        // The !! throws if the repository manager is null.
        val call = mRepositoryManager!!.obtainRetrofitService(AnglingSiteApi::class.java)
            .getAnglingSiteData(keys, params)
        return call
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
