// Stand-in for Android-PickerView's TimePickerBuilder/TimePickerView (not served), under the name the project's code uses:
// an hour and a minute picker placed in the given container; styling calls are kept but not drawn.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class v82 {
    public interface OnTimeSelect {
        void onTimeSelect(Date date, View v);
    }

    public interface OnCustomLayout {
        void customLayout(View v);
    }

    public interface OnTimeChange {
        void onTimeSelectChanged(Date date);
    }

    private final Context context;
    private final OnTimeSelect selectListener;
    private ViewGroup decorView;
    private boolean[] type = {true, true, true, false, false, false};
    private Calendar date = Calendar.getInstance();
    private OnTimeChange changeListener;

    public v82(Context context, OnTimeSelect listener) {
        this.context = context;
        this.selectListener = listener;
    }

    public v82 e(boolean isDialog) { return this; }

    public v82 i(ViewGroup decorView) { this.decorView = decorView; return this; }

    public v82 s(boolean[] type) { this.type = type; return this; }

    public v82 f(int color) { return this; }

    public v82 j(int color) { return this; }

    public v82 p(int color) { return this; }

    public v82 m(float lineSpacing) { return this; }

    public v82 o(int color) { return this; }

    public v82 k(int count) { return this; }

    public v82 q(int color) { return this; }

    public v82 c(boolean cancelable) { return this; }

    public v82 n(boolean cyclic) { return this; }

    public v82 d(boolean alphaGradient) { return this; }

    public v82 b(boolean centerLabel) { return this; }

    public v82 g(int textSize) { return this; }

    public v82 l(int layoutRes, OnCustomLayout listener) { return this; }

    public v82 r(OnTimeChange listener) { this.changeListener = listener; return this; }

    public v82 h(Calendar date) { this.date = date; return this; }

    public Picker a() { return new Picker(); }

    public class Picker {
        public void u(boolean withAnim) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
            int[] max = {2100, 11, 31, 23, 59, 59};
            for (int k = 0; k < fields.length; k++) {
                if (type.length <= k || !type[k]) continue;
                final int field = fields[k];
                NumberPicker picker = new NumberPicker(context);
                picker.setMinValue(k == 2 ? 1 : 0);
                picker.setMaxValue(max[k]);
                picker.setValue(date.get(field));
                picker.setOnValueChangedListener((p, oldVal, newVal) -> {
                    date.set(field, newVal);
                    if (changeListener != null) changeListener.onTimeSelectChanged(date.getTime());
                });
                row.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            if (decorView != null) {
                decorView.removeAllViews();
                decorView.addView(row);
            }
        }
    }
}
