/*
 * Shows the top-up amounts as a list with two row kinds: price rows and a ticket (coupon pack)
 * row, chosen per item by QjPriceBean.isTicket. convert binds each row. The row's clickable parent
 * view stores the adapter position as a tag and sends clicks to the listener given at
 * construction. clickTag moves the selected flag between price rows. getSelectSingle returns that
 * row, and maxCoupon searches the public phoneCouponBean list for the largest coupon whose use
 * price equals the selected row's price.
 */
package com.module.core.pay.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ideal.element.R;
import com.module.core.pay.bean.QjPhoneCouponBean;
import com.service.user.bean.QjPriceBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader4;

/**
 * 话费充值页面额列表：普通面额与券包
 */
public class QjPayCenterAdapter extends BaseQuickAdapter<QjPriceBean, BaseViewHolder> {
    /**
     * View type codes returned by getDefItemViewType. TYPE_TICKET picks the
     * qj_layout_paycenter_item_99 layout, and any other value picks the price layout.
     */
    private static final int TYPE_PRICE = 0;
    private static final int TYPE_TICKET = 1;

    /**
     * The coupons maxCoupon searches. The list is public and is filled from outside this class.
     * When it is empty, both coupon getters return null.
     */
    public final List<QjPhoneCouponBean> phoneCouponBean = new ArrayList<>();
    /**
     * One listener shared by every row. It receives only the clicked view, which is why convert
     * stores the position on that view.
     */
    private final View.OnClickListener mListener;

    public QjPayCenterAdapter(View.OnClickListener listener) {
        // Passes no list, so the adapter starts with no rows. The layout named here is only a
        // default, because onCreateDefViewHolder picks the layout for each view type.
        super(R.layout.qj_layout_paycenter_item_price2, null);
        mListener = listener;
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Called for each position, so every item's isTicket flag decides its layout before it is
        // bound.
        return getData().get(position).isTicket ? TYPE_TICKET : TYPE_PRICE;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, viewType == TYPE_TICKET ? R.layout.qj_layout_paycenter_item_99 : R.layout.qj_layout_paycenter_item_price2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, QjPriceBean item) {
        // The limited-time badge exists in both layouts. It is hidden again when the tips text is
        // empty, so a recycled row does not keep the badge of an earlier item.
        ImageView limited = holder.getView(R.id.paycenter_price_item_limited_time);
        if (!TextUtils.isEmpty(item.limitedTimeTips)) {
            limited.setVisibility(View.VISIBLE);
            ImageLoader4.loadText(getContext(), limited, item.limitedTimeTips);
        } else {
            limited.setVisibility(View.GONE);
        }
        View parent;
        // Ticket rows show only their title and never reflect the selected flag. Price rows fill
        // four text views and show their selection.
        if (item.isTicket) {
            holder.setText(R.id.tv_center, item.ticketTitle);
            parent = holder.getView(R.id.vParent2);
        } else {
            holder.setText(R.id.paycenter_price_item_description, item.description);
            // commodityPrice and price are shown without decimals by toInt, so "30.00" is
            // displayed as "30".
            holder.setText(R.id.paycenter_price_item_price, toInt(item.commodityPrice));
            holder.setText(R.id.paycenter_price_item_ticket_price,
                    String.format(getContext().getString(R.string.paycenter_price_item_ticket), toInt(item.price)));
            holder.setText(R.id.paycenter_price_item_price_tips, item.saveMoneyTips);
            parent = holder.getView(R.id.vParent1);
            // The view's selected state follows the flag that clickTag sets, so the selected row
            // can be styled differently.
            parent.setSelected(item.selected);
        }
        // The shared listener reads this tag to learn which row was tapped.
        parent.setTag(R.id.position, holder.getAdapterPosition());
        parent.setOnClickListener(mListener);
    }

    /**
     * Parses the string as a float and casts it to int, which drops the fraction: "9.9" becomes
     * "9" and "30.00" becomes "30". If parsing fails, the input is returned unchanged; this
     * includes null, which Float.parseFloat rejects with an exception.
     */
    private static String toInt(String value) {
        try {
            return (int) Float.parseFloat(value) + "";
        } catch (Exception e) {
            return value;
        }
    }

    /**
     * Appends the bean and notifies only the new last row, so the existing rows are not bound
     * again.
     */
    public void addData(QjPriceBean bean) {
        getData().add(bean);
        notifyItemInserted(getData().size() - 1);
    }

    public QjPriceBean getItem(int position) {
        // Returns null instead of throwing when the position is outside the list.
        return position >= 0 && position < getData().size() ? getData().get(position) : null;
    }

    /**
     * 选中某个面额
     */
    public void clickTag(int position) {
        List<QjPriceBean> data = getData();
        // Ignores positions out of range and the ticket row, so tapping the ticket row leaves the
        // current selection unchanged.
        if (position < 0 || position >= data.size() || data.get(position).isTicket) {
            return;
        }
        // Rewrites the flag on every item, so the item at position ends up as the only selected
        // one. For example, clicking 2 in four rows gives false, false, true, false.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).selected = i == position;
        }
        // Rebinds all rows, so the row that was selected before is also redrawn as unselected.
        notifyDataSetChanged();
    }

    public QjPriceBean getSelectSingle() {
        // Returns the first price row whose selected flag is set, or null if none is selected.
        for (QjPriceBean bean : getData()) {
            if (!bean.isTicket && bean.selected) {
                return bean;
            }
        }
        return null;
    }

    public QjPriceBean getTicketBean() {
        // Returns the first ticket row, or null when the list has none.
        for (QjPriceBean bean : getData()) {
            if (bean.isTicket) {
                return bean;
            }
        }
        return null;
    }

    /**
     * 选中面额可用的最大优惠券（含未领取的）
     */
    public QjPhoneCouponBean getCurrentMaxCoupon() {
        return maxCoupon(false);
    }

    /**
     * 选中面额可用的、已领取的最大优惠券
     */
    public QjPhoneCouponBean getCurrentHoldMaxCoupon() {
        return maxCoupon(true);
    }

    /**
     * Both coupon getters delegate here. A coupon qualifies only when its use price equals the
     * selected row's price as a float. When onlyHold is true, coupons whose receive value is 1 are
     * also skipped.
     */
    private QjPhoneCouponBean maxCoupon(boolean onlyHold) {
        QjPriceBean selected = getSelectSingle();
        // With no selected price row there is nothing to match, so no coupon is returned.
        if (selected == null) {
            return null;
        }
        float price;
        try {
            // Uses price, not commodityPrice, for the match. If price is null or cannot be parsed,
            // the result is null.
            price = Float.parseFloat(selected.price);
        } catch (Exception e) {
            return null;
        }
        QjPhoneCouponBean max = null;
        for (QjPhoneCouponBean coupon : phoneCouponBean) {
            // Example: the selected price "30" parses to 30.0f. Coupons with use price 30 and
            // values 5 and 10 both qualify, while a coupon with use price 50 is skipped.
            if (coupon.getUsePrice() != price || (onlyHold && coupon.getReceive() == 1)) {
                continue;
            }
            // Keeps the coupon with the highest price. Because the comparison is strict, the first
            // of several equal coupons is kept, so in the example the value 10 wins.
            if (max == null || coupon.getPrice() > max.getPrice()) {
                max = coupon;
            }
        }
        return max;
    }
}
