/*
 * Fetches one page of hot-information news and hands it to the news view. requestHotInfoData
 * builds the request through the shared Retrofit instance and runs it on an IO thread. It handles
 * the result on the Android main thread. A successful response is converted to QjInfoItemBean
 * items and passed to the view. An error passes a null list and ends the view's loading state.
 */
package com.module.weathernews.mvp.presenter;

import android.annotation.SuppressLint;

import com.comm.common_sdk.base.response.BaseResponse;
import com.module.weathernews.bean.QjHotInforItemBean;
import com.module.weathernews.bean.QjInfoItemBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

import unnamed.NewsConverter;
import unnamed.NewsApi;
import unnamed.NetworkManager;
import unnamed.LogUtil2;
import unnamed.NewsModel;
import unnamed.NewsView;
import unnamed.StringDecoder;

public class QjCommonNewsPresenter extends QjNewsPresenter {

    public QjCommonNewsPresenter(NewsModel model, NewsView rootView) {
        super(model, rootView);
    }

    @SuppressLint("CheckResult")
    public void requestHotInfoData(String pageId, @NonNull String tabId, int pageNum, @NonNull int pageSize, @NonNull int cityCode, String type) {
        LogUtil2.log(TAG, "" + TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // newsType is derived from pageSize: a pageSize of 1 sends 2, and any other size, for
        // example 10, sends 1.
        int newsType = 1;
        if (pageSize == 1) {
            newsType = 2;
        }
        NetworkManager.getInstance().getRetrofit().create(NewsApi.class)
                .getHotInfo(pageId, tabId, pageNum, pageSize, cityCode, type, newsType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceSubscriber<BaseResponse<List<QjHotInforItemBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<QjHotInforItemBean>> response) {
                        LogUtil2.log(TAG, "" + TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // An unsuccessful response reaches no view callback, so the view hears
                        // back only on success or on error.
                        if (response.isSuccess()) {
                            List<QjInfoItemBean> list = NewsConverter.getInstance().convert(response.getData());
                            // The view may be detached by the time the response arrives, so each
                            // callback checks mRootView before use.
                            if (mRootView != null) {
                                mRootView.getNewsList("", list);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        LogUtil2.log(TAG, "" + TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil2.log(TAG, "" + TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                        if (mRootView != null) {
                            // On failure the view receives a null list with an empty first
                            // argument, instead of the converted list, and loading is cancelled
                            // with false.
                            mRootView.getNewsList("", null);
                            mRootView.cancelLoading(false);
                        }
                    }
                });
    }
}
