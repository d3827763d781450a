/*
 * Presenter for the news video screen. It loads one in-feed ad for the hot weather list and
 * resolves a video id to a URL. loadHotWeatherFirstAd requests an ad through AdManager2. In the
 * listener callbacks it wraps either the ad view or a close marker in a QjInfoStreamAd that
 * carries the list position, and passes that to the view. requestVideoUrl fetches a body from the
 * model on an IO thread, then on the main thread parses the JSON and decrypts its payload. It
 * reports the result through the callback, which also receives an empty URL on failure.
 */
package com.module.weathernews.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.jess.arms.mvp.BasePresenter;
import com.module.weathernews.bean.QjInfoStreamAd;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ActivityStackManager;
import unnamed.AdListener2;
import unnamed.AdManager2;
import unnamed.AesHmacCrypto;
import unnamed.StringDecoder;
import unnamed.VideoUrlCallback;
import unnamed.LogUtil2;
import unnamed.VideoModel;
import unnamed.VideoView;

public class QjNewsVideoPresenter extends BasePresenter<VideoModel, VideoView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ActivityStackManager mAppManager;

    public QjNewsVideoPresenter(VideoModel model, VideoView rootView) {
        super(model, rootView);
    }

    /**
     * Requests the first ad of the hot weather list and hands it to the view.
     */
    public void loadHotWeatherFirstAd(Activity activity, int pos, String adPosition, String CITY_CODE) {
        OsAdRequestParams params = new OsAdRequestParams().setActivity(activity).setAdPosition(adPosition);
        AdManager2.getInstance().requestAd(params, new AdListener2() {
            @Override
            public void onAdSuccess(OsAdCommModel at) {

                // A null ad model is ignored, so the view is never told about it.
                if (at == null) {
                    return;
                }

                View adView = at.getAdView();
                if (mRootView != null) {

                    // The wrapper carries the caller's pos, and its id is set to adPosition, so
                    // the view receives both the list slot and the ad position.
                    QjInfoStreamAd qjInfoStreamAd = new QjInfoStreamAd(pos, adView);
                    qjInfoStreamAd.setId(adPosition);

                    mRootView.insertHotWeatherFirstAd(qjInfoStreamAd);
                }
            }

            @Override
            public void onAdError(OsAdCommModel at, int i, String s) {
                LogUtil2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            }

            @Override
            public void onAdClose(OsAdCommModel at) {

                LogUtil2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (at == null) {
                    return;
                }

                // On close the view gets a marker instead of the ad view, built from the same pos,
                // a decoded value and CITY_CODE, so it can find the slot the ad occupied.
                QjInfoStreamAd qjInfoStreamAd = new QjInfoStreamAd(pos, StringDecoder.decode(new byte[]{}, new byte[]{}), CITY_CODE);
                if (mRootView != null) {
                    mRootView.closeAd(qjInfoStreamAd);
                }
            }

            @Override
            public void onAdExposed(OsAdCommModel at) {
                if (at == null) {
                    LogUtil2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel at) {
                LogUtil2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after super.onDestroy so the presenter no longer holds the
        // application or the managers. Any later use of them sees null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Failures come back as an empty URL. A non-matching code leaves video empty, exceptions from
     * parsing or decryption go to the catch, and stream errors go to onError. vid is passed back
     * on each of these paths, so the caller can tell which request answered.
     */
    public void requestVideoUrl(String vid, final VideoUrlCallback callback) {
        mModel.getVideoUrl(vid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody response) {

                        String video = "";
                        try {
                            // response.string() consumes the body, so it can be read only this
                            // once.
                            String s = response.string();
                            JSONObject jsonObject = new JSONObject(s);

                            String code = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // Only a matching code leads to decryption. Otherwise video stays ""
                            // and the callback still runs with that empty value.
                            if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                String dtmp = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                // The decrypted text is parsed as a JSON array and only element 0
                                // is read. An empty array throws in getJSONObject, which lands in
                                // the catch and reports an empty URL.
                                String json = new AesHmacCrypto("").decrypt(dtmp);
                                JSONArray arr = new JSONArray(json);
                                JSONObject obj = arr.getJSONObject(0);
                                video = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                            if (callback != null) {
                                callback.onVideoUrl(vid, video);
                            }

                        } catch (Exception e) {
                            // The catch covers reading the body, JSON parsing and decryption, and
                            // each of these is reported the same way, as an empty URL.
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onVideoUrl(vid, "");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // onError is overridden so the caller still hears back, with an empty URL,
                        // when the request itself fails.
                        if (callback != null) {
                            callback.onVideoUrl(vid, "");
                        }
                    }
                });
    }
}
