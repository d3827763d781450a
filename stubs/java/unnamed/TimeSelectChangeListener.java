// Stand-in for the picker library's time-change listener (Android-PickerView, not served): the date each time a wheel turns.
package unnamed;

import java.util.Date;

public interface TimeSelectChangeListener {
    void onTimeChanged(Date date);
}
