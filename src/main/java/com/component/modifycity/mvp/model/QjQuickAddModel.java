/*
 * Model for quick-add: attention cities come from the local database service, and recommended
 * areas come from the network through Retrofit's QjCityService.
 */
package com.component.modifycity.mvp.model;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.modifycity.entitys.QjRecommendAreaResponseEntityNew;
import com.component.modifycity.mvp.contract.QjQuickAddContract;
import com.component.modifycity.service.QjCityService;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;

import io.reactivex.Observable;
import unnamed.RetrofitManager;

public class QjQuickAddModel implements QjQuickAddContract.Model {
    @Override
    public Observable<List<AttentionCityEntity>> getLocalHasAttentionedCitys() {
        // fromCallable defers the query until subscription and runs it on the subscribing
        // scheduler; an exception from the query reaches onError.
        return Observable.fromCallable(() -> QjDBSubDelegateService.getInstance().queryAllAttentionCitys());
    }

    @Override
    public Observable<BaseResponse<List<QjRecommendAreaResponseEntityNew>>> getRecommendArea() {
        // A Retrofit proxy for QjCityService is created on each call, and the request starts only
        // when the Observable is subscribed.
        return RetrofitManager.getInstance().getRetrofit().create(QjCityService.class).getRecommendArea();
    }
}
