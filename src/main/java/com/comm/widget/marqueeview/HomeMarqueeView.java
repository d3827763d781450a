/*
 * Shows one line of text in a horizontal LinearLayout and decides, once its width is known,
 * whether the text fits or must scroll. onMeasure records the available width and, if text is set
 * and nothing has been added yet, calls buildTextView. That method measures a fresh TextView and
 * either adds it plainly with the stored gravity, or stretches it to full width and turns on the
 * TextView's own marquee. setSelectColor recolours the text view and any CustomerLayout held in
 * customerLayout.
 */
package com.comm.widget.marqueeview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ideal.element.R;

import unnamed.ScreenUtils;
import unnamed.StringDecoder;

/**
 * 首页滚动文字控件
 */
public class HomeMarqueeView extends LinearLayout {

    public TextView textView;
    public String text;
    public int maxWidth;
    public CustomerLayout customerLayout;
    public boolean bold;
    public final float textSize = 18;
    public int iconRes = R.mipmap.comm_title_location_white;
    public int textWidth;
    public int spacing = ScreenUtils.dpToPx(getContext(), 4);
    public int duration = 6000;
    public int textColor = R.color.widget_white;
    public int gravity = Gravity.LEFT ;
    /**
     * Dimension read from the view's attributes, or -1 when the attribute is absent.
     */
    public float attrDimension = -1;

    public HomeMarqueeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeMarqueeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        readAttributes(context,attrs);
    }

    /**
     * Reads index 0 of the styleable array as a dimension; the TypedArray is recycled at once
     * because it is pooled.
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.pridenor.weather.app.R.styleable.MarqueeView_Des);
        attrDimension = typedArray.getDimension(0, -1);
        typedArray.recycle();
    }

    /**
     * Marquee ellipsizing only scrolls while the TextView is focused or selected, so focusability
     * is enabled; a repeat limit of -1 scrolls without end.
     */
    public final void setupMarquee(TextView textView) {
        //可获取焦点
        textView.setFocusable(true);
        textView.setFocusableInTouchMode(true);
        //单行滚动
        textView.setSingleLine();
        //设置内容形式
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        //无限滚动
        textView.setMarqueeRepeatLimit(-1);
    }

    public final void buildTextView() {
        // A zero width means no measure pass has run yet; onMeasure calls back in once a width
        // exists.
        if (maxWidth <= 0) return;
        if (getChildCount() > 0) {
            removeAllViews();
        }
        if (customerLayout != null) {
            customerLayout.stopAnimation();
        }
        textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextSize(ScreenUtils.spToPx(getContext(), 18));
        textView.setSingleLine();
        textView.setTextColor(ContextCompat.getColor(getContext(), textColor));
        // Zero specs give the natural single-line width, which is compared with maxWidth below.
        textView.measure(0, 0);
        textWidth = textView.getMeasuredWidth();
        if (bold) {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            textView.setTypeface(Typeface.DEFAULT);
        }

        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + textWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + textView.getText().toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxWidth);
        // Example: with maxWidth 600 px, a 450 px text is added at its own width and placed by
        // gravity, while a 900 px text takes full width and scrolls.
        if (textWidth <= maxWidth) {
            setGravity(gravity);
            addView(textView);
        } else {
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            addView(textView, params);
            setupMarquee(textView);
        }
    }

    /**
     * Returns the animator of customerLayout when one is held, otherwise null.
     */
    public ObjectAnimator getCurrentAnimator() {
        if (customerLayout != null) {
            return customerLayout.getCurrentAnimator();
        }
        return null;
    }

    public CharSequence getText() {
        return text;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Building only when there are no children keeps later measure passes from rebuilding the
        // views each time.
        if (!TextUtils.isEmpty(text) && getChildCount() == 0) {
            buildTextView();
        }
    }

    public void setContentGravity(int gravity){
        this.gravity = gravity;
    }

    /**
     * 设置选中
     *
     * @param isSelect 是否选中
     */
    public void setSelectColor(boolean isSelect) {
        // Selected gives the dark colour, unselected white; the stored resource is also used by
        // text views built later.
        if (isSelect) {
            textColor = R.color.color_black_a80;
        } else {
            textColor = R.color.widget_white;
        }

        if (textView != null) {
            textView.setTextColor(ContextCompat.getColor(getContext(), textColor));
        }

        if (customerLayout != null) {
            customerLayout.setSelectColor(isSelect);
        }

    }
}
