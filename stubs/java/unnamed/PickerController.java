// Stand-in for the picker library's wheel controller (Android-PickerView's time wheels, not served), under the name the
// project's code uses: fills the year, month, day, hour, minute and second wheels of the given view, keeps the days
// of the chosen month, and reads the chosen time back.
package unnamed;

import android.view.View;

import com.comm.widget.timepick.wheel.view.WheelView;
import com.ideal.element.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class PickerController {
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    private final WheelView[] wheels = new WheelView[6];
    private int startYear = 1900;
    private int endYear = 2100;
    private boolean resetSelected;
    private OnTimeChangedListener listener;

    /**
     * The gravity argument is ignored here, while the library's wheel controller applies it to
     * each wheel.
     */
    public PickerController(View view, boolean[] type, int gravity, int endTimeType, int startTimeType, int textSize) {
        int[] ids = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
        for (int i = 0; i < ids.length; i++) {
            final int field = i;
            wheels[i] = view.findViewById(ids[i]);
            wheels[i].setVisibility(i < type.length && type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setTextSize(textSize);
            wheels[i].setOnItemSelectedListener(index -> onWheelTurned(field));
        }
    }

    private void onWheelTurned(int field) {
        if (field <= 1) {
            if (resetSelected) {
                for (int i = field + 1; i <= 2; i++) {
                    wheels[i].setCurrentItem(0);
                }
            }
            fillDays();
        }
        if (listener != null) {
            listener.onTimeChanged();
        }
    }

    private static List<String> range(int from, int to, String format) {
        List<String> items = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            items.add(String.format(Locale.US, format, i));
        }
        return items;
    }

    private void fillDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(startYear + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1);
        wheels[2].setItems(range(1, month.getActualMaximum(Calendar.DAY_OF_MONTH), "%d"));
    }

    /**
     * Only the years are kept here, while the library's controller also keeps the start and end
     * month and day to limit those wheels at the ends of the range.
     */
    public void setRangeDate(Calendar start, Calendar end) {
        if (start != null) {
            startYear = start.get(Calendar.YEAR);
        }
        if (end != null) {
            endYear = end.get(Calendar.YEAR);
        }
    }

    public void setStartYear(int year) {
        startYear = year;
    }

    public void setEndYear(int year) {
        endYear = year;
    }

    public void setDate(int year, int month, int day, int hour, int minute, int second) {
        wheels[0].setItems(range(startYear, endYear, "%d"));
        wheels[1].setItems(range(1, 12, "%d"));
        wheels[3].setItems(range(0, 23, "%02d"));
        wheels[4].setItems(range(0, 59, "%02d"));
        wheels[5].setItems(range(0, 59, "%02d"));
        wheels[0].setCurrentItem(year - startYear);
        wheels[1].setCurrentItem(month);
        fillDays();
        wheels[2].setCurrentItem(day - 1);
        wheels[3].setCurrentItem(hour);
        wheels[4].setCurrentItem(minute);
        wheels[5].setCurrentItem(second);
    }

    public String getFormattedTime() {
        return String.format(Locale.US, "%d-%02d-%02d %02d:%02d:%02d", startYear + wheels[0].getCurrentItem(),
                wheels[1].getCurrentItem() + 1, wheels[2].getCurrentItem() + 1, wheels[3].getCurrentItem(),
                wheels[4].getCurrentItem(), wheels[5].getCurrentItem());
    }

    public void setOnTimeChangedListener(OnTimeChangedListener listener) {
        this.listener = listener;
    }

    public void setDialogMode(boolean isDialog) {
        // the wheels look the same in a dialog and in a container
    }

    public void setLabels(String year, String month, String day, String hour, String minute, String second) {
        String[] labels = {year, month, day, hour, minute, second};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setLabel(labels[i]);
        }
    }

    public void setTextXOffset(int year, int month, int day, int hour, int minute, int second) {
        int[] offsets = {year, month, day, hour, minute, second};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setTextXOffset(offsets[i]);
        }
    }

    public void setItemsVisible(int count) {
        for (WheelView wheel : wheels) {
            wheel.setItemsVisible(count);
        }
    }

    public void setResetSelected(boolean resetSelected) {
        this.resetSelected = resetSelected;
    }

    public void setCenterLabel(boolean centerLabel) {
        for (WheelView wheel : wheels) {
            wheel.setCenterLabel(centerLabel);
        }
    }

    /** Colour of the dividers above and below the chosen item. */
    public void setDividerColor(int color) {
        for (WheelView wheel : wheels) {
            wheel.setDividerColor(color);
        }
    }

    public void setDividerStyle(WheelView.DividerType type) {
        // FILL, the one type, is how WheelView draws its dividers: across the whole wheel
    }

    public void setLineSpacingMultiplier(float multiplier) {
        for (WheelView wheel : wheels) {
            wheel.setLineSpacingMultiplier(multiplier);
        }
    }

    /** Text colour of the chosen item. */
    public void setTextColorCenter(int color) {
        for (WheelView wheel : wheels) {
            wheel.setTextColorCenter(color);
        }
    }

    /** Text colour of the items around the chosen one. */
    public void setTextColorOut(int color) {
        for (WheelView wheel : wheels) {
            wheel.setTextColorOut(color);
        }
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView wheel : wheels) {
            wheel.setCyclic(cyclic);
        }
    }
}
