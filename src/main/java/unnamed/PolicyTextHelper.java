/*
 * Makes parts of a TextView's text stand out with ClickableSpans: highlightLinks turns the
 * protocol and policy names into links that call a TextClickListener, and highlightKeywords colors
 * the given words with spans that do nothing on click. Both methods copy the current text into a
 * SpannableStringBuilder, place spans at the first indexOf match, then set the text with
 * LinkMovementMethod so the spans react to touches. All colors come from RegularConfig or color
 * resources.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ideal.element.R;

public class PolicyTextHelper {

    // 隐私政策名称
    public static final String policyText = RegularConfig.getInstance().getStringById(R.string.regular_policy);

    public static final String protocolText = RegularConfig.getInstance().getStringById(R.string.regular_protocal);

    /**
     * 高亮链接文本
     */
    public static void highlightLinks(TextView textView, TextClickListener listener) {
        if (textView == null) {
            return;
        }
        //原始文本内容
        String orignalText = textView.getText().toString();
        try {
            // Any exception while reading the press highlight color is logged, and the TextView
            // keeps its current highlight color.
            textView.setHighlightColor(ContextCompat.getColor(RegularConfig.getInstance().getApplication(), R.color.regular_highlight_hint));
        } catch (Exception e) {
            e.printStackTrace();
        }
        //SpannableString
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(orignalText);
        //高亮的内容
        String protocolStr = protocolText;
        // Only the first occurrence of each name is marked; a later repeat stays plain text.
        int protocolStrStart = orignalText.indexOf(protocolStr);
        // Example: a protocol name starting at 10 with 6 characters gives a span from 10 to 16,
        // end exclusive.
        int protocolStrEnd = protocolStrStart + protocolStr.length();
        //高亮的内容
        String policyStr = policyText;
        int policyStrStart = orignalText.indexOf(policyStr);
        int policyStrEnd = policyStrStart + policyStr.length();

        ClickableSpan protocolcSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) {
                    listener.onProtocolClick();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Both link spans draw in the theme color without an underline, replacing the
                // default link styling.
                ds.setColor(RegularConfig.getInstance().getThemeColor());
                ds.setUnderlineText(false);
            }
        };


        ClickableSpan policySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) {
                    listener.onPolicyClick();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(RegularConfig.getInstance().getThemeColor());
                ds.setUnderlineText(false);
            }
        };

        //设置成可点击的
        spannableStringBuilder.setSpan(protocolcSpan, protocolStrStart, protocolStrEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(policySpan, policyStrStart, policyStrEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        textView.setText(spannableStringBuilder);
        //设置可点击状态
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableStringBuilder);

    }

    /**
     * Passes 0 for both colors, so keywords use RegularConfig's highlight color and the rest of
     * the text keeps its current color.
     */
    public static void highlightWords(TextView textView, String... highlightStrArr) {
        highlightKeywords(textView, 0,0, highlightStrArr);
    }

    /**
     * 高亮关键字
     *
     * @param color highlight color, 0 for the default highlight color
     * @param textrColorId default text color resource, 0 to leave the text color as is
     */
    public static void highlightKeywords(TextView textView,int color ,int textrColorId, String... highlightStrArr) {
        if (textView == null) {
            return;
        }
        //原始文本内容
        String orignalText = textView.getText().toString();
        if(TextUtils.isEmpty(orignalText)) {
            return;
        }
        try {
            textView.setHighlightColor(ContextCompat.getColor(RegularConfig.getInstance().getApplication(), R.color.regular_highlight_hint));
        } catch (Exception e) {
            e.printStackTrace();
        }
        //SpannableString
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(orignalText);
        //设置文字默认颜色,不可点击
        if(textrColorId!=0) {
            try {
                // The empty onClick leaves the text inert while updateDrawState recolors all of
                // it; any failure is logged and the text keeps its color.
                ClickableSpan span = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {

                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(ContextCompat.getColor(RegularConfig.getInstance().getApplication(), textrColorId));
                        ds.setUnderlineText(false);
                    }
                };
                spannableStringBuilder.setSpan(span, 0, orignalText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // Each keyword is searched for separately in the original text, and only its first
        // occurrence is marked.
        for (String highlightStr : highlightStrArr) {
            //高亮的内容
            int policyStrStart = orignalText.indexOf(highlightStr);
            int policyStrEnd = policyStrStart + highlightStr.length();

            ClickableSpan span = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {

                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // 0 means no color was given, so RegularConfig's highlight color is used; any
                    // other value is used directly as the color int.
                    ds.setColor(color == 0 ?
                            RegularConfig.getInstance().getHighLightColor()
                            : color);
                    ds.setUnderlineText(false);
                }
            };
            // The loop stops at the first keyword not found, so later keywords stay unmarked even
            // if they occur; with ("a", "x", "b") in "a b", only "a" is colored.
            if (policyStrStart == -1) {
                break;
            }
            //设置成可点击的
            spannableStringBuilder.setSpan(span, policyStrStart, policyStrEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableStringBuilder);
        //设置可点击状态
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableStringBuilder);
    }
}
