/*
 * Presenter for a step-by-step area picker, linking the contract's model to its view. parseData
 * reads the first level of areas from a bundled asset and shows it as level 1. Each getAreaInfo
 * call fetches the children of a chosen area, decodes and parses them, and hands them to the view
 * with the same level; an empty result at a deeper level is reported as having no children.
 * requestSaveAttentionCity either switches to an area that is already followed or stores a new
 * followed city up to a cap of 9, posts an EventBus event and finishes the add-city activity. The
 * public fields must be set before use, and onDestroy clears them so that late callbacks exit
 * early.
 */
package com.component.modifycity.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.modifycity.entitys.QjAreaInfoResponseEntity;
import com.component.modifycity.mvp.contract.QjStepFindContract;
import com.component.modifycity.mvp.ui.activity.QjAddCityActivity;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.component.modifycity.service.QjEdSubDelegateService;
import com.component.modifycity.utils.QjWeatherCityHelper;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.ideal.element.R;
import com.jess.arms.mvp.BasePresenter;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent;
import com.service.dbcitys.entity.event.QjSwichAttentionDistrictEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

import unnamed.ActivityStackManager;
import unnamed.ImageLoader;
import unnamed.AssetReader;
import unnamed.Logger;
import unnamed.ResponseDecoder;
import unnamed.StringDecoder;
import unnamed.ToastHelper;

/**
 * <pre>
 *     desc   ：步骤查找presenter
 * </pre>
 */
public class QjStepFindPresenter extends BasePresenter<QjStepFindContract.Model, QjStepFindContract.View> {

    /**
     * Given to each ErrorHandleSubscriber; when it is null, onNext drops the response without
     * hiding the loading state.
     */
    public RxErrorHandler mErrorHandler;
    public ActivityStackManager mAppManager;
    public ImageLoader mImageLoader;
    /**
     * Used only for the resource strings of the city-cap toast in requestSaveAttentionCity.
     */
    public Application mApplication;

    public QjStepFindPresenter(QjStepFindContract.Model model, QjStepFindContract.View rootView) {
        super(model, rootView);
    }

    /**
     * One Gson instance parses both the asset list and every network response.
     */
    private final Gson gson = new Gson();

    /**
     * 获取城市数据
     */
    public void getAreaInfo(Context context, @NonNull QjAreaInfoResponseEntity areaInfoResponseEntity, int currentLevel) {
        Logger.info(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The @NonNull annotation is not enforced at runtime, so a null entity or empty area code
        // returns here before any loading state is shown.
        if (areaInfoResponseEntity == null || TextUtils.isEmpty(areaInfoResponseEntity.getAreaCode())) {
            return;
        }

        Logger.info(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + areaInfoResponseEntity.getAreaName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + areaInfoResponseEntity.getAreaCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLevel);

        // Loading is hidden later in onNext once the presenter is still alive, or in onError.
        if (mRootView != null) mRootView.showLoading();//细节，显示进度条,展示进入加载中状态界面
        //根据ID查询子城市
        mModel.getAreaInfo(areaInfoResponseEntity.getAreaCode())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(Schedulers.io())//需要特别注意的是，Observable的subscribe发生在io线程，而 Observer 总是在 主 线程运行,同时 Observer(订阅者) 也应当指定在 主 线程运行（事件的消费发生在主线程）。这是常规套路。
                .observeOn(AndroidSchedulers.mainThread())//之前的调用，都是在io线程，这里调用完毕，下一个步骤就是发送到主线程。ObserveOn会影响它后面的线程
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        Logger.info(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));

                        // After onDestroy has nulled the handler, or the view is gone, a late
                        // response is ignored.
                        if (mErrorHandler == null || mRootView == null) {
                            return;
                        }

                        if (mRootView != null) mRootView.hideLoading();

                        if (response != null && response.isSuccess()) {
                            try {
                                String data = response.getData();
                                if (!TextUtils.isEmpty(data)) {
                                    // The payload is an encoded string; ResponseDecoder turns it
                                    // into JSON text that Gson reads as a list of area entities.
                                    String jsonresult = ResponseDecoder.decode(data);
                                    List<QjAreaInfoResponseEntity> jsonEntities = gson.fromJson(jsonresult, new TypeToken<List<QjAreaInfoResponseEntity>>() {
                                    }.getType());
                                    if (jsonEntities != null && !jsonEntities.isEmpty() && mRootView != null) {
                                        try {
                                            // Only a parent with cityType 2 or 3 gets itself
                                            // prepended as item 0 with lastArea set; for example,
                                            // cityType 3 with 5 children gives a list of 6, while
                                            // cityType 1 or 4 gives just the 5 children.
                                            if (areaInfoResponseEntity.getCityType() > 1 && areaInfoResponseEntity.getCityType() < 4) {
                                                // The copy carries the lastArea flag, so the
                                                // caller's entity is left unchanged; any exception
                                                // here is caught below and only the prepended item
                                                // is lost, so the children are still shown.
                                                QjAreaInfoResponseEntity areaInfoResponseEntityClone = (QjAreaInfoResponseEntity) areaInfoResponseEntity.clone();
                                                if (areaInfoResponseEntityClone != null && !TextUtils.isEmpty(areaInfoResponseEntityClone.getAreaCode())) {
                                                    if (areaInfoResponseEntity == areaInfoResponseEntityClone) {
                                                        Logger.info(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                                    } else {
                                                        Logger.info(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                                    }
                                                    areaInfoResponseEntityClone.setLastArea(true);
                                                    jsonEntities.add(0, areaInfoResponseEntityClone);
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        Logger.warn(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonEntities.size());
                                        // The level is passed back unchanged, so the view can tell
                                        // which step the list belongs to.
                                        mRootView.showAreaInfo(currentLevel, jsonEntities);
                                        return;
                                    }
                                }
                            } catch (Exception e) {
                                // Decode or parse failures fall through to the no-children or
                                // toast handling below.
                                Logger.warn(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                                e.printStackTrace();
                            }

                            // A successful response that yields no usable list is reported as a
                            // leaf area only above level 1; at level 1 or below it falls through
                            // to the server-exception toast, as does any unsuccessful response.
                            if (mRootView != null && currentLevel > 1) {
                                mRootView.noChildrenCitys(areaInfoResponseEntity, currentLevel);
                                return;
                            }
                        }

                        //返回数据为空,或者非成功
                        if (context != null) {
                            ToastHelper.showCentered(context.getResources().getString(R.string.xt_current_server_exception_please_try_again_later_hint));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base class routes the throwable to the RxErrorHandler before the
                        // view and toast are updated.
                        super.onError(t);
                        if (mRootView != null) mRootView.hideLoading();
                        if (context != null) {
                            ToastHelper.showCentered(context.getResources().getString(R.string.xt_current_network_exception_please_check_netwrok_hint));
                        }
                        Logger.info(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + t.getMessage());
                    }
                });
    }

    /**
     * 获取本地已经关注了的城市
     */
    public void getLocalHasAttentionedCitys() {
        // The model is read synchronously on the calling thread, and the list is passed to the
        // view as returned.
        List<AttentionCityEntity> localHasAttentionedCitysList = mModel.getLocalHasAttentionedCitys();
        if (mRootView != null) {
            mRootView.localHasAttentionedCitys(localHasAttentionedCitysList);
        }
    }

    /**
     * 读取并解析数据，展示第一级区域
     */
    public void parseData(Context context) {
        Log.d(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The asset is read synchronously on the calling thread.
        String result = AssetReader.readAssetFile(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if(TextUtils.isEmpty(result)){
            // An empty result is only logged; Gson returns null for empty input, so the view may
            // then receive a null list at level 1.
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        try {
            List<QjAreaInfoResponseEntity> jsonEntities = gson.fromJson(result, new TypeToken<List<QjAreaInfoResponseEntity>>() {
            }.getType());

            if (mRootView != null) {
                mRootView.showAreaInfo(1, jsonEntities);
            }
        } catch (JsonSyntaxException jsonSyntaxException) {
            jsonSyntaxException.printStackTrace();
        }
    }


    /**
     * 保存关注城市信息
     */
    public void requestSaveAttentionCity(@NonNull QjAreaInfoResponseEntity areaInfoResponseEntity, QjAddCityActivity qjAddCityActivity) {
        // An area already being followed gets a switch event only, with no database write and no
        // cap check.
        if (areaInfoResponseEntity.isHasAttentioned()) {
            EventBus.getDefault().post(new QjSwichAttentionDistrictEvent(QjWeatherCityHelper.getUserAttentionCityEntity(areaInfoResponseEntity)));
        } else {
            //获取已经添加城市数量
            int queryAttentionCitysCounts = QjDBSubDelegateService.getInstance().queryAttentionCityCounts();
            int maxUserAddCitysCounts = 9;
            if (queryAttentionCitysCounts >= maxUserAddCitysCounts) {
                ToastHelper.showCentered(mApplication.getResources().getString(R.string.xt_add_city_max_hint_prefix)
                        + (maxUserAddCitysCounts + "")
                        + mApplication.getResources().getString(R.string.xt_add_city_max_hint_suffix));
                return;
            }

            AttentionCityEntity newlyAddAttentionCityEntity = QjWeatherCityHelper.getUserAttentionCityEntity(areaInfoResponseEntity);
            // The same entity is stored, then notificationHWWatch is called, and the entity is
            // then carried by the add event, so listeners see what was saved.
            QjDBSubDelegateService.getInstance().insertCity(newlyAddAttentionCityEntity);
            QjEdSubDelegateService.getInstance().notificationHWWatch();
            QjAddAttentionDistrictEvent addAttentionDistrictEvent = new QjAddAttentionDistrictEvent(newlyAddAttentionCityEntity);
            EventBus.getDefault().post(addAttentionDistrictEvent);
        }

        // Reached in both branches except the cap case, so the add-city screen closes after a
        // switch or a successful add.
        if (qjAddCityActivity != null) {
            qjAddCityActivity.finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the handler makes pending onNext callbacks return early; mApplication is also
        // cleared, so the cap toast cannot be shown after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
