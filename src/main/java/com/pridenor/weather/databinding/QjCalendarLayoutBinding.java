/*
 * Wraps the qj_calendar_layout layout, a ConstraintLayout root with two ImageViews and five
 * TextViews, in typed public fields. The inflate overloads build the tree and call bind. bind
 * casts the root, then resolves six children in a fixed order, stopping at the first one missing.
 * clCalendarContainer is the root itself, so it and getRoot return the same view. All fields are
 * final and assigned once in the private constructor.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjCalendarLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clCalendarContainer;

    @NonNull
    public final ImageView ivChineseCalendar;

    @NonNull
    public final ImageView ivEnter;

    @NonNull
    public final TextView tvJi;

    @NonNull
    public final TextView tvJiText;

    @NonNull
    public final TextView tvNlDate;

    @NonNull
    public final TextView tvYi;

    @NonNull
    public final TextView tvYiText;

    private QjCalendarLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clCalendarContainer, @NonNull ImageView ivChineseCalendar,
            @NonNull ImageView ivEnter, @NonNull TextView tvJi, @NonNull TextView tvJiText,
            @NonNull TextView tvNlDate, @NonNull TextView tvYi, @NonNull TextView tvYiText) {
        this.rootView = rootView;
        this.clCalendarContainer = clCalendarContainer;
        this.ivChineseCalendar = ivChineseCalendar;
        this.ivEnter = ivEnter;
        this.tvJi = tvJi;
        this.tvJiText = tvJiText;
        this.tvNlDate = tvNlDate;
        this.tvYi = tvYi;
        this.tvYiText = tvYiText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent for layout params but never attaches, so root is this
        // layout's ConstraintLayout rather than the parent.
        View root = inflater.inflate(R.layout.qj_calendar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjCalendarLayoutBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the exception below.
        int id;
        // If the root is not a ConstraintLayout, the first cast throws ClassCastException before
        // any id is stored, and the missing-id path is never reached. The break statements all
        // follow an assignment to id, which is what lets id be read after the block.
        missingId: {
            ConstraintLayout clCalendarContainer = (ConstraintLayout) rootView;

            // Children are checked in this order: iv_chinese_calendar, iv_enter, tv_ji,
            // tv_ji_text, tv_nl_date, tv_yi, tv_yi_text. For example, a layout lacking only tv_yi
            // passes five checks and then reports tv_yi.
            id = R.id.iv_chinese_calendar;
            ImageView ivChineseCalendar = ViewBindings.findChildViewById(rootView, id);
            if (ivChineseCalendar == null) {
                break missingId;
            }

            id = R.id.iv_enter;
            ImageView ivEnter = ViewBindings.findChildViewById(rootView, id);
            if (ivEnter == null) {
                break missingId;
            }

            id = R.id.tv_ji;
            TextView tvJi = ViewBindings.findChildViewById(rootView, id);
            if (tvJi == null) {
                break missingId;
            }

            id = R.id.tv_ji_text;
            TextView tvJiText = ViewBindings.findChildViewById(rootView, id);
            if (tvJiText == null) {
                break missingId;
            }

            id = R.id.tv_nl_date;
            TextView tvNlDate = ViewBindings.findChildViewById(rootView, id);
            if (tvNlDate == null) {
                break missingId;
            }

            id = R.id.tv_yi;
            TextView tvYi = ViewBindings.findChildViewById(rootView, id);
            if (tvYi == null) {
                break missingId;
            }

            id = R.id.tv_yi_text;
            TextView tvYiText = ViewBindings.findChildViewById(rootView, id);
            if (tvYiText == null) {
                break missingId;
            }

            // rootView and clCalendarContainer are the same object, passed twice, so changes made
            // through either field affect one view.
            return new QjCalendarLayoutBinding((ConstraintLayout) rootView, clCalendarContainer,
                    ivChineseCalendar, ivEnter, tvJi, tvJiText, tvNlDate, tvYi, tvYiText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message names the first missing child; children after it in the order above are not
        // checked.
        throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
    }
}
