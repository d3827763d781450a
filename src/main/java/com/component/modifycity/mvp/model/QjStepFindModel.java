/*
 * Model for step-find: area info for an area code is requested over the network, and attention
 * cities are read straight from the database service.
 */
package com.component.modifycity.mvp.model;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.modifycity.mvp.contract.QjStepFindContract;
import com.component.modifycity.service.QjCityService;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;

import io.reactivex.Observable;
import unnamed.RetrofitManager;

public class QjStepFindModel implements QjStepFindContract.Model {
    @Override
    public Observable<BaseResponse<String>> getAreaInfo(String areaCode) {
        // The body comes back as a raw String inside BaseResponse; this model leaves parsing to
        // its caller.
        return RetrofitManager.getInstance().getRetrofit().create(QjCityService.class).getAreaInfo(areaCode);
    }

    @Override
    public List<AttentionCityEntity> getLocalHasAttentionedCitys() {
        // Runs synchronously and blocks the caller for the length of the query, unlike the
        // Observable in QjQuickAddModel.
        return QjDBSubDelegateService.getInstance().queryAllAttentionCitys();
    }
}
