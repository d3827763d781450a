/*
 * Binds one pay-center price entry into a list row and turns taps on that row into a callback to
 * the owner. bindData stores the bean in mPriceBean, sets the limited-time tag, the sell-out
 * description with the enabled state, and the price texts, then registers the holder as the row's
 * click listener. onClick reads that same stored bean, so a tap before any non-null bind does
 * nothing. The sellOut field drives both the enabled look and whether a tap reaches the callback
 * or only shows a toast.
 */
package com.module.core.pay.holder;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.ideal.element.R;
import com.module.core.user.databinding.QjLayoutPaycenterItemPriceBinding;
import com.service.user.bean.QjPriceBean;

import java.text.DecimalFormat;
import java.util.List;

import unnamed.ImageLoader4;
import unnamed.PriceItemCallback;
import unnamed.StringDecoder;
import unnamed.ToastHelper;

/**
 * 价格列表中的一项
 */
public class QjTicketPriceItemHolder extends CommItemHolder<QjPriceBean> implements View.OnClickListener {
    private QjLayoutPaycenterItemPriceBinding mBinding;
    private PriceItemCallback mCallback;
    /**
     * Last non-null bean given to bindData; it stays null until then, which makes onClick a no-op.
     */
    private QjPriceBean mPriceBean;

    /**
     * @param binding  布局的 binding
     * @param callback item 的回调
     */
    public QjTicketPriceItemHolder(QjLayoutPaycenterItemPriceBinding binding, PriceItemCallback callback) {
        super(binding.getRoot());
        mBinding = binding;
        mCallback = callback;
    }

    @Override
    public void onClick(View view) {
        Tracker.onClick(view);
        // Only the row root is wired to this listener, so any other view id is ignored.
        if (view.getId() == mBinding.getRoot().getId()) {
            if (mPriceBean != null) {
                if (mCallback != null) {
                    // sellOut is checked against decoded status strings in order: matching the
                    // first one, or none of them, forwards the bean, while the second and third
                    // matches only show a toast.
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                        mCallback.onPriceItemClick(mPriceBean);
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                        ToastHelper.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                        ToastHelper.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        mCallback.onPriceItemClick(mPriceBean);
                    }
                }
            }
        }
    }

    @Override
    public void bindData(QjPriceBean beanT, List<Object> payloads) {
        super.bindData(beanT, payloads);
        // A null bean returns early, so the views and mPriceBean keep whatever the previous bind
        // set.
        if (beanT == null) {
            return;
        }
        mPriceBean = beanT;

        //限时优惠
        if (!TextUtils.isEmpty(mPriceBean.limitedTimeTips)) {
            mBinding.paycenterPriceItemLimitedTime.setVisibility(View.VISIBLE);
            ImageLoader4.loadText(mContext, mBinding.paycenterPriceItemLimitedTime, mPriceBean.limitedTimeTips);
        } else {
            mBinding.paycenterPriceItemLimitedTime.setVisibility(View.GONE);
        }
        // 对商品信息进行显示
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
            mBinding.paycenterPriceItemDescription.setVisibility(View.GONE);
        } else {
            mBinding.paycenterPriceItemDescription.setVisibility(View.VISIBLE);
            // enable sets the enabled state of the description and three price texts; only the
            // second status checked below turns them off.
            boolean enable;
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                enable = true;
                mBinding.paycenterPriceItemDescription.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                enable = false;
                mBinding.paycenterPriceItemDescription.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                enable = true;
                // In the fallback branch the description text is set only on a further match;
                // otherwise the view keeps the text it already had.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                    mBinding.paycenterPriceItemDescription.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            mBinding.paycenterPriceItemDescription.setEnabled(enable);
            mBinding.paycenterPriceItemTicketPrice.setEnabled(enable);
            mBinding.paycenterPriceItemPriceTips.setEnabled(enable);
            mBinding.paycenterPriceItemPrice.setEnabled(enable);
        }

        //判断为新标题显示样式
        if (mPriceBean.isTicket) {
            mBinding.paycenterPriceItemRoot.setSelected(true); // 根据是否被选中设置状态
            // 处理标题与样式
            try {
                // ticketTitle is parsed as a number and formatted with a decoded DecimalFormat
                // pattern; a non-numeric title logs the exception and leaves the price text
                // unchanged.
                float money = Float.parseFloat(beanT.ticketTitle);
                DecimalFormat df1 = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                mBinding.paycenterPriceItemPrice.setText(df1.format(money));
            } catch (Exception e) {
                e.printStackTrace();
            }
            mBinding.paycenterPriceItemTicketPrice.setText(mPriceBean.ticketName);
            mBinding.paycenterPriceItemPriceLeft.setVisibility(View.VISIBLE);
        } else {
            mBinding.paycenterPriceItemRoot.setSelected(false); // 根据是否被选中设置状态
            mBinding.paycenterPriceItemPriceLeft.setVisibility(View.GONE);
            // 处理面值，并更新UI，实付
            try {
                // The commodity price is truncated to an int, e.g. "19.9" is shown as 19.
                int price = (int) Float.parseFloat(beanT.commodityPrice);
                mBinding.paycenterPriceItemPrice.setText(price + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // price is truncated the same way and put into the paycenter_price_item_ticket
                // string, e.g. "30.0" fills in "30".
                int dicount = (int) Float.parseFloat(beanT.price);
                String format = String.format(getContext().getString(R.string.paycenter_price_item_ticket), dicount + "");
                mBinding.paycenterPriceItemTicketPrice.setText(format);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The listener is set on each bind, so taps are handled only after the first bind has run.
        mBinding.getRoot().setOnClickListener(this);
    }
}
