// Stand-in for the picker library's time-select listener (Android-PickerView, not served): the picked date on submit.
package unnamed;

import android.view.View;

import java.util.Date;

public interface TimeSelectListener {
    void onTimeSelect(Date date, View view);
}
