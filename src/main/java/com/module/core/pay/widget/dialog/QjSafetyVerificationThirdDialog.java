/*
 * Shows a centered dialog after a successful payment, displaying the nickname from QjUserCenter.
 * Each of its three buttons records its own click statistic, writes a log entry and dismisses the
 * dialog. Dismissing first calls the callback's onDismiss, which is how the caller learns that the
 * flow has ended.
 */
package com.module.core.pay.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.utils.LifecycleEventBusKt;
import com.comm.widget.dialog.BaseCenterDialogLife;
import com.component.statistic.helper.QjRankingStatisticHelper;
import com.ideal.element.R;
import com.service.user.bean.QjUserCenter;

import unnamed.AppLogger2;
import unnamed.SafetyVerificationCallback;
import unnamed.ClickGuard;
import unnamed.StringDecoder;

public class QjSafetyVerificationThirdDialog extends BaseCenterDialogLife implements View.OnClickListener{


    public ComponentActivity mActivity;


    public String elementContent;

    /**
     * May be null; dismiss then closes without notifying anyone.
     */
    private SafetyVerificationCallback callback;
    public View vClose;
    public TextView tvContent;
    public View tvCancel;
    public View tvConfirm;

    public QjSafetyVerificationThirdDialog(ComponentActivity activity, SafetyVerificationCallback callback) {
        super(activity, R.layout.qj_layout_safety_verification_third);
        elementContent = StringDecoder.decode(new byte[]{}, new byte[]{});
        mActivity = activity;
        this.callback = callback;

        LifecycleEventBusKt.bindEventBus(activity, this);

        vClose = findViewById(R.id.vClose);
        tvContent = findViewById(R.id.tvContent);
        tvCancel = findViewById(R.id.tvCancel);
        tvConfirm = findViewById(R.id.tvConfirm);
        initListener();

        // The nickname is read once at construction, so a later change does not update an open
        // dialog.
        tvContent.setText(QjUserCenter.getInstance().getNickName());
    }


    private void initListener() {
        vClose.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    private void statisticClick(String key) {
        QjRankingStatisticHelper.authenticationPopupClick(elementContent, key);
    }

    @Override
    public void dismiss() {
        if(callback!=null){
            callback.onDismiss();
        }
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // A tap that ClickGuard rejects returns before any statistic, log or dismissal.
        if (ClickGuard.isFastClick()) return;
        if (v.getId() == vClose.getId()) {//关闭
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dismiss();
        } else if (v.getId() == tvCancel.getId()) {//关闭
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dismiss();
        } else if (v.getId() == tvConfirm.getId()) {
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dismiss();
        }
    }




    @Override
    public void show() {
        // The show statistic is sent each time, before the base class shows the dialog.
        QjRankingStatisticHelper.authenticationPopupShow(elementContent);
        super.show();
    }


}
