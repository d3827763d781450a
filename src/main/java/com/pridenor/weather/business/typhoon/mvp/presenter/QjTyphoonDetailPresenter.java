/*
 * Loads the two kinds of data the typhoon detail view shows. requestFlipperNews calls the news
 * endpoint through the shared Retrofit instance, turns each news bean into a VersionConfig item
 * and hands the result to the view. requestTyphoonInfos goes through the model with the device
 * info map as parameters, decodes the typhoon_v3 payload, parses it into a list of single typhoons
 * and passes that list to the view. Only the typhoon request is bound to the view's lifecycle and
 * routed through the injected error handler, and onDestroy nulls the injected helpers after the
 * base cleanup.
 */
package com.pridenor.weather.business.typhoon.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.BasePresenter;
import com.pridenor.weather.business.typhoon.mvp.entity.QjAskNewsBean;
import com.pridenor.weather.business.typhoon.mvp.entitynew.QjTyphoonEntityNew;
import com.pridenor.weather.business.typhoon.mvp.entitynew.QjTyphoonSingleNew;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.ActivityStackManager;
import unnamed.DeviceInfoHolder;
import unnamed.ImageLoader;
import unnamed.RetrofitManager;
import unnamed.ThreadSwitchUtils;
import unnamed.StringCodec2;
import unnamed.StringDecoder;
import unnamed.TyphoonApi;
import unnamed.TyphoonModel;
import unnamed.TyphoonView;
import unnamed.VersionConfig;
import unnamed.WeatherDataParser;
import unnamed.LifecycleBinder;

public class QjTyphoonDetailPresenter extends BasePresenter<TyphoonModel, TyphoonView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mImageLoader;
    public ActivityStackManager mAppManager;

    public QjTyphoonDetailPresenter(TyphoonModel model, TyphoonView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void requestFlipperNews(int category, int num) {
        // This request bypasses mModel and has empty onError and onComplete handlers, so a failed
        // call leaves the view as it was.
        RetrofitManager.getInstance().getRetrofit().create(TyphoonApi.class).getFlipperNews("", 1, category, num).compose(ThreadSwitchUtils.ioMainTransformer()).subscribeWith(new ResourceSubscriber<BaseResponse<List<QjAskNewsBean>>>() {


            @Override
            public void onNext(BaseResponse<List<QjAskNewsBean>> data) {
                Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                VersionConfig versionConfig = new VersionConfig();
                List<QjAskNewsBean> newslist = data.getData();
                List<VersionConfig.ConfigItem> items = new ArrayList<>();
                // An empty list returns before code is set, so showFlipperNews is never called
                // with zero items.
                if (newslist.isEmpty()) {
                    return;
                }
                // Code 3 is set only when there is at least one news item.
                versionConfig.code = 3;
                for (QjAskNewsBean newsBean : newslist) {
                    VersionConfig.ConfigItem item = new VersionConfig.ConfigItem();
                    // An empty title or url leaves that item field at its default instead of
                    // copying an empty string.
                    if (!TextUtils.isEmpty(newsBean.getTitle())) {
                        item.title = newsBean.getTitle();
                    }
                    if (!TextUtils.isEmpty(newsBean.getUrl())) {
                        item.content = newsBean.getUrl();
                    }
                    // ConfigItem fields are reused under other names: channel goes to type, read
                    // count to updateTime, share count to startTime, like count to endTime and id
                    // to label. The view has to read them back with this same mapping.
                    item.type = newsBean.getChannel();
                    item.updateTime = newsBean.getReadNum();
                    item.startTime = newsBean.getShareNum();
                    item.endTime = newsBean.getZanNum();
                    item.label = newsBean.getId();
                    items.add(item);
                }
                versionConfig.items = items;
                // The view may be gone by the time the response arrives, so it is checked for null
                // before use.
                if (mRootView != null) {
                    mRootView.showFlipperNews(versionConfig);
                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void requestTyphoonInfos() {
        Map<String, String> map = DeviceInfoHolder.Companion.getInstance().getInfo();
        // Device info from DeviceInfoHolder becomes the request parameters. The request runs on
        // the io scheduler, delivers on the main thread, and is tied to the view by
        // LifecycleBinder. Errors go to mErrorHandler through ErrorHandleSubscriber.
        mModel.requestTyphoonInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(LifecycleBinder.forView(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<QjTyphoonEntityNew>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<QjTyphoonEntityNew> T) {
                // A response that is not successful is ignored, so the view only receives a list
                // after typhoon_v3 has been decoded by StringCodec2 and parsed by
                // WeatherDataParser.
                if (T.isSuccess()) {
                    QjTyphoonEntityNew typhoonEntity = T.getData();
                    ArrayList<QjTyphoonSingleNew> typhoonBeans = WeatherDataParser.parseTyphoons(StringCodec2.decode(typhoonEntity.typhoon_v3));
                    mRootView.getTyphoonInfo(typhoonBeans);
                }
            }
        });
    }
}
