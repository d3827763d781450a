/*
 * Shows a WeChat sign-in screen and drives sign-in from tap to result. An int extra picks the
 * slogan, description and icon. A tap on the WeChat button starts authorization only when the
 * agreement flag isChecked is set; otherwise a protocol dialog appears first. A QjAuthEvent from
 * the EventBus starts the ViewModel login under a spinning loading overlay, and the ViewModel's
 * LiveData ends it. On success the activity posts a QjLoginEvent and finishes; on failure it shows
 * a toast. Leaving by back posts a failed QjLoginEvent with the same source, and initView must run
 * first because it registers with the bus and creates mViewModel.
 */
package com.module.core.user.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.component.statistic.helper.QjStatisticHelper;
import com.component.statistic.helper.QjUserCenterStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.ideal.element.R;
import com.module.core.user.databinding.QjActivityLoginLayoutBinding;
import com.module.core.user.event.QjAuthEvent;
import com.module.core.vm.QjUserViewModel;
import com.pridenor.fuqi.wxapi.WeChatFactory;
import com.service.user.bean.QjUserBean;
import com.service.user.event.QjLoginEvent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdLoader;
import unnamed.AgreementSpanHelper;
import unnamed.CallbackHelper;
import unnamed.CommonDialogs;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.ContextResourceKt;
import unnamed.DialogActionListener;
import unnamed.PayConfig;
import unnamed.PermissionFlags;
import unnamed.ProtocolClickListener;
import unnamed.RequestCallback;
import unnamed.StatusBarModeUtils;
import unnamed.StatusBarUtils4;
import unnamed.StringDecoder;
import unnamed.ToastHelper;
import unnamed.ViewExtensions;
import unnamed.Logger;

/**
 * Description:平台登陆页
 */
public class QjLoginActivity extends BaseBusinessActivity<QjActivityLoginLayoutBinding> implements View.OnClickListener {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Extra key for the caller's source tag. Its value is kept in mFromSource and passed back in
     * each QjLoginEvent posted here.
     */
    public static final String LOGIN_FROM_SOURCE = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Extra key for the int that picks the layout variant in initView. Values 1 to 4 give the
     * enlarged icon; any other value, including a missing key (read as 0), gives the standard
     * logo.
     */
    public static final String SHOW_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Stays "" when the intent has no extras, but becomes null when extras exist without the key,
     * since Bundle.getString returns null then. It is passed on unchanged to events, statistics
     * and the log line.
     */
    private String mFromSource = "";
    private QjUserViewModel mViewModel = null;
    /**
     * Agreement state, changed only by the checkbox branch of onClick and by checkedProtocal. It
     * decides whether a WeChat tap authorizes at once or shows the protocol dialog.
     */
    public boolean isChecked = false;
    /**
     * Built lazily on the first startAnim call and reused by later calls.
     */
    public Animation animation = null;


    @Override
    public void initView() {
        // With a null intent or null extras no view text or icon is set here, so the layout's own
        // defaults stay and mFromSource stays "".
        Intent it = getIntent();
        if (it != null) {

            Bundle bundle = it.getExtras();
            if (bundle != null) {

                mFromSource = bundle.getString(LOGIN_FROM_SOURCE);
                int showType = bundle.getInt(SHOW_TYPE, 0);
                // Branches 1 and 2 set the same values, 3 differs only in its icon, and 4 also
                // changes the slogan colour. All four use a 173x128 icon with an 86 top margin,
                // while the fallback restores the normal typeface and uses a 74x74 icon with a 140
                // margin.
                if (showType == 1){
                    binding.loginSloganTips.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    binding.loginSloganTips.setTypeface(Typeface.DEFAULT_BOLD);
                    binding.loginWxLoginDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ViewExtensions.setSize(binding.loginAppIcon, ContextResourceKt.getDimenPixelOffset(this,R.dimen.dp_173), ContextResourceKt.getDimenPixelOffset(this,R.dimen.dp_128));
                    ViewExtensions.setTopMargin(binding.loginAppIcon,ContextResourceKt.getDimenPixelOffset(this,R.dimen.dp_86));
                    binding.loginAppIcon.setImageResource(R.mipmap.qj_icon_luck_draw);
                }else if (showType == 2){
                    binding.loginSloganTips.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    binding.loginSloganTips.setTypeface(Typeface.DEFAULT_BOLD);
                    binding.loginWxLoginDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ViewExtensions.setSize(binding.loginAppIcon, ContextResourceKt.getDimenPixelOffset(this,R.dimen.dp_173), ContextResourceKt.getDimenPixelOffset(this,R.dimen.dp_128));
                    ViewExtensions.setTopMargin(binding.loginAppIcon,ContextResourceKt.getDimenPixelOffset(this,R.dimen.dp_86));
                    binding.loginAppIcon.setImageResource(R.mipmap.qj_icon_luck_draw);

                }else if (showType == 3){
                    binding.loginSloganTips.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    binding.loginSloganTips.setTypeface(Typeface.DEFAULT_BOLD);
                    binding.loginWxLoginDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ViewExtensions.setSize(binding.loginAppIcon, ContextResourceKt.getDimenPixelOffset(this,R.dimen.dp_173), ContextResourceKt.getDimenPixelOffset(this,R.dimen.dp_128));
                    ViewExtensions.setTopMargin(binding.loginAppIcon,ContextResourceKt.getDimenPixelOffset(this,R.dimen.dp_86));
                    binding.loginAppIcon.setImageResource(R.mipmap.qj_icon_shopping);

                }else if (showType == 4){
                    binding.loginSloganTips.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    binding.loginSloganTips.setTypeface(Typeface.DEFAULT_BOLD);
                    binding.loginSloganTips.setTextColor(getResources().getColor(R.color.color_964900));
                    binding.loginWxLoginDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ViewExtensions.setSize(binding.loginAppIcon, ContextResourceKt.getDimenPixelOffset(this,R.dimen.dp_173), ContextResourceKt.getDimenPixelOffset(this,R.dimen.dp_128));
                    ViewExtensions.setTopMargin(binding.loginAppIcon,ContextResourceKt.getDimenPixelOffset(this,R.dimen.dp_86));
                    binding.loginAppIcon.setImageResource(R.mipmap.qj_icon_goodluck);

                }else {
                    binding.loginSloganTips.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    binding.loginSloganTips.setTypeface(Typeface.DEFAULT);
                    binding.loginWxLoginDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ViewExtensions.setSize(binding.loginAppIcon, ContextResourceKt.getDimenPixelOffset(this,R.dimen.dp_74), ContextResourceKt.getDimenPixelOffset(this,R.dimen.dp_74));
                    ViewExtensions.setTopMargin(binding.loginAppIcon,ContextResourceKt.getDimenPixelOffset(this,R.dimen.dp_140));
                    binding.loginAppIcon.setImageResource(R.mipmap.xt_app_logo);
                }
            }
        }

        // White status bar with dark icons so they stay readable on the white page.
        StatusBarUtils4.setStatusBarColor(this, getResources().getColor(R.color.color_user_ffffff), 0);
        StatusBarModeUtils.setStatusBarDarkModeByRom(this, true, false);
        // Registration is what lets onAuthFinsh receive QjAuthEvent; onDestroy undoes it.
        EventBus.getDefault().register(this);
        // Must be created before initObserver, which reads its LiveData.
        mViewModel = new ViewModelProvider(this).get(QjUserViewModel.class);

        initListener();
        initObserver();
    }

    /**
     * 微信登陆
     */
    private void authWechat(String from) {
        // Sets the shared flag before handing off to WeChat; onDestroy clears it again.
        PermissionFlags.requesting = true;
        WeChatFactory.startAuth(this, from);
    }


    private void initListener() {
        binding.loginWxLoginRlyt.setOnClickListener(this);
        binding.loginAppBack.setOnClickListener(this);
        binding.loginProtocalCheckbox.setOnClickListener(this);
        // Turns parts of the agreement text into links. Each link logs and then opens either the
        // user protocol or the policy through PayConfig.
        AgreementSpanHelper.highlightAgreement(binding.loginProtocalDesc, new ProtocolClickListener() {
            @Override
            public void onUserProtocolClick() {
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                PayConfig.getInstance().openUserProtocol();
            }

            @Override
            public void onUserPolicyClick() {
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                PayConfig.getInstance().openUserPolicy();
            }
        });
    }


    private void initObserver() {
        //结果监听
        mViewModel.getResponseData().observe(this, new Observer<QjUserBean>() {
            @Override
            public void onChanged(QjUserBean loginBean) {
                if (null != loginBean) {
                    ToastHelper.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    QjStatisticHelper.signInSuccess(loginBean.id, loginBean.isNewUser, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventBus.getDefault().post(new QjLoginEvent(loginBean.id, "", mFromSource, true));
                    cleanAnim();
                    QjLoginActivity.this.finish();
                } else {
                    cleanAnim();
                    ToastHelper.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    private void startAnim() {
        // Configured once to restart forever with a linear interpolator, so the icon spins at a
        // steady rate; the loaded instance is reused afterwards.
        if (animation == null) {
            animation = AnimationUtils.loadAnimation(this, R.anim.qj_refresh_rotate_anim);
            animation.setRepeatMode(Animation.RESTART);
            animation.setRepeatCount(Animation.INFINITE);
            LinearInterpolator lin = new LinearInterpolator();
            animation.setInterpolator(lin);

        }
        // The overlay is shown before the rotation starts, and cleanAnim reverses both steps.
        binding.loginLoadingClyt.setVisibility(View.VISIBLE);
        binding.loginLoadingIcon.startAnimation(animation);
    }

    /**
     * Called on both login outcomes so the overlay never stays up after a result arrives.
     */
    private void cleanAnim() {
        binding.loginLoadingClyt.setVisibility(View.GONE);
        binding.loginLoadingIcon.clearAnimation();
    }


    //微信授权成功后，通知登陆接口
    @Subscriber(mode = ThreadMode.MAIN)
    public void onAuthFinsh(QjAuthEvent event) {
        // Events with flag false are ignored and show no spinner. Without a network only a toast
        // appears and login is not called, so the user has to start over from the button.
        if (event.flag) {
            if (!TsNetworkUtils.isNetworkAvailable(QjLoginActivity.this)) {
                ToastHelper.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }

            // The spinner starts before login so the overlay is up until the observer clears it.
            startAnim();
            mViewModel.login();
        }
    }

    @Override
    public void onBackPressed() {
        // The super call finishes the activity, and the failure event and statistic are still
        // posted after it. The in-page back button calls this method too, so both ways out post
        // the same event.
        super.onBackPressed();
        EventBus.getDefault().post(new QjLoginEvent("", "", mFromSource, false));
        QjStatisticHelper.signInFail(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    @Override
    public void onClick(View v) {
        // Reports the click to the applog tracker before the view id is dispatched.
        Tracker.onClick(v);
        int vId = v.getId();

        if (vId == binding.loginWxLoginRlyt.getId()) {// 微信登陆按钮
            QjStatisticHelper.signInClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mFromSource);

            // When the box is not ticked, a cancel in the dialog only logs and records a
            // statistic, and no authorization starts.
            if (isChecked) {
                authWechat(mFromSource);
            } else {
                CommonDialogs.showProtocolDialog(QjLoginActivity.this, new DialogActionListener() {
                    @Override
                    public void onPolicyClick() {
                        PayConfig.getInstance().openUserPolicy();
                    }

                    @Override
                    public void onAgreementClick() {
                        PayConfig.getInstance().openUserProtocol();
                    }

                    @Override
                    public void clickCancel() {
                        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        QjStatisticHelper.signInClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void clickConfirm() {
                        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Confirming ticks the checkbox through the same path as a manual tick,
                        // including its statistic.
                        checkedProtocal();
                        if (!PayConfig.getInstance().isAgreed()) {
                            authWechat(mFromSource);
                        }

                        QjStatisticHelper.signInClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }

        } else if (vId == binding.loginAppBack.getId()) {
            QjStatisticHelper.signInClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            onBackPressed();
        } else if (vId == binding.loginProtocalCheckbox.getId()) {
            // Toggles the box. Ticking goes through checkedProtocal and records a binding click,
            // while unticking just clears the flag and restores the default image with no
            // statistic.
            if (!isChecked) {
                checkedProtocal();
            } else {
                isChecked = false;
                binding.loginProtocalCheckbox.setImageResource(R.mipmap.qj_checkbox_def);
            }
        }
    }

    /**
     * Shared by the checkbox and the dialog confirm so the flag, the image and the statistic
     * always change together.
     */
    private void checkedProtocal() {
        isChecked = true;
        binding.loginProtocalCheckbox.setImageResource(R.mipmap.qj_checkbox_checked);
        QjUserCenterStatisticHelper.bindingClick(mFromSource, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the flag set in authWechat and stops bus delivery to this destroyed activity.
        PermissionFlags.requesting = false;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        // Runs on every resume, including the return from the WeChat authorization screen, so the
        // config fetch and ad setup repeat each time.
        super.onResume();
        getConfig();
        initAds();
    }

    private void getConfig() {
        ConfigManager2.getInstance().fetchConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int errCode) {

            }
        });
    }


    private void initAds() {
        String loginPositionId = "";

        AdLoader.getInstance().init(this, loginPositionId, new RequestCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                // The failure code and message are passed on to CallbackHelper along with this
                // callback.
                CallbackHelper.handleFailed(this, errCode, errMsg);
            }
        });
    }
}
