/*
 * Shows the current account's avatar and nickname and handles logging out. initView sets up the
 * status bar, gets the shared QjUserViewModel, styles the title bar, requests personal info, then
 * wires the click listeners and the LiveData observers. Results come back through the view model's
 * account and logout LiveData, and those results drive the UI. The exit button branches on whether
 * QjUserCenter reports a visitor: visitors can bind WeChat or log out, while other users confirm
 * logout in a dialog.
 */
package com.module.core.user.activity;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.widget.title.CommonTitleLayout;
import com.ideal.element.R;
import com.module.core.user.databinding.QjActivityAccountLayoutBinding;
import com.module.core.vm.QjUserViewModel;
import com.service.user.bean.QjUserBean;
import com.service.user.bean.QjUserCenter;

import unnamed.CommonDialogs;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.DialogActionListener;
import unnamed.AdLoader;
import unnamed.ImageLoader4;
import unnamed.RequestCallback;
import unnamed.StatusBarUtils4;
import unnamed.StringDecoder;
import unnamed.ToastHelper;

public class QjAccountsActivity extends BaseBusinessActivity<QjActivityAccountLayoutBinding> implements View.OnClickListener {

    private Context mContext = null;
    private QjUserViewModel mViewModel = null;

    @Override
    public void initView() {
        setStatus();
        // mContext is the activity itself; it is kept for the anonymous observers and dialog
        // listeners, which use it for image loading and for opening the bind screen.
        mContext = this;

        mViewModel = new ViewModelProvider(this).get(QjUserViewModel.class);

        binding.accountCommonTitle.setTitleText(StringDecoder.decode(new byte[]{},new byte[]{}))
                .setTitleBgColor(R.color.app_theme_bg_color)//Set the title bar background color
                .setTitleTextColor(R.color.app_theme_text_first_level)//Set the font color of the title bar
                .getBackImageView().setImageResource(R.mipmap.common_icon_back);

        // The request goes out before initObserver runs. LiveData hands its latest value to an
        // observer once the observer becomes active, so a result that arrives early is still
        // shown.
        mViewModel.personalInfo();

        initListener();
        initObserver();
    }

    private void initListener() {
        binding.accountCommonTitle.setSpecialLeftFinish(new CommonTitleLayout.SpecialLeftFinishListener() {
            @Override
            public void onLeftFinish() {
                finish();
            }
        });
        binding.accountCommonExit.setOnClickListener(this);
    }

    private void initObserver() {
        mViewModel.getAccountData().observe(QjAccountsActivity.this, new Observer<QjUserBean>() {
            @Override
            public void onChanged(QjUserBean userBean) {
                // A null bean counts as a failed fetch: only a toast is shown, and the avatar and
                // nickname keep what the layout already had.
                if (userBean != null) {
                    try {
                        // Any loading exception is caught, so a bad avatar value cannot stop the
                        // nickname below from being set. The mipmap is the fallback image, and 15
                        // is passed to the rounded loader.
                        ImageLoader4.loadRounded(mContext, binding.accountCommonAvatar
                                , userBean.avatar, R.mipmap.qi_account_common_avatar, 15);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    binding.accountCommonNickname.setText(userBean.nickName);
                } else {
                    ToastHelper.showShort(StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }
        });

        mViewModel.getLogoutData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True means logout succeeded, so the screen closes after the toast. False keeps
                // the user on this screen with a different message.
                if (aBoolean) {
                    ToastHelper.showShort(StringDecoder.decode(new byte[]{},new byte[]{}));
                    finish();
                } else {
                    ToastHelper.showShort(StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }
        });
    }

    private void setStatus() {
        StatusBarUtils4.setTransparentStatusBar(this);
        StatusBarUtils4.setLightStatusBar(this);
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        if (v.getId() == binding.accountCommonExit.getId()) {

            // For a visitor the dialog's roles are swapped: confirm opens the bind screen with the
            // tip hidden, and cancel is the action that logs out.
            if (QjUserCenter.getInstance().isVisitor()) {
                CommonDialogs.showVisitorExitDialog(this, new DialogActionListener() {
                    @Override
                    public void clickConfirm() {
                        QjBindWechatActivity.startBindWeChatActivity(mContext, false, StringDecoder.decode(new byte[]{},new byte[]{}));
                    }

                    @Override
                    public void clickCancel() {
                        mViewModel.logout();
                    }
                });
            } else {
                // For a registered user only confirm logs out; cancel just closes the dialog.
                CommonDialogs.showExitDialog(this, new DialogActionListener() {
                    @Override
                    public void clickConfirm() {
                        mViewModel.logout();
                    }

                    @Override
                    public void clickCancel() {

                    }
                });
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume refetches config and initializes the ad loader with an empty key. Both
        // callbacks are empty, so their results do not affect this screen.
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

}
