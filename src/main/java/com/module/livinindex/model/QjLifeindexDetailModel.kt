/*
 * Fragment-scoped model that fetches one life-index detail. It gets the LifeIndexApi Retrofit
 * service from the repository manager and returns its observable unchanged, so the caller handles
 * scheduling and errors.
 */
package com.module.livinindex.model

import android.app.Application
import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.module.livinindex.bean.LifeIndexDetailBean
import io.reactivex.Observable
import javax.inject.Inject
import unnamed.LifeIndexApi
import unnamed.LifeIndexDetailItem

@FragmentScope
class QjLifeindexDetailModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), LifeIndexDetailItem {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * Forwards areaCode and livingCode unchanged and in that order; mRepositoryManager!! throws if
     * the base class holds no repository manager.
     */
    override fun getLifeIndexDetailApi(areaCode:String,livingCode:String): Observable<BaseResponse<LifeIndexDetailBean>> {
       return mRepositoryManager!!.obtainRetrofitService(LifeIndexApi::class.java)
            .getLifeIndexDetailApi(areaCode,livingCode)
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
