/*
 * Shows a date and time wheel picker in a dialog built by BasePickerView, configured entirely from
 * TimePickerOptions. The constructor sets up the base dialog, inflates either the default layout
 * with submit and cancel buttons or a caller layout, then creates a PickerController over the view
 * with id timepicker. setupPicker checks the date bounds, pulls the selected date into range,
 * seeds the wheels and applies styling. On submit, the controller's formatted time is parsed with
 * PickerController.DATE_FORMAT into a Date and given to the select listener, and every button
 * click then dismisses the dialog.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.ideal.element.R;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView implements View.OnClickListener {
    /**
     * View tags that onClick compares to tell the two default buttons apart.
     */
    public static final String CANCEL_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SUBMIT_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Created in setupPicker; it is null until initView finishes.
     */
    public PickerController pickerController;

    public TimePickerView(TimePickerOptions options) {
        super(options.context);
        // options must be assigned before initView, because every step of the view setup reads it.
        this.options = options;
        initView(options.context);
    }

    /**
     * Static accessor that the anonymous change listener uses to reach the controller of the
     * enclosing picker.
     */
    public static PickerController getTimePickerController(TimePickerView timePickerView) {
        return timePickerView.pickerController;
    }

    /**
     * The selection goes through a formatted string and back through DATE_FORMAT. If parsing
     * fails, the listener is not called, and onClick still dismisses the dialog.
     */
    public void notifyTimeSelected() {
        if (options.timeSelectListener != null) {
            Date date;
            try {
                date = PickerController.DATE_FORMAT.parse(pickerController.getFormattedTime());
                options.timeSelectListener.onTimeSelect(date, contentView);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Bounds are set on the controller before normalizeSelectedTime rewrites options.currentDate;
     * applyCurrentTime runs after this and reads the normalized value.
     */
    public final void applyRange() {
        pickerController.setRangeDate(options.startDate, options.endDate);
        normalizeSelectedTime();
    }

    public final void applyYearRange() {
        pickerController.setStartYear(options.startYear);
        pickerController.setEndYear(options.endYear);
    }

    /**
     * Calendar.MONTH is zero-based, so January is passed as 0, and hours use the 24-hour field.
     * With no currentDate the wheels start at the present moment.
     */
    public final void applyCurrentTime() {
        int year, month, day, hours, minute, seconds;
        Calendar calendar = Calendar.getInstance();
        if (options.currentDate == null) {
            calendar.setTimeInMillis(System.currentTimeMillis());
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
            hours = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
            seconds = calendar.get(Calendar.SECOND);
        } else {
            year = options.currentDate.get(Calendar.YEAR);
            month = options.currentDate.get(Calendar.MONTH);
            day = options.currentDate.get(Calendar.DAY_OF_MONTH);
            hours = options.currentDate.get(Calendar.HOUR_OF_DAY);
            minute = options.currentDate.get(Calendar.MINUTE);
            seconds = options.currentDate.get(Calendar.SECOND);
        }
        pickerController.setDate(year, month, day, hours, minute, seconds);
    }

    @Override
    public boolean isCancelable() {
        return options.cancelable;
    }

    /**
     * The tag is cast to String, so this listener relies on both buttons having String tags. The
     * dialog is dismissed for any click, even one that matches neither tag.
     */
    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        String tag = (String) v.getTag();
        if (tag.equals(SUBMIT_TAG)) {
            notifyTimeSelected();
        } else if (tag.equals(CANCEL_TAG)) {
            if (options.clickListener != null) {
                options.clickListener.onClick(v);
            }
        }
        dismiss();
    }

    // Keeps the selected date inside the configured range
    public final void normalizeSelectedTime() {
        // With both bounds set, a missing date or one outside them is replaced by the start. For
        // example, a range of one year with a date a month past the end resets to the start date,
        // while a date inside the range is kept.
        if (options.startDate != null && options.endDate != null) {
            if (options.currentDate == null || options.currentDate.getTimeInMillis() < options.startDate.getTimeInMillis() || options.currentDate.getTimeInMillis() > options.endDate.getTimeInMillis()) {
                options.currentDate = options.startDate;
            }
        } else if (options.startDate != null) {
            options.currentDate = options.startDate;
        } else if (options.endDate != null) {
            options.currentDate = options.endDate;
        }
    }

    public final void initView(Context context) {
        // The base dialog, animation and container must be prepared first, because the layouts
        // below are inflated into contentContainer.
        initDialog();
        initAnimation();
        initContainer();
        if (options.customLayoutCallback == null) {
            LayoutInflater.from(context).inflate(R.layout.ts_pickerview_time, contentContainer);
            Button btnSubmit = (Button) findView(R.id.btnSubmit);
            Button btnCancel = (Button) findView(R.id.btnCancel);
            btnSubmit.setTag(SUBMIT_TAG);
            btnCancel.setTag(CANCEL_TAG);
            btnSubmit.setOnClickListener(this);
            btnCancel.setOnClickListener(this);
            // Empty or missing option texts fall back to the string resources for submit and
            // cancel; the title falls back to an empty string.
            btnSubmit.setText(TextUtils.isEmpty(options.textContentConfirm) ? context.getResources().getString(R.string.pickerview_submit) : options.textContentConfirm);
            btnCancel.setText(TextUtils.isEmpty(options.textContentCancel) ? context.getResources().getString(R.string.pickerview_cancel) : options.textContentCancel);
            TextView tvTitle = (TextView) findView(R.id.tvTitle);
            tvTitle.setText(TextUtils.isEmpty(options.textContentTitle) ? "" : options.textContentTitle);
            btnSubmit.setTextColor(options.submitColor);
            btnCancel.setTextColor(options.cancelColor);
            tvTitle.setTextColor(options.textColorTitle);
            RelativeLayout rvTopBar = (RelativeLayout) findView(R.id.rv_topbar);
            rvTopBar.setBackgroundColor(options.bgColorTitle);
            btnSubmit.setTextSize(options.textSizeSubmitCancel);
            btnCancel.setTextSize(options.textSizeSubmitCancel);
            tvTitle.setTextSize(options.titleTextSize);
        } else {
            // A custom layout gets no tags or listeners from this class, so the callback must wire
            // its own buttons.
            options.customLayoutCallback.customLayout(LayoutInflater.from(context).inflate(options.layoutRes, contentContainer));
        }
        // Both the default and any custom layout must contain a view with id timepicker, or the
        // next line fails.
        View timePickerView = findView(R.id.timepicker);
        timePickerView.setBackgroundColor(options.bgColorWheel);
        setupPicker(timePickerView);
    }

    public final void setupPicker(View timePickerView) {
        pickerController = new PickerController(timePickerView,
                options.visibleFields,
                options.gravity,
                options.endTimeType,
                options.startTimeType,
                options.contentTextSize);

        // The listener is installed only when a change callback was given; each wheel change is
        // parsed to a Date the same way as submit.
        if (options.timeSelectChangeListener != null) {
            pickerController.setOnTimeChangedListener(new OnTimeChangedListener() {
                @Override
                public void onTimeChanged() {
                    try {
                        Date date = PickerController.
                                DATE_FORMAT.parse(getTimePickerController(TimePickerView.this).getFormattedTime());
                        options.timeSelectChangeListener.onTimeChanged(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        pickerController.setDialogMode(options.isDialog);
        // The year range applies only when both years are non-zero and in order; otherwise the
        // controller's own year limits stay.
        if (options.startYear != 0 && options.endYear != 0 && options.startYear <= options.endYear) {
            applyYearRange();
        }
        if (options.startDate != null && options.endDate != null) {
            // A start after the end throws before any range is applied. A lone start before year
            // 1900 or a lone end after year 2100 also throws.
            if (options.startDate.getTimeInMillis() > options.endDate.getTimeInMillis()) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                applyRange();
            }
        } else if (options.startDate != null) {
            if (options.startDate.get(Calendar.YEAR) < 1900) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                applyRange();
            }
        } else if (options.endDate != null) {
            if (options.endDate.get(Calendar.YEAR) > 2100) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                applyRange();
            }
        } else {
            // With no bounds at all, applyRange still runs, and normalizeSelectedTime leaves
            // currentDate as it is.
            applyRange();
        }

        // Must follow the range step so the wheels are seeded with the normalized date.
        applyCurrentTime();
        pickerController.setLabels(options.labelYear, options.labelMonth, options.labelDay,
                options.labelHour,
                options.labelMinute, options.labelSecond);
        pickerController.setTextXOffset(options.xOffsetYear, options.xOffsetMonth, options.xOffsetDay, options.xOffsetHour, options.xOffsetMinute, options.xOffsetSecond);
        pickerController.setItemsVisible(options.itemsVisible);
        pickerController.setResetSelected(options.resetSelected);
        // Label drawing is set on the base view, not on the controller.
        setDrawLabel(options.drawLabel);
        pickerController.setCenterLabel(options.isCenterLabel);
        pickerController.setDividerColor(options.dividerColor);
        pickerController.setDividerStyle(options.dividerType);
        pickerController.setLineSpacingMultiplier(options.lineSpacingMultiplier);
        pickerController.setTextColorCenter(options.textColorCenter);
        pickerController.setTextColorOut(options.textColorOut);
        pickerController.setCyclic(options.cyclic);
    }
}
