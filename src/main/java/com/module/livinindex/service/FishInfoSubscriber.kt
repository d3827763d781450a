/*
 * Turns a fishing-info response into exactly one of two callbacks. The have-info callback runs
 * only when data is present and its haveFishingInfo flag is true. The no-info callback covers a
 * false flag, null data and any error.
 */
package com.module.livinindex.service

import com.comm.common_sdk.base.response.BaseResponse
import com.module.livinindex.bean.FishInfoBean

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class FishInfoSubscriber(
    private val onHaveFishingInfo: () -> Unit,
    private val onNoFishingInfo: () -> Unit,
    rxErrorHandler: RxErrorHandler
) : ErrorHandleSubscriber<BaseResponse<FishInfoBean>>(rxErrorHandler) {

    override fun onError(t: Throwable) {
        // The error still reaches the base handler first, and then the caller takes the no-info
        // path, so a failed request leads to the same page as an empty answer.
        super.onError(t)
        onNoFishingInfo.invoke()
    }

    override fun onNext(t: BaseResponse<FishInfoBean>) {
        t.data?.let {
            if (it.haveFishingInfo) {
                onHaveFishingInfo.invoke()
            } else {
                onNoFishingInfo.invoke()
            }
        } ?: onNoFishingInfo.invoke()
    }
}
