/*
 * Nine-coupon pay page built on QjBaseCouponActivity and reached through its ARouter path. Its
 * overrides supply the commodity type, images, statistics and rules page for the base class. Each
 * resume logs a page show, fetches config and initialises the ad loader. A completed payment shows
 * a dialog that either closes the page or opens the pay center.
 */
package com.module.core.pay.activity;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.component.statistic.helper.QjUserPayStatisticHelper;
import com.ideal.element.R;
import com.service.user.bean.QjPriceBean;

import unnamed.AdLoader;
import unnamed.CallbackHelper;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.CouponPayDialogs;
import unnamed.PageNavigator2;
import unnamed.PayConfig;
import unnamed.RequestCallback;
import unnamed.StringDecoder;

/**
 * 九元支付页面
 */
@Route(path = "/paynine/user")
public class QjPay9Activity extends QjBaseCouponActivity {

    @Override
    public boolean isNineteenCoupon() {
        // false separates this page from the nineteen-coupon variant.
        return false;
    }

    @Override
    public String getCommodityType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getNowPayTipsId() {
        return R.mipmap.qj_paycoupon_now_pay_nine_tips;
    }

    @Override
    public int getCouponYywBackground() {
        return R.mipmap.qj_paycoupon_nine_banner;
    }

    @Override
    public String getCouponYywId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onClickStatistic(String element_name) {
        super.onClickStatistic(element_name);
        // The base statistic runs first, then the nine-page click event, which, unlike the
        // nineteen page, is sent without a source value.
        QjUserPayStatisticHelper.ninePageClick(element_name);
    }

    @Override
    public void onClickRegulation(Context context) {
        super.onClickRegulation(context);
        PayConfig.getInstance().openRegulation(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        QjUserPayStatisticHelper.ninePageShow();

        // Config fetch results are ignored on every resume.
        ConfigManager2.getInstance().fetchConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
            }

            @Override
            public void onConfigFailed(int i) {
            }
        });
        // A successful ad init does nothing here; only failures are passed on to CallbackHelper.
        AdLoader.getInstance().init(this, "", new RequestCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int i, String s) {
                CallbackHelper.onFailed(this, i, s);
            }
        });
    }

    @Override
    public void paySuccess(QjPriceBean qjPriceBean) {
        // close only finishes; next opens the pay center page with argument 1 and then finishes.
        CouponPayDialogs.show99Dialog(this, new CouponPayDialogs.Companion.DialogCallback() {
            @Override
            public void close() {
                QjPay9Activity.this.finish();
            }

            @Override
            public void next() {
                PageNavigator2.openPayCenterPage(mActivity, 1);
                finish();
            }
        }, qjPriceBean);
    }
}
