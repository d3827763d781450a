/*
 * Shows a line of text that either stays still or, when wider than the view, scrolls endlessly
 * through a CustomerLayout. Callers set content through showText or setTextAndStyle, which derive
 * a duration from the text length and rebuild. onMeasure supplies the width and does the first
 * build if text arrived before layout. buildTextView measures a TextView against maxWidth and adds
 * either that TextView or a new CustomerLayout configured with the stored size, colour, duration
 * and optional AnimatorSet. getCurrentAnimator exposes the scrolling animator when one exists.
 */
package com.comm.widget.marqueeview;

import android.animation.AnimatorSet;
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

import unnamed.BigFontManager;
import unnamed.ScreenUtils;
import unnamed.StringDecoder;

/**
 * 滚动文字控件，当内容较长时文本会自动循环滚动
 */
public class MarqueeView extends LinearLayout {
    /**
     * 默认字体大小
     */
    public float textSize = 18;
    /**
     * 显示的内容
     */
    public String text;
    /**
     * 最大宽度
     */
    public int maxWidth;
    /**
     * 文本视图
     */
    public TextView textView;
    /**
     * 自定义的可滚动文本视图
     */
    public CustomerLayout customerLayout;
    /**
     * 是否需要粗体
     */
    public boolean bold;

    public int textWidth;

    public int iconRes = R.mipmap.comm_title_location_black;

    public int spacing = ScreenUtils.dpToPx(getContext(), 4);

    public int duration = 6000;

    public boolean animate;

    public int textColor = R.color.widget_white;

    public AnimatorSet animatorSet;//外部传入的动画集合

    /**
     * 根据内容长度计算滚动时长
     *
     * @param text 内容
     * @return 滚动时长
     */
    public int calculateDuration(String text) {
        // Empty text gets the 6000 ms default; otherwise 600 ms per character, e.g. 25 characters
        // give 25 * 6000 / 10 = 15000 ms.
        if (TextUtils.isEmpty(text)) {
            return 6000;
        }
        int length = text.length();
        return length * 6000 / 10;
    }

    /**
     * 重力方向
     */
    public int gravity = Gravity.LEFT;

    public float attrDimension = -1;

    public MarqueeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //水平修改为内部视图水平显示
        setOrientation(HORIZONTAL);
        readAttributes(context, attrs);
    }

    /**
     * 读取自定义属性
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.pridenor.weather.app.R.styleable.MarqueeView_Des);
        attrDimension = typedArray.getDimension(0, -1);
        typedArray.recycle();
    }

    /**
     * Passing -1 and 0 keeps the current icon and spacing, and null lets the scroller run its own
     * animator.
     */
    public void showText(String content, boolean isBold) {
        setTextAndStyle(content, isBold, -1, 0, null);
    }

    /**
     * 设置内容，并可设置图片资源、间距和外部动画集
     *
     * @param content   内容
     * @param backStyle 样式标记
     */
    public void setTextAndStyle(String content, boolean backStyle, int pathImageRes, int imageSize, AnimatorSet animatorSet) {
        this.animate = backStyle;
        // Empty content, or content equal to the current text, changes only the animate flag, so
        // repeated calls with the same text do not restart the scroll. Positive icon and size
        // values replace the stored ones.
        if (!TextUtils.equals(text, content) && !TextUtils.isEmpty(content)) {
            duration = calculateDuration(content);
            this.text = content;
            if (pathImageRes > 0) {
                this.iconRes = pathImageRes;
            }
            if (imageSize > 0) {
                this.spacing = imageSize;
            }
            this.animatorSet = animatorSet;
            buildTextView();
        }
    }

    /**
     * 设置文字
     *
     * @param textColor 文字颜色
     * @param isBold    是否粗体
     */
    public void setTextColorAndBold(int textColor, boolean isBold) {
        // The colour is applied at once if the TextView exists, while the bold flag takes effect
        // only when buildTextView next runs.
        this.textColor = textColor;
        this.bold = isBold;
        if (textView != null) {
            textView.setTextColor(ContextCompat.getColor(getContext(), this.textColor));
        }
    }


    /**
     * 该方法用于创建一个TextView，并判断内容需要滚动还是不需要。
     */
    public final void buildTextView() {
        // Returns until a measure pass supplies a width; onMeasure calls this again then.
        if (maxWidth <= 0) return;
        if (getChildCount() > 0) {
            removeAllViews();
        }
        // Stopping the old scroller removes its text copies and cancels its animator before a new
        // one may take its place.
        if (customerLayout != null) {
            customerLayout.stopAnimation();
        }
        textView = new TextView(getContext());
        textView.setText(text);
        // With big fonts on, the size field becomes 24 and stays so for later builds and for the
        // CustomerLayout.
        if (BigFontManager.Companion.getInstance().isBigFontEnabled()) {
            textSize = 24;
        }
        textView.setTextSize(textSize);
        textView.setSingleLine();
        textView.setTextColor(ContextCompat.getColor(getContext(), textColor));
        textView.measure(0, 0);
        textWidth = textView.getMeasuredWidth();
        if (bold) {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            textView.setTypeface(Typeface.DEFAULT);
        }

        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + textWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + textView.getText().toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxWidth);
        //文本不需要滚动（滚动不需要动画）
        if (textWidth <= maxWidth) {
            setGravity(gravity);
            addView(textView);
        } else {//文本需要滚动
            // A fresh CustomerLayout is created on every overflowing build, since each one is
            // configured only once.
            customerLayout = new CustomerLayout(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            customerLayout.configure(text, duration, textSize, textColor, animatorSet);
            addView(customerLayout, params);
        }
    }

    public ObjectAnimator getCurrentAnimator() {
        if (customerLayout != null) {
            return customerLayout.getCurrentAnimator();
        }
        return null;
    }

    /**
     * 获取显示内容
     *
     * @return 显示内容
     */
    public CharSequence getText() {
        return text;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Building only while there are no children keeps later measure passes from rebuilding;
        // after the first build, new text comes through setTextAndStyle.
        if (!TextUtils.isEmpty(text) && getChildCount() == 0) {
            buildTextView();
        }
    }

    public void setContentGravity(int gravity) {
        this.gravity = gravity;
    }

    /**
     * 设置选中
     *
     * @param isSelect 是否选中
     */
    public void setSelectColor(boolean isSelect) {
        // The plain TextView always takes the theme text colour, while the scroller picks its
        // colour from isSelect.
        textColor = R.color.app_theme_text_color;

        if (textView != null) {
            textView.setTextColor(ContextCompat.getColor(getContext(), textColor));
        }

        if (customerLayout != null) {
            customerLayout.setSelectColor(isSelect);
        }
    }


}
