/*
 * Binds one membership price option and reports taps on it. bindData stores the bean and sets the
 * limited-time tag image, the description and enabled state from sellOut, the highlight margins
 * and selected state from isDefault, the whole-number price and the line price text. It then makes
 * the holder the root click listener. onClick reads the stored bean, so it acts on whatever was
 * bound last, and passes it to PriceItemCallback unless sellOut matches one of two blocking
 * values.
 */
package com.pridenor.weather.helper.ad.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.ideal.element.R;
import com.pridenor.weather.databinding.LayoutItemConponPriceBinding;
import com.service.user.bean.QjCouponBean;
import com.service.user.bean.QjPriceBean;

import java.util.List;

import unnamed.ImageLoader4;
import unnamed.PriceItemCallback;
import unnamed.ScreenUtils;
import unnamed.StringDecoder;

/**
 * description ：会员支付页面-会员金额选中item-holder
 */
public class OsCouponPriceItemHolder extends CommItemHolder<QjPriceBean> implements View.OnClickListener {

        private LayoutItemConponPriceBinding mBinding;
        private PriceItemCallback mCallback;
        private QjPriceBean mPriceBean;

    public OsCouponPriceItemHolder(LayoutItemConponPriceBinding binding, PriceItemCallback callback) {
        super(binding.getRoot());
        mBinding = binding;
        mCallback = callback;
    }

    @Override
    public void onClick(View view) {
        Tracker.onClick(view);

        // Only taps on the root view count; the listener is attached at the end of bindData.
        if (view.getId() == mBinding.getRoot().getId()) {
            if (mPriceBean != null && mCallback != null) {
                // The first decoded value selects the item and the next two block the tap. Any
                // other sellOut, including null, also selects, because String.equals with null
                // returns false.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                    mCallback.onPriceSelected(mPriceBean);
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                    //不能选择，忽略点击
                } else {
                    mCallback.onPriceSelected(mPriceBean);
                }
            }
        }
    }

    @Override
    public void bindData(QjPriceBean priceBean, List<Object> payloads) {
        super.bindData(priceBean, payloads);
        // A null bean returns early, leaving the previous bean, views and click listener in place.
        if (priceBean == null) return;
        mPriceBean = priceBean;

        //限时特价图片
        if (!TextUtils.isEmpty(mPriceBean.limitedTimeTips)) {
            mBinding.payconponPriceItemLimitedTime.setVisibility(View.VISIBLE);
            ImageLoader4.loadTips(mContext, mBinding.payconponPriceItemLimitedTime, mPriceBean.limitedTimeTips);
        } else {
            mBinding.payconponPriceItemLimitedTime.setVisibility(View.GONE);
        }
        //描述
        mBinding.payconponPriceItemDescription.setVisibility(View.VISIBLE);
        // When sellOut equals this decoded value, the description text and all enabled states are
        // skipped; only the visibility set just above applies.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
            boolean isEnable = false;
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                isEnable = true;
                mBinding.payconponPriceItemDescription.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                isEnable = false;
                mBinding.payconponPriceItemDescription.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                isEnable = true;
                mBinding.payconponPriceItemDescription.setText("");
                mBinding.payconponPriceItemDescription.setVisibility(View.GONE);
            } else {
                // Any unmatched sellOut, null included, stays selectable and hides the
                // description.
                isEnable = true;
                mBinding.payconponPriceItemDescription.setVisibility(View.GONE);
            }
            //是否可选
            mBinding.payconponPriceItemDescription.setEnabled(isEnable);
            mBinding.payconponPriceItemTicketPrice.setEnabled(isEnable);
            mBinding.payconponPriceItemPriceTips.setEnabled(isEnable);
            mBinding.payconponPriceItemPrice.setEnabled(isEnable);
            mBinding.payconponPriceItemTicketPrice.setEnabled(isEnable);
        }

        //价格
        boolean isHighLight = mPriceBean.isDefault == 1;
        // An isDefault of 1 marks the highlighted item: its background gets a 1 dp margin instead
        // of 6 dp, and the root is set selected.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.payconponPriceItemBg.getLayoutParams();
        if (isHighLight) {
            //默认选中
            int padding = ScreenUtils.dpToPx(mContext, 1);
            layoutParams.setMargins(padding, padding, padding, padding);
        } else {
            //未选中
            int padding = ScreenUtils.dpToPx(mContext, 6);
            layoutParams.setMargins(padding, padding, padding, padding);
        }
        mBinding.payconponPriceItemRoot.setSelected(isHighLight);

        //优惠券标签/折扣
        mBinding.payconponPriceItemPriceLeft.setVisibility(View.GONE);

        //价格
        try {
            // The price string is parsed as a float and truncated, so 29.9 shows as 29. A null or
            // non-numeric value throws, is caught, and leaves the old text.
            int price = (int) Float.parseFloat(mPriceBean.commodityPrice);
            mBinding.payconponPriceItemPrice.setText(price + "");

        } catch (Exception e) {
            e.printStackTrace();
        }
        //划线
        try {
            String lineDesc = "";
                if (isHighLight) {
                    // For the highlighted item, the line price is formatted with a decoded
                    // pattern. With a coupon it shows the price minus the coupon price; for
                    // example, 30 and 5 give 25.0 before formatting.
                    float price = Float.parseFloat(mPriceBean.price);
                    QjCouponBean coupon = mPriceBean.coupon;
                    if (coupon == null) {
                        String format = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), price);
                        lineDesc = String.format(getContext().getString(R.string.paycoupon_price_item), "" + format);
                    } else {
                        float couponPrice = Float.parseFloat(coupon.getPrice());;
                        float discountPrice = price - couponPrice;
                        String format = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), discountPrice);
                        lineDesc = String.format(getContext().getString(R.string.paycoupon_price_item_discounts), "" + format);
                    }
                } else {
                    // Other items show the price truncated to an int, the same way commodityPrice
                    // is handled.
                    int price = (int) Float.parseFloat(mPriceBean.price);
                    lineDesc = String.format(getContext().getString(R.string.paycoupon_price_item), "" + price);
                }
            // Any parse failure above, including a missing coupon price, skips this call, so the
            // previous line text remains.
            mBinding.payconponPriceItemTicketPrice.setText(lineDesc);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mBinding.getRoot().setOnClickListener(this);
    }
}
