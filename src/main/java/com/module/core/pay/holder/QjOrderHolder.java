/*
 * Binds one order record into a list row and turns its continue button into one of three actions.
 * bindData fills title, icon, price, pay type, status badge, type background, pay time and order
 * number from the item's order bean, then wires the copy and continue clicks. The same two checks,
 * isNeedAddress and isNeedShowExpress, choose the button's label at bind time and its action at
 * click time. The click either hands the order to the OrderCallback or starts a payment through
 * the user service, sending onPayStart first and, on the native path, onPayFinished when the
 * result arrives.
 */
package com.module.core.pay.holder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.ideal.element.R;
import com.module.core.pay.bean.QjOrderBean;
import com.module.core.pay.bean.QjOrderItemBean;
import com.module.core.user.databinding.QjItemUserOrderBinding;
import com.service.user.QjUserService;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.event.Qj29PayEndEvent;
import com.service.user.event.QjPayEvent;

import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.OrderCallback;
import unnamed.PayConfig;
import unnamed.PayCallback2;
import unnamed.ImageLoader4;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;
import unnamed.ToastHelper;
import unnamed.RemoteConfig;
import unnamed.DateFormatUtils;

public class QjOrderHolder extends CommItemHolder<QjOrderItemBean> {

    /**
     * View binding for the row layout; every widget is reached through it.
     */
    private QjItemUserOrderBinding mBinding;
    /**
     * Receives address, express and payment lifecycle calls; it may be null, and each call on it
     * is guarded.
     */
    private OrderCallback mCallback;
    /**
     * Looked up once per holder from the base holder's context and reused by every copy click.
     */
    private ClipboardManager clipboardManager;

    public QjOrderHolder(QjItemUserOrderBinding binding, OrderCallback callback) {
        super(binding.getRoot());
        mBinding = binding;
        mCallback = callback;
        clipboardManager = mContext.getSystemService(ClipboardManager.class);
    }

    /**
     * True only for an order in the FLAG2 state with the matching type and no address yet; null
     * and empty addresses both count as missing. It differs from isNeedShowExpress only in the
     * address test, so at most one of the two holds for an order.
     */
    public boolean isNeedAddress(QjOrderBean orderBean) {
        return TextUtils.equals(orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG2.s1) && TextUtils.equals(orderBean.getOrderType(), StringDecoder.decode(new byte[]{}, new byte[]{})) && TextUtils.isEmpty(orderBean.getAddress());
    }

    /**
     * Same state and type test as isNeedAddress but requires a non-empty address, so the two
     * checks never both return true.
     */
    public boolean isNeedShowExpress(QjOrderBean orderBean) {
        return TextUtils.equals(orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG2.s1) && TextUtils.equals(orderBean.getOrderType(), StringDecoder.decode(new byte[]{}, new byte[]{})) && !TextUtils.isEmpty(orderBean.getAddress());
    }

    @Override
    public void bindData(QjOrderItemBean itemBean, List<Object> payloads) {
        super.bindData(itemBean, payloads);
        // Rows without data return early and keep whatever the previous binding left in the
        // recycled views.
        if (itemBean == null) {
            return;
        }
        if (itemBean.orderBean == null) {
            return;
        }
        mBinding.orderTitle.setText(itemBean.orderBean.getCommodityName());
        ImageLoader4.load(mContext, mBinding.orderIcon, itemBean.orderBean.getCommodityCoverUrl());
        mBinding.orderPrice.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + itemBean.orderBean.getPayPrice());
        mBinding.orderPayType.setText(itemBean.orderBean.getPayTypeString());
        // FLAG0, FLAG1 and FLAG4 share the refund colours; every other state, including unknown
        // ones, gets the completed colours.
        if (TextUtils.equals(itemBean.orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG0.s1) || TextUtils.equals(itemBean.orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG1.s1) || TextUtils.equals(itemBean.orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG4.s1)) {
            mBinding.orderFlag.setTextColor(mContext.getResources().getColor(R.color.color_order_refund));
            mBinding.orderFlag.setBackgroundResource(R.drawable.qj_bg_order_flag_refund);
        } else {
            mBinding.orderFlag.setTextColor(mContext.getResources().getColor(R.color.color_order_complete));
            mBinding.orderFlag.setBackgroundResource(R.drawable.qj_bg_order_flag_complete);
        }
        // Reset first because views are recycled; the button reappears only through the FLAG0
        // remote switches below or the address or express checks further down.
        mBinding.orderPayContinue.setVisibility(View.GONE);
        if (TextUtils.equals(itemBean.orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG0.s1)) {
            mBinding.orderFlag.setText(QjOrderBean.OrderFlag.FLAG0.s2);
            mBinding.orderFlag.setVisibility(View.VISIBLE);
            boolean isAoswOn = RemoteConfig.isAoswOn();
            boolean isAosaOn = RemoteConfig.isAosaOn();
            // A FLAG0 order offers the button when either remote switch is on.
            if (isAosaOn || isAoswOn) {
                mBinding.orderPayContinue.setVisibility(View.VISIBLE);
            }
        } else if (TextUtils.equals(itemBean.orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG1.s1)) {
            mBinding.orderFlag.setText(QjOrderBean.OrderFlag.FLAG1.s2);
            mBinding.orderFlag.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(itemBean.orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG2.s1)) {
            mBinding.orderFlag.setText(QjOrderBean.OrderFlag.FLAG2.s2);
            mBinding.orderFlag.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(itemBean.orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG3.s1)) {
            mBinding.orderFlag.setText(QjOrderBean.OrderFlag.FLAG3.s2);
            mBinding.orderFlag.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(itemBean.orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG4.s1)) {
            mBinding.orderFlag.setText(QjOrderBean.OrderFlag.FLAG4.s2);
            mBinding.orderFlag.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(itemBean.orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG5.s1)) {
            mBinding.orderFlag.setText(QjOrderBean.OrderFlag.FLAG5.s2);
            mBinding.orderFlag.setVisibility(View.VISIBLE);
        } else {
            // An unrecognised state hides the badge entirely.
            mBinding.orderFlag.setVisibility(View.GONE);
        }

        // The first matching type wins; only the first branch shows the commodity icon, and any
        // unmatched type gets a transparent background with no icon.
        if (TextUtils.equals(itemBean.orderBean.getOrderType(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            mBinding.tvBg.setBackgroundResource(R.drawable.qjqj_bg_order_map);
            mBinding.orderIcon.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(itemBean.orderBean.getOrderType(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            mBinding.tvBg.setBackgroundResource(R.drawable.qj_bg_order_phone_pay);
            mBinding.orderIcon.setVisibility(View.GONE);
        } else if (TextUtils.equals(itemBean.orderBean.getOrderType(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            mBinding.tvBg.setBackgroundResource(R.drawable.qj_bg_order_phone_pay_ticket);
            mBinding.orderIcon.setVisibility(View.GONE);
        } else {
            mBinding.tvBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
            mBinding.orderIcon.setVisibility(View.GONE);
        }
        // These checks run after the state branch, so for a FLAG2 order they set the button's
        // text, colour and background.
        if (isNeedAddress(itemBean.orderBean)) {
            mBinding.orderPayContinue.setVisibility(View.VISIBLE);
            mBinding.orderPayContinue.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mBinding.orderPayContinue.setTextColor(mContext.getResources().getColor(R.color.color_order_continue));
            mBinding.orderPayContinue.setBackgroundResource(R.drawable.qj_bg_order_pay_continue);
        }
        // The express variant is set independently of the address variant; since the two checks
        // exclude each other, only one applies.
        if (isNeedShowExpress(itemBean.orderBean)) {
            mBinding.orderPayContinue.setVisibility(View.VISIBLE);
            mBinding.orderPayContinue.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mBinding.orderPayContinue.setTextColor(mContext.getResources().getColor(R.color.color_order_express));
            mBinding.orderPayContinue.setBackgroundResource(R.drawable.qj_bg_order_express);
        }

        // Pay time is parsed as a long from a string; a non-numeric value throws
        // NumberFormatException, which is caught and logged so the rest of the row still binds. An
        // empty or null time skips formatting.
        try {
            String payTime = itemBean.orderBean.getPayTime();
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + payTime);
            if (!TextUtils.isEmpty(payTime)) {
                mBinding.orderPayTime.setText(DateFormatUtils.formatDate(Long.parseLong(payTime), StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
        }
        mBinding.orderNo.setText(itemBean.orderBean.getOrderNo());
        mBinding.orderCopy.setOnClickListener(v -> {
            Tracker.onClick(v);
            // Copies the number from the displayed text, trimmed, rather than from the bean.
            clipboardManager.setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(new byte[]{}, new byte[]{}), mBinding.orderNo.getText().toString().trim()));
            ToastHelper.showCentered(mContext.getString(R.string.os_copy_orderNo_tips));
        });
        // The checks are re-evaluated on click rather than reusing bind-time results; the lambda
        // captures this binding's itemBean, and each bind replaces the listener.
        mBinding.orderPayContinue.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (isNeedAddress(itemBean.orderBean)) {
                if (mCallback != null) {
                    mCallback.onAddressRequired(itemBean.orderBean.getOrderNo());
                }
            } else if (isNeedShowExpress(itemBean.orderBean)) {
                if (mCallback != null) {
                    mCallback.onExpressRequired();
                }
            } else {
                // Payment needs the user service from the locator; if it is absent, the click does
                // nothing and onPayStart is not sent.
                QjUserService service = ServiceLocator.getInstance().getService(QjUserService.class);
                if (service != null) {
                    if (mCallback != null) {
                        mCallback.onPayStart();
                    }

                    // Extra data is copied from the existing order; the purchase amount is fixed
                    // at one.
                    QjPayExtraBean extraBean = new QjPayExtraBean();
                    extraBean.setCouponNo(itemBean.orderBean.getCouponNo());
                    extraBean.setPhoneNumber(itemBean.orderBean.getMobile());
                    extraBean.setPurchaseAmount(1);
                    extraBean.setGiftName(itemBean.orderBean.getGiftName());
                    extraBean.setBussType(itemBean.orderBean.getBussType());
                    extraBean.setRedPacket(itemBean.orderBean.getRedPacket());

                    // 支付信息
                    QjPriceBean priceBean = new QjPriceBean();
                    // Only the price and commodity ids are set; the other fields of the price bean
                    // keep their defaults.
                    priceBean.id = itemBean.orderBean.getCommodityPriceId();
                    priceBean.commodityInfoId = itemBean.orderBean.getCommodityInfoId();

                    // H5 orders are paid by order number through PayConfig, bypassing the
                    // PayCallback2 below.
                    if (itemBean.orderBean.checkPayTypeIsH5()) {
                        PayConfig.getInstance().startH5Pay(itemBean.orderBean.getOrderNo());
                    } else {
                        // The native path needs an activity; if the context is not a
                        // ComponentActivity, no payment is started.
                        if (mContext instanceof ComponentActivity) {
                            // 支付操作
                            service.pay((ComponentActivity) mContext, "" + itemBean.orderBean.getPayType(), priceBean, extraBean, 456, new PayCallback2() {
                                @Override
                                public void onPayResult(QjPayEvent event) {
                                    // On success, Qj29PayEndEvent is posted on the default
                                    // EventBus and the service refreshes orders; onPayFinished
                                    // follows for success and failure alike.
                                    if (event.flag) {
                                        EventBus.getDefault().post(new Qj29PayEndEvent());
                                        service.refreshOrders(mContext);
                                    }
                                    if (mCallback != null) {
                                        mCallback.onPayFinished();
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });
    }
}
