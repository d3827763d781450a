/*
 * Provides a debug screen whose buttons open login, account, pay, order, coupon and complaint
 * screens, show dialogs, or add pay views built in code to the layout. initView wires every direct
 * child of the click container to this activity. onClick then matches the clicked view's id
 * against the binding's views to choose the action.
 */
package com.module.core;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.module.core.pay.activity.QjComplaintActivity;
import com.module.core.pay.activity.QjCouponActivity;
import com.module.core.pay.activity.QjOrderListActivity;
import com.module.core.pay.activity.QjPay19Activity;
import com.module.core.pay.activity.QjPay9Activity;
import com.module.core.pay.activity.QjPayActivity;
import com.module.core.pay.activity.QjPayCenterActivity;
import com.module.core.pay.bean.QjPhoneCouponBean;
import com.module.core.pay.widget.QjPhonePayPayView;
import com.module.core.pay.widget.dialog.QjSafetyVerificationSecondDialog;
import com.module.core.pay.widget.dialog.QjSafetyVerificationThirdDialog;
import com.module.core.user.activity.QjAccountsActivity;
import com.module.core.user.activity.QjLoginActivity;
import com.module.core.user.databinding.QjActivityTestLayoutBinding;
import com.service.user.QjUserService;
import com.service.user.bean.QjPriceBean;

import unnamed.CommonDialogs;
import unnamed.DialogActionListenerDefaults;
import unnamed.DialogActionListener;
import unnamed.PayPopupPresenter;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;
import unnamed.Logger;
import unnamed.PhonePayListener;

public class TestActivity extends BaseBusinessActivity<QjActivityTestLayoutBinding> implements View.OnClickListener{

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Only direct children of vClickRoot get this activity as their listener. A button nested
     * inside another layout under it gets no listener and never reaches onClick.
     */
    private void initListener() {
        int childCount = binding.vClickRoot.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = binding.vClickRoot.getChildAt(i);
            childAt.setOnClickListener(this);
        }
    }

    /**
     * initView only wires the click listeners.
     */
    @Override
    public void initView() {
        initListener();
    }

    @Override
    public void onClick(View v) {
        // The click is passed to Tracker first, so it is recorded for every view, even one that
        // matches no branch.
        Tracker.onClick(v);
        // The ids are checked in order and the first match wins. If two bound views shared an id,
        // only the earlier branch would ever run.
        int viewId = v.getId();

        if (viewId == binding.testLogin.getId()) {
            startActivity(new Intent(this, QjLoginActivity.class));

        } else if (viewId == binding.testExitDialog.getId()) {
            // Cancel and confirm only write a log entry. The extra and alternate actions hand this
            // anonymous listener to DialogActionListenerDefaults.
            CommonDialogs.showExitDialog(this, new DialogActionListener() {
                @Override
                public void clickCancel() {
                    Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void clickConfirm() {
                    Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));

                }

                @Override
                public void onExtraAction() {
                    DialogActionListenerDefaults.onExtraAction(this);
                }

                @Override
                public void onAlternateAction() {
                    DialogActionListenerDefaults.onAlternateAction(this);
                }
            });

        } else if (viewId == binding.testProtocalDialog.getId()) {
            // Each of the four callbacks of the protocol dialog only writes a log entry.
            CommonDialogs.showProtocolDialog(
                    this, new DialogActionListener() {
                        @Override
                        public void onExtraAction() {
                            Logger.log(
                                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onAlternateAction() {
                            Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void clickCancel() {
                            Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void clickConfirm() {
                            Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });

        } else if (viewId == binding.testAccount.getId()) {
            startActivity(new Intent(this, QjAccountsActivity.class));

        } else if (viewId == binding.testPayDialog.getId()) {
            startActivity(new Intent(this, QjPayActivity.class));

        } else if (viewId == binding.testAddPay.getId()) {
            // Every click makes a new presenter and adds one more view to addPayFlyt, so repeated
            // clicks stack views there.
            PayPopupPresenter presenter = new PayPopupPresenter(
                this, "", null);
            View view = presenter.getView();

            binding.addPayFlyt.addView(view);

        } else if (viewId == binding.testAddPhonePay.getId()) {
            // The price bean gets only its id and commodityInfoId before it is passed to the pay
            // view.
            QjPriceBean bean = new QjPriceBean();
            bean.id = StringDecoder.decode(new byte[]{}, new byte[]{});
            bean.commodityInfoId = StringDecoder.decode(new byte[]{}, new byte[]{});


            // Both listener callbacks are empty, so anything the pay view reports through them has
            // no effect.
            QjPhonePayPayView phonePayPayView = new QjPhonePayPayView(
                this, new PhonePayListener() {
                @Override
                public void onCallback() {

                }

                @Override
                public void onSecondaryCallback() {

                }
            });

            ((ViewGroup)binding.getRoot()).addView(phonePayPayView);

            // A freshly built coupon bean goes in alongside the partly filled price bean.
            phonePayPayView.setData(bean, StringDecoder.decode(new byte[]{}, new byte[]{}), new QjPhoneCouponBean());

        } else if (viewId == binding.tvShowPaySuccessDialog.getId()) {
            // no action for this button

        } else if (viewId == binding.testPaycenter.getId()) {
            startActivity(new Intent(this, QjPayCenterActivity.class));

        } else if (viewId == binding.toOrder.getId()) {
            startActivity(new Intent(this, QjOrderListActivity.class));

        } else if (viewId == binding.toCoupon.getId()) {
            startActivity(new Intent(this, QjCouponActivity.class));

        } else if (viewId == binding.btn1.getId()) {
            // Each createPayView call looks up QjUserService through ServiceLocator, passes a null
            // third argument and 1 as the last one, and appends the returned view to the root
            // layout.
            View insert = ServiceLocator.getInstance().getService(QjUserService.class).createPayView(
                this, StringDecoder.decode(new byte[]{}, new byte[]{}), null, 1);

            ((ViewGroup)binding.getRoot()).addView(insert);

        } else if (viewId == binding.btn2.getId()) {
            // This call is the same as the btn1 branch.
            View insert = ServiceLocator.getInstance().getService(QjUserService.class).createPayView(
                this, StringDecoder.decode(new byte[]{}, new byte[]{}), null, 1);

            ((ViewGroup)binding.getRoot()).addView(insert);

        } else if (viewId == binding.btn3.getId()) {
            // This call is the same as the btn1 branch.
            View insert = ServiceLocator.getInstance().getService(QjUserService.class).createPayView(
                this, StringDecoder.decode(new byte[]{}, new byte[]{}), null, 1);

            ((ViewGroup)binding.getRoot()).addView(insert);

        } else if (viewId == binding.btn4.getId()) {
            // This call is the same as the btn1 branch.
            View insert = ServiceLocator.getInstance().getService(QjUserService.class).createPayView(
                this, StringDecoder.decode(new byte[]{}, new byte[]{}), null, 1);

            ((ViewGroup)binding.getRoot()).addView(insert);

        } else if (viewId == binding.btn5.getId()) {
            // This call is the same as the btn1 branch.
            View insert = ServiceLocator.getInstance().getService(QjUserService.class).createPayView(
                this, StringDecoder.decode(new byte[]{}, new byte[]{}), null, 1);

            ((ViewGroup)binding.getRoot()).addView(insert);

        } else if (viewId == binding.btn6.getId()) {
            // The user service opens its screen with a null second argument.
            ServiceLocator.getInstance().getService(QjUserService.class).open(this, null);

        } else if (viewId == binding.btn7.getId()) {
            // The second-step verification dialog is built with a null second argument and shown
            // right away.
            new QjSafetyVerificationSecondDialog(this, null).show();

        } else if (viewId == binding.btn8.getId()) {
            // The third-step verification dialog is built with a null second argument and shown
            // right away.
            new QjSafetyVerificationThirdDialog(this, null).show();

        } else if (viewId == binding.btn9.getId()) {
            // This branch and the next two launch pay or complaint activities with plain intents
            // that carry no extras.
            startActivity(new Intent(this, QjPay19Activity.class));

        } else if (viewId == binding.btn10.getId()) {
            startActivity(new Intent(this, QjPay9Activity.class));

        } else if (viewId == binding.btn11.getId()) {
            startActivity(new Intent(this, QjComplaintActivity.class));

        }

    }
}
