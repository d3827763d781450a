/*
 * Shows the about screen: the app name with its version, a contact email and website address, and
 * an optional source line, all filled in initData from the bound view fields. For the email and
 * website, a non-empty remote config value is used, otherwise a string resource. onResume reports
 * the page start, sets the page id, and starts a config fetch and ad loader setup; onPause reports
 * the page end. A single click handler copies the email or website to the clipboard, opens
 * agreement pages or another route, or closes the screen.
 */
package com.pridenor.main.modules.settings.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.base.activity.BaseSettingActivity;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.ideal.element.R;
import com.ideal.element.R2;

import unnamed.ActivityViewBinder;
import unnamed.AdLoader;
import unnamed.AppComponent;
import unnamed.AppVersionHelper;
import unnamed.CallbackHelper;
import unnamed.ClickThrottle;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.Navigator;
import unnamed.RemoteConfig;
import unnamed.RequestCallback;
import unnamed.ServiceLocator;
import unnamed.StatusBarHelper;
import unnamed.StatusBarUtils2;
import unnamed.StringConstants2;
import unnamed.StringDecoder;
import unnamed.ToastHelper;

/**
 * ARouter registers the activity under this path so it can be opened by route rather than by
 * class.
 */
@Route(path = "/main/aboutUs")
public class QjAboutUsActivity extends BaseSettingActivity {

    /**
     * Set by QjAboutUsActivity_ViewBinding from the layout; initData writes to these fields, so
     * they must be bound before it runs.
     */
    @BindView(R2.id.text_app_version)
    public TextView mTextAppVersion;

    //微信
    @BindView(R2.id.tv_wechat)
    public TextView mWeChatTv;
    @BindView(R2.id.view_divider_we_chat)
    public View mViewDividerWeChat;
    @BindView(R2.id.rl_we_chat)
    public LinearLayout mLlWeChat;

    @BindView(R2.id.tvPhone)
    public TextView mTvPhone;
    @BindView(R2.id.tvEmail)
    public TextView mTvEmail;
    @BindView(R2.id.tv_website_address)
    public TextView mTvWebAddress;
    /**
     * Made visible only when remote config returns non-empty source text; otherwise its layout
     * visibility is left unchanged.
     */
    @BindView(R2.id.txtSoure)
    public TextView txtSoure;

    /**
     * Hold the exact values shown on screen, so the click handler copies the same text the user
     * sees.
     */
    private String mEmail = "";
    private String mWebAddress = "";
    public ClipboardManager clipboardManager;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Used by onViewClicked for the copy actions, so it must be set before any row is clicked.
        clipboardManager = getSystemService(ClipboardManager.class);
        // The label joins three parts: the app name resource, a decoded string, and the version
        // name from AppVersionHelper.
        mTextAppVersion.setText(getResources().getString(R.string.app_name) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AppVersionHelper.getVersionName());

        mEmail = RemoteConfig.getEmailAddress();
        // TextUtils.isEmpty is true for both null and "", so either falls back to the resource;
        // for example, an unset remote email shows info_email_address.
        if (TextUtils.isEmpty(mEmail)) {
            mEmail = getResources().getString(R.string.info_email_address);
        }
        mTvEmail.setText(mEmail);

        String source = RemoteConfig.getSourceText();
        if (!TextUtils.isEmpty(source)) {
            txtSoure.setVisibility(View.VISIBLE);
            txtSoure.setText(source);
        }

        mWebAddress = RemoteConfig.getWebsiteAddress();
        if (TextUtils.isEmpty(mWebAddress)) {
            mWebAddress = getResources().getString(R.string.info_website_address);
        }
        mTvWebAddress.setText(mWebAddress);
    }

    @Override
    public void setStatusBar() {
        // Colours the status bar with the theme background; StatusBarHelper then applies its style
        // using the full-screen flag from the base activity.
        StatusBarUtils2.setStatusBarColor2(this, getResources().getColor(R.color.app_theme_bg_color), 0);
        StatusBarHelper.applyStatusBarStyle(this, true,isUseFullScreenMode());
    }

    /**
     * Left empty, so nothing is injected from the AppComponent for this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View getBindingView(Bundle savedInstanceState) {
        return ActivityViewBinder.createBindingView(this, savedInstanceState);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.qj_activity_about_us;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onViewPageStart in onResume, so every visible span of the page is reported
        // with both a start and an end.
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    @Override
    public void onResume() {
        super.onResume();
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The fetch runs on every resume, not only on creation; neither outcome changes anything
        // on this screen.
        ConfigManager2.getInstance().fetchConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int i) {

            }
        });

        // Only a failure is acted on: its code and message go to CallbackHelper, and success does
        // nothing here.
        AdLoader.getInstance().init(this, "", new RequestCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int i, String s) {
                CallbackHelper.handleFailure(this, i, s);
            }
        });
    }

    private int mClickTimes;
    private final int TIMES_TO_SWITCH = 5;

    private void checkClickTimeSwitchTestMode() {

    }

    @OnClick({R2.id.rl_we_chat, R2.id.rl_private_setting, R2.id.text_agreement_user,
            R2.id.text_agreement_privacy, R2.id.rl_user_agree,
            R2.id.commtitle_back, R2.id.rl_net_address, R2.id.rl_email_address,
            R2.id.rl_contact_us, R2.id.commtitle_text})
    public void onViewClicked(View view) {
        // Every click arrives through the debounced listeners in the binding class and is routed
        // by view id.
        int i = view.getId();
        if (i == R.id.rl_net_address) {
            // The copied label is a decoded string; mWebAddress already holds the resource
            // fallback when remote config was empty.
            clipboardManager.setPrimaryClip(
                    ClipData.newPlainText(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            mWebAddress));
            ToastHelper.showCentered(getString(R.string.xt_copy_neturl_tips));

        } else if (i == R.id.rl_email_address) {
            clipboardManager.setPrimaryClip(
                    ClipData.newPlainText(
                            StringDecoder.decode(new byte[]{}, new byte[]{}), mEmail));
            ToastHelper.showCentered(getString(R.string.xt_copy_email_tips));

        } else if (i == R.id.rl_we_chat || i == R.id.rl_contact_us) {
        } else if (i == R.id.text_agreement_user) {
            // ClickThrottle returns early on a repeated click, so a quick double tap opens only
            // one browser page; the privacy link uses the same guard.
            if(ClickThrottle.isRepeatedClick()){
                return;
            }
            // The user agreement opens through openBrowserNewTask, while the privacy link below
            // uses openBrowser.
            Navigator.openBrowserNewTask(this);
        } else if (i == R.id.commtitle_back) {
            finish();
        } else if (i == R.id.text_agreement_privacy) {
            if(ClickThrottle.isRepeatedClick()){
                return;
            }
            Navigator.openBrowser(this);
        } else if (i == R.id.commtitle_text) {
            checkClickTimeSwitchTestMode();
        } else if (i == R.id.rl_private_setting) {
            // Builds a route from a decoded path through ServiceLocator and navigates to it from
            // this activity.
            ServiceLocator.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).navigation(this);

        } else if (i == R.id.rl_user_agree) {
            // Passes a decoded string and StringConstants2.prefixK to Navigator.openUrlWithTitle.
            Navigator.openUrlWithTitle(this, StringDecoder.decode(new byte[]{}, new byte[]{}), StringConstants2.prefixK);
        }
    }

}
