/*
 * Fetches typhoon information for the detail screen by creating a TyphoonApi service from the
 * repository manager and forwarding the request to it, and clears its Gson and Application
 * references when destroyed.
 */
package com.pridenor.weather.business.typhoon.mvp.model;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.pridenor.weather.business.typhoon.mvp.entitynew.QjTyphoonEntityNew;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import unnamed.RepositoryManager;
import unnamed.TyphoonApi;
import unnamed.TyphoonModel;

public class QjTyphoonDetailModel extends BaseModel implements TyphoonModel {
    public Gson mGson;
    public Application mApplication;

    public QjTyphoonDetailModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<QjTyphoonEntityNew>> requestTyphoonInfo(String apiKey,
                                                                           Map<String, String> locationKey) {
        // The caller's String map is copied into a new HashMap with Object values for the service
        // call, so the map passed in is never changed.
        return mRepositoryManager.createService(TyphoonApi.class).requestTyphoonInfo(apiKey, new HashMap<String, Object>(locationKey));
    }
}
