/*
 * Turns the plain text already set on a TextView into clickable links. highlightAgreement links
 * the first occurrence of each of two titles read from string resources, the user protocol and the
 * privacy policy, and sends their clicks to onProtocolClick and onPolicyClick. highlightText links
 * the first occurrence of one caller-given phrase and sends its click to onProtocolClick. Both
 * methods copy the view's text into a SpannableStringBuilder, attach ClickableSpans that draw in
 * the highlight color without underline, and install LinkMovementMethod so taps reach the spans.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ideal.element.R;

/**
 * 用户协议和隐私政策标题 高亮显示
 */
public class AgreementSpanHelper {


    /**
     * Both titles are read once, during class initialization, so AppContextHolder2.context must
     * already be set when this class is first used.
     */
    public static final String userPolicy = AppContextHolder2.context.getString(R.string.user_policy);
    public static final String userProtocol = AppContextHolder2.context.getString(R.string.user_protocal);

    /**
     * 高亮协议内容
     */
    public static void highlightAgreement(TextView txt, ProtocolClickListener listener) {
        if (txt == null) return;
        // The spans are placed on whatever text the view holds now, so the caller must set the
        // full sentence on the TextView before calling.
        String content = txt.getText().toString();
        try {
            // This is the background tint LinkMovementMethod shows while a link is pressed; if the
            // color lookup throws, it is only logged and the method goes on.
            txt.setHighlightColor(ContextCompat.getColor(AppContextHolder2.context, R.color.color_user_protocal_hint));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(content);
        //第一步：找到切换字体的位置
        int start = content.indexOf(userProtocol);
        int end = start + userProtocol.length();
        int start1 = content.indexOf(userPolicy);
        int end1 = start1 + userPolicy.length();
        // A null listener makes the click do nothing, while the link styling still applies.
        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (null != listener) {
                    listener.onProtocolClick();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                //设置文字颜色
                ds.setColor(ContextCompat.getColor(AppContextHolder2.context, R.color.color_user_protocal_highlight));
                //设置是否有下划线
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (null != listener) {
                    listener.onPolicyClick();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                //设置文字颜色
                ds.setColor(ContextCompat.getColor(AppContextHolder2.context, R.color.color_user_protocal_highlight));
                //设置是否有下划线
                ds.setUnderlineText(false);
            }
        };
        // With EXCLUSIVE_EXCLUSIVE, text inserted right before or after a title does not join its
        // span.
        style.setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(clickSpan1, start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txt.setText(style);
        // ClickableSpan gets no taps unless the view has a movement method such as
        // LinkMovementMethod.
        txt.setMovementMethod(LinkMovementMethod.getInstance());
        txt.setText(style);
    }


    /**
     * 高亮内容
     */
    public static void highlightText(TextView txt, String content, ProtocolClickListener listener) {
        if (txt == null) return;
        String content2 = txt.getText().toString();
        try {
            txt.setHighlightColor(ContextCompat.getColor(AppContextHolder2.context, R.color.color_user_protocal_hint));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(content2);
        //第一步：找到切换字体的位置
        int start = content2.indexOf(content);
        int end = start + content.length();
        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (null != listener) {
                    listener.onProtocolClick();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                //设置文字颜色
                ds.setColor(ContextCompat.getColor(AppContextHolder2.context, R.color.color_user_protocal_highlight));
                //设置是否有下划线
                ds.setUnderlineText(false);
            }
        };
        style.setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txt.setText(style);
        txt.setMovementMethod(LinkMovementMethod.getInstance());
        txt.setText(style);
    }
}
