/*
 * Lays out a minus text, an amount text and a plus text in one horizontal row; the two buttons
 * call change with the amount one lower or one higher. change ignores values below 1 and values
 * equal to the current amount; otherwise it shows the new amount and then notifies the listener.
 * setAmount writes the value and text directly, with no lower bound and no listener call.
 */
package com.comm.widget.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 数量选择：减、数量、加，数量不小于 1
 */
public class AmountView extends LinearLayout {

    public interface OnAmountChangeListener {
        void onAmountChange(int amount);
    }

    private final TextView amountTv;
    /**
     * Starts at 1 and is shown in the amount text once the views are built.
     */
    private int amount = 1;
    private OnAmountChangeListener listener;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView minus = button("-");
        amountTv = new TextView(context);
        amountTv.setGravity(Gravity.CENTER);
        amountTv.setMinEms(2);
        TextView plus = button("+");
        addView(minus);
        addView(amountTv);
        addView(plus);
        minus.setOnClickListener(v -> change(amount - 1));
        plus.setOnClickListener(v -> change(amount + 1));
        // Shows the starting amount before any click.
        amountTv.setText(String.valueOf(amount));
    }

    private TextView button(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setMinEms(2);
        return tv;
    }

    private void change(int value) {
        // Example: at 1, minus asks for 0, which is ignored, so the listener hears nothing.
        if (value < 1 || value == amount) {
            return;
        }
        setAmount(value);
        if (listener != null) {
            // The listener is told after the field and text have been updated, so getAmount
            // already returns the new value.
            listener.onAmountChange(amount);
        }
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        // Not clamped: setAmount(0) shows 0. After that, minus asks for −1 and is ignored, while
        // plus moves the amount to 1.
        this.amount = amount;
        amountTv.setText(String.valueOf(amount));
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.listener = listener;
    }
}
