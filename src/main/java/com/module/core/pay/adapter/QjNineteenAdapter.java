/*
 * Adapter for a payment page list whose rows are CommItemBean items of three kinds, each with its
 * own holder and data binding layout. The item's own getViewType picks the holder in
 * onCreateViewHolder, the holder binds itself with the payloads, and window attach and detach are
 * passed on to the holder. The lifecycle and activity given to the constructor reach only the top
 * holder.
 */
package com.module.core.pay.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;
import com.module.core.pay.bean.QjCouponNoadBean;
import com.module.core.pay.bean.QjCouponTopBean;
import com.module.core.pay.holder.QjCouponNoadItemHolder;
import com.module.core.pay.holder.QjCouponRightsItemHolder;
import com.module.core.pay.holder.QjCouponTopItemHolder;
import com.module.core.user.databinding.QjItemPayCouponNoadLayoutBinding;
import com.module.core.user.databinding.QjItemPayCouponRightsLayoutBinding;
import com.module.core.user.databinding.QjItemPayCouponTopLayoutBinding;

import java.util.List;

import unnamed.CouponItemCallback;

/**
 * 19元券支付页列表：顶部、免广告、权益说明
 */
public class QjNineteenAdapter extends RecyclerView.Adapter<CommItemHolder> {
    private final Lifecycle mLifecycle;
    private final Activity mActivity;
    private List<CommItemBean> mList;
    /**
     * Captured when a holder is created, so call setItemCallback before the first layout; holders
     * created earlier keep the previous value.
     */
    private CouponItemCallback mCallback;

    public QjNineteenAdapter(Lifecycle lifecycle, Activity activity) {
        mLifecycle = lifecycle;
        mActivity = activity;
    }

    public void setItemCallback(CouponItemCallback callback) {
        mCallback = callback;
    }

    public void replace(List<CommItemBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only asked for positions below getItemCount, so mList is non-null here.
        return mList.get(position).getViewType();
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // A type matching neither QjCouponTopBean.VIEW_TYPE nor QjCouponNoadBean.VIEW_TYPE falls
        // through to the rights holder; for a list of top, noad and rights beans the three holders
        // come out in that order.
        if (viewType == QjCouponTopBean.VIEW_TYPE) {
            return new QjCouponTopItemHolder(QjItemPayCouponTopLayoutBinding.inflate(inflater, parent, false), mCallback, mLifecycle, mActivity);
        } else if (viewType == QjCouponNoadBean.VIEW_TYPE) {
            return new QjCouponNoadItemHolder(QjItemPayCouponNoadLayoutBinding.inflate(inflater, parent, false), mCallback);
        }
        return new QjCouponRightsItemHolder(QjItemPayCouponRightsLayoutBinding.inflate(inflater, parent, false), mCallback);
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        holder.bindData(mList.get(position), payloads);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CommItemHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Called after the framework's own handling; the detach override below mirrors it, so each
        // holder sees both ends of its visible span.
        holder.onAttachedToWindow();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull CommItemHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onDetachFromWindow();
    }
}
