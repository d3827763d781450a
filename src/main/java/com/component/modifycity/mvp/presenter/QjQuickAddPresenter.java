/*
 * Builds the quick-add city list and adds or switches followed cities from it. getRecommendArea
 * zips the locally stored followed cities with a remote recommendation response on io threads.
 * getHotCitySceneDataNew flags each recommended area whose code is already followed, and the
 * resulting beans reach the view on the main thread. The volatile requestIng flag drops
 * overlapping loads until onNext or onError clears it. requestSaveAttentionCity either posts a
 * switch event for an already-followed area or, under a nine-city limit, stores the city and
 * notifies listeners, then finishes the activity.
 */
package com.component.modifycity.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.modifycity.callbacks.QjRefreshCallback;
import com.component.modifycity.entitys.QjAreaEntity;
import com.component.modifycity.entitys.QjQuickAddCityBean;
import com.component.modifycity.entitys.QjRecommendAreaResponseEntity;
import com.component.modifycity.entitys.QjRecommendAreaResponseEntityNew;
import com.component.modifycity.mvp.contract.QjQuickAddContract;
import com.component.modifycity.mvp.ui.activity.QjAddCityActivity;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.component.modifycity.service.QjEdSubDelegateService;
import com.component.modifycity.utils.QjWeatherCityHelper;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jess.arms.mvp.BasePresenter;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent;
import com.service.dbcitys.entity.event.QjSwichAttentionDistrictEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

import unnamed.ToastHelper;
import unnamed.ActivityStackManager;
import unnamed.ImageLoader;
import unnamed.StringDecoder;
import unnamed.Logger;
import unnamed.RemoteConfig;

/**
 * 职责：City控制类
 */
public class QjQuickAddPresenter extends BasePresenter<QjQuickAddContract.Model, QjQuickAddContract.View> {

    /**
     * These public fields are assigned from outside, not by the constructor, and onDestroy sets
     * them to null. mErrorHandler must be set before getRecommendArea builds its subscriber, and
     * mApplication before requestSaveAttentionCity reaches the limit toast.
     */
    public RxErrorHandler mErrorHandler;
    public ActivityStackManager mAppManager;
    public ImageLoader mImageLoader;
    public Application mApplication;

    private final Gson gson = new Gson();

    /**
     * Set before the load starts and cleared in the subscriber's onNext or onError, which run on
     * the main thread.
     */
    private volatile boolean requestIng = false;


    public QjQuickAddPresenter(QjQuickAddContract.Model model, QjQuickAddContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 根据已关注的城市标记推荐城市，组装快速添加城市列表
     */
    private List<QjQuickAddCityBean> getHotCitySceneDataNew(List<QjRecommendAreaResponseEntityNew> recommendArea, @NonNull Map<String, AttentionCityEntity> hasAttentionedCityMap) {
        // The result is never null: a null group list gives an empty list, apart from the trailing
        // item added when the switch is on.
        List<QjQuickAddCityBean> list = new ArrayList<>();
        if (recommendArea == null) {
            return list;
        }
        int size = recommendArea.size();
        for (int i = 0; i < size; i++) {
            QjRecommendAreaResponseEntityNew cityLocation = recommendArea.get(i);
            if (cityLocation != null) {
                List<QjAreaEntity> locations = cityLocation.getRecommendCityList();
                if (locations != null) {
                    int locationsSize = locations.size();
                    for (int m = 0; m < locationsSize; m++) {
                        QjAreaEntity entity = locations.get(m);
                        // Entities are flagged in place inside the response objects, so the view
                        // sees the flag on the same instances. Entries with a null or empty area
                        // code stay unflagged. Example: with "A1" in the map, a recommended entity
                        // whose code is "A1" gets hasAttentioned true.
                        if (entity != null && !TextUtils.isEmpty(entity.getAreaCode())) {
                            AttentionCityEntity dbEntity = hasAttentionedCityMap.get(entity.getAreaCode());
                            if (dbEntity != null) {
                                entity.setHasAttentioned(true);
                            }
                        }
                    }
                    // One type-0 bean per non-null group whose list is non-null, carrying the
                    // group's tag, tag URL and its whole location list, including skipped entries.
                    // A group with a null list adds nothing.
                    list.add(new QjQuickAddCityBean(cityLocation.getTag(),cityLocation.getTagUrl(), locations, 0));

                    //开关打开时仅推荐一条地理位置
                    if (RemoteConfig.isAo3daOn()) {
                        // Stops after the first bean is added. Groups that added nothing do not
                        // count, so the loop keeps looking past them.
                        break;
                    }
                }
            }
        }
        // With the switch on, a type-1 bean with empty tag strings and a null list is always
        // appended. Example: three valid groups give two items (first group plus type 1) when on,
        // and three type-0 items when off.
        if (RemoteConfig.isAo3daOn()) {
            list.add(new QjQuickAddCityBean("","", null, 1));
        }
        return list;
    }


    /**
     * Returns null when there is nothing to parse, or when Gson throws JsonSyntaxException, which
     * is caught and printed here.
     */
    @Nullable
    private QjRecommendAreaResponseEntity parseCacheData() {
        String cacheData = "";
        QjRecommendAreaResponseEntity cache = null;
        try {
            if (!TextUtils.isEmpty(cacheData)) {
                cache = gson.fromJson(cacheData, QjRecommendAreaResponseEntity.class);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return cache;
    }

    /**
     * Any exception thrown during serialization is caught and printed, so callers never see it.
     */
    private void saveRecommendAreaToCache(@NonNull QjRecommendAreaResponseEntity recommendAreaResponseEntity) {
        try {
            gson.toJson(recommendAreaResponseEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 解析内置的推荐地区数据（结果未使用）
     */
    public void getHotCitySceneData() {
        Log.d(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        String json = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjRecommendAreaResponseEntity areaResponseEntity = new Gson().fromJson(json, QjRecommendAreaResponseEntity.class);
    }

    /**
     * The context is used only for the error toast. refreshCallback may be null and is completed
     * only on success.
     */
    public void getRecommendArea(Context context, @Nullable QjRefreshCallback refreshCallback) {
        Logger.i(TAG,TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A call made while a load is in flight returns at once, so its refreshCallback is never
        // completed.
        if (requestIng) {
            Logger.i(TAG,TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        requestIng = true;
        // The loading indicator shown here is hidden again in onNext or in onError.
        mRootView.showLoading();
        Observable.zip(
                mModel.getLocalHasAttentionedCitys().subscribeOn(Schedulers.io()),
                mModel.getRecommendArea().subscribeOn(Schedulers.io()),
                new BiFunction<List<AttentionCityEntity>, BaseResponse<List<QjRecommendAreaResponseEntityNew>>, List<QjQuickAddCityBean>>() {
                    @Override
                    public List<QjQuickAddCityBean> apply(List<AttentionCityEntity> attentionCityEntities, BaseResponse<List<QjRecommendAreaResponseEntityNew>> listBaseResponse) throws Exception {
                        //将有效的 已经添加的 城市地区 放入map
                        Map<String, AttentionCityEntity> hasAttentionedCityMap = new HashMap<>();
                        // Keyed by area code. If two entities share a code, the later one wins.
                        // Null entities and empty codes are left out, so they can never mark a
                        // recommendation.
                        if (attentionCityEntities != null && !attentionCityEntities.isEmpty()) {
                            for (AttentionCityEntity entity : attentionCityEntities) {
                                if (entity == null) continue;
                                if (!TextUtils.isEmpty(entity.getAreaCode())) {
                                    hasAttentionedCityMap.put(entity.getAreaCode(), entity);
                                }
                            }
                        }
                        // A null data list from the response yields an empty list, not a failure.
                        List<QjQuickAddCityBean> sceneBeanList = getHotCitySceneDataNew(listBaseResponse.getData(), hasAttentionedCityMap);
                        return sceneBeanList;

                    }
                })
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<QjQuickAddCityBean>>(mErrorHandler) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onNext(List<QjQuickAddCityBean> cityEntities) {
                        // mRootView may be gone after detach. The flag below is still cleared, so
                        // later loads are not blocked for good.
                        if (mRootView != null) {
                            mRootView.showHotCityScene(cityEntities);
                            mRootView.hideLoading();
                        }
                        requestIng = false;

                        if (refreshCallback != null) {
                            refreshCallback.complete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The flag is cleared first so the user can retry. super.onError is not
                        // called, so mErrorHandler's own handling is skipped here.
                        requestIng = false;

                        if (context != null) {
                            ToastHelper.showGravityToast(context.getResources().getString(com.ideal.element.R.string.xt_current_network_exception_please_check_netwrok_hint), Gravity.CENTER);
                        }

                        if (mRootView != null) {
                            mRootView.hideLoading();
                            mRootView.onError();
                        }
                        Logger.i( TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                    }
                });

    }


    /**
     * After this, requestSaveAttentionCity would fail at the limit toast, because mApplication is
     * null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void requestSaveAttentionCity(@NonNull QjAreaEntity areaEntity, QjAddCityActivity activity) {
        // Returns without finishing the activity, despite the @NonNull annotation.
        if (areaEntity == null) {
            return;
        }
        // An already-followed area only posts a switch event. It skips the limit check and all
        // database writes.
        if (areaEntity.isHasAttentioned()) {
            //用户之前已经关注过,则 无需新增了,直接设置为当前城市
            EventBus.getDefault().post(
                    new QjSwichAttentionDistrictEvent(QjWeatherCityHelper.getUserAttentionCityEntity(areaEntity)));

        } else {
            //开始新增城市了哦
            int cityCounts = QjDBSubDelegateService.getInstance().queryAttentionCityCounts();
            // The limit is nine stored cities. Example: with 8 stored, the insert goes ahead and
            // makes 9. With 9 stored, the toast shows, and the method returns without inserting or
            // finishing the activity.
            if (cityCounts >= 9) {
                ToastHelper.showCentered(mApplication.getResources().getString(com.ideal.element.R.string.xt_add_city_max_hint_prefix)
                        + "9" + mApplication.getResources().getString(com.ideal.element.R.string.xt_add_city_max_hint_suffix));
                return;
            }

            // One entity instance is inserted into the database, then posted in the add event,
            // then passed to the desk push, in that order.
            AttentionCityEntity userCityEntity = QjWeatherCityHelper.getUserAttentionCityEntity(areaEntity);
            QjDBSubDelegateService.getInstance().insertCity(userCityEntity);
            QjEdSubDelegateService.getInstance().notificationHWWatch();
            EventBus.getDefault().post(new QjAddAttentionDistrictEvent(userCityEntity));

            //通知到桌面管家
            QjEdSubDelegateService.getInstance().dealDeskPushCityInfo(userCityEntity);
        }

        // Reached after a switch or a successful insert. A null activity is allowed and simply
        // left open.
        if (activity != null) {
            activity.finish();
        }
    }


}
