/*
 * The step-find view receives area lists tagged by requestType, noChildrenCitys calls for a single
 * entity, and locally stored attention cities. The model fetches area info and reads those cities.
 */
package com.component.modifycity.mvp.contract;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.modifycity.entitys.QjAreaInfoResponseEntity;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;

import io.reactivex.Observable;
import unnamed.IView;

public interface QjStepFindContract {
    interface View extends IView {
        void showAreaInfo(int requestType, List<QjAreaInfoResponseEntity> areaInfoList);

        void noChildrenCitys(QjAreaInfoResponseEntity entity, int requestType);

        void localHasAttentionedCitys(List<AttentionCityEntity> attentionCityEntities);
    }

    interface Model {
        Observable<BaseResponse<String>> getAreaInfo(String areaCode);

        /**
         * Unlike getAreaInfo, this returns a plain List, so the read runs on the calling thread.
         */
        List<AttentionCityEntity> getLocalHasAttentionedCitys();
    }
}
