/*
 * Singleton that fetches an area code for a city and district pair through Retrofit's AreaCodeApi.
 * The request runs on the io scheduler and the result is handled on the main thread. A successful
 * response's data string is decoded with ResponseDecoder and then parsed by QjParseHelper. A
 * missing response, an unsuccessful response, empty data or a failed parse each call the callback
 * with null. onError and onComplete are empty, so a request that errors never reaches the
 * callback.
 */
package com.component.searchengines.manager;

import android.text.TextUtils;

import com.comm.common_sdk.base.response.AreaCodeResponse;
import com.comm.common_sdk.base.response.BaseResponse;
import unnamed.AreaCodeApi;
import com.component.searchengines.helper.QjParseHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.ResourceObserver;
import io.reactivex.schedulers.Schedulers;

import unnamed.AppContextHolder;
import com.service.gaodesearch.AreaCodeCallback;
import unnamed.ResponseDecoder;
import unnamed.RetrofitManager;

public class QjCityManager {
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final QjCityManager instance = new QjCityManager();

    private QjCityManager() {
    }

    public static QjCityManager getInstance() {
        return instance;
    }


    public void requestAreaCode(String cityCode, String districtCode, AreaCodeCallback callback) {
        if (null == callback) {
            return;
        }
        // Repeats the service's input check so that direct callers also get null instead of a
        // request.
        if (TextUtils.isEmpty(districtCode) || TextUtils.isEmpty(cityCode)) {
            callback.onResult(null);
            return;
        }
        // Results are delivered on the main thread, so the callback may touch views directly.
        RetrofitManager.getInstance().getRetrofit()
                .create(AreaCodeApi.class)
                .getAreaCode("" + cityCode, "" + districtCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(@NonNull BaseResponse<String> responseData) {
                        if (null == responseData) {
                            callback.onResult(null);
                            return;
                        }
                        // An unsuccessful response reports null without reading its data.
                        if (!responseData.isSuccess()) {
                            callback.onResult(null);
                            return;
                        }
                        String result = responseData.getData();
                        if (TextUtils.isEmpty(result)) {
                            callback.onResult(null);
                            return;
                        }


                        // The data field is encoded and has to be decoded before it can be parsed
                        // as JSON.
                        String stringBuilder = ResponseDecoder.decode(result
                        );
                        AreaCodeResponse data = QjParseHelper.parseAreaCodeResponse(AppContextHolder.getContext(), stringBuilder);
                        // The parser returns null for empty or malformed input, which the caller
                        // receives unchanged.
                        if (null == data) {
                            callback.onResult(null);
                        } else {
                            callback.onResult(data);
                        }
                    }

                    // A transport or conversion error ends here, and the callback is never invoked
                    // for it.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
