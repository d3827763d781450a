/*
 * Binds the views of the qj_view_packet layout into final fields: a ConstraintLayout root, the
 * ConstraintLayout groups canReceive, mock, received, vip and waitReceive, four money/yuan text
 * pairs, a LottieAnimationView, the doubleView row with its two texts, and hour, minute and second
 * TsFontTextViews. Both inflate overloads inflate the layout and pass its root to bind, which can
 * also be called directly on a view inflated elsewhere. bind looks up twenty child ids in a fixed
 * order, stops at the first one missing and throws NullPointerException naming it, so a returned
 * binding never holds a null field. The root is stored twice, as the private root returned by
 * getRoot and as the public rootView field.
 */
package com.module.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.comm.common_res.view.FontSizeTextView;
import com.zalrilor.libary.font.TsFontTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjViewPacketBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind fills it with the same object as rootView.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * First of four money/yuan pairs (canPacket, mockPacket, packet, vipPacket), each a
     * FontSizeTextView paired with a plain TextView of the same prefix.
     */
    @NonNull
    public final FontSizeTextView canPacketMoney;

    @NonNull
    public final TextView canPacketYuan;

    @NonNull
    public final ConstraintLayout canReceive;

    @NonNull
    public final TextView doubleContent;

    @NonNull
    public final TextView doubleCount;

    /**
     * The LinearLayout found under double_view; doubleContent and doubleCount are looked up
     * separately by their own ids.
     */
    @NonNull
    public final LinearLayout doubleView;

    @NonNull
    public final TsFontTextView hourText;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final TsFontTextView minuteText;

    @NonNull
    public final ConstraintLayout mock;

    @NonNull
    public final FontSizeTextView mockPacketMoney;

    @NonNull
    public final TextView mockPacketYuan;

    @NonNull
    public final FontSizeTextView packetMoney;

    @NonNull
    public final TextView packetYuan;

    @NonNull
    public final ConstraintLayout received;

    /**
     * Not looked up by id: bind fills it with the root view itself, so it always equals getRoot()
     * and can never be the id reported as missing.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TsFontTextView secondText;

    @NonNull
    public final ConstraintLayout vip;

    @NonNull
    public final FontSizeTextView vipPacketMoney;

    @NonNull
    public final TextView vipPacketYuan;

    @NonNull
    public final ConstraintLayout waitReceive;

    /**
     * Parameters follow the field order, which is alphabetical by name, so rootView sits between
     * received and secondText. The call in bind is positional, and swapping two arguments of the
     * same type, such as two ConstraintLayouts, would still compile while binding the wrong views.
     */
    private QjViewPacketBinding(@NonNull ConstraintLayout root,
            @NonNull FontSizeTextView canPacketMoney, @NonNull TextView canPacketYuan,
            @NonNull ConstraintLayout canReceive, @NonNull TextView doubleContent,
            @NonNull TextView doubleCount, @NonNull LinearLayout doubleView,
            @NonNull TsFontTextView hourText, @NonNull LottieAnimationView lottie,
            @NonNull TsFontTextView minuteText, @NonNull ConstraintLayout mock,
            @NonNull FontSizeTextView mockPacketMoney, @NonNull TextView mockPacketYuan,
            @NonNull FontSizeTextView packetMoney, @NonNull TextView packetYuan,
            @NonNull ConstraintLayout received, @NonNull ConstraintLayout rootView,
            @NonNull TsFontTextView secondText, @NonNull ConstraintLayout vip,
            @NonNull FontSizeTextView vipPacketMoney, @NonNull TextView vipPacketYuan,
            @NonNull ConstraintLayout waitReceive) {
        this.root = root;
        this.canPacketMoney = canPacketMoney;
        this.canPacketYuan = canPacketYuan;
        this.canReceive = canReceive;
        this.doubleContent = doubleContent;
        this.doubleCount = doubleCount;
        this.doubleView = doubleView;
        this.hourText = hourText;
        this.lottie = lottie;
        this.minuteText = minuteText;
        this.mock = mock;
        this.mockPacketMoney = mockPacketMoney;
        this.mockPacketYuan = mockPacketYuan;
        this.packetMoney = packetMoney;
        this.packetYuan = packetYuan;
        this.received = received;
        this.rootView = rootView;
        this.secondText = secondText;
        this.vip = vip;
        this.vipPacketMoney = vipPacketMoney;
        this.vipPacketYuan = vipPacketYuan;
        this.waitReceive = waitReceive;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static QjViewPacketBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjViewPacketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with a fixed false lets the inflater build layout params for parent
        // without attaching; any attaching happens on the next line.
        View root = inflater.inflate(R.layout.qj_view_packet, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null; the view is added only after
            // inflation, so bind sees the same root in both cases.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjViewPacketBinding bind(@NonNull View rootView) {
        // Holds the last id tried, so after a break it identifies the view that was not found.
        int id;
        // Lookup order decides which id is reported: if both lottie and vip are missing, the
        // exception names lottie because it is checked first. A null result breaks to the throw
        // below, and only finding all twenty reaches the return.
        missingId: {
            id = R.id.can_packet_money;
            FontSizeTextView canPacketMoney = ViewBindings.findChildViewById(rootView, id);
            if (canPacketMoney == null) {
                break missingId;
            }

            id = R.id.can_packet_yuan;
            TextView canPacketYuan = ViewBindings.findChildViewById(rootView, id);
            if (canPacketYuan == null) {
                break missingId;
            }

            id = R.id.can_receive;
            ConstraintLayout canReceive = ViewBindings.findChildViewById(rootView, id);
            if (canReceive == null) {
                break missingId;
            }

            id = R.id.double_content;
            TextView doubleContent = ViewBindings.findChildViewById(rootView, id);
            if (doubleContent == null) {
                break missingId;
            }

            id = R.id.double_count;
            TextView doubleCount = ViewBindings.findChildViewById(rootView, id);
            if (doubleCount == null) {
                break missingId;
            }

            id = R.id.double_view;
            LinearLayout doubleView = ViewBindings.findChildViewById(rootView, id);
            if (doubleView == null) {
                break missingId;
            }

            id = R.id.hour_text;
            TsFontTextView hourText = ViewBindings.findChildViewById(rootView, id);
            if (hourText == null) {
                break missingId;
            }

            id = R.id.lottie;
            LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
            if (lottie == null) {
                break missingId;
            }

            id = R.id.minute_text;
            TsFontTextView minuteText = ViewBindings.findChildViewById(rootView, id);
            if (minuteText == null) {
                break missingId;
            }

            id = R.id.mock;
            ConstraintLayout mock = ViewBindings.findChildViewById(rootView, id);
            if (mock == null) {
                break missingId;
            }

            id = R.id.mock_packet_money;
            FontSizeTextView mockPacketMoney = ViewBindings.findChildViewById(rootView, id);
            if (mockPacketMoney == null) {
                break missingId;
            }

            id = R.id.mock_packet_yuan;
            TextView mockPacketYuan = ViewBindings.findChildViewById(rootView, id);
            if (mockPacketYuan == null) {
                break missingId;
            }

            id = R.id.packet_money;
            FontSizeTextView packetMoney = ViewBindings.findChildViewById(rootView, id);
            if (packetMoney == null) {
                break missingId;
            }

            id = R.id.packet_yuan;
            TextView packetYuan = ViewBindings.findChildViewById(rootView, id);
            if (packetYuan == null) {
                break missingId;
            }

            id = R.id.received;
            ConstraintLayout received = ViewBindings.findChildViewById(rootView, id);
            if (received == null) {
                break missingId;
            }

            // The root is cast here rather than looked up. If it is not a ConstraintLayout, this
            // throws ClassCastException after the first fifteen lookups have succeeded, instead of
            // the missing-id exception.
            ConstraintLayout rootView_ = (ConstraintLayout) rootView;

            id = R.id.second_text;
            TsFontTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.vip;
            ConstraintLayout vip = ViewBindings.findChildViewById(rootView, id);
            if (vip == null) {
                break missingId;
            }

            id = R.id.vip_packet_money;
            FontSizeTextView vipPacketMoney = ViewBindings.findChildViewById(rootView, id);
            if (vipPacketMoney == null) {
                break missingId;
            }

            id = R.id.vip_packet_yuan;
            TextView vipPacketYuan = ViewBindings.findChildViewById(rootView, id);
            if (vipPacketYuan == null) {
                break missingId;
            }

            id = R.id.wait_receive;
            ConstraintLayout waitReceive = ViewBindings.findChildViewById(rootView, id);
            if (waitReceive == null) {
                break missingId;
            }

            // The first argument and rootView_ are the same view, so root and rootView end up
            // referring to one object.
            return new QjViewPacketBinding((ConstraintLayout) rootView, canPacketMoney, canPacketYuan,
                    canReceive, doubleContent, doubleCount, doubleView, hourText, lottie,
                    minuteText, mock, mockPacketMoney, mockPacketYuan, packetMoney, packetYuan,
                    received, rootView_, secondText, vip, vipPacketMoney, vipPacketYuan, waitReceive);
        }
        // getResourceName turns the numeric id into its full resource name, which is appended to
        // the end of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{})
                .concat(missingId));
    }
}
