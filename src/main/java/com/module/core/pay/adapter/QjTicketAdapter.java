/*
 * Shows coupon-pack commodities as image rows. Each row loads its item's commodityCoverUrl into
 * the row image, and a tap on the row reports the item to a PriceItemCallback through
 * onCommodityClick. replace swaps in a new list using the base adapter's setList.
 */
package com.module.core.pay.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ideal.element.R;
import com.service.user.bean.QjCommodityBean;

import java.util.List;

import unnamed.ImageLoader4;
import unnamed.PriceItemCallback;

/**
 * 话费充值页的券包商品列表
 */
public class QjTicketAdapter extends BaseQuickAdapter<QjCommodityBean, BaseViewHolder> {
    private PriceItemCallback mCallback;

    public QjTicketAdapter(List<QjCommodityBean> list) {
        super(R.layout.qj_layout_paycenter_item_ticket, list);
    }

    /**
     * Can be set at any time. The click handler reads mCallback when the tap happens, so a later
     * callback still applies to rows already bound.
     */
    public void setItemCallback(PriceItemCallback callback) {
        mCallback = callback;
    }

    public void replace(List<QjCommodityBean> list) {
        setList(list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, QjCommodityBean item) {
        ImageLoader4.load(getContext(), holder.getView(R.id.paycenter_ticket_item), item.commodityCoverUrl);
        // A new click handler is set on every bind, so a recycled row reports the item it
        // currently shows. When no callback is set, a tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onCommodityClick(item);
            }
        });
    }
}
