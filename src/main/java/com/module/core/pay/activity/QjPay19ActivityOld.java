/*
 * Nineteen-coupon pay page built on QjBaseCouponActivityOld and reached through its ARouter path.
 * The overrides supply the commodity type, images, statistics and rules page. requestData loads
 * the commodity and, when it is not yet bought, the user's coupons, then refreshes the inherited
 * list in the adapter. requestData runs on every resume once the ad loader reports back, on
 * OsNoAdEvent, on UpdateAdEvent while the page is resumed, and after a retain ad is dismissed.
 * Leaving goes through toFinish, which offers a retain ad at most once per activity before
 * finishing, and a completed payment shows a dialog that either closes the page or moves on to the
 * pay center.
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
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.CouponPayDialogs;
import unnamed.CommodityCallback;
import unnamed.PageNavigator2;
import unnamed.PayConfig;
import unnamed.PayApi;
import unnamed.RequestCallback;
import unnamed.RetainAdHelper;
import unnamed.StringDecoder;
import unnamed.UserRightsHelper;

@Route(path = "/paynineteen_old/user")
public class QjPay19ActivityOld extends QjBaseCouponActivityOld {
    /**
     * Set true in onResume and false in onPause, so updateAd reloads data only while this page is
     * in the foreground.
     */
    public boolean isResume;
    /**
     * Set once showRetainAds reports that an ad was shown; after that, toFinish skips the retain
     * offer, so a second back press always leaves.
     */
    public boolean hasShowRetainDialog = false;

    @Override
    public boolean isNineteenCoupon() {
        // true marks this page as the nineteen-coupon variant.
        return true;
    }

    @Override
    public String getCommodityType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getNowPayTipsId() {
        return R.mipmap.qj_paycoupon_now_pay_nineteen_tips;
    }

    @Override
    public int getCouponYywBackground() {
        return R.mipmap.qj_paycoupon_ninteen_banner_old;
    }

    @Override
    public String getCouponYywId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onClickStatistic(String element_name) {
        super.onClickStatistic(element_name);
        QjUserPayStatisticHelper.nineteenPageClick(element_name, mSourceFrom);
    }

    @Override
    public void onClickRegulation(Context context) {
        super.onClickRegulation(context);
        PayConfig.getInstance().openRegulationOld(this);
    }

    @Override
    public void requestData() {
        // The fetched commodity drives the list; a null commodity returns early and leaves the
        // list as it was.
        PayApi.fetchCommodity(getCommodityType(), new CommodityCallback() {
            @Override
            public void onCommodityLoaded(QjCommodityBean commodity) {
                if (commodity == null) {
                    return;
                }
                // When isBuy is 1 the commodity is applied without coupons; any other value first
                // refreshes the user's rights, and the coupon list from that callback is merged in
                // by applyCommodityAndCoupons.
                if (commodity.isBuy == 1) {
                    onOptionCommodity(commodity);
                    mAdapter.replace(mList);
                } else {
                    UserRightsHelper.refreshRights(coupons -> applyCommodityAndCoupons(commodity, coupons));
                }
            }

            private void applyCommodityAndCoupons(QjCommodityBean commodity, List coupons) {
                // onOptionCommodity runs before the coupon is attached, so the coupon lands on
                // whatever mPriceBean that call leaves; only the first coupon is used, and a null
                // or empty list or a null mPriceBean leaves the price without a coupon.
                onOptionCommodity(commodity);
                if (coupons != null && !coupons.isEmpty()) {
                    if (mPriceBean != null) {
                        mPriceBean.coupon = (QjCouponBean) coupons.get(0);
                    }
                }
                // The adapter is refreshed in every case, with or without a coupon.
                mAdapter.replace(mList);
            }
        });
    }

    @Override
    public void toFinish() {
        // Without a loaded commodity there is nothing to retain, so the page finishes at once.
        if (mCommodityBean != null) {
            // A commodity that is already bought, or a retain ad that was already shown, skips the
            // offer.
            if (hasShowRetainDialog || mCommodityBean.isBuy == 1) {
                super.toFinish();
                return;
            }
            // showRetainAds returns whether an ad is shown, and the callbacks then decide what
            // happens: coupon ids are checked against products, an ad failure finishes, and a
            // dismissal reloads data.
            boolean isShowAd = RetainAdHelper.getInstance().showRetainAds(mActivity, new RetainAdHelper.RetainActionCallback() {
                @Override
                public void onCouponsReady(@NonNull List<String> couponIds) {
                    UserRightsHelper.checkProducts(hasPermission -> {
                    }, couponIds);
                }

                @Override
                public void onAdFailed() {
                    // Calls the base toFinish directly, bypassing this override's retain check.
                    QjPay19ActivityOld.super.toFinish();
                }

                @Override
                public void onDismissed() {
                    Log.e(getClass().getSimpleName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    requestData();
                }

                @Override
                public void onGiftClicked(String giftContext) {
                    RetainAdHelper.RetainActionCallback.super.onGiftClicked(giftContext);
                }
            });
            // When no ad is shown the page finishes now; when one is, finishing waits for the ad
            // callbacks or the next back press.
            if (isShowAd) {
                hasShowRetainDialog = true;
            } else {
                super.toFinish();
            }
        } else {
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

        // Config fetch results are ignored here; data loading hangs off the ad loader instead.
        ConfigManager2.getInstance().fetchConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
            }

            @Override
            public void onConfigFailed(int i) {
            }
        });
        // Both success and failure of ad initialisation call requestData, so the commodity list
        // reloads on every resume whatever the ad state.
        AdLoader.getInstance().init(this, "", new RequestCallback() {
            @Override
            public void onSuccess() {
                requestData();
            }

            @Override
            public void onFailed(int i, @Nullable String s) {
                requestData();
            }
        });
    }

    @Override
    public void paySuccess(QjPriceBean qjPriceBean) {
        // close only finishes; next opens the pay center page with argument 1 and then finishes.
        CouponPayDialogs.show199Dialog(this, new CouponPayDialogs.Companion.DialogCallback() {
            @Override
            public void close() {
                QjPay19ActivityOld.this.finish();
            }

            @Override
            public void next() {
                PageNavigator2.openPayCenterPage(mActivity, 1);
                finish();
            }
        }, qjPriceBean);
    }

    /**
     * The no-ad event reloads data even while paused, unlike updateAd, which checks isResume.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onNoAdEvent(OsNoAdEvent event) {
        requestData();
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent event) {
        if (isResume) {
            requestData();
        }
    }
}
