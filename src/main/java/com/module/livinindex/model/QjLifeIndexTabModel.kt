/*
 * Fragment-scoped model that fetches the life-index list. It asks the repository manager for the
 * LifeIndexApi Retrofit service and returns that call's observable unchanged, so the caller
 * handles threading and errors.
 */
package com.module.livinindex.model

import android.app.Application
import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.module.livinindex.bean.LifeIndexRootBean
import io.reactivex.Observable
import javax.inject.Inject
import unnamed.LifeIndexApi
import unnamed.LifeIndexItem

@FragmentScope
class QjLifeIndexTabModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), LifeIndexItem {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * Passes keys, areaCode, lat and lon in the same order and unchanged; mRepositoryManager!!
     * throws if the base class holds no repository manager.
     */
    override fun getLifeIndexListApi(keys:String,areaCode:String,lat:String, lon:String):
        Observable<BaseResponse<LifeIndexRootBean>> {
       return mRepositoryManager!!.obtainRetrofitService(LifeIndexApi::class.java)
            .getLifeIndexListApi(keys,areaCode,lat,lon)
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
