/*
 * Binds one price option using the older layout. bindData saves the bean and shows or hides a
 * limited-time image. It derives the description and enabled states from sellOut, sets a
 * background margin by selection, and fills the original and ticket prices. The root click
 * listener is set at the end, and onClick forwards the saved bean to the price callback only for
 * some sellOut codes.
 */
package com.module.core.pay.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.ideal.element.R;
import com.module.core.user.databinding.QjLayoutItemConponPriceOldBinding;
import com.service.user.bean.QjCouponBean;
import com.service.user.bean.QjPriceBean;

import java.util.List;

import unnamed.PriceItemCallback;

public class QjCouponPriceItemHolderOld extends CommItemHolder<QjPriceBean> implements View.OnClickListener {

    private QjLayoutItemConponPriceOldBinding mBinding;
    private PriceItemCallback mCallback;
    /**
     * The bean from the most recent non-null bind; binding null does not clear it.
     */
    private QjPriceBean mPriceBean;

    public QjCouponPriceItemHolderOld(QjLayoutItemConponPriceOldBinding binding, PriceItemCallback callback) {
        super(binding.getRoot());
        mBinding = binding;
        mCallback = callback;

    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        if (v.getId() == mBinding.getRoot().getId()
                && mPriceBean != null
                && mCallback != null) {

            // The click is forwarded if sellOut matches the first decoded code, or if it matches
            // neither code in the second test. Otherwise nothing happens.
            if (unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                mCallback.onPriceItemClick(mPriceBean);
            } else if (!unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)
                    && !unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                mCallback.onPriceItemClick(mPriceBean);
            }

        }
    }

    @Override
    public void bindData(QjPriceBean priceBean, List<Object> payloads) {
        super.bindData(priceBean, payloads);
        // With a null bean, the views and listener from the earlier bind stay as they were.
        if (priceBean == null) {
            return;
        }

        mPriceBean = priceBean;

        // The tip value is loaded as an image. Hiding the view when it is empty stops a reused row
        // from showing a stale image.
        if (!TextUtils.isEmpty(priceBean.limitedTimeTips)){
            mBinding.payconponPriceItemLimitedTime.setVisibility(View.VISIBLE);
            unnamed.ImageLoader4.display(mContext, mBinding.payconponPriceItemLimitedTime, priceBean.limitedTimeTips);
        } else {
            mBinding.payconponPriceItemLimitedTime.setVisibility(View.GONE);
        }

        mBinding.payconponPriceItemDescription.setVisibility(View.VISIBLE);

        // A sellOut equal to this code skips the whole block, leaving the description and the
        // enabled flags as they were.
        if (!unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
            boolean enable;
            if (unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                mBinding.payconponPriceItemDescription.setText(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
                enable = true;
            } else if (unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                mBinding.payconponPriceItemDescription.setText(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
                enable = false;
            } else {
                // The description is hidden on both paths, and its text is cleared only on the
                // first. enable stays true.
                if (unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                    mBinding.payconponPriceItemDescription.setText("");
                    mBinding.payconponPriceItemDescription.setVisibility(View.GONE);
                } else {
                    mBinding.payconponPriceItemDescription.setVisibility(View.GONE);
                }
                enable = true;
            }
            mBinding.payconponPriceItemDescription.setEnabled(enable);
            mBinding.payconponPriceItemTicketPrice.setEnabled(enable);
            mBinding.payconponPriceItemPriceTips.setEnabled(enable);
            mBinding.payconponPriceItemPrice.setEnabled(enable);
            mBinding.payconponPriceItemTicketPrice.setEnabled(enable);
        }

        // The background margin is 1 dp on each side when selected and 6 dp otherwise, converted
        // to pixels and set on the existing params.
        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) mBinding.payconponPriceItemBg.getLayoutParams();
        if (mPriceBean.selected) {
            int m = unnamed.ScreenUtils.dpToPx(mContext, 1f);
            margin.setMargins(m, m, m, m);
        } else {
            int m = unnamed.ScreenUtils.dpToPx(mContext, 6f);
            margin.setMargins(m, m, m, m);
        }

        mBinding.payconponPriceItemRoot.setSelected(mPriceBean.selected);
        mBinding.payconponPriceItemPriceLeft.setVisibility(View.GONE);

        // The cast drops the fraction, so "49.5" displays as 49. A parse failure on a null or bad
        // value is logged and keeps the prior text.
        try{
            String commodityPrice = priceBean.commodityPrice;//商品原价价格
            int commodityPriceInt = (int) Float.parseFloat(commodityPrice);
            mBinding.payconponPriceItemPrice.setText(commodityPriceInt + "");
        }catch (Exception e){
            e.printStackTrace();
        }

        // 设置选中和未选中的横排票位价格和优惠之后的文本
        try {
            String price;
            // For a selected item the coupon price is subtracted first: price 30 minus coupon 5
            // formats 25 into the discount text. Unselected items show the whole-number price, so
            // 29.9 shows as 29.
            if (mPriceBean.selected) {
                float i = Float.parseFloat(priceBean.price);
                QjCouponBean selectedCoupons = mPriceBean.coupon;
                if (selectedCoupons == null) {
                    String priceOld = String.format(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), i);
                    price = String.format(getContext().getString(R.string.paycoupon_price_item), priceOld + "");
                } else {
                    float discount = Float.parseFloat(selectedCoupons.getPrice());
                    String priceNew = String.format(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), i - discount);
                    price = String.format(getContext().getString(R.string.paycoupon_price_item_discounts), priceNew + "");
                }
            } else {
                int priceOld = (int) Float.parseFloat(priceBean.price);
                price = String.format(getContext().getString(R.string.paycoupon_price_item), priceOld + "");
            }
            mBinding.payconponPriceItemTicketPrice.setText(price);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reattached on each non-null bind so the root's clicks reach this holder.
        mBinding.getRoot().setOnClickListener(this);
    }
}
