/*
 * Bolds the characters from start up to but not including end, then shows the builder in the view.
 * The span is added to the caller's builder itself, so reusing that builder keeps the bold span.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

/** Puts text into a view with the given range in bold. */
public class SpannableTextUtils {
    public static void setTextStyle(Context context, SpannableStringBuilder builder, int start, int end, TextView textView) {
        // When end is past the text, for example end 6 on a builder of length 5, no span is added
        // and the plain text is still shown.
        if (builder.length() >= end) {
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(builder);
    }
}
