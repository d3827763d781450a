/*
 * Runs a screen for searching and adding a city: the search box sends each change or search action
 * to the injected presenter, and `setSearchCityDatas` shows the results or a no-result hint. An
 * add-city fragment fills the container below, and a banner ad sits in `mAdContainer`. The ad is
 * hidden while a query is typed or the network is down. Back button, system back and toolbar home
 * share one chain. `QjBackHandlerHelper` goes first. If it does not handle the press and no city
 * is followed, a confirm dialog appears, and a second press within 2 seconds exits the app.
 * Location starts from an EventBus event or a cancelled result, and it can finish the screen
 * through `mAddListener`.
 */
package com.component.modifycity.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.SearchCityResponseEntity;
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.comm.widget.empty.StatusView;
import com.component.modifycity.ad.QjCityRequestAdHelper;
import com.component.modifycity.adapters.QjCitySearchResultAdapter;
import com.component.modifycity.callbacks.QjRefreshCallback;
import com.component.modifycity.di.component.DaggerQjAddCityComponent;
import com.component.modifycity.dialog.QjCityDialogHelper;
import com.component.modifycity.events.AddLocationEvent;
import com.component.modifycity.mvp.contract.QjAddCityContract;
import com.component.modifycity.mvp.presenter.QjAddCityPresenter;
import com.component.modifycity.mvp.ui.fragment.QjAddCityFragment;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.component.modifycity.service.QjEdSubDelegateService;
import com.component.modifycity.utils.QjBackHandlerHelper;
import com.component.modifycity.utils.QjCityKeyboardUtils;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.ideal.element.R;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AddCityCallback;
import unnamed.ActivityViewBinder;
import unnamed.AppComponent;
import unnamed.BigFontManager;
import unnamed.Logger;
import unnamed.StatusBarModeUtils;
import unnamed.StatusBarUtils4;
import unnamed.StatusViewHelper;
import unnamed.StringDecoder;

/**
 * 添加城市列表
 */
@Route(path = "/editModule/addCityActivity")
public class QjAddCityActivity extends BaseBusinessPresenterActivity<QjAddCityPresenter> implements QjAddCityContract.View,
        View.OnClickListener {

    /**
     * 搜索列表内容
     */
    private final List<SearchCityResponseEntity> searchResultList = new ArrayList<>();
    /**
     * Search input. Its text watcher and IME search action both call the presenter. While it has
     * focus, its tag holds the hint it had before.
     */
    @BindView(R.id.et_search_city_content)
    public EditText etSearchCityContent;
    @BindView(R.id.ll_no_search_city_hint)
    public LinearLayout noSearchCityHint;

    /**
     * 关闭界面
     */
    @BindView(R.id.add_city_back)
    public TextView backIv;
    /**
     * 清空操作
     */
    @BindView(R.id.rl_search_city_clear)
    public RelativeLayout searchCityClear;
    /**
     * 搜索查询图标-默认性质
     */
    @BindView(R.id.iv_search_city_search_icon)
    public ImageView ivSearchCitySearchIcon;

    /**
     * 搜索结果
     */
    @BindView(R.id.rl_search_city_result)
    public RelativeLayout searchCityResult;

    /**
     * 搜索列表
     */
    @BindView(R.id.search_city_result_recycle)
    public RecyclerView searchResultRecycle;
    /**
     * 搜索城市列表适配器
     */
    private QjCitySearchResultAdapter citySearchResultAdapter;
    /**
     * Created in `replaceFragment` and set to null in `onDestroy`. `refreshData` does nothing
     * while it is null.
     */
    private QjAddCityFragment zxAddCityFragment;
    /**
     * 是否首次获取搜索框焦点
     */
    private boolean isFirstEntry = true;

    @BindView(R.id.fragment_container)
    public FrameLayout fragmentContainer;
    @BindView(R.id.add_city_status)
    public StatusView jkStatusView;
    /**
     * Read from the launching extras (default false). When true, every `onResume` opens the soft
     * keyboard on the search box.
     */
    private boolean isShowSoftKeyBoard;
    /**
     * 是否申请到位置权限
     */
    private final boolean isGrantLocation = false;
    /**
     * Milliseconds of the last confirm dialog. It starts at 0, so the first `checkExit` always
     * shows the dialog, because the current time minus 0 is far above 2000.
     */
    private long checkExitTime;
    /**
     * Kept so `onDestroy` can dismiss a dialog that is still showing.
     */
    private Dialog mDialog = null;
    /**
     * Handed to `startLocation`. When the location flow calls `finishActivity`, this screen
     * closes.
     */
    private final AddCityCallback mAddListener = new AddCityCallback() {
        @Override
        public void finishActivity() {
            finish();
        }

    };

    @BindView(R.id.rl_search_city_result_layout)
    public RelativeLayout rlSearchCityResultLayout;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout id returned to the base class, which inflates it before `initData` runs.
        return R.layout.qj_activity_select_city;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // White theme status bar with dark icons. `setStatusBar` applies a similar setup using the
        // full-screen mode flag.
        StatusBarUtils4.setStatusBarColor(this, getResources().getColor(R.color.app_theme_white_color), 0);
        StatusBarModeUtils.setStatusBarDarkModeByRom(this, true, false);
        mContext = this;
        // Stays 0 when there are no extras or the key is missing, since `getInt` falls back to 0.
        // Zero or negative hides the back button; any positive value shows it.
        int mParentId = 0;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mParentId = bundle.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            isShowSoftKeyBoard = bundle.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        etSearchCityContent.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Big-font mode fixes the search text at 16sp.
        if (BigFontManager.Companion.getInstance().isBigFontEnabled()){
            etSearchCityContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mParentId);
        if (mParentId <= 0) {
            backIv.setVisibility(View.GONE);
        } else {
            backIv.setVisibility(View.VISIBLE);
        }
        // Routed to `onClick`, which runs the shared back-or-exit chain.
        backIv.setOnClickListener(this);
        // The adapter is built before `initSearchListener`, because the text watcher's clear
        // branch calls `clearSearchData`, which uses the adapter.
        initSearchResultCities();
        replaceFragment();
        initSearchListener();
        initLocation();
        requestHomeTopBannerAd();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component from the app component and this view, then injects this
        // activity, so `mPresenter` is set before any search runs.
        DaggerQjAddCityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    private void initLocation() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1356 coming back as `RESULT_CANCELED` restarts the location flow,
        // using the same finish callback.
        if (requestCode == 1356 && resultCode == Activity.RESULT_CANCELED) {
            QjEdSubDelegateService.getInstance().startLocation(this, mAddListener);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils4.setStatusBarColor(this, getResources().getColor(R.color.white), 0);
        StatusBarModeUtils.setStatusBarDarkModeByRom(this, true, isUseFullScreenMode());
    }

    @Override
    public View getBindingView(Bundle savedInstanceState) {
        return ActivityViewBinder.bind(this,savedInstanceState);
    }

    @Override
    public void setSearchCityDatas(String keyWords, List<SearchCityResponseEntity> mDatas) {
        // Null or empty data hides the list and shows the hint. Otherwise the keyword and data go
        // to the adapter and the list scrolls to the top. For example, "sh" with 3 matches shows 3
        // rows starting at position 0.
        if (mDatas == null || mDatas.size() == 0) {
            searchCityResult.setVisibility(View.GONE);
            noSearchCityHint.setVisibility(View.VISIBLE);

        } else {
            searchCityResult.setVisibility(View.VISIBLE);
            noSearchCityHint.setVisibility(View.GONE);
            citySearchResultAdapter.setData(keyWords, mDatas);
            searchResultRecycle.smoothScrollToPosition(0);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    private void clearSearchData() {
        // The list is final and set at declaration, so this check always passes. Both the backing
        // list and the adapter's data are emptied.
        if (searchResultList != null) {
            searchResultList.clear();
        }
        citySearchResultAdapter.clearData();
    }


    private void initSearchResultCities() {
        searchResultRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is given the same list that `clearSearchData` empties.
        citySearchResultAdapter = new QjCitySearchResultAdapter(searchResultList, this);
        searchResultRecycle.setAdapter(citySearchResultAdapter);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveAddLocationEvent(AddLocationEvent event){
        QjEdSubDelegateService.getInstance().startLocation(this, mAddListener);
    }

    private void initSearchListener() {
        noSearchCityHint.setOnClickListener(null);
        // Reset here so the click statistic fires once for the first focus change after the
        // listener is set.
        isFirstEntry = true;
        etSearchCityContent.setOnFocusChangeListener((v, hasFocus) -> {
            Tracker.onFocusChange(v, hasFocus);
            try {
                EditText editText = (EditText) v;
                if (editText != null) {
                    // On focus loss, the hint saved in the tag is restored. If no hint was ever
                    // saved, the tag is null and the hint is left as it is.
                    if (!hasFocus) { // 失去焦点
                        Object tag = editText.getTag();
                        if (tag != null) { // 重置hint
                            editText.setHint(tag.toString());
                        }
                    } else { // 获取焦点
                        // On focus gain, the current hint is moved into the tag and cleared from
                        // view. A null hint leaves any earlier tag value in place.
                        CharSequence hintText = editText.getHint();
                        if (hintText != null) { // 暂存hint并清空
                            editText.setTag(hintText.toString());
                            editText.setHint(null);
                        }
                    }
                    // 首次获取焦点时上报点击统计
                    if (isFirstEntry) {
                        isFirstEntry = false;
                        QjStatisticHelper.addcityClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            } catch (Exception ex) {
                Logger.log(this.TAG,TAG+StringDecoder.decode(new byte[]{}, new byte[]{})+ex.getMessage());
                ex.printStackTrace();
            }
        });
        etSearchCityContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The query is trimmed, so a whitespace-only entry sends no request. Returning
                // false lets the IME keep its default action handling.
                String keyWords = etSearchCityContent.getText().toString().trim();
                Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + keyWords);
                if (!TextUtils.isEmpty(keyWords)) {
                    mPresenter.requestGaoDeSearchCity(keyWords);
                }
            }
            return false;
        });
        etSearchCityContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    String keyWords = s.toString().trim();
                    // The check uses the untrimmed length. Typing "  " still shows the result
                    // layout, hides the ad and asks the presenter for the trimmed "".
                    if (s.length() > 0) {
                        searchCityClear.setVisibility(View.VISIBLE);

                        rlSearchCityResultLayout.setVisibility(View.VISIBLE);
                        searchCityResult.setVisibility(View.VISIBLE);
                        noSearchCityHint.setVisibility(View.GONE);
                        mPresenter.requestGaoDeSearchCity(keyWords);
                        mAdContainer.setVisibility(View.GONE);
                    } else {
                        // Emptied text shows the ad only when `openAddCityTopOperate` is set. It
                        // then hides the clear button and result views and drops the old results.
                        if (openAddCityTopOperate){
                            mAdContainer.setVisibility(View.VISIBLE);
                        }
                        searchCityClear.setVisibility(View.GONE);
                        clearSearchData();
                        searchCityResult.setVisibility(View.GONE);
                        rlSearchCityResultLayout.setVisibility(View.GONE);
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(value = {R.id.rl_search_city_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_search_city_clear:
                // Clearing the text fires `onTextChanged` with length 0, which already clears the
                // results. The direct `clearSearchData` call below repeats that step.
                etSearchCityContent.getText().clear();
                clearSearchData();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // Only the back button is handled. After the statistic, `QjBackHandlerHelper` gets the
        // first chance to consume the press.
        if (v.getId() == backIv.getId()) {
            QjStatisticHelper.backClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!QjBackHandlerHelper.handleBackPress(this)) {
                Log.d(this.TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // With no followed city, leaving goes through `checkExit`; otherwise the screen
                // just finishes.
                if (!hasAttentionedCity()) {
                    checkExit();
                } else {
                    finish();
                }
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Re-checked on every resume, so the empty state and ad reflect the current connection.
        isNetworkAvailable();
        if (isShowSoftKeyBoard) {
            QjCityKeyboardUtils.showSoftInput(etSearchCityContent);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends page tracking, passing the last page id from `QjPageId`.
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), QjPageId.getInstance().getLastPageId());
        // The keyboard is hidden on pause; `onResume` reopens it when `isShowSoftKeyBoard` is set.
        QjCityKeyboardUtils.hideSoftInput(this);
    }

    /**
     * 检查网络是否可用
     */
    private void isNetworkAvailable() {
        // When connected, the empty state is cleared. The ad appears only if the operate flag is
        // set and no search layout is showing. When offline, the ad is always hidden.
        if (TsNetworkUtils.isNetworkConnected(this)) {
            StatusViewHelper.getInstance().setEmptyState(false, jkStatusView);
            if (openAddCityTopOperate && rlSearchCityResultLayout.getVisibility() == View.GONE) {
                mAdContainer.setVisibility(View.VISIBLE);
            }
        } else {
            mAdContainer.setVisibility(View.GONE);
        }
    }

    private boolean hasAttentionedCity() {
        // True only when the followed-city count is at least 1.
        if (QjDBSubDelegateService.getInstance().queryAttentionCityCounts() > 0) {
            return true;
        }
        return false;
    }

    /**
     * 弹出确认弹窗，2秒内再次触发则退出应用
     *
     */
    private void checkExit() {
        // Example: a first press at time t shows the dialog and stores t. A second press at t+1500
        // gives 1500 ≤ 2000 and exits the app. A press at t+2500 instead shows the dialog again
        // and resets the timer.
        if (System.currentTimeMillis() - checkExitTime > 2000) {
            checkExitTime = System.currentTimeMillis();
            mDialog = QjCityDialogHelper.showAddCityDialog(this);
        } else {
            QjEdSubDelegateService.getInstance().exitApp(this);
        }
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Same chain as the back button. When a city is followed, the default back behaviour runs
        // instead of `finish`.
        if (QjBackHandlerHelper.handleBackPress(this)) {
            return;
        }
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!hasAttentionedCity()) {
            checkExit();
        } else {
            super.onBackPressed();
        }
    }

    private Context mContext;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Location is torn down with the screen. The dialog is dismissed and the fragment
        // reference released.
        QjEdSubDelegateService.getInstance().destroyLocation();
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        if (zxAddCityFragment != null) {
            zxAddCityFragment = null;
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Consumed (returns true) when the helper handles it or the exit check runs. After
        // `finish`, control still falls through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (QjBackHandlerHelper.handleBackPress(this)) {
                return true;
            }
            Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!hasAttentionedCity()) {
                checkExit();
                return true;
            }
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void refreshData() {
        // Asks the fragment to reload recommended areas. On completion it clears the empty state
        // and shows the ad when the operate flag is set.
        if (zxAddCityFragment != null) {
            zxAddCityFragment.requestRefreshRecommendAreas(new QjRefreshCallback() {
                @Override
                public void complete() {
                    StatusViewHelper.getInstance().setEmptyState(false, jkStatusView);
                    if (openAddCityTopOperate){
                        mAdContainer.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    @BindView(R.id.frame_ad_container)
    public FrameLayout mAdContainer;


    @BindView(R.id.weather_placeholder_llyt)
    public LinearLayout placeholderLlyt;

    /**
     * Gates every place that makes the ad container visible. While false, the ad stays hidden in
     * those paths.
     */
    private boolean openAddCityTopOperate;

    private void requestHomeTopBannerAd() {
        // The banner is loaded into `mAdContainer`, which the search and network logic later show
        // or hide.
        QjCityRequestAdHelper.getInstance().requestHomeTopBannerAd(this,mAdContainer, StringDecoder.decode(new byte[]{}, new byte[]{}),true);
    }

    /**
     * 替换为QjAddCityFragment
     */
    private void replaceFragment() {
        // A new fragment replaces whatever the container holds. On API 24+ the commit runs right
        // away, so the fragment is attached before `initData` continues. Older versions commit
        // asynchronously. Both commits tolerate loss of saved state.
        zxAddCityFragment = QjAddCityFragment.newInstance();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_container, zxAddCityFragment);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ft.commitNowAllowingStateLoss();
        } else {
            ft.commitAllowingStateLoss();
        }

    }

}
