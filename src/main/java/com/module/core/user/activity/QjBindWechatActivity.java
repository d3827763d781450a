/*
 * Links WeChat to the current account. Callers start it through startBindWeChatActivity, which
 * packs a tip flag, a source string and a source int into extras; initIntent reads them back to
 * set up the tip text and report the page view. Tapping the login row starts WeChat authorization
 * only after the protocol is accepted, either through the checkbox or through a dialog. The auth
 * result returns over EventBus as a QjAuthEvent, which triggers bindWechat behind a spinning
 * loader. The view model's bind LiveData then closes the screen, shows an already-bound dialog, or
 * reports failure. QjBindWechatEvent tells subscribers the outcome: it carries true with the user
 * id on success and false on back.
 */
package com.module.core.user.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.widget.title.CommonTitleLayout;
import com.component.statistic.helper.QjUserCenterStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.ideal.element.R;
import com.module.core.user.databinding.QjActivityBindWechatBinding;
import com.module.core.user.event.QjAuthEvent;
import com.module.core.vm.QjUserViewModel;
import com.pridenor.fuqi.wxapi.WeChatFactory;
import com.service.user.bean.QjBindWechatBean;
import com.service.user.event.QjBindWechatEvent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdLoader;
import unnamed.AgreementSpanHelper;
import unnamed.CommonDialogs;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.DialogActionListener;
import unnamed.Logger;
import unnamed.PayConfig;
import unnamed.PermissionFlags;
import unnamed.ProtocolClickListener;
import unnamed.RequestCallback;
import unnamed.StatusBarModeUtils;
import unnamed.StatusBarUtils4;
import unnamed.StringDecoder;
import unnamed.ToastHelper;

public class QjBindWechatActivity extends BaseBusinessActivity<QjActivityBindWechatBinding> {
    public final static String TAG = StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * Passed to every statistic call and to both posted bind events. It stays "" when the intent
     * has no extras, and Bundle.getString gives null when the key is absent.
     */
    private String mFromSource = "";//jump source
    /**
     * Points to this activity so the anonymous dialog listener can pass it to the dialog and
     * finish it.
     */
    private FragmentActivity fragmentActivity;
    private QjUserViewModel mViewModel = null;
    /**
     * Holds protocol acceptance for this screen only; it starts false on each launch and is not
     * saved.
     */
    public boolean isChecked = false;
    /**
     * Built on first use in startAnim and reused for later binds.
     */
    public Animation animation = null;

    /**
     * The order matters. initData registers on EventBus and creates mViewModel before initObserver
     * reads mViewModel, and initIntent sets mFromSource before any listener can send it.
     */
    @Override
    public void initView() {
        setStatus();
        initIntent();
        initData();
        initListener();
        initObserver();
    }

    private void initIntent() {
        Intent intent = getIntent();
        // Without extras nothing here runs: mFromSource stays "", tvText1 keeps its layout
        // visibility and text, and no page-show event is sent.
        if (intent != null && intent.getExtras() != null) {
             boolean isShowTip = intent.getExtras().getBoolean(StringDecoder.decode(new byte[]{},new byte[]{}));
            mFromSource = intent.getExtras().getString(StringDecoder.decode(new byte[]{},new byte[]{}));
            int source = intent.getExtras().getInt(StringDecoder.decode(new byte[]{},new byte[]{}),0);
            QjUserCenterStatisticHelper.bindingPageShow(mFromSource);
            if(isShowTip) {
                binding.tvText1.setVisibility(View.VISIBLE);
            }else{
                binding.tvText1.setVisibility(View.GONE);
            }
            // Picks one of three texts for the tip. Value 0, which comes from the three-argument
            // starter or a missing extra, falls to the last branch along with any other value.
            // Example: startBindWeChatActivity(ctx, true, src) gives a visible tip with the last
            // text.
            if(source == 1){
                binding.tvText1.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
            }else if(source == 2){
                binding.tvText1.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
            }else {
                binding.tvText1.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }
    }

    private void initData() {
        fragmentActivity = this;
        EventBus.getDefault().register(this);
        mViewModel = new ViewModelProvider(this).get(QjUserViewModel.class);
    }

    private void initListener() {
        binding.commonTitleLayout.setSpecialLeftFinish(new CommonTitleLayout.SpecialLeftFinishListener() {
            @Override
            public void onLeftFinish() {
                QjUserCenterStatisticHelper.bindingClick(mFromSource, StringDecoder.decode(new byte[]{},new byte[]{}));
                onBackPressed();
            }
        });
        binding.loginWxLoginRlyt.setOnClickListener(view -> {
            Tracker.onClick(view);
            QjUserCenterStatisticHelper.bindingClick(mFromSource, StringDecoder.decode(new byte[]{},new byte[]{}));
            // Authorization starts directly only when the checkbox is ticked; otherwise the
            // protocol dialog asks first.
            if (isChecked) {
                authWechat(mFromSource);
            } else {
                CommonDialogs.showProtocolDialog(this, new DialogActionListener() {
                    @Override
                    public void clickConfirm() {
                                                Logger.log(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
                        // Confirming ticks the checkbox. Authorization is then started here only
                        // when PayConfig.isProtocolAccepted() returns false.
                        checkedProtocal();
                                                if (!PayConfig.getInstance().isProtocolAccepted()){
                            authWechat(mFromSource);
                        }
                        QjUserCenterStatisticHelper.bindingClick(mFromSource, StringDecoder.decode(new byte[]{},new byte[]{}));
                    }

                    @Override
                    public void clickCancel() {
                                                Logger.log(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
                        QjUserCenterStatisticHelper.bindingClick(mFromSource, StringDecoder.decode(new byte[]{},new byte[]{}));
                    }

                    @Override
                    public void onUserAgreementClick() {
                        PayConfig.getInstance().openUserAgreement();
                    }

                    @Override
                    public void onPrivacyPolicyClick() {
                        PayConfig.getInstance().openPrivacyPolicy();
                    }
                });
            }
        });
        binding.loginProtocalCheckbox.setOnClickListener(view -> {
            Tracker.onClick(view);
            // Toggles acceptance. Unticking clears the flag and the image without sending a
            // statistic; ticking goes through checkedProtocal, which does send one.
            if (!isChecked) {
                checkedProtocal();
            } else {
                isChecked = false;
                binding.loginProtocalCheckbox.setImageResource(R.mipmap.qj_checkbox_def);
            }
        });
        // Makes the agreement and privacy parts of the description clickable. Each click is logged
        // and then opens the matching page through PayConfig.
        AgreementSpanHelper.highlightAgreement(binding.loginProtocalDesc
                , new ProtocolClickListener() {
                    @Override
                    public void onPrivacyPolicyClick() {
                                                Logger.log(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
                        PayConfig.getInstance().openPrivacyPolicy();
                    }

                    @Override
                    public void onUserAgreementClick() {
                                                Logger.log(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
                        PayConfig.getInstance().openUserAgreement();
                    }
                });
    }

    private void initObserver() {
        // A non-null result is either already-bound or success; null means the bind request
        // failed. Every branch stops the loader.
        mViewModel.getBindWechatData().observe(this, data -> {
            if (data != null) {
                if (data.wechatHasBound()) {
                    cleanAnim();

                    // Confirm closes this screen and cancel leaves it open. Neither posts a bind
                    // event.
                    CommonDialogs.showWechatBoundDialog(fragmentActivity, new DialogActionListener() {
                        @Override
                        public void clickConfirm() {
                            fragmentActivity.finish();
                        }

                        @Override
                        public void clickCancel() {

                        }
                    });
                } else {
                    ToastHelper.showShort(StringDecoder.decode(new byte[]{},new byte[]{}));
                    // The event is posted before finish, so subscribers get the new user id with a
                    // true flag. finish skips onBackPressed, so no false event follows it.
                    QjUserCenterStatisticHelper.bindingSuccess(data.userBean.id);
                    EventBus.getDefault().post(new QjBindWechatEvent(data.userBean.id, "", mFromSource, true));
                    cleanAnim();
                    finish();
                }
            } else {
                cleanAnim();
                ToastHelper.showShort(StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        });
    }

    /**
     * authorization
     */
    private void authWechat(String from_source) {
        // The flag is set before handing off to WeChat and is cleared only in onDestroy.
        PermissionFlags.requesting = true;
        WeChatFactory.startAuth(this,from_source);
    }

    /**
     * Agree agreement
     */
    private void checkedProtocal() {
        isChecked = true;
        binding.loginProtocalCheckbox.setImageResource(R.mipmap.qj_checkbox_checked);
        QjUserCenterStatisticHelper.bindingClick(mFromSource, StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * Delivered on the main thread. An event whose flag is false is ignored, so the screen stays
     * idle.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onAuthFinsh(QjAuthEvent event) {
        if (event.flag) {
            // Open loading animation
            if (TsNetworkUtils.isNetworkAvailable(this)) {
                startAnim();
                mViewModel.bindWechat();
            } else {
                ToastHelper.showShort(StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }
    }

    /**
     * loading animation
     */
    private void startAnim() {
        // RESTART with INFINITE repeats and a linear interpolator keep the icon spinning at a
        // steady speed until cleanAnim clears it.
        if (animation == null) {
            animation = AnimationUtils.loadAnimation(this, R.anim.qj_refresh_rotate_anim);
            animation.setRepeatMode(Animation.RESTART);
            animation.setRepeatCount(Animation.INFINITE);
            LinearInterpolator lin = new LinearInterpolator();
            animation.setInterpolator(lin);
        }
        binding.loginLoadingClyt.setVisibility(View.VISIBLE);
        binding.loginLoadingIcon.startAnimation(animation);
    }

    private void cleanAnim() {
        binding.loginLoadingClyt.setVisibility(View.GONE);
        binding.loginLoadingIcon.clearAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register call in initData; without it the bus would keep
        // a reference to the destroyed activity.
        PermissionFlags.requesting = false;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EventBus.getDefault().post(new QjBindWechatEvent("", "", mFromSource, false));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same as on the account screen: config is refetched and the ad loader is initialized on
        // each resume, and their callbacks do nothing.
        ConfigManager2.getInstance().fetchConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
           }

            @Override
            public void onConfigFailed(int code) {
            }
        });
        AdLoader.getInstance().init(this, "", new RequestCallback() {
            @Override
            public void onSuccess() {
             }
        });
    }

    private void setStatus() {
        // White status bar with dark icons, so the icons stay visible on the white background.
        StatusBarUtils4.setStatusBarColor(this, getResources().getColor(R.color.white), 0);
        StatusBarModeUtils.setStatusBarDarkModeByRom(this, true, true);
    }

    public static void startBindWeChatActivity(Context context, boolean isShowTip, String from_source){
        // Uses 0 as the source, which selects the default tip text in initIntent.
        startBindWeChatActivity(context, isShowTip, from_source,0);
    }

    public static void startBindWeChatActivity(Context context, boolean isShowTip, String from_source,int source) {
        Intent intent = new Intent(context, QjBindWechatActivity.class);
        // These three keys must match the ones initIntent reads; if the two sides differ, the
        // extras fall back to false, null and 0.
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), isShowTip);
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), from_source);
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}),source);
        context.startActivity(intent);
    }

}
