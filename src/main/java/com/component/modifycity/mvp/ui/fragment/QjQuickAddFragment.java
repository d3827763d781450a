/*
 * Shows a list of recommended cities for quick adding, plus a hint naming the currently located
 * city. initData fills the hint and then asks the presenter for recommended areas, which come back
 * through showHotCityScene. The first non-empty list creates the adapter, attaches it to the
 * recycler view and installs the item click listener, and later lists only replace the adapter's
 * data. Tapping a city either switches to an already followed city and closes the activity, or
 * asks the presenter to save it. hasRecommendAreas stops a second automatic load once data has
 * been shown.
 */
package com.component.modifycity.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.widget.empty.StatusView;
import com.component.modifycity.adapters.QjQuickAddAttentionCityAdapter;
import com.component.modifycity.callbacks.QjRefreshCallback;
import com.component.modifycity.di.component.DaggerQjQuickAddComponent;
import com.component.modifycity.dialog.QjRequestDataLoadingDialog;
import com.component.modifycity.entitys.QjAreaEntity;
import com.component.modifycity.entitys.QjQuickAddCityBean;
import com.component.modifycity.events.AddLocationEvent;
import com.component.modifycity.mvp.contract.QjQuickAddContract;
import com.component.modifycity.mvp.presenter.QjQuickAddPresenter;
import com.component.modifycity.mvp.ui.activity.QjAddCityActivity;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.component.modifycity.utils.QjWeatherCityHelper;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.ideal.element.R;
import com.jess.arms.base.BaseFragment;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.QjLocationCompleteEvent;
import com.service.dbcitys.entity.event.QjSwichAttentionDistrictEvent;

import java.util.Collections;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.StatusViewHelper;
import unnamed.ToastHelper;
import unnamed.ClickGuard;
import unnamed.StringDecoder;
import unnamed.Logger;
import unnamed.AppComponent;
import unnamed.EmptyRetryListener;

public class QjQuickAddFragment extends BaseFragment<QjQuickAddPresenter> implements QjQuickAddContract.View {

    @BindView(R.id.city_recycle_view)
    public RecyclerView cityRecycleView;
    /**
     * Created only together with the adapter, on the first non-empty list.
     */
    private LinearLayoutManager layoutManager;
    private static final String TAG = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    /**
     * Stays null until showHotCityScene receives a non-empty list, and whether it is null decides
     * between creating the adapter and replacing its data.
     */
    private QjQuickAddAttentionCityAdapter xtQuickAddAttentionCityAdapter;
    /**
     * Built once in onCreate, then shown and hidden by showLoading and hideLoading, and dismissed
     * in onDestroyView.
     */
    private QjRequestDataLoadingDialog xtRequestDataLoadingDialog;
    /**
     * Set to true after the first non-empty list so checkRecommendAreas skips the presenter;
     * volatile makes a write on one thread visible to reads on others.
     */
    private volatile boolean hasRecommendAreas = false;

    @BindView(R.id.status_view)
    public StatusView mStatusView;

    @BindView(R.id.tv_click_location)
    public TextView tvClickLocation;

    @BindView(R.id.tv_location_city_hint)
    public TextView tvLocationCityHint;
    /**
     * Time of the last accepted item tap; ignored taps do not update it, so the 1.5-second window
     * always counts from an accepted tap.
     */
    public long lastBackPress = 0;

    /**
     * getActivity returns null once the fragment is detached, so finishing is skipped in that
     * case.
     */
    private void finishCurrentActivity() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Called only right after the adapter is created, so the listener is installed once per
     * adapter instance; the null check covers any call made before data has arrived.
     */
    private void initCityListener() {
        QjQuickAddAttentionCityAdapter xtQuickAddAttentionCityAdapter = this.xtQuickAddAttentionCityAdapter;
        if (xtQuickAddAttentionCityAdapter != null) {
            xtQuickAddAttentionCityAdapter.setClickItemListener((QjAreaEntity areaEntity, int position) -> {
                if (areaEntity != null) {
                    Logger.log(QjQuickAddFragment.TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    long currentTimeMillis = System.currentTimeMillis();
                    // Ignore repeated taps within 1.5 seconds
                    if (currentTimeMillis - QjQuickAddFragment.this.lastBackPress < 1500) {
                        Logger.log("", StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        return;
                    }
                    // Example: an accepted tap at 10000 ms stores 10000; a tap at 11000 gives 1000
                    // < 1500 and is dropped; a tap at 11600 gives 1600 and is accepted.
                    QjQuickAddFragment.this.lastBackPress = currentTimeMillis;
                    // The first row sends a different statistic label than every other row.
                    if (position == 0) {
                        QjStatisticHelper.addcityClick(areaEntity.getName(), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    } else {
                        QjStatisticHelper.addcityClick(areaEntity.getName(), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                    // A city that is already followed needs no network: a switch event built from
                    // the area is posted and the activity closes.
                    if (areaEntity.isHasAttentioned()) {
                        Logger.i(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}) + areaEntity.toString());
                        EventBus.getDefault().post(new QjSwichAttentionDistrictEvent(QjWeatherCityHelper.getUserAttentionCityEntity(areaEntity)));
                        QjQuickAddFragment.this.finishCurrentActivity();
                        return;
                    } else if (TsNetworkUtils.isNetworkAvailable(QjQuickAddFragment.this.getContext())) {
                        Logger.i(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}) + areaEntity.toString());
                        // The hosting activity is cast to QjAddCityActivity, so this fragment must
                        // be hosted by that activity.
                        QjQuickAddFragment.this.mPresenter.requestSaveAttentionCity(areaEntity, (QjAddCityActivity) QjQuickAddFragment.this.getActivity());
                        return;
                    } else {
                        // When the city is not followed and the network is down, only a toast is
                        // shown and nothing is saved.
                        ToastHelper.show(QjQuickAddFragment.this.mContext.getResources().getString(R.string.xt_toast_string_tips_no_net));
                        return;
                    }
                }
            });
        }
    }

    /**
     * Arguments are an empty bundle; onCreate calls getArguments but does not use the result.
     */
    public static QjQuickAddFragment newInstance() {
        QjQuickAddFragment fragment = new QjQuickAddFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Reads the located city from the database service. If it has a name, the hint shows either
     * the name alone or the name and detail address formatted together, and the button gets the
     * "locate again" text. Otherwise only the button text changes and the hint is left as it was.
     * Any exception, including a null activity, is caught and printed, so views stay as they were.
     */
    private void showLocationCityHint() {
        try {
            AttentionCityEntity userAttendCityEntity = QjDBSubDelegateService.getInstance().getLocationedCity();
            if (userAttendCityEntity != null && !TextUtils.isEmpty(userAttendCityEntity.getCityName())) {
                if (this.tvLocationCityHint != null) {
                    if (TextUtils.isEmpty(userAttendCityEntity.getDetailAddress())) {
                        this.tvLocationCityHint.setText(userAttendCityEntity.getCityName());
                    } else {
                        this.tvLocationCityHint.setText(String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), userAttendCityEntity.getCityName(), userAttendCityEntity.getDetailAddress()));
                    }
                }
                if (this.tvClickLocation != null) {
                    this.tvClickLocation.setText(getActivity().getResources().getString(R.string.xt_click_again_location));
                }
            } else if (this.tvClickLocation != null) {
                this.tvClickLocation.setText(getActivity().getResources().getString(R.string.xt_immediately_location));
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Automatic load, skipped when the presenter is missing or a non-empty list was already shown;
     * it passes no refresh callback.
     */
    public void checkRecommendAreas() {
        Logger.i(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        if (this.mPresenter != null && !this.hasRecommendAreas) {
            Logger.i(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            this.mPresenter.getRecommendArea(getActivity(), null);
        }
    }

    @Override
    public void hideLoading() {
        QjRequestDataLoadingDialog qjRequestDataLoadingDialog = this.xtRequestDataLoadingDialog;
        if (qjRequestDataLoadingDialog != null && qjRequestDataLoadingDialog.isShowing()) {
            this.xtRequestDataLoadingDialog.dismiss();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both retry actions reload recommendations only when ClickGuard does not report a fast
        // click. Unlike checkRecommendAreas, they ignore hasRecommendAreas and do not null-check
        // the presenter.
        StatusViewHelper.getInstance().bindStatusView(getContext(), this.mStatusView, new EmptyRetryListener() {
            @Override
            public void clickErrorRetry() {
                if (!ClickGuard.isFastClick()) {
                    QjQuickAddFragment.this.mPresenter.getRecommendArea(QjQuickAddFragment.this.getActivity(), null);
                }
            }

            @Override
            public void clickEmptyRetry() {
                if (!ClickGuard.isFastClick()) {
                    QjQuickAddFragment.this.mPresenter.getRecommendArea(QjQuickAddFragment.this.getActivity(), null);
                }
            }
        });
        // Clears the error state before the first request, so the status view does not start in
        // error.
        StatusViewHelper.getInstance().setErrorState(false, this.mStatusView);
        // The hint is filled before the load starts, so it does not depend on the request's
        // result.
        showLocationCityHint();
        checkRecommendAreas();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.qj_fragment_quick_add, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        getArguments();
        this.xtRequestDataLoadingDialog = new QjRequestDataLoadingDialog(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        QjRequestDataLoadingDialog qjRequestDataLoadingDialog = this.xtRequestDataLoadingDialog;
        // Dismissed here so a showing dialog does not outlive the fragment's view and leak its
        // window.
        if (qjRequestDataLoadingDialog != null && qjRequestDataLoadingDialog.isShowing()) {
            this.xtRequestDataLoadingDialog.dismiss();
        }
    }

    @Override
    public void onError() {
        // A presenter error shows the empty state, whose retry reaches clickEmptyRetry.
        StatusViewHelper.getInstance().setEmptyState(true, this.mStatusView);
    }

    /**
     * The location button only posts AddLocationEvent; the hint is refreshed later, when a
     * QjLocationCompleteEvent is received.
     */
    @OnClick({R.id.tv_click_location})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_click_location) {
            QjStatisticHelper.addcityClick(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            EventBus.getDefault().post(new AddLocationEvent());
        }
    }

    /**
     * Delivered on the main thread so the hint's text views can be updated directly.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveLocationCompleteEvent(QjLocationCompleteEvent qjLocationCompleteEvent) {
        showLocationCityHint();
    }

    /**
     * Manual refresh: unlike checkRecommendAreas, it ignores hasRecommendAreas and forwards the
     * caller's callback to the presenter.
     */
    public void requestRefreshRecommendAreas(@NonNull QjRefreshCallback qjRefreshCallback) {
        Logger.i(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        QjQuickAddPresenter qjQuickAddPresenter = this.mPresenter;
        if (qjQuickAddPresenter != null) {
            qjQuickAddPresenter.getRecommendArea(getActivity(), qjRefreshCallback);
        }
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // fragment.
        DaggerQjQuickAddComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void showHotCityScene(List<QjQuickAddCityBean> cityBeanList) {
        Log.d(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        // The status view is given a one-element list wrapping cityBeanList, so it sees size 1
        // even when cityBeanList is null or empty.
        StatusViewHelper.getInstance().showLoadingByList((List) Collections.singletonList(cityBeanList), this.mStatusView);
        // A null or empty list leaves the adapter and hasRecommendAreas unchanged.
        if (cityBeanList != null && !cityBeanList.isEmpty()) {
            Log.d(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + cityBeanList.size());
            this.hasRecommendAreas = true;
            QjQuickAddAttentionCityAdapter qjQuickAddAttentionCityAdapter = this.xtQuickAddAttentionCityAdapter;
            if (qjQuickAddAttentionCityAdapter != null) {
                qjQuickAddAttentionCityAdapter.setNewData(cityBeanList);
                return;
            }
            this.xtQuickAddAttentionCityAdapter = new QjQuickAddAttentionCityAdapter(getActivity(), cityBeanList);
            // Orientation 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed.
            this.layoutManager = new LinearLayoutManager(getContext(), 1, false);
            this.cityRecycleView.setLayoutManager(this.layoutManager);
            this.cityRecycleView.setAdapter(this.xtQuickAddAttentionCityAdapter);
            // Installed only after the adapter exists; later lists reuse this adapter through
            // setNewData, so the listener stays attached.
            initCityListener();
        }
    }

    @Override
    public void showLoading() {
        QjRequestDataLoadingDialog qjRequestDataLoadingDialog = this.xtRequestDataLoadingDialog;
        // Shown only when not already showing, so repeated calls do not show it twice.
        if (qjRequestDataLoadingDialog != null && !qjRequestDataLoadingDialog.isShowing()) {
            this.xtRequestDataLoadingDialog.show();
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public void killMyself() {
    }
}
