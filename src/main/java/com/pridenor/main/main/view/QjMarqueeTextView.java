/*
 * Makes a single-line text view that scrolls long text as a marquee forever. Marquee text normally
 * scrolls only while the view has focus, so isFocused always reports true and focus changes are
 * ignored, which keeps the text moving while other views hold focus.
 */
package com.pridenor.main.main.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * @description:跑马灯，获取焦点的TextView
 */
public class QjMarqueeTextView extends AppCompatTextView {
    
    /**
     * Delegates to the two-argument constructor, so initMarqueeAttrs runs exactly once on every
     * construction path.
     */
    public QjMarqueeTextView(Context context) {
        this(context, null);
    }

    /**
     * Runs after the superclass has applied any XML attributes, so these settings override
     * matching ones from a layout.
     */
    private void initMarqueeAttrs() {
        setFocusable(true);//如果是true，控件会获取焦点,，一般都是要true
        setFocusableInTouchMode(true);// 设置是否处于触摸模式下获取焦点
        setSingleLine();//只有在单行模式setSingleLine()下才能进行滚动
        setEllipsize(TextUtils.TruncateAt.MARQUEE);//设置自动滚动模式
        setMarqueeRepeatLimit(-1);// 设置自动滚动次数（-1 表示一直滚动)
    }

    public QjMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMarqueeAttrs();
    }

    public QjMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMarqueeAttrs();
    }

    // 重写isFocused方法，始终视为获得焦点，保持文字滚动
    @Override
    public boolean isFocused() {
        return true;
    }

    // 重写为空实现，焦点变化时不中断滚动
    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        
    }
    
    
}
