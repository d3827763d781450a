/*
 * Recolours the current text of a TextView. It can first set the base colour from a resource, then
 * wraps each occurrence of each given word in a colour span and sets the spanned text back.
 */
package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/** Colours given words inside a TextView's text. */
public class TextSpanUtil {

    /** highlightColor: a colour value (0 = the regular highlight colour); textColorRes: the rest of the text (0 = keep). */
    public static void setSpanText(TextView textView, int highlightColor, int textColorRes, String... texts) {
        if (textColorRes != 0) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), textColorRes));
        }
        // A zero highlight falls back to RegularConfig's colour, so a caller cannot pick the
        // colour value 0 itself.
        int color = highlightColor != 0 ? highlightColor : RegularConfig.getInstance().getHighLightColor();
        String source = textView.getText().toString();
        SpannableString span = new SpannableString(source);
        if (texts != null) {
            for (String text : texts) {
                if (TextUtils.isEmpty(text)) {
                    continue;
                }
                // Every non-overlapping occurrence is coloured, because the search resumes after
                // each match: for "aa" in "aaaa" the spans start at 0 and 2.
                int start = source.indexOf(text);
                while (start >= 0) {
                    span.setSpan(new ForegroundColorSpan(color), start, start + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    start = source.indexOf(text, start + text.length());
                }
            }
        }
        textView.setText(span);
    }

    public static void setTexts(TextView textView, String... texts) {
        // Keeps the current text colour and uses the regular highlight colour.
        setSpanText(textView, 0, 0, texts);
    }
}
