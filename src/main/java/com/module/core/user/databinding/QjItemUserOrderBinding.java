/*
 * Binds the views of the qj_item_user_order layout to typed final fields, so callers can reach
 * each child without their own findViewById calls. Callers get an instance only through bind or
 * one of the inflate overloads. Each inflate builds the view tree and passes its root to bind,
 * which looks up all seventeen children by id and hands them, with the root, to the private
 * constructor. Lookup is all-or-nothing: if any id is absent, bind throws instead of returning a
 * partly filled binding. The fields never change after construction, so one instance stays tied to
 * the one view tree it was built from.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjItemUserOrderBinding implements ViewBinding {
    /**
     * Top view of the bound tree, exposed only through getRoot. bind casts it to ConstraintLayout,
     * so the layout's root element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout found by id beneath the root; it is a separate view from rootView, not
     * the root itself.
     */
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final Guideline gl1;

    @NonNull
    public final TextView ll1;

    @NonNull
    public final TextView orderCopy;

    @NonNull
    public final View orderDivide;

    @NonNull
    public final TextView orderFlag;

    @NonNull
    public final ImageView orderIcon;

    @NonNull
    public final TextView orderNo;

    @NonNull
    public final TextView orderPayContinue;

    @NonNull
    public final TextView orderPayTime;

    @NonNull
    public final TextView orderPayType;

    @NonNull
    public final TextView orderPrice;

    @NonNull
    public final TextView orderTextLine1Left;

    @NonNull
    public final TextView orderTextLine2Left;

    @NonNull
    public final TextView orderTextLine3Left;

    @NonNull
    public final TextView orderTitle;

    @NonNull
    public final TextView tvBg;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. It only stores references and does no lookups of its own.
     */
    private QjItemUserOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
            @NonNull Guideline gl1, @NonNull TextView ll1, @NonNull TextView orderCopy, @NonNull View orderDivide,
            @NonNull TextView orderFlag, @NonNull ImageView orderIcon, @NonNull TextView orderNo,
            @NonNull TextView orderPayContinue, @NonNull TextView orderPayTime, @NonNull TextView orderPayType,
            @NonNull TextView orderPrice, @NonNull TextView orderTextLine1Left,
            @NonNull TextView orderTextLine2Left, @NonNull TextView orderTextLine3Left, @NonNull TextView orderTitle,
            @NonNull TextView tvBg) {
        this.rootView = rootView;
        this.content = content;
        this.gl1 = gl1;
        this.ll1 = ll1;
        this.orderCopy = orderCopy;
        this.orderDivide = orderDivide;
        this.orderFlag = orderFlag;
        this.orderIcon = orderIcon;
        this.orderNo = orderNo;
        this.orderPayContinue = orderPayContinue;
        this.orderPayTime = orderPayTime;
        this.orderPayType = orderPayType;
        this.orderPrice = orderPrice;
        this.orderTextLine1Left = orderTextLine1Left;
        this.orderTextLine2Left = orderTextLine2Left;
        this.orderTextLine3Left = orderTextLine3Left;
        this.orderTitle = orderTitle;
        this.tvBg = tvBg;
    }

    /**
     * Looks up each child id in a fixed order and stores the current id in id before each lookup.
     * On the first null result the labelled block is left with id still naming the missing view.
     * Example: if order_payType is absent, the lookups from content through order_payTime succeed,
     * id holds R.id.order_payType, the exception names that resource, and the ids after it are
     * never tried.
     */
    @NonNull
    public static QjItemUserOrderBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets every failed lookup reach the shared error path below with a
        // single break, instead of nesting seventeen checks.
        missingId: {
            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.gl1;
            Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
            if (gl1 == null) {
                break missingId;
            }

            id = R.id.ll1;
            TextView ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.order_copy;
            TextView orderCopy = ViewBindings.findChildViewById(rootView, id);
            if (orderCopy == null) {
                break missingId;
            }

            id = R.id.order_divide;
            View orderDivide = ViewBindings.findChildViewById(rootView, id);
            if (orderDivide == null) {
                break missingId;
            }

            id = R.id.order_flag;
            TextView orderFlag = ViewBindings.findChildViewById(rootView, id);
            if (orderFlag == null) {
                break missingId;
            }

            id = R.id.order_icon;
            ImageView orderIcon = ViewBindings.findChildViewById(rootView, id);
            if (orderIcon == null) {
                break missingId;
            }

            id = R.id.order_no;
            TextView orderNo = ViewBindings.findChildViewById(rootView, id);
            if (orderNo == null) {
                break missingId;
            }

            id = R.id.order_pay_continue;
            TextView orderPayContinue = ViewBindings.findChildViewById(rootView, id);
            if (orderPayContinue == null) {
                break missingId;
            }

            id = R.id.order_payTime;
            TextView orderPayTime = ViewBindings.findChildViewById(rootView, id);
            if (orderPayTime == null) {
                break missingId;
            }

            id = R.id.order_payType;
            TextView orderPayType = ViewBindings.findChildViewById(rootView, id);
            if (orderPayType == null) {
                break missingId;
            }

            id = R.id.order_price;
            TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
            if (orderPrice == null) {
                break missingId;
            }

            id = R.id.order_text_line1_left;
            TextView orderTextLine1Left = ViewBindings.findChildViewById(rootView, id);
            if (orderTextLine1Left == null) {
                break missingId;
            }

            id = R.id.order_text_line2_left;
            TextView orderTextLine2Left = ViewBindings.findChildViewById(rootView, id);
            if (orderTextLine2Left == null) {
                break missingId;
            }

            id = R.id.order_text_line3_left;
            TextView orderTextLine3Left = ViewBindings.findChildViewById(rootView, id);
            if (orderTextLine3Left == null) {
                break missingId;
            }

            id = R.id.order_title;
            TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderTitle == null) {
                break missingId;
            }

            id = R.id.tv_bg;
            TextView tvBg = ViewBindings.findChildViewById(rootView, id);
            if (tvBg == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned views. The cast throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new QjItemUserOrderBinding((ConstraintLayout) rootView, content, gl1, ll1, orderCopy,
                    orderDivide, orderFlag, orderIcon, orderNo, orderPayContinue, orderPayTime, orderPayType,
                    orderPrice, orderTextLine1Left, orderTextLine2Left, orderTextLine3Left, orderTitle, tvBg);
        }
        // Converts the numeric id of the first missing view into its resource name, so the message
        // says which view the layout lacks. Resources.getResourceName throws NotFoundException if
        // the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the decoded prefix followed by the resource name of the missing view.
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }

    /**
     * Inflates with no parent and never attaches. Without a parent, the root's layout_ attributes
     * are not turned into LayoutParams, so the container it is added to later supplies them.
     */
    @NonNull
    public static QjItemUserOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater so the root gets LayoutParams suited to that parent, but
     * always with attach set to false, and then adds the view itself. With attach true, the
     * inflater would return the parent rather than the layout's own top view, which bind needs. A
     * true attachToParent requires a non-null parent, because addView is called on it directly.
     */
    @NonNull
    public static QjItemUserOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.qj_item_user_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the exact view bind received, typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
