/*
 * Splits quick-add into a view and a model. The view shows QjQuickAddCityBean items or an error.
 * The model gives Observables of locally stored attention cities and of recommended-area groups
 * wrapped in BaseResponse.
 */
package com.component.modifycity.mvp.contract;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.modifycity.entitys.QjQuickAddCityBean;
import com.component.modifycity.entitys.QjRecommendAreaResponseEntityNew;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;

import io.reactivex.Observable;
import unnamed.IView;

public interface QjQuickAddContract {
    interface View extends IView {
        void showHotCityScene(List<QjQuickAddCityBean> cityBeanList);

        void onError();
    }

    interface Model {
        Observable<List<AttentionCityEntity>> getLocalHasAttentionedCitys();

        Observable<BaseResponse<List<QjRecommendAreaResponseEntityNew>>> getRecommendArea();
    }
}
