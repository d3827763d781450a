/*
 * The add-city view supplies its Activity and takes search results together with the keywords that
 * produced them.
 */
package com.component.modifycity.mvp.contract;

import android.app.Activity;

import com.comm.common_res.entity.SearchCityResponseEntity;

import java.util.List;

import unnamed.IView;

public interface QjAddCityContract {
    interface View extends IView {
        Activity getActivity();

        void setSearchCityDatas(String keyWords, List<SearchCityResponseEntity> datas);
    }
}
