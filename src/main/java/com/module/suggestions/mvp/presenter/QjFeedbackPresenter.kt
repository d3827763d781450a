/*
 * Loads the common help questions and hands them to the feedback view. getCommonQuestions takes
 * the model's Observable, runs it on the io scheduler, delivers on the Android main thread, and
 * ties it to the view's lifecycle before subscribing. The subscriber is built from mErrorHandler,
 * which is lateinit and has to be assigned before getCommonQuestions runs.
 */
package com.module.suggestions.mvp.presenter

import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.mvp.BasePresenter
import com.module.suggestions.mvp.entity.QjHelperQuestionBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import unnamed.FeedbackModel
import unnamed.FeedbackView
import unnamed.LifecycleBinder
import unnamed.Logger
import unnamed.StringDecoder

class QjFeedbackPresenter : BasePresenter<FeedbackModel, FeedbackView>  {
    lateinit var mErrorHandler: RxErrorHandler

    constructor(model: FeedbackModel?, rootView: FeedbackView?) : super(model, rootView){

    }


    fun getCommonQuestions() {
        // Returns without starting a request when the view or the model is missing.
        if (mErrorHandler == null || mRootView == null || mModel == null) {
            return
        }
        mModel?.requestHelperCenterData()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.compose(LifecycleBinder.forView<BaseResponse<List<QjHelperQuestionBean>>>(mRootView!!))
            ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<List<QjHelperQuestionBean>>?>(
                mErrorHandler
            ) {
                // On failure the message is logged and null is passed to the view, the same signal
                // as an empty result.
                override fun onError(t: Throwable) {
                    Logger.e(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + t.message
                    )
                    if (mRootView != null) {
                        mRootView!!.setCommonQuestions(null)
                    }
                }

                override fun onNext(response: BaseResponse<List<QjHelperQuestionBean>>) {
                    // A response that is not successful makes no view call, so the view keeps
                    // whatever it showed before.
                    if (response.isSuccess) {
                        // Null or empty data both reach the view as null, so the view only has to
                        // handle one empty case.
                        if (response.data != null && response.data.isNotEmpty()) {
                            if (mRootView != null) {
                                mRootView!!.setCommonQuestions(response.data)
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView!!.setCommonQuestions(null)
                            }
                        }
                    }
                }
            })

    }

}
