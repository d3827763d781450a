/*
 * Coupon pay page built on QjBaseCouponActivity, which supplies its own commodity type, coupon
 * banner and pay-tip images. requestData loads the commodity, and when isBuy is not 1 it refreshes
 * the user's rights and applies the first returned coupon to mPriceBean before redrawing the list.
 * onResume triggers that reload once ad setup reports back, and no-ad or ad-update events trigger
 * it again, the latter only while the page is resumed. toFinish holds back the first exit to offer
 * a retain dialog when the commodity has not been bought.
 */
package com.module.core.pay.activity;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_res.event.OsNoAdEvent;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjUserPayStatisticHelper;
import com.ideal.element.R;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjCouponBean;
import com.service.user.bean.QjPriceBean;

import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdLoader;
import unnamed.CommodityCallback;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.PayApi;
import unnamed.PayConfig;
import unnamed.RequestCallback;
import unnamed.RetainAdHelper;
import unnamed.StringDecoder;
import unnamed.KeyValueStore2;
import unnamed.UserRightsHelper;

@Route(path = "/paynineteen/user")
public class QjPay19Activity extends QjBaseCouponActivity {
    /**
     * Preference key for this page's visit counter, which initView increments from a default of 0,
     * so the first visit stores 1.
     */
    public static String KEY_PAY_PAGE_ACTIVITY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Set in onResume and cleared in onPause; updateAd reloads only while this is true.
     */
    public boolean isResume;
    /**
     * Limits the retain dialog to one showing per instance of the page.
     */
    public boolean hasShowRetainDialog= false;

    @Override
    public String getCouponYywId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getCommodityType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    /**
     * 套餐以及优惠券
     */
    @Override
    public void requestData(){
        PayApi.fetchCommodity(getCommodityType(), new CommodityCallback() {
            @Override
            public void onCommodityLoaded(QjCommodityBean commodityBean) {
                // A null commodity leaves the list untouched. When isBuy is 1, the rights refresh
                // and the coupon step are skipped.
                if(commodityBean != null) {
                        if(commodityBean.isBuy != 1){
                            UserRightsHelper.refreshRights(list -> applyCommodityAndCoupons(commodityBean, list));
                        }else{
                            onOptionCommodity(commodityBean);
                            mAdapter.replace(mList);
                        }
                }
            }

            // Uses only the first coupon in the list and casts it to QjCouponBean. It is skipped
            // when the list is null or empty or when mPriceBean is null, yet the adapter is
            // redrawn in every case.
            private void applyCommodityAndCoupons(QjCommodityBean commodityBean,List couponBeanList) {
                onOptionCommodity(commodityBean);
                if (couponBeanList != null && !couponBeanList.isEmpty()) {
                    if(mPriceBean != null) {
                        mPriceBean.coupon = (QjCouponBean) couponBeanList.get(0);
                    }
                }
                mAdapter.replace(mList);
            }
        });
    }

    @Override
    public void paySuccess(QjPriceBean priceBean) {
    }

    /**
     * The page exits at once when there is no commodity, the dialog was already shown, isBuy is 1,
     * or showRetainAds returns false. Otherwise the flag is set, the page stays open and the
     * callbacks below decide what happens next.
     */
    @Override
    public void toFinish() {
        if (mCommodityBean != null) {
            if(!hasShowRetainDialog &&
                    mCommodityBean.isBuy != 1){
                boolean showRetainAds = RetainAdHelper.getInstance().showRetainAds(mActivity, new RetainAdHelper.RetainActionCallback() {
                    @Override
                    public void onGiftClicked(String sign) {
                        // A gift click in the retain dialog starts payment with the given sign.
                        clickPay(sign);
                    }
                    @Override
                    public void onCouponsReady(@NonNull List<String> products) {
                        UserRightsHelper.checkProducts((flag -> {
                        }), products);
                    }
                    @Override
                    public void onAdFailed() {
                        // If the ad fails, the page closes through the base toFinish, which skips
                        // the retain check.
                        QjPay19Activity.super.toFinish();
                    }

                    @Override
                    public void onDismissed() {
                        Log.e(this.getClass().getSimpleName(),StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Dismissing the dialog reloads the data instead of closing. With the flag
                        // already set, the next exit attempt closes the page directly.
                        requestData();
                    }
                });
                if(!showRetainAds){
                    super.toFinish();
                }else{
                    hasShowRetainDialog = true;
                }
            }else{
                super.toFinish();
            }
        }else{
            super.toFinish();
        }
    }



    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }


    @Override
    public void onResume() {
        super.onResume();
        isResume = true;

        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjUserPayStatisticHelper.nineteenPageShow(mSourceFrom);

        ConfigManager2.getInstance().fetchConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int errorCode) {
            }
        });
        // requestData runs on both success and failure, so the data loads whatever the ad setup
        // outcome.
        AdLoader.getInstance().init(this, "", new RequestCallback() {
            @Override
            public void onSuccess() {
                requestData();
            }

            @Override
            public void onFailed(int errCode, @Nullable String errMessage) {
                requestData();
            }
        });
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onNoAdEvent(OsNoAdEvent event) {
        requestData();
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent event) {
        // Ad updates that arrive while the page is paused are ignored until another trigger
        // reloads the data.
        if (isResume) {
            requestData();
        }
    }

    @Override
    public void onClickRegulation(Context context) {
        super.onClickRegulation(context);
        PayConfig.getInstance().showRegulation(this);
    }

    @Override
    public void onClickStatistic(String purpose) {
        super.onClickStatistic(purpose);
        QjUserPayStatisticHelper.nineteenPageClick(purpose,mSourceFrom);
    }


    @Override
    public void initView() {
        super.initView();
        int pageNum = KeyValueStore2.getInstance().getInt(KEY_PAY_PAGE_ACTIVITY, 0);
        KeyValueStore2.getInstance().putInt(KEY_PAY_PAGE_ACTIVITY, ++pageNum);
    }

    @Override
    public int getNowPayTipsId() {
        return R.mipmap.qj_paycoupon_now_pay_nineteen_tips;
    }

    @Override
    public int getCouponYywBackground() {
        return R.mipmap.qj_paycoupon_ninteen_banner;
    }

    @Override
    public boolean isNineteenCoupon() {
        return true;
    }
}
