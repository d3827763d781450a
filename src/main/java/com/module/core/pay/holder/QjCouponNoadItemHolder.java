/*
 * Item holder for a coupon entry that keeps its layout binding and a coupon callback. Clicks are
 * passed to Tracker.onClick, and bindData only delegates to the base holder, so the bound bean
 * changes no view in this class.
 */
package com.module.core.pay.holder;

import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.module.core.pay.bean.QjCouponNoadBean;
import com.module.core.user.databinding.QjItemPayCouponNoadLayoutBinding;

import java.util.List;

import unnamed.CouponItemCallback;

public class QjCouponNoadItemHolder extends CommItemHolder<QjCouponNoadBean> implements View.OnClickListener{

    private QjItemPayCouponNoadLayoutBinding mBinding;
    private CouponItemCallback mCallback;

    /**
     * The binding's root view becomes the item view handed to the base holder.
     */
    public QjCouponNoadItemHolder(QjItemPayCouponNoadLayoutBinding binding, CouponItemCallback callback) {
        super(binding.getRoot());
        mBinding = binding;
        mCallback = callback;
    }

    @Override
    public void onClick(View view) {
        Tracker.onClick(view);
        view.getId();
    }

    @Override
    public void bindData(QjCouponNoadBean beanData, List<Object> payloads) {
        super.bindData(beanData, payloads);
    }
}
