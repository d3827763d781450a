/*
 * Loads combined weather data for a city and passes the alert list from it to the view.
 * getWeatherGroup asks the model for data on an IO thread, delivers the result on the main thread,
 * and ties the subscription to the view's lifecycle. Errors go to an ErrorHandleSubscriber built
 * with mErrorHandler, so that field must be set before the first request. onDestroy releases the
 * collaborators that are held in the public fields.
 */
package com.pridenor.weather.business.alertDetail.mvp.presenter;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.BasePresenter;
import com.pridenor.weather.entitys.QjWeatherCombinationBean;
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.AlertWarnDetailModel;
import unnamed.ActivityStackManager;
import unnamed.AlertWarnView;
import unnamed.ImageLoader;
import unnamed.StringDecoder;
import unnamed.LifecycleBinder;

public class QjAlertWarnDetailPresenter extends BasePresenter<AlertWarnDetailModel, AlertWarnView> {
    /**
     * These public fields are not set by the constructor. They must be assigned from outside
     * before they are used.
     */
    public RxErrorHandler mErrorHandler;
    public ActivityStackManager mAppManager;
    public ImageLoader mImageLoader;
    public Application mApplication;

    public QjAlertWarnDetailPresenter(AlertWarnDetailModel model, AlertWarnView rootView) {
        super(model, rootView);
    }

    public void getWeatherGroup(String defaultCity) {
        // The city is passed to the model together with a decoded string argument.
        mModel.getWeatherGroup(defaultCity, StringDecoder.decode(new byte[]{}, new byte[]{}))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.<BaseResponse<QjWeatherCombinationBean>>forView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QjWeatherCombinationBean>>(mErrorHandler) {

                    @Override
                    public void onError(Throwable throwable) {
                        // Errors are only passed on to the shared RxErrorHandler, and the view is
                        // not told about them here.
                        super.onError(throwable);
                    }

                    @Override
                    public void onNext(BaseResponse<QjWeatherCombinationBean> baseEntityResponse) {
                        // This starts as null so that an unsuccessful response still reaches the
                        // view, as a null list.
                        List<QjWarnWeatherPushEntity> alertWarnCollection = null;
                        if (baseEntityResponse.isSuccess()) {
                            QjWeatherCombinationBean data = baseEntityResponse.getData();
                            // A successful response without data returns early, and the view is
                            // not updated at all. This differs from the failure case, which does
                            // reach the view.
                            if (data == null) {
                                return;
                            }
                            alertWarnCollection = data.getAlert();
                        }
                        // For example, when isSuccess() is false, the view receives null. When the
                        // call succeeds with data, it receives data.getAlert(), which may itself
                        // be null or empty.
                        mRootView.setAlertWarnCollection(alertWarnCollection);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, and then the collaborator references are dropped. A request
        // made after this point would build its subscriber with a null error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
