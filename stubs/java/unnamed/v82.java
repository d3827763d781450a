// Stand-in for Android-PickerView's TimePickerBuilder (not served), under the name the project's code uses: collects
// the options into the project's own TimePickerOptions and builds the project's own TimePickerView from them.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Calendar;

public class v82 {
    private final TimePickerOptions options = new TimePickerOptions(2);

    public v82(Context context, TimeSelectListener listener) {
        options.context = context;
        options.timeSelectListener = listener;
    }

    /** Shown in a dialog of its own rather than in the container. */
    public v82 e(boolean isDialog) { options.isDialog = isDialog; return this; }

    /** The container that the picker is shown in. */
    public v82 i(ViewGroup decorView) { options.decorView = decorView; return this; }

    /** Which of year, month, day, hour, minute, second get a wheel. */
    public v82 s(boolean[] type) { options.visibleFields = type; return this; }

    /** Colour of the submit button of the picker's own top bar. */
    public v82 f(int color) { options.dividerColor = color; return this; }

    /** Colour of the cancel button of the picker's own top bar. */
    public v82 j(int color) { options.textColorCenter = color; return this; }

    /** Text colour of the chosen item. */
    public v82 p(int color) { options.submitColor = color; return this; }

    public v82 m(float lineSpacing) { options.lineSpacingMultiplier = lineSpacing; return this; }

    /** Colour of the dividers around the chosen item. */
    public v82 o(int color) { options.titleColorOutside = color; return this; }

    public v82 k(int count) { options.itemsVisible = count; return this; }

    /** Text colour of the items around the chosen one. */
    public v82 q(int color) { options.cancelColor = color; return this; }

    public v82 c(boolean cancelable) { options.cyclic = cancelable; return this; }

    public v82 n(boolean cyclic) { options.isCyclicLabel = cyclic; return this; }

    /** Fading of the outer items: the stand-in's wheels draw them in one colour. */
    public v82 d(boolean alphaGradient) { return this; }

    public v82 b(boolean centerLabel) { options.isCenterLabel = centerLabel; return this; }

    /** Text size of the wheels, in pixels. */
    public v82 g(int textSize) { options.contentTextSize = textSize; return this; }

    public v82 l(int layoutRes, CustomLayoutCallback listener) {
        options.layoutRes = layoutRes;
        options.customLayoutCallback = listener;
        return this;
    }

    public v82 r(TimeSelectChangeListener listener) { options.timeSelectChangeListener = listener; return this; }

    public v82 h(Calendar date) { options.currentDate = date; return this; }

    public TimePickerView a() { return new TimePickerView(options); }
}
