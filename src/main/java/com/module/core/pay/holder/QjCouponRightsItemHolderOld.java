/*
 * Rights entry holder for the older layout. bindData renders the bean's commodityDetail as HTML
 * into the content text view, and a click only reaches Tracker.onClick.
 */
package com.module.core.pay.holder;

import android.text.Html;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.module.core.pay.bean.QjCouponRightsBean;
import com.module.core.user.databinding.QjItemPayCouponRightsLayoutOldBinding;

import java.util.List;

import unnamed.CouponItemCallback;

public class QjCouponRightsItemHolderOld extends CommItemHolder<QjCouponRightsBean> implements View.OnClickListener {

    private QjItemPayCouponRightsLayoutOldBinding mBinding;
    private CouponItemCallback mCallback;

    public QjCouponRightsItemHolderOld(QjItemPayCouponRightsLayoutOldBinding binding, CouponItemCallback callback) {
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
    public void bindData(QjCouponRightsBean beanData, List<Object> payloads) {
        super.bindData(beanData, payloads);
        // Returning on a null bean leaves the content view showing whatever the previous bind set.
        if (beanData == null) {
            return;
        }

        // fromHtml converts tags in commodityDetail into styled spans, so the view displays
        // formatted text instead of the raw markup.
        mBinding.paycouponRightsContent.setText(Html.fromHtml(beanData.commodityDetail));
    }
}
