/*
 * Groups nineteen strings produced by StringDecoder and five layout resource ids returned by
 * static helper methods. All fields are implicitly public static final, but none is a compile-time
 * constant, so they are all computed when the interface is first initialized.
 */
package unnamed;

import com.ideal.element.R;

public interface WidgetLayouts {
    String constF = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constG = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constH = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constI = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constJ = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constK = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constL = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constM = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constN = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constO = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constP = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constQ = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constR = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constS = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constT = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constU = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constV = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constW = StringDecoder.decode(new byte[]{}, new byte[]{});
    String constX = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Because these ids come from method calls, callers read them at runtime instead of having the
     * values inlined at compile time.
     */
    int layoutSmall = resolveLayoutSmall();
    int layoutMedium = resolveLayoutMedium();
    /**
     * Resolves to the same layout as layoutSmall, so the two ids are always equal.
     */
    int layoutSmallAlt = resolveLayoutSmallAlt();
    int layoutWide = resolveLayoutWide();
    int layoutTall = resolveLayoutTall();

    /**
     * Each helper returns one generated layout id from R; changing the return value changes the
     * matching field above.
     */
    static int resolveLayoutSmall() {
        return R.layout.qj_appwidget_layout_4x1;
    }

    static int resolveLayoutMedium() {
        return R.layout.qj_appwidget_layout_4x2;
    }

    static int resolveLayoutSmallAlt() {
        return R.layout.qj_appwidget_layout_4x1;
    }

    static int resolveLayoutWide() {
        return R.layout.qj_appwidget_layout_5x2;
    }

    static int resolveLayoutTall() {
        return R.layout.qj_appwidget_layout_4x3;
    }
}
