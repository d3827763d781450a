/*
 * Binds one price option into a selectable card and reports taps on it. bindData stores the bean
 * in mPriceBean, switches title weight, price background, font type and size between a selected
 * and a normal look, paints the price with a vertical gradient, and registers the holder as the
 * card's click listener. onClick then passes the stored bean to the PriceItemCallback. The look
 * follows the bean's selected flag, so the card changes only when the bean is updated and rebound.
 */
package com.module.core.pay.holder;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.ideal.element.R;
import com.module.core.user.databinding.QjLayoutItemPriceBinding;
import com.service.user.bean.QjPriceBean;

import java.util.List;

import unnamed.ImageLoader4;
import unnamed.PriceItemCallback;
import unnamed.StringDecoder;

public class QjPriceItemHolder extends CommItemHolder<QjPriceBean> implements View.OnClickListener {

    private QjLayoutItemPriceBinding mBinding;

    private PriceItemCallback mCallback;

    /**
     * Last bound bean; onClick sends it, so a tap before any bind sends nothing.
     */
    private QjPriceBean mPriceBean;

    public QjPriceItemHolder(QjLayoutItemPriceBinding binding, PriceItemCallback callback) {
        super(binding.getRoot());
        mBinding = binding;
        mCallback = callback;
    }

    /**
     * The gradient runs top to bottom over the current text size in pixels, and CLAMP continues
     * the end colour below that height. The unselected branch uses one colour at both ends,
     * replacing a selected gradient on a recycled view with a flat colour. invalidate redraws the
     * text with the new shader.
     */
    private void setTextViewStyles(TextView textView, boolean isSelected) {
        float height = textView.getPaint().getTextSize();
        if (isSelected) {
            int startColor = itemView.getContext().getResources().getColor(R.color.color_pay_price_start_txt);
            int endColor = itemView.getContext().getResources().getColor(R.color.color_pay_price_txt);
            LinearGradient linearGradient = new LinearGradient(0, 0, 0, height, startColor, endColor, Shader.TileMode.CLAMP);
            textView.getPaint().setShader(linearGradient);
        } else {
            int startColor = itemView.getContext().getResources().getColor(R.color.app_theme_text_first_level);
            int endColor = itemView.getContext().getResources().getColor(R.color.app_theme_text_first_level);
            LinearGradient linearGradient = new LinearGradient(0, 0, 0, height, startColor, endColor, Shader.TileMode.CLAMP);
            textView.getPaint().setShader(linearGradient);
        }
        textView.invalidate();
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // Only root-card clicks count, and the holder is registered as a listener only on the
        // root.
        if (v.getId() == mBinding.priceItemRoot.getId()) {
            if (mPriceBean != null && mCallback != null) {
                mCallback.onPriceSelected(mPriceBean);
            }
        }
    }

    @Override
    public void bindData(QjPriceBean itemBean, List<Object> payloads) {
        super.bindData(itemBean, payloads);
        if (itemBean == null) {
            return;
        }
        mPriceBean = itemBean;
        // The save-money image shows only on the selected card and only when a URL is present.
        if (!TextUtils.isEmpty(itemBean.saveMoneyTips) && itemBean.selected) {
            ImageLoader4.load(mContext, mBinding.priceItemSaveMoney, itemBean.saveMoneyTips);
            mBinding.priceItemSaveMoney.setVisibility(View.VISIBLE);
        } else {
            mBinding.priceItemSaveMoney.setVisibility(View.GONE);
        }
        // The limited-time image depends only on its URL, not on selection.
        if (!TextUtils.isEmpty(itemBean.limitedTimeTips)) {
            mBinding.priceItemLimitedTime.setVisibility(View.VISIBLE);
            ImageLoader4.load(mContext, mBinding.priceItemLimitedTime, itemBean.limitedTimeTips);
        } else {
            mBinding.priceItemLimitedTime.setVisibility(View.GONE);
        }
        if (itemBean.selected) {
            mBinding.priceItemRoot.setSelected(true);
            mBinding.priceItemTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mBinding.priceItemPrice.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.qj_bg_price_padding_selected));
            mBinding.priceItemPrice.setFontType(10);
            mBinding.priceItemPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 36);
        } else {
            mBinding.priceItemRoot.setSelected(false);
            mBinding.priceItemTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.priceItemPrice.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.qj_bg_price_padding_normal));
            mBinding.priceItemPrice.setFontType(8);
            mBinding.priceItemPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);
        }
        // Called after the size change, because the gradient height is read from the current text
        // size.
        setTextViewStyles(mBinding.priceItemPrice, itemBean.selected);
        mBinding.priceItemTitle.setText(itemBean.name);
        try {
            // The price is truncated toward zero, not rounded: "19.9" becomes 19. A non-numeric or
            // null price throws; the exception is caught and logged, and the price text is left
            // unchanged.
            int priceInt = (int) Float.parseFloat(itemBean.price);
            mBinding.priceItemPrice.setText(priceInt + "");
        } catch (Exception e) {
            e.printStackTrace();
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        mBinding.priceItemCommodityPrice.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + itemBean.commodityPrice);
        mBinding.priceItemDescription.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + itemBean.description);
        // Set on every bind; the same holder instance is reused as the listener.
        mBinding.priceItemRoot.setOnClickListener(this);
    }
}
