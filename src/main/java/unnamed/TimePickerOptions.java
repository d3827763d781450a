/*
 * Plain holder of settings for a wheel-based date and time picker: button and title texts,
 * listeners, date range, field labels and offsets, colours, text sizes and wheel styling. Every
 * field is public and is read by whatever builds the picker. The constructor only chooses the
 * layout resource; every other field keeps the default below until a caller assigns it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import com.comm.widget.timepick.wheel.view.WheelView;

import java.util.Calendar;

public class TimePickerOptions {
    public int minuteOffset;
    public int secondOffset;
    public ViewGroup decorView;
    public Context context;
    public String submitText;
    public String cancelText;
    public String titleText;
    public boolean isDialog;
    public TimeSelectListener timeSelectListener;
    public View.OnClickListener clickListener;
    public TimeSelectChangeListener timeSelectChangeListener;
    public CustomLayoutCallback customLayoutCallback;
    public Calendar startDate;
    public Calendar endDate;
    /**
     * The start, end and current calendars stay null until a caller sets them.
     */
    public Calendar currentDate;
    public int startYear;
    public int endYear;
    public String textContentConfirm;
    public String textContentCancel;
    public String textContentTitle;
    public String labelYear;
    public String labelMonth;
    public String labelDay;
    public int yearOffset;
    public int monthOffset;
    public int dayOffset;
    public int hourOffset;
    public boolean isLunar = false;
    public boolean isDateSelect = false;
    public boolean hasDividers = false;
    public boolean drawDivider = false;
    /**
     * Six on/off flags for the picker's fields; by default the first three are shown and the last
     * three hidden.
     */
    public boolean[] visibleFields = {true, true, true, false, false, false};
    public boolean cancelable = false;
    public boolean cyclic = false;
    public int gravity = 17;
    public int startTimeType = 3;
    public int endTimeType = 5;
    /**
     * Colour fields hold packed ARGB ints in the form Android colour APIs take; several of them
     * share the same default value.
     */
    public int textColorCenter = -16417281;
    public int textColorOut = -16417281;
    public int titleColor = -16777216;
    public int bgColorWheel = -1;
    public int bgColorTitle = -657931;
    public int buttonTextSize = 17;
    public int titleTextSize = 18;
    public int contentTextSize = 18;
    public int textColorTitle = -5723992;
    public int cancelColor = -14013910;
    public int submitColor = -2763307;
    public int outsideColor = -1;
    public float lineSpacingMultiplier = 1.6f;
    public boolean drawLabel = true;
    public boolean isCenterLabel = false;
    public Typeface typeface = Typeface.MONOSPACE;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    /**
     * Number of wheel items visible at once; default 9.
     */
    public int itemsVisible = 9;
    public boolean resetSelected = false;
    public int layoutRes;
    public int textSizeSubmitCancel = 17;
    public String labelHour;
    public String labelMinute;
    public String labelSecond;
    public int xOffsetYear;
    public int xOffsetMonth;
    public int xOffsetDay;
    public int xOffsetHour;
    public int xOffsetMinute;
    public int xOffsetSecond;
    public int dividerColor = -2763307;

    /**
     * An argument of 1 selects the options layout; any other value, including 0 or a negative
     * number, selects the time layout.
     */
    public TimePickerOptions(int i) {
        if (i == 1) {
            this.layoutRes = com.ideal.element.R.layout.ts_pickerview_options;
        } else {
            this.layoutRes = com.ideal.element.R.layout.ts_pickerview_time;
        }
    }
}
