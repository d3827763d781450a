/*
 * Shows a privacy settings screen with four status rows, four link rows and two switches. On every
 * resume, setPermissionState re-reads three permission checks and the location-service state into
 * the boolean fields and repaints each status row's right-hand text and color. onViewClicked then
 * reads those same fields to choose between a permission request and Navigator.openAppStore for
 * each status row. Link rows log a click through QjStatisticHelper and open a URL only when
 * checkHasNetWork passes. The switches take their saved value from PreferenceStore in initData,
 * defaulting to on, and write each change back through listeners attached in initListener.
 */
package com.pridenor.main.modules.settings.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.base.activity.BaseSettingActivity;
import com.comm.widget.customer.SettingCommonItemView;
import com.comm.widget.title.CommonTitleLayout;
import com.component.statistic.helper.QjStatisticHelper;
import com.ideal.element.R;
import com.pridenor.main.app.QjMainApp;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import unnamed.ActivityViewBinder;
import unnamed.AdLoader;
import unnamed.AppComponent;
import unnamed.CallbackHelper;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.LocationUtil;
import unnamed.Navigator;
import unnamed.NetworkUtils3;
import unnamed.PermissionChecker;
import unnamed.PermissionRequester;
import unnamed.PermissionRouter;
import unnamed.PreferenceStore;
import unnamed.RequestCallback;
import unnamed.StatusBarHelper;
import unnamed.StatusBarUtils2;
import unnamed.StringConstants2;
import unnamed.StringDecoder;
import unnamed.ToastHelper;

/**
 * The ARouter route lets other modules open this screen by path without referencing the class
 * directly.
 */
@Route(path = "/main/PrivacySetting")
public class QjPrivacySettingActivity extends BaseSettingActivity {

    @BindView(R.id.commonTitleLayout)
    public CommonTitleLayout commonTitleLayout;

    @BindView(R.id.item_privacy_story)
    public SettingCommonItemView itemPrivacyStory;
    @BindView(R.id.item_privacy_phone)
    public SettingCommonItemView itemPrivacyPhone;
    @BindView(R.id.item_privacy_location)
    public SettingCommonItemView itemPrivacyLocation;
    @BindView(R.id.item_privacy_gps)
    public SettingCommonItemView itemPrivacyGps;

    @BindView(R.id.item_privacy01)
    public SettingCommonItemView itemPrivacy01;
    @BindView(R.id.item_privacy02)
    public SettingCommonItemView itemPrivacy02;
    @BindView(R.id.item_privacy03)
    public SettingCommonItemView itemPrivacy03;
    @BindView(R.id.item_privacy04)
    public SettingCommonItemView itemPrivacy04;

    @BindView(R.id.item_privacy_extra01)
    public SettingCommonItemView itemPrivacyExtra01;
    @BindView(R.id.item_privacy_extra02)
    public SettingCommonItemView itemPrivacyExtra02;

    /**
     * These flags start false and are overwritten in setPermissionState on each onResume. They
     * hold the state as of the last resume, so a change made while the screen stays in front shows
     * up only after the next resume.
     */
    public boolean privacyStory = false;
    public boolean privacyPhone = false;
    public boolean privacyLocation = false;
    //定位功能是否开启
    public boolean privacyGps = false;

    public PermissionRequester mRxPermissions;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.qj_activity_privacy_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setStatusBarColor2(this, getResources().getColor(
                R.color.app_theme_bg_color), 0);
        StatusBarHelper.applyStatusBarStyle(this, true,false);

        commonTitleLayout.setTitleColor(R.color.color_black_a80)
                .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).build();

        // The switch listeners are attached here, before the saved states are applied at the end
        // of initData. If applying a state counts as a change, the listener writes the same value
        // straight back to PreferenceStore.
        initCurrent();
        initListener();

        itemPrivacyStory.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setDividerVisible(false);
        itemPrivacyPhone.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setDividerVisible(false);
        itemPrivacyLocation.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setDividerVisible(false);
        itemPrivacyGps.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setDividerVisible(false);

        itemPrivacy01.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setDividerVisible(false);
        itemPrivacy02.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setDividerVisible(false);
        itemPrivacy03.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setDividerVisible(false);
        itemPrivacy04.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setDividerVisible(false);

        //两个开关的已保存状态，默认开启
        boolean extra01Checked = PreferenceStore.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        boolean extra02Checked = PreferenceStore.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);

        // setChecked restores the value read just above, so the switch matches what the listener
        // last stored.
        itemPrivacyExtra01.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).showSwitchButton().setChecked(extra01Checked).setDividerVisible(false);

        itemPrivacyExtra02.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).showSwitchButton().setChecked(extra02Checked).setDividerVisible(false);
    }

    private void initCurrent() {
        mRxPermissions = new PermissionRequester(this);
        RxErrorHandler.builder()
                .with(this)
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {
                    }
                }).build();
    }

    /**
     * 初始化监听器
     */
    private void initListener() {
        // Each toggle is saved at once, with no separate save step when the screen closes.
        itemPrivacyExtra01.getSwitchButton().setOnCheckedChangeListener((buttonView, isChecked) -> {
            Tracker.onCheckedChanged(buttonView, isChecked);//提供给插件用于埋点
            // This key must be the same one read in initData, or the switch would reset to its
            // default of on after a restart.
            PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), isChecked);
        });

        itemPrivacyExtra02.getSwitchButton().setOnCheckedChangeListener((buttonView, isChecked) -> {
            Tracker.onCheckedChanged(buttonView, isChecked);//提供给插件用于埋点
            PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), isChecked);
        });
    }

    /**
     * Example: if privacyPhone is false, a tap on the phone row calls
     * requestPermissionsWithDefault; once it is true, the same tap calls Navigator.openAppStore
     * instead. Each of the three permission rows uses a different PermissionRouter method.
     */
    @OnClick({R.id.item_privacy_story, R.id.item_privacy_phone, R.id.item_privacy_location, R.id.item_privacy_gps, R.id.item_privacy01
            , R.id.item_privacy02, R.id.item_privacy03, R.id.item_privacy04})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.item_privacy_story) {
            if (!privacyStory) {//未打开
                PermissionRouter.getInstance().requestPermissions(this);
            } else {
                Navigator.openAppStore(this);//跳转系统设置
            }

        } else if (id == R.id.item_privacy_phone) {
            if (!privacyPhone) {//未打开
                PermissionRouter.getInstance().requestPermissionsWithDefault(this);
            } else {
                Navigator.openAppStore(this);//跳转系统设置
            }

        } else if (id == R.id.item_privacy_location) {
            if (!privacyLocation) {//未打开
                PermissionRouter.getInstance().requestPermissionsIfNeeded(this);
            } else {
                Navigator.openAppStore(this);//跳转系统设置
            }

        } else if (id == R.id.item_privacy_gps) {
            // The GPS row ignores privacyGps and always opens settings. The new location state is
            // picked up when onResume runs on return.
            Navigator.openSettingsForResult(this);//跳转系统设置

        } else if (id == R.id.item_privacy01) {
            // The click is recorded before the network check, so offline taps are still counted.
            QjStatisticHelper.setClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (checkHasNetWork()) {
                // Each link row opens its own StringConstants2 field: 01 opens prefixL, 02 opens
                // prefixH, 03 opens prefixJ and 04 opens prefixI.
                Navigator.openUrl(this, StringConstants2.prefixL);
            }

        } else if (id == R.id.item_privacy02) {
            QjStatisticHelper.setClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (checkHasNetWork()) {
                Navigator.openUrl(this, StringConstants2.prefixH);
            }

        } else if (id == R.id.item_privacy03) {
            QjStatisticHelper.setClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (checkHasNetWork()) {
                Navigator.openUrl(this, StringConstants2.prefixJ);
            }

        } else if (id == R.id.item_privacy04) {
            QjStatisticHelper.setClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (checkHasNetWork()) {
                Navigator.openUrl(this, StringConstants2.prefixI);
            }

        }

    }

    /**
     * 检测是否有网络，没有网络时提示
     */
    private boolean checkHasNetWork() {
        // On false the toast is the only feedback, and callers skip navigation.
        if (NetworkUtils3.isNetworkConnected(this)) {
            return true;
        } else {
            ToastHelper.showCentered(getResources().getString(R.string.toast_string_tips_no_net));
            return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Running this on every resume refreshes the rows after the user returns from a permission
        // dialog or the system settings.
        setPermissionState();

        // The config fetch and the ad loader init also repeat on every resume. The config
        // callbacks are empty, so neither outcome changes this screen.
        ConfigManager2.getInstance().fetchConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
            }

            @Override
            public void onConfigFailed(int errorCode) {
            }
        });
        AdLoader.getInstance().init(this, "", new RequestCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int failType, String failMsg) {

                // Only ad load failures are forwarded. Here "this" is the anonymous
                // RequestCallback, not the activity.
                CallbackHelper.notifyFailed(this, failType, failMsg);

            }
        });
    }

    /**
     * 显示权限打开状态
     */
    private void setPermissionState() {
        // The three checks run in the same order as the rows painted below, each with its own
        // StringDecoder key.
        privacyStory = PermissionChecker.getInstance().isGranted(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        privacyPhone = PermissionChecker.getInstance().isGranted(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        privacyLocation = PermissionChecker.getInstance().isGranted(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // GPS reflects whether location services are on, not a permission, and is read through the
        // application context.
        privacyGps = LocationUtil.isLocationEnabled(QjMainApp.getContext());

        // Example: if privacyStory is true, the row shows the first getRemindMsg text in grey; if
        // false, it shows the second text in blue.
        itemPrivacyStory.setRightText(getRemindMsg(privacyStory), getRemindColor(privacyStory));
        itemPrivacyPhone.setRightText(getRemindMsg(privacyPhone), getRemindColor(privacyPhone));
        itemPrivacyLocation.setRightText(getRemindMsg(privacyLocation), getRemindColor(privacyLocation));
        itemPrivacyGps.setRightText(getRemindMsg(privacyGps), getRemindColor(privacyGps));

    }

    /**
     * Returns a color resource id, not a resolved color value.
     */
    private int getRemindColor(boolean isOpen) {
        if (isOpen) {
            return R.color.color_999999;//灰色

        } else {
            return R.color.app_theme_blue_color;//蓝色
        }
    }

    private String getRemindMsg(boolean isOpen) {
        if (isOpen) {
            // Used when the permission or service is on. The other branch marks the row as still
            // to be enabled.
            return StringDecoder.decode(new byte[]{}, new byte[]{});

        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{});

        }
    }

    /**
     * Left empty, so nothing is injected into this activity through the app component.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View getBindingView(Bundle savedInstanceState) {
        return ActivityViewBinder.inflate(this, savedInstanceState);
    }
}
