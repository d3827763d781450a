/*
 * Scrolls a line of text horizontally without end. It places two copies side by side in one
 * LinearLayout and moves that layout left by one text width plus a gap, restarting forever.
 * configure stores the settings and calls buildViews, which measures the first copy and then calls
 * startAnimation to add both copies and start the animator, either alone or through an external
 * AnimatorSet. stopAnimation clears the copies, and setSelectColor recolours any copies that
 * exist.
 */
package com.comm.widget.marqueeview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ideal.element.R;

import unnamed.ScreenUtils;
import unnamed.StringDecoder;

/**
 * 自定义布局，实现循环滚动的文本视图
 */
public class CustomerLayout extends HorizontalScrollView {
    public float textSize = 18;
    public int duration = 6000; //默认滚动时长
    public String text;
    public TextView firstText;
    public TextView secondText;
    public LinearLayout contentLayout;
    /**
     * Space between the two copies, 40dp in pixels; it is part of the scroll distance, so the loop
     * stays seamless.
     */
    public final int gap = ScreenUtils.dpToPx(getContext(), 40);
    public int textWidth;//第一个内容的宽度
    public ObjectAnimator animator;
    public AnimatorSet animatorSet;//外部传入的动画集合

    public int textColor = R.color.color_black_a80;

    public CustomerLayout(Context context) {
        super(context);
        hideScrollBar();
    }


    /**
     * 隐藏滚动条
     */
    public final void hideScrollBar() {
        setHorizontalScrollBarEnabled(false);
    }

    /**
     * 配置方法
     *
     * @param content   要滚动的文案
     * @param duration  动画时长
     * @param textSize  文字大小 单位sp
     * @param textColor 文字颜色资源ID
     */
    public void configure(String content, int duration, float textSize, int textColor, AnimatorSet animatorSet) {
        // Non-positive size or duration keep the current values, so 0 keeps 18sp and 6000 ms.
        // HorizontalScrollView accepts one direct child, so call this only once per instance.
        this.text = content;
        if (textSize > 0) this.textSize = textSize;
        if (duration > 0) this.duration = duration;
        this.animatorSet = animatorSet;
        this.textColor = textColor;
        buildViews();
    }


    /**
     * 创建视图
     */
    public final void buildViews() {
        contentLayout = new LinearLayout(getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(contentLayout, params);
        firstText = new TextView(getContext());
        firstText.setText(text);
        firstText.setTextSize(textSize);
        firstText.setTextColor(ContextCompat.getColor(getContext(), textColor));
        // Measuring with zero (unspecified) specs gives the text's natural single-line width,
        // which sets the scroll distance below.
        firstText.measure(0, 0);
        textWidth = firstText.getMeasuredWidth();
        startAnimation();
    }

    /**
     * 开始动画
     */
    public final void startAnimation() {
        contentLayout.addView(firstText);
        secondText = new TextView(getContext());
        secondText.setText(text);
        secondText.setTextSize(textSize);
        secondText.setTextColor(ContextCompat.getColor(getContext(), textColor));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = gap;
        contentLayout.addView(secondText, params);
        //动画起始x轴坐标为0的，滚动的距离应该是 textWidth + gap
        int disX = -(textWidth + gap);
        // Example: a 300 px text and a 120 px gap give disX = -420, so after one cycle the second
        // copy sits where the first began and the restart is not visible.
        animator = ObjectAnimator.ofFloat(contentLayout, StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{0, disX});
        animator.setInterpolator(new LinearInterpolator());//匀速
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setDuration(duration);
        animator.setupStartValues();
        //如果存在外部动画集，就交给动画集一起播放
        if (animatorSet != null) {
            // The animator joins the external set and the whole set is started, so the set's other
            // animations begin together with the scroll.
            animatorSet.playTogether(animator);
            animatorSet.start();
        } else {
            animator.start();
        }
    }

    /**
     * 关闭动画
     */
    public void stopAnimation() {
        if (contentLayout != null) {
            contentLayout.removeAllViews();
            // The layout offset is reset only if the animator was still running when stopped.
            if (animator != null && animator.isRunning()) {
                animator.cancel();
                contentLayout.setTranslationX(0f);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false keeps the scroll view from handling touches, so only the animator moves
        // the text.
        return false;
    }

    /**
     * 获取当前滚动动画
     */
    public ObjectAnimator getCurrentAnimator() {
        return animator;
    }

    /**
     * 设置控件是否被选中
     *
     * @param isSelect 是否选中
     */
    public void setSelectColor(boolean isSelect) {
        if (isSelect) {
            textColor = R.color.color_black_a80;
        } else {
            textColor = R.color.widget_white;
        }

        if (firstText != null) {
            firstText.setTextColor(ContextCompat.getColor(getContext(), textColor));
        }

        if (secondText != null) {
            secondText.setTextColor(ContextCompat.getColor(getContext(), textColor));
        }
    }

}
