/*
 * Lets the user drill down through areas in a chip flow layout, one level at a time, and either
 * switch to an area already followed or ask the presenter to follow a final-level one. initData
 * asks the presenter to parse the area data and load the followed cities. Each area list comes
 * back through showAreaInfo, which caches it per level, marks followed entries, sets the title and
 * redraws the chips. Tapping a chip goes through onClickArea, which records the selection and asks
 * for its children. The back button pops one level using the cached lists. mCurrentSelectLevel is
 * the state shared by clicks, back navigation and incoming lists.
 */
package com.component.modifycity.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.comm.widget.flow.CommonFlowLayout;
import com.component.modifycity.di.component.DaggerQjStepFindComponent;
import com.component.modifycity.dialog.QjRequestDataLoadingDialog;
import com.component.modifycity.entitys.QjAreaInfoResponseEntity;
import com.component.modifycity.events.AddLocationEvent;
import com.component.modifycity.liseners.QjAreaOnClickListener;
import com.component.modifycity.mvp.contract.QjStepFindContract;
import com.component.modifycity.mvp.presenter.QjStepFindPresenter;
import com.component.modifycity.mvp.ui.activity.QjAddCityActivity;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.component.modifycity.utils.QjWeatherCityHelper;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.ideal.element.R;
import com.ideal.element.R2;
import com.jess.arms.base.BaseFragment;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.QjLocationCompleteEvent;
import com.service.dbcitys.entity.event.QjSwichAttentionDistrictEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AppComponent;
import unnamed.StringDecoder;
import unnamed.ToastHelper;

/**
 * 逐级查找、添加城市
 */
public class QjStepFindFragment extends BaseFragment<QjStepFindPresenter> implements QjStepFindContract.View, QjAreaOnClickListener {

    /**
     * Log tag for the debug lines in initData, showAreaInfo and onCreate.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    @BindView(R2.id.city_flowLayout)
    public CommonFlowLayout cityFlowLayout;
    @BindView(R2.id.cityRecycleView)
    public RecyclerView cityRecycleView;
    @BindView(R2.id.iv_step_find_back)
    public TextView stepFindBack;
    @BindView(R2.id.tv_step_find_title)
    public TextView tvStepFindTitle;
    @BindView(R2.id.step_find_title_root)
    public LinearLayout stepFindTitleRoot;
    @BindView(R2.id.tv_click_location)
    public TextView tvClickLocation;
    @BindView(R2.id.tv_location_city_hint)
    public TextView tvLocationCityHint;
    /**
     * Per-level caches of the lists already received, so the back button can redraw a level
     * without asking the presenter again; the level-4 list is never cached.
     */
    private final List<QjAreaInfoResponseEntity> provinceAreaInfoList = new ArrayList<>();
    private final List<QjAreaInfoResponseEntity> cityAreaInfoList = new ArrayList<>();
    private final List<QjAreaInfoResponseEntity> districtAreaInfoList = new ArrayList<>();

    /**
     * Area tapped at level 1; its name becomes the title while the level-2 list is shown, both
     * when entering it and when returning to it.
     */
    private QjAreaInfoResponseEntity selectProvinceAreaInfoResponseEntity;

    private QjAreaInfoResponseEntity selectCityAreaInfoResponseEntity;

    private QjAreaInfoResponseEntity selectDistrictAreaInfoResponseEntity;

    /**
     * These level values match the requestType that showAreaInfo receives, because onClickArea
     * passes mCurrentSelectLevel as the request level.
     */
    private final int firstLevel = 1;

    private final int secondLevel = 2;

    private final int thirdLevel = 3;
    private final int fourthLevel = 4;


    /**
     * Current depth, from 1 to 4; showAreaInfo sets it to requestType + 1, and the back button
     * lowers it by one.
     */
    private int mCurrentSelectLevel = 1;

    /**
     * Followed cities keyed by area code; only lists that arrive after localHasAttentionedCitys
     * has filled it get their entries marked.
     */
    private final Map<String, AttentionCityEntity> hasAttentionedCityMaps = new HashMap<>();

    //网络等待弹窗
    private QjRequestDataLoadingDialog xtRequestDataLoadingDialog;
    /**
     * The last tapped area that passed the network check.
     */
    private QjAreaInfoResponseEntity currentAreaInfoResponseEntity;

    @OnClick({R2.id.iv_step_find_back, R2.id.tv_click_location})
    public void onViewClicked(View view) {
        // Back first undoes the current level, then shows the parent list with the title of that
        // list's parent; tapping the locate text instead posts a relocation event.
        int i = view.getId();
        if (i == R.id.iv_step_find_back) {
            switch (mCurrentSelectLevel) {
                case firstLevel://当前为第一级，隐藏标题
                    // Level 1 has no parent, so back only hides the title and the level stays 1.
                    stepFindTitleRoot.setVisibility(View.GONE);

                    break;
                case secondLevel://返回省份列表
                    stepFindTitleRoot.setVisibility(View.GONE);
                    // Provinces have no title above them, so the title row is hidden before the
                    // cached province list is redrawn.
                    setCityFlowData(provinceAreaInfoList);
                    mCurrentSelectLevel = firstLevel;
                    break;
                case thirdLevel://返回地级市列表
                    // Going from 3 to 2 redraws the cities of the selected province, so the
                    // province name is the title.
                    if (selectProvinceAreaInfoResponseEntity != null) {
                        if (!TextUtils.isEmpty(selectProvinceAreaInfoResponseEntity.getAreaName()) && mContext != null) {
                            stepFindTitleRoot.setVisibility(View.VISIBLE);
                            tvStepFindTitle.setText(selectProvinceAreaInfoResponseEntity.getAreaName());
                            Drawable drawable = mContext.getResources().getDrawable(R.drawable.qj_step_find_province_icon);
                            tvStepFindTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        }
                    }
                    setCityFlowData(cityAreaInfoList);
                    mCurrentSelectLevel--;
                    break;
                case fourthLevel://返回区县列表
                    if (selectCityAreaInfoResponseEntity != null) {
                        if (!TextUtils.isEmpty(selectCityAreaInfoResponseEntity.getAreaName()) && mContext != null) {
                            stepFindTitleRoot.setVisibility(View.VISIBLE);
                            tvStepFindTitle.setText(selectCityAreaInfoResponseEntity.getAreaName());
                            Drawable drawable = mContext.getResources().getDrawable(R.drawable.qj_step_find_province_icon);
                            tvStepFindTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        }
                    }
                    // districtAreaInfoList holds the level-3 list, the one received when a city
                    // was tapped, so going from 4 to 3 shows it under the city name.
                    setCityFlowData(districtAreaInfoList);
                    mCurrentSelectLevel--;
                    break;
                default:
                    break;
            }

        } else if (i == R.id.tv_click_location) {
            //重新定位
            EventBus.getDefault().post(new AddLocationEvent());
            // Records the tap on the locate text through the statistics helper.
            QjStatisticHelper.addcityClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.qj_fragment_step_find, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Parsing the area data is what leads to the first showAreaInfo call, which fills the
        // province level.
        mPresenter.parseData(getActivity());
        //展示定位城市
        showLocationCityHint();
        //请求获取本地已添加的城市id
        mPresenter.getLocalHasAttentionedCitys();
    }


    @Override
    public void showLoading() {
        // The dialog is created in onViewCreated, so calls made before that do nothing; the
        // isShowing check keeps show from being called twice.
        if (xtRequestDataLoadingDialog != null && !xtRequestDataLoadingDialog.isShowing()) {
            xtRequestDataLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses only while the dialog is showing, so hideLoading is harmless to call more than
        // once.
        if (xtRequestDataLoadingDialog != null && xtRequestDataLoadingDialog.isShowing()) {
            xtRequestDataLoadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component that injects mPresenter; the Dagger builder class is
        // generated at build time.
        DaggerQjStepFindComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void showAreaInfo(int requestType, List<QjAreaInfoResponseEntity> areaInfoList) {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null or empty list changes nothing, so the current level and chips stay as they were.
        if (areaInfoList != null && !areaInfoList.isEmpty()) {
            Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + areaInfoList.size() + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestType);
            // An empty flow layout means nothing has been drawn yet, so the list is taken as the
            // province list; followed entries are not marked and the level stays 1.
            if(cityFlowLayout.getChildCount() == 0){//首次进入，只显示省级城市
                provinceAreaInfoList.clear();
                provinceAreaInfoList.addAll(areaInfoList);
                setCityFlowData(provinceAreaInfoList);
            }else {
                //判断当前城市是否关联了已经关注城市
                for(QjAreaInfoResponseEntity areaResponseEntity : areaInfoList){
                    // A followed code marks an entry only when that entry is a final area or has a
                    // cityType of 4 or more; a followed code on a higher, non-final entry leaves
                    // it unmarked.
                    if(areaResponseEntity != null && !TextUtils.isEmpty(areaResponseEntity.getAreaCode())){
                        AttentionCityEntity attentionCityEntity = hasAttentionedCityMaps.get(areaResponseEntity.getAreaCode());
                        if(attentionCityEntity != null){
                            if(areaResponseEntity.isLastArea()){//末级区域
                                areaResponseEntity.setHasAttentioned(true);
                            }else {
                                if(areaResponseEntity.getCityType() >= 4){//区县级城市
                                    areaResponseEntity.setHasAttentioned(true);
                                }
                            }

                        }
                    }
                }
                // requestType is the level at which the parent was tapped. For example, tapping a
                // province at level 1 gives requestType 1: the list is cached as cities, the
                // province name becomes the title, and the level becomes 2.
                switch (requestType){
                    case firstLevel:
                        cityAreaInfoList.clear();
                        cityAreaInfoList.addAll(areaInfoList);
                        if(selectProvinceAreaInfoResponseEntity != null){
                            if(!TextUtils.isEmpty(selectProvinceAreaInfoResponseEntity.getAreaName()) && mContext != null){
                                stepFindTitleRoot.setVisibility(View.VISIBLE);
                                tvStepFindTitle.setText(selectProvinceAreaInfoResponseEntity.getAreaName());
                                Drawable drawable = mContext.getResources().getDrawable(R.drawable.qj_step_find_province_icon);
                                tvStepFindTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                            }
                        }
                        mCurrentSelectLevel = secondLevel;
                        break;
                    case secondLevel:
                        districtAreaInfoList.clear();
                        districtAreaInfoList.addAll(areaInfoList);
                        if(selectCityAreaInfoResponseEntity != null){
                            if(!TextUtils.isEmpty(selectCityAreaInfoResponseEntity.getAreaName()) && mContext != null){
                                stepFindTitleRoot.setVisibility(View.VISIBLE);
                                tvStepFindTitle.setText(selectCityAreaInfoResponseEntity.getAreaName());
                                Drawable drawable = mContext.getResources().getDrawable(R.drawable.qj_step_find_province_icon);
                                tvStepFindTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                            }
                        }
                        mCurrentSelectLevel = thirdLevel;
                        break;
                    case thirdLevel:
                        // The children of a level-3 area are not cached, so going back from level
                        // 4 relies on districtAreaInfoList.
                        if(selectDistrictAreaInfoResponseEntity != null){
                            if(!TextUtils.isEmpty(selectDistrictAreaInfoResponseEntity.getAreaName()) && mContext != null){
                                stepFindTitleRoot.setVisibility(View.VISIBLE);
                                tvStepFindTitle.setText(selectDistrictAreaInfoResponseEntity.getAreaName());
                                Drawable drawable = mContext.getResources().getDrawable(R.drawable.qj_step_find_province_icon);
                                tvStepFindTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                            }
                        }
                        mCurrentSelectLevel = fourthLevel;
                        break;
                    default:
                        break;
                }

                // Every non-first list is drawn after its level and title have been set.
                setCityFlowData(areaInfoList);
            }


        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        getArguments();
    }

    @Override
    public void onClickArea(QjAreaInfoResponseEntity entity) {
        // A null entity is ignored before the tap is recorded.
        if(entity == null){
            return;
        }
        //埋点
        QjStatisticHelper.addcityClick(entity.getAreaName(),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A followed area posts a switch event with the attention entity built from it, then
        // finishes the host activity.
        if(entity.isHasAttentioned()){//如果是关注过城市，则切换到该城市并结束当前页面
            EventBus.getDefault().post(new QjSwichAttentionDistrictEvent(QjWeatherCityHelper.getUserAttentionCityEntity(entity)));
            finishCurrentActivity();
        }

        // When offline, a centred toast is shown and nothing is selected or requested.
        if (!TsNetworkUtils.isNetworkAvailable(mContext)) {
            ToastHelper.showCentered(mContext.getResources().getString(R.string.xt_current_network_exception_please_check_netwrok_hint));
            return;
        }
        this.currentAreaInfoResponseEntity = entity;
        //判断区域是否属于末级,不属于末级则尝试去请求子节点数据
        if(entity.isLastArea() || entity.getCityType() >= 4 ){//末级则直接关注城市
            requestSaveAttentionCity(entity);
            return;
        }
        // The selection is stored for the title of the next level; at level 4 no case matches, so
        // nothing is recorded.
        switch (mCurrentSelectLevel){
            case firstLevel:
                selectProvinceAreaInfoResponseEntity = entity;
            break;
            case secondLevel:
                selectCityAreaInfoResponseEntity = entity;
                break;
            case thirdLevel:
                selectDistrictAreaInfoResponseEntity = entity;
                break;

        }

        if (mPresenter != null) {
            // The presenter answers either through showAreaInfo with the children or through
            // noChildrenCitys when there are none.
            mPresenter.getAreaInfo(getActivity(),entity, mCurrentSelectLevel);
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loading dialog exists from here on, which is why showLoading and hideLoading check
        // for null.
        xtRequestDataLoadingDialog = new QjRequestDataLoadingDialog(getActivity());
    }

    @Override
    public void localHasAttentionedCitys(List<AttentionCityEntity> attentionCityEntities) {
        // Entries with a null or empty code are skipped; a duplicate code keeps the last entity,
        // and the map is never cleared, so repeated calls add to it.
        if(attentionCityEntities != null && !attentionCityEntities.isEmpty()){
            for(AttentionCityEntity attentionCityEntity : attentionCityEntities){
                if (attentionCityEntity != null && !TextUtils.isEmpty(attentionCityEntity.getAreaCode())){
                    hasAttentionedCityMaps.put(attentionCityEntity.getAreaCode(), attentionCityEntity);
                }
            }
        }
    }

    @Override
    public void noChildrenCitys(@NonNull QjAreaInfoResponseEntity entity, int requestType) {
        // An area whose children turn out to be empty is followed itself, as a final area would
        // be.
        requestSaveAttentionCity(entity);

    }


    /**
     * 设置城市流式布局数据
     */
    private void setCityFlowData(List<QjAreaInfoResponseEntity> areaInfoList) {
        // Without a list, or once detached so that mContext is null, the current chips are left in
        // place.
        if (areaInfoList == null || mContext == null) {
            return;
        }
        // Old chips are removed so that each call shows exactly one level.
        cityFlowLayout.removeAllViews();

        for (int i = 0; i < areaInfoList.size(); i++) {
            // One chip view is inflated per entry, with a null parent, so layout params are set by
            // hand.
            View view = LayoutInflater.from(mContext).inflate(R.layout.qj_item_add_city_flow_view, null, false);
            view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView tvName = view.findViewById(R.id.tv_name);
            QjAreaInfoResponseEntity cityList = areaInfoList.get(i);
            String areaName = cityList.getAreaName();
            tvName.setText(areaName);
            // Entries with empty names are inflated but not added; their tag still holds their
            // list index, so the shown chips keep mapping to the right entries.
            if (!TextUtils.isEmpty(areaName)) {
                cityFlowLayout.addView(view);
            }
            // Followed entries get the theme-blue selected style, and all others get the
            // unfollowed style.
            boolean isLast = cityList.isHasAttentioned();
            if (isLast) {
                tvName.setTextColor(mContext.getResources().getColor(R.color.app_theme_blue_color));
                tvName.setBackgroundResource(R.drawable.qj_add_city_item_bg_selected);
            } else {
                tvName.setTextColor(mContext.getResources().getColor(R.color.app_theme_text_second_level));
                tvName.setBackgroundResource(R.drawable.qj_add_city_bg_unattention);
            }
            // The tag stores the list index, which the click listener reads back to find the
            // tapped entity in the list captured here.
            tvName.setTag(i);
            //城市点击监听事件
            tvName.setOnClickListener(view1 -> {
                Tracker.onClick(view1);
                int position = (int) view1.getTag();
                onClickArea(areaInfoList.get(position));
            });
        }
    }


    /**
     * Shows the located city name alone, or formatted together with its detail address, and sets
     * the button text to the click-again wording when a located city exists and to the locate-now
     * wording when none does.
     */
    private void showLocationCityHint(){
        AttentionCityEntity locationCity = QjDBSubDelegateService.getInstance().getLocationedCity();
        if(locationCity != null && !TextUtils.isEmpty(locationCity.getCityName())){
            if(TextUtils.isEmpty(locationCity.getDetailAddress())){
                tvLocationCityHint.setText(locationCity.getCityName());
            }else {
                tvLocationCityHint.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), locationCity.getCityName(), locationCity.getDetailAddress()));
            }
            // getActivity is assumed non-null here, so this runs only while the fragment is
            // attached.
            tvClickLocation.setText(getActivity().getResources().getString(R.string.xt_click_again_location));
        }else {
            tvClickLocation.setText(getActivity().getResources().getString(R.string.xt_immediately_location));
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveLocationCompleteEvent(QjLocationCompleteEvent event) {
        // Runs on the main thread, so the hint text views can be updated directly when locating
        // completes.
        showLocationCityHint();
    }

    /**
     * 请求保存城市
     */
    private void requestSaveAttentionCity(QjAreaInfoResponseEntity cityEntity){
        if(mPresenter != null){
            // The host must be a QjAddCityActivity; any other host makes this cast fail.
            mPresenter.requestSaveAttentionCity(cityEntity,(QjAddCityActivity)getActivity());
        }
    }

    /**
     * 结束当前宿主Activity
     */
    private void finishCurrentActivity() {
        // getActivity is null once detached, and then nothing is finished.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }


    public static QjStepFindFragment newInstance() {
        QjStepFindFragment fragment = new QjStepFindFragment();
        // The arguments bundle is empty, and onCreate reads nothing from it.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
}
