/*
 * Model layer for the help centre. It fetches the common questions by obtaining the
 * HelperCenterApi Retrofit service from the repository manager and returns its Observable without
 * subscribing, leaving threading and subscription to the presenter.
 */
package com.module.suggestions.mvp.model

import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.mvp.BaseModel
import com.module.suggestions.mvp.entity.QjHelperQuestionBean

import io.reactivex.Observable

import unnamed.FeedbackModel
import unnamed.HelperCenterApi
import unnamed.RepositoryManager

class QjFeedbackModel
constructor(repositoryManager: RepositoryManager) :
        BaseModel(repositoryManager), FeedbackModel {

    /**
     * 网络请求通用问题
     */
    override fun requestHelperCenterData(): Observable<BaseResponse<List<QjHelperQuestionBean>>> {
        // The service is looked up on every call rather than held in a field.
        return mRepositoryManager.obtainRetrofitService<HelperCenterApi>(HelperCenterApi::class.java)
            .requestHelperCenterData()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
