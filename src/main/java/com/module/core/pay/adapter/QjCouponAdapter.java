/*
 * BaseQuickAdapter for the user's coupon list that fills price, name, description and end date
 * into qj_item_user_coupon rows.
 */
package com.module.core.pay.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ideal.element.R;
import com.service.user.bean.QjCouponBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 我的优惠券列表
 */
public class QjCouponAdapter extends BaseQuickAdapter<QjCouponBean, BaseViewHolder> {

    public QjCouponAdapter(Context context) {
        super(R.layout.qj_item_user_coupon, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, QjCouponBean item) {
        // A null end time shows as blank; otherwise the value is read as epoch milliseconds and
        // formatted yyyy-MM-dd in the default locale and time zone, with a new formatter for each
        // row.
        holder.setText(R.id.coupon_price, item.getPrice())
                .setText(R.id.coupon_name, item.getCouponName())
                .setText(R.id.coupon_desc, item.getCouponDesc())
                .setText(R.id.coupon_end_time, item.getEndTime() == null ? ""
                        : new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(item.getEndTime())));
    }
}
