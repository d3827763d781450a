/*
 * A settings row built in code: a horizontal line of optional icon, title with optional subtitle,
 * city name, red dot, right text, arrow and switch, with a one-pixel divider below. Most setters
 * return the view so calls can be chained, but setRedDotVisible, setCityName and setSwitchChecked
 * return nothing. Icon, subtitle, city name, red dot and switch start hidden; the right text,
 * arrow and divider start visible.
 */
package com.comm.widget.customer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

public class SettingCommonItemView extends LinearLayout {
    private final ImageView icon;
    private final TextView title;
    private final TextView content;
    private final TextView cityName;
    private final TextView rightText;
    private final View redDot;
    private final ImageView arrow;
    private final SwitchCompat switchButton;
    private final View divider;

    public SettingCommonItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        icon = new ImageView(context);
        icon.setVisibility(GONE);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        title = new TextView(context);
        content = new TextView(context);
        content.setVisibility(GONE);
        texts.addView(title);
        texts.addView(content);
        cityName = new TextView(context);
        cityName.setVisibility(GONE);
        redDot = new View(context);
        redDot.setVisibility(GONE);
        rightText = new TextView(context);
        arrow = new ImageView(context);
        switchButton = new SwitchCompat(context);
        switchButton.setVisibility(GONE);
        row.addView(icon);
        // Weight 1 with zero width gives the text column all leftover width, which pushes the city
        // name, dot, right text, arrow and switch to the right edge.
        row.addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        row.addView(cityName);
        row.addView(redDot);
        row.addView(rightText);
        row.addView(arrow);
        row.addView(switchButton);
        addView(row);
        divider = new View(context);
        // The divider is one pixel tall and spans the full width, below the row.
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
    }

    public SettingCommonItemView setTitle(CharSequence text) {
        title.setText(text);
        return this;
    }

    /**
     * Sets the title again and also reveals the subtitle and the icon, which stay hidden when only
     * setTitle is used.
     */
    public SettingCommonItemView setContent(CharSequence titleText, CharSequence des, int iconRes) {
        title.setText(titleText);
        content.setText(des);
        content.setVisibility(VISIBLE);
        icon.setImageResource(iconRes);
        icon.setVisibility(VISIBLE);
        return this;
    }

    /**
     * colorRes is a colour resource id, resolved through ContextCompat, not a colour value.
     */
    public SettingCommonItemView setRightText(CharSequence text, int colorRes) {
        rightText.setText(text);
        rightText.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    /**
     * The switch replaces the arrow; a later setArrowVisible(true) would show both.
     */
    public SettingCommonItemView showSwitchButton() {
        switchButton.setVisibility(VISIBLE);
        arrow.setVisibility(GONE);
        return this;
    }

    public SettingCommonItemView setArrowVisible(boolean visible) {
        arrow.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public SettingCommonItemView setDividerVisible(boolean visible) {
        divider.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /**
     * Same as setDividerVisible.
     */
    public SettingCommonItemView setBottomLineVisible(boolean visible) {
        return setDividerVisible(visible);
    }

    public void setRedDotVisible(boolean visible) {
        redDot.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setCityName(CharSequence name) {
        cityName.setText(name);
        cityName.setVisibility(VISIBLE);
    }

    public SwitchCompat getSwitchButton() {
        return switchButton;
    }

    /**
     * Only changes the checked state; the switch stays hidden unless showSwitchButton or
     * setSwitchChecked was called.
     */
    public SettingCommonItemView setChecked(boolean checked) {
        switchButton.setChecked(checked);
        return this;
    }

    public void setSwitchChecked(boolean checked) {
        // Reveals the switch and hides the arrow before setting the state.
        showSwitchButton();
        switchButton.setChecked(checked);
    }
}
