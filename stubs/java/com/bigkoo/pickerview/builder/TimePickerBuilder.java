// Stand-in for Android-PickerView's TimePickerBuilder (com.bigkoo.pickerview.builder, not served): collects the
// options into the project's own TimePickerOptions and builds the project's own TimePickerView from them.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Calendar;

import unnamed.CustomLayoutCallback;
import unnamed.TimePickerOptions;
import unnamed.TimePickerView;
import unnamed.TimeSelectChangeListener;
import unnamed.TimeSelectListener;

public class TimePickerBuilder {
    private final TimePickerOptions options = new TimePickerOptions(2);

    public TimePickerBuilder(Context context, TimeSelectListener listener) {
        options.context = context;
        options.timeSelectListener = listener;
    }

    /** Shown in a dialog of its own rather than in the container. */
    public TimePickerBuilder isDialog(boolean isDialog) { options.isDialog = isDialog; return this; }

    /** The container that the picker is shown in. */
    public TimePickerBuilder setDecorView(ViewGroup decorView) { options.decorView = decorView; return this; }

    /** Which of year, month, day, hour, minute, second get a wheel. */
    public TimePickerBuilder setType(boolean[] type) { options.visibleFields = type; return this; }

    /** Colour of the submit button of the picker's own top bar. */
    public TimePickerBuilder setSubmitColor(int color) { options.submitColor = color; return this; }

    /** Colour of the cancel button of the picker's own top bar. */
    public TimePickerBuilder setCancelColor(int color) { options.cancelColor = color; return this; }

    /** Text colour of the chosen item. */
    public TimePickerBuilder setTextColorCenter(int color) { options.textColorCenter = color; return this; }

    public TimePickerBuilder setLineSpacingMultiplier(float lineSpacing) { options.lineSpacingMultiplier = lineSpacing; return this; }

    /** Colour of the dividers around the chosen item. */
    public TimePickerBuilder setDividerColor(int color) { options.dividerColor = color; return this; }

    public TimePickerBuilder setItemVisibleCount(int count) { options.itemsVisible = count; return this; }

    /** Text colour of the items around the chosen one. */
    public TimePickerBuilder setTextColorOut(int color) { options.textColorOut = color; return this; }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) { options.cancelable = cancelable; return this; }

    public TimePickerBuilder isCyclic(boolean cyclic) { options.cyclic = cyclic; return this; }

    /** Fading of the outer items: the stand-in's wheels draw them in one colour. */
    public TimePickerBuilder isAlphaGradient(boolean alphaGradient) { return this; }

    public TimePickerBuilder isCenterLabel(boolean centerLabel) { options.isCenterLabel = centerLabel; return this; }

    /** Text size of the wheels, in pixels. */
    public TimePickerBuilder setContentTextSize(int textSize) { options.contentTextSize = textSize; return this; }

    public TimePickerBuilder setLayoutRes(int layoutRes, CustomLayoutCallback listener) {
        options.layoutRes = layoutRes;
        options.customLayoutCallback = listener;
        return this;
    }

    public TimePickerBuilder setTimeSelectChangeListener(TimeSelectChangeListener listener) { options.timeSelectChangeListener = listener; return this; }

    public TimePickerBuilder setDate(Calendar date) { options.currentDate = date; return this; }

    public TimePickerView build() { return new TimePickerView(options); }
}
