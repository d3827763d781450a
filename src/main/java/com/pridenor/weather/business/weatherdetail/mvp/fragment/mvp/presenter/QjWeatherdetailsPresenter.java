/*
 * Drives two requests for the weather-details screen. The first loads a floating ad and hands its
 * view to a SlideHintController. The second fetches one day of hourly entries from the model and
 * pushes them to the view. The hourly request subscribes on the io scheduler and is passed through
 * LifecycleBinder.forView(mRootView). mErrorHandler is read when that request subscribes, and
 * onDestroy sets it to null.
 */
package com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.BasePresenter;
import com.pridenor.weather.main.bean.QjHours72Bean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.ActivityStackManager;
import unnamed.AdListener2;
import unnamed.AdManager6;
import unnamed.ImageLoader;
import unnamed.LifecycleBinder;
import unnamed.Logger;
import unnamed.NumberUtils;
import unnamed.SlideHintController;
import unnamed.StringDecoder;
import unnamed.WeatherDetailsContract;
import unnamed.IWeatherDetailsView;

public class QjWeatherdetailsPresenter extends BasePresenter<WeatherDetailsContract, IWeatherDetailsView> {
    /**
     * These public fields are never assigned in this class; mErrorHandler is the handler given to
     * each hourly-data subscriber.
     */
    public RxErrorHandler mErrorHandler;
    public ActivityStackManager mAppManager;
    public ImageLoader mImageLoader;
    public Application mApplication;

    public QjWeatherdetailsPresenter(WeatherDetailsContract model, IWeatherDetailsView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, then the presenter drops its references to the
        // Application and the helpers.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The callback only toggles hintController: success shows the ad view, close and error hide
     * it, and clicks and exposures do nothing.
     */
    public void requestFloatPushAd(Activity activity, SlideHintController hintController, FrameLayout container) {
        OsAdRequestParams params = new OsAdRequestParams().setActivity(activity).setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdManager6.getInstance().loadAd(params, new AdListener2() {
            @Override
            public void onAdSuccess(OsAdCommModel adCommModel) {
                // Nothing is shown unless container, the ad model and its view are all non-null;
                // container is not otherwise used, so a null container suppresses the ad.
                if (container != null && adCommModel != null && adCommModel.getAdView() != null) {
                    hintController.showView(adCommModel.getAdView());
                    Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel adCommModel) {}

            @Override
            public void onAdExposed(OsAdCommModel adCommModel) {}

            @Override
            public void onAdClose(OsAdCommModel adCommModel) {
                if (hintController != null) {
                    hintController.hide();
                }
            }

            @Override
            public void onAdError(OsAdCommModel adCommModel, int code, String msg) {
                if (hintController != null) {
                    hintController.hide();
                }
            }

        });
    }

    /**
     * cityCode and selectDate go to the model unchanged; selectDate is also parsed as a long into
     * a local Date.
     */
    public void requestOneDay24HourData(String cityCode, String selectDate, boolean isForceRefresh) {
        Logger.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + cityCode);
        Date todayDate = new Date();
        todayDate.setTime(NumberUtils.parseLong(selectDate));
        // Work runs on the io scheduler and results are observed on the main thread, so the
        // callbacks below can touch mRootView directly.
        mModel.requestOneDay24HourData(cityCode,selectDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.forView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<QjHours72Bean.HoursEntity>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        // super.onError hands the error to the RxErrorHandler first; the view then
                        // gets null, which is how it learns the load failed.
                        super.onError(e);
                        Logger.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                        mRootView.show24HourData(null);
                    }

                    @Override
                    public void onNext(BaseResponse<List<QjHours72Bean.HoursEntity>> dailyWeatherBeanBaseResponse) {
                        // There are three outcomes: a successful non-empty list is shown, a failed
                        // response shows null, and a success with a null or empty list only logs,
                        // leaving the view as it was.
                        if (dailyWeatherBeanBaseResponse.isSuccess()) {
                            List<QjHours72Bean.HoursEntity> dailyHourlyEntities = dailyWeatherBeanBaseResponse.getData();
                            if (dailyHourlyEntities == null || dailyHourlyEntities.isEmpty()) {
                                Logger.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                Logger.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + dailyHourlyEntities.size());
                                mRootView.show24HourData(dailyHourlyEntities);
                            }
                        } else {
                            mRootView.show24HourData(null);
                        }
                    }
                });
    }

}
