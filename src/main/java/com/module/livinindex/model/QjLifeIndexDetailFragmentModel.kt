/*
 * Fragment-scoped model for the index detail fragment. It only adds injected Gson and Application
 * fields to BaseModel, and its onDestroy just calls the BaseModel version.
 */
package com.module.livinindex.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject
import unnamed.IndexDetailData

@FragmentScope
class QjLifeIndexDetailFragmentModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), IndexDetailData {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
